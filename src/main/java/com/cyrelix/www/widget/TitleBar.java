/*
 * Builds a FrameLayout at least 48 dp tall, with a centred title TextView and a 48 dp square back
 * ImageView at the start edge. The back view starts GONE and appears only once setLeftImage gives
 * it a drawable. A tap on it calls onBackPressed on the hosting Activity.
 */
package com.cyrelix.www.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.framework.core.utils.DensityUtils;

/**
 * A screen's title bar: the title in the middle and, once an image is set, a back button on the left that
 * closes the screen.
 */
public class TitleBar extends FrameLayout {

    private final TextView titleView;
    private final ImageView leftView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(DensityUtils.dp2px(context, 48));
        titleView = new TextView(context);
        // With one argument, setTextSize takes sp, so the title scales with the user's font
        // setting.
        titleView.setTextSize(17);
        titleView.setTextColor(Color.parseColor("#333333"));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        leftView = new ImageView(context);
        int padding = DensityUtils.dp2px(context, 12);
        // 12 dp of padding on each side of a 48 dp box leaves 24 dp for the icon.
        leftView.setPadding(padding, padding, padding, padding);
        leftView.setVisibility(GONE);
        leftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the context is not an Activity itself (for example a wrapper), the tap does
                // nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });
        int size = DensityUtils.dp2px(context, 48);
        addView(leftView, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setLeftImage(int resId) {
        leftView.setImageResource(resId);
        leftView.setVisibility(VISIBLE);
    }
}
