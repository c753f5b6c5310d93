/*
 * Static argument checks used by services. Each throws QihoManagerException with the caller's
 * message when the value is null, blank, empty or not positive.
 */
package com.soldatia.manager.common.util;

import java.util.Collection;

import org.apache.commons.lang3.StringUtils;

import com.soldatia.manager.common.exception.QihoManagerException;

/**
 * 参数校验，不满足时抛出带提示信息的 QihoManagerException
 */
public class AssertUtil {

    private AssertUtil() {
    }

    public static void objectNotNull(Object object, String message) {
        if (object == null) {
            throw new QihoManagerException(message);
        }
    }

    public static void stringNotBlank(String text, String message) {
        if (StringUtils.isBlank(text)) {
            throw new QihoManagerException(message);
        }
    }

    public static void collectionNotEmpty(Collection<?> collection, String message) {
        // Null counts as empty, so callers need no separate null check.
        if (collection == null || collection.isEmpty()) {
            throw new QihoManagerException(message);
        }
    }

    /**
     * Null, zero and negative numbers are refused.
     */
    public static void numericIsPositive(Number number, String message) {
        // Comparing through doubleValue covers every Number type, e.g. Long 0 and Double -0.5 both
        // throw.
        if (number == null || number.doubleValue() <= 0) {
            throw new QihoManagerException(message);
        }
    }
}
