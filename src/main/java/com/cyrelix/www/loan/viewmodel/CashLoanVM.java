/*
 * Backs the cash-loan screen by holding observable fields that the layout binds to, driving an
 * embedded web view that shows the borrow index page, and turning MainApi responses into the
 * visible loan state. A refresh first asks the server for the page type, stored in pageType with
 * the new V2 model as fallback, and that type picks one of four home-info requests. Each success
 * stores the reply in loanModel, refills banners and calls updateLoanState, which decides which
 * panel is shown: borrowing, apply, transferred, overdue or finish. Amount changes from the seek
 * bar or the typed input go through setProgress or ActionListener into updateRepaymentAmount, and
 * for the V1 and V2 page types also into a goods request whose result feeds updateGoodsInfo. Most
 * handlers read loanModel and pageType directly, so they expect a home-info reply to have arrived.
 * Every startActivityForResult call here uses request code 768.
 */
package com.cyrelix.www.loan.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.tongdun.android.shell.FMAgent;

import com.cyrelix.www.R;
import com.cyrelix.www.auth.AuthApi;
import com.cyrelix.www.business.ui.CreditPromoteActivity;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.business.model.RiskEnumStatus;
import com.cyrelix.www.business.ui.InvitationActivity;
import com.cyrelix.www.business.ui.RRIdAuthActivity;
import com.cyrelix.www.business.ui.StageRefundActivity;
import com.cyrelix.www.databinding.ActivityCashLoanBinding;
import com.cyrelix.www.goods.ui.TaoBaoActivity;
import com.cyrelix.www.grayloginRegister.ui.GrayCodeLoginActivity;
import com.cyrelix.www.jsmethod.JSToJava;
import com.cyrelix.www.loan.model.DeferredStatusEnum;
import com.cyrelix.www.loan.model.VerifyLoanModel;
import com.cyrelix.www.loan.ui.CashLoanDetailActivity;
import com.cyrelix.www.loan.ui.LoanRecordActivity;
import com.cyrelix.www.loan.ui.VerifyLoanActivity;
import com.cyrelix.www.loan.ui.RenewalActivity;
import com.cyrelix.www.loan.ui.RenewalLegalActivity;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.main.model.CashGoodsListModel;
import com.cyrelix.www.main.model.CashGoodsModel;
import com.cyrelix.www.main.model.CashLegalChargeInfo;
import com.cyrelix.www.main.model.CashLoanModel;
import com.cyrelix.www.main.model.CashPageTypeModel;
import com.cyrelix.www.main.model.ListScrollBarModel;
import com.cyrelix.www.main.model.LoanDayEnum;
import com.cyrelix.www.main.model.LoanDayModel;
import com.cyrelix.www.main.model.LoanStatusEnum;
import com.cyrelix.www.main.model.ScrollBarModel;
import com.cyrelix.www.main.ui.CashOrderRecordActivity;
import com.cyrelix.www.main.ui.CashloanOrderConfirmActivity;
import com.cyrelix.www.main.ui.CashloanOrderConfirmV2Activity;
import com.cyrelix.www.module.auth.AuthUtils;
import com.cyrelix.www.module.auth.model.AuthModel;
import com.cyrelix.www.shoppingMall.ui.ShoppingMallActivity;
import com.cyrelix.www.user.ui.BankCardAddIdActivity;
import com.cyrelix.www.user.ui.LoginActivity;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.FormatUtils;
import com.cyrelix.www.utils.BubblePopUtils;
import com.cyrelix.www.utils.Event;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.utils.Permissions;
import com.cyrelix.www.widget.HTML5WebView;
import com.cyrelix.www.widget.MarqueeView;
import com.cyrelix.www.widget.dialog.CashLoanGoodsSelectDialog;
import com.cyrelix.www.widget.dialog.CashLoanVipDialog;
import com.cyrelix.www.widget.dialog.RedPackageDialog;
import com.cyrelix.www.widget.dialog.SteadBuyTipsDialog;
import com.cyrelix.www.widget.dialog.TipsDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bqs.risk.df.android.BqsDF;
import com.framework.core.config.AlaConfig;
import com.framework.core.config.AlaUrl;
import com.framework.core.location.LocationUtils;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.protocol.AlaProtocolHandler;
import com.framework.core.protocol.ProtocolUtils;
import com.framework.core.protocol.data.ProtocolData;
import com.framework.core.protocol.webclient.AlaWebChromeClient;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.DensityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.PermissionCheck;
import com.framework.core.utils.SPUtil;
import com.framework.core.utils.StatisticsUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;
import com.framework.core.vm.ViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements OpenNativeHandler so that, once passed to registerNativeHandler, openNative receives
 * native calls routed through ProtocolUtils from web content.
 */
public class CashLoanVM extends BaseVM
        implements ProtocolUtils.OpenNativeHandler, ViewModel {
    /**
     * Broadcast action that registerUserReceiver listens for; on receipt userChangedReceiver drops
     * the screen back to the empty default state.
     */
    public final static String ACTION_USER_CHANGED = "action_user_changed";
    /**
     * These three flags choose the borrowing panel; updateLoanState first clears all three and
     * then sets at most one of them, based on pageType.
     */
    public final ObservableBoolean showDefaultState = new ObservableBoolean();
    public final ObservableBoolean showNewV1Page = new ObservableBoolean();
    public final ObservableBoolean showNewV2Page = new ObservableBoolean();
    public final ObservableField<String> amountText = new ObservableField<>();

    public final ObservableField<String> minAmountText = new ObservableField<>();
    public final ObservableField<String> maxAmountText = new ObservableField<>();
    /**
     * Text of the typed amount field; onAmountInputCancel empties it.
     */
    public final ObservableField<String> inputText = new ObservableField<>();
    /**
     * While true, the day, seek-bar and loan handlers treat a tap as "close the input" first;
     * doLoan does nothing but close it in that case.
     */
    public final ObservableBoolean amountInputShown = new ObservableBoolean();
    public final ObservableBoolean amountInputFocused = new ObservableBoolean();
    /**
     * Set by updateRepaymentAmount; the two legal variants below are set by updateGoodsInfo, and
     * pageType decides which one of those two is written.
     */
    public final ObservableField<Spannable> repaymentAmountText = new ObservableField<>();
    public final ObservableField<Spannable> repaymentLegalText = new ObservableField<>();
    public final ObservableField<Spannable> repaymentLegalTextV2 = new ObservableField<>();

    /**
     * repaymentInfoText comes from updateRepaymentAmount, while the Line and LineCopy fields
     * always receive the same string from updateGoodsInfo.
     */
    public final ObservableField<String> repaymentInfoText = new ObservableField<>();
    public final ObservableField<String> repaymentInfoLine = new ObservableField<>();
    public final ObservableField<String> repaymentInfoLineCopy = new ObservableField<>();

    public final ObservableBoolean showApplyStatus = new ObservableBoolean();
    public final ObservableBoolean showTransferredStatus = new ObservableBoolean();

    /**
     * Progress in percent, 0 to 100, which the seek bar binds to; updateStatusSteps reuses it as a
     * step indicator with 25, 50 or 100.
     */
    public final ObservableInt amountProgress = new ObservableInt();
    /**
     * Cleared and refilled from loanModel's banner list on each successful home-info reply.
     */
    public final ObservableList<BannerModel> banners = new ObservableArrayList<>();
    /**
     * Listener holders read by the binding adapters; the constructor fills each of them once.
     */
    public final ObservableField<ViewBindingAdapter.OnActionDoneListener> actionDoneListener = new ObservableField<>();
    public final ObservableField<ViewBindingAdapter.OnProgressChangeListener> progressChangeListener = new ObservableField<>();
    public final ObservableField<ViewBindingAdapter.BannerListener> bannerListener = new ObservableField<>();
    public final ObservableField<ViewBindingAdapter.CheckWatch> checkWatcher = new ObservableField<>();

    /**
     * The two day icons are switched by selectLoanDay, so one shows as selected and the other as
     * unselected.
     */
    public final ObservableField<Drawable> firstDayIcon = new ObservableField<>();
    public final ObservableField<Drawable> secondDayIcon = new ObservableField<>();

    /**
     * Step icons and text colours for the three-step progress display, written only by
     * updateStatusSteps.
     */
    public final ObservableField<Drawable> stepOneIcon = new ObservableField<>();
    public final ObservableField<Drawable> stepTwoIcon = new ObservableField<>();
    public final ObservableField<Drawable> stepThreeIcon = new ObservableField<>();

    public final ObservableInt stepOneColor = new ObservableInt();
    public final ObservableInt stepTwoColor = new ObservableInt();
    public final ObservableInt stepThreeColor = new ObservableInt();

    public final ObservableField<String> commitInfoText = new ObservableField<>();

    public final ObservableField<String> returnAmountText = new ObservableField<>();
    public final ObservableField<Spannable> deadlineDayText = new ObservableField<>();
    public final ObservableField<String> repaymentDayLimitText = new ObservableField<>();

    public final ObservableField<String> overdueInfoText = new ObservableField<>();
    public final ObservableField<Spannable> overdueDayText = new ObservableField<>();
    public final ObservableField<String> overdueDayLimitText = new ObservableField<>();

    public final ObservableField<String> repaymentTipsText = new ObservableField<>();
    public final ObservableField<String> safeInfoText = new ObservableField<>();
    /**
     * Filled by buildFinishSteps: the safe-info line first, then the three finish-step strings.
     */
    public final ObservableField<ArrayList<String>> finishSteps = new ObservableField<>();

    public final ObservableBoolean showOverdue = new ObservableBoolean();
    public final ObservableBoolean showRenewalActive = new ObservableBoolean();
    public final ObservableBoolean showRenewalPending = new ObservableBoolean();

    public final ObservableField<String> finishMoneyText = new ObservableField<>();
    public final ObservableField<String> finishNumberText = new ObservableField<>();

    public final ObservableBoolean showFinish = new ObservableBoolean();
    public final ObservableBoolean showRepayingTip = new ObservableBoolean();
    public final ObservableField<String> repayingMoneyText = new ObservableField<>();
    public final ObservableField<String> repayButtonText = new ObservableField<>();
    public final ObservableBoolean showRepayButton = new ObservableBoolean();

    /**
     * hasCoupon follows whether loanModel carries a coupon id, useCoupon mirrors the checkbox
     * through CheckListener, and repayEnabled is false while a repayment is already in progress.
     */
    public final ObservableBoolean hasCoupon = new ObservableBoolean(false);
    public final ObservableBoolean useCoupon = new ObservableBoolean(false);
    public ObservableBoolean repayEnabled = new ObservableBoolean(false);

    /**
     * Text and visibility of the single-line scroll bar from loanModel, plus the separate marquee
     * tip, which requestHomeScrollBar shows only while the supermarket panel is hidden.
     */
    public ObservableField<String> scrollBarText = new ObservableField<>();
    public ObservableBoolean showScrollBar = new ObservableBoolean();
    public ObservableBoolean showScrollBarTip = new ObservableBoolean(false);

    public final ObservableField<String> goodsName = new ObservableField<>();
    public final ObservableField<String> goodsAmountText = new ObservableField<>();
    /**
     * True for the V1 and V2 page types and false for any other type; requestCashPageType sets it
     * before it starts the home-info request.
     */
    public final ObservableBoolean showLegalPage = new ObservableBoolean(true);

    public final ObservableField<String> firstDayLimitText = new ObservableField<>();
    public final ObservableField<String> secondDayLimitText = new ObservableField<>();

    /**
     * Visibility of the petty-loan entry; loadBorrowPage recomputes it from showBldIndex and
     * pettyLoanClicked.
     */
    public final ObservableBoolean showPettyLoanEntry = new ObservableBoolean(true);

    private static final String logTag = "cashLoanFragment";
    private static final String html5ShareKey = "html5_share";
    /**
     * Local asset page that onPageFinished compares against to track whether the error page is
     * showing.
     */
    private static final String errorPageUrl = "file:///android_asset/fw/error_page/error.htm";

    private FragmentActivity activity;
    private ActivityCashLoanBinding binding;
    private HTML5WebView webView;
    private boolean html5ShareEnabled;
    private ProgressBar progressBar;
    private AlaProtocolHandler protocolHandler;
    private ProtocolData protocolData;
    private CashLoanModel loanModel;
    /**
     * Intent extra from the host activity; the value "0" hides the petty-loan entry, and
     * openPettyLoanEntry then finishes the activity.
     */
    private String showBldIndex;

    /**
     * True while the server reports money already being repaid; it is passed as an extra to the
     * loan record and detail screens.
     */
    private boolean renewalStatus = false;
    /**
     * selectedDays is the day value string sent as "type" by doLoan and resolved through
     * LoanDayEnum.getValue in the fee maths; selectedDayType records which of the two day buttons
     * it came from.
     */
    private String selectedDays = "10";
    private String selectedDayType = LoanDayEnum.FIRST_LOAN_DAY.getType();

    /**
     * Starts as the V2 model and is replaced when requestCashPageType gets its reply, so branches
     * taken before that reply follow V2.
     */
    private String pageType = ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel();
    /**
     * goodsList comes from the V2 goods reply; selectedGoods is needed by doLoan on V2 and by
     * onGoodsClick; selectedGoodsIndex stays -1 until the user confirms a choice in the goods
     * dialog, even though item 0 is marked as selected.
     */
    private List<CashGoodsModel> goodsList;
    private CashGoodsModel selectedGoods;
    private String borrowAmount;
    private int selectedGoodsIndex = -1;
    /**
     * While true, refresh skips reloading the loan state; it is set when a goods detail opens from
     * the selection dialog and cleared when that dialog closes or is dismissed.
     */
    private boolean goodsDetailOpened = false;
    /**
     * Read once in the constructor, only to derive html5ShareEnabled from its query parameter.
     */
    private String defaultHomeUrl = "http://www.loanshop.example/";
    private boolean firstPageLoad = true;
    /**
     * Set when the login screen opens or a native URL is intercepted, so the next loadBorrowPage
     * reloads the full page instead of calling refreshAjax.
     */
    public boolean needsRefresh = false;

    private boolean firstLoad = true;

    /**
     * Resets to the default borrowing state with an empty CashLoanModel when ACTION_USER_CHANGED
     * arrives. Any exception is printed and ignored, leaving the flags as far as they had got.
     */
    private BroadcastReceiver userChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                showApplyStatus.set(false);
                showTransferredStatus.set(false);
                showOverdue.set(false);
                showFinish.set(false);
                showDefaultState.set(true);
                setupDefaultState(new CashLoanModel());
            } catch (Exception e){
                e.printStackTrace();
            }

        }
    };

    /**
     * Created on first use by showRedPacketDialog and reused after that.
     */
    private RedPackageDialog redPacketDialog;

    /**
     * Set to true each time a jumpToCredit bridge call opens a credit screen; nothing in this
     * class sets it back to false.
     */
    public boolean creditPromoteOpened = false;

    /**
     * updateLoanState forwards each loan model to this view model and stops early while its
     * visible flag is true.
     */
    public SupermarketNewVM supermarketVM;

    /**
     * Set by the jumpToPettyLoan bridge; from then on loadBorrowPage keeps the petty-loan entry
     * hidden.
     */
    private boolean pettyLoanClicked = false;

    /**
     * Wires the web view: one ProtocolData shared between the view and the protocol handler,
     * custom web and chrome clients, and two JavaScript interfaces named loanJsMethod and
     * alaAndroid. It then creates the supermarket view model, installs the binding listeners and
     * seeds default day values.
     */
    public CashLoanVM(FragmentActivity activity, ActivityCashLoanBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Reads the html5_share parameter from defaultHomeUrl with a default of true; when it is
        // true the progress bar stays hidden.
        html5ShareEnabled = MiscUtils.getUrlBooleanParam(html5ShareKey, defaultHomeUrl, true);
        showBldIndex = activity.getIntent().getStringExtra("cash_loan_show_bld_index");
        webView = binding.webView;
        progressBar = binding.progressBar;
        // Must follow the progressBar assignment above, since it sets that view's visibility.
        updateProgressBarVisibility();
        protocolData = new ProtocolData();
        protocolData.webView = webView;
        protocolData.pageKey = html5ShareKey;
        protocolData.params = new HashMap<>();
        protocolHandler = new AlaProtocolHandler();
        // ProtocolData carries the web view and page key so the protocol handler can act on it;
        // handleNativeUrl later writes the parsed URI into this same object.
        webView.addWebJS(true);
        webView.setProtocolData(protocolData);
        webView.setWebViewClient(createWebViewClient());

        AlaWebChromeClient alaWebChromeClient = createWebChromeClient(protocolData);
        webView.setWebChromeClient(alaWebChromeClient);
        webView.addJavascriptInterface(new LoanJsMethod(webView), "loanJsMethod");
        webView.addJavascriptInterface(new JSToJava(webView), "alaAndroid");

        supermarketVM = new SupermarketNewVM(activity, activity.getSupportFragmentManager(), binding);

        progressChangeListener.set(new ProgressChangeListener());
        bannerListener.set(new BannerClickListener());
        actionDoneListener.set(new ActionListener());
        checkWatcher.set(new CheckListener());

        repayButtonText.set(activity.getResources().getString(R.string.cash_loan_repayment_repayment));

        // Seeded with "10" and "20" so that the day buttons work before requestConfigurableNumDay
        // replies; "10" matches the initial selectedDays.
        loanDayModel = new LoanDayModel();
        loanDayModel.setFirstDay("10");
        loanDayModel.setSecondDay("20");
        firstDayLimitText.set(activity.getResources().getString(R.string.cash_loan_first_day_limit));
        secondDayLimitText.set(activity.getResources().getString(R.string.cash_loan_second_day_limit));
    }

    /**
     * Installs a handler globally in ProtocolUtils; unregisterUserReceiver sets it back to null.
     */
    public void registerNativeHandler(ProtocolUtils.OpenNativeHandler handler) {
        ProtocolUtils.setOpenNativeHandler(handler);
    }

    /**
     * Both overrides only delegate to AlaWebChromeClient, which is given the shared protocol data
     * and the progress bar.
     */
    private AlaWebChromeClient createWebChromeClient(ProtocolData protocolData) {
        return new AlaWebChromeClient(protocolData, progressBar) {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        };
    }

    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Cleared on the first page start.
                if (firstPageLoad) {
                    firstPageLoad = false;
                }
                // With html5 share disabled the bar is visible at construction and is hidden again
                // when any page starts or finishes.
                if (!html5ShareEnabled && null != progressBar) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d(logTag, "onPageFinished befor: " + url);
                super.onPageFinished(view, url);

                // Remembers that the error page is showing; when the next non-error page finishes,
                // the history is cleared, so back navigation cannot return to the error page.
                if (errorPageUrl.equals(url)) {
                    errorPageLoaded = true;
                } else if (errorPageLoaded) {
                    errorPageLoaded = false;
                    view.clearHistory();
                }

                if (!html5ShareEnabled && null != progressBar) {
                    progressBar.setVisibility(View.GONE);
                }

            }

            // Hands each navigation to the protocol handler first; when it is consumed, the page
            // is marked for a full reload on the next loadBorrowPage and the WebView does not load
            // the URL.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(logTag, "shouldOverrideUrlLoading: " + url);
                if (handleNativeUrl(url)) {
                    needsRefresh = true;
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        };
    }

    /**
     * Written by the web view client callbacks in onPageFinished and read back there.
     */
    private volatile boolean errorPageLoaded;

    /**
     * Stores the parsed URI in the shared protocolData and asks the handler to process it; an
     * empty result counts as handled, while a non-empty result lets the WebView load the URL
     * itself.
     */
    private boolean handleNativeUrl(String url) {
        protocolData.uri = Uri.parse(url);
        return MiscUtils.isEmpty(protocolHandler.handle("", protocolData));
    }

    /**
     * Shows the web progress bar only when html5 share is disabled.
     */
    private void updateProgressBarVisibility() {
        if (html5ShareEnabled) {
            progressBar.setVisibility(View.GONE);
        } else
            progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * First updates the petty-loan entry: it is hidden when showBldIndex is "0" or after a
     * petty-loan click. On the first call, or after needsRefresh, it loads the borrow index page
     * in full; otherwise, when the current URL is already the borrow index, it only runs the
     * page's refreshAjax function.
     */
    private void loadBorrowPage() {
        if (null != webView) {
            if("0".equals(showBldIndex))
                showPettyLoanEntry.set(false);
            else
                showPettyLoanEntry.set(true);

            if(pettyLoanClicked)
                showPettyLoanEntry.set(false);

            // Both flags are cleared before loading, so this full reload happens once per request.
            if (needsRefresh || firstLoad) {
                firstLoad = false;
                needsRefresh = false;
                String url = AlaConfig.getServerProvider().getH5Url()
                        + "/h5/whiteCollar/borrowIndex.html";

                StringBuilder urlBuffer = new StringBuilder(url);

                // Account parameters are appended only when the page URL contains the marker
                // checked here. The mobile number is always added and the token only for a
                // logged-in user.
                if (urlBuffer.toString().contains("lenderapp")) {
                    Map<String, String> p = new HashMap<>();

                    String userName = AlaConfig.getAccountProvider().getMobile();
                    p.put(AlaUrl.USER_NAME_KEY, userName);
                    if (AlaConfig.isLogin()) {
                        String userToken = AlaConfig.getAccountProvider().getToken();
                        p.put(AlaUrl.TOKEN_KEY, userToken);
                    }
                    AlaUrl.appendParams(urlBuffer, "4.3", p, false, null);
                }
                webView.loadUrl(urlBuffer.toString());
            } else {
                // Without a full reload the page refreshes its own data through JavaScript, and
                // only when the borrow index is the page currently shown.
                if (MiscUtils.isNotEmpty(webView.getUrl()) && webView.getUrl().contains("borrowIndex")) {
                    webView.loadUrl("javascript:refreshAjax()");
                }
            }
        }
    }

    void refreshSupermarket() {
        if (supermarketVM != null) {
            supermarketVM.refreshCurrentTab();
        }
    }

    public SupermarketNewVM getSupermarketVM() {
        return supermarketVM;
    }

    /**
     * Pull-to-refresh and screen entry point. It reloads the web page, finishes the refresh
     * layout, and unless a goods detail is open it refetches the page type, which chains the home
     * info, and the marquee scroll bar.
     */
    public void refresh(final RefreshLayout layout) {
        loadBorrowPage();

        if (null != layout) {
            // Finishes the refresh animation after a 3000 ms delay, whether or not the requests
            // below have replied.
            layout.finishRefresh(3000);
        }

        if (!goodsDetailOpened) {
            try {
                // With no network the screen is reset to the empty default state right away, yet
                // the page-type request below is still sent.
                if(!MiscUtils.isNetworkAvailable(activity)){
                    showApplyStatus.set(false);
                    showTransferredStatus.set(false);
                    showOverdue.set(false);
                    showFinish.set(false);
                    showDefaultState.set(true);
                    setupDefaultState(new CashLoanModel());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Starts the request chain requestCashPageType, then one home-info request, then
            // requestConfigurableNumDay.
            requestCashPageType(layout);
            requestHomeScrollBar();
        }
    }

    /**
     * Home info for the older page type when no user is logged in; unlike the logged-in and V1
     * variants it sends no device tokens.
     */
    private void requestBorrowCashHomeInfo(final RefreshLayout refreshLayout){
        Call<CashLoanModel> call = RDClient.getService(MainApi.class)
                .getBorrowCashHomeInfo();
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<CashLoanModel>(refreshLayout) {
            @Override
            public void onSuccess(Call<CashLoanModel> call, Response<CashLoanModel> response) {
                // loanModel must be assigned before updateLoanState runs, because showFinishState
                // and updateRepaymentAmount read the field rather than the parameter.
                loanModel = response.body();
                banners.clear();
                banners.addAll(loanModel.getBannerList());
                updateLoanState(loanModel);
            }
        });
    }

    /**
     * Home info for the older page type when a user is logged in; it sends the FMAgent.onEvent
     * result as blackBox and the BqsDF token key as bqsBlackBox.
     */
    private void requestBorrowCashLogInInfo(final RefreshLayout refreshLayout){
        JSONObject params = new JSONObject();
        params.put("blackBox", FMAgent.onEvent(activity));
        params.put("bqsBlackBox", BqsDF.getTokenKey());
        Call<CashLoanModel> call = RDClient.getService(MainApi.class)
                .getBorrowCashLogInInfo(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<CashLoanModel>(refreshLayout) {
            @Override
            public void onSuccess(Call<CashLoanModel> call, Response<CashLoanModel> response) {
                loanModel = response.body();
                banners.clear();
                banners.addAll(loanModel.getBannerList());
                updateLoanState(loanModel);
            }
        });
    }

    /**
     * Home info for the V1 page type, with the same two device-token parameters as the logged-in
     * request.
     */
    private void requestLegalBorrowCashHomeInfo(final RefreshLayout refreshLayout){
        JSONObject params = new JSONObject();
        params.put("blackBox", FMAgent.onEvent(activity));
        params.put("bqsBlackBox", BqsDF.getTokenKey());
        Call<CashLoanModel> call = RDClient.getService(MainApi.class)
                .getLegalBorrowCashHomeInfo(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<CashLoanModel>(refreshLayout) {
            @Override
            public void onSuccess(Call<CashLoanModel> call, Response<CashLoanModel> response) {
                loanModel = response.body();
                banners.clear();
                banners.addAll(loanModel.getBannerList());
                updateLoanState(loanModel);
            }
        });
    }

    /**
     * Home info for the V2 page type; the call takes no parameters.
     */
    private void requestLegalBorrowCashHomeInfoV2(final RefreshLayout refreshLayout){
        Call<CashLoanModel> call = RDClient.getService(MainApi.class)
                .getLegalBorrowCashHomeInfoV2();
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<CashLoanModel>(refreshLayout) {
            @Override
            public void onSuccess(Call<CashLoanModel> call, Response<CashLoanModel> response) {
                loanModel = response.body();
                banners.clear();
                banners.addAll(loanModel.getBannerList());
                updateLoanState(loanModel);
            }
        });
    }

    /**
     * Loads the marquee lines. The tip overlay is shown only while the supermarket panel is
     * hidden. Tapping line n opens the word URL of infos item n, which works because contentList
     * is built in the same order.
     */
    private void requestHomeScrollBar(){
        Call<ListScrollBarModel> call = RDClient.getService(MainApi.class)
                .homeScrollBar();
        call.enqueue(new RequestCallBack<ListScrollBarModel>() {
            @Override
            public void onSuccess(Call<ListScrollBarModel> call, Response<ListScrollBarModel> response) {
                if (response != null) {
                    final List<ScrollBarModel> infos = response.body().getInfos();
                    if (MiscUtils.isNotEmpty(infos)) {
                        if (supermarketVM.visible.get()) {
                            showScrollBarTip.set(false);
                        } else {
                            showScrollBarTip.set(true);
                        }
                        List<String> contentList = new ArrayList<>();
                        for (ScrollBarModel info : infos) {
                            contentList.add(info.getContent());
                        }
                        binding.marqueeView.startWithList(contentList);
                        binding.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, TextView textView) {
                                String url = infos.get(position).getWordUrl();
                                // Lines without a URL ignore taps.
                                if (!TextUtils.isEmpty(url)) {
                                    Intent intent = new Intent();
                                    intent.putExtra("urlString", url);
                                    ActivityUtils.startActivity(
                                            com.cyrelix.www.HTML5WebView.class,
                                            intent);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * V1 goods lookup for one amount and day value. On a non-null reply it remembers the amount in
     * borrowAmount, so the goods dialog can later redraw with it, and refreshes the goods text.
     */
    private void requestBorrowCashGoodInfo(String amount, String day) {
        JSONObject params = new JSONObject();
        params.put("borrowAmount", amount);
        params.put("borrowType", day);
        params.put("blackBox", FMAgent.onEvent(activity));
        params.put("bqsBlackBox", BqsDF.getTokenKey());
        Call<CashGoodsModel> call = RDClient.getService(MainApi.class)
                .getBorrowCashGoodInfo(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<CashGoodsModel>() {
            @Override
            public void onSuccess(Call<CashGoodsModel> call, Response<CashGoodsModel> response) {
                if(response.body()!=null){
                    selectedGoods = response.body();
                    borrowAmount = amount;
                    updateGoodsInfo(amount);
                }
            }
        });
    }

    /**
     * V2 goods lookup that returns a list. The first item becomes the selection and the confirmed
     * index is reset to -1; an empty list leaves the previous selection and text as they were.
     */
    private void requestBorrowCashGoodInfoV2(String amount, String day) {
        JSONObject params = new JSONObject();
        params.put("borrowAmount", amount);
        params.put("borrowType", day);
        Call<CashGoodsListModel> call = RDClient.getService(MainApi.class)
                .getBorrowCashGoodInfoV2(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<CashGoodsListModel>() {
            @Override
            public void onSuccess(Call<CashGoodsListModel> call, Response<CashGoodsListModel> response) {
                if(MiscUtils.isNotEmpty(response.body().getGoodsInfoList())){
                    goodsList = response.body().getGoodsInfoList();
                    selectedGoodsIndex = -1;
                    goodsList.get(0).setSelect(true);
                    selectedGoods = goodsList.get(0);
                    borrowAmount = amount;
                    updateGoodsInfo(amount);
                }
            }
        });
    }

    /**
     * Fills the goods name, sale amount and repayment texts from selectedGoods. The repayment line
     * uses the legal V2 or legal resource depending on pageType. The info line uses the goods fees
     * as given for V2; other types add the goods fees to the base fees as doubles, for example
     * service 10.5 plus goods service 2 gives "12.5".
     */
    private void updateGoodsInfo(String amount) {
        goodsName.set(selectedGoods.getGoodsName());
        String goodsAmountString = String.format(activity.getResources().getString(R.string.cash_loan_goods_amount_formatter),AppUtils.formatAmount(selectedGoods.getSaleAmount()));
        goodsAmountText.set(goodsAmountString);

        if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType)){
            String content = String.format(activity.getResources()
                            .getString(R.string.cash_loan_repayment_amount_legal_v2),
                    AppUtils.formatAmount(selectedGoods.getRepayAmount()));

            SpannableString spannableString = new SpannableString(content);

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.normal_color));

            // Colours from character 4 to the end, leaving the first four characters of the
            // formatted text in the default colour; the text must be at least four characters
            // long, otherwise setSpan throws.
            spannableString.setSpan(colorSpan,4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            repaymentLegalTextV2.set(spannableString);
        }else {
            String content = String.format(activity.getResources()
                            .getString(R.string.cash_loan_repayment_amount_legal),
                    AppUtils.formatAmount(selectedGoods.getRepayAmount()));

            SpannableString spannableString = new SpannableString(content);

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.normal_color));

            spannableString.setSpan(colorSpan,4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            repaymentLegalText.set(spannableString);
        }

        String repaymentInfo;

        if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType)){
            repaymentInfo = String.format(activity.getResources().getString(R.string.cash_loan_repayment_info_v2),
                    AppUtils.formatAmount(amount),
                    AppUtils.formatAmount(selectedGoods.getServiceFee()),
                    AppUtils.formatAmount(selectedGoods.getInterestFee()));
        }else {
            repaymentInfo = String.format(activity.getResources().getString( R.string.cash_loan_repayment_info),
                    AppUtils.formatAmount(amount),
                    AppUtils.formatAmount(String.valueOf( Double.parseDouble(selectedGoods.getServiceFee()) + Double.parseDouble(selectedGoods.getGoodsServiceFee()) )),
                    AppUtils.formatAmount(String.valueOf( Double.parseDouble(selectedGoods.getInterestFee()) + Double.parseDouble(selectedGoods.getGoodsInterestFee()) )));
        }

        repaymentInfoLine.set(repaymentInfo);
        repaymentInfoLineCopy.set(repaymentInfo);
    }

    /**
     * Decides the page type and then the matching data source. A null body or an empty type falls
     * back to V2. V2 and V1 use their legal home-info requests; any other type uses the logged-in
     * or anonymous request, depending on login state.
     */
    public void requestCashPageType(final RefreshLayout refreshLayout) {
        Call<CashPageTypeModel> call = RDClient.getService(MainApi.class).getCashPageTypeV2();
        call.enqueue(new RequestCallBack<CashPageTypeModel>() {
            @Override
            public void onSuccess(Call<CashPageTypeModel> call, Response<CashPageTypeModel> response) {
                if(response.body()!=null){
                    if(MiscUtils.isNotEmpty(response.body().getPageType())){
                        pageType = response.body().getPageType();
                    }else {
                        pageType = ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel();
                    }
                }else {
                    pageType = ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel();
                }

                if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType)){
                    showLegalPage.set(true);
                    requestLegalBorrowCashHomeInfoV2(refreshLayout);
                }else if(ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(pageType)){
                    showLegalPage.set(true);
                    requestLegalBorrowCashHomeInfo(refreshLayout);
                }else {
                    showLegalPage.set(false);
                    if(AlaConfig.isLogin()){
                        requestBorrowCashLogInInfo(refreshLayout);
                    }else {
                        requestBorrowCashHomeInfo(refreshLayout);
                    }
                }

                // Sent right after the home-info request is enqueued, so the two replies may
                // arrive in either order.
                requestConfigurableNumDay();
            }
        });
    }

    /**
     * Fetches the rate explanation for V1 or V2 and shows it in a TipsDialog; the first day type
     * shows the description from the seven-day getter, any other type the one from the
     * fourteen-day getter.
     */
    private void requestLegalChargeInfo() {
        Call<CashLegalChargeInfo> call;

        if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType)){
            call = RDClient.getService(MainApi.class).getBorrowLegalChargeInfoV2();
        }else {
            call = RDClient.getService(MainApi.class).getBorrowLegalChargeInfo();
        }

        call.enqueue(new RequestCallBack<CashLegalChargeInfo>() {
            @Override
            public void onSuccess(Call<CashLegalChargeInfo> call, Response<CashLegalChargeInfo> response) {
                if(response.body()!=null){
                    String rateInfo = "";

                    if(LoanDayEnum.FIRST_LOAN_DAY.getType().equals(selectedDayType))
                        rateInfo = response.body().getSevenDayDescription();
                    else
                        rateInfo = response.body().getFourteenDayDescription();

                    TipsDialog tipsDialog = new TipsDialog(activity);
                    tipsDialog.setTitle(activity.getResources().getString(R.string.cash_loan_tips_title));
                    tipsDialog.setContent(rateInfo);
                    tipsDialog.setMakeSureListener(new TipsDialog.MakeSureListener() {
                        @Override
                        public void onMakeSure(Dialog dialog, View view) {
                            dialog.dismiss();
                        }
                    });
                    tipsDialog.show();
                }

            }
        });
    }

    private LoanDayModel loanDayModel;

    /**
     * Loads the two day values and their labels, falling back to the default label strings when a
     * value is empty. It then selects the first day, so each page-type refresh resets the day
     * choice to the first button.
     */
    private void requestConfigurableNumDay(){
        Call<LoanDayModel> call = RDClient.getService(MainApi.class).getConfigurableNumDay();
        call.enqueue(new RequestCallBack<LoanDayModel>() {
            @Override
            public void onSuccess(Call<LoanDayModel> call, Response<LoanDayModel> response) {
                if(response.body()!=null){
                    loanDayModel = response.body();
                    String firstDay = response.body().getFirstDay();
                    String secondDay = response.body().getSecondDay();

                    if(MiscUtils.isNotEmpty(firstDay)){
                        firstDayLimitText.set(String.format(activity.getResources().getString(R.string.cash_loan_day_formatter_home),firstDay));
                    }else {
                        firstDayLimitText.set(activity.getResources().getString(R.string.cash_loan_first_day_limit));
                    }

                    if(MiscUtils.isNotEmpty(secondDay)){
                        secondDayLimitText.set(String.format(activity.getResources().getString(R.string.cash_loan_day_formatter_home),secondDay));
                    }else {
                        secondDayLimitText.set(activity.getResources().getString(R.string.cash_loan_second_day_limit));
                    }

                    selectLoanDay(LoanDayEnum.FIRST_LOAN_DAY.getType(),firstDay);
                }
            }
        });
    }

    /**
     * Rebuilds the visible state from a freshly received model. It first hides every panel so that
     * only the ones chosen below stay on, shows promotional dialogs, updates the scroll bar and
     * the supermarket panel, and then picks a panel by loan status.
     */
    private void updateLoanState(CashLoanModel loanModel) {
        showDefaultState.set(false);
        showNewV1Page.set(false);
        showNewV2Page.set(false);

        showApplyStatus.set(false);
        showTransferredStatus.set(false);
        showOverdue.set(false);
        showFinish.set(false);

        // When the user is not in a rejected loan and the rate popup is flagged, the VIP dialog
        // appears first and the red packet follows only after it is confirmed; otherwise the red
        // packet shows directly when flagged.
        if (ModelEnum.N.getModel().equals(loanModel.getInRejectLoan())
                && ModelEnum.Y.getModel().equals(loanModel.getShowRatePopup())) {

            showVipDialog(loanModel, new CashLoanVipDialog.MakeSureListener() {
                @Override
                public void onMakeSure(Dialog dialog, View view) {
                    dialog.dismiss();
                    if (ModelEnum.Y.getModel().equals(loanModel.getShowPacket())){
                        showRedPacketDialog();
                    }
                }
            });

        } else if (ModelEnum.Y.getModel().equals(loanModel.getShowPacket())) {
            showRedPacketDialog();
        }

        updateScrollBar(loanModel.getScrollbar());

        supermarketVM.refreshLoanState(loanModel);

        // While the supermarket panel is visible, no loan panel is turned on and the safe-info
        // text keeps its old value.
        if (supermarketVM.visible.get())
            return;

        // An empty status, DEFAULT, CLOSED or FINSH counts as "can apply again"; when canBorrow is
        // N the finish panel is shown instead, and the return skips the safe-info update.
        if (MiscUtils.isEmpty(loanModel.getStatus())
                || LoanStatusEnum.DEFAULT.getValue().equals(loanModel.getStatus())
                || LoanStatusEnum.CLOSED.getValue().equals(loanModel.getStatus())
                || LoanStatusEnum.FINSH.getValue().equals(loanModel.getStatus())) {

            if(ModelEnum.N.getModel().equals(loanModel.getCanBorrow())){
                showFinishState();
                return;
            }

            // Set here, then adjusted by pageType: V2 ends with only showNewV2Page on, V1 with
            // only showNewV1Page, and any other type with only showDefaultState.
            showDefaultState.set(true);

            if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType)){
                showNewV2Page.set(true);
                showNewV1Page.set(false);
                showDefaultState.set(false);
            }else if(ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(pageType)){
                showNewV1Page.set(true);
                showNewV2Page.set(false);
                showDefaultState.set(false);
            }else {
                showDefaultState.set(true);
                showNewV1Page.set(false);
                showNewV2Page.set(false);
            }


            // Must run after the flags above, because updateRepaymentAmount, reached through
            // setProgress, checks showDefaultState. In the V1 and V2 panels it therefore shows the
            // server's figures rather than computed ones.
            setupDefaultState(loanModel);
        } else if (LoanStatusEnum.APPLY.getValue().equals(loanModel.getStatus())
                || LoanStatusEnum.WAITTRANSED.getValue().equals(loanModel.getStatus())) {
            showApplyStatus.set(true);
            updateStatusSteps(loanModel);
        } else if (LoanStatusEnum.TRANSED.getValue().equals(loanModel.getStatus())) {
            showTransferredStatus.set(true);
            updateRepaymentInfo(loanModel);
        }

        // The older page type names the lender, while V1 and V2 name the company instead.
        String safeInfo = String.format(activity.getResources().getString( R.string.cash_loan_safe_info), loanModel.getLender());

        if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType) || ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(pageType)){
            safeInfo = String.format(activity.getResources().getString( R.string.cash_loan_safe_info), loanModel.getCompanyName());
        }

        safeInfoText.set(safeInfo);
    }

    /**
     * Shows the bar only when the model has non-empty content and the global flag in AlaConfig
     * still allows it.
     */
    private void updateScrollBar(ScrollBarModel scrollBarModel) {
        if (scrollBarModel != null
                && MiscUtils.isNotEmpty(scrollBarModel.getContent())
                && AlaConfig.isScrollBarEnabled()) {

            showScrollBar.set(true);
            scrollBarText.set(scrollBarModel.getContent());

        } else {

            showScrollBar.set(false);

        }
    }

    /**
     * Reads the stored loanModel; only a bar of type H5_URL with a non-empty URL opens a web page.
     */
    public void onScrollBarClick(View v) {
        if (loanModel.getScrollbar() == null
                || !MiscUtils.isNotEmpty(loanModel.getScrollbar().getContent())) {
            return;
        }

        ScrollBarModel scrollbarModel = loanModel.getScrollbar();
        String url = scrollbarModel.getWordUrl();
        if (scrollbarModel.getType().equals("H5_URL") && !TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.putExtra("urlString", url);
            ActivityUtils.startActivity(com.cyrelix.www.HTML5WebView.class, intent);
        }
    }

    public void onScrollBarClose(View v) {
        // Turns the bar off through AlaConfig, so updateScrollBar keeps it hidden from then on.
        AlaConfig.setScrollBarEnabled(false);
        showScrollBar.set(false);
    }

    public void onScrollBarTipClose(View view){
        showScrollBarTip.set(false);
    }

    /**
     * The dismiss listener is set again on every show; dismissing re-enables the supermarket view
     * model's reject dialog.
     */
    private void showRedPacketDialog() {
        if (redPacketDialog == null) {
            redPacketDialog = new RedPackageDialog(activity, R.style.TelDialog, "LOAN_PACKET");
        }
        redPacketDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                supermarketVM.setRejectDialogEnabled(true);
            }
        });
        redPacketDialog.setCloseVisible(false);
        redPacketDialog.setTipText(activity.getString(R.string.dialog_red_package_tip_info));
        redPacketDialog.show();
    }

    private void showVipDialog(CashLoanModel loanModel, CashLoanVipDialog.MakeSureListener listener) {
        CashLoanVipDialog dialog = new CashLoanVipDialog(activity);
        // The rate is shown as a percentage through formatRate.
        dialog.setRateText(formatRate(loanModel.getActPoundageRate()));
        dialog.setMakeSureListener(listener);
        dialog.show();
    }

    private ArrayList<String> buildFinishSteps(String safeInfo){
        ArrayList<String> steps =  new ArrayList<>();
        steps.add(safeInfo);
        steps.add(activity.getResources().getString(R.string.cash_loan_cash_finish_step1));
        steps.add(activity.getResources().getString(R.string.cash_loan_cash_finish_step2));
        steps.add(activity.getResources().getString(R.string.cash_loan_cash_finish_step3));
        return steps;
    }

    /**
     * Reads the stored loanModel, not a parameter, so the caller must already have assigned it;
     * money and count go into their format strings, and the safe-info text names the lender.
     */
    private void showFinishState(){
        showFinish.set(true);

        String moneyNum = String.format(activity.getString(R.string.cash_loan_cash_finish_money),loanModel.getLoanMoney());
        finishMoneyText.set(moneyNum);

        String numText = String.format(activity.getString(R.string.cash_loan_cash_finish_number),loanModel.getLoanNum());
        finishNumberText.set(numText);

        String safeInfo = String.format(activity.getResources().getString(R.string.cash_loan_safe_info),loanModel.getLender());

        ArrayList<String> finishStepsList = buildFinishSteps(safeInfo);

        finishSteps.set(finishStepsList);

    }

    /**
     * Resets the borrowing panel. The min and max labels come from the given model, but
     * setProgress computes the amount from the stored loanModel, or from 0 and 0 when none is
     * stored. With ratio 0 the amount equals the minimum.
     */
    private void setupDefaultState(CashLoanModel loanModel) {
        amountProgress.set(0);
        String minString = String.format(
                activity.getResources().getString(R.string.cash_loan_amount_formatter),
                FormatUtils.formatAmount(loanModel.getMinAmount().toString()));
        minAmountText.set(minString);

        String maxString = String.format(
                activity.getResources().getString(R.string.cash_loan_amount_formatter),
                FormatUtils.formatAmount(loanModel.getMaxAmount().toString()));
        maxAmountText.set(maxString);

        // Passes true, so for V1 and V2 a goods request for the minimum amount goes out on each
        // reset.
        setProgress(amountProgress.get(), true);

        // Re-applies the current day choice so the day icons match it.
        selectLoanDay(selectedDayType, selectedDays);

        hasCoupon.set(false);
        if(MiscUtils.isNotEmpty(loanModel.getCouponId()))
            hasCoupon.set(true);
    }

    /**
     * WAITTRANSED or TRANSED lights all three steps at 100 percent; APPLY lights two at 50
     * percent; any other status lights one at 25 percent and keeps the default commit text. V2
     * swaps in its own commit strings.
     */
    private void updateStatusSteps(CashLoanModel loanModel) {
        Drawable selectedDrawable = ContextCompat.getDrawable(activity, R.drawable.fragment_cash_loan_status_select_circle);
        Drawable unselectDrawable = ContextCompat.getDrawable(activity, R.drawable.fragment_cash_loan_status_unselect_circle);
        int selectTextColor = ContextCompat.getColor(activity, R.color.normal_color);
        int unselectTextColor = ContextCompat.getColor(activity, R.color.text_normal_color);

        String commitInfo = activity.getResources().getString(R.string.cash_loan_commit_info_des);
        if (LoanStatusEnum.WAITTRANSED.getValue().equals(loanModel.getStatus())
                || LoanStatusEnum.TRANSED.getValue().equals(loanModel.getStatus())) {
            stepOneIcon.set(selectedDrawable);
            stepOneColor.set(selectTextColor);
            stepTwoIcon.set(selectedDrawable);
            stepTwoColor.set(selectTextColor);
            stepThreeIcon.set(selectedDrawable);
            stepThreeColor.set(selectTextColor);

            amountProgress.set(100);

            commitInfo = activity.getResources().getString(R.string.cash_loan_commit_gmt_arrival_des);
            if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType)){
                commitInfo = activity.getResources().getString(R.string.cash_loan_commit_gmt_arrival_des_v2);
            }
        } else if (LoanStatusEnum.APPLY.getValue().equals(loanModel.getStatus())) {
            stepOneIcon.set(selectedDrawable);
            stepOneColor.set(selectTextColor);
            stepTwoIcon.set(selectedDrawable);
            stepTwoColor.set(selectTextColor);
            stepThreeIcon.set(unselectDrawable);
            stepThreeColor.set(unselectTextColor);

            amountProgress.set(50);
            commitInfo = activity.getResources().getString(R.string.cash_loan_commit_request_des);
            if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType)){
                commitInfo = activity.getResources().getString(R.string.cash_loan_commit_request_des_v2);
            }
        } else {
            stepOneIcon.set(selectedDrawable);
            stepOneColor.set(selectTextColor);
            stepTwoIcon.set(unselectDrawable);
            stepTwoColor.set(unselectTextColor);
            stepThreeIcon.set(unselectDrawable);
            stepThreeColor.set(unselectTextColor);

            amountProgress.set(25);
        }
        commitInfoText.set(commitInfo);
        // Recomputes the repayment text from the loan's own amount; because the default state is
        // hidden here, the server's arrival and return amounts are used.
        updateRepaymentAmount(loanModel.getAmount());
    }

    /**
     * Fills the repayment panel for a transferred loan. The overdue flag picks between the overdue
     * and the deadline texts, the renewal status picks which renewal control is shown, and the
     * repaying flag decides whether the repay button is active.
     */
    private void updateRepaymentInfo(CashLoanModel loanModel) {
        if (ModelEnum.Y.getModel().equals(loanModel.getOverdueStatus())) {
            String overdueInfo = String.format(activity.getResources().getString(
                    R.string.cash_loan_overdue_info), loanModel.getAmount().toString(),
                    loanModel.getOverdueAmount().toString());
            overdueInfoText.set(overdueInfo);
            returnAmountText.set(loanModel.getReturnAmount().toString());

            String dayText = String.format(activity.getResources()
                    .getString(R.string.cash_loan_repayment_day_formatter), loanModel.getOverdueDay());
            SpannableString spannableString = new SpannableString(dayText);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtils.dp2px(activity, 16.0F));
            // The larger size starts at the length of the day value, so it covers the text after
            // the number only when the format puts the number first; with "12" the span begins at
            // index 2.
            spannableString.setSpan(absoluteSizeSpan, loanModel.getOverdueDay().length(),
                    dayText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            overdueDayText.set(spannableString);

            repaymentTipsText.set(activity.getResources().getString(R.string.cash_loan_overdue_tips));

            String dayLimitText = String.format(activity.getResources().getString(
                    R.string.cash_loan_repayment_overdue_day_limit),
                    AppUtils.formatDay(loanModel.getRepaymentDay()));
            overdueDayLimitText.set(dayLimitText);

            showOverdue.set(true);
        } else {
            returnAmountText.set(loanModel.getReturnAmount().toString());

            String dayText = String.format(activity.getResources()
                    .getString(R.string.cash_loan_repayment_day_formatter), loanModel.getDeadlineDay());
            SpannableString spannableString = new SpannableString(dayText);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtils.dp2px(activity, 16.0F));
            spannableString.setSpan(absoluteSizeSpan, loanModel.getDeadlineDay().length(),
                    dayText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            deadlineDayText.set(spannableString);

            repaymentTipsText.set(activity.getResources().getString(R.string.cash_loan_repayment_tips));

            String dayLimitText = String.format(activity.getResources().getString(R.string.cash_loan_repayment_day_limit),
                    AppUtils.formatDay(loanModel.getRepaymentDay()));
            repaymentDayLimitText.set(dayLimitText);
        }

        // Y shows the active renewal entry, P the pending one, and any other value neither.
        if (DeferredStatusEnum.Y.getStatus().equals(loanModel.getRenewalStatus())) {
            showRenewalActive.set(true);
            showRenewalPending.set(false);
        } else if (DeferredStatusEnum.P.getStatus().equals(loanModel.getRenewalStatus())) {
            showRenewalActive.set(false);
            showRenewalPending.set(true);
        } else {
            showRenewalActive.set(false);
            showRenewalPending.set(false);
        }

        // While money is being repaid the repay button is hidden and disabled, and renewalStatus
        // becomes true; the repaying tip appears only for the older page type.
        if(MiscUtils.isNotEmpty(loanModel.getExistRepayingMoney())
                && ModelEnum.Y.getModel().equals(loanModel.getExistRepayingMoney())){
            repayingMoneyText.set(String.valueOf(loanModel.getRepayingMoney()));

            if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType) || ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(pageType)){
                showRepayingTip.set(false);
            }else {
                showRepayingTip.set(true);
            }

            showRepayButton.set(false);
            repayButtonText.set(activity.getResources().getString(R.string.cash_loan_repayment_repayment_repaying));

            repayEnabled.set(false);

            renewalStatus = true;
        }else {
            showRepayingTip.set(false);

            showRepayButton.set(true);
            repayButtonText.set(activity.getResources().getString(R.string.cash_loan_repayment_repayment));
            repayEnabled.set(true);
            renewalStatus = false;
        }
    }

    /**
     * Only the two known day types change the icons, but the value and type are stored in every
     * case.
     */
    private void selectLoanDay(String day, String value) {
        if (LoanDayEnum.FIRST_LOAN_DAY.getType().equals(day)) {
            firstDayIcon.set(ContextCompat.getDrawable(activity, R.drawable.fragment_cash_loan_day_select));
            secondDayIcon.set(ContextCompat.getDrawable(activity, R.drawable.fragment_cash_loan_day_unselect));
        } else if (LoanDayEnum.SECOND_LOAN_DAY.getType().equals(day)) {
            firstDayIcon.set(ContextCompat.getDrawable(activity, R.drawable.fragment_cash_loan_day_unselect));
            secondDayIcon.set(ContextCompat.getDrawable(activity, R.drawable.fragment_cash_loan_day_select));
        }
        selectedDays = value;
        selectedDayType = day;
    }

    /**
     * Returns (selected - min) / (max - min) rounded to two places, HALF_UP. With min 500, max
     * 3000 and selected 1500 it gives 1000 / 2500 = 0.40. Min and max must differ, since
     * BigDecimal.divide throws ArithmeticException on a zero divisor.
     */
    private double calcProgressRatio(BigDecimal minAmount, BigDecimal maxAmount,
                                     BigDecimal selectedAmount) {
        BigDecimal diff = maxAmount.subtract(minAmount);
        return selectedAmount.subtract(minAmount).divide(diff, 2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Returns min + (max - min) * progress. The BigDecimal(double) constructor keeps the exact
     * binary value, so a float ratio of 0.4 gives about 1500.0000149 for bounds 500 and 3000;
     * setProgress then rounds that to the hundred.
     */
    private double calcAmountFromProgress(BigDecimal minAmount, BigDecimal maxAmount,
                                          double progress) {
        BigDecimal diff = maxAmount.subtract(minAmount);
        return diff.multiply(new BigDecimal(progress)).add(minAmount).doubleValue();
    }

    /**
     * Fee as amount * rate * days, where days is LoanDayEnum.getValue(selectedDays); for 1000 at
     * rate 0.002 over 10 days it is 20.
     */
    private BigDecimal calcInterest(BigDecimal amount, BigDecimal rate) {
        int days = LoanDayEnum.getValue(selectedDays);
        return amount.multiply(rate).multiply(new BigDecimal(days));
    }

    /**
     * Principal plus amount * rate * days; 1000 at rate 0.0005 over 10 days gives 1005.
     */
    private BigDecimal calcTotalWithInterest(BigDecimal borrowAmount, BigDecimal rate) {
        int days = LoanDayEnum.getValue(selectedDays);
        return borrowAmount.add(borrowAmount.multiply(rate).multiply(new BigDecimal(days)));
    }

    /**
     * Amount minus the calcInterest fee; 1000 at 0.002 over 10 days arrives as 980.
     */
    private double calcArrivalAmount(BigDecimal borrowAmount, BigDecimal rate) {
        return borrowAmount.subtract(calcInterest(borrowAmount, rate)).doubleValue();
    }

    /**
     * Opens renewal only when a model exists, its renewal status is Y and no repayment is in
     * progress. V1 and V2 open the legal renewal screen with the return amount; the older type
     * opens the plain renewal screen and expects no result.
     */
    public void onRenewalClick(View view) {
        if (loanModel == null)
            return;

        if (!DeferredStatusEnum.Y.getStatus().equals(loanModel.getRenewalStatus()))
            return;

        if(MiscUtils.isNotEmpty(loanModel.getExistRepayingMoney())
                && ModelEnum.Y.getModel().equals(loanModel.getExistRepayingMoney())){
            UIUtils.showToast(activity.getResources().getString(R.string.cash_loan_supermarket_toast_renewal_err));
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("borrow_id", String.valueOf(loanModel.getRid()));

        if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType)){
            intent.putExtra("renewal_legal_amount", loanModel.getReturnAmount().toString());
            ActivityUtils.startActivityForResult(RenewalLegalActivity.class, intent, 768);
        }else if(ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(pageType)){
            intent.putExtra("renewal_legal_amount", loanModel.getReturnAmount().toString());
            ActivityUtils.startActivityForResult(RenewalLegalActivity.class, intent, 768);
        }else {
            ActivityUtils.startActivity(RenewalActivity.class, intent);
        }
    }

    /**
     * Shows and focuses the typed-amount field in the V2 borrow include, then opens the soft
     * keyboard 100 ms later from a one-shot Timer that cancels itself inside its task.
     */
    public void onAmountInputClick(View v) {
        if (!amountInputShown.get()) {
            amountInputShown.set(true);
            amountInputFocused.set(true);
            binding.borrowLegalV2Include.etInput.requestFocus();
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    InputMethodManager inputManager = (InputMethodManager)
                            binding.borrowLegalV2Include.etInput.getContext().getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(binding.borrowLegalV2Include.etInput, 0);
                }
            }, 100);
        }
    }

    /**
     * Hides the field, clears its text and closes the keyboard for whichever view holds focus.
     */
    public void onAmountInputCancel(View v) {
        if (amountInputShown.get()) {
            amountInputShown.set(false);
            amountInputFocused.set(false);
            inputText.set("");
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (activity.getCurrentFocus() != null) {
                View view = activity.getCurrentFocus();
                if (view != null && imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        }
    }

    public void onLoanRecordClick(View v) {
        openLoanRecord();
    }

    /**
     * The order-record path does nothing until a loan model exists, and sends a logged-out user to
     * login.
     */
    public void onBubbleClick(View v) {
        BubblePopUtils.show(activity, v, new BubblePopUtils.OnBubblePopClickListener() {
            @Override
            public void onLoanRecordClick() {
                openLoanRecord();
            }

            @Override
            public void onOrderRecordClick() {
                Intent intent = new Intent();
                if (loanModel != null) {
                    if (!AlaConfig.isLogin()) {
                        jumpToLogin();
                    } else {
                        intent.putExtra("borrow_id", "" + loanModel.getRid());
                        intent.putExtra("max_amount", loanModel.getReturnAmount().toString());
                        intent.putExtra("rebate_amount", loanModel.getRebateAmount().toString());
                        intent.putExtra("jifeng_count", loanModel.getJfbAmount());
                        ActivityUtils.startActivity(CashOrderRecordActivity.class, intent);
                    }
                }
            }
        });
    }

    /**
     * Also used by the bubble menu; it passes the repaying status and the page type to the record
     * screen.
     */
    private void openLoanRecord(){
        if (!AlaConfig.isLogin()) {
            jumpToLogin();
        } else {
            Intent intent = new Intent();
            intent.putExtra("casn_loan_renewal_status", renewalStatus);
            intent.putExtra("cash_loan_page_type", pageType);
            ActivityUtils.startActivityForResult(LoanRecordActivity.class, intent, 768);
        }
    }
    public void onPettyLoanEntryClick(View v){
        openPettyLoanEntry();
    }

    /**
     * Ignored for V1; otherwise it opens the loan detail with the loan id, repaying status and
     * page type.
     */
    public void onDetailClick(View v) {
        if(ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(pageType)){
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("borrow_id", ""+loanModel.getRid());
        intent.putExtra("casn_loan_renewal_status",renewalStatus);
        intent.putExtra("cash_loan_page_type",pageType);
        ActivityUtils.startActivityForResult(CashLoanDetailActivity.class, intent, 768);

    }

    /**
     * Does nothing for a logged-out user; otherwise it logs the repay event and opens the stage
     * refund screen with the loan's return, rebate and points amounts.
     */
    public void onRepayClick(View v) {
        if (AlaConfig.isLogin()) {
            StatisticsUtils.onEvent(Event.DO_LOAN_REPAY.getEventId(), Event.DO_LOAN_REPAY.getEventName());

            Intent intent = new Intent();
            intent.putExtra("borrow_id", ""+loanModel.getRid());
            intent.putExtra("max_amount", loanModel.getReturnAmount().toString());
            intent.putExtra("rebate_amount", loanModel.getRebateAmount().toString());
            intent.putExtra("jifeng_count", loanModel.getJfbAmount());
            intent.putExtra("cash_loan_repayment_from_page", ModelEnum.CASH_LOAN_REPAYMENT_FROM_PAGE_INDEX.getModel());
            ActivityUtils.startActivityForResult(StageRefundActivity.class,intent, 768);
        }
    }

    /**
     * V1 and V2 fetch the explanation text from the server; the older type builds it locally from
     * the bank rate and the poundage rate.
     */
    public void onTipsClick(View v) {
        if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType)
                || ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(pageType)){

            requestLegalChargeInfo();

        }else {
            String tipInfo = String.format(activity.getResources().getString(
                    R.string.cash_loan_tip_info_old),
                    formatRate(loanModel.getActBankDoubleRate()),
                    formatRate(loanModel.getActPoundageRate()));

            TipsDialog tipsDialog = new TipsDialog(activity);
            tipsDialog.setContent(tipInfo);
            tipsDialog.setMakeSureListener(new TipsDialog.MakeSureListener() {
                @Override
                public void onMakeSure(Dialog dialog, View view) {
                    dialog.dismiss();
                }
            });
            tipsDialog.show();
        }
    }

    /**
     * Multiplies by 100 and prints the double followed by "%": 0.0005 becomes "0.05%", and 0.01
     * becomes "1.0%" because the double keeps one decimal place.
     */
    private String formatRate(BigDecimal rate) {
        BigDecimal real = rate.multiply(new BigDecimal(100));
        double result = real.doubleValue();
        return result + "%";
    }

    /**
     * Switches to the first day, recomputes the repayment text for the current amount, and for V1
     * or V2 requests goods for that amount and the first day value.
     */
    public void onFirstDayClick(View v) {
        if (amountInputShown.get()) {
            amountInputShown.set(false);
        }
        selectLoanDay(LoanDayEnum.FIRST_LOAN_DAY.getType(), loanDayModel.getFirstDay());
        if (null != amountText && null != amountText.get()) {
            // Strips the yen sign that setProgress and ActionListener prepend before parsing the
            // number.
            String amount = amountText.get().replace("\uffe5", "");

            BigDecimal borrowAmount = new BigDecimal(amount);
            updateRepaymentAmount(borrowAmount);

            if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType)){
                requestBorrowCashGoodInfoV2(amount,loanDayModel.getFirstDay());
            }else if(ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(pageType)){
                requestBorrowCashGoodInfo(amount,loanDayModel.getFirstDay());
            }
        }
    }

    /**
     * Same as onFirstDayClick, but for the second day value.
     */
    public void onSecondDayClick(View v) {
        if (amountInputShown.get()) {
            amountInputShown.set(false);
        }

        selectLoanDay(LoanDayEnum.SECOND_LOAN_DAY.getType(), loanDayModel.getSecondDay());
        if (null != amountText && null != amountText.get()) {
            String amount = amountText.get().replace("\uffe5", "");
            BigDecimal borrowAmount = new BigDecimal(amount);
            updateRepaymentAmount(borrowAmount);

            if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType)){
                requestBorrowCashGoodInfoV2(amount,loanDayModel.getSecondDay());
            }else if(ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(pageType)){
                requestBorrowCashGoodInfo(amount,loanDayModel.getSecondDay());
            }
        }
    }

    /**
     * Sends a logged-out user to login. Otherwise it asks for location permission with request
     * code 0xAAAA and, on a background thread, requests a location; when that fails it shows a
     * toast and stops, otherwise it calls doLoan from that same background thread.
     */
    public void onLocateClick(View view) {
        if(!AlaConfig.isLogin()){
            jumpToLogin();
        }else {
            PermissionCheck.getInstance().requestPermissions(activity, Permissions.LOCATION_PERMISSIONS, 0xAAAA);
            AlaConfig.executeInBackground(new Runnable() {
                @Override
                public void run() {
                    LocationUtils.requestLocation(100000L);
                    if (LocationUtils.isLocationFailed()) {
                        UIUtils.showToast("未获取到定位，请开启定位后重试");
                        return;
                    } else {
                        doLoan();
                    }
                }
            });
        }
    }

    /**
     * Submits the loan. The params are the stripped amount, the coupon id when the coupon is
     * checked, the day value as "type", the goods id for V2 and the two device tokens, and
     * pageType picks the confirm endpoint. A V2 submit without selected goods stops with a toast.
     */
    private void doLoan() {
        if (amountInputShown.get()) {
            amountInputShown.set(false);
        } else {
            StatisticsUtils.onEvent(Event.DO_LOAN.getEventId(), Event.DO_LOAN.getEventName());
            JSONObject params = new JSONObject();
            if (null != amountText && null != amountText.get()) {
                String amount = amountText.get().replace("\uffe5", "");
                params.put("amount", amount);
            }
            if (useCoupon.get()) {
                params.put("couponId", loanModel.getCouponId());
            }
            params.put("type", selectedDays);

            if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType)){
                if(selectedGoods == null){
                    UIUtils.showToast("信息获取失败，请稍后重试");
                    return;
                }

                params.put("goodsId", selectedGoods.getGoodsId());
            }

            params.put("blackBox", FMAgent.onEvent(activity));

            params.put("bqsBlackBox", BqsDF.getTokenKey());

            Call<VerifyLoanModel> call;

            if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType)){
                call = RDClient.getService(MainApi.class).getConfirmBorrowLegalInfoV2(params);
            }else if(ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(pageType)){
                call = RDClient.getService(MainApi.class).getConfirmBorrowLegalInfo(params);
            }else {
                call = RDClient.getService(MainApi.class).getConfirmBorrowInfo(params);
            }

            NetworkUtil.showLoading(activity, call);
            call.enqueue(new RequestCallBack<VerifyLoanModel>() {
                @Override
                public void onSuccess(Call<VerifyLoanModel> call,
                              Response<VerifyLoanModel> response) {
                    // Risk status N ends the flow with a dialog whose button runs refresh(null).
                    if(response.body().getRiskStatus().equals(RiskEnumStatus.N.getStatus())){
                        showRiskDialog("很抱歉，您的信用额度为0，请试试其他借贷平台", "去试试", new SteadBuyTipsDialog.ISureListener() {
                            @Override
                            public void onSure(Dialog dialog) {
                                refresh(null);
                            }
                        });
                        return;
                    }

                    // The reply is cast to AuthModel and checked with the dialog turned off; only
                    // a passing check opens the confirm screen that matches pageType, carrying the
                    // verify info, the coupon id and the selected goods.
                    if (new AuthUtils().setContext(activity).setShowDialog(false).checkAuth((AuthModel) response.body(), true)) {

                        Intent intent = new Intent();
                        intent.putExtra("verify_pay_info", response.body());
                        if (useCoupon.get()) {
                            intent.putExtra("use_coupon_id", loanModel.getCouponId());
                        }
                        intent.putExtra("cash_loan_goods_model", selectedGoods);

                        if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType) || ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(pageType)){
                            MobclickAgent.onEvent(activity, "newborrow_jieqian_button");
                        }

                        if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType)){
                            ActivityUtils.startActivityForResult(CashloanOrderConfirmV2Activity.class, intent, 768);
                        }else if(ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(pageType)){
                            ActivityUtils.startActivityForResult(CashloanOrderConfirmActivity.class, intent, 768);
                        }else {
                            ActivityUtils.startActivityForResult(VerifyLoanActivity.class, intent, 768);
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows nothing when no activity is held.
     */
    private void showRiskDialog(String content, String btn, SteadBuyTipsDialog.ISureListener listener){
        if(activity!=null){
            SteadBuyTipsDialog goodsNoEnoughDialog = new SteadBuyTipsDialog(activity);
            goodsNoEnoughDialog.setButtonText(btn);
            goodsNoEnoughDialog.setContent(content);
            goodsNoEnoughDialog.setSureListener(listener);
            goodsNoEnoughDialog.show();
        }
    }

    /**
     * Turns a 0 to 1 ratio into an amount within the loan's bounds, rounds it, writes the
     * progress, the repayment text and the yen amount text, and when changeAmount is true asks for
     * goods for V1 or V2 with the day value that matches selectedDayType.
     */
    private void setProgress(double ratio, boolean changeAmount) {
        double realAmount = 0;
        if (loanModel == null) {
            realAmount = calcAmountFromProgress(new BigDecimal("0"), new BigDecimal("0"), ratio);
        } else {
            realAmount = calcAmountFromProgress(loanModel.getMinAmount(),
                    loanModel.getMaxAmount(), ratio);
        }

        // the first branch can never be taken, so the amount is always cut down to a multiple of 100
        if (realAmount % 100 == 0 && !(realAmount % 100 < 50)) {
            if (realAmount % 100 >= 50) {
                realAmount += 100;
            }
        } else {
            // For example 1537.5 has remainder 37.5, so the amount becomes 1500.0.
            realAmount -= realAmount % 100;
        }

        // The cast truncates toward zero, so a ratio of 0.405 gives 40.
        amountProgress.set((int) (ratio * 100));
        BigDecimal selectedAmount = new BigDecimal(realAmount);
        updateRepaymentAmount(selectedAmount);

        if (null != amountText) {
            amountText.set("\uffe5" + FormatUtils.formatAmount(realAmount + ""));
        }

        if (changeAmount) {
            if(LoanDayEnum.FIRST_LOAN_DAY.getType().equals(selectedDayType)){
                if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType)){
                    // The amount is sent as the double's string, so 1500 goes out as "1500.0".
                    requestBorrowCashGoodInfoV2(String.valueOf(realAmount),loanDayModel.getFirstDay());
                }else if(ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(pageType)){
                    requestBorrowCashGoodInfo(String.valueOf(realAmount),loanDayModel.getFirstDay());
                }
            }else {
                if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType)){
                    requestBorrowCashGoodInfoV2(String.valueOf(realAmount),loanDayModel.getSecondDay());
                }else if(ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(pageType)){
                    requestBorrowCashGoodInfo(String.valueOf(realAmount),loanDayModel.getSecondDay());
                }
            }

        }
    }

    /**
     * Builds the repayment amount and the breakdown. Outside the default state, figures come from
     * loanModel: the fee is amount minus arrival and the repayment is the return amount. In the
     * default state a checked coupon makes the whole amount arrive with no fee; otherwise the fee
     * uses the service rate and the repayment uses the bank rate, both over the selected days.
     */
    private void updateRepaymentAmount(BigDecimal amount) {
        double arrivalAmount = 0;
        double serviceFee = 0;

        BigDecimal repayAmount = amount;
        String repaymentInfo;

        if (!showDefaultState.get()) {
            if (loanModel != null) {
                serviceFee = loanModel.getAmount().subtract(loanModel.getArrivalAmount()).doubleValue();
                arrivalAmount = loanModel.getArrivalAmount().doubleValue();
                repayAmount = loanModel.getReturnAmount();
            }
        } else {
            if (useCoupon.get()) {
                arrivalAmount = amount.doubleValue();
                serviceFee = 0;
            } else {
                if (loanModel != null) {
                    arrivalAmount = calcArrivalAmount(amount, loanModel.getServceRate());
                    serviceFee = calcInterest(amount, loanModel.getServceRate()).doubleValue();
                    repayAmount = calcTotalWithInterest(amount, loanModel.getActBankDoubleRate());
                }
            }
        }

        String content = String.format(activity.getResources()
                        .getString(R.string.cash_loan_repayment_amount),
                AppUtils.formatAmount(repayAmount));
        repaymentInfo = String.format(activity.getResources().getString(
                R.string.cash_loan_repayment_info),
                AppUtils.formatAmount("" + arrivalAmount),
                AppUtils.formatAmount("" + serviceFee),
                AppUtils.formatAmount("0"));

        // For V1 loans in APPLY or WAITTRANSED the server's return, arrival, service and interest
        // figures replace the values computed above.
        if(ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(pageType)){
            if((LoanStatusEnum.APPLY.getValue().equals(loanModel.getStatus())
                    || LoanStatusEnum.WAITTRANSED.getValue().equals(loanModel.getStatus()))){
                content = String.format(activity.getResources()
                                .getString(R.string.cash_loan_repayment_amount_legal),
                        AppUtils.formatAmount(loanModel.getReturnAmount()));

                repaymentInfo = String.format(activity.getResources().getString(
                        R.string.cash_loan_repayment_info),
                        AppUtils.formatAmount(loanModel.getArrivalAmount()),
                        AppUtils.formatAmount(loanModel.getServiceFee()),
                        AppUtils.formatAmount(loanModel.getInterestFee()));
            }
        }

        // For V2 loans in the same statuses the first figure is the loan amount rather than the
        // arrival amount.
        if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType) && loanModel != null){
            if((LoanStatusEnum.APPLY.getValue().equals(loanModel.getStatus())
                    || LoanStatusEnum.WAITTRANSED.getValue().equals(loanModel.getStatus()))){
                content = String.format(activity.getResources()
                                .getString(R.string.cash_loan_repayment_amount_legal_v2),
                        AppUtils.formatAmount(loanModel.getReturnAmount()));

                repaymentInfo = String.format(activity.getResources().getString(
                        R.string.cash_loan_repayment_info_v2),
                        AppUtils.formatAmount(loanModel.getAmount()),
                        AppUtils.formatAmount(loanModel.getServiceFee()),
                        AppUtils.formatAmount(loanModel.getInterestFee()));
            }
        }

        SpannableString spannableString = new SpannableString(content);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.normal_color));

        // Colours from character 4 to the end, so the formatted text must be at least four
        // characters long.
        spannableString.setSpan(colorSpan,4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        repaymentAmountText.set(spannableString);
        repaymentInfoText.set(repaymentInfo);
    }

    /**
     * Applies a typed amount when the keyboard action is done. Input is compared with the model
     * bounds divided by 100 and then multiplied by 100: with bounds 50000 and 300000 it accepts
     * 500 to 3000, and "1500" becomes "150000.0". Out-of-range or empty input shows the raw bounds
     * in a toast.
     */
    private class ActionListener implements ViewBindingAdapter.OnActionDoneListener {

        @Override
        public void onActionDone(EditText editText) {
            String inputPrice = editText.getText().toString();

            // The empty check comes first, so Double.valueOf is not reached for an empty string.
            if (MiscUtils.isEmpty(inputPrice)
                    || Double.valueOf(inputPrice) > loanModel.getMaxAmount().doubleValue() / 100
                    || Double.valueOf(inputPrice) < loanModel.getMinAmount().doubleValue() / 100) {
                UIUtils.showToast(String.format(activity.getResources().getString(R.string.cash_loan_cash_amount_info), loanModel.getMinAmount().toString(), loanModel.getMaxAmount().toString()));
                return;
            }

            String realInputPrice = "" + Double.valueOf(inputPrice) * 100;
            double ratio = calcProgressRatio(loanModel.getMinAmount(), loanModel.getMaxAmount(), new BigDecimal(realInputPrice));
            amountProgress.set((int) (ratio * 100));
            amountText.set("\uffe5" + FormatUtils.formatAmount(realInputPrice + ""));
            BigDecimal selectedAmount = new BigDecimal(realInputPrice);
            updateRepaymentAmount(selectedAmount);

            if(LoanDayEnum.FIRST_LOAN_DAY.getType().equals(selectedDayType)){
                if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType)){
                    requestBorrowCashGoodInfoV2(String.valueOf(realInputPrice),loanDayModel.getFirstDay());
                }else if(ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(pageType)){
                    requestBorrowCashGoodInfo(String.valueOf(realInputPrice),loanDayModel.getFirstDay());
                }
            }else {
                if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType)){
                    requestBorrowCashGoodInfoV2(String.valueOf(realInputPrice),loanDayModel.getSecondDay());
                }else if(ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(pageType)){
                    requestBorrowCashGoodInfo(String.valueOf(realInputPrice),loanDayModel.getSecondDay());
                }
            }

            // Clearing and hiding the field runs only after a valid amount is applied.
            editText.setText("");
            amountInputShown.set(false);
            MiscUtils.hideKeyboard(editText);
        }

    }

    /**
     * Parses the amount before changing the flag, then sets useCoupon first so that
     * updateRepaymentAmount sees the new checkbox state.
     */
    private class CheckListener implements ViewBindingAdapter.CheckWatch {

        @Override
        public void onCheckedChanged(CompoundButton buttonView) {
            String amount = amountText.get().replace("\uffe5", "");

            useCoupon.set(buttonView.isChecked());
            updateRepaymentAmount(new BigDecimal(amount));
        }

    }

    /**
     * While dragging, setProgress runs with changeAmount false, so goods are requested once, on
     * release, for V1 and V2 rather than on every change; the older type never requests goods from
     * the bar.
     */
    private class ProgressChangeListener implements ViewBindingAdapter.OnProgressChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress) {
            if (amountInputShown.get()) {
                amountInputShown.set(false);
            }
            // Progress 40 of max 100 gives a ratio of 0.4.
            float ratioChanged = (float) seekBar.getProgress()
                    / seekBar.getMax();
            setProgress(ratioChanged, false);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            float ratio = (float) seekBar.getProgress() / seekBar.getMax();
            if(ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(pageType) || ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(pageType)){
                setProgress(ratio, true);
            }else {
                setProgress(ratio, false);
            }
        }
    }

    /**
     * Banner positions start at 1 here, so position n maps to list item n - 1 and position 0 is
     * ignored. A null banner or the UN_URL type does nothing.
     */
    private class BannerClickListener implements ViewBindingAdapter.BannerListener {

        @Override
        public void onClick(int position) {
            if (position < 1 || loanModel == null || MiscUtils.isEmpty(loanModel.getBannerList()))
                return;

            BannerModel banner = (BannerModel) loanModel.getBannerList().get(position - 1);
            if (banner == null || ModelEnum.UN_URL.getModel().equals(banner.getType())) {
                return;
            }

            Intent intent = new Intent();

            // HOME_GOODS opens a goods detail by id, and RECOMMEND_IMG opens invitations for a
            // logged-in user; any other type treats the content as a URL.
            if(ModelEnum.HOME_GOODS.getModel().equals(banner.getType())){

                intent.putExtra("goods_detail_goods_id", banner.getContent());
                ActivityUtils.startActivity(TaoBaoActivity.class, intent);

            }else if(ModelEnum.RECOMMEND_IMG.getModel().equals(banner.getType())){

                if (!AlaConfig.isLogin()) {
                    jumpToLogin();
                } else {
                    ActivityUtils.startActivity(InvitationActivity.class);
                }

            }else {

                final String clickBannerHref = banner.getContent();
                Uri uri = Uri.parse(clickBannerHref);

                String isNeedLogin = uri.getQueryParameter("isNeedLogin");

                // Only a URL whose isNeedLogin query value is exactly "true" requires login; both
                // paths pass the mobile number and token to the web page.
                if(!TextUtils.isEmpty(isNeedLogin) && "true".equals(isNeedLogin)){

                     if (!AlaConfig.isLogin()) {
                            jumpToLogin();
                     } else {
                            intent.putExtra("urlString", clickBannerHref);
                            intent.putExtra("defaultTitle", banner.getTitleName());
                            intent.putExtra("h5UserName", AlaConfig.getAccountProvider().getMobile());
                            intent.putExtra("h5UserToken", AlaConfig.getAccountProvider().getToken());
                            ActivityUtils.startActivity(com.cyrelix.www.HTML5WebView.class, intent);
                     }

                }else {
                    intent.putExtra("urlString", clickBannerHref);
                    intent.putExtra("defaultTitle", banner.getTitleName());
                    intent.putExtra("h5UserName", AlaConfig.getAccountProvider().getMobile());
                    intent.putExtra("h5UserToken", AlaConfig.getAccountProvider().getToken());
                    ActivityUtils.startActivity(com.cyrelix.www.HTML5WebView.class, intent);
                }

            }
        }

    }

    public void onOtherRepayClick(View view) {
        Intent intent = new Intent();

        String format = AlaConfig.getServerProvider().getH5Url() + "h5/otherRepay/otherRepay.html?javaurl=%1$s&httptype=%2$s";

        String httpUrl = AlaConfig.getServerProvider().getApiUrl();

        String[] split = httpUrl.split(":");

        String httpType = split[0];

        String javaUrl = split[1].substring(2, split[1].substring(split[1].length() - 1).equals("/") ? split[1].length() - 1 : split[1].length());

        String port = "";
        if (split.length == 3) {
            port = split[2].substring(0, split[2].length() - 1);
        }
        StringBuilder target = new StringBuilder(String.format(format, javaUrl, httpType));
        if (!"".equals(port)) {
            target.append("&port=");
            target.append(port);
        }
        String urlString = target.toString();
        intent.putExtra("urlString",urlString);
        ActivityUtils.startActivity(com.cyrelix.www.HTML5WebView.class,intent);
    }

    /**
     * Only the giveBack path is handled; any other path is ignored.
     */
    @Override
    public void openNative(String path, String paramsJson, String callback) {
        if (path.equals("/newFund/giveBack")) {
            giveBack(paramsJson);
        }
    }

    /**
     * Sends the raw paramsJson string as orderSn. On success, and also on network failure, it
     * steps the top HTML5 web activity back one page with caching turned off; any other reply code
     * shows the server message instead.
     */
    private void giveBack(String paramsJson) {
        JSONObject params = new JSONObject(1);
        String orderSn = paramsJson;
        params.put("orderSn", orderSn);
        Call<ApiResponse> call = RDClient.getService(AuthApi.class).giveBack(params);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse body = response.body();
                if (body.getCode() == ApiResponse.SUCCESS) {
                    Activity activity1 = ActivityUtils.getTopActivity();
                    if (activity1 instanceof com.cyrelix.www.HTML5WebView) {
                        WebView wv = ((com.cyrelix.www.HTML5WebView) activity1).getWebView();
                        if (wv.canGoBack()) {
                            wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                            wv.goBack();
                        }
                    }
                } else {
                    Toast.makeText(activity, body.getMsg(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                super.onFailure(call, t);
                Activity activity1 = ActivityUtils.getTopActivity();
                if (activity1 instanceof com.cyrelix.www.HTML5WebView) {
                    WebView wv = ((com.cyrelix.www.HTML5WebView) activity1).getWebView();
                    if (wv.canGoBack()) {
                        wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        wv.goBack();
                    }
                }
            }
        });
    }

    /**
     * Exposed to page scripts as loanJsMethod. The platform calls these methods on a WebView
     * background thread, which is why jumpToPettyLoan posts its reload to the UI thread. Each
     * navigation method sends a logged-out user to login first.
     */
    class LoanJsMethod {
        private WebView webView;

        public LoanJsMethod(WebView webView) {
            this.webView = webView;
        }

        @JavascriptInterface
        public void jumpToLoanRecord() {
            if (!AlaConfig.isLogin()) {
                jumpToLogin();
            } else {
                Intent intent = new Intent();
                intent.putExtra("casn_loan_renewal_status", renewalStatus);
                intent.putExtra("cash_loan_page_type", pageType);
                ActivityUtils.startActivityForResult(LoanRecordActivity.class, intent, 768);
            }
        }

        /**
         * Opens nothing until a loan model exists.
         */
        @JavascriptInterface
        public void jumpToOrderRecord() {
            if (!AlaConfig.isLogin()) {
                jumpToLogin();
            } else {
                Intent intent = new Intent();
                if (loanModel != null) {
                    intent.putExtra("borrow_id", "" + loanModel.getRid());
                    intent.putExtra("max_amount", loanModel.getReturnAmount().toString());
                    intent.putExtra("rebate_amount", loanModel.getRebateAmount().toString());
                    intent.putExtra("jifeng_count", loanModel.getJfbAmount());
                    ActivityUtils.startActivityForResult(CashOrderRecordActivity.class, intent, 768);
                }
            }
        }

        @JavascriptInterface
        public void jumpToCredit() {
            if (!AlaConfig.isLogin()) {
                jumpToLogin();
            } else {
                creditPromoteOpened = true;
                Intent intent = new Intent();
                intent.putExtra("credit_promote_scene", "CASH");
                ActivityUtils.startActivityForResult(CreditPromoteActivity.class, intent, 768);
            }
        }

        /**
         * The literal "id" opens identity auth. Otherwise the argument is parsed as JSON: type
         * "card" opens bank-card entry with realName, "id" opens identity auth, and any other type
         * opens credit promotion for a result. A JSON object without type or realName throws on
         * toString.
         */
        @JavascriptInterface
        public void jumpToCredit(String paramsJson) {
            if (!AlaConfig.isLogin()) {
                jumpToLogin();
            } else {
                creditPromoteOpened = true;
                Intent intent = new Intent();
                intent.putExtra("credit_promote_scene", "CASH");
                if(paramsJson.equals("id")){
                    ActivityUtils.startActivity(RRIdAuthActivity.class, intent);
                }else {
                    JSONObject jsonObject = (JSONObject) JSON.parse(paramsJson);
                    String stage = jsonObject.get("type").toString();
                    if(stage.equals("card")){
                        intent.putExtra("band_card_name", jsonObject.get("realName").toString());
                        ActivityUtils.startActivity(BankCardAddIdActivity.class, intent);
                    } else if(stage.equals("id")) {
                        ActivityUtils.startActivity(RRIdAuthActivity.class, intent);
                    }else {
                        ActivityUtils.startActivityForResult(CreditPromoteActivity.class, intent, 768);
                    }
                }
            }
        }

        /**
         * "card" opens bank-card entry with the given name; any other stage opens credit
         * promotion.
         */
        @JavascriptInterface
        public void jumpToCredit(String jqStage,String realName) {
            if (!AlaConfig.isLogin()) {
                jumpToLogin();
            } else {
                creditPromoteOpened = true;
                Intent intent = new Intent();
                intent.putExtra("credit_promote_scene", "CASH");
                if(jqStage.equals("card")){
                    intent.putExtra("band_card_name", realName);
                    ActivityUtils.startActivity(BankCardAddIdActivity.class, intent);
                }else{
                    ActivityUtils.startActivityForResult(CreditPromoteActivity.class, intent, 768);
                }
            }
        }

        /**
         * Hides the entry and records the click, then reloads on the UI thread; loadBorrowPage
         * keeps the entry hidden from then on.
         */
        @JavascriptInterface
        public void jumpToPettyLoan(){
            showPettyLoanEntry.set(false);
            pettyLoanClicked = true;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadBorrowPage();
                }
            });
        }

        /**
         * Empty params show a toast. Otherwise the JSON fields borrowId, loanPeriodsId,
         * repaymentTypeWhiteCollar, repaymentAmount, periodsUnChargeAmount and rebateAmount become
         * refund extras, with repayment_type fixed at 1; JSON that parses to null opens nothing.
         */
        @JavascriptInterface
        public void jumpToRepayment(final String params){
            if (!AlaConfig.isLogin()) {
                jumpToLogin();
            } else {
                Intent intent = new Intent();

                if(MiscUtils.isEmpty(params)){
                    UIUtils.showToast(activity.getResources().getString(R.string.js_to_java_info_null));
                }else {
                    StatisticsUtils.onEvent(Event.DO_LOAN_REPAY.getEventId(), Event.DO_LOAN_REPAY.getEventName());

                    JSONObject jsonObject = JSONObject.parseObject(params);
                if(jsonObject!=null){
                    String borrowId = jsonObject.getString("borrowId");
                    String loanPeriodsId = jsonObject.getString("loanPeriodsId");
                    String repaymentTypeWhiteCollar = jsonObject.getString("repaymentTypeWhiteCollar");
                    String maxAmount = jsonObject.getString("repaymentAmount");
                    String repaymentAmountBldAdvance = jsonObject.getString("periodsUnChargeAmount");
                    String rebateAmount = jsonObject.getString("rebateAmount");

                    intent.putExtra("borrow_id", borrowId);
                    intent.putExtra("loan_periods_id", loanPeriodsId);
                    intent.putExtra("repayment_type", 1);
                    intent.putExtra("repayment_type_white_collar", repaymentTypeWhiteCollar);
                    intent.putExtra("max_amount", maxAmount);
                    intent.putExtra("repayment_amount_bld_advance", repaymentAmountBldAdvance);
                    intent.putExtra("rebate_amount", rebateAmount);
                    intent.putExtra("cash_loan_repayment_from_page", ModelEnum.CASH_LOAN_REPAYMENT_FROM_PAGE_INDEX.getModel());
                    ActivityUtils.startActivityForResult(StageRefundActivity.class,intent, 768);
                }

                }
            }
        }

        /**
         * Opens any non-empty URL in the web activity for a result; an empty URL shows a toast.
         */
        @JavascriptInterface
        public void jumpToOtherH5(String url){
            if(MiscUtils.isNotEmpty(url)){
                Intent intent = new Intent();
                intent.putExtra("urlString",url);
                ActivityUtils.startActivityForResult(com.cyrelix.www.HTML5WebView.class,intent, 768);
            }else {
                UIUtils.showToast(activity.getResources().getString(R.string.js_to_java_info_null));
            }
        }
    }

    /**
     * Opens a fixed activity page in the web activity.
     */
    public void onActivityClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("urlString","https://app.lenderapp.example/lenderapp-web/activity/otherBorrow?source=BORROWMARKETMAIDIAN");
        ActivityUtils.startActivity(com.cyrelix.www.HTML5WebView.class,intent);
    }

    /**
     * Needs selectedGoods to be set, which happens once a goods reply has arrived.
     */
    public void onGoodsClick(View view) {
        MobclickAgent.onEvent(activity, "newborrow_goods_button");
        Intent intent = new Intent();
        intent.putExtra("goods_detail_goods_id",selectedGoods.getGoodsId());
        intent.putExtra("cash_loan_goods_info",true);
        intent.putExtra("replace_malldetail",true);
        ActivityUtils.startActivity(ShoppingMallActivity.class,intent);
    }

    /**
     * Opens the goods picker. Tapping an item only highlights it in the dialog; confirming stores
     * the index and goods, marks only that item as selected and redraws the goods text with the
     * last borrowAmount. Closing or dismissing clears goodsDetailOpened so refresh reloads again.
     */
    public void onGoodsSelectClick(View view){
        MobclickAgent.onEvent(activity, "newborrow_goods_button");
        CashLoanGoodsSelectDialog.Builder builder = new CashLoanGoodsSelectDialog.Builder(activity);
        builder.setGoodsList(goodsList,selectedGoodsIndex);
        builder.setSelectedGoods(selectedGoods);
        builder.setOnGoodsDetailClickedListener(new CashLoanGoodsSelectDialog.OnGoodsDetailClickedListener() {
            @Override
            public void onGoodsDetailClicked(CashGoodsModel cashGoodsModel) {
                goodsDetailOpened = true;
                Intent intent = new Intent();
                intent.putExtra("goods_detail_goods_id",cashGoodsModel.getGoodsId());
                intent.putExtra("cash_loan_goods_info",true);
                intent.putExtra("replace_malldetail",true);
                ActivityUtils.startActivity(ShoppingMallActivity.class,intent);
            }
        });
        builder.setOnSelectedListener(new CashLoanGoodsSelectDialog.OnSelectedListener() {
            @Override
            public void onSelected(int index, CashGoodsModel cashGoodsModel, View cashGoodsView) {
                builder.updateSelectedView(cashGoodsView,cashGoodsModel);
            }
        });
        builder.setOnSureClickedListener(new CashLoanGoodsSelectDialog.OnSureClickedListener() {
            @Override
            public void onSureClicked(int index, CashGoodsModel cashGoodsModel) {
                selectedGoodsIndex = index;
                selectedGoods = cashGoodsModel;

                for(int i=0; i<goodsList.size(); i++){
                    goodsList.get(i).setSelect(false);
                }
                goodsList.get(index).setSelect(true);

                updateGoodsInfo(borrowAmount);
            }
        });
        builder.setOnCloseClickedListener(new CashLoanGoodsSelectDialog.OnCloseClickedListener() {
            @Override
            public void onCloseClicked() {
                goodsDetailOpened = false;
            }
        });
        builder.setOnDismissListener(new CashLoanGoodsSelectDialog.OnCashGoodsDialogDismissListener() {
            @Override
            public void onDialogDismiss() {
                goodsDetailOpened = false;
            }
        });
        builder.build().show();
    }

    /**
     * Pair with unregisterUserReceiver; the receiver is registered on the application context from
     * AlaConfig.
     */
    public void registerUserReceiver() {
        IntentFilter filter = new IntentFilter(ACTION_USER_CHANGED);
        AlaConfig.getContext().registerReceiver(userChangedReceiver, filter);
    }

    public void unregisterUserReceiver() {
        AlaConfig.getContext().unregisterReceiver(userChangedReceiver);
        // Also clears the global native handler set through registerNativeHandler.
        ProtocolUtils.setOpenNativeHandler((ProtocolUtils.OpenNativeHandler) null);
    }

    /**
     * Marks the page for a full reload, then picks the login screen from the stored login_type
     * flag: true opens code login, while false or an absent value opens the standard login. A
     * stored value that is not a Boolean fails the cast.
     */
    private void jumpToLogin() {
        needsRefresh = true;
        Intent intent = new Intent();
        boolean loginType = false;

        Object loginTypeObj = SPUtil.getValue("login_type");

        if (loginTypeObj != null) {
            loginType = (boolean) loginTypeObj;
        }

        if (loginType) {
            ActivityUtils.startActivityForResult(GrayCodeLoginActivity.class,intent,768);
        } else {
            ActivityUtils.startActivityForResult(LoginActivity.class,intent,768);
        }
    }

    /**
     * Finishes the host activity when the entry is visible or showBldIndex is "0"; otherwise,
     * after a petty-loan click, it shows the entry again.
     */
    public void openPettyLoanEntry(){
        if(showPettyLoanEntry.get() || "0".equals(showBldIndex)){
            ActivityUtils.finishActivity(activity);
        }else {
            if(pettyLoanClicked){
                showPettyLoanEntry.set(true);
            }
        }
    }
}
