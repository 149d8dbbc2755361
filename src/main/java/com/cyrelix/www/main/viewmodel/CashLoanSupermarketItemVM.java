/*
 * Copies the model's icon URL, name and description into observable fields once, in the
 * constructor, and keeps the model for clicks. A click starts HTML5WebView with the model's link
 * URL as the "urlString" extra. The Context argument is not stored.
 */
package com.cyrelix.www.main.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.main.model.CashLoanSupermarketModel;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.vm.ViewModel;

/**
 * One lender of the loan market: icon, name and description; a click opens its page.
 */
public class CashLoanSupermarketItemVM implements ViewModel {

    public final ObservableField<String> iconUrl = new ObservableField<>();
    public final ObservableField<String> nameText = new ObservableField<>();
    public final ObservableField<String> descText = new ObservableField<>();

    private final CashLoanSupermarketModel model;

    public CashLoanSupermarketItemVM(Context context, CashLoanSupermarketModel model) {
        // The model is kept so the click reads its link URL when it happens. The three display
        // fields were copied once, so later changes to the model's icon, name or description do
        // not reach them.
        this.model = model;
        iconUrl.set(model.getIconUrl());
        nameText.set(model.getName());
        descText.set(model.getDescription());
    }

    public void onItemClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("urlString", model.getLinkUrl());
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }
}
