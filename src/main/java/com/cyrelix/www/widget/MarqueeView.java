/*
 * Rolls a list of one-line notices through a ViewFlipper. Each notice becomes a TextView child,
 * and the flipper moves to the next one every 3000 ms. The in and out animations slide the new
 * line up from below while the old one leaves upward. startWithList replaces any earlier lines and
 * rolling. Each line's click reports its own index and view to whatever item listener is set at
 * the time of the tap.
 */
package com.cyrelix.www.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Notices rolling up one line at a time (every 3 s); a tap on a line hands its position and view to the
 * item listener.
 */
public class MarqueeView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        // The new line enters from one own height below (Y from 1 to 0) over 500 ms, while the out
        // animation moves the old line from 0 to one height above. The two lines therefore move
        // together as a single upward roll.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /** Shows the lines and starts rolling them when there is more than one. */
    public void startWithList(List<String> notices) {
        // Stopping and clearing first lets the method be called again with a new list without
        // stacking old lines or leaving the old flip running; a null list leaves the view empty.
        stopFlipping();
        removeAllViews();
        for (int i = 0; notices != null && i < notices.size(); i++) {
            final int position = i;
            final TextView line = new TextView(getContext());
            line.setSingleLine(true);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setTextColor(Color.parseColor("#666666"));
            line.setText(notices.get(i));
            line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at tap time, so a listener set after
                    // startWithList still receives the taps.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, line);
                    }
                }
            });
            addView(line);
        }
        // A single line stays still, since flipping starts only with two or more children.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
