/*
 * easypoi reads each @Excel field to write one column: name becomes the header text, and width,
 * where given, the column width. The class only holds values, and whoever fills a row does any
 * conversion. An unset field leaves its value null.
 */
package com.soldatia.manager.biz.params;

import cn.afterturn.easypoi.excel.annotation.Excel;

import java.util.Date;

/**
 * One row of the order Excel export: columns copied by name from the order snapshot, amounts in
 * yuan, status and delivery as text.
 */
public class OrdersExportParam {

    /**
     * A String, so the id is written as text and not as a number.
     */
    @Excel(name = "订单号", width = 30)
    private String orderId;

    /**
     * Written with this pattern rather than Date's default string form.
     */
    @Excel(name = "下单时间", width = 30, format = "yyyy-MM-dd HH:mm:ss")
    private Date gmtCreate;

    /**
     * Item name taken from the order snapshot.
     */
    @Excel(name = "商品名称", width = 30)
    private String itemName;

    /**
     * Merchant SKU code, kept as text.
     */
    @Excel(name = "商家编码", width = 20)
    private String skuNo;

    /**
     * Count of units in the order line.
     */
    @Excel(name = "数量")
    private Integer quantity;

    /**
     * Amounts are in yuan here, while the snapshot holds fen.
     */
    @Excel(name = "商品价格(元)")
    private Double sellingPrice;

    /**
     * Order total in yuan, like sellingPrice; for example, 1990 fen becomes 19.9.
     */
    @Excel(name = "订单金额(元)")
    private Double orderAmt;

    /**
     * Name of the person receiving the goods.
     */
    @Excel(name = "收货人", width = 20)
    private String consumerName;

    /**
     * Receiver's phone number as text, so leading digits are kept.
     */
    @Excel(name = "手机号", width = 20)
    private String mobile;

    /**
     * The address is split into four columns: province, city, district and the rest.
     */
    @Excel(name = "省")
    private String province;

    @Excel(name = "市")
    private String city;

    @Excel(name = "区")
    private String district;

    /**
     * The street-level part below the district.
     */
    @Excel(name = "详细地址", width = 40)
    private String address;

    /**
     * The buyer's note on the order.
     */
    @Excel(name = "买家留言", width = 30)
    private String message;

    /**
     * Delivery method written as readable text.
     */
    @Excel(name = "发货方式")
    private String delivery;

    /**
     * Order status written as readable text rather than a code.
     */
    @Excel(name = "订单状态")
    private String orderStatus;

    /**
     * "yyyy.MM.dd HH:mm:ss content" entries joined by "|"; null when there is no reply.
     */
    @Excel(name = "用户回复记录", width = 50)
    private String userReply;

    /**
     * Plain accessors follow; easypoi fills and reads the fields through them.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(Double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public Double getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(Double orderAmt) {
        this.orderAmt = orderAmt;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public String getUserReply() {
        return userReply;
    }

    public void setUserReply(String userReply) {
        this.userReply = userReply;
    }
}
