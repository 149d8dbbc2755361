/*
 * Second step of the code login: it shows activity_gray_confirm_code and binds a ConfirmCodeGrayVM
 * to it.
 */
package com.cyrelix.www.grayloginRegister.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityGrayConfirmCodeBinding;
import com.cyrelix.www.grayloginRegister.viewmodel.ConfirmCodeGrayVM;
import com.framework.core.config.AlaActivity;

public class GrayConfirmCodeActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "输入验证码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGrayConfirmCodeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_gray_confirm_code);
        // ConfirmCodeGrayVM reads the phone from this activity's intent extra extra_register_phone
        // in its constructor, so the caller has to set that extra.
        binding.setConfirmCodeGrayVM(new ConfirmCodeGrayVM(this, binding));
    }
}
