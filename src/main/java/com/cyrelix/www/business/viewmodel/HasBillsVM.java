/*
 * Holds the observable state of the issued bills section: visibility flags, titles and a row list,
 * none of them filled in this class. Its own logic is two click handlers: one toggles the sheet
 * flag and one opens HistoryBillListActivity.
 */
package com.cyrelix.www.business.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.cyrelix.www.business.ui.HistoryBillListActivity;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.vm.AlaObservableArrayList;
import com.framework.core.vm.BaseVM;

import me.tatarka.bindingcollectionadapter.ItemViewSelector;

/**
 * The issued bills part of the bills (fragment_has_bill): its rows (HasBillItemVM), a sheet that
 * opens and closes, and "more" for the history bills.
 */
public class HasBillsVM extends BaseVM {

    public final ObservableBoolean iconVisible = new ObservableBoolean();
    public final ObservableBoolean titleVisible = new ObservableBoolean();
    public final ObservableBoolean loadMoreEnabled = new ObservableBoolean();
    public final ObservableBoolean sheetVisible = new ObservableBoolean();
    public final ObservableBoolean hintVisible = new ObservableBoolean();
    public final ObservableBoolean footerVisible = new ObservableBoolean();
    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> moreTitle = new ObservableField<>();
    public final AlaObservableArrayList<HasBillItemVM> list = new AlaObservableArrayList<>();
    public final ItemViewSelector<HasBillItemVM> itemBinding = null;

    public void onClickSheet(View view) {
        // Each tap flips the flag, so two taps bring the sheet back to its earlier state.
        sheetVisible.set(!sheetVisible.get());
    }

    public void onClickMore(View view) {
        // No extras are passed; the history screen gets nothing from this view model.
        ActivityUtils.startActivity(HistoryBillListActivity.class);
    }
}
