package com.cyrelix.www.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.framework.core.config.AlaConfig;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * App-wide helpers: analytics events, amount and day formatting, foreground check.
 */
public class AppUtils {

    /** Records an analytics event under its id. */
    public static void trackEvent(String eventId) {
        MobclickAgent.onEvent(AlaConfig.getContext(), eventId);
    }

    /** An amount with two decimals, e.g. "12.5" gives "12.50"; empty or null gives "0.00". */
    public static String formatAmount(Object amount) {
        if (amount == null || amount.toString().trim().isEmpty()) {
            return "0.00";
        }
        return new BigDecimal(amount.toString().trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** The whole part of an amount, its decimals dropped: "5000.00" gives "5000". */
    public static String deletePoint(String amount) {
        int point = amount.indexOf('.');
        return point < 0 ? amount : amount.substring(0, point);
    }

    /** The day of a time in milliseconds, e.g. "2024-05-01". */
    public static String formatDay(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(timeMillis));
    }

    public static String getToday() {
        return formatDay(System.currentTimeMillis());
    }

    /** Whole minutes from start to end (both in milliseconds). */
    public static long timeBetween(long start, long end) {
        return (end - start) / 60000L;
    }

    /** Whether a process of this app is in the foreground. */
    public static boolean isAppForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /** A name with all but its last character masked, e.g. "张小三" gives "**三". */
    public static String maskName(String name) {
        if (name == null || name.length() < 2) {
            return name;
        }
        return new String(new char[name.length() - 1]).replace('\0', '*') + name.substring(name.length() - 1);
    }

    /**
     * value with its characters from keepEnd to maskEnd masked (those before start dropped), put
     * into format, e.g. ("110101199001011234", "%s", 0, 1, 17) gives "1****************4".
     */
    public static String formatMasked(String value, String format, int start, int keepEnd, int maskEnd) {
        String masked = value.substring(start, keepEnd)
                + new String(new char[maskEnd - keepEnd]).replace('\0', '*') + value.substring(maskEnd);
        return String.format(format, masked);
    }

    /** The configuration line of the user's info page; empty when there is none. */
    public static String formatConfigValue(String configValue) {
        return configValue == null ? "" : configValue;
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobileNumber(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    /** A withdrawal account given as a phone number. */
    public static boolean isValidPhone(String phone) {
        return isMobileNumber(phone);
    }

    public static boolean isValidEmail(String email) {
        return email != null && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /** A login password: 6 to 18 characters holding both letters and digits. */
    public static boolean isValidPassword(String password) {
        return password != null && password.matches("(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{6,18}");
    }
}
