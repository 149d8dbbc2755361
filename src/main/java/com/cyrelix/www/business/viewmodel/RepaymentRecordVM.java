/*
 * Loads the user's repayment history from the server and shows it as a flat list with month title
 * rows and record detail rows, kept in step with a sticky-header decoration. The constructor
 * registers this object as the refresh and load-more listener, then makes a first request that
 * sends only the status. Pull-down and pull-up call loadRecords again with "top" or "bottom" and
 * with the year and month of the first month in the last successful response. Each response
 * replaces the whole list and rebuilds the decoration. A missing body or status sets showError
 * instead.
 */
package com.cyrelix.www.business.viewmodel;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.business.BusinessApi;
import com.cyrelix.www.business.model.RefundModel;
import com.cyrelix.www.databinding.FragmentRepaymentRecordBinding;
import com.cyrelix.www.main.model.ItemDataPair;
import com.cyrelix.www.main.ui.RepaymentRecordFragment;
import com.cyrelix.www.user.ui.CalenderActivity;
import com.cyrelix.www.widget.recyclerViewSticky.ItemHeaderDecoration;
import com.cyrelix.www.widget.recyclerViewSticky.ItemStickyEntity;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.vm.BaseRecyclerViewVM;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class RepaymentRecordVM extends BaseRecyclerViewVM<ItemRepayDtlVM> implements OnRefreshLoadmoreListener {

    /**
     * Row types match the second argument given to ItemDataPair in loadRecords: 0 for a month
     * title, 1 for one repayment record.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_DETAIL = 1;
    RepaymentRecordFragment fragment;
    FragmentRepaymentRecordBinding binding;
    private final String topDirection = "top";
    private final String bottomDirection = "bottom";
    public final ObservableBoolean showError = new ObservableBoolean(false);
    private ItemHeaderDecoration headerDecoration;
    /**
     * Paging cursor, overwritten by every response; these starting values are sent only if a
     * refresh or load-more fires before the first response arrives.
     */
    private int month = 12;
    private int year = 2017;

    public RepaymentRecordVM(RepaymentRecordFragment fragment, FragmentRepaymentRecordBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
        this.binding.refreshLayout.setOnRefreshLoadmoreListener(this);
        // With isInit true no month, year or operation is sent, and the empty direction matches
        // neither "top" nor "bottom", so no refresh animation is finished.
        loadRecords("", true , 0, 0);
    }

    @Override
    protected void selectItemView(ItemView itemView, int key, ItemRepayDtlVM vm) {
        final int type = vm.dataPair.getType();
        // A type other than 0 or 1 leaves itemView unchanged.
        if (type == TYPE_TITLE) {
            itemView.set(26, R.layout.list_item_repay_record_title);
        } else if (type == TYPE_DETAIL) {
            itemView.set(26, R.layout.list_item_repay_detail);
        }
    }

    public void loadRecords(String direction, boolean isInit, int newYear, int newMonth) {
        JSONObject requestParams = new JSONObject();
        if (!isInit) {
            // A zero month sends an empty month and an empty year. A zero year with a nonzero
            // month sends the month and an empty year; for example year 0, month 5 sends month 5
            // and year "".
            requestParams.put("month", newMonth == 0 ? "" : newMonth);
            requestParams.put("year", newYear == 0 || newMonth == 0 ? "" : newYear);
            requestParams.put("operation", direction);
        }
        requestParams.put("status", "repayment");
        RDClient.getService(BusinessApi.class).getMyRepaymentHistoryV1(requestParams).enqueue(new RequestCallBack<RefundModel>() {
            @Override
            public void onSuccess(Call<RefundModel> call, Response<RefundModel> response) {
                // The list and cursor are cleared before the body is checked, so a failed response
                // also empties the list and leaves the cursor at 0 for the next request.
                items.clear();
                year = 0;
                month = 0;
                if (response.body() != null && response.body().getStatus() != null){
                    // A status other than "repayment" builds nothing and leaves items empty, but
                    // the branch below still finishes the refresh or load-more animation.
                    if (response.body().getStatus().equals("repayment")) {
                        showError.set(false);
                        List<ItemStickyEntity> entities = new ArrayList<>();
                        List<RefundModel.Month> list = response.body().getList();
                        for (int i = 0; i < list.size(); i++) {
                            RefundModel.Month model = list.get(i);
                            ItemDataPair itemDataPair = new ItemDataPair(model, 0);
                            // Only the first month in the response sets the cursor. For months [A,
                            // B], the next refresh or load-more sends A's year and month.
                            if (year == 0) {
                                year = model.getYear();
                            }
                            if (month == 0) {
                                month = model.getMonth();
                            }
                            items.add(new ItemRepayDtlVM(itemDataPair, fragment.getActivity()));
                            // For a month with no records, the title entity reads 无 in place of
                            // 共0条. Such a month adds no detail rows.
                            String textTitle = model.getYear() + "年" + model.getMonth() + "月份还款记录(共" + model.getAmountList().size() + "条)";
                            // The entities hold one entry per row, in the same order as items, keyed
                            // by month index i so the header can stick per month.
                            entities.add(new ItemStickyEntity(i, true, textTitle.replace("共0条", "无")));
                            for (RefundModel.Amount amount : model.getAmountList()) {
                                ItemDataPair detail = new ItemDataPair(amount, 1);
                                items.add(new ItemRepayDtlVM(detail, fragment.getActivity()));
                                entities.add(new ItemStickyEntity(i, false, textTitle));
                            }
                        }
                        // Each success adds a new decoration, so the old one is removed first;
                        // otherwise headers from earlier responses would still be drawn.
                        if (headerDecoration != null) {
                            binding.recyclerView.removeItemDecoration(headerDecoration);
                        }
                        headerDecoration = new ItemHeaderDecoration(fragment.getContext(),entities, R.layout.list_item_repay_record_title);
                        binding.recyclerView.addItemDecoration(headerDecoration);
                    }
                    // The animation that matches the gesture is stopped after 200 ms. After a
                    // load-more the footer is also replaced with a new ClassicsFooter.
                    if(direction.equals(bottomDirection)){
                        binding.refreshLayout.finishLoadmore(200);
                        binding.refreshLayout.setRefreshFooter((RefreshFooter) new ClassicsFooter(fragment.getContext()));
                    } else if (direction.equals(topDirection)) {
                        binding.refreshLayout.finishRefresh(200);
                        binding.refreshLayout.getRefreshHeader();
                    }
                } else {
                    showError.set(true);
                    if (direction.equals(bottomDirection)) {
                        binding.refreshLayout.finishLoadmore(200);
                    } else if (direction.equals(topDirection)) {
                        binding.refreshLayout.finishRefresh(200);
                    }
                }

            }
        });
    }

    public void openCalendar(View view) {
        Intent intent = new Intent();
        // The calendar is opened with request code 4097 and the "repayment" stage extra.
        intent.putExtra("stage_jump", "repayment");
        ActivityUtils.startActivityForResult(CalenderActivity.class, intent, 4097);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Load-more and refresh send the same cursor and differ only in the operation.
        loadRecords(bottomDirection, false, year, month);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadRecords(topDirection,false, year, month);
    }
}
