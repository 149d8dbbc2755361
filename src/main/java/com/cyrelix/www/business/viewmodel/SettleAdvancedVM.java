/*
 * View model of the early settlement screen. The constructor fetches the bills by status; on
 * success showBills rebuilds the rows from bill lists 3 and 4, sets the empty state and recomputes
 * the total through onSelectionChanged, which each row also calls on every tap. onActionClick
 * joins the ids of the checked rows and starts StageRefundActivity for a result, passing along the
 * stage_jump extra this screen was opened with. Rows start unchecked, so the total starts at zero.
 */
package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.business.BusinessApi;
import com.cyrelix.www.business.model.MyBillModel;
import com.cyrelix.www.business.ui.StageRefundActivity;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.CalculateUtils;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Settle bills early: lists the bills not yet issued (bill lists 3 and 4 of getBillListByStatus);
 * the picked ones and their total go to the repayment screen.
 */
public class SettleAdvancedVM extends BaseRecyclerViewVM<ItemSettleAdvancedVM> {

    /**
     * Set true whenever the picked total is zero; starting true matches the zero total before any
     * bills load.
     */
    public final ObservableBoolean hideAdvance = new ObservableBoolean(true);
    public final ObservableBoolean hideAdvanceToggle = new ObservableBoolean();
    public final ObservableBoolean showOptions = new ObservableBoolean();
    public final ObservableInt priceColor = new ObservableInt();
    public final ObservableField<String> repayment = new ObservableField<>();
    public final ObservableField<String> advanceAmount = new ObservableField<>();
    public final ObservableField<String> advanceAmountHint = new ObservableField<>();
    public final ObservableField<String> balance = new ObservableField<>();
    public final RecyclerViewAdapterListener onVisibleItemListener = null;
    /**
     * Set to the row count after each load.
     */
    public int watchedAmount;

    private final Activity activity;

    public SettleAdvancedVM(Activity activity) {
        this.activity = activity;
        priceColor.set(ContextCompat.getColor(activity, R.color.colorPrimaryNew));
        advanceAmountHint.set("请选择要提前结清的账单");
        Call<MyBillModel> call = RDClient.getService(BusinessApi.class).getBillListByStatus();
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<MyBillModel>() {
            @Override
            public void onSuccess(Call<MyBillModel> call, Response<MyBillModel> response) {
                showBills(response.body());
            }
        });
    }

    private void showBills(MyBillModel model) {
        // Cleared first so a repeated load does not append duplicate rows.
        items.clear();
        List<MyBillModel.BillStage> bills = new ArrayList<>();
        // A null body or an empty list is skipped, which leaves no rows and shows the empty state.
        if (model != null && MiscUtils.isNotEmpty(model.getBillList3())) {
            bills.addAll(model.getBillList3());
        }
        if (model != null && MiscUtils.isNotEmpty(model.getBillList4())) {
            bills.addAll(model.getBillList4());
        }
        for (MyBillModel.BillStage bill : bills) {
            items.add(new ItemSettleAdvancedVM(this, bill));
        }
        watchedAmount = items.size();
        hideAdvanceToggle.set(items.isEmpty());
        emptyState.setEmptyText(activity.getResources().getString(R.string.stage_no_bill));
        emptyState.setVisible(items.isEmpty());
        // New rows are unchecked, so this resets the shown amounts to zero.
        onSelectionChanged();
    }

    /** The total of the picked bills; the hint shows while none is picked. */
    void onSelectionChanged() {
        // Amounts are summed as strings with CalculateUtils.add, starting from "0"; for example,
        // picked bills of 100.5 and 20 sum to 120.5.
        String total = "0";
        for (ItemSettleAdvancedVM item : items) {
            if (item.checked.get()) {
                total = CalculateUtils.add(total, item.bill.getTotalAmount());
            }
        }
        // The double is only used to tell zero from nonzero; the display uses the string sum.
        hideAdvance.set(Double.parseDouble(total) == 0);
        advanceAmount.set(AppUtils.formatAmount(total));
        repayment.set("￥" + AppUtils.formatAmount(total));
    }

    /** Settles the picked bills: their ids and total go to the repayment screen. */
    public void onActionClick(View view) {
        StringBuilder ids = new StringBuilder();
        for (ItemSettleAdvancedVM item : items) {
            if (item.checked.get()) {
                // Comma-separated with no leading comma: ids 7 and 9 give "7,9".
                ids.append(ids.length() == 0 ? "" : ",").append(item.bill.getBillId());
            }
        }
        if (ids.length() == 0) {
            UIUtils.showToast("没有选择账单");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("bill_ids", ids.toString());
        // Forwards this screen's own stage_jump extra unchanged, or null if it had none.
        intent.putExtra("stage_jump", activity.getIntent().getStringExtra("stage_jump"));
        // Started for a result with request code 1558.
        ActivityUtils.startActivityForResult(StageRefundActivity.class, intent, 1558);
    }

    /** What settling early is: the help page. */
    public void onSecondaryClick(View view) {
        Intent intent = new Intent();
        // The help URL is the configured base URL plus a fixed help path.
        intent.putExtra("urlString", AlaConfig.getInstance().getBaseUrl() + "fanbei-web/app/help?tab=third&lis=whatisahead");
        intent.putExtra("title", activity.getResources().getString(R.string.settle_advanced_title_what));
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }

    public void onToggleClick(View view) {
        showOptions.set(!showOptions.get());
    }

    @Override
    protected void selectItemView(ItemView itemView, int position, ItemSettleAdvancedVM item) {
        // Every row uses the same layout; the item is bound to variable id 26.
        itemView.set(26, R.layout.item_settle_advanced_list);
    }
}
