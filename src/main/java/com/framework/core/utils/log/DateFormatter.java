/*
 * Holds date pattern strings; getValue returns the pattern text.
 */
package com.framework.core.utils.log;

/** Date patterns. */
public enum DateFormatter {
    AA("yyyy-MM-dd");

    private final String value;

    DateFormatter(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
