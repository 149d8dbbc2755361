package com.cyrelix.www.business.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.framework.core.AlaTopBarActivity;

/**
 * Opened from HomeToolsVM's phone-recharge tool. Screen with neither binding nor view model in the program, and its callers
 * hand it nothing: it shows its title.
 */
public class PhoneRechargeActivity extends AlaTopBarActivity<ViewDataBinding> {

    @Override
    public String getStatName() {
        return "手机充值";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getStatName());
    }
}
