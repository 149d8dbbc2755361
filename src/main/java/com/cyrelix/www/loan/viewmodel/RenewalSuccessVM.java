/*
 * Backs the renewal result screen. It shows the status string that RenewalLegalVM passed under
 * "txt_renew_status" next to a fixed waiting icon, and has BannerClickUtils fill the bound banner
 * list and listener for the renewal-success position.
 */
package com.cyrelix.www.loan.viewmodel;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.utils.BannerClickUtils;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.vm.BaseVM;

public class RenewalSuccessVM extends BaseVM {
    public final ObservableField<Integer> iconRes = new ObservableField<>();
    public final ObservableField<String> statusText = new ObservableField<>();
    public final ObservableField<String> hintText = new ObservableField<>();

    public final ObservableList<BannerModel> banners = new ObservableArrayList<>();
    public final ObservableField<ViewBindingAdapter.BannerListener> bannerListener = new ObservableField<>();
    public final ObservableBoolean showBanner = new ObservableBoolean();

    private Activity activity;

    /**
     * The intent must carry the status extra; if it is absent, statusText becomes null.
     */
    public RenewalSuccessVM(Activity activity) {
        this.activity = activity;
        // Success and pending outcomes both show this same icon; only the status text tells them
        // apart.
        iconRes.set(R.drawable.business_success_waiting);
        statusText.set(activity.getIntent().getStringExtra("txt_renew_status"));
        BannerClickUtils.loadBanners(activity, BannerClickUtils.TYPE_RENEWAL_SUCCESS, banners, bannerListener, BannerClickUtils.POSITION_RENEWAL_SUCCESS, null);
    }

    /**
     * Simply closes the screen.
     */
    public void onBackClick(View view) {
        ActivityUtils.finishActivity(activity);
    }
}
