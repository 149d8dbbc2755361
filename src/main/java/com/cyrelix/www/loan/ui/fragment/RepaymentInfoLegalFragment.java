/*
 * Fragment that lists the repayments of one goods order. readArguments keeps the order_id string
 * from the arguments, and initViewModel passes it, with the host activity, the fragment and its
 * binding, to RepaymentInfoLegalVM.
 */
package com.cyrelix.www.loan.ui.fragment;

import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentRepaymentInfoLegalBinding;
import com.cyrelix.www.loan.viewmodel.RepaymentInfoLegalVM;
import com.framework.core.config.AlaBaseFragment;

/**
 * The repayments of one goods order of a cash loan (argument order_id).
 */
public class RepaymentInfoLegalFragment extends AlaBaseFragment<FragmentRepaymentInfoLegalBinding> {

    private String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_repayment_info_legal;
    }

    @Override
    public String getStatName() {
        return "还款记录片段-合规";
    }

    @Override
    public void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        // Without the key this is null, and the view model receives null.
        orderId = bundle.getString("order_id");
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        binding.setViewModel(new RepaymentInfoLegalVM(getActivity(), this, binding, orderId));
    }
}
