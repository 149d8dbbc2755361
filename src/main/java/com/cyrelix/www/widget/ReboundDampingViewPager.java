/*
 * Adds nothing to ViewPager beyond its two constructors, so it behaves as a plain ViewPager under
 * its own name in layouts.
 */
package com.cyrelix.www.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the all-bills screen: a ViewPager.
 */
public class ReboundDampingViewPager extends ViewPager {

    public ReboundDampingViewPager(Context context) {
        super(context);
    }

    public ReboundDampingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
