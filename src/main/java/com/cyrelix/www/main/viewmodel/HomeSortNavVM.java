/*
 * Builds and drives the scrolling list of a home or channel tab: each section of a HomeLoveSModel
 * becomes a HomeSortNavItemVM with a sort type, and selectItemView maps that type to a row layout.
 * For the home page (a non-null model at construction), data arrives through updateModel and
 * pull-to-refresh is handed to the home fragment. For a channel, the tab id is sent to getChannel
 * and the result goes through buildChannelItems. Both builders clear the list, append sections in
 * a fixed order, then call loadMoreGoods, which appends one guess section and feeds later pages
 * into that same item. Paging, the scroll toggle and the pending-alignment flag are fields shared
 * by these callbacks.
 */
package com.cyrelix.www.main.viewmodel;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.cyrelix.www.BaseModels.SortTypeJump;
import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragemntHomeSortBinding;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.main.model.HomeLoveSModel;
import com.cyrelix.www.main.model.MoreLikeGoods;
import com.cyrelix.www.main.ui.HomeLoveStreetFragment;
import com.cyrelix.www.main.ui.MainActivity;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sort type constants double as the switch keys in selectItemView; 10 and 11 are not used by
 * anything shown.
 */
public class HomeSortNavVM extends BaseRecyclerViewVM<HomeSortNavItemVM> {
    public final static int TYPE_BANNER = 0;
    public final static int TYPE_PICTURE = 1;
    public final static int TYPE_TOOLS = 2;
    public final static int TYPE_NINE_PLACE = 3;
    public final static int TYPE_GRID = 4;
    public final static int TYPE_SIX_PLACE = 5;
    public final static int TYPE_COUNTDOWN = 6;
    public final static int TYPE_NEWS = 7;
    public final static int TYPE_HANDPICK = 8;
    public final static int TYPE_MAJOR = 9;
    public final static int TYPE_HOT_SOLD = 12;
    public final static int TYPE_ONE_PLUS_THREE = 13;
    public final static int TYPE_GUESS = 14;
    private Fragment fragment;
    private FragemntHomeSortBinding binding;
    /**
     * Page to request next; starts at 1, is reset to 1 on pull-to-refresh, and is overwritten by
     * the server's next page number after each successful load-more response.
     */
    private int pageNo = 1;
    /**
     * Set only by smoothScrollToItem and read by onScrolled; onScrolled touches it only while
     * pendingScroll is true, which is set after this assignment.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Remembers the countdown section so refreshFlashSale can reach it; the builders do not reset
     * it.
     */
    private HomeSortNavItemVM flashSaleItem;
    /**
     * The single guess section at the end of the list; null means the next successful
     * loadMoreGoods appends a new one instead of rebinding this one.
     */
    private HomeSortNavItemVM moreGoodsItem;
    private List<HomeSortNavItemVM> topItems;


    public HomeSortNavVM(Fragment fragment, FragemntHomeSortBinding binding,HomeLoveSModel model,String tabId) {
        this.fragment = fragment;
        this.binding = binding;
        // Only whether a model was passed matters here; the model itself is not kept, and sections
        // are built later through updateModel or requestChannel.
        this.fromHomeLove = model == null ? false : true;
        this.tabId = tabId;
        topItems = new ArrayList<>();
        // Listeners are attached once per view model, so they capture this binding and the fields
        // below for its whole life.
        setupRefresh(binding);
        setupScrollListener(binding);
    }

    private boolean fromHomeLove;
    private String tabId;

    private void setupRefresh(final FragemntHomeSortBinding binding) {
        binding.refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Passing the real refreshLayout lets the -1 page guard in loadMoreGoods end
                // paging; the builders pass null and skip that guard.
                loadMoreGoods(refreshLayout,tabId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging and the scroll toggle. The guess item is forgotten when the list
                // is rebuilt, so the rebuilt list gets a new guess section at its end.
                pageNo = 1;
                refreshLayout.resetNoMoreData();
                scrollAttempts = 0;
                if(fromHomeLove){
                    // Home refresh is handed to the fragment MainActivity returns for index 0,
                    // cast to HomeLoveStreetFragment; if that lookup gives null, nothing is
                    // reloaded here.
                    Fragment fragment1 = ((MainActivity)fragment.getActivity()).getFragment(0);
                    if(fragment1!=null){
                        HomeLoveStreetFragment homeLoveStreetFragment = (HomeLoveStreetFragment) fragment1;
                        homeLoveStreetFragment.onRefresh(refreshLayout);
                    }
                }else {
                    // Channel tabs reload their own sections, which rebuilds the list and requests
                    // page 1 again.
                    requestChannel(refreshLayout);
                }
            }
        });
    }

    /**
     * Entry point for home data; the builder clears and refills the list, so calling it again
     * replaces every section.
     */
    public void updateModel(HomeLoveSModel model){
        buildItems(model);
    }

    private void setupScrollListener(final FragemntHomeSortBinding binding) {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loads are paused while the list is dragged or flinging and resumed once it
                // is idle, so decoding does not compete with scrolling.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(fragment).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(fragment).pauseRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs once after the jump made by smoothScrollToItem; the flag is cleared first
                // so later scroll events do nothing.
                if (pendingScroll) {
                    pendingScroll = false;
                    // Turns the adapter position into a child index; e.g. target 9 with first
                    // visible item 7 gives child 2, whose top offset is then scrolled away to
                    // align it with the list top. An index outside the laid-out children skips the
                    // alignment.
                    int n = targetPosition - layoutManager.findFirstVisibleItemPosition();
                    if (n >= 0 && n < binding.recyclerView.getChildCount()) {
                        int top = binding.recyclerView.getChildAt(n).getTop();
                        binding.recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });
    }

    /**
     * Each sort type is paired with one row layout; a type with no case leaves itemView as it was.
     */
    @Override protected void selectItemView(ItemView itemView, int position, HomeSortNavItemVM item) {
        switch (item.getSortType()){
            case TYPE_BANNER:
                itemView.set(26, R.layout.item_gallery_banner);
                break;
            case TYPE_PICTURE:
                itemView.set(26, R.layout.item_picture);
                break;
            case TYPE_TOOLS:
                itemView.set(26, R.layout.item_tools);
                break;
            case TYPE_NINE_PLACE:
                itemView.set(26, R.layout.item_nine_place);
                break;
            case TYPE_GRID:
                itemView.set(26, R.layout.item_grid);
                break;
            case TYPE_SIX_PLACE:
                itemView.set(26, R.layout.item_six_place);
                break;
            case TYPE_COUNTDOWN:
                itemView.set(26, R.layout.item_countdown);
                break;
            case TYPE_NEWS:
                itemView.set(26, R.layout.item_news);
                break;
            case TYPE_HANDPICK:
                itemView.set(26, R.layout.item_handpick);
                break;
            case TYPE_MAJOR:
                itemView.set(26, R.layout.item_major);
                break;
            case TYPE_HOT_SOLD:
                itemView.set(26, R.layout.item_hot_sold);
                break;
            case TYPE_ONE_PLUS_THREE:
                itemView.set(26, R.layout.item_oneplusthree);
                break;
            case TYPE_GUESS:
                itemView.set(26, R.layout.item_guess);
                break;
        }
    }

    public void requestChannel(final RefreshLayout refreshLayout) {
        // A one-entry body holding only the tab id; a null response body makes buildChannelItems
        // do nothing and the current list stays.
        JSONObject params = new JSONObject(1);
        params.put("tabId",tabId);
        Call<HomeLoveSModel> call = RDClient.getService(MainApi.class).getChannel(params);
        call.enqueue(new RequestCallBack<HomeLoveSModel>(refreshLayout) {
            @Override public void onSuccess(Call<HomeLoveSModel> call, Response<HomeLoveSModel> response) {
                HomeLoveSModel HomeLoveSModel = response.body();
                buildChannelItems(HomeLoveSModel,tabId);
            }
        });
    }



    public void buildItems(HomeLoveSModel model1) {
        if(model1!=null) {
            // Clearing also empties topItems and forgets the guess item, so the sections below
            // start a fresh list; on a first build with an empty list these are already empty.
            if (items.size() != 0){
                items.clear();
                topItems.clear();
                moreGoodsItem = null;
            }
                // 头部banner
                List<BannerModel> bannerList = model1.getTopBannerList();
                if (!MiscUtils.isEmpty(bannerList) && bannerList.size() > 0) {
                    HomeSortNavItemVM vm = new HomeSortNavItemVM(TYPE_BANNER, bannerList, "00", fragment.getContext());
                    // Only the top banner and the two traffic pictures go into topItems, so
                    // setShowCenterArea affects just these.
                    topItems.add(vm);
                    items.add(vm);
                }
                // 标语
                String imageUrl = model1.getSloganImage();
                if (!TextUtils.isEmpty(imageUrl)) {
                    HomeSortNavItemVM vm = new HomeSortNavItemVM(TYPE_PICTURE, imageUrl, "0", fragment.getContext());
                    items.add(vm);
                }
                // 引流图1
                List<BannerModel> bannerList1 = model1.getNavigationUpOneList();
                if (!MiscUtils.isEmpty(bannerList1) && bannerList1.size() > 0) {
                    HomeSortNavItemVM vm = new HomeSortNavItemVM(TYPE_PICTURE, bannerList1.get(0), "3", fragment.getContext());
                    topItems.add(vm);
                    items.add(vm);
                }
                // 导航
                HomeLoveSModel.NavigationInfoBean navigationInfo = model1.getNavigationInfo();
                if (navigationInfo != null) {
                    items.add(new HomeSortNavItemVM(TYPE_TOOLS, navigationInfo,"00", fragment.getContext()));
                }
                // 金融入口
                SortTypeJump sortTypeJump = model1.getFinancialEntranceInfo();
                if (sortTypeJump != null) {
                    items.add(new HomeSortNavItemVM(TYPE_PICTURE, sortTypeJump,"1", fragment.getContext()));
                }
                // 引流图2
                List<BannerModel> bannerList2 = model1.getNavigationDownOneList();
                if (!MiscUtils.isEmpty(bannerList2) && bannerList2.size() > 0) {
                    HomeSortNavItemVM vm = new HomeSortNavItemVM(TYPE_PICTURE, bannerList2.get(0), "4", fragment.getContext());
                    topItems.add(vm);
                    items.add(vm);
                }
                // 九宫格
                HomeLoveSModel.GridViewInfoBean normalPositionList = model1.getGridViewInfo();
                if (normalPositionList != null) {
                    items.add(new HomeSortNavItemVM(TYPE_NINE_PLACE, normalPositionList, fragment.getContext()));
                }

                // 新客专享
                SortTypeJump sortTypeJump2 = model1.getNewExclusiveInfo();
                if (sortTypeJump2 != null) {
                    items.add(new HomeSortNavItemVM(TYPE_PICTURE, sortTypeJump2,"2", fragment.getContext()));
                }

                // 一般位置
                List<SortTypeJump> classicInfoBeanList = model1.getNormalPositionList();
                if (!MiscUtils.isEmpty(classicInfoBeanList)) {
                    items.add(new HomeSortNavItemVM(TYPE_GRID, classicInfoBeanList, fragment.getContext()));
                }
                // 电商专区
                HomeLoveSModel.EcommerceAreaInfoBean ecommerceAreaInfoBean = model1.getEcommerceAreaInfo();
                if (ecommerceAreaInfoBean != null) {
                    items.add(new HomeSortNavItemVM(TYPE_SIX_PLACE, ecommerceAreaInfoBean, fragment.getContext()));
                }
                // 限时秒杀
                HomeLoveSModel.FlashSaleInfoBean timeKillGoodInfoBeanList = model1.getFlashSaleInfo();
                if (timeKillGoodInfoBeanList != null) {
                    items.add(flashSaleItem = new HomeSortNavItemVM(TYPE_COUNTDOWN, timeKillGoodInfoBeanList, fragment.getContext()));
                }
                // 新品速递
                HomeLoveSModel.NewProductBean newProducts = model1.getNewProduct();
                if (newProducts != null) {
                    items.add(new HomeSortNavItemVM(TYPE_NEWS, newProducts, fragment.getContext()));
                }
                // 精选
                HomeLoveSModel.ActivityGoodsInfoBean activityGoodsInfoBean = model1.getActivityGoodsInfo();
                if (activityGoodsInfoBean != null) {
                    items.add(new HomeSortNavItemVM(TYPE_HANDPICK, activityGoodsInfoBean, fragment.getContext()));
                }
                // 品牌专区
                HomeLoveSModel.BrandInfoBean brandInfoBean = model1.getBrandInfo();
                if (brandInfoBean != null) {
                    items.add(new HomeSortNavItemVM(TYPE_MAJOR, brandInfoBean, fragment.getContext()));
                }
                // Requests the current page with no refresh layout, so the page guard is skipped
                // and the guess section is appended after the sections above once the response
                // arrives.
                loadMoreGoods(null,tabId);

        }
    }

    /**
     * Channel version of buildItems with a smaller set of sections; the tab id is passed to every
     * item in place of the fixed strings used for the home page.
     */
    private void buildChannelItems(HomeLoveSModel model1, String tabId) {
        if(model1!=null) {
            if (items.size() != 0){
                items.clear();
                topItems.clear();
                moreGoodsItem = null;
            }
            // 头部banner
            List<BannerModel> bannerList = model1.getTopBannerList();
            if (!MiscUtils.isEmpty(bannerList) && bannerList.size() > 0) {
                HomeSortNavItemVM vm = new HomeSortNavItemVM(TYPE_BANNER, bannerList, tabId, fragment.getContext());
                // In a channel list only the banner can reach topItems, so setShowCenterArea
                // affects at most that one item.
                topItems.add(vm);
                items.add(vm);
            }
            // 导航
            HomeLoveSModel.NavigationInfoBean navigationInfo = model1.getNavigationInfo();
            if (navigationInfo != null) {
                items.add(new HomeSortNavItemVM(TYPE_TOOLS, navigationInfo, tabId, fragment.getContext()));
            }
            //热销榜单
            HomeLoveSModel.RecommendGoodsInfo recommendGoodsInfo = model1.getRecommendGoodsInfo();
            if (recommendGoodsInfo != null) {
                items.add(new HomeSortNavItemVM(TYPE_HOT_SOLD, recommendGoodsInfo, tabId, fragment.getContext()));
            }
            // 1+3
            HomeLoveSModel.OnePlusThreeInfo onePlusThreeInfo = model1.getOnePlusThreeInfo();
            if (onePlusThreeInfo != null) {
                items.add(new HomeSortNavItemVM(TYPE_ONE_PLUS_THREE, onePlusThreeInfo, tabId, fragment.getContext()));
            }

            // Same as in buildItems: appends the guess section for this tab after the channel
            // sections.
            loadMoreGoods(null , tabId);

        }
    }

    /**
     * Calls release on the last countdown section built, if any.
     */
    public void refreshFlashSale() {
        if (flashSaleItem != null) {
            flashSaleItem.release();
        }
    }

    private void loadMoreGoods(final RefreshLayout refreshLayout, String tabId) {
        // -1 is treated as the end of paging: a user load-more then finishes with no more data and
        // sends no request. With a null layout, from the builders, the request is still made.
        if (-1 == pageNo && refreshLayout != null) {
            refreshLayout.finishLoadmoreWithNoMoreData();
            return;
        }
        Call<MoreLikeGoods> call;
        JSONObject params = new JSONObject(2);
        // Home and channel use different endpoints; home sends a fixed page flag, and channels
        // send the tab id.
        if(fromHomeLove){
            params.put("pageFlag","HOME");
            call = RDClient.getService(MainApi.class).getMoreGoods(params);
        }else {
            params.put("tabId",tabId);
            call = RDClient.getService(MainApi.class).getChannelMoreGoods(params);
        }
        // The same params object was already handed to the call above, and the page number is
        // added before enqueue.
        params.put("pageNo", pageNo);
        call.enqueue(new RequestCallBack<MoreLikeGoods>(refreshLayout) {
            @Override
            public void onSuccess(Call<MoreLikeGoods> call, Response<MoreLikeGoods> response) {
                MoreLikeGoods moreLikeGoods = response.body();
                if(moreLikeGoods!=null){
                    final MoreLikeGoods.MoreGoodsInfo moreGoodsInfo = moreLikeGoods.getMoreGoodsInfo();
                    if (moreGoodsInfo != null) {
                        // Next page comes from the server, e.g. sending 1 and receiving 2 makes
                        // the next load-more send 2.
                        pageNo = moreGoodsInfo.getNextPageNo();
                        // The first page creates the guess section at the end of the list; later
                        // pages rebind new goods into that same item rather than adding rows.
                        if (moreGoodsItem == null) {
                            items.add(moreGoodsItem = new HomeSortNavItemVM(TYPE_GUESS, moreGoodsInfo, tabId,fragment.getContext()));
                        } else {
                            moreGoodsItem.bindGuessLikeGoods(moreGoodsInfo,tabId);
                        }
                    }
                }
            }
        });
    }
    /**
     * Toggle for scrollToMoreGoods: 0 means the next call goes to the guess section, and 1 means
     * it goes back to the top.
     */
    private int scrollAttempts;
    public void scrollToMoreGoods() {
        // Call 1 moves scrollAttempts from 0 to 1 and scrolls to the guess section; call 2 takes
        // the else branch, resets it to 0 and scrolls to the top; call 3 repeats call 1. With no
        // guess section, every call scrolls to the top.
        if (moreGoodsItem != null && scrollAttempts == 0) {
            scrollAttempts++;
            smoothScrollToItem(items.indexOf(moreGoodsItem));
        } else {
            scrollAttempts = 0;
            binding.recyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * Set when the target row was not on screen and a jump was made; onScrolled finishes the
     * alignment.
     */
    private boolean pendingScroll;
    /**
     * Adapter position onScrolled aligns to the top after the jump.
     */
    private int targetPosition;
    /**
     * Chooses among three ways to bring adapter position n to the top, by comparing it with the
     * visible range. With first visible 2 and last visible 5: n = 1 or 2 uses
     * smoothScrollToPosition, n = 4 scrolls by the top of child 2, and n = 9 jumps there and
     * aligns afterwards.
     */
    private void smoothScrollToItem(int n) {
        layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        if (n <= firstItemPosition) {
            binding.recyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItemPosition) {
            // n is visible, so n - firstItemPosition is its child index and its top is the
            // distance to scroll.
            int top = binding.recyclerView.getChildAt(n - firstItemPosition).getTop();
            binding.recyclerView.smoothScrollBy(0, top);
        } else {
            // target not laid out yet: jump there, then align it in onScrolled
            binding.recyclerView.scrollToPosition(n);
            pendingScroll = true;
            targetPosition = n;
        }
    }

    /**
     * Only sections recorded in topItems by the builders are updated; others in the list are not
     * touched.
     */
    public void setShowCenterArea(boolean showCenterArea) {
        for (HomeSortNavItemVM item : topItems) {
            item.setShowCenterArea(showCenterArea);
        }
    }
}
