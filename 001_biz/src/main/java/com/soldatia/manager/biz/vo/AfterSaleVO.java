/*
 * Carries one after-sale sub-order for display. It pairs the sub-order with its main order's ID
 * and a time from that order, and adds the trading account, refund and freight amounts, reason,
 * type, status, logistics data and a remark. Every field is set and read through plain getters and
 * setters with no validation, conversion or defaults, so an unset field stays null. The Swagger
 * annotations only document the fields for the generated API model and change no behavior.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("售后子订单展示对象")
public class AfterSaleVO {

    /**
     * 主订单号
     */
    @ApiModelProperty("主订单号")
    private String orderId;


    /**
     * 售后子订单id
     */
    @ApiModelProperty("售后子订单id")
    private String afterSaleId;
    /**
     * 主订单创建时间
     */
    @ApiModelProperty("主订单创建时间")
    private String orderGmtModified;

    /**
     * 售后订单状态
     */
    @ApiModelProperty("售后订单状态")
    private String afterSaleStatus;

    /**
     * 交易账号
     */
    @ApiModelProperty("交易账号")
    private String account;


    /**
     * 退运费金额
     */
    @ApiModelProperty("退运费金额")
    private Integer freightAmt;

    /**
     * 退款金额
     */
    @ApiModelProperty("退款金额")
    private Integer refundAmt;


    /**
     * 售后子订单原因
     */
    @ApiModelProperty("售后子订单原因")
    private String afterSaleReason;

    /**
     * 售后子订单类型
     */
    @ApiModelProperty("售后子订单类型")
    private String afterSaleType;


    /**
     * 售后子订单更新时间
     */
    @ApiModelProperty("售后子订单更新时间")
    private String gmtModified;


    /**
     * 售后子订单创建时间
     */
    @ApiModelProperty("售后子订单创建时间")
    private String gmtCreate;

    /**
     * 物流单号
     */
    @ApiModelProperty("物流单号")
    private String postId;

    /**
     * 物流公司
     */
    @ApiModelProperty("物流公司")
    private String logisticsName;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Times are kept as already formatted strings. Nothing here parses or checks them, so sorting
     * or comparing them depends on whatever format the producer used.
     */
    public String getOrderGmtModified() {
        return orderGmtModified;
    }

    public void setOrderGmtModified(String orderGmtModified) {
        this.orderGmtModified = orderGmtModified;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Amounts are boxed Integer values, so a freight refund that was never set reads as null
     * rather than 0. The class attaches no currency unit, so callers must agree on one before
     * doing arithmetic.
     */
    public Integer getFreightAmt() {
        return freightAmt;
    }

    public void setFreightAmt(Integer freightAmt) {
        this.freightAmt = freightAmt;
    }

    public Integer getRefundAmt() {
        return refundAmt;
    }

    public void setRefundAmt(Integer refundAmt) {
        this.refundAmt = refundAmt;
    }

    /**
     * postId and logisticsName are independent strings, and nothing here ties a tracking number to
     * its carrier, so one can be set without the other.
     */
    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAfterSaleId() {
        return afterSaleId;
    }

    public void setAfterSaleId(String afterSaleId) {
        this.afterSaleId = afterSaleId;
    }

    /**
     * Status, reason and type are free strings rather than enums, so any value passes through
     * unchanged and matching it against known codes is left to callers.
     */
    public String getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public void setAfterSaleStatus(String afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public String getAfterSaleReason() {
        return afterSaleReason;
    }

    public void setAfterSaleReason(String afterSaleReason) {
        this.afterSaleReason = afterSaleReason;
    }

    public String getAfterSaleType() {
        return afterSaleType;
    }

    public void setAfterSaleType(String afterSaleType) {
        this.afterSaleType = afterSaleType;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
