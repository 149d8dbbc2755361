/*
 * Loads and pages a product grid for one category, sorted either by sales volume or by price in
 * either direction. The category comes from the constructor argument. When that argument is null,
 * it comes from the activity's category_id extra, and the title is then taken from the server
 * response. requestGoodsList sends the current page number and sort order and appends the returned
 * goods to items. Pulling up increments pageNo and requests the next page, while switching sort
 * clears items and restarts from page 1. updateSortTabs keeps the two tab views and isVolumeSort
 * in step with sortByVolume.
 */
package com.cyrelix.www.sort.viewModel;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.databinding.ActivityThirdLevelBinding;
import com.cyrelix.www.goods.ui.GoodsSearchActivity;
import com.cyrelix.www.sort.GoodsSortApi;
import com.cyrelix.www.sort.model.GoodsListModel;
import com.cyrelix.www.sort.model.GoodsListModel.GoodsListBean;
import com.cyrelix.www.sort.model.GoodsSortModel.OneLevelListBean.SecondLevelListBean.ThirdLevelListBean;
import com.cyrelix.www.utils.AppUtils;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.DensityUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @类名 ThirdLevelVM
 * @描述 详情页第三层级ViewModel
 */
public class ThirdLevelVM extends BaseRecyclerViewVM<ThirdLevelItemVM> {

    /**
     * Mirrors sortByVolume for the layout and is updated only by updateSortTabs.
     */
    public final ObservableField<Boolean> isVolumeSort = new ObservableField<>();// 销量排序
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * True only after a request returns no goods while the adapter holds no rows.
     */
    public ObservableBoolean isEmpty=new ObservableBoolean(false);
    private Activity activity;
    private ThirdLevelListBean category;
    /**
     * Starts at 1, is incremented by each pull-up, and is reset to 1 whenever the sort changes.
     */
    private int pageNo = 1;
    /**
     * Computed once in the constructor and passed to every item.
     */
    private int itemWidth;
    private boolean sortByVolume = true;// 默认按销量排序
    private final TextView volumeTab;
    private final TextView priceTab;
    private final ImageView priceIcon;
    /**
     * Direction sent on the next price tap. It flips after each request, so repeated taps
     * alternate ascending and descending.
     */
    private boolean sortByPriceDesc = false;
    private final RecyclerView recyclerView;
    /**
     * When non-null, this takes precedence over category as the request id.
     */
    private String categoryId=null;
    public final ObservableField<ViewBindingAdapter.PullToRefreshListener> refreshListener = new ObservableField<>();

    public ThirdLevelVM(Activity activity, ActivityThirdLevelBinding binding, ThirdLevelListBean category) {
        volumeTab = binding.secondText;
        priceTab = binding.firstText;
        priceIcon = binding.rightIcon;
        recyclerView = binding.recyclerView;
        // Needs only the tab views assigned just above, so it can run before activity is set.
        updateSortTabs();
        this.activity = activity;
        if (category != null) {
            title.set(category.getName());
        }else{
            categoryId=activity.getIntent().getStringExtra("category_id");
        }
        int padding = DensityUtils.dp2px(activity, 45f);
        // Screen width less 45dp, halved for two columns. Example: a 1080 px screen where 45dp is
        // 135 px gives (1080 - 135) / 2 = 472 in integer division.
        itemWidth = (DensityUtils.getScreenRect(activity).width() - padding) / 2;
        this.category = category;
        refreshListener.set(new RefreshListener());
        // Runs last so that category and categoryId are already set, because the request reads
        // them for its id.
        requestGoodsList();
    }

    @Override
    protected void selectItemView(ItemView itemView, int position, ThirdLevelItemVM item) {
        // 26: data binding variable id of the item
        itemView.set(26, R.layout.activity_third_level_item);
    }

    /**
     * 请求某个分类下的商品列表
     */
    public void requestGoodsList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", categoryId==null?category.getId():categoryId);
        jsonObject.put("pageNo", pageNo);

        // Volume sort wins; the price direction is sent only when volume sort is off.
        if (sortByVolume) {
            jsonObject.put("volumeSort", "desc");
        } else if (sortByPriceDesc) {
            jsonObject.put("priceSort", "desc");
        } else {
            jsonObject.put("priceSort", "asc");
        }

        Call<GoodsListModel> call = RDClient.getService(GoodsSortApi.class).getGoodsList1(jsonObject);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<GoodsListModel>() {
            @Override
            public void onSuccess(Call<GoodsListModel> call, Response<GoodsListModel> response) {
                GoodsListModel sortDetailModel = response.body();
                if (categoryId!=null){
                    title.set(sortDetailModel.getCategoryName());
                }
                ArrayList<GoodsListBean> goodsList = sortDetailModel.getGoodsList();
                // A non-empty page is appended to earlier pages rather than replacing them.
                if (goodsList.size() != 0) {//判断商品列表是否为空
                    isEmpty.set(false);
                    for (GoodsListBean goods : goodsList) {
                        ThirdLevelItemVM item = new ThirdLevelItemVM(activity, goods, itemWidth);
                        items.add(item);
                    }
                } else {
                    // An empty page after earlier pages leaves the list as it is. Only an empty
                    // first load shows the empty state.
                    if (recyclerView.getAdapter().getItemCount() == 0) {//判断商品列表是否是首页
                        items.clear();
                        isEmpty.set(true);
                    }
                }
            }
        });
    }

    /**
     * 上拉刷新
     */
    private class RefreshListener implements ViewBindingAdapter.PullToRefreshListener {

        @Override
        public void onRefresh() {
            pageNo++;
            requestGoodsList();
        }
    }

    public void onClick(View view) {
        // Tracking events use the same id that the requests send.
        String id=categoryId==null?String.valueOf(category.getId()):categoryId;
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity();
                break;
            case R.id.search_fl:
                AppUtils.trackEvent("leimu_id_search");
                ActivityUtils.startActivity(GoodsSearchActivity.class); 
                break;
            case R.id.tv_sale:
                // Tapping sales while already sorted by sales does nothing. Otherwise the price
                // direction resets, so the next price tap starts ascending.
                if (!sortByVolume) {
                    sortByVolume = true;
                    updateSortTabs();
                    priceIcon.setImageResource(R.drawable.price_normal);
                    sortByPriceDesc = false;// 设置价格按默认排序
                    items.clear();
                    pageNo = 1;
                    requestGoodsList();
                    AppUtils.trackEvent("leimu_" + id + "_sales");
                }

                break;
            case R.id.tv_price:
            case R.id.iv_price:
                sortByVolume = false;
                updateSortTabs();
                // The icon reflects the direction about to be sent, and requestGoodsList builds
                // its body before the flag flips below. Example: the first tap shows price_up and
                // sends asc; the second shows price_down and sends desc.
                priceIcon.setImageResource(sortByPriceDesc ?
                        R.drawable.price_down : R.drawable.price_up);
                items.clear();
                pageNo = 1;
                requestGoodsList();
                sortByPriceDesc = !sortByPriceDesc;
                AppUtils.trackEvent("leimu_" + id + "_prices");
                break;
            default:
                break;
        }
    }

    private void updateSortTabs() {
        // The volume and price tabs are always selected opposite to each other.
        volumeTab.setSelected(sortByVolume);
        priceTab.setSelected(!sortByVolume);
        isVolumeSort.set(sortByVolume);
    }
}
