/*
 * Drives a paged list of loan records for a data-bound RecyclerView. The constructor reads the
 * page type and a renewal flag from the launching intent and installs the pull listener. refresh
 * starts again at page one with a cleared list, while loadMore asks for the next page. Both post
 * the page number to the loan API, and the async callback turns each returned record into an item
 * view model or flags the empty state.
 */
package com.cyrelix.www.loan.viewmodel;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.loan.LoanApi;
import com.cyrelix.www.loan.model.LoanRecordListModel;
import com.cyrelix.www.loan.model.LoanRecordModel;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 描述：分期记录
 */

public class LoanRecordVM extends BaseRecyclerViewVM<LoanRecordItemVM> {

    /**
     * Current page, starting at 1; refresh resets it and loadMore increments it before each
     * request.
     */
    private int pageNo = 1;
    public final ObservableBoolean empty = new ObservableBoolean();
    public final ObservableField<ViewBindingAdapter.PullToRefreshListener> pullToRefreshListener = new ObservableField<>();
    private boolean renewalStatus = false;
    private String pageType = "";

    private Activity activity;

    public LoanRecordVM(Activity activity){
        this.activity = activity;
        pullToRefreshListener.set(new PtrListener());
        this.variableId = -1;
        pageType = activity.getIntent().getStringExtra("cash_loan_page_type");
        renewalStatus = activity.getIntent().getBooleanExtra("casn_loan_renewal_status",false);
    }
    @Override
    protected void selectItemView(ItemView itemView, int position, LoanRecordItemVM item) {
        // Every row uses the same layout whatever its position.
        itemView.set(26, R.layout.list_item_loan_record);
    }

    public void refresh(){
        pageNo = 1;
        // Clearing before the request means the callback sees no items, so an empty first page
        // sets the empty flag.
        items.clear();
        requestList(buildParams(pageNo));
    }

    public void loadMore(){
        pageNo ++;
        requestList(buildParams(pageNo));
    }

    private com.alibaba.fastjson.JSONObject buildParams(int pageNo){
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        // The page number is sent as a string, e.g. page 2 becomes "2".
        object.put("pageNo",""+pageNo);
        return object;
    }

    private void requestList(JSONObject jsonObject){
        Call<LoanRecordListModel> call = RDClient.getService(LoanApi.class).getBorrowCashList(jsonObject);
        NetworkUtil.showLoading(activity,call);
        call.enqueue(new RequestCallBack<LoanRecordListModel>() {
            @Override
            public void onSuccess(Call<LoanRecordListModel> call, Response<LoanRecordListModel> response) {
                LoanRecordListModel loanCashListModel = response.body();
                List<LoanRecordModel> list = loanCashListModel.getCashList();
                // Empty is set only when nothing is shown yet and the page brought nothing; an
                // empty later page clears the flag and keeps existing rows.
                if(items.size()<1 && MiscUtils.isEmpty(list)){
                    empty.set(true);
                } else {
                    empty.set(false);
                    if(list == null){
                        return;
                    }

                    for(LoanRecordModel loanRecordModel:list){
                        LoanRecordItemVM loanRecordItemVM = new LoanRecordItemVM(loanRecordModel,activity,pageType);
                        items.add(loanRecordItemVM);
                    }
                }
            }
        });
    }

    public class PtrListener implements ViewBindingAdapter.PullToRefreshListener{
        @Override
        public void onRefresh() {
            // A pull calls loadMore rather than refresh, so it appends the next page.
            loadMore();
        }
    }
}
