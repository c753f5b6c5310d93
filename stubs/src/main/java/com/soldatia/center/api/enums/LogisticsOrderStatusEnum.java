package com.soldatia.center.api.enums;

/**
 * Stand-in for the LogisticsOrderStatusEnum type of an outside library that is not available
 * here; written from its callers in this project. The status of a logistics sub-order; the code
 * is the constant's name.
 */
public enum LogisticsOrderStatusEnum {

    ACCEPT("ACCEPT", "已接单"),
    UNDER_WAY("UNDER_WAY", "运输中"),
    SENT_SCAN("SENT_SCAN", "派件中"),
    SUCCESS("SUCCESS", "已签收"),
    RETURN("RETURN", "已退回"),
    FAILED("FAILED", "签收失败");

    private final String code;

    private final String desc;

    LogisticsOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * The status of the code, or null when none has it.
     */
    public static LogisticsOrderStatusEnum getByCode(String code) {
        for (LogisticsOrderStatusEnum status : values()) {
            if (status.code.equals(code)) {
                return status;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
