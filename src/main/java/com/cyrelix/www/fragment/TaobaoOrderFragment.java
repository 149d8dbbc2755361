/*
 * Hosts three order lists in a swipeable pager with a tab strip above it. initData fills the tab
 * titles and initView builds the pager adapter from them, so initData has to run first. The
 * adapter creates a fresh list fragment for each position, and the tab strip takes its labels from
 * getPageTitle.
 */
package com.cyrelix.www.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.dao.BaseFragment;
import com.cyrelix.www.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class TaobaoOrderFragment extends BaseFragment {

    private View view;

    private PagerSlidingTabStrip tab;
    public ViewPager viewPager;
    /**
     * Tab titles; their count sets the number of pages.
     */
    private ArrayList<String> titles;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_taobao_order, container,
                false);
        return view;
    }

    @Override
    public void initData() {
        titles = new ArrayList<String>();
        titles.add("全部");
        titles.add("未结算");
        titles.add("已结算");
    }

    @Override
    public void initView() {
        
        DisplayMetrics dm = getResources().getDisplayMetrics();
        viewPager = (ViewPager) view.findViewById(R.id.vPager);
        tab = (PagerSlidingTabStrip) view.findViewById(R.id.tabs);
        // With three pages a limit of 2 keeps all of them alive, so each list keeps its loaded
        // rows when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager(), titles));
        tab.setViewPager(viewPager);
        
        // 15sp converted to pixels, e.g. 30 at a scaled density of 2.0.
        tab.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, dm));
        tab.setOnPageChangeListener(new MyOnPageChangeListener());
        viewPager.setCurrentItem(0);
    }

    public class MyAdapter extends FragmentPagerAdapter {

        List<String> _titles;

        public MyAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            _titles = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return _titles.get(position);
        }

        @Override
        public int getCount() {
            return _titles.size();
        }

        /**
         * Positions 0, 1 and 2 map to the three list fragments; any other position gives null, but
         * getCount limits positions to the size of titles.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
            case 0:
                fragment = new TaoBaoAllFragment();
                break;
            case 1:
                fragment = new TaoBaoWaitgiveFragment();
                break;
            case 2:
                fragment = new TaoBaoGivedFragment();
                break;
            }
            return fragment;
        }
    }

    /**
     * Page changes need no handling; every callback is empty.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        public void onPageSelected(int arg0) {
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        public void onPageScrollStateChanged(int arg0) {

        }

    }

}
