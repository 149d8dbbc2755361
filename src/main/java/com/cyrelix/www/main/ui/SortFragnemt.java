package com.cyrelix.www.main.ui;

import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentSortBinding;
import com.cyrelix.www.main.event.Event;
import com.cyrelix.www.main.event.EventBusUtil;
import com.cyrelix.www.main.viewmodel.SortVM;
import com.framework.core.config.AlaBaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SortFragnemt extends AlaBaseFragment<FragmentSortBinding> {

    private SortVM viewModel;


    @Override
    public String getStatName() {
        return "分类tab";
    }
    public static SortFragnemt newInstance(int nextPage) {
        // 将参数打包进Bundle，通过setArguments方法添加到newFragment中
        SortFragnemt fragment = new SortFragnemt();
        Bundle bundle = new Bundle();
        bundle.putInt("sort_page", nextPage);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_sort;
    }

    @Override
    protected void initViewModel() {
        if(viewModel == null){
            viewModel = new SortVM(this,binding);
        }
        binding.setViewModel(viewModel);
        viewModel.loadData();
        // Registration lasts until onDestroy, not onDestroyView, so it spans view rebuilds. It
        // comes after the view model, which handles the sticky event delivered on registering.
        EventBusUtil.register(this);
    }

    /**
     * Nothing happens on becoming visible; data is loaded in initViewModel.
     */
    @Override
    protected void onUserVisible() {

    }

    /**
     * Because the subscription is sticky, the last posted sticky Event is also delivered on
     * registration, on the main thread. Only code 1 is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventBusCome(Event event) {
        if (event != null && event.getCode() == 1 ) {
            if(viewModel != null)
            viewModel.handleEvent(1);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViewModel.
        EventBusUtil.unregister(this);
    }
}
