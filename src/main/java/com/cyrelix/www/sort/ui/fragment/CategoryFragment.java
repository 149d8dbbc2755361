/*
 * Fragment version of the category screen. It nests a single SortDetailRightFragment in its own
 * R.id.lin_fragment, using the child fragment manager and a fixed tag. It then binds a
 * GoodsCategoryVM built from the host activity, that pane and the binding.
 */
package com.cyrelix.www.sort.ui.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentGoodsCategoryBinding;
import com.cyrelix.www.sort.viewModel.GoodsCategoryVM;
import com.framework.core.config.AlaBaseFragment;

public class CategoryFragment extends AlaBaseFragment<FragmentGoodsCategoryBinding> {
    private SortDetailRightFragment rightFragment;
    private final String rightFragmentTag = "rightFragment";

    public CategoryFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_category;
    }

    @Override
    protected void initViewModel() {
        // The child manager ties the right pane to this fragment's own lifecycle, so the pane is
        // saved and restored together with this fragment. The tag lookup that follows reuses the
        // restored pane instead of adding a duplicate.
        FragmentManager fragmentManager=getChildFragmentManager();
        rightFragment = (SortDetailRightFragment) fragmentManager.findFragmentByTag(rightFragmentTag);
        if (rightFragment == null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();//创建对象
            rightFragment = new SortDetailRightFragment();//实例化目标fragment
            ft.add(R.id.lin_fragment, rightFragment, rightFragmentTag);
            ft.commit();//提交事务
        }
        // rightFragment may have been added only just now. Its commit has not run yet, so the view
        // model receives a fragment whose view is not created.
        binding.setViewModel(new GoodsCategoryVM(getActivity(),rightFragment,binding));
    }

    @Override
    public String getStatName() {
        return "品类fg";
    }
}
