/*
 * Describes one row of a spreadsheet listing orders whose synchronization failed, covering order
 * and goods details, recipient contact, a four-level address, a message, the ordering ip, the
 * order time and sid. Each field becomes a column through its @Excel annotation, with header text
 * from name and width from width. The getters and setters are how the exporter reads values and
 * the caller supplies them. Only createTime is a Date, and every other column is a String written
 * as the caller set it. The class is Serializable with a fixed serialVersionUID.
 */
package com.soldatia.manager.biz.model;

import cn.afterturn.easypoi.excel.annotation.Excel;

import java.io.Serializable;
import java.util.Date;

public class SsjxSyncOrderFailModel implements Serializable {

    private static final long serialVersionUID = 3922904456900864534L;

    @Excel(name = "订单id",  width = 30)
    private String orderId;

    @Excel(name = "订单面单", width = 20)
    private String goodsName;

    @Excel(name = "面单条形码", width = 20)
    private String goodstxm;

    @Excel(name = "产品款式", width = 30)
    private String goodstype;

    @Excel(name = "产品单品统计参数", width = 30)
    private String goods0;

    /**
     * goodsPrice, name, sendTime and sid declare no width, so these columns take the library's
     * default width.
     */
    @Excel(name = "价格")
    private String goodsPrice;

    @Excel(name = "收件人")
    private String name;

    @Excel(name = "电话", width = 20)
    private String tel;

    @Excel(name = "派送时间")
    private String sendTime;

    /**
     * province3, city3, area3 and township3 are four independent Strings for the cascading address
     * levels. Nothing here checks that a lower level belongs to the level above it, or that
     * detailedAddrText agrees with them.
     */
    @Excel(name = "一级联动", width = 10)
    private String province3;

    @Excel(name = "二级联动", width = 10)
    private String city3;

    @Excel(name = "三级联动", width = 10)
    private String area3;

    @Excel(name = "第四级联动", width = 10)
    private String township3;

    @Excel(name = "详细地址", width = 30)
    private String detailedAddr;

    @Excel(name = "完整地址", width = 40)
    private String detailedAddrText;

    @Excel(name = "留言", width = 20)
    private String message;

    @Excel(name = "下单ip", width = 20)
    private String ip;

    /**
     * The format pattern renders the Date as a four-digit year, month and day followed by a
     * 24-hour time to the second. That output is 19 characters long, which fits inside the
     * declared width of 26.
     */
    @Excel(name = "下单时间", format = "yyyy-MM-dd HH:mm:ss", width = 26)
    private Date createTime;

    @Excel(name = "来源参数")
    private String sid;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodstxm() {
        return goodstxm;
    }

    public void setGoodstxm(String goodstxm) {
        this.goodstxm = goodstxm;
    }

    public String getGoodstype() {
        return goodstype;
    }

    public void setGoodstype(String goodstype) {
        this.goodstype = goodstype;
    }

    public String getGoods0() {
        return goods0;
    }

    public void setGoods0(String goods0) {
        this.goods0 = goods0;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getProvince3() {
        return province3;
    }

    public void setProvince3(String province3) {
        this.province3 = province3;
    }

    public String getCity3() {
        return city3;
    }

    public void setCity3(String city3) {
        this.city3 = city3;
    }

    public String getArea3() {
        return area3;
    }

    public void setArea3(String area3) {
        this.area3 = area3;
    }

    public String getDetailedAddr() {
        return detailedAddr;
    }

    public void setDetailedAddr(String detailedAddr) {
        this.detailedAddr = detailedAddr;
    }

    public String getDetailedAddrText() {
        return detailedAddrText;
    }

    public void setDetailedAddrText(String detailedAddrText) {
        this.detailedAddrText = detailedAddrText;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * The township3 accessors sit after the sid accessors, out of field order, but column
     * placement comes from the annotated fields and not from these methods.
     */
    public String getTownship3() {
        return township3;
    }

    public void setTownship3(String township3) {
        this.township3 = township3;
    }
}
