/*
 * Phone-check step of the add-card flow. The top-bar base class inflates the layout, initViewModel
 * binds a fresh BankCardCheckVM built from the activity and binding, and initView sets the title
 * and its important-text colour.
 */
package com.cyrelix.www.user.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityBankCardCheckBinding;
import com.cyrelix.www.user.viewmodel.BankCardCheckVM;
import com.framework.core.AlaTopBarActivity;

/**
 * 验证手机号
 */

public class BankCardCheckActivity extends AlaTopBarActivity<ActivityBankCardCheckBinding> {
    @Override
    public String getStatName() {
        return "银行卡验证手机号页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_check;
    }

    @Override
    protected void initViewModel() {
        // Created here and not kept, since this screen forwards no activity results to it.
        binding.setViewModel(new BankCardCheckVM(this, binding));
    }

    @Override
    protected void initView() {
        // The base setup runs first, and the title and colour set below are applied on top of it.
        super.initView();
        setTitle("验证手机号");
        setTitleColor(getResources().getColor(R.color.text_important_color));
    }
}
