package com.cyrelix.www.main.viewmodel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cyrelix.www.databinding.FragmentSortBinding;
import com.cyrelix.www.goods.ui.GoodsSearchActivity;
import com.cyrelix.www.main.ui.SortFragnemt;
import com.cyrelix.www.sort.ui.fragment.CategoryFragment;
import com.cyrelix.www.sort.ui.fragment.NewBrandFragment;
import com.cyrelix.www.widget.MyFragmentPagerAdapter;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.vm.BaseVM;

import java.util.ArrayList;

/**
 * The Sort tab: a tab strip over a pager of two pages, categories ("品类", page 0) and brands
 * ("品牌", page 1), and a search icon.
 */
public class SortVM extends BaseVM {
    private final SortFragnemt fragment;
    private final FragmentSortBinding binding;

    public SortVM(SortFragnemt fragment, FragmentSortBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    /** Fills the pager once and opens the page of the "sort_page" argument (0 by default). */
    public void loadData() {
        if (binding.pager.getAdapter() == null) {
            ArrayList<Fragment> pages = new ArrayList<>();
            pages.add(new CategoryFragment());
            pages.add(new NewBrandFragment());
            ArrayList<String> titles = new ArrayList<>();
            titles.add("品类");
            titles.add("品牌");
            binding.pager.setAdapter(new MyFragmentPagerAdapter(fragment.getChildFragmentManager(), pages, titles));
            binding.tabs.setViewPager(binding.pager);
        }
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            binding.pager.setCurrentItem(arguments.getInt("sort_page", 0));
        }
    }

    /** An event's code is the page to show. */
    public void handleEvent(int page) {
        binding.pager.setCurrentItem(page);
    }

    /** The search icon. */
    public void onClick(View view) {
        ActivityUtils.startActivity(GoodsSearchActivity.class);
    }
}
