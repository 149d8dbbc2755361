/*
 * Converts between text and Base64 through UTF-8 bytes, passing null through unchanged.
 */
package com.framework.core.utils;

import android.util.Base64;

import java.nio.charset.Charset;

/** Base64 of UTF-8 text. */
public final class BASE64Encoder {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private BASE64Encoder() {
    }

    public static String encode(String text) {
        // NO_WRAP keeps the output on a single line, while decoding uses DEFAULT, which also
        // accepts line breaks.
        return text == null ? null : Base64.encodeToString(text.getBytes(UTF8), Base64.NO_WRAP);
    }

    public static String decodeString(String base64) {
        return base64 == null ? null : new String(Base64.decode(base64, Base64.DEFAULT), UTF8);
    }
}
