/*
 * Drives a paged list of limit records. The constructor fetches page 1, and each load-more
 * callback from the pull-to-refresh listener advances the page counter and fetches the next page.
 * Each response is wrapped into LimitListItemVM rows that are appended to the inherited items
 * list, and the inherited empty state is shown whenever no rows have been loaded.
 */
package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.business.BusinessApi;
import com.cyrelix.www.business.model.LimitListItemModel;
import com.cyrelix.www.business.model.LimitListModel;
import com.cyrelix.www.business.ui.LimitListActivity;
import com.cyrelix.www.databinding.ActivityLimitListBinding;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class LimitListVM extends BaseRecyclerViewVM<LimitListItemVM> {

    public final ObservableField<ViewBindingAdapter.PullToRefreshListener> refreshListener = new ObservableField<>();

    private Activity activity;
    private ActivityLimitListBinding binding;

    /**
     * This is the last requested page. It is only ever incremented, so pages are only appended,
     * never reloaded.
     */
    private int page = 1;

    public LimitListVM(LimitListActivity activity, ActivityLimitListBinding binding) {
        this.activity = activity;
        this.binding = binding;
        refreshListener.set(new RefreshListener());
        loadLimitList(page);
    }

    /**
     * Every row uses the same layout whatever its position.
     */
    @Override
    protected void selectItemView(ItemView itemView, int i, LimitListItemVM limitListItemVM) {
        // 26 is the generated binding variable id of the item view model
        itemView.set(26, R.layout.list_item_limit_list);
    }

    private void loadLimitList(final long pageNo) {
        JSONObject jsonObject = new JSONObject();
        // The int page is widened to long here and sent as a string.
        jsonObject.put("pageNo", String.valueOf(pageNo));
        Call<LimitListModel> call = RDClient.getService(BusinessApi.class).getLimitDetailList(jsonObject);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<LimitListModel>() {
            @Override
            public void onSuccess(Call<LimitListModel> call, Response<LimitListModel> response) {
                // An empty first page shows the empty tip directly. For later pages, results are
                // appended first and the empty state then follows the whole list. Example: if page
                // 3 returns nothing after 40 rows, the tip stays hidden and the list is unchanged.
                if(MiscUtils.isEmpty(response.body().getLimitList()) && pageNo == 1) {
                    emptyState.setVisible(true);
                    emptyState.setEmptyText(activity.getResources().getString(R.string.stage_quota_list_empty_tip));
                } else {
                    if(!MiscUtils.isEmpty(response.body().getLimitList())) {
                        for(LimitListItemModel model : response.body().getLimitList()) {
                            items.add(new LimitListItemVM(activity, model));
                        }
                    }
                    if(MiscUtils.isEmpty(items)) {
                        emptyState.setVisible(true);
                        emptyState.setEmptyText(activity.getResources().getString(R.string.stage_quota_list_empty_tip));
                    } else {
                        emptyState.setVisible(false);
                    }
                }
            }
        });
    }

    private class RefreshListener implements ViewBindingAdapter.PullToRefreshListener {

        @Override
        public void onLoadMore() {
            // The counter moves before the fetch is made, whatever that fetch's outcome.
            page ++;
            loadLimitList(page);
        }
    }
}
