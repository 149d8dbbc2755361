/*
 * First registration screen. onCreate inflates the layout and binds a RegisterPhoneVM built from
 * the activity and binding; the activity keeps no reference, so all behaviour sits in that view
 * model.
 */
package com.cyrelix.www.user.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityRegisterPhoneBinding;
import com.cyrelix.www.user.viewmodel.RegisterPhoneVM;
import com.framework.core.config.AlaActivity;

public class RegisterPhoneActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "注册";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegisterPhoneBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_register_phone);
        binding.setViewModel(new RegisterPhoneVM(this, binding));
    }
}
