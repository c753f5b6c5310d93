package com.soldatia.center.api.enums;

/**
 * Stand-in for the AfterSaleOrderReasonEnum type of the order center's API, which is not available here;
 * written from its callers in this project.
 * The reason of an after-sale order.
 */
public enum AfterSaleOrderReasonEnum {

    QUALITY("QUALITY", "质量问题");

    private final String code;

    private final String msg;

    AfterSaleOrderReasonEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    /** The constant with this code, or null when there is none. */
    public static AfterSaleOrderReasonEnum getByCode(String code) {
        for (AfterSaleOrderReasonEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
