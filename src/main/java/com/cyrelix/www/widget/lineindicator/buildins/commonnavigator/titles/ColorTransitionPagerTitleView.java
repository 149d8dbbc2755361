package com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.titles;

import android.content.Context;

/** A tab title that changes colour when selected. */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
