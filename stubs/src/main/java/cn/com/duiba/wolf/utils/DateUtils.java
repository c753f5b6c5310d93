package cn.com.duiba.wolf.utils;

import java.util.Date;

import org.joda.time.DateTime;

/**
 * Stand-in for the date utilities of an outside library that is not available here;
 * written from its callers in this project. Formats through joda-time.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** yyyy-MM-dd HH:mm:ss, or null for null. */
    public static String getSecondStr(Date date) {
        return date == null ? null : new DateTime(date).toString("yyyy-MM-dd HH:mm:ss");
    }

    /** yyyy-MM-dd, or null for null. */
    public static String getDayStr(Date date) {
        return date == null ? null : new DateTime(date).toString("yyyy-MM-dd");
    }
}
