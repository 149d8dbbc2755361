/*
 * Sends debug and info lines to Android's log. A null message is logged as the text "null".
 */
package com.framework.core.utils.log;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
