/*
 * Carries one item line of an order to the console: the item's name, how many were ordered and a
 * delivery code. Each field is read and set through plain accessors, with no checks.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 订单商品详情展示对象
 */
@ApiModel("订单商品详情")
public class OrderItemVO {

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品数量")
    private Integer quantity;

    /**
     * Holds the delivery method as a code, not as display text.
     */
    @ApiModelProperty("发货方式编码")
    private String delivery;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }
}
