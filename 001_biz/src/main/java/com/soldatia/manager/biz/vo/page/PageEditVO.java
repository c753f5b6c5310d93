/*
 * Holds one page's id, name, type, thumbnail and code as a mutable bean. Each field has a plain
 * getter and setter with no checks, and the Swagger annotations only describe the fields in the
 * generated API docs.
 */
package com.soldatia.manager.biz.vo.page;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A page with its code, for the edit form.
 */
@ApiModel("页面编辑展示对象")
public class PageEditVO {

    /**
     * Boxed, so an unset id reads as null rather than 0; the same holds for pageType.
     */
    @ApiModelProperty("页面id")
    private Long id;

    @ApiModelProperty("页面名称")
    private String pageName;

    @ApiModelProperty("页面类型")
    private Integer pageType;

    @ApiModelProperty("页面缩略图")
    private String pageImg;

    @ApiModelProperty("页面代码")
    private String code;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
