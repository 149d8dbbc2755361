/*
 * Checks and requests Android runtime permissions through one shared instance. Call hasPermissions
 * to test a set of permissions. Call requestPermissions to ask the system for only those
 * permissions that are still missing. The activity's result callback receives whatever is
 * requested, under the given requestCode.
 */
package com.framework.core.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** Runtime permissions; the grant of a request comes back to the activity's onRequestPermissionsResult. */
public final class PermissionCheck {

    private static final PermissionCheck INSTANCE = new PermissionCheck();

    private PermissionCheck() {
    }

    public static PermissionCheck getInstance() {
        return INSTANCE;
    }

    /**
     * Stops at the first permission that is not granted and returns false. An empty argument list
     * is treated as all granted and returns true.
     */
    public boolean hasPermissions(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Requests those of permissions that are not granted yet. */
    public void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Collects the permissions that are not granted yet, so the system dialog asks only for
        // those.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermissions(activity, permission)) {
                missing.add(permission);
            }
        }
        // If every permission is already granted, no request is sent, so no result callback
        // arrives for this requestCode.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }
}
