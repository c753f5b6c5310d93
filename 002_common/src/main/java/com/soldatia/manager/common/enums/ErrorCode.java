/*
 * Pairs each result type with an int code and a message. Most messages repeat the constant name,
 * but APP_ONLY_ONE (601) and APP_NOT_ALLOWED (602) carry Chinese text about template binding.
 */
package com.soldatia.manager.common.enums;

/**
 *
 *错误码枚举
 **/
public enum ErrorCode {

    SUCCESS(200, "SUCCESS"),
    REPEAT(201,"REPEAT"),
    ONLY_ONE(301, "ONLY_ONE"),
    BAD_REQUEST(400, "BAD_REQUEST"),
    NOT_ALLOWED(403, "NOT_ALLOWED"),
    UNKNOWN_ERROR(500, "UNKNOWN_ERROR"),
    APP_ONLY_ONE(601, "部分媒体已绑定相同模版"),
    APP_NOT_ALLOWED(602, "该短信模版不支持媒体定制");

    private final int code;

    private final String msg;

    ErrorCode(int code, String msg){
        this.code = code;
        this.msg = msg;
    }

    public int getCode(){
        return this.code;
    }

    public String getMsg(){
        return this.msg;
    }

}
