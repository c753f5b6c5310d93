/*
 * Carries an order export template to API callers: its id, its name and its field content as one
 * string. The field content is stored without being parsed, and toString renders all three values.
 */
package com.soldatia.manager.biz.vo.orderexport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "订单导出模板对象")
public class OrderExportTemplateVO {

    @ApiModelProperty(value = "模板id")
    private Long id;

    /**
     * 模板名称
     */
    @ApiModelProperty(value = "模板名称")
    private String tempName;

    /**
     * 字段
     */
    @ApiModelProperty(value = "模板字段内容")
    private String tempFields;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public String getTempFields() {
        return tempFields;
    }

    public void setTempFields(String tempFields) {
        this.tempFields = tempFields;
    }

    /**
     * Builds the text by concatenation, so a null field prints as the word null inside the quotes;
     * id 5 with nothing else set gives OrderExportTemplateVO{id=5, tempName='null',
     * tempFields='null'}.
     */
    @Override
    public String toString() {
        return "OrderExportTemplateVO{" +
                "id=" + id +
                ", tempName='" + tempName + '\'' +
                ", tempFields='" + tempFields + '\'' +
                '}';
    }
}
