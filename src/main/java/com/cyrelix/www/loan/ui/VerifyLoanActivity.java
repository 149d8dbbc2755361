/*
 * Screen for confirming a cash loan. It sets its title and layout, then hands itself and its
 * binding to VerifyLoanVM, which holds the screen's data and click handling.
 */
package com.cyrelix.www.loan.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityVerifyLoanBinding;
import com.cyrelix.www.loan.viewmodel.VerifyLoanVM;
import com.framework.core.AlaTopBarActivity;

/**
 * 功能：确认借款
 */

public class VerifyLoanActivity extends AlaTopBarActivity<ActivityVerifyLoanBinding> {
    @Override
    public String getStatName() {
        return "确认借款页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_loan;
    }

    @Override
    protected void initView() {
        setTitle("确认借款");
        VerifyLoanVM vm = new VerifyLoanVM(this, binding);
        binding.setVm(vm);
    }
}
