/*
 * Loads one tab of the loan supermarket list and turns each entry into a CashLoanSupermarketItemVM
 * for the recycler view. loadData sends the tab label with osType "Android", and the response
 * either fills the item list or shows the empty state. The same response can carry a popup hint,
 * which opens a sign-in dialog at most once per calendar day. The day is tracked in shared
 * preferences.
 */
package com.cyrelix.www.main.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.model.CashLoanSupermarketListModel;
import com.cyrelix.www.main.model.CashLoanSupermarketModel;
import com.cyrelix.www.widget.dialog.SupermarketSignedDialog;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class ChildMarketVM extends BaseRecyclerViewVM<CashLoanSupermarketItemVM> {

    private int pageIndex;
    private String tabLabel;
    private Context context;
    public final ObservableField<ViewBindingAdapter.PullToRefreshListener> refreshListener = new ObservableField<>();

    /**
     * The tab label is fixed for this instance and sent with every request from loadData.
     */
    public ChildMarketVM(Context context, String tabLabel) {
        this.tabLabel = tabLabel;
        this.context = context;
        refreshListener.set(new LoadMoreListener());
    }

    public void loadData() {
        JSONObject object = new JSONObject();
        object.put("label", tabLabel);
        object.put("osType", "Android");
        requestSupermarketList(object);
    }

    private void requestSupermarketList(JSONObject params) {
        Call<CashLoanSupermarketListModel> call = RDClient.getService(MainApi.class).getLoanSupermarketListByTab(params);

        call.enqueue(new RequestCallBack<CashLoanSupermarketListModel>() {
            @Override
            public void onSuccess(Call<CashLoanSupermarketListModel> call, Response<CashLoanSupermarketListModel> response) {
                CashLoanSupermarketListModel item = response.body();
                // A null body or an empty list only shows the empty-state text; the item list is
                // not cleared on this path.
                if (item == null || MiscUtils.isEmpty(item.getSupermarketList())) {
                    emptyState.setEmptyText(context.getResources().getString(R.string.cash_loan_supermarket_no_data));
                    emptyState.setVisible(true);
                } else {
                    // The old items are cleared before the new ones are added, so a reload
                    // replaces the list rather than appending to it.
                    clearItems();
                    for (CashLoanSupermarketModel supermarket : item.getSupermarketList()) {
                        items.add(new CashLoanSupermarketItemVM(context, supermarket));
                    }
                    emptyState.setVisible(false);
                }
                // Handled after the list branch, so the popup can appear even when the list is
                // empty, provided the body exists.
                CashLoanSupermarketListModel.PopupsHint popupsHint = item != null ? item.getPopupsHint() : null;
                if (popupsHint != null) {
                    String showSignShow = popupsHint.getFlag();
                    String signDays = popupsHint.getNumDays();
                    String signShowText = popupsHint.getPrompt();
                    // Only the exact string "true" enables the popup; a null or any other flag
                    // skips it.
                    if (MiscUtils.isNotEmpty(showSignShow) && showSignShow.equals("true")) {
                        // 每天只弹一次签到提示
                        String lastSignedDay = MiscUtils.getSpString("ala_51fanbei", "last_singed_dialog_day", "");
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        // Days compare as "yyyy-MM-dd" strings from the device clock, so on 2
                        // March "2025-03-02" matches a stored "2025-03-02" and the dialog stays
                        // hidden until the date string changes.
                        String currentDay = df.format(new Date());
                        if (MiscUtils.isNotEmpty(lastSignedDay) && lastSignedDay.equals(currentDay)) {

                        } else {
                            showSignedDialog(signDays, signShowText);
                            // Today's date is stored right after the dialog is shown, so later
                            // loads on the same day skip the dialog.
                            MiscUtils.putSpString("ala_51fanbei", "last_singed_dialog_day", currentDay);
                        }
                    }
                }
            }
        });
    }

    private void showSignedDialog(String signDays, String signShowText) {
        SupermarketSignedDialog dialog = new SupermarketSignedDialog(context);
        // The day count from the hint is put into the f_supermarket_sign_days resource format
        // before the dialog shows it.
        dialog.setSignDays(context.getString(R.string.f_supermarket_sign_days, signDays));
        dialog.setPrompt(signShowText);
        dialog.setOnSupermarketSignClickListener(new SupermarketSignedDialog.OnSupermarketSignClickListener() {
            @Override
            public void onSignClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("urlString", AlaConfig.getInstance().getBaseUrl() + "/fanbei-web/activity/borrowDetails");
                ActivityUtils.startActivity(HTML5WebView.class, intent);
            }
        });
        dialog.show();
    }

    @Override
    protected void selectItemView(ItemView itemView, int index, CashLoanSupermarketItemVM vm) {
        // 26: 列表项 vm 的绑定变量 id
        itemView.set(26, R.layout.list_item_cash_loan_supermarket);
    }

    private class LoadMoreListener implements ViewBindingAdapter.PullToRefreshListener {
        @Override
        public void onRefresh() {

        }
    }

}
