package com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.abs;

import android.view.View;

/** The mark under the selected tab title of a CommonNavigator. */
public interface IPagerIndicator {
    void onPageSelected(View selectedTitle);
}
