/*
 * Entry screen of the code login: it inflates activity_gray_code_login through data binding and
 * hands the binding to a CodeLoginGrayVM, which handles its clicks.
 */
package com.cyrelix.www.grayloginRegister.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityGrayCodeLoginBinding;
import com.cyrelix.www.grayloginRegister.viewmodel.CodeLoginGrayVM;
import com.cyrelix.www.user.viewmodel.LoginVM;
import com.framework.core.config.AlaConfig;
import com.framework.core.config.AlaActivity;

public class GrayCodeLoginActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "验证码登录";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGrayCodeLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_gray_code_login);
        // The view model keeps this activity and the binding, and reads the phone field from the
        // binding on click.
        binding.setCodeLoginGrayVM(new CodeLoginGrayVM(this, binding));
    }

    /** Back from a screen that logged the user in: this screen is done too. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // If the user comes back from a screen above without logging in, this check fails and the
        // screen stays open.
        if (AlaConfig.isLogin()) {
            LoginVM.finishLoggedIn(this);
        }
    }
}
