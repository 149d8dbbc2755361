/*
 * Hosts the bank card information screen: the activity supplies only the layout and stat name and
 * binds an AuthUserInfoVM built from itself, which does everything else.
 */
package com.cyrelix.www.business.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.AuthUserInfoVM;
import com.cyrelix.www.databinding.ActivityUserAuthInfoBinding;
import com.framework.core.AlaTopBarActivity;

/** The bound card of the credit steps (extras band_card_name, setting_pay_card_number, setting_pay_phone). */
public class AuthUserInfoActivity extends AlaTopBarActivity<ActivityUserAuthInfoBinding> {

    @Override
    public String getStatName() {
        return "银行卡信息页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_auth_info;
    }

    @Override
    protected void initViewModel() {
        binding.setViewModel(new AuthUserInfoVM(this));
    }
}
