/*
 * Drives the refund record screen. loadRecords posts a query with status "refund" and, on success,
 * rebuilds the shared items list as a month title row followed by that month's amount rows,
 * rebuilding the sticky header decoration to match. Pull-down and load-more both call loadRecords
 * again with the year and month taken from the first month of the last response; only the
 * operation string differs between them. selectItemView picks the row layout from the same type
 * codes that the item view models read.
 */
package com.cyrelix.www.business.viewmodel;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.business.BusinessApi;
import com.cyrelix.www.business.model.RefundModel;
import com.cyrelix.www.business.ui.fragment.ReimburseRecordFragment;
import com.cyrelix.www.databinding.FragmentReimburseRecordBinding;
import com.cyrelix.www.main.model.ItemDataPair;
import com.cyrelix.www.user.ui.CalenderActivity;
import com.cyrelix.www.widget.recyclerViewSticky.ItemHeaderDecoration;
import com.cyrelix.www.widget.recyclerViewSticky.ItemStickyEntity;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 退款记录ViewModel
 */
public class ReimburseRecordVM extends BaseRecyclerViewVM<ReimburseRecordItemVM> implements OnRefreshLoadmoreListener {
    /**
     * Type codes stored in ItemDataPair; they must match the 0 and 1 that ReimburseRecordItemVM
     * checks.
     */
    static final int TYPE_TITLE = 0;
    static final int TYPE_DETAIL = 1;
    ReimburseRecordFragment fragment;
    FragmentReimburseRecordBinding binding;
    private final String directionTop = "top";
    private final String directionBottom = "bottom";
    public final ObservableBoolean empty = new ObservableBoolean(false);
    /**
     * Year and month of the first month group in the last successful response. onSuccess resets
     * both to 0 before refilling, so they stay 0 when the list is empty. The starting values are
     * sent only if a refresh or load-more fires before any response arrives.
     */
    private int month = 12;
    private int year = 2017;
    /**
     * Kept so the previous decoration can be removed before a new one is added.
     */
    private ItemHeaderDecoration headerDecoration;

    public ReimburseRecordVM(ReimburseRecordFragment fragment, final FragmentReimburseRecordBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
        binding.refreshLayout.setOnRefreshLoadmoreListener((OnRefreshLoadmoreListener) this);
        // The first load sends no year, month or operation, only the status.
        loadRecords("", true, 0, 0);

    }

    @Override
    protected void selectItemView(ItemView itemView, int position, ReimburseRecordItemVM itemViewModel) {
        int type = itemViewModel.itemPair.getType();
        if (type == TYPE_TITLE) {
            // Both row types bind through the same variable id and differ only in layout resource.
            itemView.set(26, R.layout.list_item_refund_record_title);
        } else if (type == TYPE_DETAIL) {
            itemView.set(26, R.layout.list_item_reimburse_detail);
        }
    }

    public void loadRecords(final String operation, boolean isFirst, int year, int month) {
        // 仅在非首次加载且指定了操作方向时才带上年月筛选
        JSONObject json = new JSONObject();
        // Example: onLoadmore with year 2017 and month 12 sends month 12, year 2017 and operation
        // "bottom". With month 0, both month and year go out as empty strings, and year is also
        // blank whenever it is 0.
        if (!isFirst && !MiscUtils.isEmpty(operation)) {
            json.put("month", month == 0 ? "" : month);
            json.put("year", year == 0 || month == 0 ? "" : year);
            json.put("operation", operation);
        }
        json.put("status", "refund");
        Call<RefundModel> call = RDClient.getService(BusinessApi.class).getMyRepaymentHistoryV1(json);
        call.enqueue(new RequestCallBack<RefundModel>() {
            @Override
            public void onSuccess(Call<RefundModel> call, Response<RefundModel> response) {
                // The list is cleared before the body is checked, so a null body or a status other
                // than "refund" leaves the screen with no rows.
                items.clear();
                ReimburseRecordVM.this.year = 0;
                ReimburseRecordVM.this.month = 0;
                if (response.body() != null && response.body().getStatus() != null) {
                    empty.set(false);
                    if (response.body().getStatus().equals("refund")) {
                        List<ItemStickyEntity> headerList = new ArrayList<>();
                        List<RefundModel.Month> mList = response.body().getList();
                        // Example: a month with 3 amounts adds 1 title item and 3 amount items,
                        // plus 4 matching header entries all tagged with group i, so headerList
                        // stays index-aligned with items.
                        for (int i = 0; i < mList.size(); i++) {
                            RefundModel.Month month = mList.get(i);
                            ItemDataPair monthPair = new ItemDataPair(month, 0);
                            // 计算最新记录的年，月
                            if (ReimburseRecordVM.this.year == 0) {
                                ReimburseRecordVM.this.year = month.getYear();
                            }
                            if (ReimburseRecordVM.this.month == 0) {
                                ReimburseRecordVM.this.month = month.getMonth();
                            }
                            // 设置月份标题，标题与下方条目使用相同的分组序号
                            ReimburseRecordItemVM itemReimburseDtlVM = new ReimburseRecordItemVM(ReimburseRecordVM.this.fragment.getActivity(), monthPair);
                            items.add(itemReimburseDtlVM);
                            String headerFooterName = month.getYear() + "年" + month.getMonth() + "月份退款记录(共" + month.getAmountList().size() + "条)";
                            // Only the title entry passes true and uses the text with "共0条"
                            // replaced by "无"; amount entries keep the raw text, though a month
                            // with 0 amounts has no amount entries.
                            ItemStickyEntity headerEntity = new ItemStickyEntity(i, true, headerFooterName.replace("共0条", "无"));
                            headerList.add(headerEntity);
                            for (RefundModel.Amount amount : month.getAmountList()) {
                                ItemDataPair amountPair = new ItemDataPair(amount, 1);
                                ReimburseRecordItemVM itemReimburseDtlVM1 = new ReimburseRecordItemVM(ReimburseRecordVM.this.fragment.getActivity(), amountPair);
                                items.add(itemReimburseDtlVM1);
                                headerList.add(new ItemStickyEntity(i, false, headerFooterName));
                            }
                        }
                        // Removing the old decoration first stops decorations from piling up on
                        // the RecyclerView across reloads.
                        if (headerDecoration != null) {
                            binding.recyclerView.removeItemDecoration(headerDecoration);
                        }
                        headerDecoration = new ItemHeaderDecoration(fragment.getContext(), headerList, R.layout.list_item_refund_record_title);
                        binding.recyclerView.addItemDecoration(headerDecoration);
                    }
                    // The operation string tells which gesture to end; the first load passes ""
                    // and ends neither.
                    if (Objects.equals(operation, directionBottom)) {
                        binding.refreshLayout.finishLoadmore(200);
                        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(fragment.getContext()));
                    } else if (Objects.equals(operation, directionTop)) {
                        binding.refreshLayout.finishRefresh(200);
                        binding.refreshLayout.getRefreshHeader();
                    }
                } else {
                    // empty is raised only when the body or its status is null; the rows cleared
                    // above stay cleared.
                    empty.set(true);
                    if (Objects.equals(operation, directionBottom)) {
                        binding.refreshLayout.finishLoadmore();
                    } else if (Objects.equals(operation, directionTop)) {
                        binding.refreshLayout.finishRefresh();
                    }
                }
            }
        });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        loadRecords(directionBottom, false, year, month);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadRecords(directionTop, false, year, month);
    }

    /**
     * 查询日历按钮点击事件
     */
    public void onCalendarClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("stage_jump", "refund");
        ActivityUtils.startActivityForResult(CalenderActivity.class, intent, 4097);
    }
}
