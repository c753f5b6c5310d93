package com.soldatia.center.api.enums;

/**
 * Stand-in for the ExpressCompanyEnum type of the order center's API, which is not available here;
 * written from its callers in this project. The express company whose code a logistics order
 * keeps as its logistics code.
 */
public enum ExpressCompanyEnum {

    YTO("YTO");

    private final String code;

    ExpressCompanyEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
