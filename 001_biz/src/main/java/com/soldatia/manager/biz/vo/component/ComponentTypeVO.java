/*
 * Describes one component type for display: its name, a numeric identifier, whether it is required
 * and its base type code, each stored and returned unchanged by plain accessors.
 */
package com.soldatia.manager.biz.vo.component;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("组件类型展示对象")
public class ComponentTypeVO {

    @ApiModelProperty("组件名称")
    private String componentName;

    @ApiModelProperty("组件的数字标识，可作为id使用")
    private Integer componentNum;

    /**
     * A Boolean wrapper, so it can be null as well as true or false; a caller that unboxes it, as
     * in if (getRequired()), gets a NullPointerException when it was never set.
     */
    @ApiModelProperty("是否是必选组件，true-是，false-不是")
    private Boolean required;

    @ApiModelProperty("组件基本类型，1-基础组件，2-氛围组件...")
    private Integer baseType;

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public Integer getComponentNum() {
        return componentNum;
    }

    public void setComponentNum(Integer componentNum) {
        this.componentNum = componentNum;
    }

    public Boolean getRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public Integer getBaseType() {
        return baseType;
    }

    public void setBaseType(Integer baseType) {
        this.baseType = baseType;
    }
}
