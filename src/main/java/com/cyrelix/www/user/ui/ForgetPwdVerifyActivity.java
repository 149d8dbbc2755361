/*
 * Phone-check screen of the forgotten-password flow. onCreate inflates the layout and binds a
 * ForgetPwdVerifyVM built from the activity and binding, keeping no reference, so all behaviour
 * sits in that view model.
 */
package com.cyrelix.www.user.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityForgetPwdVerifyBinding;
import com.cyrelix.www.user.viewmodel.ForgetPwdVerifyVM;
import com.framework.core.config.AlaActivity;

public class ForgetPwdVerifyActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "验证手机";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityForgetPwdVerifyBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_pwd_verify);
        binding.setViewModel(new ForgetPwdVerifyVM(this, binding));
    }
}
