/*
 * Hosts a screen that serves both cash borrowing and balance withdrawal, and binds it to a
 * CashLoanVM. initView reads the boolean extra user_limit_get_flag, which defaults to true. That
 * flag picks the title and whether cashLoanLayout is shown.
 */
package com.cyrelix.www.business.ui;

import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.CashLoanVM;
import com.cyrelix.www.databinding.ActivityCashLoanWithdrawalsBinding;
import com.framework.core.AlaTopBarActivity;

public class CashLoanActivity extends AlaTopBarActivity<ActivityCashLoanWithdrawalsBinding> {

    @Override
    public String getStatName() {
        return "现金借款页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_loan_withdrawals;
    }

    @Override
    protected void initViewModel() {
        binding.setViewModel(new CashLoanVM(this, binding));
    }

    @Override
    protected void initView() {
        super.initView();
        //判断来源，区分是从现金借款还是从提现进入
        boolean flag = getIntent().getBooleanExtra("user_limit_get_flag", true);
        // CashLoanVM reads the same extra with the same default, so a missing extra puts both the
        // view and the view model in loan mode.
        if(flag) {
            setTitle("现金借款");
            binding.cashLoanLayout.setVisibility(View.VISIBLE);
        } else {
            setTitle("余额提现");
            binding.cashLoanLayout.setVisibility(View.GONE);

        }
        setTitleColor(getResources().getColor(R.color.text_important_color));
    }
}
