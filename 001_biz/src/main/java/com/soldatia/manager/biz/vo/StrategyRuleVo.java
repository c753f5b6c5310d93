/*
 * Carries one strategy rule for display: the checked field's name, threshold values, the rule name
 * and a code the Swagger text calls the rule type, with plain getters and setters and no checks.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "策略规则展示对象")
public class StrategyRuleVo implements Serializable {
    
    @ApiModelProperty(value = "校验字段名称")
    private String fieldName;
    
    /**
     * Thresholds are strings in a list, so one rule can carry several; the getter and setter pass
     * the same list object, not a copy.
     */
    @ApiModelProperty(value = "阈值")
    private List<String> threshold;
    
    @ApiModelProperty(value = "规则名称")
    private String ruleName;
    
    @ApiModelProperty(value = "规则类型")
    private String strategyCode;
    
    public String getFieldName() {
        return fieldName;
    }
    
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }
    
    public List<String> getThreshold() {
        return threshold;
    }
    
    public void setThreshold(List<String> threshold) {
        this.threshold = threshold;
    }
    
    public String getRuleName() {
        return ruleName;
    }
    
    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }
    
    public String getStrategyCode() {
        return strategyCode;
    }
    
    public void setStrategyCode(String strategyCode) {
        this.strategyCode = strategyCode;
    }
}
