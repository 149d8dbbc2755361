/*
 * Lays out two TextViews side by side and centred vertically: a white mark on red, followed by a
 * dark description. Both are built in the constructor, and only setIconRes and setDesc change
 * their text.
 */
package com.cyrelix.www.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of the goods detail: a short mark (e.g. "免息") followed by its description. */
public class ShoppingMallWidget extends LinearLayout {

    private final TextView iconText;
    private final TextView descText;

    public ShoppingMallWidget(Context context) {
        this(context, null);
    }

    public ShoppingMallWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 4 dp converted to pixels. The mark gets this padding on both sides and the description
        // gets twice it on its left; e.g. 12 px and 24 px at density 3.
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        iconText = new TextView(context);
        iconText.setTextColor(0xffffffff);
        iconText.setBackgroundColor(0xffff5546);
        iconText.setPadding(pad, 0, pad, 0);
        descText = new TextView(context);
        descText.setTextColor(0xff232323);
        descText.setPadding(2 * pad, 0, 0, 0);
        addView(iconText);
        addView(descText);
    }

    public void setIconRes(String iconRes) {
        iconText.setText(iconRes);
    }

    public void setDesc(String desc) {
        descText.setText(desc);
    }
}
