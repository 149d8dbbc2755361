package com.cyrelix.www.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cyrelix.www.utils.FontCustom;

/**
 * A text in the DIN figure font (amounts, prices, counts).
 */
public class DingTextView extends TextView {

    public DingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontCustom.loadTypeface(context, FontCustom.FontsType.STYLE_DIN));
    }
}
