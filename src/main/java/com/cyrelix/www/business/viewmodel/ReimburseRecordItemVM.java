/*
 * Builds the display strings for one row of the refund record list from an ItemDataPair. Type 0
 * rows carry a RefundModel.Month and fill only titleText; type 1 rows carry a RefundModel.Amount
 * and fill nameText, amountText and timeText.
 */
package com.cyrelix.www.business.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;

import com.cyrelix.www.business.model.RefundModel;
import com.cyrelix.www.main.model.ItemDataPair;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.ViewModel;

import java.util.Date;

public class ReimburseRecordItemVM implements ViewModel {
    Context context;
    public ItemDataPair itemPair;
    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> nameText = new ObservableField<>();
    public final ObservableField<String> amountText = new ObservableField<>();
    public final ObservableField<String> timeText = new ObservableField<>();
    public ReimburseRecordItemVM(Context context, ItemDataPair itemPair){
        this.context = context;
        this.itemPair = itemPair;
    // The type decides how getData() is cast. A type other than 0 or 1 leaves every field unset,
    // and a type that does not match its payload throws ClassCastException.
    if(itemPair.getType() == 0){
            RefundModel.Month month = (RefundModel.Month) itemPair.getData();
            titleText.set(month.getYear() + "年" + month.getMonth() + "月");
        }else if(itemPair.getType() == 1){
            RefundModel.Amount amount = (RefundModel.Amount) itemPair.getData();
            nameText.set(amount.getName());
            amountText.set("￥" + AppUtils.formatAmount(amount.getAmount()));
            timeText.set(MiscUtils.formatDate(new Date(amount.getGmtCreate()), "yyyy-MM-dd HH:mm"));
        }

    }

}
