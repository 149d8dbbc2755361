/*
 * Gathers app and device facts, mostly through the application context from AlaConfig. Lookups
 * that can fail are wrapped so callers get a fallback string instead of an exception or null. The
 * installation uuid is kept in a private preferences file, so it stays the same across launches.
 */
package com.framework.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.framework.core.config.AlaConfig;

import java.util.UUID;

/** App and device information; identifiers are never null (empty when unavailable). */
public final class InfoUtils {

    private InfoUtils() {
    }

    public static String getVersionName() {
        Context context = AlaConfig.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any failure yields an empty name, and getAppInfo then shows only its prefix.
            return "";
        }
    }

    /** The version text of the settings screen. */
    public static String getAppInfo() {
        return "版本 " + getVersionName();
    }

    /** The device's id: the Android id of this device. */
    public static String getDeviceId() {
        return getAndroidId(AlaConfig.getContext());
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can come back null, and it is turned into an empty string.
        return id == null ? "" : id;
    }

    /** A random id made once per installation. */
    public static String getUuid() {
        SharedPreferences prefs = AlaConfig.getContext().getSharedPreferences("ala_device", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        // The first call creates and stores the id. apply writes in the background, but later
        // reads in the process already see the value.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public static String getMacAddress(Context context) {
        try {
            // The Wi-Fi service is taken from the application context, and any exception along the
            // way yields an empty string.
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    /** The mobile number stored for the user ("user_phone"). */
    public static String getStoredMobile() {
        // Reads through SPUtil and maps null to an empty string.
        String mobile = SPUtil.getString("user_phone");
        return mobile == null ? "" : mobile;
    }

    public static boolean isNetworkConnected() {
        // Delegates to MiscUtils.isNetworkAvailable with the application context.
        return MiscUtils.isNetworkAvailable(AlaConfig.getContext());
    }
}
