/*
 * Describes one row of the approval list as a flat bean for JSON. Every field is text except the
 * amount, which stays a whole number of fen. No field is checked or derived here, and each value
 * comes in through its setter unchanged.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 审批单列表的一行
 */
@ApiModel("审批单")
public class OrderSnapshotVO {

    @ApiModelProperty("订单号")
    private String orderId;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("收货人姓名")
    private String consumerName;

    /**
     * Holds all the anti-cheat rules the order hit in one string.
     */
    @ApiModelProperty("防作弊命中规则")
    private String anticheatRules;

    /**
     * A whole number of fen, not yuan: 1999 stands for 19.99 yuan, and an Integer caps it near
     * 21.47 million yuan.
     */
    @ApiModelProperty("订单金额，单位分")
    private Integer amt;

    @ApiModelProperty("订单状态")
    private String orderStatus;

    /**
     * Empty when the order has no fund status.
     */
    @ApiModelProperty("资金状态")
    private String fundStatus;

    /**
     * Text rather than a date type. Because the pattern puts the largest unit first, these strings
     * sort in time order when compared as plain text.
     */
    @ApiModelProperty("下单时间，格式yyyy-MM-dd HH:mm:ss")
    private String gmtCreate;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getAnticheatRules() {
        return anticheatRules;
    }

    public void setAnticheatRules(String anticheatRules) {
        this.anticheatRules = anticheatRules;
    }

    public Integer getAmt() {
        return amt;
    }

    public void setAmt(Integer amt) {
        this.amt = amt;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getFundStatus() {
        return fundStatus;
    }

    public void setFundStatus(String fundStatus) {
        this.fundStatus = fundStatus;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
