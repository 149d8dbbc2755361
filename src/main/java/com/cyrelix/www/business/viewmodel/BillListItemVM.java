package com.cyrelix.www.business.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.cyrelix.www.business.event.MyBillAmountEvent;
import com.cyrelix.www.business.model.MyBillModel;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.CalculateUtils;
import com.framework.core.vm.ViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * A row of a bill tab: a month title (groupTitle), or a bill with its name, period and amount. A
 * repayable bill can be picked: picking adds its id and amount to MyBillStageVM's repay selection
 * and posts a MyBillAmountEvent.
 */
public class BillListItemVM implements ViewModel {

    public final ObservableField<String> groupTitle = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> status = new ObservableField<>();
    public final ObservableBoolean checked = new ObservableBoolean();
    public final ObservableBoolean enabled = new ObservableBoolean();

    private final MyBillModel.BillStage bill;

    public BillListItemVM(String month) {
        this.bill = null;
        groupTitle.set(month);
    }

    public BillListItemVM(MyBillModel.BillStage bill, boolean repayable) {
        this.bill = bill;
        title.set(bill.getName());
        subtitle.set("第" + bill.getBillNper() + "/" + bill.getNper() + "期  最后还款日 " + AppUtils.formatDay(bill.getGmtPayTime()));
        status.set("￥" + AppUtils.formatAmount(bill.getTotalAmount()));
        enabled.set(repayable);
        checked.set(repayable);
    }

    public boolean isGroupTitle() {
        return bill == null;
    }

    /** A tap on the row picks or drops the bill, as its check box does. */
    public void onContentClick(View view) {
        if (enabled.get()) {
            checked.set(!checked.get());
            onCheckBoxClick(view);
        }
    }

    /** The check box has changed checked: the selection and its total follow it. */
    public void onCheckBoxClick(View view) {
        if (bill == null || MyBillStageVM.billIds == null) {
            return;
        }
        String id = "" + bill.getBillId();
        if (checked.get() && !MyBillStageVM.billIds.contains(id)) {
            MyBillStageVM.billIds.add(id);
            MyBillStageVM.totalAmount = CalculateUtils.add(MyBillStageVM.totalAmount, bill.getTotalAmount());
        } else if (!checked.get() && MyBillStageVM.billIds.remove(id)) {
            MyBillStageVM.totalAmount = CalculateUtils.add(MyBillStageVM.totalAmount, "-" + bill.getTotalAmount());
        }
        MyBillAmountEvent event = new MyBillAmountEvent();
        event.setAmount(MyBillStageVM.totalAmount);
        EventBus.getDefault().post(event);
    }

    /** Keeps this bill in the repay selection exactly while it is picked. */
    public void refreshSelection() {
        if (bill == null || !enabled.get() || MyBillStageVM.billIds == null) {
            return;
        }
        String id = "" + bill.getBillId();
        if (checked.get() && !MyBillStageVM.billIds.contains(id)) {
            MyBillStageVM.billIds.add(id);
        } else if (!checked.get()) {
            MyBillStageVM.billIds.remove(id);
        }
    }
}
