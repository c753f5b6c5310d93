/*
 * Describes one historical balance row for an Excel download. Each @Excel field maps to a
 * header-labelled column, and a caller fills an instance through its setters before handing it to
 * the exporter. It implements Serializable with a fixed serialVersionUID, so serialized instances
 * stay compatible while the fields are unchanged.
 */
package com.soldatia.manager.biz.model;

import cn.afterturn.easypoi.excel.annotation.Excel;

import java.io.Serializable;

public class FinanceHistoricalBalanceDownloadModel implements Serializable {
    /**
     * This is the fixed version stamp checked during deserialization, and changing it makes
     * instances serialized under the old value fail to load.
     */
    private static final long serialVersionUID = 3922904456900864534L;

    @Excel(name = "日期", width = 30)
    private String reportDate;

    @Excel(name = "商户ID", width = 30)
    private Long relationId;

    @Excel(name = "商户名称", width = 20)
    private String name;

    @Excel(name = "商户类型", width = 20)
    private String relationType;

    /**
     * The three balance amounts are Strings, so any rounding or currency formatting must happen
     * before the setter is called. The class does no arithmetic and does not check that the total
     * equals cash plus rebate.
     */
    @Excel(name = "总余额", width = 30)
    private String totalAmount;

    @Excel(name = "现金余额", width = 30)
    private String cashAmount;

    @Excel(name = "返点余额", width = 30)
    private String rebateAmount;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public Long getRelationId() {
        return relationId;
    }

    public void setRelationId(Long relationId) {
        this.relationId = relationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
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
}
