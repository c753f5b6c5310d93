/*
 * A swagger-documented bean carrying the SMS template list query. It holds three text filters
 * (merchant name, template name, app id) and the page number and size, read by TemplateService
 * when it filters and pages the list.
 */
package com.soldatia.manager.common.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Filters and page of the SMS template list. Blank filters are not applied; the page defaults to
 * the first, of 20 rows.
 */
@ApiModel("短信模板分页查询参数")
public class TemplatePageParam {

    @ApiModelProperty("商户名称")
    private String merchantName;

    @ApiModelProperty("模板名称")
    private String templateName;

    /**
     * Matched after trimming, so " 6102 " finds app 6102.
     */
    @ApiModelProperty("媒体ID")
    private String appId;

    /**
     * 1-based: page 2 of size 3 starts at row 3, and a start past the total gives the whole list.
     */
    @ApiModelProperty("页码")
    private Integer pageNum;

    @ApiModelProperty("每页条数")
    private Integer pageSize;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
