/*
 * Login-password change screen. onCreate inflates the layout through DataBindingUtil, builds a
 * PwdLoginSetVM from the activity and binding, and hands it to the layout; all further behaviour
 * sits in that view model.
 */
package com.cyrelix.www.user.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityPwdLoginSetBinding;
import com.cyrelix.www.user.viewmodel.PwdLoginSetVM;
import com.framework.core.config.AlaActivity;

public class PwdLoginSetActivity extends AlaActivity {

    private PwdLoginSetVM viewModel;

    @Override
    public String getStatName() {
        return "修改登录密码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPwdLoginSetBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pwd_login_set);
        viewModel = new PwdLoginSetVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
