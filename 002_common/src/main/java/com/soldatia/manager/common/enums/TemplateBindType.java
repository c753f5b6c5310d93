package com.soldatia.manager.common.enums;

/**
 * How a template is bound, as shown in the template list.
 */
public enum TemplateBindType {

    /** 全部商户 */
    TOTAL(1),
    /** 指定商户 */
    MERCHANT(2),
    /** 指定媒体 */
    APP(3);

    private final Integer type;

    TemplateBindType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
