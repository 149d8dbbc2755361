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
}
