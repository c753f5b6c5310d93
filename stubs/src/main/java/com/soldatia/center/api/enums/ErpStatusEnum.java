package com.soldatia.center.api.enums;

/**
 * Stand-in for the ErpStatusEnum type of the order center's API, which is not available here;
 * written from its callers in this project.
 * The status of an ERP record.
 */
public enum ErpStatusEnum {

    SUCCESS("SUCCESS", "推送成功");

    private final String code;

    private final String desc;

    ErpStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /** The constant with this code, or null when there is none. */
    public static ErpStatusEnum getByCode(String code) {
        for (ErpStatusEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
