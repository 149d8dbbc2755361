package com.cyrelix.www.business.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.cyrelix.www.R;
import com.cyrelix.www.business.model.MyBillModel;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.tatarka.bindingcollectionadapter.ItemView;

/**
 * One tab of the bill screen: type 0 lists the issued bills (bill list 1), 1 the overdue ones (list
 * 2), 2 the bills not yet issued (lists 3 and 4), under a title row per month of payment. Only the
 * issued and overdue bills can be picked for repayment; they start picked.
 */
public class BillListVM extends BaseRecyclerViewVM<BillListItemVM> {

    public final ObservableBoolean loading = new ObservableBoolean(true);
    public final ObservableField<String> title = new ObservableField<>();

    public BillListVM(int type, MyBillModel billModel) {
        List<MyBillModel.BillStage> bills = new ArrayList<>();
        if (billModel != null) {
            if (type == 0) {
                addAll(bills, billModel.getBillList1());
            } else if (type == 1) {
                addAll(bills, billModel.getBillList2());
            } else {
                addAll(bills, billModel.getBillList3());
                addAll(bills, billModel.getBillList4());
            }
        }
        String month = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy年M月", Locale.CHINA);
        for (MyBillModel.BillStage bill : bills) {
            String billMonth = format.format(new Date(bill.getGmtPayTime()));
            if (!billMonth.equals(month)) {
                month = billMonth;
                items.add(new BillListItemVM(billMonth));
            }
            items.add(new BillListItemVM(bill, type != 2));
        }
        title.set(bills.isEmpty() ? "暂无账单" : "共" + bills.size() + "笔");
        // The binding shows the list while this is true and its empty view while it is false.
        loading.set(!bills.isEmpty());
    }

    private static void addAll(List<MyBillModel.BillStage> to, List<MyBillModel.BillStage> from) {
        if (MiscUtils.isNotEmpty(from)) {
            to.addAll(from);
        }
    }

    @Override
    protected void selectItemView(ItemView itemView, int position, BillListItemVM item) {
        itemView.set(26, item.isGroupTitle() ? R.layout.item_bill_stage_title : R.layout.item_bill_stage);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /** Puts the picked bills of this tab into the bill screen's repay selection. */
    public void refreshSelection() {
        for (BillListItemVM item : items) {
            item.refreshSelection();
        }
    }
}
