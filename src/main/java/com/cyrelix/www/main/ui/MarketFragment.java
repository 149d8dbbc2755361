package com.cyrelix.www.main.ui;

import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentChildMarketBinding;
import com.cyrelix.www.main.viewmodel.ChildMarketVM;
import com.framework.core.config.AlaBaseFragment;

public class MarketFragment extends AlaBaseFragment<FragmentChildMarketBinding> {

    private ChildMarketVM viewModel;
    private String fragmentData;
    /**
     * The string is stored under "fragment_data" and read back in readArguments.
     */
    public static MarketFragment newInstance(String fragmentData) {
        // 将参数打包进Bundle，通过setArguments方法添加到newFragment中
        MarketFragment fragment = new MarketFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragment_data", fragmentData);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public String getStatName() {
        return "借钱-借贷超市片段";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_child_market;
    }

    @Override
    public void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        // Null if the arguments carry no "fragment_data" entry.
        fragmentData = bundle.getString("fragment_data");
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // The view model is created once per fragment instance and kept when the view is rebuilt,
        // but loadData runs on every initViewModel.
        if(viewModel == null) {
            viewModel = new ChildMarketVM(getContext(),fragmentData);
        }
        binding.setViewModel(viewModel);
        viewModel.loadData();
    }

    public ChildMarketVM getViewModel(){
        return viewModel;
    }

}
