/*
 * Drives the cash-loan home screen, which shows a server-hosted borrow page in a web view and also
 * backs a native borrowing panel through data-binding observables. A refresh first asks the server
 * which page type to use (V2, V1 or the default layout). It then loads the matching home info, the
 * loan-day options and the scroll-bar messages, and applyLoanData turns the loan model into panel
 * visibility, an amount range, status steps or repayment details. Slider, typed amount, day choice
 * and coupon changes all flow through updateAmount and updateRepaymentAmount, and on V1 and V2
 * pages they also refetch the goods tied to the amount. The state shared across these steps
 * (loanModel, cashPageType, the day choice and the selected goods) is written by async callbacks
 * and read by click handlers, so those handlers need a completed refresh. Page JavaScript reaches
 * native screens through the loanJsMethod bridge, and registerUserReceiver must be paired with
 * unregisterUserReceiver.
 */
package com.cyrelix.www.main.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.Observable;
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
import com.cyrelix.www.databinding.FragmentCashLoanBinding;
import com.cyrelix.www.goods.ui.TaoBaoActivity;
import com.cyrelix.www.grayloginRegister.ui.GrayCodeLoginActivity;
import com.cyrelix.www.loan.model.DeferredStatusEnum;
import com.cyrelix.www.loan.model.VerifyLoanModel;
import com.cyrelix.www.loan.ui.CashLoanDetailActivity;
import com.cyrelix.www.loan.ui.LoanRecordActivity;
import com.cyrelix.www.loan.ui.RenewalActivity;
import com.cyrelix.www.loan.ui.RenewalLegalActivity;
import com.cyrelix.www.loan.ui.VerifyLoanActivity;
import com.cyrelix.www.loan.viewmodel.SupermarketNewVM;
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
import com.cyrelix.www.main.ui.CashLoanFragment;
import com.cyrelix.www.main.ui.CashOrderRecordActivity;
import com.cyrelix.www.main.ui.CashloanOrderConfirmActivity;
import com.cyrelix.www.main.ui.CashloanOrderConfirmV2Activity;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.module.auth.AuthUtils;
import com.cyrelix.www.shoppingMall.ui.ShoppingMallActivity;
import com.cyrelix.www.user.ui.BankCardAddIdActivity;
import com.cyrelix.www.user.ui.LoginActivity;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.BubblePopUtils;
import com.cyrelix.www.utils.Event;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.utils.Permissions;
import com.cyrelix.www.utils.StageJumpEnum;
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
 * Implements OpenNativeHandler so that, once this instance is passed to registerNativeHandler,
 * routes handed to ProtocolUtils by web pages reach openNative. unregisterUserReceiver clears that
 * registration again.
 */
public class CashLoanFragmentVM implements ProtocolUtils.OpenNativeHandler, ViewModel {

    /**
     * Action of the broadcast handled by userChangedReceiver, which resets the native panel to an
     * empty loan-entry state. It is public so that senders can use the same constant.
     */
    public static final String ACTION_USER_CHANGED = "action_user_changed";
    private static final String LOG_TAG = "cashLoanFragment";
    private static final String HTML5_SHARE_TAG = "html5_share";
    /**
     * Asset page compared against in onPageFinished. Landing on it sets pageError, so that the
     * next successful page can wipe the back history.
     */
    private static final String ERROR_PAGE_URL = "file:///android_asset/fw/error_page/error.htm";
    /**
     * Panel switches set by applyLoanData. In the borrow-entry state just one of loanEntryVisible,
     * v1Visible and v2Visible ends up true, chosen by cashPageType. updateRepaymentAmount also
     * reads loanEntryVisible to choose between the new-loan formula and the existing-loan figures,
     * so it has to be set before that method runs.
     */
    public final ObservableBoolean loanEntryVisible = new ObservableBoolean();
    public final ObservableBoolean v1Visible = new ObservableBoolean();
    public final ObservableBoolean v2Visible = new ObservableBoolean();
    /**
     * Holds ￥ followed by the formatted amount. Several handlers strip the ￥ and parse the
     * remainder with BigDecimal or send it to the server, so anything written here must keep that
     * shape.
     */
    public final ObservableField<String> amountText = new ObservableField<>();
    /**
     * Formatted bounds built from the model's min and max amounts in updateAmountRange.
     */
    public final ObservableField<String> minAmountText = new ObservableField<>();
    public final ObservableField<String> maxAmountText = new ObservableField<>();
    /**
     * Bound to the typed-amount field; onInputBlur clears it back to an empty string.
     */
    public final ObservableField<String> inputText = new ObservableField<>();
    /**
     * inputFocused marks typed-amount mode. Slider moves, day picks and the first tap on the
     * borrow button only clear it, so a tap made while typing ends typing instead of carrying out
     * its action.
     */
    public final ObservableBoolean inputFocused = new ObservableBoolean();
    public final ObservableBoolean keyboardVisible = new ObservableBoolean();
    /**
     * Three coloured repayment figures. updateRepaymentAmount rebuilds repaymentAmountSpan, while
     * the legal and legal-V2 spans come from updateRepaymentInfo once goods data arrives.
     */
    public final ObservableField<Spannable> repaymentAmountSpan = new ObservableField<>();
    public final ObservableField<Spannable> repaymentAmountLegalSpan = new ObservableField<>();
    public final ObservableField<Spannable> repaymentAmountLegalV2Span = new ObservableField<>();
    /**
     * repaymentDetail comes from updateRepaymentAmount. repaymentInfo and repaymentInfoAlt always
     * receive identical goods-based text from updateRepaymentInfo.
     */
    public final ObservableField<String> repaymentDetail = new ObservableField<>();
    public final ObservableField<String> repaymentInfo = new ObservableField<>();
    public final ObservableField<String> repaymentInfoAlt = new ObservableField<>();
    /**
     * Panels other than the entry panel. emptyStateVisible is for an application in progress,
     * transedVisible for a disbursed loan, overdueVisible for the overdue part of that, and
     * finishVisible for when borrowing is closed.
     */
    public final ObservableBoolean emptyStateVisible = new ObservableBoolean();
    public final ObservableBoolean transedVisible = new ObservableBoolean();
    /**
     * Shared by the amount slider, where it is set from progress × 100, and by updateStatusSteps,
     * which writes 25, 50 or 100 to show how far an application has got.
     */
    public final ObservableInt sliderProgress = new ObservableInt();
    /**
     * Replaced in full by every home-info callback. BannerClickListener reads its banners from
     * loanModel, not from this list.
     */
    public final ObservableList<BannerModel> bannerList = new ObservableArrayList<>();
    /**
     * Listener slots read by the binding adapters. The constructor fills them with the inner
     * classes defined near the end of this class.
     */
    public final ObservableField<ViewBindingAdapter.OnActionDoneListener> actionDoneListener = new ObservableField<>();
    public final ObservableField<ViewBindingAdapter.OnProgressChangeListener> progressListener = new ObservableField<>();
    public final ObservableField<ViewBindingAdapter.BannerListener> bannerListener = new ObservableField<>();
    public final ObservableField<ViewBindingAdapter.CheckWatch> checkListener = new ObservableField<>();
    /**
     * Selected and unselected backgrounds for the two loan-day buttons, swapped by updateLoanDay.
     */
    public final ObservableField<Drawable> firstDayDrawable = new ObservableField<>();
    public final ObservableField<Drawable> secondDayDrawable = new ObservableField<>();
    /**
     * Circles and text colours for the three-step progress display, all set together by
     * updateStatusSteps.
     */
    public final ObservableField<Drawable> step1Drawable = new ObservableField<>();
    public final ObservableField<Drawable> step2Drawable = new ObservableField<>();
    public final ObservableField<Drawable> step3Drawable = new ObservableField<>();
    public final ObservableInt step1Color = new ObservableInt();
    public final ObservableInt step2Color = new ObservableInt();
    public final ObservableInt step3Color = new ObservableInt();
    /**
     * Status line under the steps. It holds the default commit text unless the status is APPLY,
     * WAITTRANSED or TRANSED.
     */
    public final ObservableField<String> commitInfo = new ObservableField<>();
    /**
     * Texts filled by updateRepaymentState. The overdue and the deadline variants are written in
     * separate branches, so the ones from the branch not taken keep their earlier values.
     */
    public final ObservableField<String> returnAmountText = new ObservableField<>();
    public final ObservableField<Spannable> deadlineDaySpan = new ObservableField<>();
    public final ObservableField<String> repaymentDayLimit = new ObservableField<>();
    public final ObservableField<String> overdueInfo = new ObservableField<>();
    public final ObservableField<Spannable> overdueDaySpan = new ObservableField<>();
    public final ObservableField<String> overdueDayLimit = new ObservableField<>();
    public final ObservableField<String> repaymentTips = new ObservableField<>();
    public final ObservableField<String> safeInfo = new ObservableField<>();
    /**
     * The lender line comes first, followed by three fixed step texts; see buildFinishSteps.
     */
    public final ObservableField<ArrayList<String>> finishSteps = new ObservableField<>();
    public final ObservableBoolean overdueVisible = new ObservableBoolean();
    /**
     * Renewal flags from the loan's renewal status. Y enables the button, P marks it pending, and
     * any other value turns both off.
     */
    public final ObservableBoolean renewalEnabled = new ObservableBoolean();
    public final ObservableBoolean renewalPending = new ObservableBoolean();
    /**
     * Texts for the finish state, filled by showFinishState from the loan money and loan count.
     */
    public final ObservableField<String> finishMoney = new ObservableField<>();
    public final ObservableField<String> finishNumber = new ObservableField<>();
    public final ObservableBoolean finishVisible = new ObservableBoolean();
    /**
     * Repayment-in-progress display. The amount is set whenever a repayment exists, but it is made
     * visible only on the default page type.
     */
    public final ObservableBoolean repayingVisible = new ObservableBoolean();
    public final ObservableField<String> repayingMoney = new ObservableField<>();
    public final ObservableField<String> repaymentButtonText = new ObservableField<>();
    public final ObservableBoolean repayButtonVisible = new ObservableBoolean();
    /**
     * hasCoupon follows whether the model carries a coupon id, and couponChecked follows the
     * checkbox through CheckListener. The fee math uses couponChecked. confirmBorrow sends
     * couponId when couponChecked is set, but passes use_coupon_id to the next screen when
     * hasCoupon is set.
     */
    public final ObservableBoolean hasCoupon = new ObservableBoolean(false);
    public final ObservableBoolean couponChecked = new ObservableBoolean(false);
    /**
     * Cleared while a repayment is already in progress and set again otherwise, in
     * updateRepaymentState.
     */
    public ObservableBoolean repayEnabled = new ObservableBoolean(false);
    /**
     * The bar shows loanModel's single scroll-bar entry. scrollBarTipVisible belongs to the
     * marquee list from loadScrollBar and is only shown while the supermarket view is hidden.
     */
    public ObservableField<String> scrollBarText = new ObservableField<>();
    public ObservableBoolean scrollBarVisible = new ObservableBoolean();
    public ObservableBoolean scrollBarTipVisible = new ObservableBoolean(false);
    /**
     * Name and sale amount of the goods currently selected, set by updateRepaymentInfo.
     */
    public final ObservableField<String> goodsName = new ObservableField<>();
    public final ObservableField<String> goodsAmount = new ObservableField<>();
    /**
     * True for the V1 and V2 page types and false for the default one. loadPageType sets it before
     * the home info is requested.
     */
    public final ObservableBoolean legalPage = new ObservableBoolean(true);
    /**
     * Day-button labels. loadLoanDays replaces them with the server's values, and falls back to
     * these defaults when a value is empty.
     */
    public final ObservableField<String> firstDayLimit = new ObservableField<>();
    public final ObservableField<String> secondDayLimit = new ObservableField<>();
    /**
     * Mirrored into MainActivity's view model by the callback added in the constructor.
     * jumpToPettyLoan sets it to false; loadHomeUrl and onRetryClick set it back to true.
     */
    public final ObservableBoolean pettyLoanVisible = new ObservableBoolean(true);
    /**
     * Created in the constructor with the same binding. applyLoanData hands it every loan model
     * and skips its own panels while supermarketVM.visible is true.
     */
    public SupermarketNewVM supermarketVM;
    private Context context;
    private FragmentCashLoanBinding binding;
    /**
     * Last home-info response. It stays null until the first home-info call succeeds, and click
     * handlers such as onRepayClick, onDetailClick and onTipsClick require it to be set.
     */
    private CashLoanModel loanModel;
    /**
     * True while a repayment is in progress. It is passed as an extra to the loan record and loan
     * detail screens.
     */
    private boolean repayingRenewal = false;
    /**
     * Current loan-day choice. The type is a LoanDayEnum type string; the value is sent as the
     * borrow type and fed to LoanDayEnum.getValue for interest. Both start at the first option
     * with a value of 10 until loadLoanDays or a day click replaces them.
     */
    private String loanDayValue = "10";
    private String loanDayType = LoanDayEnum.FIRST_LOAN_DAY.getType();
    /**
     * Source of the two day values. The constructor seeds 10 and 20 so that day clicks work before
     * loadLoanDays replaces the model.
     */
    private LoanDayModel loanDayModel;
    /**
     * Page type returned by the server. It starts as NEW_V2, which is also the fallback in
     * loadPageType, and it picks endpoints, panels and texts throughout the class.
     */
    private String cashPageType = ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel();
    /**
     * selectedGoods feeds the repayment texts and the borrow request. goodsList is only filled on
     * the V2 page, while the V1 page fetches a single item.
     */
    private CashGoodsModel selectedGoods;
    private List<CashGoodsModel> goodsList;
    /**
     * -1 means the user has not yet confirmed a pick in the selection dialog, even though
     * loadGoodsList flags item 0 as selected.
     */
    private int selectedGoodsIndex = -1;
    /**
     * Amount the current goods were fetched for. It is reused when the dialog confirms other
     * goods, so that the repayment text matches that fetch.
     */
    private String selectedAmount;
    /**
     * Set while a goods detail is opened from the selection dialog, and cleared when the dialog is
     * closed or dismissed. refreshData skips its native requests while it is true.
     */
    private boolean goodsDetailOpened = false;
    /**
     * Set when the error page finishes loading and cleared by the next other page, which also
     * clears the history.
     */
    private volatile boolean pageError;
    private HTML5WebView webView;
    private ProgressBar progressBar;
    /**
     * One instance is shared with the web view and the chrome client, and isNativeUrl overwrites
     * its uri for every link.
     */
    private ProtocolData protocolData;
    private AlaProtocolHandler protocolHandler;
    /**
     * Only read in the constructor, to look up the html5_share flag in its query string.
     */
    private String baseUrl = "http://www.loanapp.example/";
    private boolean firstPageLoad = true;
    /**
     * When true the progress bar stays hidden; when false it is shown until the first page event
     * hides it.
     */
    private boolean html5ShareEnabled;
    /**
     * Forces loadHomeUrl to rebuild and load the full page URL instead of calling refreshAjax.
     * openLogin and native-protocol links set it.
     */
    public boolean needReload = false;
    /**
     * Makes the first loadHomeUrl call perform a full load; that call clears it.
     */
    private boolean firstLoad = true;
    /**
     * Created lazily by showRedPacket and reused on later shows.
     */
    private RedPackageDialog redPackageDialog;
    /**
     * Set to true by the JavaScript credit jumps that go ahead; nothing in this class sets it back
     * to false.
     */
    public boolean creditPromoteOpened = false;

    /**
     * The fragment must already be attached: its context is kept and later cast to MainActivity,
     * Activity and FragmentActivity, so the host has to be a MainActivity.
     */
    public CashLoanFragmentVM(CashLoanFragment fragment, FragmentCashLoanBinding binding) {
        this.context = fragment.getContext();
        this.binding = binding;
        // Reads the html5_share flag from baseUrl's query, with true passed as the third argument.
        // The result decides whether the progress bar is ever shown during loads.
        this.html5ShareEnabled = MiscUtils.getUrlBooleanParam(HTML5_SHARE_TAG, baseUrl, true);
        this.webView = binding.webView;
        this.progressBar = binding.progressBar;
        // Must follow the progressBar assignment above, because it dereferences the bar.
        updateProgressVisibility();

        // The protocol data has to exist before the clients are built, because the chrome client,
        // the web view and isNativeUrl all work on this one object.
        protocolData = new ProtocolData();
        protocolData.webView = webView;
        protocolData.pageKey = HTML5_SHARE_TAG;
        protocolData.params = new HashMap<>();
        protocolHandler = new AlaProtocolHandler();

        // Wires up the page: protocol data, navigation client, chrome client, and the object that
        // the page's JavaScript calls by the name loanJsMethod.
        webView.addWebJS(true);
        webView.setProtocolData(protocolData);
        webView.setWebViewClient(createWebViewClient());
        webView.setWebChromeClient(createChromeClient(protocolData));
        webView.addJavascriptInterface(new LoanJsMethod(webView), "loanJsMethod");

        // The supermarket view model shares this binding. applyLoanData consults it before filling
        // the native panels.
        this.supermarketVM = new SupermarketNewVM(context, fragment.getFragmentManager(), binding);

        // Hands the binding adapters the slider, banner, keyboard-done and coupon-checkbox
        // handlers.
        progressListener.set(new ProgressChangeListener());
        bannerListener.set(new BannerClickListener());
        actionDoneListener.set(new ActionListener());
        checkListener.set(new CheckListener());
        repaymentButtonText.set(context.getResources().getString(R.string.cash_loan_repayment_repayment));

        // Seeded day values, so that day clicks and goods fetches have values before loadLoanDays
        // answers.
        loanDayModel = new LoanDayModel();
        loanDayModel.setFirstDay("10");
        loanDayModel.setSecondDay("20");

        // Default labels, replaced by loadLoanDays when the server sends day values.
        firstDayLimit.set(context.getResources().getString(R.string.cash_loan_first_day_limit));
        secondDayLimit.set(context.getResources().getString(R.string.cash_loan_second_day_limit));

        // ObservableBoolean only notifies on a real change, so MainActivity's view model hears
        // each switch once.
        pettyLoanVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ((MainActivity) context).getViewModel().setVisible(((ObservableBoolean) sender).get());
            }
        });
    }

    /**
     * Installs the handler in ProtocolUtils' single slot; unregisterUserReceiver resets that slot
     * to null.
     */
    public void registerNativeHandler(ProtocolUtils.OpenNativeHandler handler) {
        ProtocolUtils.setOpenNativeHandler(handler);
    }

    /**
     * Navigation client that tracks the error page, hides the progress bar when the share flag is
     * off, and diverts native-protocol links.
     */
    private WebViewClient createWebViewClient() {
        return new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (firstPageLoad) {
                    firstPageLoad = false;
                }

                // With html5ShareEnabled false, updateProgressVisibility made the bar visible. It
                // is hidden again as soon as any page starts or finishes.
                if (!html5ShareEnabled && progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d(LOG_TAG, "onPageFinished befor: " + url);
                super.onPageFinished(view, url);
                // After the error page has loaded, the next non-error page clears the history so
                // that Back cannot return to the error page. pageError is reset so that later
                // pages keep their history.
                if (ERROR_PAGE_URL.equals(url)) {
                    pageError = true;
                } else if (pageError) {
                    pageError = false;
                    view.clearHistory();
                }

                if (!html5ShareEnabled && progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(LOG_TAG, "shouldOverrideUrlLoading: " + url);
                // Returns true, so the web view loads nothing, for links that isNativeUrl reports.
                // It also sets needReload, so the next loadHomeUrl loads the page afresh instead
                // of only calling refreshAjax. Other links get the base client's answer.
                boolean ret = true;
                if (isNativeUrl(url)) {
                    needReload = true;
                } else {
                    ret = super.shouldOverrideUrlLoading(view, url);
                }

                return ret;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 默认实现会取消加载
                super.onReceivedSslError(view, handler, error);
            }
        };
    }

    /**
     * Wraps AlaWebChromeClient with the shared protocol data and the progress bar. Both overrides
     * only delegate to the base class.
     */
    private AlaWebChromeClient createChromeClient(ProtocolData protocolData) {
        return new AlaWebChromeClient(protocolData, progressBar) {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                boolean ret = super.onJsAlert(view, url, message, result);

                return ret;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        };
    }

    /**
     * Side effect: stores the parsed URL in the shared protocolData before asking protocolHandler
     * about it. An empty result from handle counts as a native URL, and the caller then blocks the
     * load.
     */
    private boolean isNativeUrl(String url) {
        protocolData.uri = Uri.parse(url);

        String schema = protocolHandler.handle("", protocolData);

        return MiscUtils.isEmpty(schema);
    }

    /**
     * Runs once, from the constructor. When the flag is false the bar starts visible, and the web
     * client hides it on the first page event.
     */
    private void updateProgressVisibility() {
        if (html5ShareEnabled) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Either loads the borrow page or asks the page already shown to refresh itself. A full load
     * happens on the first call and whenever needReload is set. Otherwise, if the current URL
     * contains borrowIndex, only the page's refreshAjax function is run, and if it does not,
     * nothing is loaded.
     */
    private void loadHomeUrl() {
        if (webView != null) {
            // Switches back to the web view; the constructor's callback passes this on to
            // MainActivity's view model.
            pettyLoanVisible.set(true);
            if (!needReload && !firstLoad) {
                if (MiscUtils.isNotEmpty(webView.getUrl()) && webView.getUrl().contains("borrowIndex")) {
                    webView.loadUrl("javascript:refreshAjax()");
                }
            } else {
                firstLoad = false;
                needReload = false;
                // The URL is built from the configured H5 base. The user name, and the token when
                // logged in, are appended only when the URL contains the host marker tested below.
                String homeUrl = AlaConfig.getServerProvider().getH5Url() + "/h5/whiteCollar/borrowIndex.html";
                StringBuilder stringBuffer = new StringBuilder(homeUrl);
                if (stringBuffer.toString().contains("loanapp")) {
                    Map<String, String> params = new HashMap<String, String>();
                    String userName = AlaConfig.getAccountProvider().getMobile();
                    params.put(AlaUrl.USER_NAME_KEY, userName);
                    if (AlaConfig.isLogin()) {
                        String token = AlaConfig.getAccountProvider().getToken();
                        params.put(AlaUrl.TOKEN_KEY, token);
                    }

                    AlaUrl.appendParams(stringBuffer, "4.3", params, false, null);
                }

                webView.loadUrl(stringBuffer.toString());
            }
        }
    }

    /**
     * Package-private hook that forwards to the supermarket view model's current-tab refresh. It
     * does nothing while supermarketVM is null.
     */
    void refreshSupermarket() {
        if (supermarketVM != null) {
            supermarketVM.refreshCurrentTab();
        }
    }

    public SupermarketNewVM getSupermarketVM() {
        return supermarketVM;
    }

    /**
     * Entry point for pull-to-refresh, and for callers that pass null, such as the no-credit
     * dialog. It always reloads or refreshes the web page. The native requests are skipped while
     * goodsDetailOpened is set, so returning from a goods detail opened from the dialog keeps the
     * chosen goods and amount.
     */
    public void refreshData(RefreshLayout refreshLayout) {
        loadHomeUrl();
        if (refreshLayout != null) {
            // Closes the refresh indicator 3000 ms later, whenever the requests finish. The
            // home-info callbacks receive the layout as well.
            refreshLayout.finishRefresh(3000);
        }

        if (!goodsDetailOpened) {
            // When offline, the native panel falls back to the entry state built from a blank
            // CashLoanModel. Any exception from that is printed and ignored, so the requests below
            // are still issued.
            try {
                if (!MiscUtils.isNetworkAvailable(context)) {
                    emptyStateVisible.set(false);
                    transedVisible.set(false);
                    overdueVisible.set(false);
                    finishVisible.set(false);
                    loanEntryVisible.set(true);
                    updateAmountRange(new CashLoanModel());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The page type has to be known before home info is requested, so loadPageType chains
            // the home-info and loan-day calls itself. The scroll-bar request is independent.
            loadPageType(refreshLayout);
            loadScrollBar();
        }

    }

    /**
     * Default page type for a logged-out user; fetches home info without risk tokens. The four
     * home-info loaders share one success path (store the model, replace the banners, then
     * applyLoanData). They differ only in endpoint and in whether the FMAgent and BqsDF tokens are
     * sent.
     */
    private void loadCashHomeInfo(RefreshLayout refreshLayout) {
        Call<CashLoanModel> call = RDClient.getService(MainApi.class).getBorrowCashHomeInfo();
        NetworkUtil.showLoading(context, call);
        call.enqueue(new RequestCallBack<CashLoanModel>(refreshLayout) {
            @Override
            public void onSuccess(Call<CashLoanModel> call, Response<CashLoanModel> response) {
                // The cached model is replaced before applyLoanData runs, so click handlers read
                // the same data the panel shows.
                loanModel = response.body();
                bannerList.clear();
                bannerList.addAll(loanModel.getBannerList());
                applyLoanData(loanModel);
            }
        });
    }

    /**
     * Default page type when logged in. It sends the two device risk tokens, from FMAgent.onEvent
     * and BqsDF.getTokenKey, in the request body.
     */
    private void loadLogInInfo(RefreshLayout refreshLayout) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("blackBox", FMAgent.onEvent(context));
        jsonObject.put("bqsBlackBox", BqsDF.getTokenKey());
        Call<CashLoanModel> call = RDClient.getService(MainApi.class).getBorrowCashLogInInfo(jsonObject);
        NetworkUtil.showLoading(context, call);
        call.enqueue(new RequestCallBack<CashLoanModel>(refreshLayout) {
            @Override
            public void onSuccess(Call<CashLoanModel> call, Response<CashLoanModel> response) {
                loanModel = response.body();
                bannerList.clear();
                bannerList.addAll(loanModel.getBannerList());
                applyLoanData(loanModel);

            }
        });
    }

    /**
     * Home info for the V1 page type, sent with the same two risk tokens.
     */
    private void loadLegalHomeInfo(RefreshLayout refreshLayout) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("blackBox", FMAgent.onEvent(context));
        jsonObject.put("bqsBlackBox", BqsDF.getTokenKey());
        Call<CashLoanModel> call = RDClient.getService(MainApi.class).getLegalBorrowCashHomeInfo(jsonObject);
        NetworkUtil.showLoading(context, call);
        call.enqueue(new RequestCallBack<CashLoanModel>(refreshLayout) {
            @Override
            public void onSuccess(Call<CashLoanModel> call, Response<CashLoanModel> response) {
                loanModel = response.body();
                bannerList.clear();
                bannerList.addAll(loanModel.getBannerList());
                applyLoanData(loanModel);
            }
        });
    }

    /**
     * Home info for the V2 page type; the request has no body.
     */
    private void loadLegalHomeInfoV2(RefreshLayout refreshLayout) {
        Call<CashLoanModel> call = RDClient.getService(MainApi.class).getLegalBorrowCashHomeInfoV2();
        NetworkUtil.showLoading(context, call);
        call.enqueue(new RequestCallBack<CashLoanModel>(refreshLayout) {
            @Override
            public void onSuccess(Call<CashLoanModel> call, Response<CashLoanModel> response) {
                loanModel = response.body();
                bannerList.clear();
                bannerList.addAll(loanModel.getBannerList());
                applyLoanData(loanModel);
            }
        });
    }


    /**
     * Fills the marquee with every scroll-bar message, and opens an item's wordUrl in the in-app
     * web activity when it is tapped. The marquee tip shows only while the supermarket panel is
     * hidden.
     */
    private void loadScrollBar() {
        RDClient.getService(MainApi.class).homeScrollBar().enqueue(new RequestCallBack<ListScrollBarModel>() {
            @Override
            public void onSuccess(Call<ListScrollBarModel> call, Response<ListScrollBarModel> response) {
                if (response != null) {
                    // infos is final, so the click listener indexes the same list the marquee was
                    // started with; positions map one-to-one to msgList.
                    final List<ScrollBarModel> infos = response.body().getInfos();
                    if (MiscUtils.isNotEmpty(infos)) {
                        if (supermarketVM.visible.get()) {
                            scrollBarTipVisible.set(false);
                        } else {
                            scrollBarTipVisible.set(true);
                        }
                        List<String> msgList = new ArrayList<>();
                        for (ScrollBarModel temp : infos) {
                            msgList.add(temp.getContent());
                        }
                        binding.marqueeView.startWithList(msgList);
                        binding.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, TextView view) {
                                String wordUrl = infos.get(position).getWordUrl();
                                // Items without a URL ignore taps.
                                if (!TextUtils.isEmpty(wordUrl)) {
                                    Intent intent = new Intent();
                                    intent.putExtra("urlString", wordUrl);
                                    ActivityUtils.startActivity(com.cyrelix.www.HTML5WebView.class, intent);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * V1 page: fetches the single goods item for an amount and a day value. selectedGoods and
     * selectedAmount are only replaced when the success callback has a body.
     */
    private void loadCashGoodInfo(final String amount, String type) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("borrowAmount", amount);
        jsonObject.put("borrowType", type);
        jsonObject.put("blackBox", FMAgent.onEvent(context));
        jsonObject.put("bqsBlackBox", BqsDF.getTokenKey());
        Call<CashGoodsModel> call = RDClient.getService(MainApi.class).getBorrowCashGoodInfo(jsonObject);
        NetworkUtil.showLoading(context, call);
        call.enqueue(new RequestCallBack<CashGoodsModel>() {
            @Override
            public void onSuccess(Call<CashGoodsModel> call, Response<CashGoodsModel> response) {
                if (response.body() != null) {
                    selectedGoods = response.body();
                    // amount is final, so the callback records the amount this response belongs to
                    // rather than whatever is on screen when it returns.
                    selectedAmount = amount;
                    updateRepaymentInfo(amount);
                }
            }
        });
    }

    /**
     * V2 page: fetches the goods list for an amount and a day value, preselects the first item,
     * and resets selectedGoodsIndex to -1 so the dialog starts with no confirmed pick. An empty
     * list leaves the previous goods untouched.
     */
    private void loadGoodsList(final String amount, String type) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("borrowAmount", amount);
        jsonObject.put("borrowType", type);
        Call<CashGoodsListModel> call = RDClient.getService(MainApi.class).getBorrowCashGoodInfoV2(jsonObject);
        NetworkUtil.showLoading(context, call);
        call.enqueue(new RequestCallBack<CashGoodsListModel>() {
            @Override
            public void onSuccess(Call<CashGoodsListModel> call, Response<CashGoodsListModel> response) {
                if (MiscUtils.isNotEmpty(response.body().getGoodsInfoList())) {
                    goodsList = response.body().getGoodsInfoList();
                    selectedGoodsIndex = -1;
                    goodsList.get(0).setSelect(true);
                    selectedGoods = goodsList.get(0);
                    selectedAmount = amount;
                    updateRepaymentInfo(amount);
                }
            }
        });
    }

    /**
     * Builds the goods-based texts from selectedGoods and the requested amount, so selectedGoods
     * must be set first; both goods loaders and the dialog's confirm set it before calling. The V2
     * page shows service and interest fees as they are sent. Other page types add the goods
     * service and goods interest fees to them, parsing each value as a double.
     */
    private void updateRepaymentInfo(String amount) {
        goodsName.set(selectedGoods.getGoodsName());
        String goodsAmountStr = String.format(context.getResources()
                .getString(R.string.cash_loan_goods_amount_formatter), AppUtils.formatAmount(selectedGoods.getSaleAmount()));
        goodsAmount.set(goodsAmountStr);

        if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType)) {
            String amountLegalLegalStr = String.format(context.getResources()
                    .getString(R.string.cash_loan_repayment_amount_legal_v2), AppUtils.formatAmount(selectedGoods.getRepayAmount()));
            // Colours the text from index 4 to the end, leaving the first four characters in the
            // default colour.
            SpannableString amountLegalSpan = new SpannableString(amountLegalLegalStr);
            amountLegalSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.normal_color)),
                    4, amountLegalSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            repaymentAmountLegalV2Span.set(amountLegalSpan);
        } else {
            String amountLegalLegalStr = String.format(context.getResources()
                    .getString(R.string.cash_loan_repayment_amount_legal), AppUtils.formatAmount(selectedGoods.getRepayAmount()));
            SpannableString amountLegalSpan = new SpannableString(amountLegalLegalStr);
            amountLegalSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.normal_color)),
                    4, amountLegalSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            repaymentAmountLegalSpan.set(amountLegalSpan);
        }

        String repaymentInfoStr;
        if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType)) {
            repaymentInfoStr = String.format(context.getResources()
                            .getString(R.string.cash_loan_repayment_info_v2),
                    AppUtils.formatAmount(amount),
                    AppUtils.formatAmount(selectedGoods.getServiceFee()),
                    AppUtils.formatAmount(selectedGoods.getInterestFee()));
        } else {
            // Example: a service fee of "12.5" plus a goods service fee of "7.5" gives the string
            // "20.0", which is then formatted. A non-numeric fee makes parseDouble throw
            // NumberFormatException.
            repaymentInfoStr = String.format(context.getResources()
                            .getString(R.string.cash_loan_repayment_info),
                    AppUtils.formatAmount(amount),
                    AppUtils.formatAmount(String.valueOf(Double.parseDouble(selectedGoods.getServiceFee())
                            + Double.parseDouble(selectedGoods.getGoodsServiceFee()))),
                    AppUtils.formatAmount(String.valueOf(Double.parseDouble(selectedGoods.getInterestFee())
                            + Double.parseDouble(selectedGoods.getGoodsInterestFee()))));
        }

        // Both fields receive identical text.
        repaymentInfo.set(repaymentInfoStr);
        repaymentInfoAlt.set(repaymentInfoStr);
    }

    /**
     * Asks the server which page type to use, falling back to NEW_V2 when the body or its pageType
     * is empty. It then sets legalPage and starts the matching home-info request and loadLoanDays.
     * Those two run in parallel, so the goods fetched through applyLoanData use whichever
     * loanDayModel is in place at that moment, which is the seeded one if the day request has not
     * yet returned.
     */
    public void loadPageType(final RefreshLayout refreshLayout) {
        Call<CashPageTypeModel> call = RDClient.getService(MainApi.class).getCashPageTypeV2();
        // No refresh layout is passed to this callback; the home-info request receives it instead.
        call.enqueue(new RequestCallBack<CashPageTypeModel>() {
            @Override
            public void onSuccess(Call<CashPageTypeModel> call, Response<CashPageTypeModel> response) {
                if (response.body() != null) {
                    if (MiscUtils.isNotEmpty(response.body().getPageType())) {
                        cashPageType = response.body().getPageType();
                    } else {
                        cashPageType = ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel();
                    }
                } else {
                    cashPageType = ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel();
                }

                if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType)) {
                    legalPage.set(true);
                    loadLegalHomeInfoV2(refreshLayout);
                } else if (ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(cashPageType)) {
                    legalPage.set(true);
                    loadLegalHomeInfo(refreshLayout);
                } else {
                    // Any page type other than V1 and V2 is treated as the default page, with the
                    // endpoint chosen by login state.
                    legalPage.set(false);
                    if (AlaConfig.isLogin()) {
                        loadLogInInfo(refreshLayout);
                    } else {
                        loadCashHomeInfo(refreshLayout);
                    }
                }

                loadLoanDays();
            }
        });
    }

    /**
     * Tip dialog for the legal page types. It fetches the fee description from the V2 or the V1
     * endpoint and shows getSevenDayDescription for the first day option and
     * getFourteenDayDescription otherwise. Nothing is shown when the body is null.
     */
    private void showLegalCharge() {
        Call<CashLegalChargeInfo> call;
        if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType)) {
            call = RDClient.getService(MainApi.class).getBorrowLegalChargeInfoV2();
        } else {
            call = RDClient.getService(MainApi.class).getBorrowLegalChargeInfo();
        }
        call.enqueue(new RequestCallBack<CashLegalChargeInfo>() {
            @Override
            public void onSuccess(Call<CashLegalChargeInfo> call, Response<CashLegalChargeInfo> response) {
                if (response.body() != null) {
                    String tipInfo;
                    if (LoanDayEnum.FIRST_LOAN_DAY.getType().equals(loanDayType)) {
                        tipInfo = response.body().getSevenDayDescription();
                    } else {
                        tipInfo = response.body().getFourteenDayDescription();
                    }
                    TipsDialog dialog = new TipsDialog(context);
                    dialog.setTitle(context.getResources().getString(R.string.cash_loan_tips_title));
                    dialog.setContent(tipInfo);
                    dialog.setMakeSureListener(new TipsDialog.MakeSureListener() {
                        @Override
                        public void onMakeSure(Dialog dialog, View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * Replaces loanDayModel with the server's two day values and relabels the buttons, falling
     * back to the default texts when a value is empty. It then selects the first option. The first
     * value is stored even when empty and becomes the type sent by later goods and borrow
     * requests.
     */
    private void loadLoanDays() {
        RDClient.getService(MainApi.class).getConfigurableNumDay().enqueue(new RequestCallBack<LoanDayModel>() {
            @Override
            public void onSuccess(Call<LoanDayModel> call, Response<LoanDayModel> response) {
                if (response.body() != null) {
                    loanDayModel = response.body();
                    String firstDay = response.body().getFirstDay();
                    String secondDay = response.body().getSecondDay();
                    if (MiscUtils.isNotEmpty(firstDay)) {
                        firstDayLimit.set(String.format(context.getResources().getString(R.string.cash_loan_day_formatter_home), firstDay));
                    } else {
                        firstDayLimit.set(context.getResources().getString(R.string.cash_loan_first_day_limit));
                    }

                    if (MiscUtils.isNotEmpty(secondDay)) {
                        secondDayLimit.set(String.format(context.getResources().getString(R.string.cash_loan_day_formatter_home), secondDay));
                    } else {
                        secondDayLimit.set(context.getResources().getString(R.string.cash_loan_second_day_limit));
                    }

                    updateLoanDay(LoanDayEnum.FIRST_LOAN_DAY.getType(), firstDay);
                }
            }
        });
    }

    /**
     * Turns a home-info model into screen state. Every panel flag is cleared first; popups, the
     * scroll bar and the supermarket view model are then updated. The native panels are filled
     * only while the supermarket view is hidden, and any status not listed below leaves every
     * panel off.
     */
    private void applyLoanData(final CashLoanModel loanModel) {
        loanEntryVisible.set(false);
        v1Visible.set(false);
        v2Visible.set(false);
        emptyStateVisible.set(false);
        transedVisible.set(false);
        overdueVisible.set(false);
        finishVisible.set(false);

        // The VIP rate popup appears only when the user is not in a reject state and the server
        // asks for it. A red packet that is also due opens after the popup is confirmed, so the
        // two dialogs never stack; otherwise the red packet may open directly.
        if (ModelEnum.N.getModel().equals(loanModel.getInRejectLoan())
                && ModelEnum.Y.getModel().equals(loanModel.getShowRatePopup())) {
            showVipDialog(loanModel, new CashLoanVipDialog.MakeSureListener() {
                @Override
                public void onMakeSure(Dialog dialog, View view) {
                    dialog.dismiss();
                    if (ModelEnum.Y.getModel().equals(loanModel.getShowPacket())) {
                        showRedPacket();
                    }
                }
            });
        } else if (ModelEnum.Y.getModel().equals(loanModel.getShowPacket())) {
            showRedPacket();
        }

        updateScrollBar(loanModel.getScrollbar());

        // The supermarket view model receives the model before supermarketVM.visible is read
        // below.
        supermarketVM.refreshLoanState(loanModel);

        if (!supermarketVM.visible.get()) {
            // An empty status, DEFAULT, CLOSED and FINSH all lead to the borrow entry, or to the
            // finish state when borrowing is not allowed.
            if (MiscUtils.isEmpty(loanModel.getStatus())
                    || LoanStatusEnum.DEFAULT.getValue().equals(loanModel.getStatus())
                    || LoanStatusEnum.CLOSED.getValue().equals(loanModel.getStatus())
                    || LoanStatusEnum.FINSH.getValue().equals(loanModel.getStatus())) {
                // When borrowing is not allowed, the finish state replaces the entry and the
                // method returns early, so safeInfo is not updated on this path.
                if (ModelEnum.N.getModel().equals(loanModel.getCanBorrow())) {
                    showFinishState();
                    return;
                }
                // The three-way choice below overrides this first assignment; only the default
                // page type keeps loanEntryVisible true.
                loanEntryVisible.set(true);
                if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType)) {
                    v2Visible.set(true);
                    v1Visible.set(false);
                    loanEntryVisible.set(false);
                } else if (ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(cashPageType)) {
                    v1Visible.set(true);
                    v2Visible.set(false);
                    loanEntryVisible.set(false);
                } else {
                    loanEntryVisible.set(true);
                    v1Visible.set(false);
                    v2Visible.set(false);
                }
                // Runs after the flags are final, so that updateRepaymentAmount picks the matching
                // formula.
                updateAmountRange(loanModel);
            } else if (LoanStatusEnum.APPLY.getValue().equals(loanModel.getStatus())
                    || LoanStatusEnum.WAITTRANSED.getValue().equals(loanModel.getStatus())) {
                // An application in progress shows the step indicator and the applied-loan
                // figures.
                emptyStateVisible.set(true);
                updateStatusSteps(loanModel);
            } else if (LoanStatusEnum.TRANSED.getValue().equals(loanModel.getStatus())) {
                // A disbursed loan shows the repayment panel, with its overdue variant when the
                // overdue status is Y.
                transedVisible.set(true);
                updateRepaymentState(loanModel);
            }

            // The safety line names the lender by default and the company name on V1 and V2 pages;
            // both use the same string template.
            String safeInfoStr = String.format(context.getResources()
                            .getString(R.string.cash_loan_safe_info),
                    loanModel.getLender());

            if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType)
                    || ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(cashPageType)) {
                safeInfoStr = String.format(context.getResources()
                                .getString(R.string.cash_loan_safe_info),
                        loanModel.getCompanyName());
            }
            safeInfo.set(safeInfoStr);
        }
    }

    /**
     * Shows the single scroll-bar message only when it has content and the user has not closed the
     * bar through onScrollBarClose.
     */
    private void updateScrollBar(final ScrollBarModel scrollBarModel) {
        if (scrollBarModel != null && MiscUtils.isNotEmpty(scrollBarModel.getContent()) && AlaConfig.isScrollBarEnabled()) {
            scrollBarVisible.set(true);
            scrollBarText.set(scrollBarModel.getContent());
        } else {
            scrollBarVisible.set(false);
        }

    }

    /**
     * Only entries of type H5_URL with a non-empty URL open the in-app web activity. loanModel
     * must already be loaded.
     */
    public void onScrollBarClick(View view) {
        if (loanModel.getScrollbar() != null
                && MiscUtils.isNotEmpty(loanModel.getScrollbar().getContent())) {
            String url = loanModel.getScrollbar().getWordUrl();
            if (loanModel.getScrollbar().getType().equals("H5_URL") && !TextUtils.isEmpty(url)) {
                Intent intent = new Intent();
                intent.putExtra("urlString", url);
                ActivityUtils.startActivity(com.cyrelix.www.HTML5WebView.class, intent);
            }
        }
    }

    /**
     * Turns off the flag that updateScrollBar checks, so later home-info loads keep the bar hidden
     * as well as the current one.
     */
    public void onScrollBarClose(View v) {
        AlaConfig.setScrollBarEnabled(false);
        scrollBarVisible.set(false);
    }

    /**
     * Hides only the marquee tip; the marquee keeps running.
     */
    public void onTipDismiss(View v) {
        scrollBarTipVisible.set(false);
    }

    /**
     * The dialog is created once and reused. Its dismiss listener is reassigned on each show and
     * re-enables the supermarket view model's reject dialog when the packet closes.
     */
    private void showRedPacket() {
        if (redPackageDialog == null) {
            redPackageDialog = new RedPackageDialog(context, R.style.TelDialog, "LOAN_PACKET");
        }
        redPackageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                supermarketVM.setRejectDialogEnabled(true);
            }
        });
        redPackageDialog.setCloseVisible(false);
        redPackageDialog.setTipText(context.getString(R.string.dialog_red_package_tip_info));
        redPackageDialog.show();
    }

    /**
     * Shows the model's poundage rate through formatRate; the caller's listener decides what
     * follows confirmation.
     */
    private void showVipDialog(CashLoanModel loanModel, CashLoanVipDialog.MakeSureListener listener) {
        CashLoanVipDialog vipDialog = new CashLoanVipDialog(context);
        vipDialog.setRateText(formatRate(loanModel.getActPoundageRate()));
        vipDialog.setMakeSureListener(listener);
        vipDialog.show();
    }

    /**
     * Returns four entries: the given line first, then the three fixed finish-step texts.
     */
    private ArrayList<String> buildFinishSteps(String step) {
        ArrayList<String> result = new ArrayList<>();
        result.add(step);
        result.add(context.getResources().getString(R.string.cash_loan_cash_finish_step1));
        result.add(context.getResources().getString(R.string.cash_loan_cash_finish_step2));
        result.add(context.getResources().getString(R.string.cash_loan_cash_finish_step3));
        return result;
    }

    /**
     * Reads the loanModel field rather than a parameter. It is only called from applyLoanData,
     * which runs after that field has been assigned.
     */
    private void showFinishState() {
        finishVisible.set(true);
        String finishMoneyStr = String.format(context.getString(R.string.cash_loan_cash_finish_money), loanModel.getLoanMoney());
        finishMoney.set(finishMoneyStr);

        String finishNumberStr = String.format(context.getString(R.string.cash_loan_cash_finish_number), loanModel.getLoanNum());
        finishNumber.set(finishNumberStr);
        String safeInfoStr = String.format(context.getResources()
                        .getString(R.string.cash_loan_safe_info),
                loanModel.getLender());
        finishSteps.set(buildFinishSteps(safeInfoStr));
    }

    /**
     * Resets the entry panel: slider to 0, min and max labels, the amount at progress 0 (which
     * also refetches goods on V1 and V2 pages), the current day button, and hasCoupon.
     * updateAmount reads the loanModel field, not this parameter, so the blank model passed on
     * reset only affects the labels and the coupon flag.
     */
    private void updateAmountRange(CashLoanModel loanModel) {
        sliderProgress.set(0);

        String minAmountStr = String.format(context.getResources()
                        .getString(R.string.cash_loan_amount_formatter),
                AppUtils.formatAmount(loanModel.getMinAmount().toString()));
        minAmountText.set(minAmountStr);
        String maxAmountStr = String.format(context.getResources()
                        .getString(R.string.cash_loan_amount_formatter),
                AppUtils.formatAmount(loanModel.getMaxAmount().toString()));
        maxAmountText.set(maxAmountStr);
        // Progress 0 yields the minimum amount, rounded down to a multiple of 100.
        updateAmount(sliderProgress.get(), true);
        // Reapplies the current day choice to refresh the button drawables; the stored values stay
        // the same.
        updateLoanDay(loanDayType, loanDayValue);

        hasCoupon.set(false);
        if (MiscUtils.isNotEmpty(loanModel.getCouponId())) {
            hasCoupon.set(true);
        }

    }

    /**
     * Maps the application status to the three-step display, reusing sliderProgress as its
     * progress value. WAITTRANSED or TRANSED lights all three steps at 100, APPLY lights two at
     * 50, and any other status lights one at 25 with the default commit text. V2 pages use their
     * own commit texts. The method ends by recomputing the repayment figures from the loan amount.
     */
    private void updateStatusSteps(CashLoanModel loanModel) {
        Drawable select = ContextCompat.getDrawable(context, R.drawable.fragment_cash_loan_status_select_circle);
        Drawable unselect = ContextCompat.getDrawable(context, R.drawable.fragment_cash_loan_status_unselect_circle);
        int selectStatus = ContextCompat.getColor(context, R.color.normal_color);
        int unselectStatus = ContextCompat.getColor(context, R.color.text_normal_color);
        String commitStr = context.getResources().getString(R.string.cash_loan_commit_info_des);
        if (LoanStatusEnum.WAITTRANSED.getValue().equals(loanModel.getStatus())
                || LoanStatusEnum.TRANSED.getValue().equals(loanModel.getStatus())) {
            step1Drawable.set(select);
            step1Color.set(selectStatus);

            step2Drawable.set(select);
            step2Color.set(selectStatus);

            step3Drawable.set(select);
            step3Color.set(selectStatus);

            sliderProgress.set(100);
            commitStr = context.getResources().getString(R.string.cash_loan_commit_gmt_arrival_des);
            if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType)) {
                commitStr = context.getResources().getString(R.string.cash_loan_commit_gmt_arrival_des_v2);
            }
        } else if (LoanStatusEnum.APPLY.getValue().equals(loanModel.getStatus())) {
            step1Drawable.set(select);
            step1Color.set(selectStatus);

            step2Drawable.set(select);
            step2Color.set(selectStatus);

            step3Drawable.set(unselect);
            step3Color.set(unselectStatus);

            sliderProgress.set(50);
            commitStr = context.getResources().getString(R.string.cash_loan_commit_request_des);
            if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType)) {
                commitStr = context.getResources().getString(R.string.cash_loan_commit_request_des_v2);
            }
        } else {
            step1Drawable.set(select);
            step1Color.set(selectStatus);

            step2Drawable.set(unselect);
            step2Color.set(unselectStatus);

            step3Drawable.set(unselect);
            step3Color.set(unselectStatus);

            sliderProgress.set(25);
        }
        commitInfo.set(commitStr);
        updateRepaymentAmount(loanModel.getAmount());
    }

    /**
     * Fills the disbursed-loan panel: the overdue or the normal repayment texts, the renewal
     * flags, and the repay button state, which depends on whether a repayment is already in
     * progress.
     */
    private void updateRepaymentState(CashLoanModel loanModel) {
        if (ModelEnum.Y.getModel().equals(loanModel.getOverdueStatus())) {
            String overdueInfoStr = String.format(context.getResources()
                            .getString(R.string.cash_loan_overdue_info),
                    loanModel.getAmount().toString(),
                    loanModel.getOverdueAmount().toString());
            overdueInfo.set(overdueInfoStr);

            returnAmountText.set(loanModel.getReturnAmount().toString());
            String overdueDayStr = String.format(context.getResources()
                            .getString(R.string.cash_loan_repayment_day_formatter),
                    loanModel.getOverdueDay());
            // Enlarges to 16sp every character after the first N, where N is the length of the day
            // string; with an overdue day of "12" the span starts at index 2. This relies on the
            // formatted text beginning with the day value.
            SpannableString spannableString = new SpannableString(overdueDayStr);
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(context, 16)),
                    loanModel.getOverdueDay().length(), overdueDayStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            overdueDaySpan.set(spannableString);
            repaymentTips.set(context.getResources().getString(R.string.cash_loan_overdue_tips));

            String overdueDayLimitStr = String.format(context.getResources()
                            .getString(R.string.cash_loan_repayment_overdue_day_limit),
                    AppUtils.formatDay(loanModel.getRepaymentDay()));
            overdueDayLimit.set(overdueDayLimitStr);
            overdueVisible.set(true);
        } else {
            returnAmountText.set(loanModel.getReturnAmount().toString());
            String deadlineStr = String.format(context.getResources()
                            .getString(R.string.cash_loan_repayment_day_formatter),
                    loanModel.getDeadlineDay());
            // Same sizing rule as the overdue branch, based on the length of the deadline day.
            SpannableString spannableString = new SpannableString(deadlineStr);
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(context, 16)),
                    loanModel.getDeadlineDay().length(), deadlineStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            deadlineDaySpan.set(spannableString);

            repaymentTips.set(context.getResources().getString(R.string.cash_loan_repayment_tips));

            String repaymentDayLimitStr = String.format(context.getResources()
                            .getString(R.string.cash_loan_repayment_day_limit),
                    AppUtils.formatDay(loanModel.getRepaymentDay()));

            repaymentDayLimit.set(repaymentDayLimitStr);
        }

        if (DeferredStatusEnum.Y.getStatus().equals(loanModel.getRenewalStatus())) {
            renewalEnabled.set(true);
            renewalPending.set(false);
        } else if (DeferredStatusEnum.P.getStatus().equals(loanModel.getRenewalStatus())) {
            renewalEnabled.set(false);
            renewalPending.set(true);
        } else {
            renewalEnabled.set(false);
            renewalPending.set(false);
        }

        // While a repayment is in progress, the repay button is hidden and disabled and
        // repayingRenewal is set. The repaying amount itself is shown only on the default page
        // type.
        if (MiscUtils.isNotEmpty(loanModel.getExistRepayingMoney())
                && ModelEnum.Y.getModel().equals(loanModel.getExistRepayingMoney())) {
            repayingMoney.set(String.valueOf(loanModel.getRepayingMoney()));
            if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType) || ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(cashPageType)) {
                repayingVisible.set(false);
            } else {
                repayingVisible.set(true);
            }
            repayButtonVisible.set(false);
            repaymentButtonText.set(context.getResources().getString(R.string.cash_loan_repayment_repayment_repaying));
            repayEnabled.set(false);
            repayingRenewal = true;
        } else {
            repayingVisible.set(false);
            repayButtonVisible.set(true);
            repaymentButtonText.set(context.getResources().getString(R.string.cash_loan_repayment_repayment));
            repayEnabled.set(true);
            repayingRenewal = false;
        }

    }

    /**
     * Stores the day choice and swaps the two button drawables. An unknown type still stores both
     * values but leaves the drawables unchanged.
     */
    private void updateLoanDay(String type, String today) {
        if (LoanDayEnum.FIRST_LOAN_DAY.getType().equals(type)) {
            firstDayDrawable.set(ContextCompat.getDrawable(context, R.drawable.fragment_cash_loan_day_select));
            secondDayDrawable.set(ContextCompat.getDrawable(context, R.drawable.fragment_cash_loan_day_unselect));
        } else if (LoanDayEnum.SECOND_LOAN_DAY.getType().equals(type)) {
            firstDayDrawable.set(ContextCompat.getDrawable(context, R.drawable.fragment_cash_loan_day_unselect));
            secondDayDrawable.set(ContextCompat.getDrawable(context, R.drawable.fragment_cash_loan_day_select));
        }
        loanDayValue = today;
        loanDayType = type;
    }

    /**
     * 计算进度小数点2位，四舍五入
     *
     * @param min   起始金额
     * @param max   最大金额
     * @param value 当前金额
     */
    private double calcProgress(BigDecimal min, BigDecimal max, BigDecimal value) {
        // Example: min 500, max 3000 and value 1750 give 1250 / 2500 = 0.50. If min equals max,
        // divide throws ArithmeticException.
        BigDecimal maxSub = max.subtract(min);
        BigDecimal valueSub = value.subtract(min);
        return valueSub.divide(maxSub, 2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 计算金额
     *
     * @param min      起始金额
     * @param max      最大金额
     * @param progress 进度
     */
    private double calcAmount(BigDecimal min, BigDecimal max, double progress) {
        // Inverse of calcProgress: min + (max − min) × progress, so min 500, max 3000 and progress
        // 0.5 give 1750. new BigDecimal(double) takes the exact binary value of progress, so the
        // result can carry tiny fractions until updateAmount rounds it.
        BigDecimal maxSub = max.subtract(min);
        BigDecimal progressB = new BigDecimal(progress);
        double rate = maxSub.multiply(progressB).add(min).doubleValue();
        return rate;
    }

    /**
     * Interest = amount × daily rate × the day count that LoanDayEnum.getValue returns for
     * loanDayValue. Example: if that count is 10, an amount of 1000 at rate 0.001 gives 10.
     */
    private BigDecimal calcInterest(BigDecimal amount, BigDecimal rate) {
        int value = LoanDayEnum.getValue(loanDayValue);
        BigDecimal interest = amount.multiply(rate).multiply(new BigDecimal(value));
        return interest;
    }

    /**
     * The calcInterest figure added back onto the amount; with the numbers above, 1000 + 10 =
     * 1010.
     */
    private BigDecimal calcTotalWithInterest(BigDecimal amount, BigDecimal rate) {
        int value = LoanDayEnum.getValue(loanDayValue);
        BigDecimal interest = amount.multiply(rate).multiply(new BigDecimal(value));

        return amount.add(interest);
    }

    /**
     * Amount minus calcInterest at the given rate; 1000 − 10 = 990 in the same example.
     */
    private double calcRemaining(BigDecimal amount, BigDecimal rate) {
        double remaining = amount.subtract(calcInterest(amount, rate)).doubleValue();
        return remaining;
    }

    /**
     * Acts only when renewal is allowed (status Y). With a repayment in progress it shows a toast
     * instead. Otherwise V1 and V2 pages open the legal renewal screen for a result, passing the
     * return amount, and the default page opens the plain renewal screen.
     */
    public void onRenewalClick(View v) {
        if (loanModel != null
                && DeferredStatusEnum.Y.getStatus().equals(loanModel.getRenewalStatus())) {
            if (MiscUtils.isNotEmpty(loanModel.getExistRepayingMoney())
                    && ModelEnum.Y.getModel().equals(loanModel.getExistRepayingMoney())) {
                UIUtils.showToast(context.getResources()
                        .getString(R.string.cash_loan_supermarket_toast_renewal_err));
            } else {
                Intent intent = new Intent();
                intent.putExtra("borrow_id", String.valueOf(loanModel.getRid()));
                if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType)) {
                    intent.putExtra("renewal_legal_amount", loanModel.getReturnAmount().toString());
                    ActivityUtils.startActivityForResult(RenewalLegalActivity.class, intent, 768);
                } else if (ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(cashPageType)) {
                    intent.putExtra("renewal_legal_amount", loanModel.getReturnAmount().toString());
                    ActivityUtils.startActivityForResult(RenewalLegalActivity.class, intent, 768);
                } else {
                    ActivityUtils.startActivity(RenewalActivity.class, intent);
                }
            }
        }
    }

    /**
     * Enters typed-amount mode once; the guard stops repeated taps from scheduling further
     * keyboard requests. The keyboard is requested 100 ms after the V2 edit text takes focus, from
     * the Timer's thread, and cancelling inside the task ends that thread after its single run.
     */
    public void onInputFocus(View v) {
        if (!inputFocused.get()) {
            inputFocused.set(true);
            keyboardVisible.set(true);

            binding.includeBorrowLegalV2.editText.requestFocus();
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    timer.cancel();
                    InputMethodManager inputManager = (InputMethodManager) binding.includeBorrowLegalV2.editText
                            .getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(binding.includeBorrowLegalV2.editText, 0);
                }
            }, 100);

        }
    }

    /**
     * Leaves typed-amount mode, discards the typed text, and hides the keyboard from whichever
     * view currently has focus in the host activity.
     */
    public void onInputBlur(View v) {
        if (inputFocused.get()) {
            inputFocused.set(false);
            keyboardVisible.set(false);
            inputText.set("");
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (((Activity) context).getCurrentFocus() != null) {
                View view = ((Activity) context).getCurrentFocus();
                if (view != null && imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }

        }
    }

    public void onLoanRecordClick(View v) {
        openLoanRecord();
    }

    /**
     * Popup with two entries, the loan record and the order record. The order record does nothing
     * until loanModel is loaded, and sends logged-out users to login first.
     */
    public void onBubbleClick(View v) {
        BubblePopUtils.show((FragmentActivity) context, v, new BubblePopUtils.OnBubblePopClickListener() {
            @Override
            public void onLoanRecordClick() {
                openLoanRecord();
            }

            @Override
            public void onOrderRecordClick() {
                Intent intent = new Intent();
                if (loanModel != null) {
                    if (!AlaConfig.isLogin()) {
                        openLogin();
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
     * Requires login. The record screen gets the repaying flag and the page type, the same extras
     * that the JavaScript jumpToLoanRecord sends.
     */
    private void openLoanRecord() {
        if (!AlaConfig.isLogin()) {
            openLogin();
        } else {
            Intent intent = new Intent();
            intent.putExtra("casn_loan_renewal_status", repayingRenewal);
            intent.putExtra("cash_loan_page_type", cashPageType);
            ActivityUtils.startActivityForResult(LoanRecordActivity.class, intent, 768);
        }
    }

    /**
     * Retry for the web page: switches back to the web view, then reloads or refreshes it under
     * loadHomeUrl's rules.
     */
    public void onRetryClick(View v) {
        pettyLoanVisible.set(true);
        loadHomeUrl();
    }

    /**
     * The V1 page type has no detail screen. Other types open it with the loan id, the repaying
     * flag and the page type.
     */
    public void onDetailClick(View v) {
        if (!ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(cashPageType)) {
            Intent intent = new Intent();
            intent.putExtra("borrow_id", "" + loanModel.getRid());
            intent.putExtra("casn_loan_renewal_status", repayingRenewal);
            intent.putExtra("cash_loan_page_type", cashPageType);
            ActivityUtils.startActivityForResult(CashLoanDetailActivity.class, intent, 768);
        }
    }

    /**
     * Silently ignored when logged out. Logs the repay event and opens the refund screen with the
     * loan id, return amount, rebate amount and points count taken from loanModel.
     */
    public void onRepayClick(View v) {
        if (AlaConfig.isLogin()) {
            StatisticsUtils.onEvent(Event.DO_LOAN_REPAY.getEventId(), Event.DO_LOAN_REPAY.getEventName());
            Intent intent = new Intent();
            intent.putExtra("borrow_id", "" + loanModel.getRid());
            intent.putExtra("max_amount", loanModel.getReturnAmount().toString());
            intent.putExtra("rebate_amount", loanModel.getRebateAmount().toString());
            intent.putExtra("jifeng_count", loanModel.getJfbAmount());
            intent.putExtra("cash_loan_repayment_from_page", ModelEnum.CASH_LOAN_REPAYMENT_FROM_PAGE_INDEX.getModel());
            ActivityUtils.startActivityForResult(StageRefundActivity.class, intent, 768);
        }
    }

    /**
     * Legal page types fetch their fee text from the server. The default page formats the model's
     * bank and poundage rates into a local template.
     */
    public void onTipsClick(View v) {
        if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType) || ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(cashPageType)) {
            showLegalCharge();
        } else {
            String tipInfo = String.format(context.getResources().getString(R.string.cash_loan_tip_info_old),
                    formatRate(loanModel.getActBankDoubleRate()), formatRate(loanModel.getActPoundageRate()));
            TipsDialog dialog = new TipsDialog(context);
            dialog.setContent(tipInfo);
            dialog.setMakeSureListener(new TipsDialog.MakeSureListener() {
                @Override
                public void onMakeSure(Dialog dialog, View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Turns a fraction into percent text: 0.0005 × 100 = 0.05, shown as 0.05%. The double
     * conversion drops trailing zeros, so 0.0500 still prints as 0.05.
     */
    private String formatRate(BigDecimal value) {
        return value.multiply(new BigDecimal(100)).doubleValue() + "%";
    }

    /**
     * Selects the first day option and recomputes the repayment figures for the amount on screen.
     * On V1 and V2 pages it also refetches goods, sending that day value as the borrow type.
     * Parsing amountText needs ￥ followed by a number that BigDecimal accepts.
     */
    public void onFirstDayClick(View v) {
        if (inputFocused.get()) {
            inputFocused.set(false);
        }
        updateLoanDay(LoanDayEnum.FIRST_LOAN_DAY.getType(), loanDayModel.getFirstDay());
        if (amountText != null && amountText.get() != null) {
            String amount = amountText.get().replace("￥", "");
            updateRepaymentAmount(new BigDecimal(amount));
            if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType)) {
                loadGoodsList(amount, loanDayModel.getFirstDay());
            } else if (ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(cashPageType)) {
                loadCashGoodInfo(amount, loanDayModel.getFirstDay());
            }
        }

    }

    /**
     * Same as onFirstDayClick, but for the second day option.
     */
    public void onSecondDayClick(View v) {
        if (inputFocused.get()) {
            inputFocused.set(false);
        }
        updateLoanDay(LoanDayEnum.SECOND_LOAN_DAY.getType(), loanDayModel.getSecondDay());
        if (amountText != null && amountText.get() != null) {
            String amount = amountText.get().replace("￥", "");
            updateRepaymentAmount(new BigDecimal(amount));
            if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType)) {
                loadGoodsList(amount, loanDayModel.getSecondDay());
            } else if (ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(cashPageType)) {
                loadCashGoodInfo(amount, loanDayModel.getSecondDay());
            }
        }
    }

    /**
     * Logged-out users go to login. Otherwise location permission is requested and a location fix
     * is attempted in the background; confirmBorrow runs only when the fix succeeds, and otherwise
     * a toast asks the user to turn on location.
     */
    public void onLoanClick(View v) {
        if (!AlaConfig.isLogin()) {
            openLogin();
        } else {
            PermissionCheck.getInstance().requestPermissions((Activity) context, Permissions.LOCATION_PERMISSIONS, 43690);
            AlaConfig.executeInBackground(new Runnable() {
                @Override
                public void run() {
                    LocationUtils.requestLocation(100000L);
                    if (LocationUtils.isLocationFailed()) {
                        UIUtils.showToast("未获取到定位，请开启定位后重试");
                    } else {
                        confirmBorrow();
                    }
                }
            });
        }
    }

    /**
     * A first tap while the amount field is focused only ends typing. Otherwise the method builds
     * the borrow request from the displayed amount, the checked coupon, the day value as type, the
     * V2 goods id and the risk tokens, and posts it to the endpoint for the current page type.
     */
    private void confirmBorrow() {
        if (inputFocused.get()) {
            inputFocused.set(false);
        } else {
            StatisticsUtils.onEvent(Event.DO_LOAN.getEventId(), Event.DO_LOAN.getEventName());
            JSONObject jsonObject = new JSONObject();
            if (amountText != null && amountText.get() != null) {
                jsonObject.put("amount", amountText.get().replace("￥", ""));
            }
            if (couponChecked.get()) {
                jsonObject.put("couponId", loanModel.getCouponId());
            }
            jsonObject.put("type", loanDayValue);
            if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType)) {
                // V2 borrowing needs goods; without them a toast is shown and no request is sent.
                if (selectedGoods == null) {
                    UIUtils.showToast("信息获取失败，请稍后重试");
                    return;
                }
                jsonObject.put("goodsId", selectedGoods.getGoodsId());
            }
            jsonObject.put("blackBox", FMAgent.onEvent(context));
            jsonObject.put("bqsBlackBox", BqsDF.getTokenKey());
            Call<VerifyLoanModel> call;
            if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType)) {
                call = RDClient.getService(MainApi.class).getConfirmBorrowLegalInfoV2(jsonObject);
            } else if (ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(cashPageType)) {
                call = RDClient.getService(MainApi.class).getConfirmBorrowLegalInfo(jsonObject);
            } else {
                call = RDClient.getService(MainApi.class).getConfirmBorrowInfo(jsonObject);
            }
            NetworkUtil.showLoading(context, call);
            call.enqueue(new RequestCallBack<VerifyLoanModel>() {
                @Override
                public void onSuccess(Call<VerifyLoanModel> call, Response<VerifyLoanModel> response) {
                    // Risk status N ends with the zero-credit dialog, whose button triggers
                    // refreshData(null). Any other status goes through AuthUtils without its own
                    // dialog, and only a passing check opens the confirm screen for the page type.
                    if (response.body().getRiskStatus().equals(RiskEnumStatus.N.getStatus())) {
                        showNoCreditDialog("很抱歉，您的信用额度为0，请试试其他借贷平台", "去试试", new SteadBuyTipsDialog.ISureListener() {
                            @Override
                            public void onSure(Dialog dialog) {
                                refreshData(null);
                            }
                        });
                    } else {
                        if (new AuthUtils().setContext(context).setShowDialog(false).checkAuth(response.body(), true)) {
                            Intent intent = new Intent();
                            intent.putExtra("verify_pay_info", response.body());
                            if (hasCoupon.get()) {
                                intent.putExtra("use_coupon_id", loanModel.getCouponId());
                            }
                            // selectedGoods is passed for every page type; it can be null on the
                            // default page, which never fetches goods.
                            intent.putExtra("cash_loan_goods_model", selectedGoods);
                            if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType)
                                    || ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(cashPageType)) {
                                MobclickAgent.onEvent(context, "newborrow_jieqian_button");
                            }

                            if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType)) {
                                ActivityUtils.startActivityForResult(CashloanOrderConfirmV2Activity.class, intent, 768);
                            } else if (ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(cashPageType)) {
                                ActivityUtils.startActivityForResult(CashloanOrderConfirmActivity.class, intent, 768);
                            } else {

                                ActivityUtils.startActivityForResult(VerifyLoanActivity.class, intent, 768);
                            }
                        }
                    }

                }

            });
        }
    }

    /**
     * Does nothing when context is null.
     */
    private void showNoCreditDialog(String msg, String button, SteadBuyTipsDialog.ISureListener listener) {
        if (context != null) {
            SteadBuyTipsDialog dialog = new SteadBuyTipsDialog(context);
            dialog.setButtonText(button);
            dialog.setContent(msg);
            dialog.setSureListener(listener);
            dialog.show();
        }
    }

    /**
     * Turns slider progress (0 to 1) into an amount between the model's bounds and rounds it down
     * to a multiple of 100. It then updates the slider, the repayment text and amountText, and can
     * also refetch goods for the selected day. Without a model both bounds are 0, so the amount is
     * 0.
     */
    private void updateAmount(double progress, boolean needRefreshGoods) {
        double amount;
        if (loanModel == null) {
            amount = calcAmount(new BigDecimal("0"),
                    new BigDecimal("0"), progress);
        } else {
            amount = calcAmount(loanModel.getMinAmount(),
                    loanModel.getMaxAmount(), progress);
        }

        // Worked cases with min 50000 and max 300000: progress 0.333 gives 133250, remainder 50,
        // stored as 133200; progress 0.37 gives 142500, remainder 0, kept as it is.
        if (amount % 100 == 0 && !(amount % 100 < 50)) {
            if (amount % 100 >= 50) {
                amount = amount + 100;
            }
        } else {
            amount = amount - (amount % 100);
        }

        // The slider is set from progress, not from the rounded amount, so 0.333 shows as 33.
        sliderProgress.set((int) (progress * 100));
        updateRepaymentAmount(new BigDecimal(amount));

        if (amountText != null) {
            amountText.set("￥" + AppUtils.formatAmount(String.valueOf(amount)));
        }

        // Only the slider release (on V1 and V2 pages) and updateAmountRange pass true, so
        // dragging does not fire a goods request for each step.
        if (needRefreshGoods) {
            if (LoanDayEnum.FIRST_LOAN_DAY.getType().equals(loanDayType)) {
                if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType)) {
                    loadGoodsList(String.valueOf(amount), loanDayModel.getFirstDay());
                } else if (ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(cashPageType)) {
                    loadCashGoodInfo(String.valueOf(amount), loanDayModel.getFirstDay());
                }

            } else {
                if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType)) {
                    loadGoodsList(String.valueOf(amount), loanDayModel.getSecondDay());
                } else if (ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(cashPageType)) {
                    loadCashGoodInfo(String.valueOf(amount), loanDayModel.getSecondDay());
                }

            }
        }
    }

    /**
     * Rebuilds repaymentAmountSpan and repaymentDetail. On the entry panel, a checked coupon makes
     * the fee 0 and the user receives the full amount; otherwise the fee and the amount received
     * use the service rate, while the shown total adds interest at the bank rate. Off the entry
     * panel the figures come from the loan: fee = amount − arrival amount, received = arrival
     * amount, total = return amount.
     */
    private void updateRepaymentAmount(BigDecimal value) {
        String amountText;
        String repaymentInfoStr;
        double gainAmount = 0.00;
        double remaining;
        double feeAmount;

        // Example with a day count of 10, a value of 1000, a service rate of 0.001 and a bank rate
        // of 0.0005: fee 10, received 990, total 1005.
        if (loanEntryVisible.get()) {
            if (couponChecked.get()) {
                remaining = value.doubleValue();
                gainAmount = value.doubleValue();
                feeAmount = 0.00;
            } else {
                if (loanModel != null) {
                    feeAmount = calcInterest(value, loanModel.getServceRate()).doubleValue();
                    remaining = calcRemaining(value, loanModel.getServceRate());
                    gainAmount = remaining;
                    value = calcTotalWithInterest(value, loanModel.getActBankDoubleRate());
                } else {
                    remaining = 0.0;
                    feeAmount = 0.0;
                }

            }

            amountText = String.format(context.getResources().getString(R.string.cash_loan_repayment_amount),
                    AppUtils.formatAmount(value));

            repaymentInfoStr = String.format(context.getResources()
                            .getString(R.string.cash_loan_repayment_info),
                    AppUtils.formatAmount(String.valueOf(remaining)), AppUtils.formatAmount(String.valueOf(feeAmount)), AppUtils.formatAmount("0"));

        } else {
            if (loanModel != null) {
                feeAmount = loanModel.getAmount().subtract(loanModel.getArrivalAmount()).doubleValue();
                gainAmount = loanModel.getArrivalAmount().doubleValue();
                value = loanModel.getReturnAmount();
            } else {
                feeAmount = 0.0;
            }

            amountText = String.format(context.getResources()
                            .getString(R.string.cash_loan_repayment_amount),
                    AppUtils.formatAmount(value));

            repaymentInfoStr = String.format(context.getResources()
                            .getString(R.string.cash_loan_repayment_info),
                    AppUtils.formatAmount(String.valueOf(gainAmount)), AppUtils.formatAmount(String.valueOf(feeAmount)), AppUtils.formatAmount("0"));
        }

        // For V1 and V2 applications still in APPLY or WAITTRANSED, the server's return amount and
        // fees replace the computed texts. These checks read loanModel.getStatus(), so loanModel
        // must be set whenever the page type is V1 or V2, and V2 is the initial value.
        if ((ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(cashPageType)
                && (LoanStatusEnum.APPLY.getValue().equals(loanModel.getStatus())
                || LoanStatusEnum.WAITTRANSED.getValue().equals(loanModel.getStatus())))) {
            amountText = String.format(context.getResources()
                            .getString(R.string.cash_loan_repayment_amount_legal),
                    AppUtils.formatAmount(loanModel.getReturnAmount()));

            repaymentInfoStr = String.format(context.getResources()
                            .getString(R.string.cash_loan_repayment_info), AppUtils.formatAmount(loanModel.getArrivalAmount()),
                    AppUtils.formatAmount(loanModel.getServiceFee()), AppUtils.formatAmount(loanModel.getInterestFee()));
        }

        if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType)
                && (LoanStatusEnum.APPLY.getValue().equals(loanModel.getStatus())
                || LoanStatusEnum.WAITTRANSED.getValue().equals(loanModel.getStatus()))) {
            amountText = String.format(context.getResources()
                            .getString(R.string.cash_loan_repayment_amount_legal_v2),
                    AppUtils.formatAmount(loanModel.getReturnAmount()));

            repaymentInfoStr = String.format(context.getResources()
                            .getString(R.string.cash_loan_repayment_info_v2), AppUtils.formatAmount(loanModel.getAmount()),
                    AppUtils.formatAmount(loanModel.getServiceFee()), AppUtils.formatAmount(loanModel.getInterestFee()));
        }

        // Same index-4 colouring as the goods spans.
        SpannableString spannableString = new SpannableString(amountText);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.normal_color)), 4,
                spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        repaymentAmountSpan.set(spannableString);
        repaymentDetail.set(repaymentInfoStr);
    }

    /**
     * Opens the other-repayment H5 page, passing the API host, the scheme and an optional port
     * taken apart from the configured API URL.
     */
    public void onOtherRepayClick(View v) {
        Intent intent = new Intent();
        String format = AlaConfig.getServerProvider().getH5Url() + "h5/otherRepay/otherRepay.html?javaurl=%1$s&httptype=%2$s";
        // 接口地址按 协议:主机:端口 拆分
        String[] urls = AlaConfig.getServerProvider().getApiUrl().split(":");
        String httptype = urls[0];
        String javaurl = urls[1].substring(2,
                urls[1].substring(urls[1].length() - 1).equals("/") ? urls[1].length() - 1 : urls[1].length());
        String port = "";
        if (urls.length == 3) {
            port = urls[2].substring(0, urls[2].length() - 1);
        }

        StringBuilder url = new StringBuilder(String.format(format, javaurl, httptype));
        if (!"".equals(port)) {
            url.append("&port=");
            url.append(port);
        }
        intent.putExtra("urlString", url.toString());
        ActivityUtils.startActivity(com.cyrelix.www.HTML5WebView.class, intent);
    }

    /**
     * Called through ProtocolUtils after registerNativeHandler. Only the giveBack route is
     * handled, with the JSON argument passed on as the order number; other routes are ignored.
     */
    @Override
    public void openNative(String url, String json, String callBack) {
        if (url.equals("/newFund/giveBack")) {
            giveBack(json);
        }
    }

    /**
     * Posts the order number. On a success code, and also on a network failure, if the top
     * activity is the in-app web activity and it has history, caching is turned off and it steps
     * back, so the previous page is fetched again. A non-success code shows the server's message
     * instead.
     */
    private void giveBack(String orderSn) {
        JSONObject jsonObject = new JSONObject(1);
        jsonObject.put("orderSn", orderSn);
        RDClient.getService(AuthApi.class).giveBack(jsonObject).enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse resp = response.body();
                if (resp.getCode() == ApiResponse.SUCCESS) {
                    //自动后退
                    Activity activity = ActivityUtils.getTopActivity();
                    if (activity instanceof com.cyrelix.www.HTML5WebView) {
                        WebView webView = ((com.cyrelix.www.HTML5WebView) activity).getWebView();
                        if (webView.canGoBack()) {
                            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                            webView.goBack();
                        }
                    }
                } else {
                    Toast.makeText(context, resp.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                super.onFailure(call, t);
                Activity activity = ActivityUtils.getTopActivity();
                if (activity instanceof com.cyrelix.www.HTML5WebView) {
                    WebView webView = ((com.cyrelix.www.HTML5WebView) activity).getWebView();
                    if (webView.canGoBack()) {
                        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        webView.goBack();
                    }
                }
            }
        });
    }

    /**
     * Opens a fixed other-borrow page in the in-app web activity.
     */
    public void onOtherBorrowClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("urlString", "https://app.loanapp.example/loan-web/activity/otherBorrow?source=BORROWMARKETMAIDIAN");
        ActivityUtils.startActivity(com.cyrelix.www.HTML5WebView.class, intent);
    }

    /**
     * Opens the selected goods in the shopping mall screen, so selectedGoods must be set. Unlike
     * the dialog's detail link, it does not set goodsDetailOpened, so a later refreshData still
     * reloads the native panel.
     */
    public void onGoodsClick(View view) {
        MobclickAgent.onEvent(context, "newborrow_goods_button");
        Intent intent = new Intent();
        intent.putExtra("goods_detail_goods_id", selectedGoods.getGoodsId());
        intent.putExtra("cash_loan_goods_info", true);
        intent.putExtra("replace_malldetail", true);
        ActivityUtils.startActivity(ShoppingMallActivity.class, intent);
    }

    /**
     * Shows the goods selection dialog over goodsList. Row taps only update the dialog's view; the
     * choice is applied when Sure is pressed. A goods detail opened from the dialog sets
     * goodsDetailOpened until the dialog is closed or dismissed.
     */
    public void onGoodsSelectClick(View view) {
        MobclickAgent.onEvent(context, "newborrow_goods_button");
        final CashLoanGoodsSelectDialog.Builder builder = new CashLoanGoodsSelectDialog.Builder((FragmentActivity) context);
        builder.setGoodsList(goodsList, selectedGoodsIndex);
        builder.setSelectedGoods(selectedGoods);
        builder.setOnGoodsDetailClickedListener(new CashLoanGoodsSelectDialog.OnGoodsDetailClickedListener() {
            @Override
            public void onGoodsDetailClicked(CashGoodsModel model) {
                goodsDetailOpened = true;
                Intent intent = new Intent();
                intent.putExtra("goods_detail_goods_id", model.getGoodsId());
                intent.putExtra("cash_loan_goods_info", true);
                intent.putExtra("replace_malldetail", true);
                ActivityUtils.startActivity(ShoppingMallActivity.class, intent);

            }
        });
        builder.setOnSelectedListener(new CashLoanGoodsSelectDialog.OnSelectedListener() {
            @Override
            public void onSelected(int position, CashGoodsModel model, View parent) {
                builder.updateSelectedView(parent, model);
            }
        });
        builder.setOnSureClickedListener(new CashLoanGoodsSelectDialog.OnSureClickedListener() {
            @Override
            public void onSureClicked(int position, CashGoodsModel model) {
                // Commits the pick: records the index, moves the select flag to that row alone,
                // and rebuilds the repayment text for the amount the list was fetched with.
                selectedGoodsIndex = position;
                selectedGoods = model;
                for (int i = 0; i < goodsList.size(); i++) {
                    goodsList.get(i).setSelect(false);
                }
                goodsList.get(position).setSelect(true);
                updateRepaymentInfo(selectedAmount);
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
     * Slider callbacks. Every change ends typing and updates the amount without network calls;
     * releasing the slider recomputes once more and, on V1 and V2 pages, refetches goods. Progress
     * becomes a fraction of the bar's maximum, so 40 of 100 gives 0.4.
     */
    private class ProgressChangeListener implements ViewBindingAdapter.OnProgressChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress) {
            if (inputFocused.get()) {
                inputFocused.set(false);
            }
            float rate = (float) seekBar.getProgress() / seekBar.getMax();
            updateAmount(rate, false);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            float rate = (float) seekBar.getProgress() / seekBar.getMax();
            if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType) || ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(cashPageType)) {
                updateAmount(rate, true);
            } else {
                updateAmount(rate, false);
            }

        }
    }

    /**
     * Positions are one-based here: position 1 maps to the first banner and 0 is ignored. UN_URL
     * banners do nothing. HOME_GOODS opens the goods page with the content as goods id, and
     * RECOMMEND_IMG opens invitations after login. Any other type treats the content as a URL and
     * opens it in the in-app web activity, asking for login first when its isNeedLogin query
     * parameter is true.
     */
    private class BannerClickListener implements ViewBindingAdapter.BannerListener {

        @Override
        public void onClick(int position) {
            if (position >= 1 && loanModel != null && !MiscUtils.isEmpty(loanModel.getBannerList())) {
                BannerModel bannerModel = loanModel.getBannerList().get(position - 1);
                if (bannerModel != null && !ModelEnum.UN_URL.getModel().equals(bannerModel.getType())) {
                    Intent intent = new Intent();
                    if (ModelEnum.HOME_GOODS.getModel().equals(bannerModel.getType())) {
                        intent.putExtra("goods_detail_goods_id", bannerModel.getContent());
                        ActivityUtils.startActivity(TaoBaoActivity.class, intent);
                    } else if (ModelEnum.RECOMMEND_IMG.getModel().equals(bannerModel.getType())) {
                        if (!AlaConfig.isLogin()) {
                            openLogin();
                        } else {
                            ActivityUtils.startActivity(InvitationActivity.class);
                        }
                    } else {
                        String content = bannerModel.getContent();
                        String isNeedLogin = Uri.parse(content).getQueryParameter("isNeedLogin");
                        if (!TextUtils.isEmpty(isNeedLogin) && "true".equals(isNeedLogin)) {
                            if (!AlaConfig.isLogin()) {
                                openLogin();
                            } else {
                                intent.putExtra("urlString", content);
                                intent.putExtra("defaultTitle", bannerModel.getTitleName());
                                intent.putExtra("h5UserName", AlaConfig.getAccountProvider().getMobile());
                                intent.putExtra("h5UserToken", AlaConfig.getAccountProvider().getToken());
                                ActivityUtils.startActivity(com.cyrelix.www.HTML5WebView.class, intent);
                            }
                        } else {
                            intent.putExtra("urlString", content);
                            intent.putExtra("defaultTitle", bannerModel.getTitleName());
                            intent.putExtra("h5UserName", AlaConfig.getAccountProvider().getMobile());
                            intent.putExtra("h5UserToken", AlaConfig.getAccountProvider().getToken());
                            ActivityUtils.startActivity(com.cyrelix.www.HTML5WebView.class, intent);
                        }

                    }
                }
            }
        }
    }

    /**
     * Handles the keyboard's done action on the amount field. The input must lie between min/100
     * and max/100, and is then multiplied by 100. Example with min 50000 and max 300000: 1000
     * passes and becomes 100000.0, giving progress (100000 − 50000) / 250000 = 0.20 and slider 20.
     * Unlike updateAmount, this path does not round to a multiple of 100.
     */
    private class ActionListener implements ViewBindingAdapter.OnActionDoneListener {

        @Override
        public void onActionDone(EditText editText) {
            String amount = editText.getText().toString();
            // An empty field also shows the range toast; text that is not a number makes
            // Double.valueOf throw NumberFormatException.
            if (MiscUtils.isEmpty(amount)
                    || (Double.valueOf(amount) > loanModel.getMaxAmount().doubleValue() / 100.0
                    || (Double.valueOf(amount) < loanModel.getMinAmount().doubleValue() / 100.0))) {
                UIUtils.showToast(String.format(context
                        .getResources()
                        .getString(R.string.cash_loan_cash_amount_info), loanModel.getMinAmount().toString(),
                        loanModel.getMaxAmount().toString()));
                return;
            }
            amount = "" + Double.valueOf(amount) * 100;
            double progress = calcProgress(loanModel.getMinAmount(), loanModel.getMaxAmount(), new BigDecimal(amount));
            sliderProgress.set((int) (progress * 100));
            amountText.set("￥" + AppUtils.formatAmount(String.valueOf(amount)));
            updateRepaymentAmount(new BigDecimal(amount));
            if (LoanDayEnum.FIRST_LOAN_DAY.getType().equals(loanDayType)) {
                if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType)) {
                    loadGoodsList(String.valueOf(amount), loanDayModel.getFirstDay());
                } else if (ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(cashPageType)) {
                    loadCashGoodInfo(String.valueOf(amount), loanDayModel.getFirstDay());
                }

            } else {
                if (ModelEnum.CASH_PAGE_TYPE_NEW_V2.getModel().equals(cashPageType)) {
                    loadGoodsList(String.valueOf(amount), loanDayModel.getSecondDay());
                } else if (ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel().equals(cashPageType)) {
                    loadCashGoodInfo(String.valueOf(amount), loanDayModel.getSecondDay());
                }
            }

            // Clears the field and leaves typed-amount mode once the amount has been applied.
            editText.setText("");
            inputFocused.set(false);
            MiscUtils.hideKeyboard(editText);
        }
    }

    /**
     * Coupon checkbox: records the state and recomputes the repayment figures for the amount on
     * screen; on the entry panel a checked coupon removes the fee.
     */
    private class CheckListener implements ViewBindingAdapter.CheckWatch {

        @Override
        public void onCheckedChanged(CompoundButton view) {
            String amount = amountText.get().replace("￥", "");
            couponChecked.set(view.isChecked());
            updateRepaymentAmount(new BigDecimal(amount));
        }
    }

    /**
     * Registers on the context from AlaConfig.getContext(). It must be balanced by
     * unregisterUserReceiver, because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    public void registerUserReceiver() {
        AlaConfig.getContext().registerReceiver(userChangedReceiver, new IntentFilter(ACTION_USER_CHANGED));
    }

    /**
     * Also clears the ProtocolUtils handler, which ends openNative calls for this instance.
     */
    public void unregisterUserReceiver() {
        AlaConfig.getContext().unregisterReceiver(userChangedReceiver);
        ProtocolUtils.setOpenNativeHandler(null);
    }

    /**
     * On the user-changed broadcast, the native panel goes back to the entry state built from a
     * blank model. Exceptions are printed and swallowed, as in refreshData's offline path.
     */
    private BroadcastReceiver userChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                emptyStateVisible.set(false);
                transedVisible.set(false);
                overdueVisible.set(false);
                finishVisible.set(false);
                loanEntryVisible.set(true);
                updateAmountRange(new CashLoanModel());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Sets needReload, so the next loadHomeUrl loads the borrow page again with the current user's
     * parameters. A true login_type preference selects the code-login screen; a missing or false
     * value selects the standard login screen.
     */
    private void openLogin() {
        needReload = true;
        Intent intent = new Intent();
        Object type = SPUtil.getValue("login_type");
        if (type != null && ((boolean) type)) {
            ActivityUtils.startActivityForResult(GrayCodeLoginActivity.class, intent, 768);
        } else {
            ActivityUtils.startActivityForResult(LoginActivity.class, intent, 768);
        }
    }

    class LoanJsMethod {
        private WebView webView;

        public LoanJsMethod(WebView view) {
            this.webView = view;
        }

        /**
         * 跳转到借款记录
         */
        @JavascriptInterface
        public void jumpToLoanRecord() {
            // Sends the same extras as openLoanRecord.
            if (!AlaConfig.isLogin()) {
                openLogin();
            } else {
                Intent intent = new Intent();
                intent.putExtra("casn_loan_renewal_status", repayingRenewal);
                intent.putExtra("cash_loan_page_type", cashPageType);
                ActivityUtils.startActivityForResult(LoanRecordActivity.class, intent, 768);
            }
        }

        /**
         * 跳转到记账列表
         */
        @JavascriptInterface
        public void jumpToOrderRecord() {
            // Same extras as the bubble's order-record entry, and it likewise opens nothing until
            // loanModel is loaded; this one, however, starts the screen for a result.
            if (!AlaConfig.isLogin()) {
                openLogin();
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

        /**
         * 跳转到信用提升
         */
        @JavascriptInterface
        public void jumpToCredit() {
            // Sets creditPromoteOpened, then opens credit promotion for the CASH scene for a
            // result.
            if (!AlaConfig.isLogin()) {
                openLogin();
            } else {
                creditPromoteOpened = true;
                Intent intent = new Intent();
                intent.putExtra("credit_promote_scene", "CASH");
                ActivityUtils.startActivityForResult(CreditPromoteActivity.class, intent, 768);

            }
        }


        /**
         * The literal id goes straight to ID authentication. Any other value is parsed as a JSON
         * object whose type field decides: card opens bank-card entry with realName, id opens ID
         * authentication, and anything else opens credit promotion for a result. All three carry
         * the stage-jump extra.
         */
        @JavascriptInterface
        public void jumpToCredit(String data) {
            if (!AlaConfig.isLogin()) {
                openLogin();
            } else {
                creditPromoteOpened = true;
                Intent intent = new Intent();
                intent.putExtra("credit_promote_scene", "CASH");
                intent.putExtra("stage_jump", StageJumpEnum.STAGE_ORAL_ACTIVITY.getModel());
                if (data.equals("id")) {
                    ActivityUtils.startActivity(RRIdAuthActivity.class, intent);
                } else {
                    JSONObject result = (JSONObject) JSON.parse(data);
                    String type = result.get("type").toString();
                    if (type.equals("card")) {
                        intent.putExtra("band_card_name", result.get("realName").toString());
                        ActivityUtils.startActivity(BankCardAddIdActivity.class, intent);
                    } else if (type.equals("id")) {
                        ActivityUtils.startActivity(RRIdAuthActivity.class, intent);
                    } else {
                        ActivityUtils.startActivityForResult(CreditPromoteActivity.class, intent, 768);
                    }
                }
            }
        }

        /**
         * Two-argument form: card opens bank-card entry with the second argument as the name, and
         * anything else opens credit promotion; no stage-jump extra is added here.
         */
        @JavascriptInterface
        public void jumpToCredit(String data, String data2) {
            if (!AlaConfig.isLogin()) {
                openLogin();
            } else {
                creditPromoteOpened = true;
                Intent intent = new Intent();
                intent.putExtra("credit_promote_scene", "CASH");
                if (data.equals("card")) {
                    intent.putExtra("band_card_name", data2);
                    ActivityUtils.startActivity(BankCardAddIdActivity.class, intent);
                } else {
                    ActivityUtils.startActivityForResult(CreditPromoteActivity.class, intent, 768);
                }
            }
        }

        /**
         * Sets pettyLoanVisible to false, which the constructor's callback passes on to
         * MainActivity's view model; loadHomeUrl and onRetryClick set it back.
         */
        @JavascriptInterface
        public void jumpToPettyLoan() {
            pettyLoanVisible.set(false);
        }

        /**
         * 跳转到白领贷还款
         */
        @JavascriptInterface
        public void jumpToRepayment(String data) {
            // Empty data shows a toast. Otherwise data is a JSON object whose borrowId,
            // loanPeriodsId, repaymentTypeWhiteCollar, repaymentAmount, periodsUnChargeAmount and
            // rebateAmount fields become refund-screen extras, with repayment_type fixed at 1.
            // Missing fields travel as null, and data that parses to no object opens nothing.
            if (!AlaConfig.isLogin()) {
                openLogin();
            } else {
                Intent intent = new Intent();
                if (MiscUtils.isEmpty(data)) {
                    UIUtils.showToast(context.getResources()
                            .getString(R.string.js_to_java_info_null));
                } else {
                    StatisticsUtils.onEvent(Event.DO_LOAN_REPAY.getEventId(), Event.DO_LOAN_REPAY.getEventName());
                    JSONObject jsonObject = JSONObject.parseObject(data);
                    if (jsonObject != null) {
                        String borrowId = jsonObject.getString("borrowId");
                        String loanPeriodsId = jsonObject.getString("loanPeriodsId");
                        String repaymentTypeWhiteCollar = jsonObject.getString("repaymentTypeWhiteCollar");
                        String repaymentAmount = jsonObject.getString("repaymentAmount");
                        String periodsUnChargeAmount = jsonObject.getString("periodsUnChargeAmount");
                        String rebateAmount = jsonObject.getString("rebateAmount");

                        intent.putExtra("borrow_id", borrowId);
                        intent.putExtra("loan_periods_id", loanPeriodsId);
                        intent.putExtra("repayment_type", 1);
                        intent.putExtra("repayment_type_white_collar", repaymentTypeWhiteCollar);
                        intent.putExtra("max_amount", repaymentAmount);
                        intent.putExtra("repayment_amount_bld_advance", periodsUnChargeAmount);
                        intent.putExtra("rebate_amount", rebateAmount);
                        intent.putExtra("cash_loan_repayment_from_page", ModelEnum.CASH_LOAN_REPAYMENT_FROM_PAGE_INDEX.getModel());

                        ActivityUtils.startActivityForResult(StageRefundActivity.class, intent, 768);
                    }
                }
            }
        }

        @JavascriptInterface
        public void jumpToOtherH5(String url) {
            // Opens any non-empty URL from the page in the in-app web activity for a result; an
            // empty one shows a toast instead.
            if (MiscUtils.isNotEmpty(url)) {
                Intent intent = new Intent();
                intent.putExtra("urlString", url);
                ActivityUtils.startActivityForResult(com.cyrelix.www.HTML5WebView.class, intent, 768);
            } else {
                UIUtils.showToast(context.getResources()
                        .getString(R.string.js_to_java_info_null));
            }
        }

    }

}
