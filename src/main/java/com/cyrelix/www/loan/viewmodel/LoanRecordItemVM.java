/*
 * Row model for one cash loan in the loan records. The constructor formats the row's texts once:
 * the amount with a ￥ prefix, the creation time as a day, and the status code through
 * LoanStatusEnum. The row keeps the model and the page type so that a click can open
 * CashLoanDetailActivity for that loan.
 */
package com.cyrelix.www.loan.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.cyrelix.www.loan.model.LoanRecordModel;
import com.cyrelix.www.loan.ui.CashLoanDetailActivity;
import com.cyrelix.www.main.model.LoanStatusEnum;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.vm.ViewModel;

/**
 * One cash loan of the loan records: amount, day and state; a click opens its details.
 */
public class LoanRecordItemVM implements ViewModel {

    public final ObservableField<String> amountText = new ObservableField<>();
    public final ObservableField<String> timeText = new ObservableField<>();
    public final ObservableField<String> statusText = new ObservableField<>();

    private final LoanRecordModel model;
    private final String pageType;

    public LoanRecordItemVM(LoanRecordModel model, Activity activity, String pageType) {
        this.model = model;
        this.pageType = pageType;
        amountText.set("￥" + AppUtils.formatAmount(model.getAmount()));
        timeText.set(AppUtils.formatDay(model.getGmtCreate()));
        // The texts are set only here, so later changes to the model do not reach the row.
        statusText.set(LoanStatusEnum.valueToDes(model.getStatus()));
    }

    public void onItemClick(View view) {
        Intent intent = new Intent();
        // The id goes in as text through String.valueOf, so whoever reads this extra must use
        // getStringExtra.
        intent.putExtra("borrow_id", String.valueOf(model.getRid()));
        // Passes on the page type this row was built with, so the detail screen gets the same
        // value as the list.
        intent.putExtra("cash_loan_page_type", pageType);
        ActivityUtils.startActivity(CashLoanDetailActivity.class, intent);
    }
}
