/*
 * Loads the goods for a search keyword page by page into the inherited items, as ThirdLevelItemVM
 * rows. The constructor reads the keyword from the intent, shows it as the title, attaches a
 * scroll listener and requests page 1. When the list reaches its bottom, the listener raises
 * pageNo and requests again. The loading and lastPage flags, shared by the listener and the
 * callback, allow only one request at a time and end paging after an empty page.
 */
package com.cyrelix.www.goods.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.R;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.sort.GoodsSortApi;
import com.cyrelix.www.sort.model.GoodsListModel;
import com.cyrelix.www.sort.viewModel.ThirdLevelItemVM;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The goods list of a search keyword (the "serach_key" extra that SearchVM puts): the goods list request
 * with the keyword instead of a category id, by sales, a page more each time the list is scrolled to its end.
 */
public class GoodsListVM extends BaseRecyclerViewVM<ThirdLevelItemVM> {

    public final ObservableField<String> title = new ObservableField<>();

    private final Activity activity;
    private final String keyword;
    private int pageNo = 1;
    private boolean loading;
    private boolean lastPage;

    public GoodsListVM(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.keyword = activity.getIntent().getStringExtra("serach_key");
        title.set(keyword);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom of the list; the loading check
                // stops further scroll events from requesting the same page twice.
                if (!loading && !lastPage && !view.canScrollVertically(1)) {
                    pageNo++;
                    requestGoodsList();
                }
            }
        });
        requestGoodsList();
    }

    @Override
    protected void selectItemView(ItemView itemView, int position, ThirdLevelItemVM item) {
        itemView.set(26, R.layout.activity_third_level_item);
    }

    private void requestGoodsList() {
        JSONObject params = new JSONObject();
        params.put("keyword", keyword);
        params.put("pageNo", pageNo);
        params.put("volumeSort", "desc");
        // Set before enqueue, so no scroll event can start a second request while this one is
        // running.
        loading = true;
        Call<GoodsListModel> call = RDClient.getService(GoodsSortApi.class).getGoodsList1(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<GoodsListModel>() {
            @Override
            public void onSuccess(Call<GoodsListModel> call, Response<GoodsListModel> response) {
                loading = false;
                // A null body, a null list and an empty list all mean there are no more results:
                // lastPage ends paging and nothing is added.
                List<GoodsListModel.GoodsListBean> goodsList = response.body() == null ? null : response.body().getGoodsList();
                if (goodsList == null || goodsList.isEmpty()) {
                    lastPage = true;
                    return;
                }
                for (GoodsListModel.GoodsListBean goods : goodsList) {
                    // items.size() is read before each add, so the value passed grows by one
                    // across pages. With 10 rows already shown, the first goods of page 2 gets 10.
                    items.add(new ThirdLevelItemVM(activity, goods, items.size()));
                }
            }

            @Override
            public void onFailure(Call<GoodsListModel> call, Throwable t) {
                super.onFailure(call, t);
                // Undo the increment so the next bottom scroll asks for the same page again. If
                // page 1 fails, pageNo drops to 0 and goes back to 1 on the next try.
                pageNo--;
                loading = false;
            }
        });
    }

    /** The home icon goes back to the main screen; the search bar goes back to the search screen. */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_home) {
            ActivityUtils.finishUntil(MainActivity.class);
        } else {
            activity.finish();
        }
    }
}
