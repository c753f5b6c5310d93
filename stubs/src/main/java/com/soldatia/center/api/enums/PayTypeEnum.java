package com.soldatia.center.api.enums;

/**
 * Stand-in for the PayTypeEnum type of the order center's API, which is not available here;
 * written from its callers in this project.
 * How an order is paid.
 */
public enum PayTypeEnum {

    COD("COD", "货到付款"),
    ALIPAY("ALIPAY", "支付宝");

    private final String code;

    private final String desc;

    PayTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /** The constant with this code, or null when there is none. */
    public static PayTypeEnum getEnumByCode(String code) {
        for (PayTypeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
