package com.soldatia.center.api.enums;

/**
 * Stand-in for the FundBizTypeEnum type of the order center's API, which is not available here;
 * written from its callers in this project.
 * The business type of a fund flow.
 */
public enum FundBizTypeEnum {

    PAY("PAY", "付款"),
    REFUND("REFUND", "退款");

    private final String code;

    private final String desc;

    FundBizTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /** The constant with this code, or null when there is none. */
    public static FundBizTypeEnum getByCode(String code) {
        for (FundBizTypeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
