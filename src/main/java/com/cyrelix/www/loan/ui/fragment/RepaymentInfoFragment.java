/*
 * Fragment that lists the repayments of one cash loan. readArguments stores the borrow id (a long)
 * and the amount string from the fragment's arguments. initViewModel then hands those values to
 * RepaymentInfoVM, together with the host activity, the fragment and its binding.
 */
package com.cyrelix.www.loan.ui.fragment;

import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentRepaymentInfoBinding;
import com.cyrelix.www.loan.viewmodel.RepaymentInfoVM;
import com.framework.core.config.AlaBaseFragment;

/**
 * The repayments of one cash loan (arguments borrow_id, amount).
 */
public class RepaymentInfoFragment extends AlaBaseFragment<FragmentRepaymentInfoBinding> {

    private long borrowId;
    private String amount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_repayment_info;
    }

    @Override
    public String getStatName() {
        return "还款记录片段";
    }

    @Override
    public void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        // A missing key gives 0 here and null for amount, as Bundle defaults do, and those values
        // go to the view model unchanged.
        borrowId = bundle.getLong("borrow_id");
        amount = bundle.getString("amount");
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        binding.setViewModel(new RepaymentInfoVM(getActivity(), this, binding, borrowId, amount));
    }
}
