package com.cyrelix.www.utils;

import android.util.Log;

/**
 * Short info log of the rebate screens: L.i(message) under the tag "L", or under a tag of the caller.
 */
public class L {

    private static final String TAG = "L";

    public static void i(String message) {
        i(TAG, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
