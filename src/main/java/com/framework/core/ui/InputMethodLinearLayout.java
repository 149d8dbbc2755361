package com.framework.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The LinearLayout root of a screen with a web page and an input (resized by the soft keyboard). */
public class InputMethodLinearLayout extends LinearLayout {

    public InputMethodLinearLayout(Context context) {
        super(context);
    }

    public InputMethodLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
