package com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.abs;

/** A tab title of a CommonNavigator. */
public interface IPagerTitleView {
    void onSelected(boolean selected);
}
