/*
 * Fragment that hosts the stage home view. newInstance stores the given string under
 * "fragment_data" in its arguments, and initViewModel creates and binds a StageVM. initData either
 * reloads home info or, if no view model exists yet, creates and binds one.
 */
package com.cyrelix.www.main.ui;

import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentStageBinding;
import com.cyrelix.www.main.viewmodel.StageVM;
import com.framework.core.config.AlaBaseFragment;

public class StageFragment extends AlaBaseFragment<FragmentStageBinding> {
    private StageVM viewModel;

    public static StageFragment newInstance(String data) {
        StageFragment stage = new StageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragment_data", data);
        stage.setArguments(bundle);
        return stage;
    }

    @Override
    public String getStatName() {
        return "分呗片段";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stage;
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        viewModel = new StageVM(this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        // Creating a StageVM already calls loadHomeInfo in its constructor, so either branch
        // starts exactly one load.
        if (viewModel != null) {
            viewModel.loadHomeInfo();
        } else {
            viewModel = new StageVM(this);
            binding.setViewModel(viewModel);
        }
    }

    public StageVM getViewModel() {
        return viewModel;
    }
}
