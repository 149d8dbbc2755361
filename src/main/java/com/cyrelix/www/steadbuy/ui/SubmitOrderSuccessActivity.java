/*
 * Sets its own content with data binding, because it extends AlaActivity with no layout id hook,
 * and binds one SteadBuySubmitSuccessVM built from this activity.
 */
package com.cyrelix.www.steadbuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivitySteadBuySubmitSuccessBinding;
import com.cyrelix.www.steadbuy.viewmodel.SteadBuySubmitSuccessVM;
import com.framework.core.config.AlaActivity;

/**
 * The page after an order is paid (MallOrderVM, LimitLessVM).
 */
public class SubmitOrderSuccessActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "下单成功页面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the content through DataBindingUtil returns the generated binding, which the
        // next line needs in order to attach the view model.
        ActivitySteadBuySubmitSuccessBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_stead_buy_submit_success);
        binding.setViewModel(new SteadBuySubmitSuccessVM(this));
    }
}
