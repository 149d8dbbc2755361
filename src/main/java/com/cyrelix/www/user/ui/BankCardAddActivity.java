package com.cyrelix.www.user.ui;

import android.content.Intent;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityBankCardAddBinding;
import com.cyrelix.www.user.viewmodel.BankCardAddVM;
import com.framework.core.AlaTopBarActivity;

/**
 * 新增银行卡卡号
 */

public class BankCardAddActivity extends AlaTopBarActivity<ActivityBankCardAddBinding> {

    private BankCardAddVM viewModel;

    @Override
    public String getStatName() {
        return "添加银行卡页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_add;
    }

    @Override
    protected void initViewModel() {
        // Kept in a field because onActivityResult forwards card-type picks to it, so
        // initViewModel must run before any result arrives.
        viewModel = new BankCardAddVM(this, binding, binding.getRoot());
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("添加银行卡");
        setTitleColor(getResources().getColor(R.color.text_important_color));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the card-type request is handled there; other results pass through unused.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.cancelCountDown();
    }
}
