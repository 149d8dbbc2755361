package com.cyrelix.www.business.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.model.BannerModel;
import com.framework.core.vm.ViewModel;

/** The banner row of a bill's detail (recyclerview_banners_item): its banners, their tap and turn delay. */
public class BillDtlItemVM implements ViewModel {

    public final ObservableList<BannerModel> bannerModels = new ObservableArrayList<>();
    public final ObservableField<ViewBindingAdapter.BannerListener> bannerListener = new ObservableField<>();
    public final ObservableInt delayTime = new ObservableInt();
}
