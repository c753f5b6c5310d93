/*
 * Describes a coupon template for display: id, title and name, validity period in days, usage
 * condition, discount amount, jump link and usage restriction. ActivityVO holds a list of these,
 * and each value is stored and returned unchanged by the accessors.
 */
package com.soldatia.manager.biz.vo.coupon;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("优惠券模板展示对象")
public class CouponVO {

    @ApiModelProperty("优惠券id")
    private Long id;

    @ApiModelProperty("优惠券的标题")
    private String couponFrontName;

    @ApiModelProperty("优惠券的名称")
    private String couponBackName;

    /**
     * Kept as a count of days per its label; turning it into an expiry date, such as the String
     * expireTime on CouponInstanceVO, is not done in this class, and it may be null.
     */
    @ApiModelProperty("优惠券的有效期，单位：天")
    private Integer absoluteEmployTime;

    @ApiModelProperty("使用条件,即优惠限制")
    private String employCondit;

    @ApiModelProperty("优惠额度")
    private String couponType;

    @ApiModelProperty("跳转链接")
    private String url;

    /**
     * Named astrictType here but astrictRule on CouponInstanceVO, so copying between the two
     * classes must map the names by hand.
     */
    @ApiModelProperty("使用限制，e.g.微信公众号内")
    private String astrictType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCouponFrontName() {
        return couponFrontName;
    }

    public void setCouponFrontName(String couponFrontName) {
        this.couponFrontName = couponFrontName;
    }

    public String getCouponBackName() {
        return couponBackName;
    }

    public void setCouponBackName(String couponBackName) {
        this.couponBackName = couponBackName;
    }

    public Integer getAbsoluteEmployTime() {
        return absoluteEmployTime;
    }

    public void setAbsoluteEmployTime(Integer absoluteEmployTime) {
        this.absoluteEmployTime = absoluteEmployTime;
    }

    public String getEmployCondit() {
        return employCondit;
    }

    public void setEmployCondit(String employCondit) {
        this.employCondit = employCondit;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAstrictType() {
        return astrictType;
    }

    public void setAstrictType(String astrictType) {
        this.astrictType = astrictType;
    }
}
