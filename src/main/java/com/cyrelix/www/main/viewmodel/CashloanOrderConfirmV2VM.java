package com.cyrelix.www.main.viewmodel;

import android.content.Context;

import com.cyrelix.www.databinding.ActivityCashLoanOrderConfirmV2Binding;

/**
 * The second version of the cash-loan order confirm page: the same view model as the first, given
 * the binding of its own layout.
 */
public class CashloanOrderConfirmV2VM extends CashloanOrderConfirmVM {

    public CashloanOrderConfirmV2VM(Context context, ActivityCashLoanOrderConfirmV2Binding binding) {
        super(context);
    }
}
