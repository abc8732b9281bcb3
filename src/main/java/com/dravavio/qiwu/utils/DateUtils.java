/*
 * Converts between date strings and epoch milliseconds. Each call builds a new SimpleDateFormat,
 * so no formatter is shared between threads, and Locale.CHINA fixes month and weekday names for
 * patterns that use them.
 */
package com.dravavio.qiwu.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式转换
 */
public class DateUtils {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Re-formats time from one pattern to another; "" when time does not match fromPattern.
     */
    public static String date2Date(String time, String fromPattern, String toPattern) {
        // A time that parses to exactly 0, the epoch itself, cannot be told apart from a parse
        // failure and also gives "".
        long timestamp = date2Timestamp(time, fromPattern);
        return timestamp == 0 ? "" : timestamp2String(timestamp, toPattern);
    }

    /**
     * Milliseconds since the epoch; 0 when time does not match the pattern.
     */
    public static long date2Timestamp(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String timestamp2String(long timestamp) {
        return timestamp2String(timestamp, DEFAULT_PATTERN);
    }

    public static String timestamp2String(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timestamp));
    }
}
