/*
 * Holds one name and value pair of an order form as a plain bean that Swagger documents. Neither
 * field is checked or trimmed here.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 下单表单的一项
 */
@ApiModel("表单扩展参数")
public class OrderDetailExtFormVo {

    @ApiModelProperty("表单项名称")
    private String name;

    @ApiModelProperty("表单项内容")
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
