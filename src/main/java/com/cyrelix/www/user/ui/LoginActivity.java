/*
 * Password login screen. onCreate binds a LoginVM through setLoginVM, and onRestart checks the
 * shared AlaConfig login flag whenever the user returns, leaving the closing to
 * LoginVM.finishLoggedIn so the view model's own exit path is reused.
 */
package com.cyrelix.www.user.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityLoginBinding;
import com.cyrelix.www.user.viewmodel.LoginVM;
import com.framework.core.config.AlaConfig;
import com.framework.core.config.AlaActivity;

public class LoginActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "登录";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setLoginVM(new LoginVM(this, binding));
    }

    /** Back from a register or code-login screen that logged the user in: this screen is done too. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // If the user is still logged out, they backed out of the other screen without logging in,
        // so this screen stays open.
        if (AlaConfig.isLogin()) {
            LoginVM.finishLoggedIn(this);
        }
    }
}
