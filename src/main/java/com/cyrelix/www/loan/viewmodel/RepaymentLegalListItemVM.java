/*
 * Row model for one repayment of a goods order. The constructor sets the texts once: the amount
 * with a ￥ prefix, the creation time as a day, and the status.
 */
package com.cyrelix.www.loan.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;

import com.cyrelix.www.loan.model.OrderRepaymentLegalModel;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.vm.ViewModel;

/**
 * One repayment of a cash loan's goods order: amount, day and state.
 */
public class RepaymentLegalListItemVM implements ViewModel {

    public final ObservableField<String> amountText = new ObservableField<>();
    public final ObservableField<String> timeText = new ObservableField<>();
    public final ObservableField<String> statusText = new ObservableField<>();

    public RepaymentLegalListItemVM(OrderRepaymentLegalModel.OrderRepaymentLegalItemModel model, Activity activity) {
        amountText.set("￥" + AppUtils.formatAmount(model.getAmount()));
        timeText.set(AppUtils.formatDay(model.getGmtCreate()));
        // The status is shown as the model gives it, with no mapping through LoanStatusEnum.
        statusText.set(model.getStatus());
    }
}
