/*
 * Card-type picker of the add-card flow. The top-bar base inflates the layout, initViewModel binds
 * a BankCardTypeVM built from the activity and binding, and initView sets the title and its
 * important-text colour. The activity itself holds no result handling.
 */
package com.cyrelix.www.user.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityBankCardTypeBinding;
import com.cyrelix.www.user.viewmodel.BankCardTypeVM;
import com.framework.core.AlaTopBarActivity;

/**
 * 选择银行卡类型
 */

public class BankCardTypeActivity extends AlaTopBarActivity<ActivityBankCardTypeBinding> {

    @Override
    public String getStatName() {
        return "选择银行卡类型页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_type;
    }

    @Override
    protected void initViewModel() {
        // Not kept in a field, since the item view models return the result themselves.
        binding.setViewModel(new BankCardTypeVM(this, binding));
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("选择银行卡类型");
        setTitleColor(getResources().getColor(R.color.text_important_color));
    }
}
