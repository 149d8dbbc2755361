/*
 * Strips an optional "assets/" prefix, opens the asset, and copies it into memory in 4 KB chunks
 * before decoding the bytes as UTF-8. Any failure to open or read the asset yields null, and the
 * finally block closes the stream whenever it was opened.
 */
package com.cyrelix.www.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a text file of the app's assets ("assets/x.json" or "x.json"); null when it is missing.
 */
public class FileHelper {

    public static String readAssFild(String fileName, Context context) {
        // For example, "assets/city.json" becomes "city.json", the path relative to the assets
        // root that AssetManager expects.
        String name = fileName.startsWith("assets/") ? fileName.substring("assets/".length()) : fileName;
        InputStream in = null;
        try {
            in = context.getAssets().open(name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
