/*
 * Wraps one limit-record model for a list row. It formats the record's creation time, name and
 * amount once at construction, and when the row is tapped it opens the repayment-status screen
 * with the record's type and reference id.
 */
package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.cyrelix.www.business.model.LimitListItemModel;
import com.cyrelix.www.business.ui.RepaymentStatusActivity;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.ViewModel;

import java.util.Date;

public class LimitListItemVM implements ViewModel {

    private Activity activity;

    public LimitListItemModel model;

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> createTime = new ObservableField<>();
    public final ObservableField<String> amountText = new ObservableField<>();

    public ViewStyle style = new ViewStyle();

    public LimitListItemVM(Activity activity, LimitListItemModel model) {
        this.activity = activity;
        this.model = model;
        // gmtCreate is passed to Date as the timestamp. The three texts are set only here, so
        // later changes to the model are not reflected.
        this.createTime.set(MiscUtils.formatDate(new Date(model.getGmtCreate())));
        this.title.set(model.getName());
        this.amountText.set("￥" + AppUtils.formatAmount(model.getAmount()));
    }

    public void onItemClick(View view){
        Intent intent = new Intent();
        intent.putExtra("limit_type", model.getType());
        // The reference id is passed as a string, while the type goes in as it is.
        intent.putExtra("limit_refild_id", String.valueOf(model.getRefId()));
        ActivityUtils.startActivity(RepaymentStatusActivity.class, intent);
    }

    public static class ViewStyle {
        /**
         * This starts at 0, the ObservableInt default.
         */
        public final ObservableInt visibility = new ObservableInt();
    }
}
