package com.soldatia.center.api.enums;

/**
 * Stand-in for the SmsTypeEnum type of the order center's API, which is not available here;
 * written from its callers in this project. The SMS carriers a template is sent through.
 */
public enum SmsTypeEnum {

    /** 云片 */
    YUNPIAN("YUNPIAN", "云片"),

    /** 中台短信 */
    CENTRAL_PLATFORM_CODE("CENTRAL_PLATFORM", "中台短信");

    private final String code;

    private final String msg;

    SmsTypeEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    /** The type with this code, or null when there is none. */
    public static SmsTypeEnum fromCode(String code) {
        for (SmsTypeEnum type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
