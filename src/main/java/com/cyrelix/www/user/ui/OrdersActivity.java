/*
 * Orders screen: it inflates the orders layout and uses one string resource for both its
 * statistics name and its visible title. It builds an OrdersVM from the activity, its support
 * fragment manager and the binding, and sets the title colour after the base initView has run.
 */
package com.cyrelix.www.user.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityOrdersBinding;
import com.cyrelix.www.user.viewmodel.OrdersVM;
import com.framework.core.AlaTopBarActivity;

public class OrdersActivity extends AlaTopBarActivity<ActivityOrdersBinding> {

    @Override
    public String getStatName() {
        return this.getResources().getString(R.string.orders_detail_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orders;
    }

    @Override
    protected void initViewModel() {
        // The view model is not kept in a field, so the binding holds the only reference to it
        // here.
        binding.setViewModel(new OrdersVM(this, getSupportFragmentManager(), this.binding));
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(this.getResources().getString(R.string.orders_detail_title));
        setTitleColor(this.getResources().getColor(R.color.text_important_color));
    }
}
