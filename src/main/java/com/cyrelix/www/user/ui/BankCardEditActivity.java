/*
 * Card detail screen on the top-bar base. initViewModel gives the binding a BankCardEditVM built
 * from the activity alone, with no binding passed in, and initView titles the page without
 * changing the title colour.
 */
package com.cyrelix.www.user.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityEditBankCardBinding;
import com.cyrelix.www.user.viewmodel.BankCardEditVM;
import com.framework.core.AlaTopBarActivity;

/** 银行卡详情: make a card the main one or delete it. */
public class BankCardEditActivity extends AlaTopBarActivity<ActivityEditBankCardBinding> {

    @Override
    public String getStatName() {
        return "银行卡详情页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_bank_card;
    }

    @Override
    protected void initViewModel() {
        binding.setViewModel(new BankCardEditVM(this));
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("银行卡详情");
    }
}
