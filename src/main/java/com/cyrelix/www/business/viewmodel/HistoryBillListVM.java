/*
 * Loads the user's bill history and lays it out as a flat list in which each year's heading row is
 * followed by one row per bill of that year. The constructor starts the load at once. The reply
 * sets isEmpty and, when there is data, appends rows whose ItemDataPair type chooses the layout in
 * selectItemView. Only the first page of eight entries is requested, with no load-more.
 */
package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.databinding.ObservableBoolean;

import com.cyrelix.www.R;
import com.cyrelix.www.business.BusinessApi;
import com.cyrelix.www.business.model.HistoryBillListModel;
import com.cyrelix.www.main.model.ItemDataPair;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class HistoryBillListVM extends BaseRecyclerViewVM<ItemHistoryBillVM> {

    public static final int TYPE_TITLE = 0;
    public static final int TYPE_DETAIL = 1;
    private List<HistoryBillListModel.BillItem> billItems;
    /**
     * True only when the last reply had no body or an empty list; it starts false, so nothing
     * shows as empty before the first reply.
     */
    public final ObservableBoolean isEmpty = new ObservableBoolean(false);
    private Activity activity;


    public HistoryBillListVM(Activity activity) {
        variableId = -1;
        this.activity = activity;
        loadBills();
    }


    @Override
    protected void selectItemView(ItemView itemView, int position, ItemHistoryBillVM item) {
        // Only TYPE_TITLE rows get the heading layout, and any other type falls through to the
        // detail layout.
        if (item.getDataPair().getType() == TYPE_TITLE) {
            itemView.set(26, R.layout.list_item_history_bill_title);
        } else {
            itemView.set(26, R.layout.list_item_history_bill_dtl);
        }
    }

    /**
     * 加载账单列表
     */
    public void loadBills() {
        // items is cleared before the request, so a repeated call starts again from no rows.
        items.clear();
        JSONObject params = new JSONObject();
        params.put("page", 1);
        params.put("pageSize", 8);
        RDClient.getService(BusinessApi.class).getMyHistoryBorrowV1(params).enqueue(
                new RequestCallBack<HistoryBillListModel>() {
                    @Override
                    public void onSuccess(Call<HistoryBillListModel> call,
                            Response<HistoryBillListModel> response) {

                        //判断是否存在 历史账单数据
                        if (null == response.body() || MiscUtils.isEmpty(
                                response.body().getList())) {
                            // The early return leaves items as they were cleared at the start of
                            // loadBills, so the list shows no rows.
                            isEmpty.set(true);
                            return;
                        } else {
                            isEmpty.set(false);
                        }
                        //解析数据
                        for (int i = 0; i < response.body().getList().size(); i++) {
                            billItems = response.body().getList();
                            ItemDataPair bill =
                                new ItemDataPair(billItems.get(i).getYear(), TYPE_TITLE);
                            HistoryBillListVM.this.items.add(new ItemHistoryBillVM(activity, bill,
                                billItems.get(i).getYear()));
                            List<HistoryBillListModel.Bill> billList = billItems.get(i).getBills();
                            // Each year's bills list must be non-null; an empty one adds the
                            // heading with no detail rows.
                            for (int j = 0; j < billList.size(); j++) {
                                ItemDataPair billDtl = new ItemDataPair(billList.get(j), TYPE_DETAIL);
                                ItemHistoryBillVM billVM = new ItemHistoryBillVM(activity, billDtl,
                                    billItems.get(i).getYear());
                                HistoryBillListVM.this.items.add(billVM);
                            }
                        }
                    }
                });
    }
}
