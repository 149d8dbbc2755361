/*
 * Builds a two-page pager of bill lists and keeps two header tabs styled to match the page shown.
 * One fragment is created with "current_bill" and one with "next_bill". The constructor runs all
 * setup at once. Tapping a tab moves the pager and restyles both tabs. Swiping reaches
 * onPageSelected, which applies the same selected state and background colours, so both paths
 * leave the tabs matching page 0 or page 1.
 */
package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.business.ui.StageBillHomeListFragment;
import com.cyrelix.www.databinding.ActivityStageBillHomeListBinding;
import com.cyrelix.www.widget.MyFragmentPagerAdapter;
import com.framework.core.vm.BaseVM;

import java.util.ArrayList;

/**
 * 分期账单管理-账单列表
 */

public class StageBillHomeListVM extends BaseVM implements ViewPager.OnPageChangeListener {
    private final FragmentManager fragmentManager;
    public final ObservableField<String> title = new ObservableField<>();
    private Activity activity;
    private ActivityStageBillHomeListBinding binding;

    /**
     * The binding must already be inflated, because init() reads its pager and both tab views
     * straight away.
     */
    public StageBillHomeListVM(Activity activity, FragmentManager fm, ActivityStageBillHomeListBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.fragmentManager = fm;
        init();
    }

    private void init() {
        initViewPager();
    }

    private void initViewPager() {
        ArrayList fragments = new ArrayList<>();
        // List order fixes the page indexes: position 0 is the "current_bill" fragment and
        // position 1 is the "next_bill" one. Both tab handlers and onPageSelected rely on these
        // positions.
        fragments.add(StageBillHomeListFragment.newInstance("current_bill"));
        fragments.add(StageBillHomeListFragment.newInstance("next_bill"));
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(fragmentManager, fragments);
        binding.contentPager.setAdapter(adapter);
        // With a limit of 1 and only two pages, the page beside the visible one stays alive, so
        // switching tabs does not recreate either fragment.
        binding.contentPager.setOffscreenPageLimit(1);
        // The listener is registered before page 0 is set and styled, so every later page change,
        // from a swipe or a tap, reaches onPageSelected.
        binding.contentPager.addOnPageChangeListener(this);
        binding.contentPager.setCurrentItem(0);
        binding.currentText.setSelected(true);
        binding.nextText.setSelected(false);
        binding.currentText.setBackgroundResource(R.color.colorPrimary);
        binding.nextText.setBackgroundResource(R.color.default_divider_other_color);
        binding.currentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab of the page already shown does nothing. Otherwise the pager
                // moves and this tab takes the selected state and the primary colour.
                if(binding.contentPager.getCurrentItem() != 0){
                    binding.contentPager.setCurrentItem(0);
                    binding.currentText.setSelected(true);
                    binding.nextText.setSelected(false);
                    binding.currentText.setBackgroundResource(R.color.colorPrimary);
                    binding.nextText.setBackgroundResource(R.color.default_divider_other_color);
                }
            }
        });
        binding.nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Mirror of the first tab's handler for position 1. The second tab gets the primary
               // colour and the first gets the divider colour.
               if(binding.contentPager.getCurrentItem() != 1){
                   binding.contentPager.setCurrentItem(1);
                   binding.nextText.setSelected(true);
                   binding.currentText.setSelected(false);
                   binding.currentText.setBackgroundResource(R.color.default_divider_other_color);
                   binding.nextText.setBackgroundResource(R.color.colorPrimary);
               }
            }
        });

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions other than 0 and 1 leave the tabs unchanged; the fragment list handed to the
        // adapter holds two entries.
        switch (position) {
            case 0:
                binding.currentText.setSelected(true);
                binding.nextText.setSelected(false);
                binding.currentText.setBackgroundResource(R.color.colorPrimary);
                binding.nextText.setBackgroundResource(R.color.default_divider_other_color);
                break;
            case 1:
                binding.currentText.setSelected(false);
                binding.nextText.setSelected(true);
                binding.currentText.setBackgroundResource(R.color.default_divider_other_color);
                binding.nextText.setBackgroundResource(R.color.colorPrimary);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
