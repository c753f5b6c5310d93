package com.soldatia.center.api.enums;

/**
 * Stand-in for the ErpTypeEnum type of the order center's API, which is not available here;
 * written from its callers in this project.
 * The kind of an ERP record.
 */
public enum ErpTypeEnum {

    SEND("SEND", "发货单");

    private final String code;

    private final String desc;

    ErpTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /** The constant with this code, or null when there is none. */
    public static ErpTypeEnum getByCode(String code) {
        for (ErpTypeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
