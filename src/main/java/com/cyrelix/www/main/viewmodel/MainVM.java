/*
 * Runs the main screen's bottom tab bar: it keeps five tab fragments inside R.id.main_content,
 * shows one at a time, and mirrors the selection and server-supplied tab styling into observable
 * fields that the layout binding reads. The constructor picks the first tab from the launching
 * intent, sets default titles, then fires three asynchronous requests: tab bar styling, login
 * type, and red rain rounds. Their callbacks fill bottomBarStyle and viewStyle, store the
 * login_type preference, and schedule alarms. Fragments are cached in fields and recovered by tag
 * from the FragmentManager, so instances restored after recreation are reused rather than
 * duplicated. The host activity forwards activity and permission results here, and the
 * unpaid-order bubble and red rain alarm intents are state shared across those paths.
 */
package com.cyrelix.www.main.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityMainBinding;
import com.cyrelix.www.grayloginRegister.ui.GrayCodeLoginActivity;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.model.BottomBarModel;
import com.cyrelix.www.main.model.RedPackageRainListModel;
import com.cyrelix.www.main.model.RedPackageRainModel;
import com.cyrelix.www.main.ui.HomeLoveStreetFragment;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.main.ui.MineFragment;
import com.cyrelix.www.main.ui.OperationFragment;
import com.cyrelix.www.main.ui.QRCodeScanActivity;
import com.cyrelix.www.main.ui.SortFragnemt;
import com.cyrelix.www.receiver.AlarmReceiver;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.LoginType;
import com.cyrelix.www.user.ui.LoginActivity;
import com.cyrelix.www.utils.AlarmUtils;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.Utils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.BASE64Encoder;
import com.framework.core.utils.DensityUtils;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.PermissionCheck;
import com.framework.core.utils.SPUtil;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;
import com.google.gson.JsonParseException;
import com.umeng.analytics.AnalyticsConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MainVM extends BaseVM {
    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableBoolean visible = new ObservableBoolean(true);
    /**
     * Selection flags for the tab bar; each showXxxTab method sets all four selection flags so
     * that at most one tab reads as selected.
     */
    public final ViewStyle viewStyle = new ViewStyle();
    /**
     * Server-driven icon URLs, titles and colors; filled by initTabTitles and updateTabBar.
     */
    public final BottomBarStyle bottomBarStyle = new BottomBarStyle();
    /**
     * Index order matches the "main_data_tab" extra values 0 to 4 handled in selectInitialTab, and
     * each tag is used both to add a fragment and to find it again after recreation.
     */
    private static final String[] tabTags = {"HOME", "SORT", "OPERATION", "LIFE", "MINE"};
    public final ObservableInt count = new ObservableInt();
    private FragmentManager fragmentManager;
    private Activity activity;
    private boolean tabChanged;
    private HomeLoveStreetFragment homeFragment;
    private SortFragnemt sortFragment;
    private MineFragment mineFragment;
    private OperationFragment operationFragment;
    /**
     * Same class as operationFragment; the two are told apart only by their tags, index 2 versus
     * index 3.
     */
    private OperationFragment lifeFragment;
    private ActivityMainBinding binding;
    /**
     * Null until loadTabBarInfo succeeds; showOperationTab returns early while it is null.
     */
    private BottomBarModel bottomBarModel;
    /**
     * Whenever this is non-null, bubbleTimer has been created as well, because showUnpaidBubble
     * creates or reuses the timer right after building the popup; the dismiss blocks rely on that
     * when they call bubbleTimer.cancel().
     */
    private PopupWindow bubblePopup;
    private CountDownTimer bubbleTimer;
    /**
     * Each intent's position in this list is the request code it was passed to AlarmUtils.setAlarm
     * with, and cancelRedRainAlarms replays the same positions to cancel the alarms.
     */
    private List<Intent> alarmIntents;

    /**
     * Tab selection runs first so a fragment is on screen before any network reply; the three
     * requests that follow are only enqueued, and their results arrive later through callbacks.
     */
    public MainVM(MainActivity activity, FragmentManager fragmentManager, ActivityMainBinding binding) {
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.binding = binding;
        alarmIntents = new ArrayList<>();
        selectInitialTab();
        initTabTitles();
        loadTabBarInfo();
        checkLoginType();
        fetchRedRainRounds();
    }

    /**
     * Resource defaults shown until updateTabBar replaces them with server titles; a group keeps
     * its default if the server sends no matching selected/normal pair.
     */
    private void initTabTitles() {
        bottomBarStyle.homeTitle.set(activity.getResources().getString(R.string.tab_bottom_tv_home));
        bottomBarStyle.findTitle.set(activity.getResources().getString(R.string.tab_bottom_tv_brand));
        bottomBarStyle.lifeTitle.set(activity.getResources().getString(R.string.tab_bottom_tv_group));
        bottomBarStyle.mineTitle.set(activity.getResources().getString(R.string.tab_bottom_tv_mine));
    }

    /**
     * Any value other than 1 to 4 falls through to home, including a missing extra (default 0);
     * for example 4 opens the mine tab and 7 opens home.
     */
    public void selectInitialTab() {
        int initialTab = activity.getIntent().getIntExtra("main_data_tab", 0);
        if (initialTab == 1) {
            showSortTab();
        } else if (initialTab == 2) {
            showOperationTab();
        } else if (initialTab == 3) {
            showLifeTab();
        } else if (initialTab == 4) {
            showMineTab();
        } else {
            showHomeTab();
        }
    }

    private void showHomeTab() {
        // Tapping the home tab while it is already showing skips building a new transaction.
        if (homeFragment != null && !homeFragment.isHidden()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The tag lookup comes before creation so that a fragment the FragmentManager restored is
        // reused instead of adding a second one under the same tag.
        if (homeFragment == null)
            homeFragment = (HomeLoveStreetFragment) fragmentManager.findFragmentByTag(tabTags[0]);
        if (homeFragment == null) {
            homeFragment = new HomeLoveStreetFragment();
            transaction.add(R.id.main_content, homeFragment, tabTags[0]);
        }
        // show must come after hideAllFragments because the target itself can be queued for hiding
        // there (a freshly created fragment reports not hidden); the last operation in the
        // transaction wins.
        hideAllFragments(transaction);
        transaction.show(homeFragment);
        // Home uses homeVisible as its selected flag; the other three tabs use the *Selected
        // flags.
        viewStyle.homeVisible.set(true);
        viewStyle.sortSelected.set(false);
        viewStyle.lifeSelected.set(false);
        viewStyle.mineSelected.set(false);
        // The operation icon is shrunk only while the server has configured an operation entry;
        // otherwise it gets the larger normal size.
        if (viewStyle.operationVisible.get()) {
            applyCompactBottomLayout();
        } else {
            applyNormalBottomLayout();
        }
        // commitAllowingStateLoss lets this run from network callbacks or onActivityResult after
        // state has been saved without throwing, at the cost that the switch may be lost if the
        // activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Both layouts keep a 48dp width; normal uses a 48dp height with a 1dp top margin, while
     * compact uses 34dp with no margin. Values are converted to pixels through DensityUtils.dp2px.
     */
    private void applyNormalBottomLayout() {
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) binding.operationIcon.getLayoutParams();
        params1.width = DensityUtils.dp2px(48);
        params1.height = DensityUtils.dp2px(48);
        params1.topMargin = DensityUtils.dp2px(1);
        binding.operationIcon.setLayoutParams(params1);
    }

    private void applyCompactBottomLayout() {
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) binding.operationIcon.getLayoutParams();
        params1.width = DensityUtils.dp2px(48);
        params1.height = DensityUtils.dp2px(34);
        params1.topMargin = 0;
        binding.operationIcon.setLayoutParams(params1);
    }

    /**
     * Commits run asynchronously, so isHidden still shows the state before the transaction that
     * showHomeTab just queued; a tap on an already visible home tab therefore triggers
     * refreshData, while a tap that switches from another tab does not.
     */
    public void onHomeClick(View view) {
        AppUtils.trackEvent("bottom_ihome");
        showHomeTab();

        if (homeFragment != null && !homeFragment.isHidden()) {
            homeFragment.refreshData();
        }
    }

    /**
     * Only id 0 maps to a fragment (home, which may itself still be null); every other id returns
     * null.
     */
    public Fragment getFragment(int id) {
        return id == 0 ? homeFragment : null;
    }

    public void onSortClick(View view) {
        AppUtils.trackEvent("bottom_iclassify");
        showSortTab();
    }

    /**
     * Unlike home and life, there is no early return, so every call builds and commits a
     * transaction even when the sort tab is already showing.
     */
    private void showSortTab() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (sortFragment == null)
            sortFragment = (SortFragnemt) fragmentManager.findFragmentByTag(tabTags[1]);
        if (sortFragment == null) {
            sortFragment = new SortFragnemt();
            transaction.add(R.id.main_content, sortFragment, tabTags[1]);
        }
        hideAllFragments(transaction);
        transaction.show(sortFragment);
        viewStyle.homeVisible.set(false);
        viewStyle.sortSelected.set(true);
        viewStyle.lifeSelected.set(false);
        viewStyle.mineSelected.set(false);
        applyCompactBottomLayout();
        transaction.commitAllowingStateLoss();
    }

    public void onLifeClick(View view) {
        AppUtils.trackEvent("bottom_ilife");
        showLifeTab();
    }

    /**
     * A status of "1" embeds the content URL as a tab. Any other status, including null, opens
     * that URL in HTML5WebView and leaves the current tab unchanged; for example, status "0"
     * launches the web page.
     */
    private void showOperationTab() {
        if (bottomBarModel == null) {
            return;
        }
        if (!"1".equals(bottomBarModel.getOperationPositionNomal().getStatus())) {
            Intent intent = new Intent();
            intent.putExtra("urlString", bottomBarModel.getOperationPositionNomal().getContent());
            ActivityUtils.startActivity(HTML5WebView.class, intent);
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (operationFragment == null)
            operationFragment = (OperationFragment) fragmentManager.findFragmentByTag(tabTags[2]);
        if (operationFragment == null) {
            // The content URL is baked in at creation; later tab bar reloads do not reach an
            // existing operationFragment, because the cached or tag-found instance is reused.
            operationFragment = OperationFragment.newInstance(bottomBarModel.getOperationPositionNomal().getContent());
            transaction.add(R.id.main_content, operationFragment, tabTags[2]);
        }
        operationFragment.setUserVisibleHint(true);
        hideAllFragments(transaction);
        transaction.show(operationFragment);
        // This tab clears every selection flag and leaves the operation icon size alone, so no
        // other tab appears selected while it is showing.
        viewStyle.homeVisible.set(false);
        viewStyle.sortSelected.set(false);
        viewStyle.lifeSelected.set(false);
        viewStyle.mineSelected.set(false);
        transaction.commitAllowingStateLoss();
    }

    private void showLifeTab() {
        // lifeNormalIcon is set only in updateTabBar, after bottomBarModel has been assigned, so
        // the isEmpty check keeps this line from reading the model before the tab bar reply
        // arrives.
        if (!TextUtils.isEmpty(bottomBarStyle.lifeNormalIcon.get()) && !bottomBarStyle.lifeNormalIcon.get().equals(bottomBarModel.getAsjLifeNomal().getImageUrl())) {
            bottomBarStyle.lifeNormalIcon.set(bottomBarModel.getAsjLifeNomal().getImageUrl());
        }
        // As with home, a tap while the life tab is already showing does nothing beyond the icon
        // refresh above.
        if (lifeFragment != null && !lifeFragment.isHidden()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (lifeFragment == null)
            lifeFragment = (OperationFragment) fragmentManager.findFragmentByTag(tabTags[3]);
        if (lifeFragment == null) {
            // Built once from the server provider's H5 base URL plus a fixed page path and query;
            // the fragment keeps this URL for its lifetime.
            lifeFragment = OperationFragment.newInstance(AlaConfig.getServerProvider().getH5Url()
                    + "h5/asj/asjLife/asjLife.html?javaurl=test.shop.example&port=80&httptype=http&showTitle=false");
            transaction.add(R.id.main_content, lifeFragment, tabTags[3]);
        }
        lifeFragment.setUserVisibleHint(true);
        hideAllFragments(transaction);
        transaction.show(lifeFragment);
        viewStyle.homeVisible.set(false);
        viewStyle.sortSelected.set(false);
        viewStyle.lifeSelected.set(true);
        viewStyle.mineSelected.set(false);
        applyCompactBottomLayout();
        transaction.commitAllowingStateLoss();
    }

    /**
     * Like sort, there is no visibility short-circuit; every call commits a transaction.
     */
    private void showMineTab() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (mineFragment == null)
            mineFragment = (MineFragment) fragmentManager.findFragmentByTag(tabTags[4]);
        if (mineFragment == null) {
            mineFragment = new MineFragment();
            transaction.add(R.id.main_content, mineFragment, tabTags[4]);
        }
        mineFragment.setUserVisibleHint(true);
        hideAllFragments(transaction);
        transaction.show(mineFragment);
        viewStyle.homeVisible.set(false);
        viewStyle.sortSelected.set(false);
        viewStyle.lifeSelected.set(false);
        viewStyle.mineSelected.set(true);
        applyCompactBottomLayout();
        transaction.commitAllowingStateLoss();
    }

    public void onMineClick(View view) {
        AppUtils.trackEvent("bottom_imy");
        // Opening the mine tab counts as having seen the unpaid-order bubble, so it is dismissed
        // and its countdown stopped before switching.
        if (bubblePopup != null && bubblePopup.isShowing()) {
            bubblePopup.dismiss();
            bubblePopup = null;
            bubbleTimer.cancel();
        }
        showMineTab();
    }

    public void onOperationClick(View view) {
        AppUtils.trackEvent("bottom_iposition");
        showOperationTab();
    }

    /**
     * First resolves any still-null field by tag, using instanceof so a missing or differently
     * typed fragment leaves the field null, then queues a hide for each known fragment that is
     * currently visible. As a side effect, the fields are populated for later calls.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (homeFragment == null) {
            Fragment home = fragmentManager.findFragmentByTag(tabTags[0]);
            if (home instanceof HomeLoveStreetFragment) homeFragment = (HomeLoveStreetFragment) home;
        }
        if (sortFragment == null) {
            Fragment sort = fragmentManager.findFragmentByTag(tabTags[1]);
            if (sort instanceof SortFragnemt) sortFragment = (SortFragnemt) sort;
        }
        if (operationFragment == null) {
            Fragment operation = fragmentManager.findFragmentByTag(tabTags[2]);
            if (operation instanceof OperationFragment)
                operationFragment = (OperationFragment) operation;
        }
        if (lifeFragment == null) {
            Fragment life = fragmentManager.findFragmentByTag(tabTags[3]);
            if (life instanceof OperationFragment) lifeFragment = (OperationFragment) life;
        }
        if (mineFragment == null) {
            Fragment mine = fragmentManager.findFragmentByTag(tabTags[4]);
            if (mine instanceof MineFragment) mineFragment = (MineFragment) mine;
        }
        if (homeFragment != null && !homeFragment.isHidden())
            transaction.hide(homeFragment);
        if (sortFragment != null && !sortFragment.isHidden())
            transaction.hide(sortFragment);
        if (operationFragment != null && !operationFragment.isHidden()) {
            transaction.hide(operationFragment);
        }
        if (lifeFragment != null && !lifeFragment.isHidden())
            transaction.hide(lifeFragment);
        if (mineFragment != null && !mineFragment.isHidden())
            transaction.hide(mineFragment);
    }

    /**
     * Bound by the layout; operationVisible records whether the server supplied an operation entry
     * with content and is read by showHomeTab to choose the icon size.
     */
    public class ViewStyle {
        public final ObservableBoolean topVisible = new ObservableBoolean(true);
        public final ObservableBoolean homeVisible = new ObservableBoolean(true);
        public final ObservableBoolean sortSelected = new ObservableBoolean(false);
        public final ObservableBoolean lifeSelected = new ObservableBoolean(false);
        public final ObservableBoolean mineSelected = new ObservableBoolean(false);
        public final ObservableBoolean operationVisible = new ObservableBoolean(false);
    }

    /**
     * Five groups of strings exactly as received from the server; icons and colors stay null until
     * updateTabBar sets them, while titles start from the resource defaults.
     */
    public class BottomBarStyle {
        public final ObservableField<String> homeSelectedIcon = new ObservableField<>();
        public final ObservableField<String> homeNormalIcon = new ObservableField<>();
        public final ObservableField<String> homeTitle = new ObservableField<>();
        public final ObservableField<String> homeSelectedColor = new ObservableField<>();
        public final ObservableField<String> homeNormalColor = new ObservableField<>();

        public final ObservableField<String> findSelectedIcon = new ObservableField<>();
        public final ObservableField<String> findNormalIcon = new ObservableField<>();
        public final ObservableField<String> findTitle = new ObservableField<>();
        public final ObservableField<String> findSelectedColor = new ObservableField<>();
        public final ObservableField<String> findNormalColor = new ObservableField<>();

        public final ObservableField<String> lifeSelectedIcon = new ObservableField<>();
        public final ObservableField<String> lifeNormalIcon = new ObservableField<>();
        public final ObservableField<String> lifeTitle = new ObservableField<>();
        public final ObservableField<String> lifeSelectedColor = new ObservableField<>();
        public final ObservableField<String> lifeNormalColor = new ObservableField<>();

        public final ObservableField<String> operationIcon = new ObservableField<>();
        public final ObservableField<String> mineSelectedIcon = new ObservableField<>();
        public final ObservableField<String> mineNormalIcon = new ObservableField<>();
        public final ObservableField<String> mineTitle = new ObservableField<>();
        public final ObservableField<String> mineSelectedColor = new ObservableField<>();
        public final ObservableField<String> mineNormalColor = new ObservableField<>();
    }

    /**
     * Dispatches on the request code. 257 is the code this class uses when launching
     * QRCodeScanActivity, so its branch handles scan results. The 1536 branch acts only on
     * RESULT_OK, while the others run for any result code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1280) {
            // The popup is dismissed and its timer cancelled before the mine data reloads,
            // matching what onMineClick does.
            if (bubblePopup != null && bubblePopup.isShowing()) {
                bubblePopup.dismiss();
                bubblePopup = null;
                bubbleTimer.cancel();
            }
            refreshMineTab();
        } else if (requestCode == 257) {
            // A cancelled scan can return no intent or no extras; both cases end without feedback.
            if (data == null) return;
            Bundle extras = data.getExtras();
            if (extras == null) return;
            String result = extras.getString("result_content");
            if (MiscUtils.isNotEmpty(result)) {
                Intent webBrows = new Intent();
                try {
                    // The scanned text is Base64-decoded and then parsed as JSON carrying "type"
                    // and "url". Any exception from decoding, parsing or launching drops into the
                    // catch below.
                    com.alibaba.fastjson.JSONObject jsons = com.alibaba.fastjson.JSONObject.parseObject(BASE64Encoder.decodeString(result));
                    String type = jsons.getString("type");
                    String url = jsons.getString("url");
                    // For "TRADE" the url is treated as a path appended to the server base URL:
                    // base B and url P give the string B followed directly by P. Any other type
                    // opens url exactly as scanned.
                    if ("TRADE".equals(type)) {
                        String urlString = AlaConfig.getServerProvider().getBaseUrl();
                        urlString = urlString.substring(0, urlString.length()) + url;
                        webBrows.putExtra("urlString", urlString);
                        ActivityUtils.startActivity(activity, HTML5WebView.class, webBrows);
                    } else {
                        webBrows.putExtra("urlString", url);
                        ActivityUtils.startActivity(activity, HTML5WebView.class, webBrows);
                    }
                } catch (Exception e) {
                    // After the error toast, the user is sent back to scanning if the camera is
                    // granted and they are logged in, to a login screen if they are not, or to a
                    // camera permission request otherwise. A rescan returns to this same 257
                    // branch.
                    UIUtils.showToast(activity.getResources().getString(R.string.tip_code_scan_trade_error));
                    if (PermissionCheck.getInstance().hasPermissions(activity, "android.permission.CAMERA")) {
                        if (AlaConfig.isLogin()) {
                            Intent codeIntent = new Intent(activity, QRCodeScanActivity.class);
                            activity.startActivityForResult(codeIntent, 257);
                        } else {
                            // Written only as a boolean by checkLoginType; it is null until that
                            // request has succeeded, which routes to LoginActivity.
                            Object loginType = SPUtil.getValue("login_type");
                            if (loginType != null && (Boolean) loginType)
                                ActivityUtils.startActivity(GrayCodeLoginActivity.class);
                            else ActivityUtils.startActivity(LoginActivity.class);
                        }
                    } else {
                        PermissionCheck.getInstance().requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 43690);
                    }
                }
            }
        } else if (requestCode == 1284) {
            // Reloading the tab bar also re-evaluates the unpaid count, so the bubble appears or
            // disappears, before the mine data is refreshed.
            loadTabBarInfo();
            refreshMineTab();
        } else if (requestCode == 1536 && Activity.RESULT_OK == resultCode) {
            String code = data.getStringExtra("content");
            Utils.processResultContent(code);
        }
    }

    /**
     * Does nothing if the mine tab has never been created or its view model is not available yet.
     */
    private void refreshMineTab() {
        if (mineFragment != null
                && mineFragment.getViewModel() != null)
            mineFragment.getViewModel().fetchMineInfo();
    }

    /**
     * Only request code 272 is acted on; it opens the scanner under code 257 so the result comes
     * back through onActivityResult.
     */
    public void onPermissionResult(int requestCode) {
        if (requestCode == 272) {//扫码
            Intent intent = new Intent(activity, QRCodeScanActivity.class);
            activity.startActivityForResult(intent, 257);
        }
    }

    /**
     * The channel code is sent only when one is available, so an empty channel produces an empty
     * parameter object. A successful reply goes to updateTabBar, and this runs both at
     * construction and for request code 1284.
     */
    private void loadTabBarInfo() {
        String channel = AnalyticsConfig.getChannel(activity);
        JSONObject params = new JSONObject();
        if (MiscUtils.isNotEmpty(channel))
            params.put("channelCode", channel);
        RDClient.getService(MainApi.class).getTabbarInfor(params)
                .enqueue(new RequestCallBack<BottomBarModel>() {

                    @Override
                    public void onSuccess(Call<BottomBarModel> call, Response<BottomBarModel> response) {
                        updateTabBar(response.body());
                    }
                });
    }

    /**
     * The device id is sent; a reply of "new" stores true and any other value stores false, which
     * later picks GrayCodeLoginActivity versus LoginActivity after a failed scan.
     */
    private void checkLoginType() {
        JSONObject params = new JSONObject();
        params.put("deviceId", InfoUtils.getDeviceId());
        RDClient.getService(UserApi.class).loginFront(params).enqueue(new RequestCallBack<LoginType>() {
            @Override
            public void onSuccess(Call<LoginType> call, Response<LoginType> response) {
                LoginType loginType = response.body();
                if ("new".equals(loginType.getLoginType())) {
                    SPUtil.setValue("login_type", true);
                } else {
                    SPUtil.setValue("login_type", false);
                }
            }
        });
    }

    /**
     * A null body leaves all previous styling in place. Each tab group is updated only when both
     * its selected and normal entries are present, so a partial reply keeps that group's earlier
     * values.
     */
    private void updateTabBar(BottomBarModel barModel) {
        if (barModel == null) return;
        this.bottomBarModel = barModel;
        if (bottomBarModel.getAsjHomeSelected() != null && bottomBarModel.getAsjHomeNomal() != null) {
            bottomBarStyle.homeSelectedIcon.set(bottomBarModel.getAsjHomeSelected().getImageUrl());
            bottomBarStyle.homeNormalIcon.set(bottomBarModel.getAsjHomeNomal().getImageUrl());
            bottomBarStyle.homeTitle.set(bottomBarModel.getAsjHomeNomal().getTitle());
            bottomBarStyle.homeSelectedColor.set(bottomBarModel.getAsjHomeSelected().getTitleColor());
            bottomBarStyle.homeNormalColor.set(bottomBarModel.getAsjHomeNomal().getTitleColor());
        }
        if (bottomBarModel.getAsjFindSelected() != null && bottomBarModel.getAsjFindNomal() != null) {
            bottomBarStyle.findSelectedIcon.set(bottomBarModel.getAsjFindSelected().getImageUrl());
            bottomBarStyle.findNormalIcon.set(bottomBarModel.getAsjFindNomal().getImageUrl());
            bottomBarStyle.findTitle.set(bottomBarModel.getAsjFindNomal().getTitle());
            bottomBarStyle.findSelectedColor.set(bottomBarModel.getAsjFindSelected().getTitleColor());
            bottomBarStyle.findNormalColor.set(bottomBarModel.getAsjFindNomal().getTitleColor());
        }
        // The operation slot counts as visible only when its entry and its content URL are both
        // present; a missing image URL still marks it visible.
        if (bottomBarModel.getOperationPositionNomal() != null && bottomBarModel.getOperationPositionNomal().getContent() != null) {
            viewStyle.operationVisible.set(true);
            bottomBarStyle.operationIcon.set(bottomBarModel.getOperationPositionNomal().getImageUrl());
            applyCompactBottomLayout();
        } else {
            viewStyle.operationVisible.set(false);
        }
        if (bottomBarModel.getAsjLifeSelected() != null && bottomBarModel.getAsjLifeNomal() != null) {
            bottomBarStyle.lifeSelectedIcon.set(bottomBarModel.getAsjLifeSelected().getImageUrl());
            bottomBarStyle.lifeNormalIcon.set(bottomBarModel.getAsjLifeNomal().getImageUrl());
            bottomBarStyle.lifeTitle.set(bottomBarModel.getAsjLifeNomal().getTitle());
            bottomBarStyle.lifeSelectedColor.set(bottomBarModel.getAsjLifeSelected().getTitleColor());
            bottomBarStyle.lifeNormalColor.set(bottomBarModel.getAsjLifeNomal().getTitleColor());
        }
        if (bottomBarModel.getAsjMainSelected() != null && bottomBarModel.getAsjMainNomal() != null) {
            bottomBarStyle.mineSelectedIcon.set(bottomBarModel.getAsjMainSelected().getImageUrl());
            bottomBarStyle.mineNormalIcon.set(bottomBarModel.getAsjMainNomal().getImageUrl());
            bottomBarStyle.mineTitle.set(bottomBarModel.getAsjMainNomal().getTitle());
            bottomBarStyle.mineSelectedColor.set(bottomBarModel.getAsjMainSelected().getTitleColor());
            bottomBarStyle.mineNormalColor.set(bottomBarModel.getAsjMainNomal().getTitleColor());
            // A nonzero count replaces any showing bubble with a fresh one, so a reload from 2 to
            // 3 unpaid orders leaves a single popup showing 3. A zero count just dismisses it.
            // Neither happens unless the mine entries are present.
            if (bottomBarModel.getNoFinishOrderCount() != 0) {
                if (bubblePopup != null && bubblePopup.isShowing()) {
                    bubblePopup.dismiss();
                    bubblePopup = null;
                    bubbleTimer.cancel();
                }
                showUnpaidBubble(binding.mineIcon, bottomBarModel.getNoFinishOrderCount());
            } else {
                if (bubblePopup != null && bubblePopup.isShowing()) {
                    bubblePopup.dismiss();
                    bubblePopup = null;
                    bubbleTimer.cancel();
                }
            }
        }
    }

    /**
     * The popup is sized from the measured text plus 10dp of horizontal and 15dp of vertical
     * padding on each side; for example, with 60px of text and dp2px(10) = 30, the width is 60 + 2
     * * 30 = 120px.
     */
    private void showUnpaidBubble(View anchor, int count) {
        TextView bubbleView = new TextView(activity);
        FrameLayout.LayoutParams textViewTextParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textViewTextParams.gravity = Gravity.CENTER;
        bubbleView.setLayoutParams(textViewTextParams);
        bubbleView.setGravity(Gravity.CENTER);
        bubbleView.setText(String.format(activity.getResources().getString(R.string.un_paid), count));
        bubbleView.setMaxLines(1);
        bubbleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        bubbleView.setTextColor(ContextCompat.getColor(activity, R.color.white));

        int textWidth = (int) bubbleView.getPaint().measureText(bubbleView.getText().toString());
        int textHeight = (int) (bubbleView.getPaint().descent() - bubbleView.getPaint().ascent());
        int popupWidth = textWidth + DensityUtils.dp2px(10) * 2;
        int popupHeight = textHeight + DensityUtils.dp2px(15) * 2;
        // WRAP_CONTENT is used only if a computed size comes out as zero.
        bubblePopup = new PopupWindow(bubbleView, popupWidth == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : popupWidth,
                popupHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : popupHeight);
        // Non-focusable and not outside-touchable, so the popup does not take key focus and
        // touches outside it reach the activity.
        bubblePopup.setOutsideTouchable(false);
        bubblePopup.setFocusable(false);
        bubblePopup.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.bubble_ff6e34));

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // place the bubble above the mine tab icon
        int xOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, activity.getResources().getDisplayMetrics());
        int yOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, activity.getResources().getDisplayMetrics());
        // The popup's right edge lines up with the right edge of the mine tab (assuming the icon
        // is centered in it), shifted left by xOffset. For example, with anchor x 900, icon 72,
        // tab 216 and popup 120, (216 - 72) / 2 = 72 and 120 - 72 - 72 = -24, so x = 924 -
        // xOffset.
        int x = location[0] - (popupWidth - binding.mineIcon.getWidth() - (binding.mineTab.getWidth() - binding.mineIcon.getWidth()) / 2) - xOffset;
        // The top is popupHeight above the icon's top, then moved down by yOffset so the bubble
        // overlaps the icon slightly.
        bubblePopup.showAtLocation(anchor, Gravity.NO_GRAVITY,
                x, location[1] - popupHeight + yOffset);


        // The timer is created once and reused across bubbles; each call restarts it for a 32
        // second window with 1 second ticks.
        if (bubbleTimer == null) {
            bubbleTimer = new CountDownTimer(32000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The condition holds when 1000 to 1999 ms remain, for example 1500 / 1000 - 1
                    // = 0, so the bubble closes roughly 30 seconds after it appears, and onFinish
                    // serves as a fallback.
                    if (0 == millisUntilFinished / 1000 - 1) {
                        if (bubblePopup != null && bubblePopup.isShowing()) {
                            bubblePopup.dismiss();
                            bubblePopup = null;
                            bubbleTimer.cancel();
                        }
                    }
                }

                @Override
                public void onFinish() {
                    if (bubblePopup != null && bubblePopup.isShowing()) {
                        bubblePopup.dismiss();
                        bubblePopup = null;
                        bubbleTimer.cancel();
                    }
                }
            };
        }
        bubbleTimer.start();
    }

    /**
     * Toggles the bound visible flag; it is not used elsewhere in this class.
     */
    public void setVisible(boolean visible) {
        this.visible.set(visible);
    }

    /**
     * The cache is considered fresh only when the stored timestamp falls on today's date. A
     * missing timestamp defaults to 0, which formats to a different day and so triggers a network
     * fetch.
     */
    private void loadRedRainCache() {
        long defCacheTime = 0;
        long cacheTime = MiscUtils.getSpLong("ala_51fanbei", "json_red_rain_time", defCacheTime);
        String cacheTimeStr = AppUtils.formatDay(cacheTime);

        String currentTimeStr = AppUtils.getToday();

        if (!currentTimeStr.equals(cacheTimeStr)) {
            fetchRedRainRounds();
        } else {//从缓存中获取
            String redRainRounds = MiscUtils.getSpString("ala_51fanbei", "json_red_rain_rounds", "");
            RedPackageRainListModel redRainModelLists = null;

            // An empty cache string or a parse failure leaves the list null, and then nothing is
            // scheduled.
            if (MiscUtils.isNotEmpty(redRainRounds)) {
                try {
                    redRainModelLists = JSON.parseObject(redRainRounds, RedPackageRainListModel.class);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
            }
            if (redRainModelLists != null) {
                List<RedPackageRainModel> redPackageRainModels = redRainModelLists.getRounds();
                scheduleRedRain(redPackageRainModels);
            }
        }
    }

    /**
     * Rounds that started within a short window are opened immediately; future rounds get an
     * alarm. requestIndex counts only future rounds, so their request codes run 0, 1, 2 and so on
     * without gaps. For example, with rounds [long past, just started, future A, future B], A gets
     * 0 and B gets 1.
     */
    private void scheduleRedRain(List<RedPackageRainModel> roundList) {
        long currentTime = System.currentTimeMillis();
        if (MiscUtils.isNotEmpty(roundList)) {
            int requestIndex = 0;
            for (int i = 0; i < roundList.size(); i++) {
                RedPackageRainModel redRainModel = roundList.get(i);
                long startTime = redRainModel.getGmtStart();
                // The window is measured by AppUtils.timeBetween in its own units; a round that
                // started more than that long ago gets neither a page nor an alarm.
                if (currentTime > startTime && AppUtils.timeBetween(startTime, currentTime) < 3) {
                    int closeRainId = MiscUtils.getSpInt("ala_51fanbei", "json_red_rain_close", -1);
                    // The stored id is the highest round the user closed (default -1); for
                    // example, with 5 stored, round 6 opens but round 5 does not.
                    if (closeRainId < redRainModel.getId()) {
                        String urlString = AlaConfig.getServerProvider().getBaseUrl();
                        String url = urlString + "/fanbei-web/activity/redRainActivity?showTitle=false";
                        AlarmUtils.onRainOpened(redRainModel.getId());
                        Intent home = new Intent();
                        home.putExtra("rainId", redRainModel.getId());
                        home.putExtra("urlString", url);
                        ActivityUtils.startActivity(HTML5WebView.class, home);
                    }
                }
                // This is a separate check rather than an else branch; a round whose start time
                // equals the current time matches neither condition.
                if (currentTime < startTime) {
                    Intent rainReceiver = new Intent(activity, AlarmReceiver.class);
                    rainReceiver.setAction("red_rain");
                    rainReceiver.putExtra("rainId", redRainModel.getId());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(startTime);
                    calendar.add(Calendar.SECOND, -10);//提前10s触发
                    AlarmUtils.setAlarm(AlaConfig.getContext(), calendar.getTimeInMillis(), requestIndex, rainReceiver);
                    alarmIntents.add(rainReceiver);
                    requestIndex++;
                }
            }
            // The whole accumulated list is saved, in the same order that cancelRedRainAlarms uses
            // to rebuild request codes.
            AlarmUtils.saveAlarmIntents(alarmIntents);
        }
    }

    /**
     * Rounds from the server are scheduled directly; an empty or missing round list schedules
     * nothing.
     */
    private void fetchRedRainRounds() {
        RDClient.getService(MainApi.class).getRedRainRounds().enqueue(new RequestCallBack<RedPackageRainListModel>() {
            @Override
            public void onSuccess(Call<RedPackageRainListModel> call, Response<RedPackageRainListModel> response) {
                if (response == null) return;
                if (MiscUtils.isNotEmpty(response.body().getRounds())) {
                    scheduleRedRain(response.body().getRounds());
                }
            }
        });
    }

    /**
     * The JSON is built on the calling thread, and only the preference write runs in the
     * background, under the same key that loadRedRainCache reads.
     */
    private void cacheRedRainRounds(List<RedPackageRainModel> roundList) {
        RedPackageRainListModel redPackageRainListModel = new RedPackageRainListModel();
        redPackageRainListModel.setRounds(roundList);
        final String json = JSON.toJSONString(redPackageRainListModel);
        AlaConfig.executeInBackground(new Runnable() {
            @Override
            public void run() {
                MiscUtils.putSpString("ala_51fanbei", "json_red_rain_rounds", json);
            }
        });
    }

    /**
     * Walks alarmIntents in insertion order so that each intent is cancelled with the same request
     * index it was set with in scheduleRedRain.
     */
    public void cancelRedRainAlarms() {
        int requestIndex = 0;
        for (Intent intent : alarmIntents) {
            AlarmUtils.cancelAlarm(AlaConfig.getContext(), requestIndex, intent);
            requestIndex++;
        }
    }
}
