/*
 * Agent save request that adds to AgentParam the merchant ids as one comma-separated string, such
 * as 1,2,3,4, which this class does not parse.
 */
package com.soldatia.manager.biz.params.agent;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("代理商保存参数")
public class AgentSaveParam extends AgentParam {

    @ApiModelProperty("商家id集合，例如1,2,3,4")
    private String merchantIds;

    public String getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(String merchantIds) {
        this.merchantIds = merchantIds;
    }
}
