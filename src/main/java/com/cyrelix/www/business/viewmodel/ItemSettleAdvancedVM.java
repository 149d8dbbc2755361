/*
 * One row of SettleAdvancedVM's list. The texts are fixed from the bill at construction; only
 * checked changes. Every tap, on the row or on its box, flips checked and then asks the parent to
 * recompute the total, which reads checked and the bill of every row.
 */
package com.cyrelix.www.business.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.cyrelix.www.business.model.MyBillModel;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.vm.ViewModel;

/** A bill that can be settled early; a tap picks or drops it. */
public class ItemSettleAdvancedVM implements ViewModel {

    public final ObservableBoolean checked = new ObservableBoolean();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> note = new ObservableField<>();

    /**
     * Package-private so SettleAdvancedVM can read the id and amount of the picked rows.
     */
    final MyBillModel.BillStage bill;
    private final SettleAdvancedVM parent;

    public ItemSettleAdvancedVM(SettleAdvancedVM parent, MyBillModel.BillStage bill) {
        this.parent = parent;
        this.bill = bill;
        title.set(bill.getName());
        subtitle.set("第" + bill.getBillNper() + "/" + bill.getNper() + "期  " + AppUtils.formatDay(bill.getGmtPayTime()));
        note.set("￥" + AppUtils.formatAmount(bill.getTotalAmount()));
    }

    public void onItemClick(View view) {
        onCheckClick(view);
    }

    public void onCheckClick(View view) {
        checked.set(!checked.get());
        parent.onSelectionChanged();
    }
}
