package com.cyrelix.www.utils;

import android.content.Context;

/**
 * Resource ids looked up by name (the first-use guide names its images and target views in a data file);
 * 0 when there is no such resource.
 */
public class CPResourceUtil {

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    private static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
