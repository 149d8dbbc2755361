/*
 * Reads the saved token through SPUtils under Pkey.token, returning an empty string when none is
 * stored.
 */
package com.cyrelix.www.utils;

import android.content.Context;

/**
 * 获取token
 */
public class Token {

    public static String getToken(Context ctx) {
        return SPUtils.getPrefString(ctx, Pkey.token, "");
    }

}
