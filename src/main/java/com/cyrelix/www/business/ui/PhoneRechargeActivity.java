package com.cyrelix.www.business.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.framework.core.config.AlaActivity;

/**
 * Opened from HomeToolsVM's phone-recharge tool. Screen with neither binding nor view model in the program, and its callers
 * hand it nothing: it shows its title.
 */
public class PhoneRechargeActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "手机充值";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getStatName());
        setContentView(view);
    }
}
