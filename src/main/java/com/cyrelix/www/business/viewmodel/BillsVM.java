package com.cyrelix.www.business.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.framework.core.vm.ViewModel;

/**
 * Base of the bill list rows: the ad image and its size, margins, colours and the visibility of a
 * row's parts. A tap on the ad goes to onItemClick, which the rows override.
 */
public class BillsVM implements ViewModel {

    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableInt bgColor = new ObservableInt();
    public final ObservableInt textColor = new ObservableInt();
    public final ObservableInt width = new ObservableInt();
    public final ObservableInt height = new ObservableInt();
    public final ObservableInt topMargin = new ObservableInt();
    public final ObservableInt leftMargin = new ObservableInt();
    public final ObservableInt rightMargin = new ObservableInt();
    public final ObservableInt bottomLayoutVisibility = new ObservableInt();
    public final ObservableInt layoutVisibility = new ObservableInt();
    public final ObservableInt footerLayoutVisibility = new ObservableInt();
    public final ObservableInt emptyLayoutVisibility = new ObservableInt();

    public void onItemClick(View view) {
    }
}
