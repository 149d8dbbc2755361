/*
 * Builds the display values for one row of the bill list, where a row is a year heading, a single
 * bill, a row with only a position, or a banner. Each constructor fills only the observable fields
 * its row kind needs, and the banner constructor also sets layout fields inherited from BillsVM.
 * getStatusDrawable picks the overdue or normal icon and, as a side effect, sets repayText to
 * match. Click handlers open the history list or a bill's detail screen and forward the host
 * activity's "stage_jump" extra, while item clicks act only on banner rows.
 */
package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.business.model.BillsModel;
import com.cyrelix.www.business.ui.BillDtlActivity;
import com.cyrelix.www.business.ui.HistoryBillListActivity;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.utils.BannerClickUtils;
import com.cyrelix.www.utils.ModelEnum;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.log.DateFormatter;
import com.framework.core.vm.ViewModel;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * item view model for the bill list
 */
public class HasBillItemVM extends BillsVM implements ViewModel {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_DETAIL = 1;
    public static final int TYPE_EMPTY = 2;
    public static final int TYPE_FOOTER = 4;

    private int position;
    /**
     * On click, bannerPosition becomes part of the analytics event name: a banner at position 2
     * sends "position_yczd_2".
     */
    private int bannerPosition;
    public final ObservableField<String> yearText = new ObservableField<>();
    public final ObservableField<String> monthText = new ObservableField<>();
    public final ObservableField<String> amountText = new ObservableField<>();
    public final ObservableField<String> repayText = new ObservableField<>();
    private BillsModel.BillListBean.BillsBean bill;
    private Activity activity;
    private BannerModel banner;

    /**
     * Year heading row: only yearText is set and bill stays null, so getStatusDrawable must not be
     * called on it.
     */
    public HasBillItemVM(BillsModel.BillListBean bills, int position, Activity activity) {
        this.activity = activity;
        this.position = position;
        yearText.set(bills.getYear() + "");
    }

    public HasBillItemVM(BillsModel.BillListBean.BillsBean bill, int position, Activity activity) {
        this.activity = activity;
        this.bill = bill;
        this.position = position;
        // The month number gets the "月" suffix, so a billMonth of 3 shows as "3月"; the amount is
        // plain string concatenation with no formatting.
        monthText.set(bill.getBillMonth() + "月");
        amountText.set(bill.getBillAmount() + "");
    }

    /**
     * Rows made this way set no text and keep bill and banner null, so item clicks on them do
     * nothing.
     */
    public HasBillItemVM(int position, Activity activity) {
        this.activity = activity;
        this.position = position;

    }

    /**
     * Banner row. bannerModel must not be null because its image url is read at once.
     */
    public HasBillItemVM(Activity activity, int bannerPosition, BannerModel bannerModel, int position, int contentPaddingTop, int bottomLayoutVisibility, int footerLayoutVisibility, int layoutVisibility, int emptyLayoutVisibility) {
        this.activity = activity;
        this.bannerPosition = bannerPosition;
        this.position = position;
        this.banner = bannerModel;
        this.imageUrl.set(bannerModel.getImageUrl());
        this.topMargin.set(contentPaddingTop);
        this.bottomLayoutVisibility.set(bottomLayoutVisibility);
        this.layoutVisibility.set(layoutVisibility);
        this.footerLayoutVisibility.set(footerLayoutVisibility);
        this.emptyLayoutVisibility.set(emptyLayoutVisibility);

    }

    public Drawable getStatusDrawable() {
        // Drawables are loaded through the topmost activity; this local shadows the activity
        // field.
        Activity activity = ActivityUtils.getTopActivity();
        Drawable drawable = null;

        // A bill counts as overdue only when its status equals ModelEnum.Y's model value; any
        // other status, null included, takes the last-repayment-date branch.
        if (ModelEnum.Y.getModel().equals(bill.getOverdueStatus())) {
            repayText.set("包含逾期利息 " + bill.getOverdueInterestAmount() + "元");
            drawable = ContextCompat.getDrawable(activity, R.drawable.overdue);
        } else {
            // The pay time is formatted with the DateFormatter.AA pattern in the China locale.
            repayText.set("最后还款日" + new SimpleDateFormat(DateFormatter.AA.getValue(), Locale.CHINA).format(bill.getGmtPayTime()));
            drawable = ContextCompat.getDrawable(activity, R.drawable.has_bill);
        }
        return drawable;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    public void onHistoryClick(View view) {
        Intent intent = new Intent();
        // Passes on the "stage_jump" string the current screen was started with, or null if it had
        // none.
        intent.putExtra("stage_jump", activity.getIntent().getStringExtra("stage_jump"));
        ActivityUtils.startActivity(HistoryBillListActivity.class, intent);
    }

    public void onBillDetailClick(View view) {
        Intent intent = new Intent();
        // The whole bill bean goes under the "history_bill_year" key; for a year heading row it is
        // null.
        intent.putExtra("history_bill_year", bill);
        intent.putExtra("stage_jump", activity.getIntent().getStringExtra("stage_jump"));
        ActivityUtils.startActivity(BillDtlActivity.class, intent);
    }

    @Override
    public void onItemClick(View view) {
        // banner is set only by the banner constructor, so clicks on other rows are ignored.
        if(null !=banner){
            MobclickAgent.onEvent(activity,"position_yczd_"+bannerPosition);
            BannerClickUtils.handleClick(banner);
        }
    }
}
