package com.cyrelix.www.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cyrelix.www.main.model.HomeLoveSModel;

import java.util.List;

/**
 * Pages of the home channels: one fragment per channel tab, titled with the tab's name. The lists
 * are shared with the caller, which refills them and calls notifyDataSetChanged.
 */
public class MyFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;
    private final List<HomeLoveSModel.TabListBean> tabs;

    public MyFragmentStatePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<HomeLoveSModel.TabListBean> tabs) {
        super(fm);
        this.fragments = fragments;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        int index = fragments.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTabName();
    }
}
