/*
 * Describes one fund record for display. It has the same fields as FundOrderVO, with afterSaleId
 * in place of orderId, so a record can point at the after-sale sub-order it belongs to. Values are
 * stored exactly as given.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("资金流水")
public class FundVO {

    @ApiModelProperty("资金流水号")
    private String fundId;

    @ApiModelProperty("创建时间，格式yyyy-MM-dd HH:MM:SS")
    private String gmtCreate;

    @ApiModelProperty("更新时间，格式yyyy-MM-dd HH:MM:SS")
    private String gmtModified;

    @ApiModelProperty("付款方式")
    private String payType;

    @ApiModelProperty("发生额")
    private Integer amt;

    @ApiModelProperty("外部流水号")
    private String outSeqNo;

    @ApiModelProperty("资金状态")
    private String fundStatus;

    /**
     * PAY and REFUND are the documented values, but the field is a String, so a misspelled code
     * such as pay is stored without error.
     */
    @ApiModelProperty("资金类型，PAY-付款/REFUND-退款")
    private String bizType;

    /**
     * afterSaleId is only a string ID and nothing here requires it, so it stays null unless set.
     */
    @ApiModelProperty("售后子订单id")
    private String afterSaleId;

    public String getFundId() {
        return fundId;
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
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

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * amt is a boxed Integer with no unit attached, so an unset amount reads as null, not 0.
     */
    public Integer getAmt() {
        return amt;
    }

    public void setAmt(Integer amt) {
        this.amt = amt;
    }

    public String getOutSeqNo() {
        return outSeqNo;
    }

    public void setOutSeqNo(String outSeqNo) {
        this.outSeqNo = outSeqNo;
    }

    public String getFundStatus() {
        return fundStatus;
    }

    public void setFundStatus(String fundStatus) {
        this.fundStatus = fundStatus;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getAfterSaleId() {
        return afterSaleId;
    }

    public void setAfterSaleId(String afterSaleId) {
        this.afterSaleId = afterSaleId;
    }
}
