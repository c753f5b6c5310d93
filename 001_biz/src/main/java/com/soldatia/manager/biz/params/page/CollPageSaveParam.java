/*
 * Request body for saving a collection page: a page id, a title and a skin id, with
 * bean-validation annotations that reject a null or empty title and a null skin id whenever the
 * bean is validated.
 */
package com.soldatia.manager.biz.params.page;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotEmpty;

@ApiModel("集合页保存参数")
public class CollPageSaveParam {

    /**
     * The shown code puts no constraint on this id, so it may arrive as null.
     */
    @ApiModelProperty("集合页页面id")
    private Long id;

    @ApiModelProperty("集合页标题")
    @NotEmpty
    private String pageName;

    @ApiModelProperty(("集合页皮肤id"))
    @NotNull
    private Long pageSkinId;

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

    public Long getPageSkinId() {
        return pageSkinId;
    }

    public void setPageSkinId(Long pageSkinId) {
        this.pageSkinId = pageSkinId;
    }
}
