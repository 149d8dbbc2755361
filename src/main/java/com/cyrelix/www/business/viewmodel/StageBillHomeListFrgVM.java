/*
 * Holds the state of one page of the older staging bill home: six text fields, list and image
 * visibility flags, a pull-to-refresh listener slot and a public int, none of them set in this
 * class. Its only behaviour is onClick, which opens MyBillStageActivity.
 */
package com.cyrelix.www.business.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.business.ui.MyBillStageActivity;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

/**
 * One page (this month's or next month's bill) of the older staging bill home (StageBillHomeListVM);
 * its button opens the bills to repay.
 */
public class StageBillHomeListFrgVM extends BaseRecyclerViewVM<StageBillHomeListFrgItemVM> {

    public final ObservableField<String> firstText = new ObservableField<>();
    public final ObservableField<String> secondText = new ObservableField<>();
    public final ObservableField<String> thirdText = new ObservableField<>();
    public final ObservableField<String> fourthText = new ObservableField<>();
    public final ObservableField<String> fifthText = new ObservableField<>();
    public final ObservableField<String> sixthText = new ObservableField<>();
    public final ObservableBoolean listVisible = new ObservableBoolean();
    /**
     * Starts true while listVisible starts false, so the image shows until one of them is changed.
     */
    public final ObservableBoolean imageVisible = new ObservableBoolean(true);
    public final ObservableField<ViewBindingAdapter.PullToRefreshListener> pullToRefreshListener = new ObservableField<>();
    public int recyclerViewValue;

    public void onClick(View view) {
        // No extras are passed, so the opened screen does not learn which page was tapped.
        ActivityUtils.startActivity(MyBillStageActivity.class);
    }
}
