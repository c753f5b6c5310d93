package com.soldatia.manager.common.util;

import org.apache.commons.lang3.StringUtils;

/**
 * 字符串工具
 */
public class StringUtil {

    private StringUtil() {
    }

    /**
     * True for null, empty and blank text.
     */
    public static boolean isEmpty(String text) {
        return StringUtils.isBlank(text);
    }

    /**
     * Keeps the first character of a consumer name and masks the rest, e.g. "张三丰" becomes
     * "张**". Blank input is returned unchanged.
     */
    public static String hideConsumerInfo(String name) {
        if (isEmpty(name)) {
            return name;
        }
        return name.substring(0, 1) + StringUtils.repeat("*", name.length() - 1);
    }

    /**
     * Keeps the first 3 and last 4 digits of a mobile number, e.g. "13812345678" becomes
     * "138****5678". Numbers of fewer than 8 characters become "****"; blank input is returned
     * unchanged.
     */
    public static String hideMobileInfo(String mobile) {
        if (isEmpty(mobile)) {
            return mobile;
        }
        if (mobile.length() < 8) {
            return "****";
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }
}
