/*
 * Carries a coupon-giving activity for display: its id and names, start and end times as Strings,
 * image and jump links, the rule and button texts, and the list of coupon templates it offers as
 * CouponVO objects. The class only holds values; every getter returns the field as stored, every
 * setter overwrites it without checks, and Swagger reads the @ApiModelProperty labels to document
 * the model.
 */
package com.soldatia.manager.biz.vo.coupon;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("发券活动展示对象")
public class ActivityVO {

    @ApiModelProperty("活动id")
    private Long id;

    @ApiModelProperty("活动标题")
    private String activeFrontName;

    @ApiModelProperty("活动名称")
    private String activeBackName;

    /**
     * Start and end times are Strings, so comparing them or checking that the start precedes the
     * end is left to whoever fills or reads the object.
     */
    @ApiModelProperty("活动开始时间")
    private String activeStartTime;

    @ApiModelProperty("活动结束时间")
    private String activeEndTime;

    /**
     * The Swagger label describes a banner image even though the field name mentions a button; the
     * button text itself is held in buttonExplain.
     */
    @ApiModelProperty("banner图片")
    private String buttonUrl;

    @ApiModelProperty("活动跳转链接")
    private String jumpUrl;

    /**
     * The list is stored and returned by reference, so adding CouponVO entries through the getter
     * changes this activity's list; it stays null until setCouponVOList is called.
     */
    @ApiModelProperty("优惠券模板信息")
    private List<CouponVO> couponVOList;

    @ApiModelProperty("领券规则说明")
    private String ruleExplain;

    @ApiModelProperty("按钮文案")
    private String buttonExplain;

    @ApiModelProperty("活动规则")
    private String activeRule;


    public String getRuleExplain() {
        return ruleExplain;
    }

    public void setRuleExplain(String ruleExplain) {
        this.ruleExplain = ruleExplain;
    }

    public String getButtonExplain() {
        return buttonExplain;
    }

    public void setButtonExplain(String buttonExplain) {
        this.buttonExplain = buttonExplain;
    }

    public String getActiveRule() {
        return activeRule;
    }

    public void setActiveRule(String activeRule) {
        this.activeRule = activeRule;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getActiveFrontName() {
        return activeFrontName;
    }

    public void setActiveFrontName(String activeFrontName) {
        this.activeFrontName = activeFrontName;
    }

    public String getActiveBackName() {
        return activeBackName;
    }

    public void setActiveBackName(String activeBackName) {
        this.activeBackName = activeBackName;
    }

    public String getActiveStartTime() {
        return activeStartTime;
    }

    public void setActiveStartTime(String activeStartTime) {
        this.activeStartTime = activeStartTime;
    }

    public String getActiveEndTime() {
        return activeEndTime;
    }

    public void setActiveEndTime(String activeEndTime) {
        this.activeEndTime = activeEndTime;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    public List<CouponVO> getCouponVOList() {
        return couponVOList;
    }

    public void setCouponVOList(List<CouponVO> couponVOList) {
        this.couponVOList = couponVOList;
    }
}
