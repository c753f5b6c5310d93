package com.soldatia.center.api.enums;

/**
 * Stand-in for the FundStatusEnum type of the order center's API, which is not available here;
 * written from its callers in this project.
 * The status of a fund flow.
 */
public enum FundStatusEnum {

    TO_PAY("TO_PAY", "待付款"),
    SUCCESS("SUCCESS", "成功");

    private final String code;

    private final String desc;

    FundStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /** The constant with this code, or null when there is none. */
    public static FundStatusEnum getEnumByCode(String code) {
        for (FundStatusEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
