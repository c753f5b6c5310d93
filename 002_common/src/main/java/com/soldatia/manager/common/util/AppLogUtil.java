/*
 * Wraps SLF4J logging. Each method checks that its level is enabled on the given logger before
 * passing the message and arguments through, so disabled levels skip the call.
 */
package com.soldatia.manager.common.util;

import org.slf4j.Logger;

/**
 * 日志工具：按级别写日志，级别未开启时不写
 */
public class AppLogUtil {

    private AppLogUtil() {
    }

    public static void info(Logger logger, String message, Object... args) {
        if (logger.isInfoEnabled()) {
            logger.info(message, args);
        }
    }

    public static void warn(Logger logger, String message, Object... args) {
        if (logger.isWarnEnabled()) {
            logger.warn(message, args);
        }
    }

    public static void error(Logger logger, String message, Object... args) {
        if (logger.isErrorEnabled()) {
            logger.error(message, args);
        }
    }
}
