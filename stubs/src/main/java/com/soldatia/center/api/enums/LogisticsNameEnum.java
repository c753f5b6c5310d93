package com.soldatia.center.api.enums;

/**
 * Stand-in for the LogisticsNameEnum type of the order center's API, which is not available here;
 * written from its callers in this project. The logistics company whose code names a waybill
 * trace.
 */
public enum LogisticsNameEnum {

    YTO("YTO");

    private final String code;

    LogisticsNameEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
