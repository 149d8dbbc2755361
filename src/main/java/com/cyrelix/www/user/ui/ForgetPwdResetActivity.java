/*
 * Password-reset screen of the forgotten-password flow. onCreate inflates the layout and binds a
 * ForgetPwdResetVM built from the activity and binding, keeping no reference, so all behaviour
 * sits in that view model.
 */
package com.cyrelix.www.user.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityForgetPwdResetBinding;
import com.cyrelix.www.user.viewmodel.ForgetPwdResetVM;
import com.framework.core.config.AlaActivity;

public class ForgetPwdResetActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "重置密码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityForgetPwdResetBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_pwd_reset);
        binding.setViewModel(new ForgetPwdResetVM(this, binding));
    }
}
