/*
 * Describes one finance detail record as a bean. Income and expenditure are each split into total,
 * cash and rebate, and the record also holds the related merchant or agent by id and type, the
 * operator type, the state and two days as text. Callers set every value through setters, and the
 * class computes nothing.
 */
package com.soldatia.manager.biz.vo.merchant;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One finance detail record as the console shows it: amounts in yuan with two decimals ("0"
 * when absent), days as text, the relation type by name (a merchant's with its agent), the
 * operator type by description and the state by its code.
 */
@ApiModel("财务明细")
public class FinanceDetailVo {

    /**
     * Days only, as yyyy-MM-dd, while FinanceBaseInfoVo keeps the time of day as well. Both
     * patterns start with the year, so the strings sort in date order.
     */
    @ApiModelProperty("创建日期，格式yyyy-MM-dd")
    private String gmtCreate;

    @ApiModelProperty("更新日期，格式yyyy-MM-dd")
    private String gmtModified;

    /**
     * Income is split into yuan strings. For example, 12.50 cash and 2.50 rebate would show 15.00
     * total, though nothing here enforces that sum.
     */
    @ApiModelProperty("收入总额（元）")
    private String incomeTotal;

    @ApiModelProperty("收入现金（元）")
    private String incomeCash;

    @ApiModelProperty("收入返点（元）")
    private String incomeRebate;

    /**
     * Expenditure uses the same three-part split as income, as separate strings.
     */
    @ApiModelProperty("支出总额（元）")
    private String expenditureTotal;

    @ApiModelProperty("支出现金（元）")
    private String expenditureCash;

    @ApiModelProperty("支出返点（元）")
    private String expenditureRebate;

    /**
     * The id of either a merchant or an agent; relationType tells which, since the id alone does
     * not.
     */
    @ApiModelProperty("关联id（商户或代理商）")
    private Long relationId;

    @ApiModelProperty("关联类型")
    private String relationType;

    /**
     * Operator type as text rather than as a code.
     */
    @ApiModelProperty("操作类型")
    private String operatorType;

    /**
     * An Integer code, null while unset.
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

    public Long getRelationId() {
        return relationId;
    }

    public void setRelationId(Long relationId) {
        this.relationId = relationId;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
