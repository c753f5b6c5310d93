/*
 * Holds one evaluation row for an easypoi Excel export. Each annotated field becomes a column,
 * with its header text taken from the annotation name and its width from the width value. The
 * setters let the caller fill a row, and the getters are how its values are read back.
 */
package com.soldatia.manager.biz.model;

import cn.afterturn.easypoi.excel.annotation.Excel;

public class EvaluateExportModel {
    @Excel(name = "订单ID", width = 30)
    private String orderId;
    @Excel(name = "商品id", width = 30)
    private Long itemId;
    @Excel(name = "商品名称", width = 30)
    private String itemName;
    @Excel(name = "手机号", width = 30)
    private String mobile;
    /**
     * rating is a primitive int, so a row whose rating was never set holds 0, while the other
     * fields, being reference types, stay null.
     */
    @Excel(name = "评分", width = 10)
    private int rating;
    @Excel(name = "评价内容", width = 50)
    private String evaluateContent;
    /**
     * gmtCreate is kept as a String, so the evaluation time appears exactly as the caller
     * formatted it, and no format attribute applies to this column.
     */
    @Excel(name = "评价时间", width = 30)
    private String gmtCreate;
    @Excel(name = "商家名称", width = 30)
    private String merchantName;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
