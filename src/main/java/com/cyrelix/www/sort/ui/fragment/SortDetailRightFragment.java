/*
 * Right-hand pane that shows the contents of one first-level category. initViewModel creates a
 * GoodsSortRightVM once and binds it to the layout. loadCategory then passes a OneLevelListBean to
 * that view model's populate method.
 */
package com.cyrelix.www.sort.ui.fragment;

import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentSortDetailBinding;
import com.cyrelix.www.sort.model.GoodsSortModel;
import com.cyrelix.www.sort.viewModel.GoodsSortRightVM;
import com.framework.core.config.AlaBaseFragment;

public class SortDetailRightFragment extends AlaBaseFragment<FragmentSortDetailBinding> {


    private GoodsSortRightVM viewModel;

    @Override
    public String getStatName() {
        return "商品分类右侧栏目";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sort_detail;
    }

    @Override
    public void readArguments(Bundle savedInstanceState) {
        super.readArguments(savedInstanceState);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // The view model is created only once per fragment instance, so it and its state survive
        // when the fragment's view is rebuilt.
        if (viewModel == null) {
            viewModel = new GoodsSortRightVM(getActivity());
        }
        // The view model is set only when the binding has none yet, so a view model already bound
        // is not replaced.
        if (binding.getViewModel() == null) {
            binding.setViewModel(viewModel);
        }
        // The background is set in code on rootView each time, which overrides any background set
        // in the layout.
        rootView.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Valid only after initViewModel has run. Before that viewModel is null.
     */
    public void loadCategory(GoodsSortModel.OneLevelListBean data) {
        viewModel.populate(data);
    }
}
