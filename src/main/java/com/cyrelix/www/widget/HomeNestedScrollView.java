package com.cyrelix.www.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

/**
 * The new-style home page's scroll view: the feed above and the tab pager below it. A fling or drag inside
 * the pager's lists first scrolls this view until its end, where the tabs sit just under the top bar
 * (distanceTopSuspend high, corrected by vpDifference); only then do the lists scroll themselves.
 */
public class HomeNestedScrollView extends NestedScrollView {

    private View varyView;
    private int distanceTopSuspend;
    private int vpDifference;

    public HomeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The top bar background that fades in as the page scrolls (its alpha is the caller's). */
    public void setmVaryView(View varyView) {
        this.varyView = varyView;
    }

    public void setDistanceTopSuspend(int distanceTopSuspend) {
        this.distanceTopSuspend = distanceTopSuspend;
        requestLayout();
    }

    public void setVpDifference(int vpDifference) {
        this.vpDifference = vpDifference;
        requestLayout();
    }

    /** New content: back to the top, the top bar clear again, and measured anew. */
    public void update() {
        scrollTo(0, 0);
        if (varyView != null) {
            varyView.setAlpha(0);
        }
        requestLayout();
    }

    /** The furthest this view scrolls: the tabs stuck under the top bar. */
    private int maxScroll() {
        if (getChildCount() == 0) {
            return 0;
        }
        return Math.max(0, getChildAt(0).getHeight() - getHeight() + distanceTopSuspend + vpDifference);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        int max = maxScroll();
        if (dy > 0 && getScrollY() < max) {
            int step = Math.min(dy, max - getScrollY());
            scrollBy(0, step);
            consumed[1] = step;
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed);
        }
    }
}
