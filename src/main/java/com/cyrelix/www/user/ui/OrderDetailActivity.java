/*
 * Order detail screen on the top-bar base. initViewModel builds an OrderDetailVM from the activity
 * and binding and keeps it in a field, so that onActivityResult can hand every result to it once
 * the base class has seen it.
 */
package com.cyrelix.www.user.ui;

import android.content.Intent;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityOrderDetailBinding;
import com.cyrelix.www.user.viewmodel.OrderDetailVM;
import com.framework.core.AlaTopBarActivity;

public class OrderDetailActivity extends AlaTopBarActivity<ActivityOrderDetailBinding> {

    private OrderDetailVM viewModel;

    @Override
    public String getStatName() {
        return "订单详情";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initViewModel() {
        viewModel = new OrderDetailVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.orders_detail_title));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All request codes are forwarded; any selection among them happens in the view model.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
