/*
 * Carries one collection page's row for a list display as a plain mutable bean, with Swagger
 * annotations describing each field for the API docs and hand-written getters and setters as the
 * only access to the private fields.
 */
package com.soldatia.manager.biz.vo.page;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 集合页列表展示对象
 */
@ApiModel(value = "集合页列表展示对象")
public class CollPageVO {
    @ApiModelProperty(value = "集合页页面id")
    private Long id;
    @ApiModelProperty(value = "集合页标题")
    private String pageName;
    /**
     * Skin id and skin name sit in separate fields and are set independently, so nothing here
     * keeps the name matching the id.
     */
    @ApiModelProperty(value = "集合页皮肤id")
    private Long pageSkinId;
    @ApiModelProperty(value = "集合页皮肤名称")
    private String pageSkinName;
    @ApiModelProperty(value = "集合页链接")
    private String collPageURL;

    public Long getId() {
        return id;
    }

    /**
     * Each setter stores the value as given, with no null or range check, so any field may stay
     * null.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public Long getPageSkinId() {
        return pageSkinId;
    }

    public void setPageSkinId(Long pageSkinId) {
        this.pageSkinId = pageSkinId;
    }

    public String getPageSkinName() {
        return pageSkinName;
    }

    public void setPageSkinName(String pageSkinName) {
        this.pageSkinName = pageSkinName;
    }

    public String getCollPageURL() {
        return collPageURL;
    }

    public void setCollPageURL(String collPageURL) {
        this.collPageURL = collPageURL;
    }
}
