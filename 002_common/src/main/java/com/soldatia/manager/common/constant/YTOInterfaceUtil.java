/*
 * Keeps two static strings, a client ID and a partner ID, that start as null. Each setter call
 * replaces the value for the whole process.
 */
package com.soldatia.manager.common.constant;

/**
 * 圆通接口相关配置
 */
public class YTOInterfaceUtil {

    private static String clientId;

    private static String partnerId;

    private YTOInterfaceUtil() {
    }

    public static String getClientId() {
        return clientId;
    }

    public static void setClientId(String clientId) {
        YTOInterfaceUtil.clientId = clientId;
    }

    public static String getPartnerId() {
        return partnerId;
    }

    public static void setPartnerId(String partnerId) {
        YTOInterfaceUtil.partnerId = partnerId;
    }
}
