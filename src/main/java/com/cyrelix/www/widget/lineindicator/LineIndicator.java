/*
 * Holds one CommonNavigator as its only child and forwards page selection to it.
 */
package com.cyrelix.www.widget.lineindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Tab strip holder of a pager: shows a CommonNavigator and passes the selected page on to it.
 */
public class LineIndicator extends FrameLayout {
    private CommonNavigator navigator;

    public LineIndicator(Context context) {
        super(context);
    }

    public LineIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        this.navigator = navigator;
        // Drops any earlier navigator, so only the latest one is shown and notified.
        removeAllViews();
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPageSelected(int position) {
        // Selections made before setNavigator are ignored.
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }
}
