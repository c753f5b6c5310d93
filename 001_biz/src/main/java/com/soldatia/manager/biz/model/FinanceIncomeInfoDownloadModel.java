/*
 * Carries one income and expenditure row for an Excel download, pairing deposits and spending,
 * each split into total, cash and rebate columns, alongside a date, merchant details and an
 * operation type. The annotations give every column its header and width, and values enter only
 * through the setters, so a caller builds one instance per output row. It is Serializable with a
 * fixed serialVersionUID, so the serialized form stays stable while the fields are unchanged.
 */
package com.soldatia.manager.biz.model;

import cn.afterturn.easypoi.excel.annotation.Excel;

import java.io.Serializable;

public class FinanceIncomeInfoDownloadModel implements Serializable {

    private static final long serialVersionUID = 3922904456900864534L;

    /**
     * The date column is filled from a String, so its text is written as supplied; unlike a Date
     * field, it has no format pattern.
     */
    @Excel(name = "日期",  width = 30)
    private String gmtCreate;

    @Excel(name = "商户名称", width = 20)
    private String name;

    @Excel(name = "商户类型", width = 20)
    private String relationType;

    /**
     * All six money columns are Strings, and the class neither derives totals from the cash and
     * rebate parts nor validates them, so each one must be set explicitly.
     */
    @Excel(name = "总存入", width = 30)
    private String incomeTotal;

    @Excel(name = "现金存入", width = 30)
    private String incomeCash;

    @Excel(name = "返点存入", width = 30)
    private String incomeRebate;

    @Excel(name = "总支出", width = 30)
    private String expenditureTotal;

    @Excel(name = "现金支出", width = 30)
    private String expenditureCash;

    @Excel(name = "返点支出", width = 30)
    private String expenditureRebate;

    /**
     * operatorType is a free-form String, and the set of values that appear in this column is
     * decided entirely by the caller.
     */
    @Excel(name = "类型", width = 30)
    private String operatorType;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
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

    public String getIncomeTotal() {
        return incomeTotal;
    }

    public void setIncomeTotal(String incomeTotal) {
        this.incomeTotal = incomeTotal;
    }

    public String getIncomeCash() {
        return incomeCash;
    }

    public void setIncomeCash(String incomeCash) {
        this.incomeCash = incomeCash;
    }

    public String getIncomeRebate() {
        return incomeRebate;
    }

    public void setIncomeRebate(String incomeRebate) {
        this.incomeRebate = incomeRebate;
    }

    public String getExpenditureTotal() {
        return expenditureTotal;
    }

    public void setExpenditureTotal(String expenditureTotal) {
        this.expenditureTotal = expenditureTotal;
    }

    public String getExpenditureCash() {
        return expenditureCash;
    }

    public void setExpenditureCash(String expenditureCash) {
        this.expenditureCash = expenditureCash;
    }

    public String getExpenditureRebate() {
        return expenditureRebate;
    }

    public void setExpenditureRebate(String expenditureRebate) {
        this.expenditureRebate = expenditureRebate;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }
}
