/*
 * Holds the observable state the success page binds to. The banner list and banner listener are
 * handed to BannerClickUtils with the "SUBMIT_ORDER_SUCCESS" key, and an item list with its view
 * selector serves the grid.
 */
package com.cyrelix.www.steadbuy.viewmodel;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.utils.BannerClickUtils;
import com.framework.core.vm.AlaObservableArrayList;
import com.framework.core.vm.BaseVM;

import me.tatarka.bindingcollectionadapter.ItemViewSelector;

/**
 * The page shown after an order is paid: the page's banners (a tap opens the banner's jump) above
 * a grid of items.
 */
public class SteadBuySubmitSuccessVM extends BaseVM {
    public final ObservableList<BannerModel> banners = new ObservableArrayList<>();
    public final ObservableField<ViewBindingAdapter.BannerListener> bannerListener = new ObservableField<>();
    public final AlaObservableArrayList<SteadBuySubmitSuccessItemVM> items = new AlaObservableArrayList<>();
    /**
     * Never assigned in this class, so it stays null unless something outside sets it.
     */
    public ItemViewSelector<SteadBuySubmitSuccessItemVM> itemViewSelector;

    public SteadBuySubmitSuccessVM(Activity activity) {
        // Only the banner fields are handed over here; the two trailing arguments are null and
        // items is left empty.
        BannerClickUtils.loadBanners(activity, "SUBMIT_ORDER_SUCCESS", banners, bannerListener, null, null);
    }
}
