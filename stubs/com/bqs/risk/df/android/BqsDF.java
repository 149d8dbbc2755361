// Stand-in for the BQS (BaiQiShi) BqsDF device-fingerprint SDK (a risk service): the token is a SHA-256 of this
// device's build identifiers, computed here; nothing is collected or sent elsewhere.
package com.bqs.risk.df.android;

import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class BqsDF {
    public static String getTokenKey() {
        String ids = Build.MANUFACTURER + "|" + Build.BRAND + "|" + Build.MODEL + "|" + Build.DEVICE + "|" + Build.FINGERPRINT;
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(ids.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
