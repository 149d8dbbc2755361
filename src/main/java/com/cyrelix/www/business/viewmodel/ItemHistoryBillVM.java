package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;

import com.cyrelix.www.business.model.HistoryBillListModel;
import com.cyrelix.www.main.model.ItemDataPair;
import com.framework.core.vm.ViewModel;

/**
 * One row of the history bill list: a year title (type 0, data the year) or a month's bill (type 1,
 * data a HistoryBillListModel.Bill) of that year.
 */
public class ItemHistoryBillVM implements ViewModel {

    public final ObservableField<String> yearText = new ObservableField<>();
    public final ObservableField<String> monthText = new ObservableField<>();
    public final ObservableField<String> amountText = new ObservableField<>();

    private final Activity activity;
    private final ItemDataPair dataPair;

    public ItemHistoryBillVM(Activity activity, ItemDataPair dataPair, String year) {
        this.activity = activity;
        this.dataPair = dataPair;
        yearText.set(year + "年");
        if (dataPair.getData() instanceof HistoryBillListModel.Bill) {
            HistoryBillListModel.Bill bill = (HistoryBillListModel.Bill) dataPair.getData();
            monthText.set(bill.getBillMonth() + "月");
            amountText.set(bill.getBillAmount());
        }
    }

    public ItemDataPair getDataPair() {
        return dataPair;
    }
}
