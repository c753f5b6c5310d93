/*
 * Wraps the extra form parameters attached to an order as a list of OrderDetailExtFormVo. The list
 * is stored and returned as the same reference.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("订单扩展参数")
public class OrderDetailExtVo {

    @ApiModelProperty("表单扩展参数")
    private List<OrderDetailExtFormVo> form;

    public List<OrderDetailExtFormVo> getForm() {
        return form;
    }

    public void setForm(List<OrderDetailExtFormVo> form) {
        this.form = form;
    }
}
