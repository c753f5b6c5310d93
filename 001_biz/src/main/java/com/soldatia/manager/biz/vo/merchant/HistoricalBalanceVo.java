/*
 * Describes one dated balance snapshot as a bean: the report day, the three balances, the relation
 * type and the record's days as text. Nothing is calculated here; each field is set and read back
 * as given.
 */
package com.soldatia.manager.biz.vo.merchant;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One historical balance as the console shows it: amounts in yuan with two decimals ("0" when
 * absent), days as text and the relation type by name.
 */
@ApiModel("历史余额")
public class HistoricalBalanceVo {

    @ApiModelProperty("创建日期，格式yyyy-MM-dd")
    private String gmtCreate;

    @ApiModelProperty("更新日期，格式yyyy-MM-dd")
    private String gmtModified;

    /**
     * The day the balance belongs to, distinct from gmtCreate, which is when the record was made.
     * All three days are yyyy-MM-dd text, so they sort correctly as strings.
     */
    @ApiModelProperty("报表日期，格式yyyy-MM-dd")
    private String reportDate;

    /**
     * The same three yuan strings as in FinanceBaseInfoVo, such as "12.50". Nothing checks that
     * the total equals cash plus rebate.
     */
    @ApiModelProperty("总余额（元）")
    private String totalAmount;

    @ApiModelProperty("现金余额（元）")
    private String cashAmount;

    @ApiModelProperty("返点余额（元）")
    private String rebateAmount;

    /**
     * Relation type by name, with no id field beside it.
     */
    @ApiModelProperty("关联类型")
    private String relationType;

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

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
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
}
