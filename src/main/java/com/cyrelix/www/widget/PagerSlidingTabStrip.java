/*
 * Builds a horizontal row of equal-width TextView tabs from a ViewPager's adapter and keeps the
 * row in step with the pager. setViewPager must be called first: it registers a page listener and
 * builds the tabs. That listener recolours the tabs on each page selection, then forwards all
 * three callbacks to the delegate. onDraw draws the underline under the child at current.
 * notifyDataSetChanged has to be called again after the adapter's count or titles change.
 */
package com.cyrelix.www.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab per page of a ViewPager, titled with the adapter's page titles, sharing the width; a tap
 * opens its page and the current page's tab is highlighted and underlined.
 */
public class PagerSlidingTabStrip extends LinearLayout {
    private static final int NORMAL_COLOR = 0xFF333333;
    private static final int SELECTED_COLOR = 0xFFFEAE25;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    /**
     * Receives every page callback after the strip has handled it; set through
     * setOnPageChangeListener.
     */
    private ViewPager.OnPageChangeListener delegate;
    private int textSizePx;
    private int current;
    private int indicatorHeight;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A LinearLayout skips onDraw by default, which would leave the underline undrawn.
        setWillNotDraw(false);
        linePaint.setColor(SELECTED_COLOR);
        // 14 sp is converted to pixels once; tabs take their size in pixels, so a later
        // setTextSize call replaces it exactly.
        textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (delegate != null) delegate.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
                if (delegate != null) delegate.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegate != null) delegate.onPageScrollStateChanged(state);
            }
        });
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager's adapter. */
    public void notifyDataSetChanged() {
        removeAllViews();
        // Relies on setViewPager having set pager. When the pager has no adapter, the count is 0
        // and no tabs are built.
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the strip equally; e.g. four tabs in a 1080 px strip
            // get 270 px each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Reapplies the colours to the new tabs, because removeAllViews dropped the old ones along
        // with their state.
        select(pager.getCurrentItem());
    }

    public void setTextSize(int textSizePx) {
        this.textSizePx = textSizePx;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        }
    }

    /** The height of the current tab's underline, in pixels. */
    public void setIndicatorHeight(int heightPx) {
        indicatorHeight = heightPx;
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegate = listener;
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(current);
        if (tab != null) {
            float height = indicatorHeight;
            // The underline covers the middle half of the current tab, indicatorHeight tall along
            // the strip's bottom edge; e.g. a tab from 270 to 540 px gets a bar from 337.5 to
            // 472.5 px. getChildAt returns null when current is past the last tab, and then
            // nothing is drawn.
            canvas.drawRect(tab.getLeft() + tab.getWidth() / 4f, getHeight() - height, tab.getRight() - tab.getWidth() / 4f, getHeight(), linePaint);
        }
    }
}
