package com.cyrelix.www.main.viewmodel;

import android.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.databinding.FragemntSortNavigationBinding;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.model.CategoryGoodsInfoModel;
import com.cyrelix.www.main.ui.SortNavigationFragment;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.vm.BaseRecyclerViewVM;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A category tab of the other home version (HomeFragment / HomeVM.SortNavigation): the category's
 * goods, handed in with the home data or asked for (MainApi.getHomeGoodsList) when it came empty;
 * pull to refresh asks again. The program has no layout for its goods cells, so the grid binds none.
 */
public class SortNavigationVM extends BaseRecyclerViewVM<SortNavigationItemVM> {

    public final ObservableField<ViewBindingAdapter.PullToRefreshListener> refreshListener = new ObservableField<>();

    private final CategoryGoodsInfoModel goodsModel;

    public SortNavigationVM(SortNavigationFragment fragment, CategoryGoodsInfoModel goodsModel, int screenWidth,
                            FragemntSortNavigationBinding binding) {
        this.goodsModel = goodsModel;
        refreshListener.set(new ViewBindingAdapter.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    public void loadData() {
        JSONObject params = new JSONObject();
        params.put("categoryName", goodsModel.getCategoryName());
        params.put("index", goodsModel.getIndex());
        RDClient.getService(MainApi.class).getHomeGoodsList(params).enqueue(new RequestCallBack<CategoryGoodsInfoModel>() {
            @Override
            public void onSuccess(Call<CategoryGoodsInfoModel> call, Response<CategoryGoodsInfoModel> response) {
                if (response.body() != null) {
                    goodsModel.setGoodsInfoList(response.body().getGoodsInfoList());
                }
            }
        });
    }
}
