/*
 * Identity-check screen for the pay-password flow. onCreate inflates the layout through
 * DataBindingUtil, builds a PwdPayIdfVM from the activity and binding, and binds it to the layout;
 * no other logic lives here.
 */
package com.cyrelix.www.user.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityPwdPayIdfBinding;
import com.cyrelix.www.user.viewmodel.PwdPayIdfVM;
import com.framework.core.config.AlaActivity;

public class PwdPayIdfActivity extends AlaActivity {

    private PwdPayIdfVM viewModel;

    @Override
    public String getStatName() {
        return "支付密码身份验证";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPwdPayIdfBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pwd_pay_idf);
        viewModel = new PwdPayIdfVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
