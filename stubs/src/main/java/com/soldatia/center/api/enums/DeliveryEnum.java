package com.soldatia.center.api.enums;

/**
 * Stand-in for the DeliveryEnum type of the order center's API, which is not available here;
 * written from its callers in this project.
 * Who ships an order.
 */
public enum DeliveryEnum {

    ERP("ERP", "ERP发货"),
    MERCHANT("MERCHANT", "商家发货");

    private final String code;

    private final String desc;

    DeliveryEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /** The constant with this code, or null when there is none. */
    public static DeliveryEnum getByCode(String code) {
        for (DeliveryEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
