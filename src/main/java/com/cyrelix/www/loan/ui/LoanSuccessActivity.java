/*
 * Result screen for a submitted loan or order. It supplies the layout, the title "submitted" and a
 * LoanSuccessVM built on the activity, and that view model decides the texts and what the buttons
 * do.
 */
package com.cyrelix.www.loan.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityLoanSuccessBinding;
import com.cyrelix.www.loan.viewmodel.LoanSuccessVM;
import com.framework.core.AlaTopBarActivity;

/**
 * The result of a submitted loan or stead-buy order (extra submit_type).
 */
public class LoanSuccessActivity extends AlaTopBarActivity<ActivityLoanSuccessBinding> {

    @Override
    public String getStatName() {
        return "提交成功页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_success;
    }

    @Override
    protected void initViewModel() {
        binding.setViewModel(new LoanSuccessVM(this));
    }

    @Override
    protected void initView() {
        setTitle("提交成功");
    }
}
