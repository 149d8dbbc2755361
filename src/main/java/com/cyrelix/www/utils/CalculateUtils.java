package com.cyrelix.www.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on amounts held as text.
 */
public class CalculateUtils {

    /** The exact sum of two amounts, e.g. ("12.30", "0.7") gives "13.00"; an empty amount counts as 0. */
    public static String add(String first, String second) {
        return toDecimal(first).add(toDecimal(second)).toPlainString();
    }

    private static BigDecimal toDecimal(String value) {
        return value == null || value.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(value.trim());
    }
}
