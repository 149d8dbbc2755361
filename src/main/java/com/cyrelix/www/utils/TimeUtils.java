package com.cyrelix.www.utils;

/**
 * Time text helpers.
 */
public class TimeUtils {

    /** A clock unit with two digits, e.g. 5 gives "05" and 12 gives "12". */
    public static String formatTimeUnit(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
