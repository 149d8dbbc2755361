/*
 * Drives the older home screen: it fetches the home layout from the server, flattens it into a
 * typed list of row view models, and handles header taps, push-triggered popups and a floating
 * button. The constructor installs the pull-to-refresh listener and starts a delayed automatic
 * refresh. Each refresh runs refreshHome, which replaces homeModel, stores it as JSON in the
 * background and calls buildItems, while requestFlowFlayerConfig updates the floating view. On a
 * flagged first load, loadCachedHome rebuilds the list from the stored JSON before the network
 * answers. When a logged-in refresh returns a credit-authorization popup, the VM registers as the
 * native-open handler so the web page's callback reaches openNative, which authNotifyHandled
 * limits to one request per popup.
 */
package com.cyrelix.www.main.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.api.SystemApi;
import com.cyrelix.www.auth.AuthApi;
import com.cyrelix.www.business.model.ZMXYModel;
import com.cyrelix.www.databinding.FragmentHomeOldBinding;
import com.cyrelix.www.goods.ui.GoodsSearchActivity;
import com.cyrelix.www.grayloginRegister.ui.GrayCodeLoginActivity;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.event.HomeActivityEvent;
import com.cyrelix.www.main.model.ActivityInfoModel;
import com.cyrelix.www.main.model.BannerModel;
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
import com.cyrelix.www.main.ui.HomeFragmentOld;
import com.cyrelix.www.main.ui.QRCodeScanActivity;
import com.cyrelix.www.push.PushDataMessageOpenReceiver;
import com.cyrelix.www.push.PushHelper;
import com.cyrelix.www.push.PushMessageEntity;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.LoginType;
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
import com.framework.core.utils.StatisticsUtils;
import com.framework.core.utils.log.Logger;
import com.framework.core.vm.BaseRecyclerViewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Rows live in the inherited items list. They are added only in buildItems and removed only
 * through clearItems, so every rebuild must clear first. The OpenNativeHandler interface is what
 * lets openNative receive the authorization callback.
 */
public class HomeOldVM extends BaseRecyclerViewVM<HomeListItemVM> implements ProtocolUtils.OpenNativeHandler {

    /**
     * Last home payload, from the network or the preference cache; it stays null until one of them
     * parses, and then buildItems adds nothing.
     */
    private HomeModelNew homeModel;

    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableField<String> searchBoxBgImage = new ObservableField<>();
    public final ObservableBoolean messageBadgeVisible = new ObservableBoolean(false);//消息气泡可见性
    public final ObservableField<String> messageBadgeText = new ObservableField<>();//消息个数
    public final ObservableField<String> searchHint = new ObservableField<>();
    /**
     * Holds the value of the first floating-button resource, set each time requestFlowFlayerConfig
     * gets a non-empty list.
     */
    public final ObservableField<String> flowFlayerValue = new ObservableField<>();
    public final ObservableBoolean searchEnabled = new ObservableBoolean(true);

    private FragmentHomeOldBinding binding;
    private Fragment fragment;

    /**  完成芝麻信用认证回调已处理标识，防止重复  **/
    private boolean authNotifyHandled = false;

    /**
     * Row type codes written into each row's data by buildItems and matched in selectItemView. A
     * new code needs a branch there too, or its row gets no layout.
     */
    private static final int TYPE_TOP_BANNER = 0;//banner
    private static final int TYPE_TOOL = 1;//分类
    private static final int TYPE_ONE_2_TWO = 2;
    private static final int TYPE_BANNER_2_THREE = 3;
    private static final int TYPE_ONE_2_MANY = 4;
    private static final int TYPE_ONE = 5;//一行商品
    private static final int TYPE_FOOTER = 6;//底部文字
    private static final int TYPE_ONE_THREE = 7;
    private static final int TYPE_ACTIVITY_ONE_TWO = 8;
    private static final int TYPE_BANNER_UP = 9;//Banner广告位上方
    private static final int TYPE_BANNER_DOWN = 10;//Banner广告位下方
    private static final int TYPE_NINE_GRID = 11;//九宫格广告

    //活动弹窗
    private ActivityDialog activityDialog;
    /**
     * Latest floating-button config; onFlowFlayerClick reads it and does nothing while it is still
     * null.
     */
    private FlowLayoutModel flowLayoutModel;

    /**
     * Steps run in order: the refresh wiring, the default hint, the login-type request, the cache
     * load and the badge update. The cache load is synchronous, so cached rows appear before the
     * delayed network refresh replaces them.
     */
    public HomeOldVM(HomeFragmentOld fragment, FragmentHomeOldBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
        variableId = -1;

        AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.visible_slide_in_top);

        // The automatic refresh is delayed by 100 ms, so the listener set on the next line is in
        // place when it fires, and the first network load goes through refreshHome like any manual
        // pull.
        binding.refreshLayout.autoRefresh(100);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshHome(refreshLayout);
                // The floating button is re-requested on every pull, not only at start-up, so its
                // visibility follows the latest server answer.
                requestFlowFlayerConfig();//刷新悬浮框数据
            }
        });
        searchHint.set(this.fragment.getResources().getString(R.string.home_hint_search2));
        requestLoginType();
        loadCachedHome();
        updateMessageBadge();
    }

    /**
     * Stores a boolean under login_type: true only when the server answers exactly "new",
     * otherwise false. onMessageClick reads it to pick a login screen; until this answer arrives
     * the key may be absent.
     */
    private void requestLoginType() {

        JSONObject obj = new JSONObject();
        obj.put("deviceId", InfoUtils.getDeviceId());

        RDClient.getService(UserApi.class).loginFront(obj)
                .enqueue(new RequestCallBack<LoginType>() {
                    @Override
                    public void onSuccess(Call<LoginType> call, Response<LoginType> response) {
                        if ("new".equals(response.body().getLoginType())) {
                            SPUtil.setValue("login_type", true);
                        } else {
                            SPUtil.setValue("login_type", false);
                        }
                    }
                });
    }

    /**
     * Asks for the floating-button resources. On a non-empty list, the drag view is moved back to
     * its starting position and shown, and flowFlayerValue takes the first entry's value. An empty
     * list hides the view.
     */
    private void requestFlowFlayerConfig() {
        JSONObject obj = new JSONObject();
        obj.put("resourceType", "HOME_FLOW_FLAYER_MANAGE");
        obj.put("secType", "MAIN_IMAGE");
        RDClient.getService(MainApi.class).getFlowFlayerResourceConfig(obj)
                .enqueue(new RequestCallBack<FlowLayoutModel>() {
                    @Override
                    public void onSuccess(Call<FlowLayoutModel> call, Response<FlowLayoutModel> response) {
                        flowLayoutModel = response.body();
                        List<FlowLayoutModel.ResourcesBean> resources = flowLayoutModel.getResources();
                        if (!MiscUtils.isEmpty(resources) && resources.size() != 0) {
                            binding.dragView.resetPosition();
                            binding.dragView.setVisibility(View.VISIBLE);
                            flowFlayerValue.set(resources.get(0).getValue());
                        } else {
                            binding.dragView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Runs only while AlaConfig reports a first load. The flag is cleared before the stored JSON
     * is read, so even a missing or broken cache is tried once only.
     */
    private void loadCachedHome() {
        if (!AlaConfig.isFirstLoad()) {
            return;
        }
        AlaConfig.setFirstLoad(false);
        String json = MiscUtils.getSpString("ala_51fanbei", "json_home_model", "");
        if (MiscUtils.isEmpty(json)) {
            return;
        }
        // Rows are cleared before parsing. If parsing throws, homeModel keeps its earlier value
        // (null on a new VM), and buildItems then leaves the list empty rather than half-built.
        clearItems();
        try {
            homeModel = JSON.parseObject(json, HomeModelNew.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        buildItems();
    }

    @Override
    public void selectItemView(ItemView itemView, int i, HomeListItemVM listItemVM) {
        int itemType = listItemVM.itemData.getType();
        if (itemType == TYPE_TOP_BANNER) {
            itemView.set(26, R.layout.list_item_home_top_banner);
        } else if (itemType == TYPE_BANNER_UP) {
            itemView.set(26, R.layout.item_banner_up);
        } else if (itemType == TYPE_TOOL) {
            itemView.set(26, R.layout.list_item_home_tool);
        } else if (itemType == TYPE_BANNER_DOWN) {
            itemView.set(26, R.layout.item_banner_down);
        } else if (itemType == TYPE_NINE_GRID) {
            itemView.set(26, R.layout.item_home_nine_grid);
        } else if (itemType == TYPE_ONE_2_TWO) {
            itemView.set(26, R.layout.item_one_2_two);
        } else if (itemType == TYPE_BANNER_2_THREE) {
            itemView.set(26, R.layout.item_banner_2_three);
        } else if (itemType == TYPE_ONE_2_MANY) {
            itemView.set(26, R.layout.item_one_2_many);
        } else if (itemType == TYPE_ONE) {
            itemView.set(26, R.layout.item_one);
        } else if (itemType == TYPE_FOOTER) {
            itemView.set(26, R.layout.item_footer);
        } else if (itemType == TYPE_ONE_THREE) {
            itemView.set(26, R.layout.list_item_home_one_three);
        } else if (itemType == TYPE_ACTIVITY_ONE_TWO) {
            itemView.set(26, R.layout.list_item_home_activity_one_two);
        }
    }

    /**
     * For logged-in users, the credit popup request runs in parallel with the home request, and
     * the two answer independently.
     */
    private void refreshHome(RefreshLayout refreshLayout) {
        if (AlaConfig.isLogin()) {
            showZmAuthPopup();
        }

        JSONObject obj = new JSONObject();
        obj.put("deviceId", InfoUtils.getDeviceId());
        RDClient.getService(MainApi.class).getHomeInfoFront(obj)
                .enqueue(new RequestCallBack<HomeModelNew>(refreshLayout) {
                    @Override
                    public void onSuccess(Call<HomeModelNew> call, Response<HomeModelNew> response) {
                        // Rows are cleared only inside onSuccess, so a failed request keeps the
                        // list already on screen.
                        clearItems();
                        homeModel = response.body();
                        // The cache is written before the rebuild, so the next first-load start
                        // shows this payload.
                        cacheHomeModel();
                        buildItems();
                    }
                });
    }

    /**
     * Appends rows in a fixed order: top banner, strip above the banner, navigation, strip below
     * it, nine-grid, one-to-two entries, mid banner, activity entries, more goods, then footer.
     * Each block is skipped when its data is empty. It never clears, so callers must clear first
     * or rows repeat. For example, two one-to-two entries and three goods, with all else empty,
     * give six rows: 2, 2, 5, 5, 5, 6.
     */
    private void buildItems() {
        if (homeModel != null) {
            // The host activity's context is cast to Activity for every row VM and is also used to
            // read the footer string.
            Context context = fragment.getActivity();

            //首页顶部搜索框
            String searchBoxBgImageUrl = homeModel.getSearchBoxBgImage();
            if (MiscUtils.isNotEmpty(searchBoxBgImageUrl)) {
                searchBoxBgImage.set(searchBoxBgImageUrl);
            }

            //顶部banner加载
            if (MiscUtils.isNotEmpty(homeModel.getTopBannerList())) {
                ItemDataPair dataPair = new ItemDataPair(homeModel.getTopBannerList(), TYPE_TOP_BANNER);
                items.add(new HomeListItemVM((Activity) context, dataPair));
            }

            //Banner广告位上方
            if (MiscUtils.isNotEmpty(homeModel.getNavigationUpOne())) {
                ItemDataExtra extra = new ItemDataExtra(homeModel.getNavigationUpOne(), TYPE_BANNER_UP);
                items.add(new HomeListItemVM((Activity) context, extra));
            }
            //分类列表
            if (homeModel.getNavigationInfo() != null) {
                // Background slots are zero-based here but matched against 1-based sort values:
                // navigation uses slot 0 (sort 1), the lower strip slot 1 (sort 2) and the
                // nine-grid slot 2 (sort 3).
                String[] strs = findBackground(0);
                ItemDataExtra extra = new ItemDataExtra(homeModel.getNavigationInfo(), TYPE_TOOL, strs[0], strs[1]);
                items.add(new HomeListItemVM((Activity) context, extra));
            }
            // Banner广告位下方
            if (MiscUtils.isNotEmpty(homeModel.getNavigationDownOne())) {
                String[] strs = findBackground(1);
                ItemDataExtra extra = new ItemDataExtra(homeModel.getNavigationDownOne(), TYPE_BANNER_DOWN, strs[0], strs[1]);
                items.add(new HomeListItemVM((Activity) context, extra));
            }
            //九宫格广告
            if (homeModel.getManyPricutres() != null) {
                String[] strs = findBackground(2);
                ItemDataExtra extra = new ItemDataExtra(homeModel.getManyPricutres(), TYPE_NINE_GRID, strs[0], strs[1]);
                items.add(new HomeListItemVM((Activity) context, extra));
            }
            List<One2TwoInfoModel> praises = homeModel.getOne2TwoInfoList();
            if (MiscUtils.isNotEmpty(praises) && praises.size() > 0) {
                for (int i = 0; i < praises.size(); i++) {
                    // Each one-to-two entry becomes its own row, carrying its index and its own
                    // title.
                    ItemDataExtra extra = new ItemDataExtra(praises.get(i), TYPE_ONE_2_TWO, i, praises.get(i).getTitleName());
                    items.add(new HomeListItemVM((Activity) context, extra));
                }
            }
            if (homeModel.getMidBanner2Many() != null) {
                MidBanner2ManyModel midBanner2Many = homeModel.getMidBanner2Many();
                List<BannerModel> midBanners = midBanner2Many.getMidBannerList();
                List<BannerModel> banners = midBanner2Many.getManyEntityList();
                // The mid banner row is added only when both the mid banner list and the
                // many-entity list are non-empty. If either is empty, the whole block is dropped.
                if (MiscUtils.isNotEmpty(midBanners) && MiscUtils.isNotEmpty(banners)) {
                    ItemDataPair dataPair = new ItemDataPair(homeModel.getMidBanner2Many(), TYPE_BANNER_2_THREE);
                    items.add(new HomeListItemVM((Activity) context, dataPair));
                }
            }
            // 活动列表
            List<ActivityInfoModel> activityInfoModels = homeModel.getActivityInfoList();
            if (MiscUtils.isNotEmpty(activityInfoModels) && activityInfoModels.size() > 0) {
                for (int i = 0; i < activityInfoModels.size(); i++) {
                    // Activity entries work like the one-to-two rows: one row per entry, each with
                    // its index and its own title.
                    ItemDataExtra extra = new ItemDataExtra(activityInfoModels.get(i), TYPE_ONE_2_MANY, i, activityInfoModels.get(i).getTitleName());
                    items.add(new HomeListItemVM((Activity) context, extra));
                }
            }

            //首頁的更多商品
            if (homeModel.getMoreGoodsInfo() != null) {
                MoreGoodsInfo moreGoodsInfo = homeModel.getMoreGoodsInfo();
                if (moreGoodsInfo != null) {
                    String moreGoodsInfoTitlename = moreGoodsInfo.getTitleName();
                    List<GoodModel> moreGoodsList = moreGoodsInfo.getMoreGoodsList();
                    if (MiscUtils.isNotEmpty(moreGoodsList) && moreGoodsList.size() > 0) {
                        for (int i = 0; i < moreGoodsList.size(); i++) {
                            // Only the first goods row carries the section title, so it appears
                            // once above the list. With goods A, B and C, the rows get indices 0,
                            // 1 and 2 and titles "T", "" and "".
                            ItemDataExtra extra = i == 0 ? new ItemDataExtra(moreGoodsList.get(i),
                                    TYPE_ONE, i, moreGoodsInfoTitlename) :
                                    new ItemDataExtra(moreGoodsList.get(i), TYPE_ONE, i, "");
                            items.add(new HomeListItemVM((Activity) context, extra));
                        }
                    }
                }
            }
            //底部文字
            String footerText = context.getString(R.string.home_footer_content);
            // The footer is added whenever homeModel is non-null, even when every other block was
            // empty.
            ItemDataPair dataPair = new ItemDataPair(footerText, TYPE_FOOTER);
            items.add(new HomeListItemVM((Activity) context, dataPair));
        }
    }

    /**
     * Returns a new two-element array with value and value1 of the first background entry whose
     * sort equals position + 1. For example, findBackground(1) looks for sort 2. With no model, no
     * background list or no match, both elements stay "".
     */
    private String[] findBackground(int position) {
        String[] str = new String[]{"", ""};
        if (homeModel != null) {
            List<HomeBackgrandModel> homeBackgrandModels = homeModel.getBackgroundSet();
            if (!MiscUtils.isEmpty(homeBackgrandModels)) {
                position = position + 1;
                HomeBackgrandModel searchResult = null;
                for (HomeBackgrandModel homeBackgrandModel : homeBackgrandModels) {
                    if (position == homeBackgrandModel.getSort()) {
                        searchResult = homeBackgrandModel;
                        break;
                    }
                }
                if (searchResult != null) {
                    String v = searchResult.getValue();
                    String v1 = searchResult.getValue1();
                    str[0] = v;
                    str[1] = v1;
                }
                return str;
            }
        }
        return str;
    }

    /**
     * The model is serialized on the calling thread and only the preference write runs in the
     * background, so the stored text is a snapshot of this moment. It goes under the same file and
     * key that loadCachedHome reads.
     */
    private void cacheHomeModel() {
        if (homeModel != null) {
            final String json = JSON.toJSONString(homeModel);
            AlaConfig.executeInBackground(new Runnable() {
                @Override
                public void run() {
                    MiscUtils.putSpString("ala_51fanbei", "json_home_model", json);
                }
            });
        }
    }

    //点击消息列表
    public void onMessageClick(View view) {
        MobclickAgent.onEvent(fragment.getActivity(), "top_news");
        if (AlaConfig.isLogin()) {
            ActivityUtils.startActivity(MessageListActivity.class);
            try {
                PushDataMessageOpenReceiver.clearUnreadCount(fragment.getContext(), "0");
                PushDataMessageOpenReceiver.clearUnreadCount(fragment.getContext(), "1");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A missing flag or a false value leads to LoginActivity; only a stored true leads to
            // GrayCodeLoginActivity.
            Object obj = SPUtil.getValue("login_type");
            if (obj != null && (Boolean) obj) {
                ActivityUtils.startActivity(GrayCodeLoginActivity.class);
            } else {
                ActivityUtils.startActivity(LoginActivity.class);
            }
        }
    }

    //点击扫描二维码
    public void onScanClick(View view) {
        // With camera permission, a logged-in user gets the scanner, started through the activity
        // so the result returns under request code 257. Without permission, a request is made with
        // code 43690, and onPermissionResult continues from there.
        MobclickAgent.onEvent(fragment.getActivity(), "top_saoyisao");
        if (PermissionCheck.getInstance().hasPermissions(fragment.getActivity(), Manifest.permission.CAMERA)) {
            if (AlaConfig.isLogin()) {
                Intent intent = new Intent(fragment.getActivity(), QRCodeScanActivity.class);
                fragment.getActivity().startActivityForResult(intent, 257);
            } else {
                // Here and in onPermissionResult, a logged-out user goes straight to
                // LoginActivity, without the login_type check used by onMessageClick.
                ActivityUtils.startActivity(LoginActivity.class);
            }
        } else {
            PermissionCheck.getInstance().requestPermissions(fragment.getActivity(), new String[]{Manifest.permission.CAMERA}, 43690);
        }
    }

    //点击搜索
    public void onSearchClick(View view) {
        MobclickAgent.onEvent(fragment.getActivity(), "top_search");
        ActivityUtils.startActivity(GoodsSearchActivity.class);
    }

    public void onEmptyClick(View view) {

    }

    /**
     * Acts on the request code alone and repeats the permission-granted branch of onScanClick.
     * Other request codes are ignored.
     */
    void onPermissionResult(int requestCode) {
        if (requestCode == 43690) {
            if (AlaConfig.isLogin()) {
                Intent intent = new Intent(fragment.getActivity(), QRCodeScanActivity.class);
                fragment.getActivity().startActivityForResult(intent, 257);
            } else {
                ActivityUtils.startActivity(LoginActivity.class);
            }
        }
    }

    /**
     * Any dialog already open is dismissed first, even when the new event then turns out unusable,
     * so at most one popup is up.
     */
    public void onActivityEvent(HomeActivityEvent event) {

        if (activityDialog != null && activityDialog.isShowing()) {
            activityDialog.dismiss();
        }

        final PushMessageEntity entity = event.getPushMessageEntity();
        Logger.info("JPush", "pushMessageEntity == " + entity);
        if (entity != null) {
            Logger.info("JPush", "popupsId == " + entity.getPopupsId() + " ,imgUrl == " + entity.getImgUrl());
        }
        // The helper decides whether the push is an image popup, and that choice decides which
        // field must be present below.
        final PushHelper pushHelper = PushHelper.create(fragment.getContext(), entity, 1);

        // Stops when there is no entity, when an image popup has no image URL, or when a non-image
        // popup has no data.
        if (entity == null || (pushHelper.isImagePopup() && MiscUtils.isEmpty(entity.getImgUrl())) || (!pushHelper.isImagePopup() && MiscUtils.isEmpty(entity.getData()))) {
            return;
        }

        activityDialog = new ActivityDialog(fragment.getContext());
        activityDialog.setImageUrl(pushHelper.getImageUrl());
        // A tap on the image dismisses the dialog, records both analytics events and hands the
        // action to the push helper; closing records only the cancel event.
        activityDialog.setOnImageClickListener(new ActivityDialog.onImageClickListener() {
            @Override
            public void onImageClick(Dialog dialog) {
                MobclickAgent.onEvent(fragment.getActivity(), "home_pop");
                dialog.dismiss();
                StatisticsUtils.onEvent(Event.DO_HOME_DIALOG.getEventId(), Event.DO_HOME_DIALOG.getEventName());
                pushHelper.handleClick();
            }

            @Override
            public void onCloseClick(Dialog dialog) {
                StatisticsUtils.onEvent(Event.DO_HOME_DIALOG_CANCEL.getEventId(), Event.DO_HOME_DIALOG_CANCEL.getEventName());
                dialog.dismiss();
            }
        });
        activityDialog.show();

    }

    public boolean isLoading() {
        return loading.get();
    }

    /**
     * Adds the unread counts of channels "0" and "1". It returns early while the fragment has no
     * context, for example before it is attached. The badge is hidden only when both counts are
     * zero or less.
     */
    public void updateMessageBadge() {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        long countPay = PushDataMessageOpenReceiver.getUnreadCount(fragment.getContext(), "0");
        long countActivity = PushDataMessageOpenReceiver.getUnreadCount(fragment.getContext(), "1");
        if (countPay <= 0 && countActivity <= 0) {
            messageBadgeVisible.set(false);
        } else {
            messageBadgeVisible.set(true);
            long count = countPay + countActivity;
            String text = "";
            // Totals above 9 show "9+" on the rounded background, and smaller totals show the
            // digits on the circle background. For example, 4 + 7 = 11 shows "9+", while 2 + 3 = 5
            // shows "5".
            if (count > 9) {
                text = "9+";
                GradientDrawable gd = (GradientDrawable) ContextCompat.getDrawable(fragment.getContext(), R.drawable.shape_home_message_round_bg);
                // setBackground with a Drawable exists from API 16 onward; older devices set the
                // same shape by resource id.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.includeHeader.messageCount.setBackground(gd);
                } else {
                    binding.includeHeader.messageCount.setBackgroundResource(R.drawable.shape_home_message_round_bg);
                }
            } else {
                text = count + "";
                GradientDrawable gd = (GradientDrawable) ContextCompat.getDrawable(fragment.getContext(), R.drawable.shape_home_message_circle_bg);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.includeHeader.messageCount.setBackground(gd);
                } else {
                    binding.includeHeader.messageCount.setBackgroundResource(R.drawable.shape_home_message_circle_bg);
                }
            }
            messageBadgeText.set(text);
        }
    }

    //悬浮框点击
    public void onFlowFlayerClick() {
        // Uses the first resource's value1 and value2 as the jump target, the same entry whose
        // value feeds flowFlayerValue. Before the config arrives, or with an empty list, the click
        // does nothing.
        if (flowLayoutModel != null) {
            List<FlowLayoutModel.ResourcesBean> resources = flowLayoutModel.getResources();
            if (!MiscUtils.isEmpty(resources) && resources.size() != 0) {
                FlowLayoutModel.ResourcesBean resBean = resources.get(0);
                Utils.handleJumpByType(resBean.getValue1(), resBean.getValue2(), fragment.getContext());
            }
        }
    }

    /**
     * Called just before a credit popup is shown, so the web page's authorization callback is
     * routed to openNative.
     */
    public void registerNativeHandler() {
        ProtocolUtils.setOpenNativeHandler(this);
    }

    //请求芝麻信用弹框信息
    private void showZmAuthPopup() {

        RDClient.getService(SystemApi.class).zmAuthPopImage().enqueue(new RequestCallBack<HomeZmDialogModel>() {
            @Override
            public void onSuccess(Call<HomeZmDialogModel> call, final Response<HomeZmDialogModel> response) {
                if (response != null && response.body() != null
                        && MiscUtils.isNotEmpty(response.body().getImageUrl())
                        && MiscUtils.isNotEmpty(response.body().getZmxyAuthUrl())) {
                    // Registration and the flag reset happen for each shown popup, so each new
                    // popup allows one more authorization callback.
                    registerNativeHandler();
                    authNotifyHandled = false;
                    // 显示弹窗
                    if (activityDialog != null && activityDialog.isShowing()) {
                        activityDialog.dismiss();
                    }
                    activityDialog = new ActivityDialog(fragment.getContext());
                    activityDialog.setImageUrl(response.body().getImageUrl());
                    activityDialog.setOnImageClickListener(new ActivityDialog.onImageClickListener() {
                        @Override
                        public void onImageClick(Dialog dialog) {
                            MobclickAgent.onEvent(fragment.getActivity(), "home_pop");
                            dialog.dismiss();
                            StatisticsUtils.onEvent(Event.DO_HOME_DIALOG.getEventId(), Event.DO_HOME_DIALOG.getEventName());
                            String urlStr = response.body().getZmxyAuthUrl();
                            Intent intent = new Intent();
                            intent.putExtra("urlString", urlStr);
                            ActivityUtils.startActivity(HTML5WebView.class, intent);
                            dialog.dismiss();
                        }

                        @Override
                        public void onCloseClick(Dialog dialog) {
                            StatisticsUtils.onEvent(Event.DO_HOME_DIALOG_CANCEL.getEventId(), Event.DO_HOME_DIALOG_CANCEL.getEventName());
                            dialog.dismiss();
                        }
                    });
                    activityDialog.show();
                }
            }
        });
    }

    @Override
    public void openNative(String api, String respBody, String sign) {
        if ("/third/zm/authNotify".equals(api) && !authNotifyHandled) {
            authNotifyHandled = true; // 标记为处理完成
            JSONObject obj = new JSONObject();
            obj.put("respBody", respBody);
            obj.put("sign", sign);

            Call<ZMXYModel> call = RDClient.getService(AuthApi.class).authCredit(obj);
            NetworkUtil.showLoading(fragment.getContext(), call);
            call.enqueue(new RequestCallBack<ZMXYModel>() {
                @Override
                public void onSuccess(Call<ZMXYModel> call, Response<ZMXYModel> response) {
                    ActivityUtils.finishActivity(HTML5WebView.class);
                }
            });
        }
    }
}
