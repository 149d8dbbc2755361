/*
 * onCreate inflates the layout and constructs PwdPayNewVM with the activity and binding. It sets
 * no variable on the binding and keeps no reference, so any wiring of the views has to happen
 * inside the view model's constructor.
 */
package com.cyrelix.www.user.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityPwdPayNewBinding;
import com.cyrelix.www.user.viewmodel.PwdPayNewVM;
import com.framework.core.config.AlaActivity;

/** 设置支付密码: the new pay password twice (PwdPayNewVM). */
public class PwdPayNewActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "设置支付密码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPwdPayNewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pwd_pay_new);
        new PwdPayNewVM(this, binding);
    }
}
