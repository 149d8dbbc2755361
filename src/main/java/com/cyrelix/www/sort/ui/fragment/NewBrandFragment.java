package com.cyrelix.www.sort.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentNewbrandBinding;
import com.cyrelix.www.sort.viewModel.NewBrandVM;
import com.framework.core.config.AlaBaseFragment;

public class NewBrandFragment extends AlaBaseFragment<FragmentNewbrandBinding> {
    private NewBrandVM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newbrand;
    }

    @Override
    public String getStatName() {
        return "品牌fg";
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Keeping one view model across repeated initViews calls preserves its loaded data.
        if (viewModel == null) {
            viewModel = new NewBrandVM(getActivity(), dataBinding);
        }
        dataBinding.setViewModel(viewModel);
    }

    @Override
    protected void lazyLoad() {
        // If lazyLoad runs before initViews has created the view model, no request is made.
        if (viewModel != null) {
            viewModel.requestBrandList();
        }
    }
}
