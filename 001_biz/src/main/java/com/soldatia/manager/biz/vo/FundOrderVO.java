/*
 * Describes one fund movement tied to an order for display: the order and payment sub-order IDs,
 * payment method, amount, status, external serial number, times, and fund type. It carries the
 * same fund fields as FundVO plus orderId, but lacks FundVO's afterSaleId. Every value is held
 * without validation.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("资金流水信息")
public class FundOrderVO {

    /**
     * 订单ID
     */
    @ApiModelProperty("订单ID")
    private String orderId;

    /**
     * 付款子订单ID
     */
    @ApiModelProperty("付款子订单ID")
    private String fundId;

    /**
     * 付款方式
     */
    @ApiModelProperty("付款方式")
    private String payType;

    /**
     * 发生额
     */
    @ApiModelProperty("发生额")
    private Integer amt;


    /**
     * 资金状态
     */
    @ApiModelProperty("资金状态")
    private String fundStatus;

    /**
     * 外部流水号
     */
    @ApiModelProperty("外部流水号")
    private String outSeqNo;

    /**
     * 创建时间
     */
    @ApiModelProperty("创建时间")
    private String gmtCreate;


    /**
     * 修改时间
     */
    @ApiModelProperty("修改时间")
    private String gmtModified;

    /**
     * 资金类型
     */
    @ApiModelProperty("资金类型")
    private String bizType;


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getFundId() {
        return fundId;
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * amt is a boxed Integer with no unit or sign attached, so an unset amount reads as null. This
     * class does not fix whether a refund is stored as a negative number.
     */
    public Integer getAmt() {
        return amt;
    }

    public void setAmt(Integer amt) {
        this.amt = amt;
    }

    public String getFundStatus() {
        return fundStatus;
    }

    public void setFundStatus(String fundStatus) {
        this.fundStatus = fundStatus;
    }

    public String getOutSeqNo() {
        return outSeqNo;
    }

    public void setOutSeqNo(String outSeqNo) {
        this.outSeqNo = outSeqNo;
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

    /**
     * bizType is a free string. FundVO documents PAY and REFUND for the same field, but nothing
     * here restricts the value.
     */
    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }
}
