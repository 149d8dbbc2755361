/*
 * Shows the bank-card selection screen. The SelectBankVM it builds receives both the activity and
 * the binding, so it can reach the views directly.
 */
package com.cyrelix.www.cashier.ui;

import android.support.v4.content.ContextCompat;

import com.cyrelix.www.R;
import com.cyrelix.www.cashier.viewmodel.SelectBankVM;
import com.cyrelix.www.databinding.ActivitySelectBankBinding;
import com.framework.core.AlaTopBarActivity;

public class SelectBankActivity extends AlaTopBarActivity<ActivitySelectBankBinding> {

    private SelectBankVM viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_bank;
    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        setTitle(getResources().getString(R.string.select_bank_title));
        setTitleColor(ContextCompat.getColor(this, R.color.text_important_color));
    }

    @Override
    protected void initViewModel() {
        // A new view model is created on each call; nothing is reused between calls.
        viewModel = new SelectBankVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    public String getStatName() {
        // Returns a fixed literal rather than a resource string, so it does not change with the
        // locale.
        return "选择银行卡页面";
    }
}
