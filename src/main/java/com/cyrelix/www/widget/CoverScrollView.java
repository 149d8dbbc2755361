/*
 * A ScrollView that passes each vertical scroll offset, and the end of each touch (finger lifted
 * or touch cancelled), to one listener, and that can be frozen. With canScroll false, both
 * interception and touch handling return false, so the view neither scrolls nor takes touches away
 * from its children.
 */
package com.cyrelix.www.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A scroll view that reports its scroll offset and the end of a scroll, and that can be held still.
 */
public class CoverScrollView extends ScrollView {
    private ScrollViewListener listener;
    private boolean canScroll = true;

    public interface ScrollViewListener {
        void onScroll(float scrollY);

        void onScrollStop();
    }

    public CoverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setonScrollViewListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    /** False holds the content still (touches are ignored). */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // t is the new top scroll offset in pixels; the horizontal offset l is not passed on.
            listener.onScroll(t);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canScroll) {
            return false;
        }
        boolean handled = super.onTouchEvent(ev);
        if (listener != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL)) {
            // Sent when the touch ends, even if a fling keeps the content moving afterwards.
            listener.onScrollStop();
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }
}
