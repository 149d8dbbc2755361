package com.framework.core.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** A text view with compound drawables (icon + text entries of the mine screen). */
public class DrawableText extends AppCompatTextView {

    public DrawableText(Context context) {
        super(context);
    }

    public DrawableText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets (or, with null, removes) the left drawable, keeping the other three. */
    public void setLeftCompoundDrawablesWithIntrinsicBounds(Drawable left) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(left, drawables[1], drawables[2], drawables[3]);
    }
}
