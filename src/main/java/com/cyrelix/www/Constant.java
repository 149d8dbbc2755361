package com.cyrelix.www;

import com.framework.core.config.AlaConfig;

/**
 * Constants of the older screens: the root of their web pages ("act" name and "&ctrl=..." are
 * appended), on the one server setting.
 */
public class Constant {

    public static String GetWebImageRoot() {
        return AlaConfig.getInstance().getBaseUrl() + "?act=";
    }
}
