package com.soldatia.center.api.enums;

/**
 * Stand-in for the AfterSaleOrderTypeEnum type of the order center's API, which is not available here;
 * written from its callers in this project.
 * The type of an after-sale order.
 */
public enum AfterSaleOrderTypeEnum {

    REFUND("REFUND", "仅退款");

    private final String code;

    private final String desc;

    AfterSaleOrderTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /** The constant with this code, or null when there is none. */
    public static AfterSaleOrderTypeEnum getByCode(String code) {
        for (AfterSaleOrderTypeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
