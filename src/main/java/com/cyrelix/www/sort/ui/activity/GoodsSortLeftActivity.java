/*
 * Shows the activity_goods_sort layout, puts a single SortDetailRightFragment into
 * R.id.lin_fragment under a fixed tag, and hands that fragment and the binding to a
 * GoodsSortLeftVM that is set on the layout.
 */
package com.cyrelix.www.sort.ui.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityGoodsSortBinding;
import com.cyrelix.www.sort.ui.fragment.SortDetailRightFragment;
import com.cyrelix.www.sort.viewModel.GoodsSortLeftVM;
import com.framework.core.config.AlaBaseActivity;

public class GoodsSortLeftActivity extends AlaBaseActivity<ActivityGoodsSortBinding> {
    private SortDetailRightFragment rightFragment;
    private final String rightFragmentTag = "rightFragment";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_sort;
    }

    @Override
    protected void initData() {
        // rightFragment must be assigned before initViewModel, because the view model is built with
        // whatever rightFragment holds at that point.
        addRightFragment(getSupportFragmentManager());
    }

    @Override
    protected void initViewModel(ActivityGoodsSortBinding binding) {
        binding.setViewModel(new GoodsSortLeftVM(this,rightFragment,binding));
    }

    /**
     * The fragment is looked up by tag first because, after the activity is re-created, the
     * FragmentManager restores the earlier fragment on its own. Adding a new one every time would
     * stack a second pane in lin_fragment. commit() runs later, so the reference returned here is
     * usable at once, but the fragment's view does not exist yet.
     */
    public void addRightFragment(FragmentManager fragmentManager) {
        rightFragment = (SortDetailRightFragment) fragmentManager.findFragmentByTag(rightFragmentTag);
        if (rightFragment == null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();//创建对象
            rightFragment = new SortDetailRightFragment();//实例化目标fragment
            ft.add(R.id.lin_fragment, rightFragment, rightFragmentTag);
            ft.commit();//提交事务
        }
    }

    @Override
    public String getStatName() {
        return "商品分类栏目(包含左侧)";
    }
}
