/*
 * A set of stateless helpers: emptiness and equality checks, keyboard and window measurement,
 * connectivity, color and URL parsing, date and number formatting, masking of personal data for
 * display, and shortcuts into named SharedPreferences files. The preference helpers open each file
 * by name through the application context from AlaConfig, so they need no Context argument but
 * depend on AlaConfig being set up.
 */
package com.framework.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.framework.core.config.AlaConfig;
import com.framework.core.ui.statusbar.StatusBarUtil;

import java.lang.reflect.Array;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public final class MiscUtils {

    private MiscUtils() {
    }

    /** Null, or an empty text, collection, map or array. */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        // Array.getLength also handles primitive arrays. Any other type, and any array with
        // elements, counts as not empty.
        return value.getClass().isArray() && Array.getLength(value) == 0;
    }

    public static boolean isNotEmpty(Object value) {
        return !isEmpty(value);
    }

    /** A text holding something other than white space. */
    public static boolean isNotBlank(CharSequence text) {
        // trim removes characters up to and including space, so text made only of spaces or tabs
        // counts as blank.
        return text != null && text.toString().trim().length() > 0;
    }

    public static boolean isEqual(Object a, Object b) {
        // A null-aware equals in which two nulls are equal.
        return a == null ? b == null : a.equals(b);
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 hides the keyboard however it was shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int getStatusBarHeight() {
        return StatusBarUtil.getStatusBarHeight(AlaConfig.getContext());
    }

    public static int getStatusBarHeight(Window window) {
        Rect rect = getVisibleRect(window);
        // Once laid out, the top of the visible frame equals the status bar height. Before that it
        // is 0, and the system dimension is used instead.
        return rect.top > 0 ? rect.top : getStatusBarHeight();
    }

    public static Rect getVisibleRect(Window window) {
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, gives false.
        return info != null && info.isConnected();
    }

    public static boolean isColorValue(String color) {
        if (isEmpty(color)) {
            return false;
        }
        try {
            // parseColor throws IllegalArgumentException for values it does not accept, so only
            // its formats pass, such as #RRGGBB, #AARRGGBB or names like red.
            Color.parseColor(color);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static String formatDate(Date date) {
        return formatDate(date, "yyyy-MM-dd");
    }

    public static String formatDate(Date date, String pattern) {
        // A new formatter is made per call, so callers on different threads never share one.
        // Locale.CHINA fixes the locale used for text fields.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatNumber(Object number, String pattern) {
        // For example, 1234.5 with the pattern 0.00 gives 1234.50.
        return new DecimalFormat(pattern).format(number);
    }

    /** The card number masked down to its last four digits. */
    public static String formatCardNumber(String cardNumber) {
        if (isEmpty(cardNumber) || cardNumber.length() <= 4) {
            return cardNumber;
        }
        // For example, 6222021234567890 becomes **** 7890. Texts of four or fewer characters are
        // returned unmasked.
        return "**** " + cardNumber.substring(cardNumber.length() - 4);
    }

    /** A user name shown masked: its first character, the rest as stars (phone numbers as maskPhone). */
    public static String formatUserName(String name) {
        if (isEmpty(name)) {
            return name;
        }
        // Exactly eleven digits are treated as a phone number.
        if (name.matches("\\d{11}")) {
            return maskPhone(name);
        }
        // For example, a three-character name keeps its first character followed by two stars.
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    public static String maskPhone(String phone) {
        if (isEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        // Keeps the first three and last four characters: 12345678901 becomes 123****8901. Lengths
        // 7 to 10 are still masked, and shorter texts are returned unchanged.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static String maskEmail(String email) {
        if (isEmpty(email) || email.indexOf('@') < 1) {
            return email;
        }
        int at = email.indexOf('@');
        return email.substring(0, Math.min(2, at)) + "***" + email.substring(at);
    }

    public static String decodeUrl(String url, String charset) {
        try {
            // Invalid escapes or an unknown charset return the input unchanged.
            return URLDecoder.decode(url, charset);
        } catch (Exception e) {
            return url;
        }
    }

    /** The boolean query parameter key of url, def when it is absent. */
    public static boolean getUrlBooleanParam(String key, String url, boolean def) {
        if (isEmpty(url)) {
            return def;
        }
        try {
            String value = Uri.parse(url).getQueryParameter(key);
            // A value that is present but not true (case ignored) parses to false, not to def.
            return isEmpty(value) ? def : Boolean.parseBoolean(value);
        } catch (Exception e) {
            return def;
        }
    }

    private static SharedPreferences prefs(String file) {
        // Opened with MODE_PRIVATE under the given file name.
        return AlaConfig.getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static String getSpString(String file, String key, String def) {
        return prefs(file).getString(key, def);
    }

    public static void putSpString(String file, String key, String value) {
        prefs(file).edit().putString(key, value).apply();
    }

    public static int getSpInt(String file, String key, int def) {
        return prefs(file).getInt(key, def);
    }

    /**
     * apply writes in the background, and a later read in the process already sees the value.
     */
    public static void putInt(String file, String key, int value) {
        prefs(file).edit().putInt(key, value).apply();
    }

    public static long getSpLong(String file, String key, long def) {
        return prefs(file).getLong(key, def);
    }
}
