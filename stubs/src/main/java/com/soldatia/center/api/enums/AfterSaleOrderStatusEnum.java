package com.soldatia.center.api.enums;

/**
 * Stand-in for the AfterSaleOrderStatusEnum type of the order center's API, which is not available here;
 * written from its callers in this project.
 * The status of an after-sale order.
 */
public enum AfterSaleOrderStatusEnum {

    AUDITING("AUDITING", "审核中");

    private final String code;

    private final String msg;

    AfterSaleOrderStatusEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    /** The constant with this code, or null when there is none. */
    public static AfterSaleOrderStatusEnum getByCode(String code) {
        for (AfterSaleOrderStatusEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
