/*
 * Row model for one cash-loan repayment. The constructor sets the texts once: the amount with a ￥
 * prefix, the creation time as a day, and the status.
 */
package com.cyrelix.www.loan.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;

import com.cyrelix.www.loan.model.RepaymentItemModel;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.vm.ViewModel;

/**
 * One repayment of a cash loan: amount, day and state.
 */
public class RepaymentListItemVM1 implements ViewModel {

    public final ObservableField<String> amountText = new ObservableField<>();
    public final ObservableField<String> timeText = new ObservableField<>();
    public final ObservableField<String> statusText = new ObservableField<>();

    public RepaymentListItemVM1(RepaymentItemModel model, Activity activity) {
        amountText.set("￥" + AppUtils.formatAmount(model.getAmount()));
        timeText.set(AppUtils.formatDay(model.getGmtCreate()));
        // The status text is copied as the model gives it, with no mapping.
        statusText.set(model.getStatus());
    }
}
