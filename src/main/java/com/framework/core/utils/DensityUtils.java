/*
 * Converts dp and sp values to pixels using the display density, and reports the screen size in
 * pixels.
 */
package com.framework.core.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.framework.core.config.AlaConfig;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return dp2px(AlaConfig.getContext(), dp);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font-size setting, so sp values follow it.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static Rect getScreenRect(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // A rect starting at the origin with the metrics' pixel width and height.
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }
}
