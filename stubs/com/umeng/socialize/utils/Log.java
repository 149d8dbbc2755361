// Stand-in for the Umeng share SDK (a social share service): its log helper, writing to the device log.
package com.umeng.socialize.utils;

public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
