/*
 * Ties a LineIndicator to a ViewPager by listening for page selection, and can pass each selected
 * position on to a second listener.
 */
package com.cyrelix.www.widget.lineindicator;

import android.support.v4.view.ViewPager;

import com.cyrelix.www.main.viewmodel.HomeLoveStreetVM;

/**
 * Keeps a LineIndicator on the pager's current page.
 */
public class ViewPagerHelper {

    public static void bind(LineIndicator indicator, ViewPager pager) {
        bind(indicator, pager, null);
    }

    public static void bind(final LineIndicator indicator, ViewPager pager, final HomeLoveStreetVM.ViewPagerCurrentIndex listener) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The indicator is updated first, then the extra listener is called.
                indicator.onPageSelected(position);
                if (listener != null) {
                    listener.onPageSelected(position);
                }
            }
        });
        // The page listener only fires on later changes, so the indicator is set to the page
        // already showing.
        indicator.onPageSelected(pager.getCurrentItem());
    }
}
