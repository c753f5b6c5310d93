/*
 * Describes one order's basic data for the console: the receiver's details, delivery, status, two
 * times as text, whether an after-sale was started and a nested extension object. Every field is
 * plain state set through setters. Nothing is computed or checked here, so any masking or parsing
 * happens wherever the setters are called.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 订单基本信息展示对象
 */
@ApiModel("订单基本信息")
public class OrderVO {

    @ApiModelProperty("订单号")
    private String orderId;

    /**
     * Consumer name, mobile and id card are masked unless the admin may see the original data.
     */
    @ApiModelProperty("收货人姓名")
    private String consumerName;

    @ApiModelProperty("收货人手机号")
    private String mobile;

    @ApiModelProperty("身份证号")
    private String idCard;

    /**
     * OrderItemVO's field is described as a delivery code for each item line. This one is
     * described as the delivery method of the whole order.
     */
    @ApiModelProperty("发货方式")
    private String delivery;

    @ApiModelProperty("订单状态")
    private String orderStatus;

    /**
     * Both times are text in yyyy-MM-dd HH:mm:ss, so anything that parses them back must use the
     * same pattern.
     */
    @ApiModelProperty("创建时间，格式yyyy-MM-dd HH:mm:ss")
    private String gmtCreate;

    @ApiModelProperty("更新时间，格式yyyy-MM-dd HH:mm:ss")
    private String gmtModified;

    /**
     * A Boolean, so it has three states: true, false, and null when never set.
     */
    @ApiModelProperty("是否发起过售后")
    private Boolean sponsorAftersale;

    /**
     * Left null when the order has no extension JSON or it does not parse.
     */
    @ApiModelProperty("订单扩展信息")
    private OrderDetailExtVo ext;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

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

    public Boolean getSponsorAftersale() {
        return sponsorAftersale;
    }

    public void setSponsorAftersale(Boolean sponsorAftersale) {
        this.sponsorAftersale = sponsorAftersale;
    }

    public OrderDetailExtVo getExt() {
        return ext;
    }

    public void setExt(OrderDetailExtVo ext) {
        this.ext = ext;
    }
}
