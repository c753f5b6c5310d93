/*
 * Gathers what is shown for one temporary order into a single response: the base order, its item
 * details, the anti-cheat rules it matched, channel data and skin data. Each part is a separate VO
 * filled through its own setter, and any part left unset stays null.
 */
package com.soldatia.manager.biz.vo.ordertmp;

import com.soldatia.manager.biz.vo.ChannelInfoVO;
import com.soldatia.manager.biz.vo.OrderItemVO;
import com.soldatia.manager.biz.vo.OrderSkinVO;
import com.soldatia.manager.biz.vo.OrderVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "临时订单详情")
public class OrderTmpDetailVO {

    @ApiModelProperty(value = "订单基本信息")
    private OrderVO order;

    /**
     * A single item object rather than a list, so this view carries one item per temporary order.
     */
    @ApiModelProperty(value = "订单商品详情")
    private OrderItemVO orderItem;

    /**
     * Matched rules as plain strings. The setter stores the caller's list by reference, so later
     * changes to that list show through here.
     */
    @ApiModelProperty(value = "防作弊命中规则")
    private List<String> anticheateList;

    @ApiModelProperty(value = "渠道信息")
    private ChannelInfoVO channelInfo;

    @ApiModelProperty(value = "皮肤信息")
    private OrderSkinVO skinItem;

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
}
