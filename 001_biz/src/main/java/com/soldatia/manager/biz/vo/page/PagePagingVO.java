/*
 * Carries one row of a paged page list as a mutable bean with plain getters and setters and no
 * checks. The Swagger annotations document each field for the API, and every value is stored
 * exactly as the caller sets it.
 */
package com.soldatia.manager.biz.vo.page;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One row of the page list; the times are yyyy-MM-dd HH:mm:ss.
 */
@ApiModel("页面列表展示对象")
public class PagePagingVO {

    /**
     * Boxed Long, so an unset id reads as null.
     */
    @ApiModelProperty("页面id")
    private Long id;

    @ApiModelProperty("页面名称")
    private String pageName;

    /**
     * Boxed Integer, so a row without a type reads null rather than 0.
     */
    @ApiModelProperty("页面类型")
    private Integer pageType;

    @ApiModelProperty("页面缩略图")
    private String pageImg;

    @ApiModelProperty("落地页地址")
    private String landPageUrl;

    @ApiModelProperty("创建人")
    private String createName;

    /**
     * A String, not a date: nothing here parses or checks the format, so a row shows whatever text
     * was put in; the same holds for gmtModified.
     */
    @ApiModelProperty("创建时间")
    private String gmtCreate;

    @ApiModelProperty("修改时间")
    private String gmtModified;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public Integer getPageType() {
        return pageType;
    }

    public void setPageType(Integer pageType) {
        this.pageType = pageType;
    }

    public String getPageImg() {
        return pageImg;
    }

    public void setPageImg(String pageImg) {
        this.pageImg = pageImg;
    }

    public String getLandPageUrl() {
        return landPageUrl;
    }

    public void setLandPageUrl(String landPageUrl) {
        this.landPageUrl = landPageUrl;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }
}
