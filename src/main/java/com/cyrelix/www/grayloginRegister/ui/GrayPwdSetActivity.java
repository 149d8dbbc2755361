/*
 * Shows activity_gray_pwd_set bound to a PwdSetGrayVM, which offers a password after a code login.
 */
package com.cyrelix.www.grayloginRegister.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityGrayPwdSetBinding;
import com.cyrelix.www.grayloginRegister.viewmodel.PwdSetGrayVM;
import com.framework.core.config.AlaActivity;

public class GrayPwdSetActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "设置登录密码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGrayPwdSetBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_gray_pwd_set);
        // Data binding names the generated setter after the layout variable, so this one is
        // setPwdSetModel rather than the pattern used by the other screens.
        binding.setPwdSetModel(new PwdSetGrayVM(this, binding));
    }
}
