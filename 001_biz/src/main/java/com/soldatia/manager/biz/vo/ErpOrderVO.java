/*
 * Holds one order record pushed to an ERP system for display. It carries the ERP ID and type,
 * creation and update times, the ERP status, the failure message from the push, and a related
 * after-sale order ID. All fields are strings and are held without parsing or validation.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("ERP订单详情")
public class ErpOrderVO {

    /**
     * ERP订单ID，即QiHO子订单号
     */
    @ApiModelProperty("ERP订单ID")
    private String erpId;

    /**
     * ERP类别
     */
    @ApiModelProperty("ERP类型")
    private String erpType;

    /**
     * 创建时间，格式yyyy-MM-dd hh:mm:ss
     */
    @ApiModelProperty("创建时间，格式yyyy-MM-dd hh:mm:ss")
    private String gmtCreate;

    /**
     * 更新时间，格式yyyy-MM-dd hh:mm:ss
     */
    @ApiModelProperty("更新时间，格式yyyy-MM-dd hh:mm:ss")
    private String gmtModified;

    /**
     * ERP订单状态
     */
    @ApiModelProperty("ERP订单状态")
    private String erpStatus;

    /**
     * 推单失败原因
     */
    @ApiModelProperty("失败原因")
    private String failedMessage;

    /**
     * 售后订单号
     */
    @ApiModelProperty("售后订单ID")
    private String postsaleId;

    public String getErpId() {
        return erpId;
    }

    public void setErpId(String erpId) {
        this.erpId = erpId;
    }

    public String getErpType() {
        return erpType;
    }

    public void setErpType(String erpType) {
        this.erpType = erpType;
    }

    /**
     * Times arrive preformatted, so no time zone handling or parsing happens here, and an empty or
     * malformed time passes through as is.
     */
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

    public String getErpStatus() {
        return erpStatus;
    }

    public void setErpStatus(String erpStatus) {
        this.erpStatus = erpStatus;
    }

    public String getFailedMessage() {
        return failedMessage;
    }

    /**
     * failedMessage is independent of erpStatus in this class. Nothing clears it when the status
     * changes, so a reused instance keeps an old message unless it is reset.
     */
    public void setFailedMessage(String failedMessage) {
        this.failedMessage = failedMessage;
    }

    /**
     * postsaleId is only a string ID, not a reference to an after-sale object.
     */
    public String getPostsaleId() {
        return postsaleId;
    }

    public void setPostsaleId(String postsaleId) {
        this.postsaleId = postsaleId;
    }

}
