/*
 * Title bar built entirely in code: a horizontal row of a back icon, a title that takes the
 * leftover width, then two optional icons and an optional text on the right. The right options
 * start hidden; each setter for one of them shows it, and hideRightOptions hides all three
 * together. The back icon has no click listener until setLeftIcon gives it one.
 */
package com.framework.core.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;

/** Title bar: a back icon on the left, the title, and optional right options (icons or a text). */
public class AppBar extends LinearLayout {

    private final ImageView leftIcon;
    private final TextView titleView;
    private final ImageView rightIcon;
    private final ImageView rightIconTwo;
    private final TextView rightText;

    public AppBar(Context context) {
        this(context, null);
    }

    public AppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(dp(48));
        int padding = dp(12);
        leftIcon = new ImageView(context);
        leftIcon.setPadding(padding, padding, padding, padding);
        leftIcon.setImageResource(R.drawable.appbar_back);
        // Icons sit in 48 dp squares with 12 dp padding on every side, leaving a 24 dp area for
        // the image.
        addView(leftIcon, new LayoutParams(dp(48), dp(48)));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // Width 0 with weight 1 lets the title fill whatever space the fixed-size icons and the
        // text leave.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Added before rightIcon, so rightIconTwo appears to its left.
        rightIconTwo = new ImageView(context);
        rightIconTwo.setPadding(padding, padding, padding, padding);
        addView(rightIconTwo, new LayoutParams(dp(48), dp(48)));
        rightIcon = new ImageView(context);
        rightIcon.setPadding(padding, padding, padding, padding);
        addView(rightIcon, new LayoutParams(dp(48), dp(48)));
        rightText = new TextView(context);
        rightText.setPadding(padding, 0, padding, 0);
        rightText.setTextColor(Color.DKGRAY);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // All right options start gone, so they take no room and the title's weight claims their
        // space until a setter shows one.
        hideRightOptions();
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: at density 1.33, 12 dp is 15.96 + 0.5 = 16.46, cast down to
        // 16.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setLeftIcon(int drawableRes, View.OnClickListener listener) {
        leftIcon.setImageResource(drawableRes);
        leftIcon.setOnClickListener(listener);
    }

    /**
     * Shows the icon even if it was hidden; hiding it again goes through hideRightOptions, which
     * hides the other two options as well.
     */
    public void setRightIcon(int drawableRes, View.OnClickListener listener) {
        rightIcon.setImageResource(drawableRes);
        rightIcon.setOnClickListener(listener);
        rightIcon.setVisibility(VISIBLE);
    }

    public void setRightIconTwo(int drawableRes, View.OnClickListener listener) {
        rightIconTwo.setImageResource(drawableRes);
        rightIconTwo.setOnClickListener(listener);
        rightIconTwo.setVisibility(VISIBLE);
    }

    public void setRightText(String text, View.OnClickListener listener) {
        rightText.setText(text);
        rightText.setOnClickListener(listener);
        rightText.setVisibility(VISIBLE);
    }

    public void hideRightOptions() {
        rightIcon.setVisibility(GONE);
        rightIconTwo.setVisibility(GONE);
        rightText.setVisibility(GONE);
    }
}
