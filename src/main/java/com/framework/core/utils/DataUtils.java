/*
 * Small helpers built on the application context from AlaConfig: cache-folder files, raw byte
 * writes and display metrics.
 */
package com.framework.core.utils;

import android.util.DisplayMetrics;

import com.framework.core.config.AlaConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class DataUtils {

    private DataUtils() {
    }

    /** A file of that name in the app's cache folder (not yet written). */
    public static File createFile(String name) {
        File dir = AlaConfig.getContext().getCacheDir();
        // Makes sure the cache folder exists before a file is placed in it.
        dir.mkdirs();
        return new File(dir, name);
    }

    public static void writeToFile(byte[] data, File file) throws IOException {
        // Overwrites any existing content. The stream is closed even when the write throws, and
        // the exception reaches the caller.
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }

    public static DisplayMetrics getDisplayMetrics() {
        return AlaConfig.getContext().getResources().getDisplayMetrics();
    }
}
