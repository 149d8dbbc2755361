package com.cyrelix.www.user.ui;

import com.cyrelix.www.R;
import com.framework.core.AlaTopBarActivity;

import unnamed.OrdersPagerAdapter;
import unnamed.OrdersPresenter;

public class OrdersActivity extends AlaTopBarActivity<OrdersPresenter> {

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
        binding.setViewModel(new OrdersPagerAdapter(this, getSupportFragmentManager(), this.binding));
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(this.getResources().getString(R.string.orders_detail_title));
        setTitleColor(this.getResources().getColor(R.color.text_important_color));
    }
}
