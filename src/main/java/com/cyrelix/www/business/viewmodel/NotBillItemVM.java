/*
 * A single row model serves four kinds of rows in the unbilled-bills list: a year header, a bill,
 * an advertisement title and an advertisement. The constructor that is called fixes the type, and
 * the list adapter reads that type to pick a layout. Each constructor fills only the observable
 * fields that its kind of row shows. The click handlers depend on fields that only certain
 * constructors set.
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
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.utils.BannerClickUtils;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.vm.ViewModel;
import com.umeng.analytics.MobclickAgent;

public class NotBillItemVM extends BillsVM implements ViewModel {

    /**
     * The type values are compared by NotBillVM.selectItemView to choose a row layout.
     */
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_AD_TITLE = 1;
    public static final int TYPE_BILL = 2;
    public static final int TYPE_AD_ITEM = 3;

    public final ObservableField<String> yearText = new ObservableField<>();
    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> monthText = new ObservableField<>();
    public final ObservableField<String> amountText = new ObservableField<>();

    private BillsModel.BillListBean.BillsBean bill;
    private int type;
    private Activity activity;
    private BannerModel banner;
    private int position;

    public NotBillItemVM(BillsModel.BillListBean.BillsBean bill, Activity activity) {
        super();
        this.type = TYPE_BILL;
        this.bill = bill;
        this.activity = activity;
        // The month is shown with the suffix "月" appended, and the amount is shown as its string
        // form.
        monthText.set(bill.getBillMonth() + "月");
        amountText.set("" + bill.getBillAmount());
    }


    public NotBillItemVM(BillsModel.BillListBean billListBean, Activity activity) {
        super();
        this.type = TYPE_HEAD;
        this.activity = activity;
        yearText.set("" + billListBean.getYear());
    }

    /**
     * r and g are stored in the bgColor and textColor fields inherited from BillsVM, and position
     * is later used in the analytics event name.
     */
    public NotBillItemVM(Activity activity, BannerModel model, int r, int g, int position) {
        this.activity = activity;
        this.type = TYPE_AD_ITEM;
        this.banner = model;
        this.position = position;
        imageUrl.set(model.getImageUrl());
        bgColor.set(r);
        textColor.set(g);
    }

    public Drawable getIcon() {
        // The drawable is resolved against the topmost activity, not the one stored in this row.
        return ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.not_bill);
    }

    public void onDetailClick(View v) {
        Intent intent = new Intent();
        // bill is only set by the bill-row constructor, so this handler suits bill rows only.
        intent.putExtra("history_bill_year", bill);
        intent.putExtra("stage_jump", activity.getIntent().getStringExtra("stage_jump"));
        ActivityUtils.startActivity(BillDtlActivity.class, intent);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public NotBillItemVM(Activity activity) {
        this.activity = activity;
        this.type = TYPE_AD_TITLE;
        // The fixed title text shown above the advertisement rows.
        titleText.set("看看这些精品推荐");
    }

    @Override
    public void onItemClick(View view) {
        // banner is only set for advertisement rows, so clicks on every other row type are
        // ignored.
        if (null != banner) {
            // The event id ends in the 1-based banner position, so the second banner logs
            // "position_wczd_2".
            MobclickAgent.onEvent(activity, "position_wczd_" + position);//umeng
            BannerClickUtils.handleClick(banner);//广告banner跳转链接
        }
    }
}
