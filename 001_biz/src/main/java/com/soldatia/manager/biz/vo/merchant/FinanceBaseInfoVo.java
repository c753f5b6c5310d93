/*
 * Describes one finance account for the console as text and number fields with plain accessors.
 * Amounts are strings, so "12.50" and "0" travel as text and must be parsed before any arithmetic.
 * The class computes nothing; each value is set and read back as given.
 */
package com.soldatia.manager.biz.vo.merchant;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One finance account as the console shows it: amounts in yuan with two decimals ("0" when
 * absent), times as text, the relation type by name and the state by its code.
 */
@ApiModel("财务基本信息")
public class FinanceBaseInfoVo {

    @ApiModelProperty("创建时间，格式yyyy-MM-dd HH:mm:ss")
    private String gmtCreate;

    @ApiModelProperty("更新时间，格式yyyy-MM-dd HH:mm:ss")
    private String gmtModified;

    /**
     * The three balances are set one by one. Nothing here checks that the total equals cash plus
     * rebate, for example 10.00 plus 2.50 against 12.50.
     */
    @ApiModelProperty("总余额（元）")
    private String totalAmount;

    @ApiModelProperty("现金余额（元）")
    private String cashAmount;

    @ApiModelProperty("返点余额（元）")
    private String rebateAmount;

    @ApiModelProperty("关联类型")
    private String relationType;

    /**
     * The state is an Integer code while relationType is text; a null state means it was never
     * set.
     */
    @ApiModelProperty("状态")
    private Integer state;

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }

    public String getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
