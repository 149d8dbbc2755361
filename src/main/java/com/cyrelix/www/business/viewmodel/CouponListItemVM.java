package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.user.model.MyTicketModel;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.vm.BaseVM;

/**
 * One coupon: its amount, name, threshold and validity. In the picker of an order (selectable) a
 * click returns the coupon to the order screen; in the user's coupon lists (index = the tab: 0
 * usable, 1 used, 2 expired) only usable ones show as active.
 */
public class CouponListItemVM extends BaseVM {

    public final String amountText;
    public final String name;
    public final String limitText;
    public final String validityText;
    public final boolean usable;
    private final Activity activity;
    private final MyTicketModel model;
    private final boolean selectable;

    public CouponListItemVM(Activity activity, MyTicketModel model, int index, boolean selectable) {
        this.activity = activity;
        this.model = model;
        this.selectable = selectable;
        amountText = activity.getString(R.string.order_amount, AppUtils.formatAmount(model.getAmount()));
        name = model.getName();
        limitText = model.getAmountLimit();
        validityText = model.getValidityTime();
        usable = index == 0;
    }

    public void onItemClick(View view) {
        if (selectable) {
            Intent intent = new Intent();
            intent.putExtra("coupon_list_data_cancel", false);
            intent.putExtra("coupon_list_data_result", model);
            ActivityUtils.finishWithResult(activity, intent);
        }
    }
}
