/*
 * Carries one logistics order for a list as a flat bean. It holds the order's own id next to the
 * order and erp ids, the company by code and name, the tracking number, two statuses, the
 * deliverer as a map, a remark and three times as text. No field is derived here: each is set
 * through its setter and returned unchanged.
 */
package com.soldatia.manager.biz.vo.logistics;

import java.util.Map;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A logistics order in a list. Times are formatted text; orderStatus holds the status's
 * description, or the code itself when no status has it.
 */
@ApiModel("物流订单")
public class LogisticsOrderVO {
    /**
     * The logistics order's own id. It is separate from orderId and erpId, which tie it to the
     * order and to the erp record.
     */
    @ApiModelProperty("物流订单ID")
    private String logisticsId;

    @ApiModelProperty("订单ID")
    private String orderId;

    @ApiModelProperty("erp订单ID")
    private String erpId;

    /**
     * Company code and company name are set separately, so nothing here keeps them in step.
     */
    @ApiModelProperty("物流公司代码")
    private String logisticsCode;

    @ApiModelProperty("物流公司名称")
    private String logisticsName;

    @ApiModelProperty("物流单号")
    private String postId;

    /**
     * There are two statuses: logisticsStatus for the logistics order and orderStatus for its
     * sub-order.
     */
    @ApiModelProperty("物流状态")
    private String logisticsStatus;

    @ApiModelProperty("物流子订单状态")
    private String orderStatus;

    /**
     * Time of the last status change, in the same text pattern as gmtCreate and gmtModified.
     * Because the pattern starts with the year, these strings sort in time order.
     */
    @ApiModelProperty("物流状态更新时间,格式yyyy-MM-dd HH:mm:ss")
    private String orderStatusModified;

    /**
     * The deliverer's name and contact, under the keys deliverName and contactInfo.
     */
    @ApiModelProperty("派件人信息")
    private Map<String, String> deliveryMsg;

    /**
     * Free-text remark with no length or format check here.
     */
    @ApiModelProperty("备注")
    private String remark;

    /**
     * Creation and update times of the logistics record itself, separate from orderStatusModified.
     */
    @ApiModelProperty("创建时间，格式yyyy-MM-dd HH:mm:ss")
    private String gmtCreate;

    @ApiModelProperty("更新时间，格式yyyy-MM-dd HH:mm:ss")
    private String gmtModified;

    public String getLogisticsId() {
        return logisticsId;
    }

    public void setLogisticsId(String logisticsId) {
        this.logisticsId = logisticsId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getErpId() {
        return erpId;
    }

    public void setErpId(String erpId) {
        this.erpId = erpId;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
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

    public String getOrderStatusModified() {
        return orderStatusModified;
    }

    public void setOrderStatusModified(String orderStatusModified) {
        this.orderStatusModified = orderStatusModified;
    }

    public Map<String, String> getDeliveryMsg() {
        return deliveryMsg;
    }

    public void setDeliveryMsg(Map<String, String> deliveryMsg) {
        this.deliveryMsg = deliveryMsg;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
}
