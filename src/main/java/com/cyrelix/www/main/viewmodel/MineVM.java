/*
 * Drives a profile screen. fetchMineInfo loads a profile summary from the server, writes it into
 * observable fields that the layout binds to, and styles some views directly through the
 * fragment's binding. When the server reports the user as logged in, it also starts fetchUserInfo,
 * which fills the bank-card count. The click handlers open the matching activity, or a login
 * screen when the user is not logged in. onResume registers a receiver for "action_user_changed"
 * and starts the card's drop-in animation, and onPause unregisters that receiver, so the two calls
 * must stay paired. The card offset fields are shared by the scroll listener, the animator
 * listener and animateCardTo.
 */
package com.cyrelix.www.main.viewmodel;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.databinding.FragmentMineBinding;
import com.cyrelix.www.grayloginRegister.ui.GrayCodeLoginActivity;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.main.model.MineModel;
import com.cyrelix.www.main.ui.CreditCenterActivity;
import com.cyrelix.www.main.ui.MineFragment;
import com.cyrelix.www.main.ui.QRCodeScanActivity;
import com.cyrelix.www.push.PushDataMessageOpenReceiver;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.UserInfoModel;
import com.cyrelix.www.user.ui.BankCardListActivity;
import com.cyrelix.www.user.ui.LoginActivity;
import com.cyrelix.www.user.ui.MessageListActivity;
import com.cyrelix.www.user.ui.MyTicketActivity;
import com.cyrelix.www.user.ui.OrdersActivity;
import com.cyrelix.www.user.ui.SettingActivity;
import com.cyrelix.www.user.ui.UserInfoActivity;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.utils.Utils;
import com.cyrelix.www.widget.BadgeView;
import com.cyrelix.www.widget.CoverScrollView;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.DensityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.PermissionCheck;
import com.framework.core.utils.SPUtil;
import com.framework.core.vm.AlaObservableArrayList;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The inherited items list holds one HomeToolsVM per navigation entry from the last successful
 * fetch, and selectItemView gives each of them the same layout.
 */
public class MineVM extends BaseRecyclerViewVM<HomeToolsVM> {

    /**
     * Filled only by addTestServices in debug builds: five entries with type 0 followed by five
     * entries with type 1.
     */
    public AlaObservableArrayList<ItemServiceVM> serviceItems = new AlaObservableArrayList<>();

    /**
     * Every service entry gets the single layout mine_service_change, and the type count is taken
     * from the base class's getViewTypeCount.
     */
    public final ItemViewSelector<ItemServiceVM> serviceItemView = new ItemViewSelector<ItemServiceVM>() {

        @Override
        public void select(ItemView itemView, int position, ItemServiceVM item) {
            itemView.set(26, R.layout.mine_service_change);
        }

        @Override
        public int viewTypeCount() {
            return getViewTypeCount();
        }
    };

    /**
     * rebateAmount is passed through AppUtils.formatAmount, and couponCount is the String.valueOf
     * of the model's coupon count.
     */
    public final ObservableField<String> rebateAmount = new ObservableField<>();
    public final ObservableField<String> couponCount = new ObservableField<>();
    /**
     * 用户昵称
     */
    public final ObservableField<String> nickName = new ObservableField<>();
    /**
     * 用户账号
     */
    public final ObservableField<String> userNameText = new ObservableField<>();
    /**
     * 头像
     */
    public final ObservableField<String> avatar = new ObservableField<>();
    /**
     * Set by fetchUserInfo, either to a hint string or to "<n>张", and emptied by messageReceiver.
     * Each change is copied into tvBankCard by the callback registered in the constructor.
     */
    public final ObservableField<String> bindCardText = new ObservableField<>();

    /**
     * banner相关
     */
    public final ObservableList<BannerModel> bannerItems = new ObservableArrayList<>();
    /**
     * Replaced on every successful fetch that has banners, so clicks always read the banner list
     * captured by that fetch.
     */
    public final ObservableField<ViewBindingAdapter.BannerListener> bannerListener = new ObservableField<>();

    /**
     * 是否已登录
     */
    public final ObservableBoolean loggedIn = new ObservableBoolean();
    /**
     * banner显示
     */
    public final ObservableBoolean bannerVisible = new ObservableBoolean();
    /**
     * Both stay 0 until the first non-empty banner list arrives, are computed once at that point,
     * and are never recomputed afterwards.
     */
    public final ObservableInt bannerWidth = new ObservableInt();
    public final ObservableInt bannerHeight = new ObservableInt();

    /**
     * 账单
     */
    public final ObservableField<String> orderAmount = new ObservableField<>();
    /**
     * Amount and description pairs; each pair is filled from the matching pair of getters on
     * MineModel.
     */
    public final ObservableField<String> orderDesc = new ObservableField<>();

    public final ObservableField<String> onlineAmount = new ObservableField<>();
    public final ObservableField<String> onlineDesc = new ObservableField<>();

    /**
     * outMoneyDesc starts as "账单" in the constructor. Both fields keep their previous values when
     * a logged-in user's outMoney comes back empty.
     */
    public final ObservableField<String> outMoney = new ObservableField<>();
    public final ObservableField<String> outMoneyDesc = new ObservableField<>();

    /**
     * True when either unread counter ("0" or "1") is positive, and recomputed only by
     * refreshMessageDot.
     */
    public final ObservableBoolean hasNewMessage = new ObservableBoolean(false);

    /**
     * The binding is cast once in the constructor, and later view access goes through this typed
     * field.
     */
    private Fragment fragment;
    private FragmentMineBinding binding;
    /**
     * Null until the first successful fetch with a body. Several click handlers check it and
     * either do nothing or open login while it is null.
     */
    private MineModel mineModel;

    /**
     * maxOffset is reset to -1 by setupScrollListener and caps the card's top margin during
     * scrolling. cardOffset is the card's resting margin.
     */
    private int maxOffset;
    private int cardOffset;
    /**
     * currentOffset is the margin most recently applied from scrolling, and onAnimationEnd resets
     * it to 0.
     */
    private int currentOffset;
    /**
     * animationDone stays false until the first margin animation ends, and it decides which branch
     * animateCardTo takes. scrollAllowed is switched off for 2 s after the card reaches maxOffset.
     */
    private boolean animationDone;
    private boolean scrollAllowed = true;
    /**
     * Picks between GrayCodeLoginActivity and LoginActivity in onAvatarClick and openLogin.
     */
    private boolean grayLogin;

    /**
     * Each badge is attached to one order entry view in the constructor and updated through
     * setBadgeNumber after each fetch.
     */
    private BadgeView badgeNewOrder;
    private BadgeView badgePaid;
    private BadgeView badgeDelivered;
    private BadgeView badgeFinished;

    /**
     * Read once in the constructor and used only to size the banner.
     */
    private int screenWidth;


    /**
     * The badges need the views held by the binding, which is why the binding is cast before they
     * are attached. refreshMessageDot runs here so the dot reflects the stored unread counts
     * before any fetch completes.
     */
    public MineVM(MineFragment fragment, ViewDataBinding binding) {
        this.fragment = fragment;
        this.binding = (FragmentMineBinding) binding;
        // A missing stored value means the normal login screen is used.
        Object graylLoginObj = SPUtil.getValue("login_type");
        grayLogin = graylLoginObj != null && (boolean) graylLoginObj;
        screenWidth = this.fragment.getContext().getResources().getDisplayMetrics().widthPixels;
        // The test server entries exist only when AlaConfig reports a debug build.
        if (AlaConfig.isDebug()) {
            addTestServices();
        }
        badgeNewOrder = new BadgeView(this.fragment.getContext());
        badgePaid = new BadgeView(this.fragment.getContext());
        badgeDelivered = new BadgeView(this.fragment.getContext());
        badgeFinished = new BadgeView(this.fragment.getContext());
        badgeNewOrder.setTargetView(((FragmentMineBinding) binding).orderNewView);
        badgePaid.setTargetView(((FragmentMineBinding) binding).orderPaidView);
        badgeDelivered.setTargetView(((FragmentMineBinding) binding).orderDeliveredView);
        badgeFinished.setTargetView(((FragmentMineBinding) binding).orderFinishedView);
        refreshMessageDot();
        outMoneyDesc.set("账单");
        // The layout's binding leaves the bank card count out: the text view shows it from here.
        bindCardText.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                MineVM.this.binding.tvBankCard.setText(bindCardText.get());
            }
        });
    }

    /**
     * 获取 mine 信息
     */
    public void fetchMineInfo() {
        // Asynchronous. The success callback changes nothing when the body is null, and failures
        // only reset the nickname.
        RDClient.getService(MainApi.class).getMineInfoV2().enqueue(new RequestCallBack<MineModel>() {

            @Override
            public void onSuccess(Call<MineModel> call, Response<MineModel> response) {
                mineModel = response.body();
                if (mineModel != null) {

                    // 判断是否登录
                    if (ModelEnum.Y.getModel().equals(mineModel.getIsLogin())) {
                        if (!AlaConfig.isLogin()) {
                            AlaConfig.setLogin(true);
                        }
                        loggedIn.set(true);
                        fetchUserInfo();
                    } else {
                        if (AlaConfig.isLogin()) {
                            AlaConfig.setLogin(false);
                        }
                        loggedIn.set(false);
                    }

                    // Each order count becomes its badge: 0–99 is shown as the number, 100 or more
                    // as "...", and negative values leave the badge unchanged.
                    setBadgeNumber(badgeNewOrder, mineModel.getNewOrderNum());
                    setBadgeNumber(badgePaid, mineModel.getPaidOrderNum());
                    setBadgeNumber(badgeDelivered, mineModel.getDeliveredOrderNum());
                    setBadgeNumber(badgeFinished, mineModel.getFinishedOrderNum());

                    //账单
                    orderAmount.set(mineModel.getShowAmount());
                    orderDesc.set(mineModel.getDesc());

                    onlineAmount.set(mineModel.getOnlineShowAmount());
                    onlineDesc.set(mineModel.getOnlineDesc());

                    //卡券
                    couponCount.set(String.valueOf(mineModel.getCouponCount()));

                    //返利
                    rebateAmount.set(AppUtils.formatAmount(mineModel.getRebateAmount()));


                    // A logged-out user always sees "0.00" and "账单". For a logged-in user the
                    // string must parse as a Double: "12.50" gives 12.5, which is above 0, so the
                    // description becomes "本月待还", while "0" gives "没有待还".
                    if (!ModelEnum.Y.getModel().equals(mineModel.getIsLogin())) {
                        outMoney.set("0.00");
                        outMoneyDesc.set("账单");
                    } else if (MiscUtils.isNotEmpty(mineModel.getOutMoney())) {
                        Double outMoneyLong = Double.valueOf(mineModel.getOutMoney());
                        outMoney.set(mineModel.getOutMoney());
                        if (outMoneyLong > 0) {
                            outMoneyDesc.set("本月待还");
                        } else {
                            outMoneyDesc.set("没有待还");
                        }
                    }

                    // 用户名（手机号）
                    if (MiscUtils.isEmpty(mineModel.getUserName())) {
                        userNameText.set(getStringSafe(fragment, R.string.mine_hit_tel));
                    } else {
                        userNameText.set(MiscUtils.formatUserName(mineModel.getUserName()));
                    }

                    // 用户昵称
                    if (MiscUtils.isEmpty(mineModel.getNick())) {
                        nickName.set(getStringSafe(fragment, R.string.mine_tip_nick_not_login));
                        binding.tvNick.setTextSize(20f);
                    } else {
                        nickName.set(mineModel.getNick());
                        binding.tvNick.setTextSize(18f);
                    }

                    //头像
                    avatar.set(mineModel.getAvata());
                    // The selected state uses a white color and removes the left icon.
                    // setSignInUnselected restores both, so the two branches fully overwrite each
                    // other.
                    String isSign = mineModel.getIsSign();
                    if (ModelEnum.Y.getModel().equals(isSign)) {
                        // 设置签到已选
                        binding.tvSignIn.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.mine_sign_in_selected));
                        binding.tvSignIn.setText("已签到");
                        binding.tvSignIn.setTextColor(AlaConfig.getContext().getResources().getColor(R.color.white));
                        binding.tvSignIn.setLeftCompoundDrawablesWithIntrinsicBounds(null);
                    } else {
                        setSignInUnselected();
                    }

                    //banner
                    final List<BannerModel> banners = mineModel.getBannerList();
                    if (MiscUtils.isEmpty(banners)) {
                        bannerVisible.set(false);
                    } else {
                        if (bannerWidth.get() == 0) {
                            bannerWidth.set(screenWidth - DensityUtils.dp2px(13) * 2);
                            bannerHeight.set(bannerWidth.get() * 80 / 349);
                        }
                        bannerVisible.set(true);
                        bannerItems.clear();
                        bannerItems.addAll(mineModel.getBannerList());
                        bannerListener.set(new ViewBindingAdapter.BannerListener() {
                            @Override
                            public void onClick(int position) {
                                // 点击位置比列表下标大1
                                BannerModel bannerModel = banners.get(position - 1);
                                if (bannerModel != null) {
                                    AppUtils.trackEvent("my_banner_n" + bannerModel.getSort());
                                    Utils.openJump(bannerModel, fragment.getContext());
                                }
                            }
                        });
                    }

                    //Navigation
                    final List<MineModel.NavigationListBean> navigationList = mineModel.getNavigationList();
                    if (MiscUtils.isEmpty(navigationList)) {
                        items.clear();
                    } else {
                        Collections.sort(navigationList, new Comparator() {
                            @Override
                            public int compare(Object o1, Object o2) {
                                return compareBeans((MineModel.NavigationListBean) o1, (MineModel.NavigationListBean) o2);
                            }

                            public int compareBeans(MineModel.NavigationListBean o1, MineModel.NavigationListBean o2) {
                                if (o1 == null && o2 == null) {
                                    return 0;
                                }

                                if (o1 == null) {
                                    return -1;
                                }

                                if (o2 == null) {
                                    return 1;
                                }

                                return o1.getSort() - o2.getSort();
                            }
                        });
                        items.clear();
                        for (MineModel.NavigationListBean bean : navigationList) {
                            items.add(new HomeToolsVM(bean, fragment.getActivity()));
                        }
                    }
                }
            }

            // Only the nickname falls back to its placeholder; every other field keeps the values
            // from the last successful fetch.
            @Override
            public void onFailure(Call<MineModel> call, Throwable e) {
                super.onFailure(call, e);
                nickName.set(getStringSafe(fragment, R.string.mine_tip_nick_not_login));
                binding.tvNick.setTextSize(20f);
            }
        });
    }

    /**
     * Adds ten fixed entries of label, base URL and type, reading each label from string
     * resources.
     */
    private void addTestServices() {
        String testStr = fragment.getResources().getString(R.string.mine_setting_service_address_test);
        String testUrl = "https://testapp.service.example:443/";
        serviceItems.add(new ItemServiceVM(testStr, testUrl, 0));
        testStr = fragment.getResources().getString(R.string.mine_setting_service_address_atest);
        testUrl = "https://atestapp.service.example:443/";
        serviceItems.add(new ItemServiceVM(testStr, testUrl, 0));
        testStr = fragment.getResources().getString(R.string.mine_setting_service_address_btest);
        testUrl = "https://btestapp.service.example:443/";
        serviceItems.add(new ItemServiceVM(testStr, testUrl, 0));
        testStr = fragment.getResources().getString(R.string.mine_setting_service_address_ctest);
        testUrl = "http://ctestapp.service.example:80/";
        serviceItems.add(new ItemServiceVM(testStr, testUrl, 0));
        testStr = fragment.getResources().getString(R.string.mine_setting_service_address_dtest);
        testUrl = "https://dtestapp.service.example:443/";
        serviceItems.add(new ItemServiceVM(testStr, testUrl, 0));
        testStr = fragment.getResources().getString(R.string.mine_setting_h5_address_testh5);
        testUrl = "https://testh5.service.example/";
        serviceItems.add(new ItemServiceVM(testStr, testUrl, 1));
        testStr = fragment.getResources().getString(R.string.mine_setting_h5_address_atesth5);
        testUrl = "https://atesth5.service.example/";
        serviceItems.add(new ItemServiceVM(testStr, testUrl, 1));
        testStr = fragment.getResources().getString(R.string.mine_setting_h5_address_btesth5);
        testUrl = "https://btesth5.service.example/";
        serviceItems.add(new ItemServiceVM(testStr, testUrl, 1));
        testStr = fragment.getResources().getString(R.string.mine_setting_h5_address_ctesth5);
        testUrl = "https://ctesth5.service.example/";
        serviceItems.add(new ItemServiceVM(testStr, testUrl, 1));
        testStr = fragment.getResources().getString(R.string.mine_setting_h5_address_dtesth5);
        testUrl = "https://dtesth5.service.example/";
        serviceItems.add(new ItemServiceVM(testStr, testUrl, 1));
    }

    /**
     * 设置签到未选中
     */
    private void setSignInUnselected() {
        binding.tvSignIn.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.mine_sign_in_unselect));
        binding.tvSignIn.setText("签到");
        binding.tvSignIn.setLeftCompoundDrawablesWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.sign_in));
        binding.tvSignIn.setTextColor(AlaConfig.getContext().getResources().getColor(R.color.text_color_black));
    }

    /**
     * Checks isAdded before getContext because network callbacks can arrive after the fragment has
     * been removed; in that case it returns "".
     */
    private String getStringSafe(Fragment fragment, int resId) {
        String string;
        if (fragment.isAdded()) {
            string = fragment.getContext().getResources().getString(resId);
        } else {
            string = "";
        }
        return string;
    }


    /**
     * Every navigation tool uses the same layout, home_itme_tool.
     */
    @Override
    protected void selectItemView(ItemView itemView, int position, HomeToolsVM item) {
        itemView.set(26, R.layout.home_itme_tool);
    }

    /**
     * Unlike openLogin, the login route from here adds the "main_activity" extra set to true.
     */
    public void onAvatarClick(View view) {
        Intent intent = new Intent();
        if (AlaConfig.isLogin()) {
            ActivityUtils.startActivityForResult(UserInfoActivity.class, intent, 1280);
        } else {
            intent.putExtra("main_activity", true);
            if (grayLogin) {
                ActivityUtils.startActivityForResult(GrayCodeLoginActivity.class, intent, 1280);
            } else {
                ActivityUtils.startActivityForResult(LoginActivity.class, intent, 1280);
            }

        }
    }

    /**
     * Starts the message list first, then clears both unread counters. Any exception while
     * clearing is printed and ignored, so the navigation still happens. hasNewMessage is left as
     * it is until refreshMessageDot is called again.
     */
    public void onMessageClick(View view) {
        AppUtils.trackEvent("my_news");
        if (AlaConfig.isLogin()) {
            ActivityUtils.startActivity(MessageListActivity.class);
            try {
                PushDataMessageOpenReceiver.clearUnreadCount(fragment.getContext(), "0");
                PushDataMessageOpenReceiver.clearUnreadCount(fragment.getContext(), "1");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            openLogin();
        }
    }

    /**
     * Needs both a login and a fetched mineModel; a logged-in user before the first successful
     * fetch is sent to login. The id number extra is added only when it is non-empty.
     */
    public void onSettingClick(View view) {
        if (AlaConfig.isLogin() && mineModel != null) {
            AppUtils.trackEvent("my_set");
            Intent intent = new Intent();
            intent.putExtra("setting_pay_pwd", mineModel.getIsPayPwd());
            intent.putExtra("setting_bind_main_card", mineModel.getBankcardStatus());
            intent.putExtra("setting_bind_face", mineModel.getFaceStatus());
            intent.putExtra("band_card_name", mineModel.getRealName());
            if (MiscUtils.isNotEmpty(mineModel.getIdNumber())) {
                intent.putExtra("setting_pay_id_number", mineModel.getIdNumber());
            }
            intent.putExtra("setting_pay_phone", mineModel.getMobile());
            ActivityUtils.startActivityForResult(SettingActivity.class, intent, 1280);
        } else {
            openLogin();
        }
    }

    /**
     * Maps the clicked view to the starting tab: all orders and any unlisted id give 0, and
     * unpaid, undelivered, unreceived and unrebated give 1 to 4.
     */
    public void onOrderClick(View view) {
        int index = 0;
        if (AlaConfig.isLogin()) {
            switch (view.getId()) {
                case R.id.rl_all_order://我的订单
                    AppUtils.trackEvent("my_order");
                    break;
                case R.id.rl_daipay://待支付
                    AppUtils.trackEvent("my_order_unpay");
                    index = 1;
                    break;
                case R.id.rl_daifahuo://待发货
                    AppUtils.trackEvent("my_order_undeliver");
                    index = 2;
                    break;
                case R.id.rl_daishouhuo://待收货
                    AppUtils.trackEvent("my_order_unget");
                    index = 3;
                    break;
                case R.id.rl_daifanli://待返利
                    AppUtils.trackEvent("my_order_unrebate");
                    index = 4;
                    break;
            }
            Intent intent = new Intent(fragment.getActivity(), OrdersActivity.class);
            intent.putExtra("current_page", index);
            ActivityUtils.startActivityForResult(OrdersActivity.class, intent, 1280);
        } else {
            openLogin();
        }
    }

    /**
     * Logged-in users go straight to the ticket list with no extras.
     */
    public void onTicketClick(View view) {
        if (AlaConfig.isLogin()) {
            ActivityUtils.startActivity(MyTicketActivity.class);
        } else {
            openLogin();
        }
    }

    /**
     * A logged-in user with no fetched mineModel gets no response at all.
     */
    public void onCashbackClick(View view) {
        if (AlaConfig.isLogin()) {
            if (mineModel != null) {
                String bankcardStatus = mineModel.getBankcardStatus();
                openCashbackPage(bankcardStatus);
            }
        } else {
            openLogin();
        }
    }

    private void openCashbackPage(String bankcardStatus) {
        Intent intent = new Intent();
        String rootUrl = AlaConfig.getServerProvider().getH5Url() + "h5/lease/cashback.html?bankcardStatus=%1$s&javaurl=%2$s&httptype=%3$s";
        String rootUrl1 = AlaConfig.getServerProvider().getApiUrl();
        String[] sv = rootUrl1.split(":");
        String httpType = sv[0];
        String javaUrl = sv[1].substring(2, sv[1].substring(sv[1].length() - 1).equals("/") ? sv[1].length() - 1 : sv[1].length());
        String port = "";
        if (sv.length == 3) {
            port = sv[2].substring(0, sv[2].length() - 1);
        }
        // The placeholders take bankcardStatus, the host and the scheme in that order, and a
        // non-empty port is appended afterwards as "&port=".
        StringBuilder redirectUrl = new StringBuilder(String.format(rootUrl, bankcardStatus, javaUrl, httpType));
        if (!"".equals(port)) {
            redirectUrl.append("&port=");
            redirectUrl.append(port);
        }
        intent.putExtra("urlString", redirectUrl.toString());
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }


    /**
     * Opens the help page without a login check, building its URL from the API URL rather than the
     * H5 URL.
     */
    public void onHelpClick(View view) {
        AppUtils.trackEvent("my_servers");
        Intent intent = new Intent();
        String serverUrl = AlaConfig.getServerProvider().getApiUrl() + "fanbei-web/app/help";
        intent.putExtra("urlString", serverUrl);
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }

    /**
     * 获取用户信息
     * 拿到绑卡数量
     */
    private void fetchUserInfo() {
        RDClient.getService(UserApi.class).getUserInfo().enqueue(new RequestCallBack<UserInfoModel>() {
            @Override
            public void onSuccess(Call<UserInfoModel> call, Response<UserInfoModel> response) {
                UserInfoModel userInfo = response.body();
                if (userInfo == null || fragment.getActivity() == null) {
                    return;
                }
                String bindCard = userInfo.getBindCard();
                if ("0".equals(bindCard)) {
                    String hit_card = fragment.getActivity().getResources().getString(R.string.user_info_hit_card);
                    bindCardText.set(hit_card);
                } else {
                    binding.tvBankCard.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.text_color_black));
                    bindCardText.set(bindCard + "张");
                }
            }
        });
    }

    /**
     * Tracks the event before the login check, so the event is recorded for logged-out users too.
     */
    public void onCardClick(View view) {
        AppUtils.trackEvent("my_card");
        if (AlaConfig.isLogin()) {
            ActivityUtils.startActivity(BankCardListActivity.class);
        } else {
            openLogin();
        }
    }

    /**
     * Registers on the AlaConfig context, and onPause unregisters from the same context. An
     * unbalanced unregister throws IllegalArgumentException. Each resume also resets the offsets
     * and schedules the card animation again.
     */
    public void onResume() {
        AlaConfig.getContext().registerReceiver(messageReceiver, new IntentFilter("action_user_changed"));
        setupScrollListener();
    }

    /**
     * cardOffset is computed in a post because the card's height is 0 until layout. For example, a
     * height of 300 gives -300*2/3 - 15 = -215. The delayed call 1.5 s later moves the card from
     * maxOffset (-1) to its resting offset.
     */
    private void setupScrollListener() {
        maxOffset = -1;
        binding.cardView.post(new Runnable() {
            @Override
            public void run() {
                cardOffset = -binding.cardView.getHeight() * 2 / 3 - 15;
                System.out.println("卡片高度" + cardOffset);
            }
        });
        AlaConfig.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateCardTo(maxOffset);
            }
        }, 1500);
        binding.scrollView.setonScrollViewListener(new CoverScrollView.ScrollViewListener() {
            @Override
            public void onScroll(float scrollY) {
                // Half the scroll distance is added to cardOffset and capped at maxOffset. For
                // example, with cardOffset -215, scrollY 100 gives -165, while scrollY 500 gives
                // 35, which is capped to -1.
                if (animationDone && scrollAllowed) {
                    int scroll = (int) (scrollY / 2);
                    scroll = cardOffset + scroll > maxOffset ? maxOffset : cardOffset + scroll;
                    currentOffset = scroll;
                    setTopMargin(currentOffset);
                }
            }

            @Override
            public void onScrollStop() {
                // Because of the cap, currentOffset cannot exceed maxOffset. At the cap, scrolling
                // pauses for 2 s before the card returns; below it, the card returns immediately.
                if (animationDone && scrollAllowed) {
                    if (currentOffset == maxOffset) {
                        scrollAllowed = false;
                        AlaConfig.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scrollAllowed = true;
                                animateCardTo(currentOffset);
                            }
                        }, 2000);
                    } else if (currentOffset < maxOffset) {
                        scrollAllowed = true;
                        animateCardTo(currentOffset);
                    }
                }
            }
        });
    }

    /**
     * The container's parent must supply LinearLayout.LayoutParams, or the cast fails.
     */
    private void setTopMargin(int scroll) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.cardContainer.getLayoutParams();
        params.topMargin = scroll;
        binding.cardContainer.setLayoutParams(params);
    }

    /**
     * Shared by both margin animations but not attached to the scale AnimatorSet. The end of the
     * first margin animation flips animationDone, so every later call to animateCardTo takes the
     * short path.
     */
    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            // The scroll view is switched with setCanScroll(false) while any card animation runs
            // and back to true when it ends.
            binding.scrollView.setCanScroll(false);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            animationDone = true;
            currentOffset = 0;
            binding.scrollView.setCanScroll(true);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    /**
     * The first call plays a 1300 ms scale bounce alongside a 900 ms margin path. For example,
     * with cardOffset -215 and a start of -1, the margin runs -1, -245, -215, -185, -215.
     */
    private void animateCardTo(int scroll) {
        if (!animationDone) {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(binding.cardView, View.SCALE_X, 0.9f, 1.1f, 1f, 0.95f, 1f,
                    1.05f, 1f, 0.98f, 1f, 1.02f, 1f);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(binding.cardView, View.SCALE_Y, 0.9f, 1.1f, 1f, 0.95f, 1f,
                    1.05f, 1f, 0.98f, 1f, 1.02f, 1f);
            animatorSet.setDuration(1300);
            animatorSet.playTogether(animatorX, animatorY);
            animatorSet.start();
            ValueAnimator valueAnimator = ValueAnimator.ofInt(scroll, cardOffset - 30, cardOffset, cardOffset + 30, cardOffset);
            valueAnimator.setDuration(900);
            valueAnimator.addListener(animatorListener);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (int) animation.getAnimatedValue();
                    setTopMargin(animatedValue);
                }
            });
            valueAnimator.start();
        } else {
            // A value above -100 means the height was not yet measured when the post ran (a height
            // of 0 gives -15), so the offset is recomputed from the current height before the 300
            // ms return.
            if (cardOffset > -100) {
                cardOffset = -binding.cardView.getHeight() * 2 / 3 - 15;
            }
            ValueAnimator valueAnimator = ValueAnimator.ofInt(scroll, cardOffset);
            valueAnimator.setDuration(300);
            valueAnimator.addListener(animatorListener);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (int) animation.getAnimatedValue();
                    setTopMargin(animatedValue);
                }
            });
            valueAnimator.start();
        }
    }


    /**
     * Emptying bindCardText blanks tvBankCard through the constructor's callback until
     * fetchUserInfo runs again.
     */
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            bindCardText.set("");
        }
    };

    public void onPause() {
        AlaConfig.getContext().unregisterReceiver(messageReceiver);
    }

    /**
     * Every tool needs a login. The QR entry starts the scanner directly only when the camera
     * permission is already granted; otherwise it requests the permission and does not start the
     * scanner.
     */
    public void onToolClick(View view) {
        if (AlaConfig.isLogin()) {
            switch (view.getId()) {
                case R.id.iv_mine_qrCode: {
                    AppUtils.trackEvent("my_saoyisao");
                    //二维码
                    if (PermissionCheck.getInstance().hasPermissions(fragment.getActivity(), Manifest.permission.CAMERA)) {
                        Intent intent = new Intent(fragment.getActivity(), QRCodeScanActivity.class);
                        fragment.getActivity().startActivityForResult(intent, 257);
                    } else {
                        PermissionCheck.getInstance().requestPermissions(fragment.getActivity(), new String[]{Manifest.permission.CAMERA}, 272);
                    }
                }
                break;
                case R.id.mine_rl_card:
                    AppUtils.trackEvent("my_fenqi");
                    ActivityUtils.startActivityForResult(fragment.getActivity(), CreditCenterActivity.class, 1280);
                    break;
                case R.id.ll_mine_bill:
                    AppUtils.trackEvent("my_bill");
                    Intent intent = new Intent();
                    // Like openCashbackPage, the host, port and scheme here follow the server
                    // config.
                    String[] sv = AlaConfig.getServerProvider().getApiUrl().split(":");
                    // The API URL is parsed the same way as in openCashbackPage, but the port,
                    // when present, is placed before httptype in the query.
                    String javaUrl = sv[1].substring(2, sv[1].endsWith("/") ? sv[1].length() - 1 : sv[1].length());
                    String serverUrl = AlaConfig.getServerProvider().getH5Url() +
                            "h5/asj/asjBrand/allBills.html?javaurl=" +
                            javaUrl +
                            (sv.length == 3 ? "&port=" + sv[2].substring(0, sv[2].length() - 1) : "") +
                            "&httptype=" +
                            sv[0];
                    intent.putExtra("urlString", serverUrl);
                    ActivityUtils.startActivityForResult(HTML5WebView.class, intent, 1280);
                    break;
                default:
                    break;
            }
        } else {
            openLogin();
        }
    }

    /**
     * 刷新消息圆点
     */
    public void refreshMessageDot() {
        if (fragment.getContext() != null) {
            long messageCount = PushDataMessageOpenReceiver.getUnreadCount(fragment.getContext(), "0");
            long noticeCount = PushDataMessageOpenReceiver.getUnreadCount(fragment.getContext(), "1");
            if (messageCount > 0 || noticeCount > 0) {
                hasNewMessage.set(true);
            } else {
                hasNewMessage.set(false);
            }
        }
    }

    /**
     * For example, 7 shows "7" and 120 shows "...". Negative counts fall through both branches and
     * leave the badge as it was.
     */
    public void setBadgeNumber(BadgeView badge, int number) {
        if (number >= 0 && number <= 99) {
            badge.setBadgeCount(number);

        } else if (number >= 100) {
            badge.setBadgeCount("...");
        }
    }

    /**
     * Failing any of the three checks opens login, including for a logged-in user whose sign URL
     * is empty. The stored mobile number and token are passed as extras for the web page.
     */
    public void onSignClick(View view) {
        if (AlaConfig.isLogin() && mineModel != null && !TextUtils.isEmpty(mineModel.getSignUrl())) {
            AppUtils.trackEvent("my_signin");
            Intent intent = new Intent();
            intent.putExtra("h5UserName", AlaConfig.getAccountProvider().getMobile());
            intent.putExtra("h5UserToken", AlaConfig.getAccountProvider().getToken());
            intent.putExtra("urlString", mineModel.getSignUrl());
            ActivityUtils.startActivityForResult(HTML5WebView.class, intent, 1280);
        } else {
            openLogin();
        }
    }

    /**
     * Starts login with an empty intent; the same request code is used by every other for-result
     * launch in this class.
     */
    private void openLogin() {
        Intent intent = new Intent();
        if (grayLogin) {
            ActivityUtils.startActivityForResult(GrayCodeLoginActivity.class, intent, 1280);
        } else {
            ActivityUtils.startActivityForResult(LoginActivity.class, intent, 1280);
        }
    }
}
