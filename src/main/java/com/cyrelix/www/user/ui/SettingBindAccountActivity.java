/*
 * Account-binding screen. onCreate inflates the layout through DataBindingUtil, builds a
 * SettingBindAccountVM from the activity alone with no binding passed in, and hands it to the
 * layout, which then reaches the view model only through data binding.
 */
package com.cyrelix.www.user.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivitySettingBindAccountBinding;
import com.cyrelix.www.user.viewmodel.SettingBindAccountVM;
import com.framework.core.config.AlaActivity;

public class SettingBindAccountActivity extends AlaActivity {

    private SettingBindAccountVM viewModel;

    @Override
    public String getStatName() {
        return "绑定账号";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingBindAccountBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_bind_account);
        viewModel = new SettingBindAccountVM(this);
        binding.setViewModel(viewModel);
    }
}
