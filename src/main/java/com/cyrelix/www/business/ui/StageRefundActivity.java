package com.cyrelix.www.business.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityLoanRepaymentBinding;
import com.cyrelix.www.loan.viewmodel.LoanRepaymentVM;
import com.framework.core.AlaTopBarActivity;

/**
 * Repayment of the bills or the loan that its caller hands it (bill_ids, or borrow_id and amounts).
 */
public class StageRefundActivity extends AlaTopBarActivity<ActivityLoanRepaymentBinding> {

    @Override
    public String getStatName() {
        return "还款";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_repayment;
    }

    @Override
    protected void initViewModel() {
        binding.setViewModel(new LoanRepaymentVM(this));
    }

    @Override
    protected void initView() {
        setTitle(getStatName());
    }
}
