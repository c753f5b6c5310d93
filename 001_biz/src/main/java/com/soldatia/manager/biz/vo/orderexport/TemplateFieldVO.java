/*
 * Represents one link between an export template and a field, giving the field's internal name and
 * value alongside its external name and value. It is a plain bean whose getters and setters store
 * and return values unchanged. Nothing here maps an internal name to its outer one.
 */
package com.soldatia.manager.biz.vo.orderexport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "模板字段对象")
public class TemplateFieldVO {

    /**
     * Key of the template-field link record, not of the field itself; fieldId identifies the
     * field.
     */
    @ApiModelProperty(value = "模板字段关联表主键id")
    private Long id;

    /**
     * Template this link belongs to; several TemplateFieldVO objects can share one tempId, one for
     * each field of that template.
     */
    @ApiModelProperty(value = "模板id")
    private Long tempId;

    /**
     * 字段id
     */
    @ApiModelProperty(value = "字段id")
    private Long fieldId;

    /**
     * 字段名称
     */
    @ApiModelProperty(value = "字段名称")
    private String fieldName;

    @ApiModelProperty(value = "字段值")
    private String fieldValue;

    /**
     * 外部字段名称
     */
    @ApiModelProperty(value = "字段外部名称")
    private String outerName;

    /**
     * Pairs with outerName in the same way that fieldValue pairs with fieldName; each of the four
     * is set on its own.
     */
    @ApiModelProperty(value = "字段外部值")
    private String outerValue;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTempId() {
        return tempId;
    }

    public void setTempId(Long tempId) {
        this.tempId = tempId;
    }

    public Long getFieldId() {
        return fieldId;
    }

    public void setFieldId(Long fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getOuterName() {
        return outerName;
    }

    public void setOuterName(String outerName) {
        this.outerName = outerName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getOuterValue() {
        return outerValue;
    }

    public void setOuterValue(String outerValue) {
        this.outerValue = outerValue;
    }
}
