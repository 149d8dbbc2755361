/*
 * Code-login screen. onCreate inflates the layout and binds a LoginVerificationVM built from the
 * activity and binding; the activity keeps no reference, so all behaviour sits in that view model.
 */
package com.cyrelix.www.user.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityLoginVerificationBinding;
import com.cyrelix.www.user.viewmodel.LoginVerificationVM;
import com.framework.core.config.AlaActivity;

public class LoginVerificationActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "验证码登录";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginVerificationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login_verification);
        binding.setViewModel(new LoginVerificationVM(this, binding));
    }
}
