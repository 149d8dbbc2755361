package com.cyrelix.www.utils;

import android.Manifest;

/**
 * Permission groups the app asks for.
 */
public class Permissions {

    /** Asked on the splash screen before the main screen opens. */
    public static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /** Asked before a payment or loan that sends the user's location. */
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /** Asked before the ID card capture. */
    public static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA
    };
}
