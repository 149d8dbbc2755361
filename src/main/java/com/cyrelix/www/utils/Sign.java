package com.cyrelix.www.utils;

import com.framework.core.utils.encryption.MD5Util;

import java.util.Arrays;

/**
 * The "sign" parameter of the older rebate API: each parameter as its name followed by its value
 * ("token" + token), sorted, joined and hashed with MD5, so the order of the parts does not count.
 */
public class Sign {

    public static String getSign(String... parts) {
        String[] sorted = parts.clone();
        Arrays.sort(sorted);
        StringBuilder joined = new StringBuilder();
        for (String part : sorted) joined.append(part);
        return MD5Util.md5(joined.toString());
    }
}
