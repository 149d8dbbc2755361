/*
 * Shows one order list chosen by an integer type. newInstance stores the type in the arguments and
 * readArguments restores it. initViewModel creates an OrderListFrgVM once and binds it, and
 * loading starts from the refresh layout's auto-refresh. Destroy and activity-result events go to
 * the same view model.
 */
package com.cyrelix.www.user.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentOrderListBinding;
import com.cyrelix.www.user.viewmodel.OrderListFrgVM;
import com.framework.core.config.AlaBaseFragment;

public class OrderListFragment extends AlaBaseFragment<FragmentOrderListBinding> {
    private int listType;
    private OrderListFrgVM listViewModel;

    public static OrderListFragment newInstance(int listType) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("fragment_data", listType);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public String getStatName() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        listType = arguments.getInt("fragment_data");
    }

    @Override
    protected void initViewModel() {
        // Creation and binding are guarded so a repeat call reuses the existing view model, but
        // its initData still runs every time.
        if (listViewModel == null) {
            listViewModel = new OrderListFrgVM(this, listType, binding);
        }
        if (binding.getViewModel() == null)
            binding.setViewModel(listViewModel);
        listViewModel.initData();
    }

    @Override
    protected void initData() {
        // Loading starts through the refresh layout's auto-refresh, with 100 as its argument, not
        // through a direct view-model call.
        binding.refreshLayout.autoRefresh(100);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listViewModel.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Creates the view model on demand so a result delivered before initViewModel has run
        // still has a handler; initViewModel then reuses it.
        if (listViewModel == null) {
            listViewModel = new OrderListFrgVM(this, listType, binding);
        }
        listViewModel.onActivityResult(requestCode, resultCode, data);
    }

    public OrderListFrgVM getListViewModel() {
        return listViewModel;
    }
}
