/*
 * Carries one black-list entry for display, holding the entry value, its creation time, remarks,
 * how it was added, how it is handled, and the owning merchant's id and name. Every field is a
 * nullable wrapper or String that stays null until its setter runs, and the accessors only store
 * and return values.
 */
package com.soldatia.manager.biz.vo.blackList;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("黑名单展示对象")
public class BlackListVO {

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("黑名单值")
    private String bkValue;

    /**
     * A String rather than a date type, so any formatting of the creation time is decided by the
     * code that fills this object.
     */
    @ApiModelProperty("创建时间,即添加时间")
    private String gmtCreate;

    @ApiModelProperty("备注")
    private String remarks;

    @ApiModelProperty("添加方式")
    private String sourceType;

    /**
     * Typed String here, while BlackListStrategyVO holds its dealType as an Integer code, so
     * moving a value between the two needs an explicit conversion.
     */
    @ApiModelProperty("处理方式")
    private String dealType;

    @ApiModelProperty("商家id")
    private Long merchantId;

    @ApiModelProperty("商家名称")
    private String merchantName;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBkValue() {
        return bkValue;
    }

    public void setBkValue(String bkValue) {
        this.bkValue = bkValue;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
