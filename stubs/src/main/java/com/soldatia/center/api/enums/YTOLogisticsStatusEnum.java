package com.soldatia.center.api.enums;

/**
 * Stand-in for the YTOLogisticsStatusEnum type of the order center's API, which is not available here;
 * written from its callers in this project. The status a YTO push names in its infoContent; the
 * code is the constant's name.
 */
public enum YTOLogisticsStatusEnum {

    ACCEPT("ACCEPT", "已接单"),
    GOT("GOT", "已揽收"),
    SENT_SCAN("SENT_SCAN", "派件扫描"),
    SIGNED("SIGNED", "签收成功"),
    FAILED("FAILED", "签收失败");

    private final String code;

    private final String desc;

    YTOLogisticsStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * The status of the code, or null when none has it.
     */
    public static YTOLogisticsStatusEnum getByCode(String code) {
        for (YTOLogisticsStatusEnum status : values()) {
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
