package com.soldatia.center.api.enums;

/**
 * Stand-in for the OrderStatusEnum type of the order center's API, which is not available here;
 * written from its callers in this project.
 * The status of an order.
 */
public enum OrderStatusEnum {

    TO_APPROVE("TO_APPROVE", "待审核"),
    TO_SEND("TO_SEND", "待发货");

    private final String code;

    private final String desc;

    OrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /** The constant with this code, or null when there is none. */
    public static OrderStatusEnum getByCode(String code) {
        for (OrderStatusEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
