/*
 * Settings screen. onCreate binds a SettingVM built from the activity alone through setVm, and
 * onResume calls refreshStatus each time the screen comes to the front, so changes made on screens
 * opened from here show on return.
 */
package com.cyrelix.www.user.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivitySettingBinding;
import com.cyrelix.www.user.viewmodel.SettingVM;
import com.framework.core.config.AlaActivity;

public class SettingActivity extends AlaActivity {

    private SettingVM viewModel;

    @Override
    public String getStatName() {
        return "设置";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        viewModel = new SettingVM(this);
        binding.setVm(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.refreshStatus();
    }
}
