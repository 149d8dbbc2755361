/*
 * Screen for entering bank card details: it inflates activity_bank_card_fill_info, binds a
 * BankCardFillInfoVM built from this activity and its binding, and sets a fixed title drawn in the
 * important-text color.
 */
package com.cyrelix.www.user.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityBankCardFillInfoBinding;
import com.cyrelix.www.user.viewmodel.BankCardFillInfoVM;
import com.framework.core.AlaTopBarActivity;

/**
 * 填写银行卡信息
 */

public class BandCardFilInfoActivity extends AlaTopBarActivity<ActivityBankCardFillInfoBinding> {

    @Override
    public String getStatName() {
        return "填写银行卡信息页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_fill_info;
    }

    @Override
    protected void initViewModel() {
        binding.setViewModel(new BankCardFillInfoVM(this, binding));
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("填写银行卡信息");
        setTitleColor(getResources().getColor(R.color.text_important_color));
    }
}
