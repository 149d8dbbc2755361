/*
 * Code-entry screen for the pay-password flow. onCreate inflates the layout through
 * DataBindingUtil, builds a PwdPayCaptchaVM from the activity and binding, and hands it to the
 * layout; all further behaviour sits in that view model.
 */
package com.cyrelix.www.user.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityPwdPayCaptchaBinding;
import com.cyrelix.www.user.viewmodel.PwdPayCaptchaVM;
import com.framework.core.config.AlaActivity;

public class PwdPayCaptchaActivity extends AlaActivity {

    private PwdPayCaptchaVM viewModel;

    @Override
    public String getStatName() {
        return "支付密码验证码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPwdPayCaptchaBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pwd_pay_captcha);
        viewModel = new PwdPayCaptchaVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
