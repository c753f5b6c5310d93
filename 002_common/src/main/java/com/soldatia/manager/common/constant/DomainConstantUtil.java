/*
 * Keeps one process-wide URL string in a static field; it stays null until setQihoWebUrl runs, and
 * each later call replaces it.
 */
package com.soldatia.manager.common.constant;

public class DomainConstantUtil {

    private static String qihoWebUrl;

    private DomainConstantUtil(){};

    public static String getQihoWebUrl() {
        return qihoWebUrl;
    }

    public static void setQihoWebUrl(String qihoWebUrl) {
        DomainConstantUtil.qihoWebUrl = qihoWebUrl;
    }
}
