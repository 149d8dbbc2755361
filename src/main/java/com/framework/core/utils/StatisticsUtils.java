package com.framework.core.utils;

import android.content.Context;

import com.framework.core.config.AlaConfig;
import com.umeng.analytics.MobclickAgent;

/** Page and event statistics, handed to Umeng's MobclickAgent. */
public final class StatisticsUtils {

    private StatisticsUtils() {
    }

    /** An event with its id and its name (sent as the event's label). */
    public static void onEvent(String eventId, String eventName) {
        MobclickAgent.onEvent(AlaConfig.getContext(), eventId, eventName);
    }

    /** A page (activity or fragment) named pageName comes into view. */
    public static void onPageStart(String pageName) {
        if (pageName != null) {
            MobclickAgent.onPageStart(pageName);
        }
    }

    public static void onPageEnd(String pageName) {
        if (pageName != null) {
            MobclickAgent.onPageEnd(pageName);
        }
    }

    /** The session timing of an activity. */
    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }
}
