package com.cyrelix.www.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

/**
 * Small screen helpers. The home-feed jumps are in Utils.
 */
public class UIHelper {

    private static long lastClickTime;

    /** Opens the dialler with the number filled in. */
    public static void callPhone(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /** True for a second tap within 800 ms of the last one. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 800;
        lastClickTime = now;
        return fast;
    }

    /** A hint shown at its own text size (in pixels), whatever the input's size. */
    public static void setHintWithSize(EditText editText, String hint, int sizePx) {
        SpannableString text = new SpannableString(hint);
        text.setSpan(new AbsoluteSizeSpan(sizePx), 0, hint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(text);
    }

    /** The text without any blank, e.g. "138 0013 8000" gives "13800138000". */
    public static String removeBlanks(String text) {
        return text == null ? null : text.replaceAll("\\s", "");
    }
}
