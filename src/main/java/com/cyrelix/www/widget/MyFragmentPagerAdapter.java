/*
 * Serves pages from the caller's fragment list to a ViewPager by position, with an optional
 * parallel list of titles. Both lists are stored as given and not copied. getPageTitle indexes
 * titles by the same position, so a title list must hold at least as many entries as there are
 * fragments.
 */
package com.cyrelix.www.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages from a list of fragments, with their titles when given.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<? extends Fragment> fragments) {
        this(fm, fragments, null);
    }

    public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<? extends Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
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
    public CharSequence getPageTitle(int position) {
        // Without a title list, each page's title is null.
        return titles == null ? null : titles.get(position);
    }
}
