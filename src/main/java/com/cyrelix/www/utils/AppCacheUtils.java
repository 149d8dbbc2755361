/*
 * Empties each cache folder, internal then external, by walking it depth first, then shows a
 * toast; the two cache roots themselves remain.
 */
package com.cyrelix.www.utils;

import android.app.Activity;

import com.framework.core.utils.UIUtils;

import java.io.File;

/**
 * Clears the app's cache folders (internal and external) and says so.
 */
public class AppCacheUtils {

    public static void clearCache(Activity activity) {
        delete(activity.getCacheDir());
        delete(activity.getExternalCacheDir());
        UIUtils.showToast("缓存已清除");
    }

    private static void delete(File dir) {
        // A missing external cache folder, or one that cannot be listed, gives null and stops the
        // walk there.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children go first, since File.delete fails on a non-empty folder.
                delete(file);
            }
            file.delete();
        }
    }
}
