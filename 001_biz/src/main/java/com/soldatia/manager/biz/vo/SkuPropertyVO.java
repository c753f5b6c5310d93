/*
 * Describes one SKU property, such as a name with its list of possible values, along with a sort
 * value.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("商品属性")
public class SkuPropertyVO{

    /**
     * required=true only marks the fields as required in the API documentation; nothing in this
     * class rejects null.
     */
    @ApiModelProperty(value = "属性名称ID", required = true)
    private Long id;

    @ApiModelProperty(value = "属性名称", required = true)
    private String propertyName;

    /**
     * A sort value, documented as ordered descending, so a property with payload 3 is listed
     * before one with payload 1.
     */
    @ApiModelProperty(value = "排序值，按序号倒序排", required = true)
    private Integer payload;

    /**
     * Holds the selectable values of this property; the list is stored and returned as the same
     * reference.
     */
    @ApiModelProperty(value = "属性值列表", required = true)
    private List<SkuPropertyValueVO> propertyValueList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public Integer getPayload() {
        return payload;
    }

    public void setPayload(Integer payload) {
        this.payload = payload;
    }

    public List<SkuPropertyValueVO> getPropertyValueList() {
        return propertyValueList;
    }

    public void setPropertyValueList(List<SkuPropertyValueVO> propertyValueList) {
        this.propertyValueList = propertyValueList;
    }
}
