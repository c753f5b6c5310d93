package com.soldatia.center.api.enums;

/**
 * Stand-in for the ErpManufacturerType type of the order center's API, which is not available here;
 * written from its callers in this project.
 * The ERP system orders are exported for, by code.
 */
public enum ErpManufacturerType {

    /** 旺店通 */
    WDT("WDT"),

    /** E店宝 */
    EDB("EDB");

    private final String code;

    ErpManufacturerType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
