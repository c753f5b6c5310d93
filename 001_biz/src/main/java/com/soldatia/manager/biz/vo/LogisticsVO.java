/*
 * Describes one logistics sub-order shown in an order's detail: the carrier name and code,
 * tracking number, link to the ERP order, and two separate status values with their times.
 * Timestamps are kept as text documented with the pattern yyyy-MM-dd hh:mm:ss; the class stores
 * whatever string it is given and formats nothing.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("物流信息")
public class LogisticsVO {
    @ApiModelProperty("物流订单ID")
    private String logisticsId;

    @ApiModelProperty("创建时间，格式yyyy-MM-dd hh:mm:ss")
    private String gmtCreate;

    /**
     * Records when this logistics record last changed, which is separate from orderStatusModified
     * below, the time the sub-order status last moved.
     */
    @ApiModelProperty("更新时间，格式yyyy-MM-dd hh:mm:ss")
    private String gmtModified;

    @ApiModelProperty("物流公司名称")
    private String logisticsName;

    /**
     * The carrier code is kept next to logisticsName; the two are set independently, and nothing
     * here keeps them consistent.
     */
    @ApiModelProperty("物流公司代码")
    private String logisticsCode;

    /**
     * The tracking number issued by the carrier, as opposed to logisticsId, which identifies the
     * logistics order itself.
     */
    @ApiModelProperty("物流单号")
    private String postId;

    /**
     * Two status fields are kept: this one for the shipment, and orderStatus for the logistics
     * sub-order. Both are free strings with no validation in the setters.
     */
    @ApiModelProperty("物流状态")
    private String logisticsStatus;

    @ApiModelProperty("物流子订单状态")
    private String orderStatus;

    /**
     * Links this shipment to its ERP order, matching entries that an OrderDetailVO carries in its
     * ERP order list.
     */
    @ApiModelProperty("erp订单ID")
    private String erpId;

    @ApiModelProperty("物流状态更新时间,格式yyyy-MM-dd hh:mm:ss")
    private String orderStatusModified;

    public String getLogisticsId() {
        return logisticsId;
    }

    public void setLogisticsId(String logisticsId) {
        this.logisticsId = logisticsId;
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

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getLogisticsStatus() {
        return logisticsStatus;
    }

    public void setLogisticsStatus(String logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getErpId() {
        return erpId;
    }

    public void setErpId(String erpId) {
        this.erpId = erpId;
    }

    public String getOrderStatusModified() {
        return orderStatusModified;
    }

    public void setOrderStatusModified(String orderStatusModified) {
        this.orderStatusModified = orderStatusModified;
    }
}
