/*
 * Pay-settings screen. onCreate inflates the layout through DataBindingUtil, builds a
 * PaySettingsVM from the activity and binding, and hands it to the layout; the activity itself has
 * no further logic.
 */
package com.cyrelix.www.user.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityPaySettingsBinding;
import com.cyrelix.www.user.viewmodel.PaySettingsVM;
import com.framework.core.config.AlaActivity;

public class PaySettingsActivity extends AlaActivity {

    private PaySettingsVM viewModel;

    @Override
    public String getStatName() {
        return "支付设置";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPaySettingsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_settings);
        viewModel = new PaySettingsVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
