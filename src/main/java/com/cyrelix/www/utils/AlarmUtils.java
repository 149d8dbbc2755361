package com.cyrelix.www.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.framework.core.config.AlaConfig;
import com.framework.core.utils.MiscUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Red-packet rain alarms: one broadcast alarm per round, keyed by its index in the scheduled list.
 */
public class AlarmUtils {

    private static final List<Intent> alarmIntents = new ArrayList<>();

    public static void setAlarm(Context context, long triggerAtMillis, int requestCode, Intent intent) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent(context, requestCode, intent));
    }

    public static void cancelAlarm(Context context, int requestCode, Intent intent) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(pendingIntent(context, requestCode, intent));
    }

    /** Cancels the scheduled alarm of a round by its rain id. */
    public static void cancelAlarm(int rainId) {
        for (int i = 0; i < alarmIntents.size(); i++) {
            if (alarmIntents.get(i).getIntExtra("rainId", -1) == rainId) {
                cancelAlarm(AlaConfig.getContext(), i, alarmIntents.get(i));
            }
        }
    }

    /** Keeps the scheduled intents so that a round can be cancelled by its rain id. */
    public static void saveAlarmIntents(List<Intent> intents) {
        alarmIntents.clear();
        alarmIntents.addAll(intents);
    }

    /** Records the last round opened, so that MainVM does not open it again. */
    public static void onRainOpened(int rainId) {
        MiscUtils.putInt("ala_51fanbei", "json_red_rain_close", rainId);
    }

    private static PendingIntent pendingIntent(Context context, int requestCode, Intent intent) {
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
