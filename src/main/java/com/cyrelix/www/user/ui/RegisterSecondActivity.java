/*
 * Password step of registration. onCreate inflates the layout and binds a RegisterSecondVM built
 * from the activity and binding; the activity keeps no reference, so all behaviour sits in that
 * view model.
 */
package com.cyrelix.www.user.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityRegisterSecondBinding;
import com.cyrelix.www.user.viewmodel.RegisterSecondVM;
import com.framework.core.config.AlaActivity;

public class RegisterSecondActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "设置密码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegisterSecondBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_register_second);
        binding.setViewModel(new RegisterSecondVM(this, binding));
    }
}
