package com.framework.core.ui.statusbar;

import android.content.Context;

public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /** The status bar's height in px (0 when the system declares none). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
