/*
 * Encodes text into a ZXing bit matrix sized width by height, then paints each module black or
 * white into a pixel array that becomes an ARGB bitmap. addLogo stamps a logo on a mutable copy of
 * that bitmap, and a null from a failed encoding passes through it unchanged.
 */
package com.cyrelix.www.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * QR codes of share links (ZXing): the code as a bitmap, and the app icon laid over its centre.
 */
public class QRCodeUtils {

    public static Bitmap createQRCode(String content, int width, int height) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A one-module quiet zone, narrower than the default, leaves more of the bitmap for the
        // code itself.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: pixel (x, y) sits at y * width + x, so x 3, y 2 in a 200-wide
                // code lands at 403.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** The logo scaled to a fifth of the code's width, drawn at its centre. */
    public static Bitmap addLogo(Bitmap qrCode, Bitmap logo) {
        if (qrCode == null || logo == null) {
            return qrCode;
        }
        int size = qrCode.getWidth() / 5;
        // The copy is mutable, so drawing on it leaves the caller's bitmap as it was.
        Bitmap result = qrCode.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // The height keeps the logo's aspect ratio: a 400-wide code gives size 80, and a 100x50
        // logo becomes 80x40.
        Bitmap scaled = Bitmap.createScaledBitmap(logo, size, size * logo.getHeight() / logo.getWidth(), true);
        canvas.drawBitmap(scaled, (result.getWidth() - scaled.getWidth()) / 2f, (result.getHeight() - scaled.getHeight()) / 2f, null);
        return result;
    }
}
