/*
 * Loads the DIN typeface from the app's bundled assets once, caches it statically, and hands it
 * back for any requested style constant.
 */
package com.cyrelix.www.utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontCustom {

    private static Typeface currentTypeface = null;

    private static Typeface defaultTypeface = null;

    public interface FontsType {
        public static final int STYLE_DIN = 0;
    }

    public static Typeface loadTypeface(Context context, int style) {
        // The font file is read only on the first call. Later calls reuse the cached face and
        // ignore the context passed in.
        if (defaultTypeface == null) {
            defaultTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINEngschrift-Alternate.otf");
        }

        // Both branches assign the same face, so any style value, known or not, returns the DIN
        // typeface.
        switch (style) {
            case FontsType.STYLE_DIN:
                currentTypeface = defaultTypeface;
                break;
            default:
                currentTypeface = defaultTypeface;
                break;
        }
        return currentTypeface;
    }
}
