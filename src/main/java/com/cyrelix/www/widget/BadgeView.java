/*
 * A TextView styled in code as a white-on-red pill that is fastened to a target view at run time.
 * setTargetView swaps the target in its parent for a FrameLayout that holds the target in the
 * centre and this badge in the top-end corner, so the target keeps its slot. setBadgeCount then
 * sets the text and shows or hides the badge.
 */
package com.cyrelix.www.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small red count over the top right corner of a target view; hidden at 0.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        super(context);
        setTextColor(0xFFFFFFFF);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        // Four dp of side padding converted to pixels with the screen density: at density 3 this
        // gives 12 px.
        int padding = (int) (4 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFF5546);
        // A radius bigger than half the badge height rounds the ends fully, which gives a pill, or
        // a circle for one digit.
        background.setCornerRadius(100);
        setBackground(background);
        setVisibility(GONE);
    }

    /** Puts the badge over the target: the target is wrapped in a frame in its parent. */
    public void setTargetView(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        // A detached target has no parent to hold the frame, so the call does nothing.
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(getContext());
        frame.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        frame.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // Uses the target's old index and layout params, so the frame takes the target's place and
        // size in the parent.
        parent.addView(frame, index, params);
    }

    public void setBadgeCount(int count) {
        setBadgeCount(String.valueOf(count));
        // Visibility is set after the String overload, which always shows the badge, so a count of
        // 0 ends up hidden. The String form never hides it.
        setVisibility(count == 0 ? GONE : VISIBLE);
    }

    public void setBadgeCount(String count) {
        setText(count);
        setVisibility(VISIBLE);
    }
}
