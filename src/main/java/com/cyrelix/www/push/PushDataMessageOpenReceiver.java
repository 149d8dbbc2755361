package com.cyrelix.www.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Counts the push messages not yet read, per message type ("0" messages, "1" notices): each message
 * received raises the count of its "type" extra; the home and mine screens show the counts as their
 * message dot, and clear them when the message list is opened.
 */
public class PushDataMessageOpenReceiver extends BroadcastReceiver {

    private static final String PREFS = "push_unread_count";

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        if (type != null) {
            prefs(context).edit().putLong(type, getUnreadCount(context, type) + 1).apply();
        }
    }

    public static long getUnreadCount(Context context, String type) {
        return prefs(context).getLong(type, 0);
    }

    public static void clearUnreadCount(Context context, String type) {
        prefs(context).edit().remove(type).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
