/*
 * Lays out tab titles from a CommonNavigatorAdapter in a LinearLayout and places the adapter's
 * indicator over them in a shared FrameLayout inside a horizontal scroll view. setAdapter rebuilds
 * the titles and the indicator, then reapplies the remembered selection, so setAdapter and
 * onPageSelected may come in either order. onPageSelected marks the titles, moves the indicator
 * under the chosen one and scrolls it toward the centre. setAdjustMode must come before setAdapter
 * to affect the title widths.
 */
package com.cyrelix.www.widget.lineindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A row of tab titles (scrolling, or sharing the width in adjust mode) with an indicator view
 * laid over it.
 */
public class CommonNavigator extends HorizontalScrollView {
    private final LinearLayout titleContainer;
    private final FrameLayout content;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    /**
     * Last selected position, which setAdapter reapplies.
     */
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        content.addView(titleContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        // fillViewport stretches the content to the scroll view's width, which the weighted titles
        // then share.
        setFillViewport(adjustMode);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        titleContainer.removeAllViews();
        if (indicator instanceof View) {
            // The old indicator is removed so that a second adapter does not stack a second
            // overlay.
            content.removeView((View) indicator);
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each title must be a View that also implements IPagerTitleView, since it is added
            // here and cast back in onPageSelected.
            View title = (View) adapter.getTitleView(getContext(), i);
            // In adjust mode each title gets weight 1 and width 0, so four titles get a quarter
            // each; otherwise titles keep their own width and the row can scroll.
            LinearLayout.LayoutParams params = adjustMode
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            titleContainer.addView(title, params);
        }
        if (adjustMode) {
            // This changes the params set in the constructor: the row must fill the stretched
            // content for the weights to have any width to share.
            titleContainer.getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            content.addView((View) indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        onPageSelected(selected);
    }

    public void onPageSelected(int position) {
        selected = position;
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            ((IPagerTitleView) titleContainer.getChildAt(i)).onSelected(i == position);
        }
        final View title = titleContainer.getChildAt(position);
        // An out-of-range position only deselects every title.
        if (title != null && indicator != null) {
            // The first call places the indicator at once; the posted call repeats it after
            // layout, because before layout the title's edges and the indicator's height are still
            // 0.
            indicator.onPageSelected(title);
            post(new Runnable() {
                @Override
                public void run() {
                    indicator.onPageSelected(title);
                    // Centres the title: with width 400, title left 500 and title width 100, the
                    // target is 500 - 150 = 350; titles near the start clamp to 0.
                    smoothScrollTo(Math.max(0, title.getLeft() - (getWidth() - title.getWidth()) / 2), 0);
                }
            });
        }
    }
}
