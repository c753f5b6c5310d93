/*
 * Aggregates everything the order detail view shows into one response object. It holds the base
 * order and its single item line, plus lists of fund flows, ERP orders, logistics records, hit
 * anti-cheat rules, after-sale and coupon sub-orders, along with channel and skin info. Each part
 * is set separately by whoever assembles the response, and any part left unset stays null.
 */
package com.soldatia.manager.biz.vo;

import com.soldatia.manager.biz.vo.coupon.CouponOrderVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 订单详情展示对象
 */
@ApiModel("订单详情展示对象")
public class OrderDetailVO {

    @ApiModelProperty("订单基本信息")
    private OrderVO order;
    /**
     * A single OrderItemVO rather than a list: this object models one item line per order.
     */
    @ApiModelProperty("订单商品详情")
    private OrderItemVO orderItem;
    @ApiModelProperty("资金流水")
    private List<FundVO> fundList;
    /**
     * ERP orders and logistics records are held in separate lists; LogisticsVO.erpId is the value
     * that ties a shipment to its ERP order.
     */
    @ApiModelProperty("ERP订单信息")
    private List<ErpOrderVO> erpOrderList;
    @ApiModelProperty("物流信息")
    private List<LogisticsVO> logisticsList;
    /**
     * Holds the hit anti-cheat rules as plain strings, with no rule objects.
     */
    @ApiModelProperty("防作弊命中规则")
    private List<String> anticheateList;
    @ApiModelProperty("渠道信息")
    private ChannelInfoVO channelInfo;
    @ApiModelProperty("皮肤信息")
    private OrderSkinVO skinItem;
    @ApiModelProperty("售后子订单")
    private List<AfterSaleVO> afterSaleList;
    /**
     * Coupon sub-orders come from the coupon package, unlike the other lists, whose element types
     * sit in this package.
     */
    @ApiModelProperty("优惠券子订单")
    private List<CouponOrderVO> couponList;


    public List<CouponOrderVO> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponOrderVO> couponList) {
        this.couponList = couponList;
    }

    public OrderVO getOrder() {
        return order;
    }

    public void setOrder(OrderVO order) {
        this.order = order;
    }

    public OrderItemVO getOrderItem() {
        return orderItem;
    }

    public void setOrderItem(OrderItemVO orderItem) {
        this.orderItem = orderItem;
    }

    public List<FundVO> getFundList() {
        return fundList;
    }

    public void setFundList(List<FundVO> fundList) {
        this.fundList = fundList;
    }

    public List<ErpOrderVO> getErpOrderList() {
        return erpOrderList;
    }

    public void setErpOrderList(List<ErpOrderVO> erpOrderList) {
        this.erpOrderList = erpOrderList;
    }

    public List<LogisticsVO> getLogisticsList() {
        return logisticsList;
    }

    public void setLogisticsList(List<LogisticsVO> logisticsList) {
        this.logisticsList = logisticsList;
    }

    public List<String> getAnticheateList() {
        return anticheateList;
    }

    public void setAnticheateList(List<String> anticheateList) {
        this.anticheateList = anticheateList;
    }

    public ChannelInfoVO getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfoVO channelInfo) {
        this.channelInfo = channelInfo;
    }

    public OrderSkinVO getSkinItem() {
        return skinItem;
    }

    public void setSkinItem(OrderSkinVO skinItem) {
        this.skinItem = skinItem;
    }

    public List<AfterSaleVO> getAfterSaleList() {
        return afterSaleList;
    }

    public void setAfterSaleList(List<AfterSaleVO> afterSaleList) {
        this.afterSaleList = afterSaleList;
    }
}
