package com.cyrelix.www.user.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityPwdPayNewBinding;
import com.cyrelix.www.user.viewmodel.PwdPayOriginalVM;
import com.framework.core.config.AlaActivity;

/** 修改支付密码: the old pay password, then the new one twice, on the pay password pad (PwdPayOriginalVM). */
public class PwdPayOriginalActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "修改支付密码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPwdPayNewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pwd_pay_new);
        new PwdPayOriginalVM(this, binding);
    }
}
