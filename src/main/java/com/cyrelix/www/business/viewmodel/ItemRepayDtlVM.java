/*
 * Builds the display text of one repayment record row from an ItemDataPair, choosing by the
 * runtime type of its data. A RefundModel.Month fills only titleText, a RefundModel.Amount fills
 * name, amount and time, and any other data leaves every field empty. The activity is kept but not
 * used here.
 */
package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;

import com.cyrelix.www.business.model.RefundModel;
import com.cyrelix.www.main.model.ItemDataPair;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.ViewModel;

import java.util.Date;

/**
 * One row of the repayment record list: a month title (type 0, data a RefundModel.Month) or one
 * repayment of that month (type 1, data a RefundModel.Amount).
 */
public class ItemRepayDtlVM implements ViewModel {

    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> nameText = new ObservableField<>();
    public final ObservableField<String> amountText = new ObservableField<>();
    public final ObservableField<String> timeText = new ObservableField<>();

    public final ItemDataPair dataPair;
    private final Activity activity;

    public ItemRepayDtlVM(ItemDataPair dataPair, Activity activity) {
        this.dataPair = dataPair;
        this.activity = activity;
        if (dataPair.getData() instanceof RefundModel.Month) {
            RefundModel.Month month = (RefundModel.Month) dataPair.getData();
            // Year Y and month M give "Y年M月"; no zero padding is added here.
            titleText.set(month.getYear() + "年" + month.getMonth() + "月");
        } else if (dataPair.getData() instanceof RefundModel.Amount) {
            RefundModel.Amount amount = (RefundModel.Amount) dataPair.getData();
            nameText.set(amount.getName());
            amountText.set("￥" + AppUtils.formatAmount(amount.getAmount()));
            // getGmtCreate is read as epoch milliseconds, as java.util.Date expects, and shown to
            // the minute.
            timeText.set(MiscUtils.formatDate(new Date(amount.getGmtCreate()), "yyyy-MM-dd HH:mm"));
        }
    }
}
