package com.cyrelix.www.utils;

import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Pattern;

/**
 * String helpers of the rebate screens and the Taobao trade results.
 */
public class StringUtils {

    /** 8 to 25 visible characters with at least one letter and one digit. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{8,25}$");

    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /** The items joined by the separator, e.g. the paid order numbers "1,2,3"; "" for none. */
    public static String join(List<?> items, String separator) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(item);
            }
        }
        return sb.toString();
    }

    /** The number with two decimals, rounded half up: 3.456 gives "3.46". */
    public static String getTwoPointNumber(double number) {
        return new BigDecimal(String.valueOf(number)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
