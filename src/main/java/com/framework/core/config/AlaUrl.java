package com.framework.core.config;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/** Names of the parameters handed to partner web pages, and building their query strings. */
public final class AlaUrl {

    public static final String USER_NAME_KEY = "userName";
    public static final String TOKEN_KEY = "token";
    public static final String KEY_SESSION_ID = "sessionId";
    public static final String KEY_USER_TOKEN = "userToken";
    public static final String KEY_VERSION = "appVersion";

    private AlaUrl() {
    }

    /**
     * Appends the version and each parameter to url ("?" first, then "&"), URL-encoding the values when encode is set,
     * then extra (a raw "k=v" string) when given.
     */
    public static void appendParams(StringBuilder url, String version, Map<String, String> params, boolean encode, String extra) {
        if (version != null) {
            append(url, KEY_VERSION, version, encode);
        }
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                append(url, entry.getKey(), entry.getValue(), encode);
            }
        }
        if (extra != null && extra.length() > 0) {
            url.append(url.indexOf("?") < 0 ? '?' : '&').append(extra);
        }
    }

    private static void append(StringBuilder url, String key, String value, boolean encode) {
        String text = value == null ? "" : value;
        if (encode) {
            try {
                text = URLEncoder.encode(text, "UTF-8");
            } catch (UnsupportedEncodingException ignored) {
                // UTF-8 is always there
            }
        }
        url.append(url.indexOf("?") < 0 ? '?' : '&').append(key).append('=').append(text);
    }
}
