/*
 * Drives the home screen of a fragment: a pull-to-refresh fires once shortly after construction,
 * and each refresh requests the home data and the floating-layer config. The home response is
 * cached in the background and then turned into typed list items by one of two builders, chosen by
 * whether the page type is "NEW". selectItemView maps each item type to a layout. homeModel,
 * newStyle and topBannerItem are written by the refresh path and read by the builders, the scroll
 * listener and the click handlers. The credit-auth popup registers this object as the native-open
 * handler, so its callback URL is handled by openNative once per popup.
 */
package com.cyrelix.www.main.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.api.SystemApi;
import com.cyrelix.www.auth.AuthApi;
import com.cyrelix.www.business.model.ZMXYModel;
import com.cyrelix.www.databinding.FragmentHomeBinding;
import com.cyrelix.www.goods.ui.GoodsSearchActivity;
import com.cyrelix.www.grayloginRegister.ui.GrayCodeLoginActivity;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.event.HomeActivityEvent;
import com.cyrelix.www.main.model.ActivityInfoModel;
import com.cyrelix.www.main.model.Background;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.main.model.BannersModel;
import com.cyrelix.www.main.model.CategoryGoodsInfoModel;
import com.cyrelix.www.main.model.FinancialEntranceInfo;
import com.cyrelix.www.main.model.FlowLayoutModel;
import com.cyrelix.www.main.model.GoodModel;
import com.cyrelix.www.main.model.HomeBackgrandModel;
import com.cyrelix.www.main.model.HomeModelNew;
import com.cyrelix.www.main.model.HomeZmDialogModel;
import com.cyrelix.www.main.model.ItemDataExtra;
import com.cyrelix.www.main.model.ItemDataPair;
import com.cyrelix.www.main.model.MidBanner2ManyModel;
import com.cyrelix.www.main.model.MoreGoodsInfo;
import com.cyrelix.www.main.model.One2TwoInfoModel;
import com.cyrelix.www.main.ui.HomeFragment;
import com.cyrelix.www.main.ui.QRCodeScanActivity;
import com.cyrelix.www.main.ui.SortNavigationFragment;
import com.cyrelix.www.push.PushDataMessageOpenReceiver;
import com.cyrelix.www.push.PushHelper;
import com.cyrelix.www.push.PushMessageEntity;
import com.cyrelix.www.user.ui.LoginActivity;
import com.cyrelix.www.user.ui.MessageListActivity;
import com.cyrelix.www.utils.Event;
import com.cyrelix.www.utils.Utils;
import com.cyrelix.www.widget.dialog.ActivityDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.protocol.ProtocolUtils;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.PermissionCheck;
import com.framework.core.utils.SPUtil;
import com.framework.core.utils.ScreenMatchUtils;
import com.framework.core.utils.StatisticsUtils;
import com.framework.core.utils.log.Logger;
import com.framework.core.vm.BaseRecyclerViewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A recycler view model whose inherited items list holds one HomeListItemVM per home section.
 * Implementing OpenNativeHandler lets ProtocolUtils hand native-open requests to openNative once
 * register() has been called.
 */
public class HomeVM extends BaseRecyclerViewVM<HomeListItemVM> implements ProtocolUtils.OpenNativeHandler {
    /**
     * Item type codes stored in each item's data. Every type a builder adds needs a matching
     * branch in selectItemView(...) below; a type without one gets no layout.
     */
    static final int TYPE_TOP_BANNER = 0;//首页轮播图
    static final int TYPE_TOOL = 1;
    static final int TYPE_ONE_TO_TWO = 2;// 一折二的轮播图
    static final int TYPE_MID_BANNER = 3;// 中部多个轮播图
    static final int TYPE_ONE_TO_MANY = 4;
    static final int TYPE_ONE = 5;// 一行一的商品
    static final int TYPE_FOOTER = 6;// FOOTER
    static final int TYPE_ONE_THREE = 7;
    static final int TYPE_ACTIVITY_ONE_TWO = 8;
    static final int TYPE_NAV_UP = 9;
    static final int TYPE_NAV_DOWN = 10;
    static final int TYPE_NINE_GRID = 11;
    static final int TYPE_SORT_BANNERS = 12;
    /**
     * The types from SORT_BANNERS through ECOMMERCE_BANNER are added only by buildNewItems.
     * NAV_DOWN is the one type that both builders add.
     */
    static final int TYPE_FINANCE = 13;
    static final int TYPE_NORMAL = 14;
    static final int TYPE_BRAND_AREA = 15;
    static final int TYPE_BRAND_BANNERS = 16;
    static final int TYPE_ECOMMERCE_AREA = 17;
    static final int TYPE_ECOMMERCE_BANNER = 18;
    /**
     * The home response currently on screen, or the cached copy. Each successful refresh replaces
     * it, and the builders and both background lookups read from it.
     */
    private HomeModelNew homeModel;
    /**
     * The item whose showTopBanner flag the scroll listener toggles. Whichever builder adds the
     * top banner (old style) or the combined banners (new style) assigns it.
     */
    private HomeListItemVM topBannerItem;

    /**
     * Set only when the model carries a non-empty image, so an empty value in a later response
     * leaves the previous background in place.
     */
    public final ObservableField<String> searchBackground = new ObservableField<>();
    /**
     * Together with messageCount, this is written only by refreshMessageBadge.
     */
    public final ObservableBoolean hasMessages = new ObservableBoolean(false);
    public final ObservableField<String> messageCount = new ObservableField<>();
    public final ObservableField<String> searchHint = new ObservableField<>();

    /**
     * Holds the value of the first floating-layer resource; it is set only when at least one
     * resource exists.
     */
    public final ObservableField<String> flowImage = new ObservableField<>();
    public final ObservableBoolean topBarVisible = new ObservableBoolean(true);

    private FragmentHomeBinding binding;
    private Fragment fragment;
    /**
     * The latest scrollY from the scroll listener, used to compute the top bar alpha.
     */
    private int scrollOffset;
    /**
     * Shared by the push dialog and the credit-auth popup, so showPushDialog can dismiss whichever
     * of them is showing.
     */
    private ActivityDialog activityDialog;
    /**
     * Becomes true on the first matching openNative call so the auth result is posted once;
     * loadZmAuthPopup sets it back to false each time it shows the popup.
     */
    private boolean zmAuthRequested;
    /**
     * The last floating-layer response, kept so onFlowLayerClick can read the jump target of the
     * same resource whose image is shown.
     */
    private FlowLayoutModel flowLayoutModel;
    /**
     * The raw page type from the last live response; toggleScrollPosition checks it directly.
     */
    private String homePageType;
    /**
     * True for the "NEW" layout. It selects the analytics event names, the scroll-driven icon
     * swaps and the builder used for cached data.
     */
    private boolean newStyle;


    /**
     * Wires the views before the first load. The bar background starts at alpha 0 to match a
     * scroll offset of 0. autoRefresh(100) delays the refresh, so the listener registered just
     * after it is already in place when the refresh fires.
     */
    public HomeVM(HomeFragment fragment, FragmentHomeBinding binding) {
        super();
        this.fragment = fragment;
        this.binding = binding;

        variableId = -1;
        binding.headerBinding.topBarBackground.setAlpha(0);
        binding.homeScrollView.setmVaryView(binding.headerBinding.topBarBackground);
        AnimationUtils.loadAnimation(fragment.getContext(), R.anim.visible_slide_in_top);
        binding.refreshLayout.autoRefresh(100);
        binding.refreshLayout.getRefreshHeader();

        // Every refresh, whether automatic or pulled by the user, reloads both the home sections
        // and the floating layer.
        binding.refreshLayout.setOnRefreshListener(layout -> {
            loadHome(layout);
            loadFlowLayer();
        });

        // Computes the badge once at creation; the method is public so it can be run again when
        // counts change.
        refreshMessageBadge();
        setupScrollListener();
    }


    /**
     * Makes this instance the protocol's native-open handler. loadZmAuthPopup calls it right
     * before showing its popup.
     */
    public void register() {
        ProtocolUtils.setOpenNativeHandler(this);
    }

    public void unregister() {
        // The cast gives null the handler type, so the call matches the handler-taking overload.
        ProtocolUtils.setOpenNativeHandler((ProtocolUtils.OpenNativeHandler) null);
    }

    // 悬浮图层
    private void loadFlowLayer() {
        JSONObject object = new JSONObject();
        object.put("resourceType", "HOME_FLOW_FLAYER_MANAGE");
        object.put("secType", "MAIN_IMAGE");
        RDClient.getService(MainApi.class)
                .getFlowFlayerResourceConfig(object)
                .enqueue(new RequestCallBack<FlowLayoutModel>() {
                    @Override
                    public void onSuccess(Call<FlowLayoutModel> call, Response<FlowLayoutModel> response) {
                        flowLayoutModel = response.body();
                        List<FlowLayoutModel.ResourcesBean> resources = flowLayoutModel.getResources();
                        if (MiscUtils.isEmpty(resources) || resources.size() == 0) {
                            binding.dragView.setVisibility(View.GONE);
                        } else {
                            binding.dragView.resetPosition();
                            binding.dragView.setVisibility(View.VISIBLE);
                            flowImage.set(resources.get(0).getValue());
                        }
                    }
                });
    }

    /**
     * Rebuilds the list from the stored JSON, but only on the app's first load. The flag is
     * cleared before the read, so later calls do nothing even when the cache is empty. If parsing
     * fails, homeModel keeps its earlier value. The layout then follows the stored home_type flag,
     * and a missing flag means the old layout. The top bar and the tab visibility are not touched
     * here.
     */
    private void loadCachedHome() {
        if (AlaConfig.isFirstLoad()) {
            AlaConfig.setFirstLoad(false);
            String homeString = MiscUtils.getSpString("ala_51fanbei", "json_home_model", "");
            if (!MiscUtils.isEmpty(homeString)) {
                clearItems();
                try {
                    homeModel = JSON.parseObject(homeString, HomeModelNew.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Object isNewStyle = SPUtil.getValue("home_type");
                if (isNewStyle != null && (boolean) isNewStyle) {
                    newStyle = true;
                    buildNewItems();
                } else {
                    newStyle = false;
                    buildOldItems();
                }
            }
        }
    }

    @Override
    public void selectItemView(ItemView itemView, int position, HomeListItemVM item) {
        // Every layout is bound with the same variable id. A type that matches no branch leaves
        // itemView unset.
        int type = item.itemData.getType();
        if (type == TYPE_TOP_BANNER) {
            itemView.set(26, R.layout.list_item_home_top_banner);
        } else if (type == TYPE_NAV_UP) {
            itemView.set(26, R.layout.item_banner_up);
        } else if (type == TYPE_TOOL) {
            itemView.set(26, R.layout.list_item_home_tool);
        } else if (type == TYPE_NAV_DOWN) {
            itemView.set(26, R.layout.item_banner_down);
        } else if (type == TYPE_NINE_GRID) {
            itemView.set(26, R.layout.item_home_nine_grid);
        } else if (type == TYPE_ONE_TO_TWO) {
            itemView.set(26, R.layout.item_one_2_two);
        } else if (type == TYPE_MID_BANNER) {
            itemView.set(26, R.layout.item_banner_2_three);
        } else if (type == TYPE_ONE_TO_MANY) {
            itemView.set(26, R.layout.item_one_2_many);
        } else if (type == TYPE_ONE) {
            itemView.set(26, R.layout.item_one);
        } else if (type == TYPE_FOOTER) {
            itemView.set(26, R.layout.item_footer);
        } else if (type == TYPE_ONE_THREE) {
            itemView.set(26, R.layout.list_item_home_one_three);
        } else if (type == TYPE_ACTIVITY_ONE_TWO) {
            itemView.set(26, R.layout.list_item_home_activity_one_two);
        } else if (type == TYPE_SORT_BANNERS) {
            itemView.set(26, R.layout.list_item_home_top_banner_gray);
        } else if (type == TYPE_FINANCE) {
            itemView.set(26, R.layout.home_finance);
        } else if (type == TYPE_NORMAL) {
            itemView.set(26, R.layout.home_nomal);
        } else if (type == TYPE_BRAND_AREA) {
            itemView.set(26, R.layout.home_brand_area_info);
        } else if (type == TYPE_BRAND_BANNERS) {
            itemView.set(26, R.layout.home_brand_banners);
        } else if (type == TYPE_ECOMMERCE_AREA) {
            itemView.set(26, R.layout.ecommerce_area_info);
        } else if (type == TYPE_ECOMMERCE_BANNER) {
            itemView.set(26, R.layout.home_ecommerce_banner);
        }
    }

    /**
     * When logged in, the credit-auth popup request is sent alongside the home request. On success
     * the old items are cleared before the new model is stored, cached and built. The NEW branch
     * makes the tabs visible before building, because buildNewItems hides them again when there
     * are no categories; reversing that order would leave an empty tab bar showing. The stored
     * home_type flag is what loadCachedHome reads later.
     */
    private void loadHome(RefreshLayout layout) {
        if (AlaConfig.isLogin()) {
            loadZmAuthPopup();
        }
        JSONObject object = new JSONObject();
        object.put("deviceId", InfoUtils.getDeviceId());
        RDClient.getService(MainApi.class)
                .getHomeInfoFront(object)
                .enqueue(new RequestCallBack<HomeModelNew>(layout) {
                    @Override
                    public void onSuccess(Call<HomeModelNew> call, Response<HomeModelNew> response) {
                        clearItems();
                        homeModel = response.body();
                        cacheHomeModel();
                        homePageType = homeModel.getHomePageType();
                        if ("NEW".equals(homePageType)) {
                            newStyle = true;
                            binding.tabLayout.setVisibility(View.VISIBLE);
                            binding.pager.setVisibility(View.VISIBLE);
                            SPUtil.setValue("home_type", true);
                            applyNewTopBar();
                            buildNewItems();
                            binding.homeScrollView.update();
                        } else {
                            newStyle = false;
                            binding.tabLayout.setVisibility(View.GONE);
                            binding.pager.setVisibility(View.GONE);
                            SPUtil.setValue("home_type", false);
                            applyOldTopBar();
                            buildOldItems();
                        }
                    }
                });
    }

    private void setupScrollListener() {
        // Fades the top bar in with the scroll position, swaps the new-style header icons at the
        // two ends of the fade, and hides the top banner once the page leaves the top.
        binding.homeScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                scrollOffset = scrollY;
                // Alpha grows linearly with the scroll offset, for example 150 / 300 = 0.5.
                // It reaches full opacity at 300.
                binding.headerBinding.topBarBackground.setAlpha(scrollOffset / 300f);
                //新样式首页toolbar控件的动态变化
                if (newStyle) {
                    // The dark icon set is applied at full opacity, that is scrollY of 300 or
                    // more. The light set returns only at scrollY 0. Between 1 and 299 nothing
                    // changes, so scrolling back from 400 to 150 keeps the dark icons until the
                    // top is reached.
                    if (binding.headerBinding.topBarBackground.getAlpha() >= 1.0) {
                        binding.headerBinding.searchBox.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.shape_search_gray_bg));
                        binding.headerBinding.searchIcon.setImageResource(R.mipmap.home_search_white);
                        binding.headerBinding.messageIcon.setImageResource(R.mipmap.home_message_black);
                        binding.headerBinding.scanIcon.setImageResource(R.mipmap.home_scan);
                    }
                    // These are the same resources applyNewTopBar sets, so the header at rest
                    // looks the same whether or not the user has scrolled.
                    if (view.getScrollY() == 0) {
                        binding.headerBinding.searchBox.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.shape_search_11_bg));
                        binding.headerBinding.searchIcon.setImageResource(R.drawable.search_gray);
                        binding.headerBinding.messageIcon.setImageResource(R.mipmap.home_message_white);
                        binding.headerBinding.scanIcon.setImageResource(R.mipmap.ic_scan_11);
                    }
                }
                // The banner shows again only at exactly 0 and hides at 10 or more. Offsets 1 to 9
                // keep the current state, which stops it from flickering near the top. The get()
                // checks avoid setting a value it already has.
                if (scrollY == 0) {
                    if (topBannerItem != null && !topBannerItem.showTopBanner.get()) {
                        topBannerItem.showTopBanner.set(true);
                    }
                }
                if (scrollY >= 10 && topBannerItem != null && topBannerItem.showTopBanner.get()) {
                    topBannerItem.showTopBanner.set(false);
                }
            }
        });
    }

    /**
     * Applies the new-style header: a white bar background (invisible until scrolled) with the
     * light icon set that matches scroll offset 0.
     */
    private void applyNewTopBar() {
        binding.headerBinding.topBarBackground.setBackgroundColor(ContextCompat.getColor(fragment.getContext(), R.color.white));
        binding.headerBinding.searchBox.setBackgroundDrawable(ContextCompat.getDrawable(fragment.getContext(), R.drawable.shape_search_11_bg));
        binding.headerBinding.searchIcon.setImageResource(R.drawable.search_gray);
        binding.headerBinding.messageIcon.setImageResource(R.mipmap.home_message_white);
        binding.headerBinding.scanIcon.setImageResource(R.mipmap.ic_scan_11);
    }

    /**
     * Applies the old-style header: the primary colour behind the bar, with the old message icon.
     * Old style has no scroll-driven icon swaps.
     */
    private void applyOldTopBar() {
        binding.headerBinding.topBarBackground.setBackgroundColor(ContextCompat.getColor(fragment.getContext(), R.color.fb_colorPrimary));
        binding.headerBinding.searchBox.setBackgroundDrawable(ContextCompat.getDrawable(fragment.getContext(), R.drawable.shape_search_11_bg));
        binding.headerBinding.searchIcon.setImageResource(R.drawable.search_gray);
        binding.headerBinding.messageIcon.setImageResource(R.mipmap.ic_message_11);
        binding.headerBinding.scanIcon.setImageResource(R.mipmap.ic_scan_11);
    }

    /**
     * Appends one item per non-empty section in a fixed order, and that order is the order on
     * screen. The tool, nav-down and nine-grid items take colours from findBackgroundSet(0), (1)
     * and (2), which match the entries with sort 1, 2 and 3. Per-row sections carry their index
     * and title. The footer is appended whenever the model is non-null, even if every section is
     * empty.
     */
    private void buildOldItems() {
        // search hint
        searchHint.set(fragment.getResources().getString(R.string.home_hint_search2));
        if (homeModel != null) {
            Activity activity = fragment.getActivity();
            //search
            String searchBoxBgImage = homeModel.getSearchBoxBgImage();
            if (MiscUtils.isNotEmpty(searchBoxBgImage)) {
                searchBackground.set(searchBoxBgImage);
            }

            //轮播
            if (MiscUtils.isNotEmpty(homeModel.getTopBannerList())) {
                ItemDataPair data = new ItemDataPair(homeModel.getTopBannerList(), TYPE_TOP_BANNER);
                topBannerItem = new HomeListItemVM(activity, data);
                items.add(topBannerItem);
            }

            if (MiscUtils.isNotEmpty(homeModel.getNavigationUpOne())) {
                ItemDataExtra data = new ItemDataExtra(homeModel.getNavigationUpOne(), TYPE_NAV_UP);
                items.add(new HomeListItemVM(activity, data));
            }

            if (homeModel.getNavigationInfo() != null) {
                String[] searchBackgrand = findBackgroundSet(0);
                ItemDataExtra data = new ItemDataExtra(homeModel.getNavigationInfo(), TYPE_TOOL, searchBackgrand[0], searchBackgrand[1]);
                items.add(new HomeListItemVM(activity, data));
            }

            if (MiscUtils.isNotEmpty(homeModel.getNavigationDownOne())) {
                String[] searchBackgrand = findBackgroundSet(1);
                ItemDataExtra data = new ItemDataExtra(homeModel.getNavigationDownOne(), TYPE_NAV_DOWN, searchBackgrand[0], searchBackgrand[1]);
                items.add(new HomeListItemVM(activity, data));
            }

            // 九宫格
            if (homeModel.getManyPricutres() != null) {
                String[] searchBackgrand = findBackgroundSet(2);
                ItemDataExtra data = new ItemDataExtra(homeModel.getManyPricutres(), TYPE_NINE_GRID, searchBackgrand[0], searchBackgrand[1]);
                items.add(new HomeListItemVM(activity, data));
            }

            List<One2TwoInfoModel> mColumns = homeModel.getOne2TwoInfoList();
            if (MiscUtils.isNotEmpty(mColumns) && mColumns.size() > 0) {
                for (int i = 0; i < mColumns.size(); i++) {
                    ItemDataExtra data = new ItemDataExtra(mColumns.get(i), TYPE_ONE_TO_TWO, i, mColumns.get(i).getTitleName());
                    items.add(new HomeListItemVM(activity, data));
                }
            }

            // The mid banner item needs both the banner list and the many-entity list to be
            // non-empty; if either is empty, the item is left out.
            if (homeModel.getMidBanner2Many() != null) {
                MidBanner2ManyModel midBanner = homeModel.getMidBanner2Many();
                List<BannerModel> mBanners = midBanner.getMidBannerList();
                List<BannerModel> mThrees = midBanner.getManyEntityList();
                if (MiscUtils.isNotEmpty(mBanners) && MiscUtils.isNotEmpty(mThrees)) {
                    ItemDataPair data = new ItemDataPair(homeModel.getMidBanner2Many(), TYPE_MID_BANNER);
                    items.add(new HomeListItemVM(activity, data));
                }
            }

            //活动专场
            List<ActivityInfoModel> mActivitys = homeModel.getActivityInfoList();
            if (MiscUtils.isNotEmpty(mActivitys) && mActivitys.size() > 0) {
                for (int i = 0; i < mActivitys.size(); i++) {
                    ItemDataExtra data = new ItemDataExtra(mActivitys.get(i), TYPE_ONE_TO_MANY, i, mActivitys.get(i).getTitleName());
                    items.add(new HomeListItemVM(activity, data));
                }
            }

            // only the first goods item carries the section title
            if (homeModel.getMoreGoodsInfo() != null) {
                MoreGoodsInfo moreGoodsInfo = homeModel.getMoreGoodsInfo();
                if (moreGoodsInfo != null) {
                    String titleName = moreGoodsInfo.getTitleName();
                    List<GoodModel> mGoods = moreGoodsInfo.getMoreGoodsList();
                    if (MiscUtils.isNotEmpty(mGoods) && mGoods.size() > 0) {
                        for (int i = 0; i < mGoods.size(); i++) {
                            ItemDataExtra data = null;
                            if (i == 0) {
                                data = new ItemDataExtra(mGoods.get(i), TYPE_ONE, i, titleName);
                            } else {
                                data = new ItemDataExtra(mGoods.get(i), TYPE_ONE, i, "");
                            }
                            items.add(new HomeListItemVM(activity, data));
                        }
                    }
                }
            }

            // footer
            String footerText = activity.getString(R.string.home_footer_content);
            ItemDataPair data = new ItemDataPair(footerText, TYPE_FOOTER);
            items.add(new HomeListItemVM(activity, data));
        }
    }

    /**
     * Builds the new layout. The top banners, upper navigation and tool data are merged into one
     * SORT_BANNERS item, which is added if any of the three exists. Each later section takes its
     * colour pair from findBackground with sorts 1 to 7 in turn. NAV_DOWN is the exception: it
     * reads findBackgroundSet(1) from the other background list. Categories become tabs below the
     * list.
     */
    private void buildNewItems() {
        // search hint
        searchHint.set(fragment.getResources().getString(R.string.home_hint_search2));
        if (homeModel != null) {
            FragmentActivity activity = fragment.getActivity();
            //search
            String searchBoxBgImage = homeModel.getSearchBoxBgImage();
            if (MiscUtils.isNotEmpty(searchBoxBgImage)) {
                searchBackground.set(searchBoxBgImage);
            }
            if (MiscUtils.isNotEmpty(homeModel.getTopBannerList()) || MiscUtils.isNotEmpty(homeModel.getNavigationUpOne())
                    || homeModel.getNavigationInfo() != null) {
                String[] topBannerBg = findBackground(0);
                String[] toolBg = findBackground(1);
                // Any of the three parts may be empty or null here, since only one of them has to
                // be present.
                BannersModel banners = new BannersModel(homeModel.getTopBannerList(), homeModel.getNavigationUpOne(), homeModel.getNavigationInfo());
                ItemDataExtra data = new ItemDataExtra(banners, TYPE_SORT_BANNERS, topBannerBg, toolBg);
                topBannerItem = new HomeListItemVM(activity, data);
                items.add(topBannerItem);
            }

            //金融产品
            if (homeModel.getFinancialEntranceInfo() != null) {
                FinancialEntranceInfo finance = homeModel.getFinancialEntranceInfo();

                ItemDataPair data = new ItemDataPair(finance, TYPE_FINANCE);
                items.add(new HomeListItemVM(activity, data));
            }

            if (MiscUtils.isNotEmpty(homeModel.getNavigationDownOne())) {
                homeModel.getNavigationDownOne();
                String[] hotSaleBg = findBackgroundSet(1);
                ItemDataExtra data = new ItemDataExtra(homeModel.getNavigationDownOne(), TYPE_NAV_DOWN, hotSaleBg[0], hotSaleBg[1]);
                // Nav-down, the normal section and the brand area use the three-argument
                // constructor and pass newStyle, which is true on this path.
                items.add(new HomeListItemVM(activity, data, newStyle));
            }

            //普通样式专区
            if (MiscUtils.isNotEmpty(homeModel.getNomalPositionList())) {
                String[] nomalBg = findBackground(2);
                ItemDataExtra data = new ItemDataExtra(homeModel.getNomalPositionList(), TYPE_NORMAL, nomalBg[0], nomalBg[1]);
                items.add(new HomeListItemVM(activity, data, newStyle));
            }

            //品牌专区
            if (homeModel.getBrandAreaInfo() != null) {
                String[] nomalBg = findBackground(3);
                ItemDataExtra data = new ItemDataExtra(homeModel.getBrandAreaInfo(), TYPE_BRAND_AREA, nomalBg[0], nomalBg[1]);
                items.add(new HomeListItemVM(activity, data, newStyle));
            }

            //品牌Banner
            if (homeModel.getBrandAreaInfo() != null && MiscUtils.isNotEmpty(homeModel.getBrandAreaInfo().getBrandBannerList())) {
                String[] nomalBg = findBackground(4);
                ItemDataExtra data = new ItemDataExtra(homeModel.getBrandAreaInfo().getBrandBannerList(), TYPE_BRAND_BANNERS, nomalBg[0], nomalBg[1]);
                items.add(new HomeListItemVM(activity, data));
            }

            if (homeModel.getEcommerceAreaInfo() != null) {
                String[] nomalBg = findBackground(5);
                ItemDataExtra data = new ItemDataExtra(homeModel.getEcommerceAreaInfo(), TYPE_ECOMMERCE_AREA, nomalBg[0], nomalBg[1]);
                items.add(new HomeListItemVM(activity, data));
            }

            if (homeModel.getEcommerceAreaInfo() != null && MiscUtils.isNotEmpty(homeModel.getEcommerceAreaInfo().getEcommerceBannerList())) {
                String[] nomalBg = findBackground(6);
                ItemDataExtra data = new ItemDataExtra(homeModel.getEcommerceAreaInfo().getEcommerceBannerList(), TYPE_ECOMMERCE_BANNER, nomalBg[0], nomalBg[1]);
                items.add(new HomeListItemVM(activity, data));
            }
            List<CategoryGoodsInfoModel> categoryGoodsInfoList = homeModel.getCategoryGoodsInfo();

            // Names and fragments are cleared and refilled in parallel, so index i is the same
            // category in both lists. Categories get one-based indexes, so the first one gets 1.
            // With no categories the tabs and pager are hidden instead.
            if (MiscUtils.isNotEmpty(categoryGoodsInfoList)) {
                sortNavigation.categoryNames.clear();
                sortNavigation.fragments.clear();
                sortNavigation.categoriesLoaded.set(true);
                int screenWidth = ScreenMatchUtils.getScreenWidth(activity);
                for (int i = 0; i < categoryGoodsInfoList.size(); i++) {
                    CategoryGoodsInfoModel model = categoryGoodsInfoList.get(i);
                    model.setIndex(i + 1);
                    sortNavigation.categoryNames.add(model.getCategoryName());
                    sortNavigation.fragments.add(SortNavigationFragment.newInstance(model, screenWidth));
                }
            } else {
                binding.tabLayout.setVisibility(View.GONE);
                binding.pager.setVisibility(View.GONE);
            }
        }
    }

    public void setupSuspendLayout(int vpDifference) {
        // Waits for the next layout pass so the top bar has a measured height. The listener
        // removes itself first, so the height and the view pager difference are handed to the
        // scroll view only once per call.
        binding.headerBinding.topBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.headerBinding.topBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                binding.homeScrollView.setDistanceTopSuspend(binding.headerBinding.topBar.getHeight());
                binding.homeScrollView.setVpDifference(vpDifference);
            }
        });
    }

    // background sort values are one-based
    private String[] findBackgroundSet(int sort) {
        String[] colorResult = {"", ""};
        if (homeModel != null) {
            List<HomeBackgrandModel> backgroundSet = homeModel.getBackgroundSet();
            if (!MiscUtils.isEmpty(backgroundSet)) {
                int sortId = sort + 1;
                HomeBackgrandModel homeBackgrandModel = null;
                for (HomeBackgrandModel model : backgroundSet) {
                    if (sortId == model.getSort()) {
                        homeBackgrandModel = model;
                        break;
                    }
                }
                if (homeBackgrandModel != null) {
                    String color2 = homeBackgrandModel.getValue();
                    String color3 = homeBackgrandModel.getValue1();
                    colorResult[0] = color2;
                    colorResult[1] = color3;
                }
            }
        }
        return colorResult;
    }

    // background sort values are one-based
    private String[] findBackground(int sort) {
        String[] colorResult = {"", ""};
        if (homeModel != null) {
            List<Background> backgroundSet = homeModel.getBackgroundList();
            if (!MiscUtils.isEmpty(backgroundSet)) {
                int sortId = sort + 1;
                Background background = null;
                for (Background model : backgroundSet) {
                    if (sortId == model.getSort()) {
                        background = model;
                        break;
                    }
                }
                if (background != null) {
                    String color2 = background.getValue();
                    String color3 = background.getValue3();
                    colorResult[0] = color2;
                    colorResult[1] = color3;
                }
            }
        }
        return colorResult;
    }


    /**
     * Serializes on the calling thread, so the snapshot is the model as it is now, and only the
     * preferences write runs in the background. The file and key are the ones loadCachedHome
     * reads.
     */
    private void cacheHomeModel() {
        if (homeModel != null) {
            String json = JSON.toJSONString(homeModel);
            AlaConfig.executeInBackground(new Runnable() {
                @Override
                public void run() {
                    MiscUtils.putSpString("ala_51fanbei", "json_home_model", json);
                }
            });
        }
    }

    /**
     * Logs a style-specific analytics event. Logged-in users open the message list and have the
     * unread counts of channels "0" and "1" cleared; these are the channels refreshMessageBadge
     * adds up. An exception while clearing is only printed, because the screen has already been
     * started. Logged-out users are sent to the code login when the login_type flag is true, and
     * to the normal login otherwise, including when the flag is missing.
     */
    public void onMessageClick(View v) {
        if (newStyle) {
            StatisticsUtils.onEvent("new_top_news", "消息");
        } else {
            MobclickAgent.onEvent(fragment.getActivity(), "top_news");
        }
        if (AlaConfig.isLogin()) {
            ActivityUtils.startActivity(MessageListActivity.class);
            try {
                PushDataMessageOpenReceiver.clearUnreadCount(fragment.getContext(), "0");
                PushDataMessageOpenReceiver.clearUnreadCount(fragment.getContext(), "1");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Object grayLogin = SPUtil.getValue("login_type");
            if (grayLogin != null && (boolean) grayLogin) {
                ActivityUtils.startActivity(GrayCodeLoginActivity.class);
            } else {
                ActivityUtils.startActivity(LoginActivity.class);
            }
        }

    }

    /**
     * Without camera permission it only requests it, using request code 43690; onPermissionResult
     * checks for that same code. With permission it applies the login gate and starts the scanner
     * with request code 257.
     */
    public void onScanClick(View v) {
        if (newStyle) {
            StatisticsUtils.onEvent("new_top_saoyisao", "扫一扫");
        } else {
            MobclickAgent.onEvent(fragment.getActivity(), "top_saoyisao");
        }
        if (PermissionCheck.getInstance().hasPermissions(fragment.getActivity(), "android.permission.CAMERA")) {
            if (AlaConfig.isLogin()) {
                Intent i = new Intent(fragment.getActivity(), QRCodeScanActivity.class);
                fragment.getActivity().startActivityForResult(i, 257);
            } else {
                Object grayLogin = SPUtil.getValue("login_type");
                if (grayLogin != null && (boolean) grayLogin) {
                    ActivityUtils.startActivity(GrayCodeLoginActivity.class);
                } else {
                    ActivityUtils.startActivity(LoginActivity.class);
                }
            }
        } else {
            PermissionCheck.getInstance().requestPermissions(fragment.getActivity(), new String[]{"android.permission.CAMERA"}, 43690);
        }
    }

    /**
     * Search needs no login and opens for every user; only the analytics event depends on the
     * style.
     */
    public void onSearchClick(View v) {
        if (newStyle) {
            StatisticsUtils.onEvent("new_top_search", "搜索");
        } else {
            MobclickAgent.onEvent(fragment.getActivity(), "top_search");
        }
        ActivityUtils.startActivity(GoodsSearchActivity.class);
    }

    /**
     * Continues the scan flow after the camera permission request with code 43690, taking the same
     * login-gated branch as onScanClick. Any other id is ignored.
     */
    void onPermissionResult(int permissionId) {
        if (permissionId == 43690) {
            if (AlaConfig.isLogin()) {
                Intent i = new Intent(fragment.getActivity(), QRCodeScanActivity.class);
                fragment.getActivity().startActivityForResult(i, 257);
            } else {
                Object grayLogin = SPUtil.getValue("login_type");
                if (grayLogin != null && (boolean) grayLogin) {
                    ActivityUtils.startActivity(GrayCodeLoginActivity.class);
                } else {
                    ActivityUtils.startActivity(LoginActivity.class);
                }
            }
        }
    }


    /**
     * Replaces any dialog on screen with one built for the push message. It is shown only when the
     * entity exists and has the payload its popup kind needs: an image URL for an image popup,
     * data otherwise. Tapping the image dismisses the dialog, logs the event and lets the
     * PushHelper carry out the message's action.
     */
    public void showPushDialog(HomeActivityEvent msg) {
        if (activityDialog != null && activityDialog.isShowing()) {
            activityDialog.dismiss();
        }
        PushMessageEntity pushMessageEntity = msg.getPushMessageEntity();
        Logger.debug("JPush", "pushMessageEntity == " + pushMessageEntity);
        if (pushMessageEntity != null) {
            Logger.debug("JPush", "popupsId == " + pushMessageEntity.getPopupsId() + " ,imgUrl == " + pushMessageEntity.getImgUrl());
        }
        PushHelper pushHelper = PushHelper.create(fragment.getContext(), pushMessageEntity, 1);
        if (pushMessageEntity != null && (pushHelper.isImagePopup() == false || !MiscUtils.isEmpty(pushMessageEntity.getImgUrl()))
                && (pushHelper.isImagePopup() == true || !MiscUtils.isEmpty(pushMessageEntity.getData()))) {
            activityDialog = new ActivityDialog(fragment.getContext());
            activityDialog.setImageUrl(pushHelper.getImageUrl());
            activityDialog.setOnImageClickListener(new ActivityDialog.onImageClickListener() {
                @Override
                public void onImageClick(final Dialog dialog) {
                    MobclickAgent.onEvent(fragment.getActivity(), "home_pop");
                    dialog.dismiss();
                    StatisticsUtils.onEvent(Event.DO_HOME_DIALOG.getEventId(), Event.DO_HOME_DIALOG.getEventName());
                    pushHelper.handleClick();
                }

                @Override
                public void onCloseClick(final Dialog dialog) {
                    StatisticsUtils.onEvent(Event.DO_HOME_DIALOG_CANCEL.getEventId(), Event.DO_HOME_DIALOG_CANCEL.getEventName());
                    dialog.dismiss();
                }
            });
            activityDialog.show();
        }
    }

    /**
     * Does nothing once the fragment has no context. The unread counts of both channels are added
     * up. A total above 9 shows "9+" on the round background: 7 + 5 = 12 gives "9+". Smaller
     * totals show the number on the circle background: 3 + 0 gives "3". setBackground needs API
     * 16, so older devices set the resource instead.
     */
    public void refreshMessageBadge() {
        if (fragment.getContext() != null) {
            long msgCount0 = PushDataMessageOpenReceiver.getUnreadCount(fragment.getContext(), "0");
            long msgCount1 = PushDataMessageOpenReceiver.getUnreadCount(fragment.getContext(), "1");
            if (msgCount0 > 0 || msgCount1 > 0) {
                hasMessages.set(true);
                long count = msgCount0 + msgCount1;
                if (count > 9) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        GradientDrawable gradientDrawable = (GradientDrawable) fragment.getContext().getResources().getDrawable(R.drawable.shape_home_message_round_bg);
                        binding.headerBinding.messageBadge.setBackground(gradientDrawable);
                    } else {
                        binding.headerBinding.messageBadge.setBackgroundResource(R.drawable.shape_home_message_round_bg);
                    }
                    count = 9;
                    messageCount.set(count + "+");
                } else {
                    if (Build.VERSION.SDK_INT >= 16) {
                        GradientDrawable gradientDrawable = (GradientDrawable) fragment.getContext().getResources().getDrawable(R.drawable.shape_home_message_circle_bg);
                        binding.headerBinding.messageBadge.setBackground(gradientDrawable);
                    } else {
                        binding.headerBinding.messageBadge.setBackgroundResource(R.drawable.shape_home_message_circle_bg);
                    }
                    messageCount.set("" + count);
                }

            } else {
                hasMessages.set(false);
            }
        }

    }

    /**
     * Works only for the "NEW" page type. The target is the tab layout's top minus the bar height,
     * so the tabs stop just below the bar: a tab top of 900 and a bar of 120 gives 780. From the
     * top it scrolls down to the tabs; from any other offset it scrolls back to 0.
     */
    public void toggleScrollPosition() {
        if ("NEW".equals(homePageType)) {
            int scrollYPosition = binding.homeScrollView.getScrollY();
            int top = binding.tabLayout.getTop() - binding.headerBinding.topBar.getHeight();
            if (scrollYPosition == 0) {
                binding.homeScrollView.smoothScrollTo(0, top);
            } else {
                binding.homeScrollView.smoothScrollTo(0, 0);
            }
        }
    }

    /**
     * Does nothing before the first floating-layer response or when it has no resources. Otherwise
     * it jumps using value1 and value2 of the same first resource whose value is the shown image.
     */
    public void onFlowLayerClick() {
        if (flowLayoutModel != null) {
            List<FlowLayoutModel.ResourcesBean> resources = flowLayoutModel.getResources();
            if (MiscUtils.isEmpty(resources) || resources.size() == 0) {
                return;
            }

            FlowLayoutModel.ResourcesBean resourcesBean = resources.get(0);
            Utils.handleJumpByType(resourcesBean.getValue1(), resourcesBean.getValue2(), fragment.getContext());
        }
    }

    @Override
    public void openNative(String url, String data, String result) {
        if (!"/third/zm/authNotify".equals(url)) {
            return;
        }
        if (zmAuthRequested) {
            return;
        }
        zmAuthRequested = true;
        JSONObject object = new JSONObject();
        object.put("respBody", data);
        object.put("sign", result);
        Call<ZMXYModel> call = RDClient.getService(AuthApi.class)
                .authCredit(object);

        NetworkUtil.showLoading(fragment.getContext(), call);

        call.enqueue(new RequestCallBack<ZMXYModel>() {
            @Override
            public void onSuccess(Call<ZMXYModel> call, Response<ZMXYModel> response) {
                ActivityUtils.finishActivity(HTML5WebView.class);
            }
        });
    }

    /**
     * Shows the credit-auth popup only when the response has both an image URL and an auth URL.
     * Before showing, it registers this object as the native-open handler and resets
     * zmAuthRequested, so the next auth-notify callback is handled. Tapping the image opens
     * HTML5WebView with the auth URL under "urlString".
     */
    private void loadZmAuthPopup() {
        Call<HomeZmDialogModel> call = RDClient.getService(SystemApi.class)
                .zmAuthPopImage();
        call.enqueue(new RequestCallBack<HomeZmDialogModel>() {
            @Override
            public void onSuccess(Call<HomeZmDialogModel> call, Response<HomeZmDialogModel> response) {
                if (response != null && response.body() != null && MiscUtils.isNotEmpty(response.body().getImageUrl()) && MiscUtils.isNotEmpty(response.body().getZmxyAuthUrl())) {
                    register();
                    zmAuthRequested = false;
                    activityDialog = new ActivityDialog(fragment.getContext());
                    activityDialog.setImageUrl(response.body().getImageUrl());
                    activityDialog.setOnImageClickListener(new ActivityDialog.onImageClickListener() {
                        @Override
                        public void onImageClick(final Dialog dialog) {
                            MobclickAgent.onEvent(fragment.getActivity(), "home_pop");
                            dialog.dismiss();
                            StatisticsUtils.onEvent(Event.DO_HOME_DIALOG.getEventId(), Event.DO_HOME_DIALOG.getEventName());
                            String url = response.body().getZmxyAuthUrl();
                            Intent i = new Intent();
                            i.putExtra("urlString", url);
                            ActivityUtils.startActivity(HTML5WebView.class, i);
                            dialog.dismiss();
                        }

                        @Override
                        public void onCloseClick(final Dialog dialog) {
                            StatisticsUtils.onEvent(Event.DO_HOME_DIALOG_CANCEL.getEventId(), Event.DO_HOME_DIALOG_CANCEL.getEventName());
                            dialog.dismiss();
                        }
                    });
                    activityDialog.show();
                }
            }
        });

    }

    /**
     * Tab data for the new layout: names and fragments are filled together by buildNewItems, so
     * they always have the same length and index order.
     */
    public class SortNavigation {
        public final ObservableBoolean categoriesLoaded = new ObservableBoolean(true);
        public final ObservableArrayList<Fragment> fragments = new ObservableArrayList<>();
        public final ObservableArrayList<String> categoryNames = new ObservableArrayList<>();
    }

    /**
     * A single instance whose lists are cleared and refilled on each new-style build that has
     * categories.
     */
    public SortNavigation sortNavigation = new SortNavigation();

}
