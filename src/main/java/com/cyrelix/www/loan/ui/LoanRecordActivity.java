/*
 * Screen that lists the user's cash loans. It builds a LoanRecordVM on itself, binds it to the
 * layout and calls refresh straight away, so a new load starts each time this screen creates its
 * view model. The title bar reads "loan records".
 */
package com.cyrelix.www.loan.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityLoanRecordBinding;
import com.cyrelix.www.loan.viewmodel.LoanRecordVM;
import com.framework.core.AlaTopBarActivity;

/**
 * The user's cash loans (extras cash_loan_page_type, casn_loan_renewal_status), from the cash-loan home.
 */
public class LoanRecordActivity extends AlaTopBarActivity<ActivityLoanRecordBinding> {

    @Override
    public String getStatName() {
        return "借款记录页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_record;
    }

    @Override
    protected void initViewModel() {
        LoanRecordVM vm = new LoanRecordVM(this);
        binding.setVm(vm);
        vm.refresh();
    }

    @Override
    protected void initView() {
        setTitle("借款记录");
    }
}
