/*
 * Supplies a CommonNavigator with its title count, one title per index and the indicator; each
 * title must also be a View.
 */
package com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Titles and indicator of a CommonNavigator. */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
