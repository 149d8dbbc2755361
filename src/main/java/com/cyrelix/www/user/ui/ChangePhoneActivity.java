/*
 * Change-phone screen. onCreate inflates the bind-new-phone layout, builds a BindNewPhoneVM on it
 * and keeps it in a field so that onDestroy can stop that view model's countdown.
 */
package com.cyrelix.www.user.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityBindNewPhoneBinding;
import com.cyrelix.www.user.viewmodel.BindNewPhoneVM;
import com.framework.core.config.AlaActivity;

public class ChangePhoneActivity extends AlaActivity {

    private BindNewPhoneVM viewModel;

    @Override
    public String getStatName() {
        return "更换手机号";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBindNewPhoneBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_new_phone);
        viewModel = new BindNewPhoneVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the countdown from continuing after the screen is destroyed.
        viewModel.cancelCountDown();
    }
}
