package com.cyrelix.www.user.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityUserInfoBinding;
import com.cyrelix.www.user.viewmodel.UserInfoVM;
import com.framework.core.config.AlaActivity;

public class UserInfoActivity extends AlaActivity {

    private UserInfoVM viewModel;

    @Override
    public String getStatName() {
        return "个人信息";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUserInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        viewModel = new UserInfoVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The VM opens the picker on a granted camera permission and explains a refused one.
        if (grantResults.length > 0) {
            viewModel.onPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }
}
