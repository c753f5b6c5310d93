/*
 * Carries one issued coupon for display: the instance id, the activity id and coupon template id
 * it comes from, the holder's mobile number, a use link, its status, the order it was used on, the
 * usage condition, discount amount and restriction texts, and the issue, use and expiry times.
 * Every field is a Long or String passed through plain getters and setters with no checks or
 * conversion.
 */
package com.soldatia.manager.biz.vo.coupon;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("优惠券实体展示对象")
public class CouponInstanceVO {

    @ApiModelProperty("优惠券实体Id")
    private Long id;

    @ApiModelProperty("活动id")
    private Long activeId;

    @ApiModelProperty("优惠券模板Id")
    private Long couponId;

    /**
     * Kept as a String, which preserves leading zeros and any formatting that a numeric type would
     * lose.
     */
    @ApiModelProperty("手机号")
    private String mobile;

    @ApiModelProperty("马上使用URL")
    private String url;

    /**
     * Use time and expiry time are both Strings; working out from them whether a coupon has
     * expired is not done in this class.
     */
    @ApiModelProperty("使用时间")
    private String employTime;

    @ApiModelProperty("到期时间")
    private String expireTime;

    @ApiModelProperty("优惠券状态")
    private String couponStatus;

    /**
     * Unlike the numeric ids above, the order id is a String, so it is not compared or sorted as a
     * number here.
     */
    @ApiModelProperty("订单Id")
    private String orderId;

    @ApiModelProperty("优惠券使用条件")
    private String employConditType;

    /**
     * The Swagger label calls this the discount amount though the name says type; CouponOrderVO
     * and CouponVO use the same name with the same label.
     */
    @ApiModelProperty("优惠额度")
    private String couponType;

    @ApiModelProperty("使用限制")
    private String astrictRule;

    @ApiModelProperty("创建时间，即发券时间")
    private String gmtCreate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getActiveId() {
        return activeId;
    }

    public void setActiveId(Long activeId) {
        this.activeId = activeId;
    }

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public String getAstrictRule() {
        return astrictRule;
    }

    public void setAstrictRule(String astrictRule) {
        this.astrictRule = astrictRule;
    }

    public String getEmployTime() {
        return employTime;
    }

    public void setEmployTime(String employTime) {
        this.employTime = employTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
