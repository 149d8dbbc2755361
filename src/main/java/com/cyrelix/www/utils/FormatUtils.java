/*
 * Formats money strings and relative timestamps for display. The two amount methods work by string
 * slicing, not number rounding, and they return the input unchanged if parsing or slicing throws.
 * The time method buckets the gap between a given date and the current time into minutes, hours,
 * "yesterday", or a month-day label.
 */
package com.cyrelix.www.utils;

import com.framework.core.utils.MiscUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FormatUtils {

    private static final long MILLIS_PER_MINUTE = 60 * 1000;
    private static final long MILLIS_PER_HOUR = 60 * 60 * 1000;
    private static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
    private static final long MILLIS_PER_WEEK = 7 * 24 * 60 * 60 * 1000;

    private static final String TEXT_MINUTES_AGO = "分钟前";
    private static final String TEXT_HOURS_AGO = "小时前";
    private static final String TEXT_DAYS_AGO = "天前";

    /**
     * 格式化金额
     *
     * @param str 金额
     * @return string
     */
    public static String formatAmount(String str) {
        return truncateAmount(str);
    }

    /**
     * 截取金额：整数部分不少于四位或小数首位为0时只保留整数，否则保留一位小数
     */
    public static String truncateAmount(String numStr) {
        try {
            if (MiscUtils.isEmpty(numStr)) {
                numStr = "0";
            } else if (Double.parseDouble(numStr) == 0) {
                numStr = "0";
            } else {
                // Strings beginning with "0.0" skip the trimming, so "0.05" is returned as is.
                // Strings without a dot, such as "12", also pass through untouched.
                if (numStr.contains(".") && !numStr.startsWith("0.0")) {
                    int dot = numStr.indexOf(".");
                    String integer = numStr.substring(0,
                            dot);
                    // With four or more integer digits, the decimals are dropped: "1234.56"
                    // becomes "1234".
                    if (integer.length() >= 4) {
                        numStr = integer;
                    } else {
                        String mantissa = numStr.substring(dot + 1,
                                numStr.length());
                        // Example: "12.05" has mantissa "05" and becomes "12", while "12.56" is
                        // cut to "12.5" without rounding. "12.5" has a one-digit mantissa and is
                        // left unchanged.
                        if (mantissa.startsWith("0")) {
                            numStr = integer;
                        } else if (mantissa.length() > 1) {
                            numStr = numStr.substring(0, dot + 2);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return numStr;
    }

    /**
     * 把金额变成两位小数
     */
    public static String formatTwoDecimals(String numStr) {
        if (MiscUtils.isEmpty(numStr)) {
            numStr = "0.00";
        } else {
            try {
                // Example: "5" becomes "5.00", "5.1" becomes "5.10", and "5.123" is cut to "5.12".
                if (!numStr.contains(".")) {
                    numStr += ".00";
                } else {
                    int dot = numStr.indexOf(".");
                    String mantissa = numStr.substring(dot + 1,
                            numStr.length());
                    if (mantissa.length() == 1) {
                        numStr += "0";
                    } else if (mantissa.length() != 2) {
                        numStr = numStr.substring(0, dot + 3);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return numStr;
    }

    public static String formatRelativeTime(Date dateStr) {
        String date = "";
        try {
            Date currentTime = new Date();
            // A future date gives a negative difference. It falls into the first branch, and its
            // non-positive minute count is shown as 1.
            long diff = currentTime.getTime() - dateStr.getTime();
            if (diff < MILLIS_PER_HOUR) {
                long diffMinutes = toMinutes(diff);
                // Any gap under a minute is shown as 1 minute ago, not 0. For example, 30 seconds
                // gives "1分钟前".
                date = (diffMinutes > 0
                        ? diffMinutes
                        : 1) + TEXT_MINUTES_AGO;
            } else if (diff < MILLIS_PER_DAY) {
                long diffHours = toHours(diff);
                date = (diffHours > 0
                        ? diffHours
                        : 1) + TEXT_HOURS_AGO;
            } else if (diff < MILLIS_PER_DAY * 2) {
                date = "昨天";
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateStr);

                // Calendar.MONTH is zero-based, hence the +1. A date in March 5 gives "3月5日", with
                // no year.
                date = (calendar.get(Calendar.MONTH) + 1) + "月"
                        + calendar.get(Calendar.DATE) + "日";
            }
        } catch (Exception e) {
            e.printStackTrace();
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(dateStr);
        }
        return date;
    }

    /**
     * Each helper builds on the one before it through integer division, so partial units are
     * truncated. For example, 5,999,999 ms gives 99 minutes and 1 hour.
     */
    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toMonths(date) / 365L;
    }

}
