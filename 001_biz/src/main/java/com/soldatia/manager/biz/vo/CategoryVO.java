/*
 * Describes one category for display: its ID, name, whether it has child categories, and an
 * ordering value. Fields are plain properties without validation.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("类目展示对象")
public class CategoryVO {

    @ApiModelProperty(value = "类目ID", required = true)
    private Long id;

    @ApiModelProperty(value = "类目名称", required = true)
    private String categoryName;

    @ApiModelProperty(value = "是否父类目", required = true)
    private Boolean isParent;

    /**
     * The annotation says larger values sort first, but this class only holds the number, so the
     * ordering is applied wherever the list is built.
     */
    @ApiModelProperty(value = "排序值，按照数值倒序排", required = true)
    private Integer payload;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * The Boolean wrapper uses get/set accessors because JavaBeans only recognize an is-prefix
     * getter for a primitive boolean.
     */
    public Boolean getIsParent() {
        return isParent;
    }

    public void setIsParent(Boolean parent) {
        isParent = parent;
    }

    public Integer getPayload() {
        return payload;
    }

    public void setPayload(Integer payload) {
        this.payload = payload;
    }

}
