package com.framework.core.utils;

import android.graphics.Bitmap;

import com.framework.core.config.AlaConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public final class BitmapUtil {

    private static final int MAX_SIDE = 1280;

    private BitmapUtil() {
    }

    /** Decodes the file, sampled down so that no side exceeds 1280 px. */
    public static Bitmap decodeFile(String path) {
        return BitmapUtils.decodeFile(path, MAX_SIDE, MAX_SIDE);
    }

    /** Writes a JPEG of the image at path scaled to fit maxWidth x maxHeight; returns its path. */
    public static String compressImage(String path, float maxWidth, float maxHeight) {
        Bitmap bitmap = BitmapUtils.decodeFile(path, (int) maxWidth, (int) maxHeight);
        if (bitmap == null) {
            return path;
        }
        float scale = Math.min(1f, Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = BitmapUtils.scaleBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale));
        }
        String out = saveBitmap(bitmap);
        return out == null ? path : out;
    }

    /** Saves the bitmap as a JPEG in the cache folder; returns its path, or null. */
    public static String saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        try {
            File file = new File(AlaConfig.getContext().getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            } finally {
                out.close();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] toByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
