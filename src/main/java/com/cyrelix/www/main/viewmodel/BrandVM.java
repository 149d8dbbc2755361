package com.cyrelix.www.main.viewmodel;

import android.support.v4.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.model.BrandHomeListModel;
import com.cyrelix.www.main.ui.BrandFragment;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.vm.BaseRecyclerViewVM;
import com.framework.core.vm.entity.ModelState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The other version of the brand page ("逛逛", BrandFragment): asks for the brand square
 * (MainApi.getBrandList) page by page, the refresh finishing with the request. Its model
 * (BrandHomeListModel) carries no rows, so the list stays empty and the empty state shows.
 */
public class BrandVM extends BaseRecyclerViewVM<BrandHomeListItemVM> {

    public final ModelState state = new ModelState();
    public RecyclerViewAdapterListener adapterListener;
    public final ViewBindingAdapter.PullToRefreshListener onRefreshListener = new ViewBindingAdapter.PullToRefreshListener() {
        @Override
        public void onRefresh() {
            loadData(null, 1);
        }
    };

    public BrandVM(BrandFragment fragment, FragmentManager fragmentManager) {
    }

    public void loadData(RefreshLayout refreshLayout, int pageNo) {
        JSONObject params = new JSONObject();
        params.put("pageNo", pageNo);
        RDClient.getService(MainApi.class).getBrandList(params).enqueue(new RequestCallBack<BrandHomeListModel>(refreshLayout) {
            @Override
            public void onSuccess(Call<BrandHomeListModel> call, Response<BrandHomeListModel> response) {
                state.setVisible(items.isEmpty());
            }
        });
    }
}
