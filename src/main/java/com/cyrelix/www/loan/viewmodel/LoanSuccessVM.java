/*
 * Result view model shared by loan and order submissions. The constructor compares submit_type
 * with "loan_success" once and fills the texts for that case, and the stored loan flag then
 * decides what the right button does. Any other or missing value takes the order branch.
 */
package com.cyrelix.www.loan.viewmodel;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.loan.ui.LoanRecordActivity;
import com.cyrelix.www.main.model.BannerModel;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.vm.BaseVM;

/**
 * The result page after a loan application ("submit_type" loan_success) or a stead-buy order
 * (stead_buy_success): its texts; after a loan the content shows the button that opens the loan records.
 */
public class LoanSuccessVM extends BaseVM {
    /**
     * Each page starts with the waiting icon, and nothing in this class changes it; the banner
     * fields below start empty and are not filled here either.
     */
    public final ObservableField<Integer> iconResId = new ObservableField<>(R.drawable.business_success_waiting);
    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> subtitleText = new ObservableField<>();
    public final ObservableField<String> detailText = new ObservableField<>();
    public final ObservableBoolean contentVisible = new ObservableBoolean(true);
    public final ObservableList<BannerModel> bannerList = new ObservableArrayList<>();
    public final ObservableField<ViewBindingAdapter.BannerListener> bannerListener = new ObservableField<>();
    public final ObservableInt bannerWidth = new ObservableInt();
    public final ObservableInt bannerHeight = new ObservableInt();

    private final Activity activity;
    private final boolean loan;

    public LoanSuccessVM(Activity activity) {
        this.activity = activity;
        // The constant comes first, so a missing extra compares false instead of throwing.
        loan = "loan_success".equals(activity.getIntent().getStringExtra("submit_type"));
        if (loan) {
            titleText.set(activity.getString(R.string.loan_success_title));
            subtitleText.set(activity.getString(R.string.loan_success_subtitle));
            detailText.set(activity.getString(R.string.loan_success_detail));
        } else {
            titleText.set(activity.getString(R.string.loan_success_order_title));
            subtitleText.set(activity.getString(R.string.loan_success_order_subtitle));
            // Orders get no detail text, and their content area is hidden.
            contentVisible.set(false);
        }
    }

    public void onLeftClick(View view) {
        // The left button only closes the page.
        ActivityUtils.finishActivity(activity);
    }

    public void onRightClick(View view) {
        if (loan) {
            // The records screen is started before this one finishes, so going back from the
            // records does not return to this result page.
            ActivityUtils.startActivity(LoanRecordActivity.class);
        }
        ActivityUtils.finishActivity(activity);
    }
}
