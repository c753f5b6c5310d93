/*
 * A request body for saving a page, described for Swagger. The class stores the values and
 * validates none of them, so whoever reads it must check the type and decode the code.
 */
package com.soldatia.manager.biz.params.page;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Save parameters for a page; a null id saves a new page. The code is the page HTML in Base64.
 */
@ApiModel("页面保存参数")
public class PageSaveParam {

    @ApiModelProperty("页面id")
    private Long id;

    /**
     * The numeric page type; its meanings are not defined in this class.
     */
    @ApiModelProperty("页面类型")
    private Integer pageType;

    /**
     * Display name of the page.
     */
    @ApiModelProperty("页面名称")
    private String pageName;

    /**
     * Thumbnail of the page, as a string reference.
     */
    @ApiModelProperty("页面缩略图")
    private String pageImg;

    /**
     * Base64 text; decode it before use as markup.
     */
    @ApiModelProperty("页面代码，Base64编码")
    private String code;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getPageType() {
        return pageType;
    }

    public void setPageType(Integer pageType) {
        this.pageType = pageType;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageImg() {
        return pageImg;
    }

    public void setPageImg(String pageImg) {
        this.pageImg = pageImg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
