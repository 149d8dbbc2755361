package com.cyrelix.www.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Text made safe to send as a form value: UTF-8, URL-encoded.
 */
public class ChangToUtf8 {

    public static String getUTF8XMLString(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
