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
    protected void initViewModel() {
        super.initViewModel();
        // Keeping one view model across repeated initViewModel calls preserves its loaded data.
        if (viewModel == null) {
            viewModel = new NewBrandVM(getActivity(), binding);
        }
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onLazyLoad() {
        // If onLazyLoad runs before initViewModel has created the view model, no request is made.
        if (viewModel != null) {
            viewModel.requestBrandList();
        }
    }
}
