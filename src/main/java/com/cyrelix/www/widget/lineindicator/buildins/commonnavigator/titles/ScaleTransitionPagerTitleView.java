/*
 * On top of SimplePagerTitleView's colour change, scales the title to 1.2 times while it is
 * selected and back to 1 when it is not.
 */
package com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.titles;

import android.content.Context;

/** A tab title shown larger while selected. */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(boolean selected) {
        super.onSelected(selected);
        setScaleX(selected ? 1.2f : 1f);
        setScaleY(selected ? 1.2f : 1f);
    }
}
