package com.cyrelix.www.utils;

import android.content.Context;

/**
 * The rebate screens' stored strings (token, nickname, avatar, cached categories) in the SharedPreferences
 * file "fanli_prefs".
 */
public class SPUtils {

    private static final String FILE = "fanli_prefs";

    public static String getPrefString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
