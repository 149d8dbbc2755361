/*
 * Stores typed key/value pairs in one private SharedPreferences file reached through AlaConfig's
 * context, so that context must be set before any call. Reads return the stored boxed value as it
 * is, or its text form. Writes choose the typed setter that matches the value's runtime class.
 */
package com.framework.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.framework.core.config.AlaConfig;

/** App-wide key/value store that keeps the type of each value (Boolean, String, Integer, Long, Float). */
public final class SPUtil {

    private static final String FILE = "ala_sp_util";

    private SPUtil() {
    }

    private static SharedPreferences prefs() {
        return AlaConfig.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The stored value, or null. */
    public static Object getValue(String key) {
        // getAll returns boxed values, so an Integer put in comes back as an Integer; a missing
        // key gives null.
        return prefs().getAll().get(key);
    }

    public static String getString(String key) {
        Object value = getValue(key);
        // Turns any stored type into text; for example, a stored Integer 5 gives "5".
        return value == null ? null : String.valueOf(value);
    }

    public static void setValue(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        // A null value deletes the key, so a later getValue returns null.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, such as a Double, is saved as text; for example, 1.5 reads back as
            // the String "1.5".
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory map at once and writes to disk in the background.
        editor.apply();
    }
}
