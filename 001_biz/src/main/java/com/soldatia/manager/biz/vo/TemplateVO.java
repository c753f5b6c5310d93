/*
 * Describes one SMS template row for the console as a plain bean. It holds the template's identity
 * and text, the carrier, the linked media as one delimited string, the merchants as center DTOs,
 * two 0/1 support flags and the chosen bind type. Nothing is derived here: each value is set
 * through its setter and read back unchanged.
 */
package com.soldatia.manager.biz.vo;

import com.soldatia.center.api.dto.merchant.MerchantDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * One SMS template of the list, with the carrier shown as text and how it is or may be bound.
 */
@ApiModel("短信模板")
public class TemplateVO {

    @ApiModelProperty("模板ID")
    private Long id;

    @ApiModelProperty("模板名称")
    private String templateName;

    @ApiModelProperty("模板代码")
    private String templateCode;

    @ApiModelProperty("模板内容")
    private String templateContext;

    @ApiModelProperty("短信运营商")
    private String smsType;

    /**
     * Splitting "101;102" on ';' gives the two media ids 101 and 102.
     */
    @ApiModelProperty("关联媒体ID，多个以;分隔")
    private String relatedAppIds;

    /**
     * Typed as the center's MerchantDto, not as a view type of this package.
     */
    @ApiModelProperty("关联商户")
    private List<MerchantDto> merchantList;

    /**
     * Described as whether designated merchants are supported: 1 means yes, 0 means no.
     */
    @ApiModelProperty("是否支持指定商户：1-支持，0-不支持")
    private Integer allBindSupport;

    /**
     * Uses the same 1/0 form, for designated media.
     */
    @ApiModelProperty("是否支持指定媒体：1-支持，0-不支持")
    private Integer appBindSupport;

    /**
     * 1 binds all merchants, 2 designated merchants and 3 designated media. As an Integer it may
     * be null while unset, and no range is enforced here.
     */
    @ApiModelProperty("绑定类型：1-全部商户，2-指定商户，3-指定媒体")
    private Integer bindType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public String getTemplateContext() {
        return templateContext;
    }

    public void setTemplateContext(String templateContext) {
        this.templateContext = templateContext;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public String getRelatedAppIds() {
        return relatedAppIds;
    }

    public void setRelatedAppIds(String relatedAppIds) {
        this.relatedAppIds = relatedAppIds;
    }

    public List<MerchantDto> getMerchantList() {
        return merchantList;
    }

    public void setMerchantList(List<MerchantDto> merchantList) {
        this.merchantList = merchantList;
    }

    public Integer getAllBindSupport() {
        return allBindSupport;
    }

    public void setAllBindSupport(Integer allBindSupport) {
        this.allBindSupport = allBindSupport;
    }

    public Integer getAppBindSupport() {
        return appBindSupport;
    }

    public void setAppBindSupport(Integer appBindSupport) {
        this.appBindSupport = appBindSupport;
    }

    public Integer getBindType() {
        return bindType;
    }

    public void setBindType(Integer bindType) {
        this.bindType = bindType;
    }
}
