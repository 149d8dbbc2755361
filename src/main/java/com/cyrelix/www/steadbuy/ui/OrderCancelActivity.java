/*
 * Cancels an order: reads the order id and order model from the launching intent, builds a
 * SteadOrderCancelVM from them plus this screen and its binding, and binds that view model into
 * the activity_order_cancel layout.
 */
package com.cyrelix.www.steadbuy.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityOrderCancelBinding;
import com.cyrelix.www.steadbuy.viewmodel.SteadOrderCancelVM;
import com.cyrelix.www.user.model.OrderModel;
import com.framework.core.AlaTopBarActivity;

public class OrderCancelActivity extends AlaTopBarActivity<ActivityOrderCancelBinding> {

    @Override
    public String getStatName() {
        return "取消订单";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_cancel;
    }

    @Override
    protected void initViewModel() {
        // A missing extra reaches the view model as null; a present "order_model" extra must be an
        // OrderModel or the cast fails.
        binding.setViewModel(new SteadOrderCancelVM(this, binding, getIntent().getStringExtra("order_id"),
                (OrderModel) getIntent().getSerializableExtra("order_model")));
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.cancel_order_title));
    }
}
