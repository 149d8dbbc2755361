/*
 * Shows activity_gray_first_pwd_set bound to a FirstPwdSetGrayVM, which sets the first password of
 * the phone passed in extra_register_phone.
 */
package com.cyrelix.www.grayloginRegister.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityGrayFirstPwdSetBinding;
import com.cyrelix.www.grayloginRegister.viewmodel.FirstPwdSetGrayVM;
import com.framework.core.config.AlaActivity;

public class GrayFirstPwdSetActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "设置登录密码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGrayFirstPwdSetBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_gray_first_pwd_set);
        // On success the view model finishes this activity with RESULT_OK, which a caller waiting
        // for a result can check.
        binding.setFirstPwdSetGrayVM(new FirstPwdSetGrayVM(this, binding));
    }
}
