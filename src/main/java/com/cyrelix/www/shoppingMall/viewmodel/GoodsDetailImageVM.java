package com.cyrelix.www.shoppingMall.viewmodel;

import android.databinding.ObservableField;

/** One picture of the goods detail list. */
public class GoodsDetailImageVM {

    public final ObservableField<String> imageUrl = new ObservableField<>();

    public GoodsDetailImageVM(String url) {
        imageUrl.set(url);
    }
}
