package com.cyrelix.www.user.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivitySettingNickBinding;
import com.cyrelix.www.user.viewmodel.SettingNickVM;
import com.framework.core.config.AlaActivity;

public class SettingNickActivity extends AlaActivity {

    private SettingNickVM viewModel;

    @Override
    public String getStatName() {
        return "修改昵称";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingNickBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_nick);
        viewModel = new SettingNickVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
