/*
 * Extends ItemVO with one more property, a short name used when the item appears as a
 * recommendation.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModelProperty;

public class DetailRecommendItemVO extends ItemVO{

    @ApiModelProperty("商品推荐简称")
    private String recommendItemName;

    public String getRecommendItemName() {
        return recommendItemName;
    }

    public void setRecommendItemName(String recommendItemName) {
        this.recommendItemName = recommendItemName;
    }

}
