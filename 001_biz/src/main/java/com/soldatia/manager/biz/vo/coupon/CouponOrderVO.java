/*
 * Pairs a coupon with an order for display: the marketing type, the coupon id, when it was used,
 * the usage limit and the discount amount, each stored and returned unchanged.
 */
package com.soldatia.manager.biz.vo.coupon;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("优惠券-订单展示对象")
public class CouponOrderVO {

    @ApiModelProperty("营销类型")
    private String marketType;

    @ApiModelProperty("优惠券Id")
    private Long couponId;

    @ApiModelProperty("使用时间")
    private String employTime;

    /**
     * Shares its name and String type with the field in CouponInstanceVO, so values can be copied
     * across field by field, but this class labels it as the discount limit rather than the usage
     * condition.
     */
    @ApiModelProperty("优惠限制")
    private String employConditType;

    @ApiModelProperty("优惠额度")
    private String couponType;


    public String getMarketType() {
        return marketType;
    }

    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public String getEmployTime() {
        return employTime;
    }

    public void setEmployTime(String employTime) {
        this.employTime = employTime;
    }

    public String getEmployConditType() {
        return employConditType;
    }

    public void setEmployConditType(String employConditType) {
        this.employConditType = employConditType;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }
}
