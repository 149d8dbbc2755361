/*
 * First screen of the forgotten-password flow. onCreate inflates the layout and binds a
 * ForgetPwdVM built from the activity and binding; the activity keeps no reference to it.
 */
package com.cyrelix.www.user.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityForgetPwdBinding;
import com.cyrelix.www.user.viewmodel.ForgetPwdVM;
import com.framework.core.config.AlaActivity;

public class ForgetPwdActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "忘记密码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityForgetPwdBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_pwd);
        binding.setViewModel(new ForgetPwdVM(this, binding));
    }
}
