/*
 * Password login screen: it shows activity_gray_login bound to a LoginGrayVM, which does the login
 * and the links to other screens.
 */
package com.cyrelix.www.grayloginRegister.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityGrayLoginBinding;
import com.cyrelix.www.grayloginRegister.viewmodel.LoginGrayVM;
import com.framework.core.config.AlaActivity;

public class GrayLoginActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "密码登录";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGrayLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_gray_login);
        // The view model wires the show-password checkbox in its constructor, so it is created
        // here once per onCreate.
        binding.setLoginGrayVM(new LoginGrayVM(this, binding));
    }
}
