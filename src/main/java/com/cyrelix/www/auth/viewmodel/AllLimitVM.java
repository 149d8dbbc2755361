package com.cyrelix.www.auth.viewmodel;

import android.content.Context;

import com.cyrelix.www.business.model.BorrowHomeModel;
import com.framework.core.vm.ViewModel;

/**
 * The instalment limit part of the credit center (include_stage_limit), for one borrow summary.
 */
public class AllLimitVM implements ViewModel {

    private final Context context;
    private final BorrowHomeModel borrowHome;

    public AllLimitVM(Context context, BorrowHomeModel borrowHome) {
        this.context = context;
        this.borrowHome = borrowHome;
    }
}
