package com.cyrelix.www.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Scroll view of the goods detail: reports each scroll to its listener (which fades the title bar)
 * and scrolls a view up to just under the sticky title.
 */
public class GradientNestedStickyScrollView extends NestedScrollView {

    private ScrollViewListener scrollListener;
    /** Height of the title bar that sticky content stays under. */
    private int stickyDistance;
    /** Scroll offset at which the tab strip reaches the title bar. */
    private int boundary;

    public GradientNestedStickyScrollView(Context context) {
        super(context);
    }

    public GradientNestedStickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(ScrollViewListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setStickyDistanceFromParent(int stickyDistance) {
        this.stickyDistance = stickyDistance;
    }

    public void setBoundary(int boundary) {
        this.boundary = boundary;
    }

    public int getBoundary() {
        return boundary;
    }

    /** Scrolls so that view's top, plus offset, sits just under the title bar. */
    public void scrollToView(Activity activity, View view, int offset) {
        int top = 0;
        for (View v = view; v != null && v != this; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            top += v.getTop();
        }
        smoothScrollTo(0, Math.max(0, top - stickyDistance + offset));
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(GradientNestedStickyScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
