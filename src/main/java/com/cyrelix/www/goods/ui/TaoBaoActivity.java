/*
 * An activity that shows a goods detail page inside its own web view through the Alibc trade SDK
 * and offers a "stead buy" flow on order pages. The goods item comes from the intent or from a
 * request by goods id, and it drives both the detail page and the rebate-rate tips. The enabled
 * flag fetched in loadDmNperEnabled gates updateUiForUrl. Every web view callback sends the
 * current URL to updateUiForUrl, which switches the title and the tips or stead-buy views and
 * records itemId. A stead-buy click checks login, asks for an amount, captures the screen and
 * passes goodsItem, itemId, the picture path and the amount to SubmitOrderActivity.
 */
package com.cyrelix.www.goods.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyrelix.www.GuideShowActivity;
import com.cyrelix.www.R;
import com.cyrelix.www.goods.GoodsApi;
import com.cyrelix.www.goods.model.DmNperEnableModel;
import com.cyrelix.www.goods.model.GoodsListItemModel;
import com.cyrelix.www.goods.model.GoodsRebateModel;
import com.cyrelix.www.grayloginRegister.ui.GrayCodeLoginActivity;
import com.cyrelix.www.steadbuy.ui.SubmitOrderActivity;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.ui.LoginActivity;
import com.cyrelix.www.utils.Event;
import com.cyrelix.www.utils.LocalShotUtils;
import com.cyrelix.www.utils.StringUtils;
import com.cyrelix.www.widget.dialog.SteadBuyAmountDialog;
import com.cyrelix.www.widget.dialog.SteadBuyTipsDialog;
import com.cyrelix.www.widget.dialog.WebViewPopWindow;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaActivity;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.protocol.data.ProtocolData;
import com.framework.core.protocol.webclient.AlaWebChromeClient;
import com.framework.core.ui.AlaWebView;
import com.framework.core.ui.AppBar;
import com.framework.core.ui.InputMethodLinearLayout;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.BitmapUtil;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.SPUtil;
import com.framework.core.utils.StatisticsUtils;
import com.framework.core.utils.UIUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the click listener for the open-tips, close-tips and stead-buy views, and dispatches on
 * the view id in onClick.
 */
public class TaoBaoActivity extends AlaActivity implements View.OnClickListener {

    public static final String ERROR_PAGE_URL = "file:///android_asset/fw/error_page/error.htm";
    public static final String SHOW_PROGRESS_KEY = "showProgress";
    public static final String HTML5_SHARE_KEY = "html5_share";
    private static final String LOG_TAG = "taoBaoActivity";
    /**
     * updateUiForUrl tests these substrings against the decoded URL by index 0 to 2, so a fourth
     * entry would also need its own check there; any single match marks an order page.
     */
    public static final String[] ORDER_URL_PATTERNS = {"confirmOrderWap.htm", "order.htm", "buy.m.tmall.com"};
    /**
     * Only checked once a URL already matched an order pattern; on an address list page the tips
     * row is shown and the stead-buy button is hidden.
     */
    public static final String[] ADDRESS_LIST_PATTERNS = {"addressList"};

    /**
     * True to disable progress bar.
     */
    private boolean html5Share;

    /**
     * True to add web js.
     */
    private volatile boolean webJsEnabled;

    private boolean firstLoad = true;

    /**
     * Shared by the web view and by every chrome client built in createChromeClient, including the
     * one handed to the SDK in openTaobaoDetail; it is created in initViews before loadGoodsInfo
     * runs.
     */
    private ProtocolData protocolData;

    private AlaWebView webView;
    private ProgressBar progressBar;
    private TextView openTipsView;
    private TextView closeTipsView;
    /**
     * Loads the rebate-rate URL from loadTkRate; its dismiss listener restores the open-tips view,
     * which onClick relies on to know whether the window is open.
     */
    private WebViewPopWindow popWindow;

    /**
     * True if error page is shown.
     */
    private volatile boolean errorPageShown;

    private InputMethodLinearLayout contentLayout;

    /**
     * Show progress flag from the intent.
     */
    private volatile boolean showProgress;

    /**
     * Goods detail datas
     */
    private GoodsListItemModel goodsItem;

    private TextView steadBuyView;

    /**
     * Item id parsed from the order page url
     */
    private String itemId;

    /**
     * Time of the first resume, 0 until then.
     */
    private long firstResumeTime;

    /**
     * Whether stead buy is enabled, "1" for yes.
     */
    private String steadBuyEnabled = "0";

    @Override
    public String getStatName() {
        return "detail_daimai";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews, whose findViewById calls need this layout.
        setContentView(R.layout.activity_tao_bao);
        // html5Share and webJsEnabled are read with the same key, URL and default, so they start
        // equal; html5Share controls the progress bar and webJsEnabled is passed to addWebJS.
        html5Share = MiscUtils.getUrlBooleanParam(HTML5_SHARE_KEY, "http://www.company.example/", true);
        webJsEnabled = MiscUtils.getUrlBooleanParam(HTML5_SHARE_KEY, "http://www.company.example/", true);
        // With no extra the default is true, which keeps the progress bar toggling in the page
        // callbacks even when html5Share is true.
        showProgress = getIntent().getBooleanExtra(SHOW_PROGRESS_KEY, true);

        // May be null, in which case loadGoodsInfo fetches the item by the goods id extra.
        goodsItem = (GoodsListItemModel) getIntent().getSerializableExtra("goods_detail_data");
        initViews();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initViews() {
        contentLayout = (InputMethodLinearLayout) findViewById(R.id.ll_tao_bao_content);
        webView = (AlaWebView) findViewById(R.id.web_tao_bao_content);
        progressBar = (ProgressBar) findViewById(R.id.progress_tao_bao_progress);
        openTipsView = (TextView) findViewById(R.id.tv_tao_bao_open_tips);
        closeTipsView = (TextView) findViewById(R.id.tv_tao_bao_close_tips);
        steadBuyView = (TextView) findViewById(R.id.tv_tao_bao_stead_buy);
        popWindow = new WebViewPopWindow(this);
        openTipsView.setOnClickListener(this);
        closeTipsView.setOnClickListener(this);
        steadBuyView.setOnClickListener(this);
        // Routes URLs reported by AlaWebView itself into the same UI update used by the page
        // callbacks.
        webView.setListener(new AlaWebView.LoadUrlListener() {
            @Override
            public void onUrlLoaded(String url) {
                updateUiForUrl(url);
            }
        });
        // Closing the window by any route, such as the back key, an outside touch or onClick,
        // swaps the tips views back, so visibility of closeTipsView always means "window open".
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closeTipsView.setVisibility(View.GONE);
                openTipsView.setVisibility(View.VISIBLE);
            }
        });

        AppBar appBar = (AppBar) findViewById(R.id.appbar_tao_bao_title);
        appBar.setTitle(getResources().getString(R.string.tao_bao_title));

        // Sets the starting state of the bar before any page loads; the page callbacks then toggle
        // it per load.
        updateProgressVisibility();
        webView.addWebJS(webJsEnabled);
        protocolData = new ProtocolData();
        protocolData.webView = webView;
        protocolData.pageKey = HTML5_SHARE_KEY;
        protocolData.params = new HashMap<>();

        // The clients set here are used for plain loads; openTaobaoDetail builds fresh instances
        // of the same clients for the SDK call, so updateUiForUrl still fires there.
        webView.setProtocolData(protocolData);
        webView.setWebViewClient(createWebViewClient());
        webView.setWebChromeClient(createChromeClient(protocolData));
        // load default
        loadGoodsInfo();
        // Runs alongside the goods request; until it answers steadBuyEnabled stays "0" and
        // updateUiForUrl changes nothing.
        loadDmNperEnabled();
    }

    /**
     * Load goods info
     */
    private void loadGoodsInfo() {
        // With a goods item from the intent the page opens at once. Otherwise a loading request
        // for {"goodsId": id} is made, and only a non-null body opens the page and loads the rate.
        if (goodsItem != null) {
            String numId = goodsItem.getNumId();
            openTaobaoDetail(numId);
            loadTkRate(numId);
        } else {
            String goodsId = getIntent().getStringExtra("goods_detail_goods_id");
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("goodsId", goodsId);
            Call<GoodsListItemModel> call = RDClient.getService(GoodsApi.class).getGoodsDetailInfo(jsonObj);
            NetworkUtil.showLoading(this, call);
            call.enqueue(new RequestCallBack<GoodsListItemModel>() {
                @Override
                public void onSuccess(Call<GoodsListItemModel> call, Response<GoodsListItemModel> response) {
                    // goodsItem is replaced by the response body, so captureAndSubmitOrder later
                    // sends the fetched model.
                    goodsItem = response.body();
                    if (goodsItem != null) {
                        String numId = goodsItem.getNumId();
                        openTaobaoDetail(numId);
                        loadTkRate(numId);
                    }
                }
            });
        }
    }

    /**
     * Open taobao detail by ali-sdk
     */
    private void openTaobaoDetail(String itemId) {
        // Extra parameters passed as-is to AlibcTrade.show with the detail page for the given item
        // id.
        Map<String, String> exParams = new HashMap<String, String>();
        //ISV授权流程
        exParams.put("isv_code", "appisvcode");

        // Open the detail page in our own webview (OpenType.H5)
        AlibcDetailPage alibcBasePage = new AlibcDetailPage(itemId);
        AlibcShowParams showParams = new AlibcShowParams(OpenType.H5, false);
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("YOUR_TAOKE_PID", "", "");
        // The page renders into this activity's web view with H5 open type, using clients built by
        // this class so progress and URL tracking keep working.
        AlibcTrade.show(TaoBaoActivity.this, webView, createWebViewClient(), createChromeClient(protocolData), alibcBasePage,
                showParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        // Paid order ids are joined with commas, so orders "A" and "B" are sent as
                        // orderNo "A,B" to bindOrder under a loading indicator.
                        String tradIds = StringUtils.join(alibcTradeResult.payResult.paySuccessOrders, ",");
                        JSONObject jsonObj = new JSONObject();
                        jsonObj.put("orderNo", tradIds);
                        Call<ApiResponse> call = RDClient.getService(UserApi.class).bindOrder(jsonObj);
                        NetworkUtil.showLoading(TaoBaoActivity.this, call);
                        call.enqueue(new RequestCallBack<ApiResponse>() {
                            @Override
                            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                                UIUtils.showToast(response.body().getMsg());
                            }
                        });
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // SDK failures are only shown as a toast with the SDK message; no request
                        // is made.
                        UIUtils.showToast(msg);
                    }
                });
    }

    /**
     * Load tk rate
     */
    private void loadTkRate(String itemId) {
        // Posts {"numId": id}. On success the rate is formatted into the open-tips text, and the
        // rate URL is preloaded into the popup so it is ready when the user opens it.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("numId", itemId);
        Call<GoodsRebateModel> getRateCall = RDClient.getService(GoodsApi.class).getGoodsTkRate(jsonObj);
        getRateCall.enqueue(new RequestCallBack<GoodsRebateModel>() {
            @Override
            public void onSuccess(Call<GoodsRebateModel> call, Response<GoodsRebateModel> response) {
                // The body is read without a null check, unlike the other callbacks.
                String rateValue = response.body().getTkRate();
                String rateUrl = response.body().getTkRateUrl();
                String tips = String.format(getResources().getString(R.string.tao_bao_stead_buy_tips),
                        rateValue);
                openTipsView.setText(tips);
                popWindow.loadUrl(rateUrl);
            }
        });
    }

    /**
     * Load dm enabled info.
     */
    private void loadDmNperEnabled() {
        Call<DmNperEnableModel> call = RDClient.getService(GoodsApi.class).dmNperEnabled();
        NetworkUtil.showLoading(this, call);
        call.enqueue(new RequestCallBack<DmNperEnableModel>() {
            @Override
            public void onSuccess(Call<DmNperEnableModel> call, Response<DmNperEnableModel> response) {
                if (response.body() != null) {
                    // Stored whatever it is; only the exact string "1" opens the updateUiForUrl
                    // gate, while "0" or null keep it closed.
                    steadBuyEnabled = response.body().getEnabled();
                    if ("1".equals(response.body().getEnabled())) {
                        // Guide number 5 is shown once automatically, and the app bar's right text
                        // lets the user reopen the same guide at any time.
                        GuideShowActivity.showGuideOnce(TaoBaoActivity.this, 5);
                        ((AppBar)findViewById(R.id.appbar_tao_bao_title)).setRightText(getResources().getString(R.string.tao_bao_stead_buy_guide), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                GuideShowActivity.showGuide(TaoBaoActivity.this, 5);
                            }
                        });
                    }
                }
            }
        });
    }

    private WebViewClient createWebViewClient() {
        // Each call builds a new client. onPageStarted, onPageFinished and
        // shouldOverrideUrlLoading all feed the URL to updateUiForUrl, so redirects update the
        // title as they happen.
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (firstLoad) {
                    firstLoad = false;
                }
                // The bar is shown whenever html5Share is false or the intent asked for progress.
                if (!html5Share || showProgress) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
                updateUiForUrl(url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d(LOG_TAG, "onPageFinished befor: " + url);
                super.onPageFinished(view, url);
                // The error page sets the flag. The next real page to finish clears it and wipes
                // history, so back does not return to the error page.
                if (ERROR_PAGE_URL.equals(url)) {
                    errorPageShown = true;
                } else {
                    if (errorPageShown) {
                        // A real page is started after error page.
                        errorPageShown = false;
                        view.clearHistory();
                    }
                }

                // Hides the bar under the same condition used to show it in onPageStarted.
                if (!html5Share || showProgress) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                updateUiForUrl(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(LOG_TAG, "shouldOverrideUrlLoading: " + url);
                updateUiForUrl(url);
                // Returning the default result leaves navigation to the web view; this override
                // only observes the URL.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Default handling cancels the load on certificate errors.
                super.onReceivedSslError(view, handler, error);
            }
        };
    }

    private AlaWebChromeClient createChromeClient(ProtocolData data) {
        // The base client receives the shared protocol data and the progress bar.
        return new AlaWebChromeClient(data, progressBar) {
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                boolean intercept = super.onJsAlert(view, url, message, result);
                return intercept;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Re-checks the URL on each progress step, so the UI follows a page whose URL
                // changes during loading; empty URLs are skipped by updateUiForUrl.
                updateUiForUrl(view.getUrl());
            }
        };
    }

    /**
     * Callback on truly(after page redirect) url is loaded.
     */
    private void updateUiForUrl(String url) {
        // Update title bar
        if ("1".equals(steadBuyEnabled) && !MiscUtils.isEmpty(url) &&
                contentLayout.getChildCount() >= 1) {
            // Reached only when stead buy is "1", the URL is non-empty and contentLayout still has
            // children, which stops after releaseWebView. The URL is decoded before matching, so
            // encoded order URLs still match. Example: ".../order.htm?itemId=123" sets the
            // stead-buy title, shows the button, hides the tips and sets itemId to "123".
            url = MiscUtils.decodeUrl(url, "UTF-8");
            if (url.contains(ORDER_URL_PATTERNS[0]) || url.contains(ORDER_URL_PATTERNS[1])
                    || url.contains(ORDER_URL_PATTERNS[2])) {
                AppBar appBar = (AppBar) findViewById(R.id.appbar_tao_bao_title);
                appBar.setTitle(getResources().getString(R.string.tao_bao_stead_buy_title));
                if (url.contains(ADDRESS_LIST_PATTERNS[0])) {
                    findViewById(R.id.ll_tab_bao_tips).setVisibility(View.VISIBLE);
                    findViewById(R.id.tv_tao_bao_stead_buy).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.ll_tab_bao_tips).setVisibility(View.GONE);
                    findViewById(R.id.tv_tao_bao_stead_buy).setVisibility(View.VISIBLE);
                }
                Uri uri = Uri.parse(url);
                // The camel-case parameter is tried first and the lower-case one second. On an
                // order URL carrying neither, itemId becomes null and the earlier value is lost.
                itemId = uri.getQueryParameter("itemId");
                if (MiscUtils.isEmpty(itemId)) {
                    itemId = uri.getQueryParameter("itemid");
                }
            } else {
                // Any non-order URL restores the default title, shows the tips row and hides the
                // button, but leaves itemId as it was.
                AppBar appBar = (AppBar) findViewById(R.id.appbar_tao_bao_title);
                appBar.setTitle(getResources().getString(R.string.tao_bao_title));
                findViewById(R.id.ll_tab_bao_tips).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_tao_bao_stead_buy).setVisibility(View.GONE);
            }
        }
    }

    /**
     * The bar starts visible only when html5Share is false.
     */
    private void updateProgressVisibility() {
        if (html5Share) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // webView is null after releaseWebView, hence the checks here and in onPause, which pause
        // and resume it together with the activity.
        if (null != webView) {
            webView.onResume();
        }
        if (firstResumeTime == 0) {
            firstResumeTime = System.currentTimeMillis();
        }
    }

    @Override
    @TargetApi(11)
    protected void onPause() {
        super.onPause();
        if (null != webView) {
            webView.onPause();
        }
    }

    /**
     * Control steau buy
     */
    private void handleSteadBuy() {
        // When AlaConfig.isLogin() is false, the login prompt is shown instead of the amount dialog.
        if (!AlaConfig.isLogin()) {
            showLoginTips();
        } else {
            // 将webview滚动至顶部
            AlaConfig.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Scrolling to the top before the amount dialog means the later capture shows
                    // the page from its top.
                    webView.scrollTo(0, 0);
                }
            });
            SteadBuyAmountDialog amountDialog = new SteadBuyAmountDialog(this);
            amountDialog.show();
            amountDialog.setMakeSureListener(new SteadBuyAmountDialog.MakeSureListener() {
                @Override
                public void onMakeSure(final Dialog dialog, final String amount) {
                    // The keyboard is hidden first, and the 100 ms delay gives it time to close
                    // before the screen is captured; the remark is always empty from this path.
                    MiscUtils.hideKeyboard(webView);
                    AlaConfig.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            captureAndSubmitOrder(amount, "");
                        }
                    }, 100L);
                }
            });
        }
    }

    /**
     * show login tips.
     */
    private void showLoginTips() {
        // On confirm, a stored "login_type" of true opens GrayCodeLoginActivity, and a missing or
        // false value opens LoginActivity; the stored value is cast to Boolean.
        SteadBuyTipsDialog dialog = new SteadBuyTipsDialog(this);
        dialog.setButtonText(getResources().getString(R.string.stead_buy_tips_to_login));
        dialog.setContent(getResources().getString(R.string.stead_buy_tips_login));
        dialog.setSureListener(new SteadBuyTipsDialog.ISureListener() {
            @Override
            public void onSure(Dialog dialog) {
                Object loginType = SPUtil.getValue("login_type");
                if (loginType != null && (Boolean) loginType) {
                    ActivityUtils.startActivity(GrayCodeLoginActivity.class);
                } else {
                    ActivityUtils.startActivity(LoginActivity.class);
                }
            }
        });
        dialog.show();
    }

    /**
     * 截图并将页面转到订单确认
     */
    private void captureAndSubmitOrder(final String amount, final String userRemark) {
        // The capture runs in the background with a height of screen height minus 55 dp. For
        // example, 1920 px at density 3 gives 1920 − 165 = 1755 px. The bitmap is saved to a file
        // whose path is returned.
        AlaConfig.executeInBackground(new Runnable() {
            @Override
            public void run() {
                float density = TaoBaoActivity.this.getResources()
                        .getDisplayMetrics().density;
                LocalShotUtils.ShotConfig shotConfig = new LocalShotUtils.ShotConfig(TaoBaoActivity.this);
                shotConfig.setCustomHeight((int) (TaoBaoActivity.this.getResources().getDisplayMetrics().heightPixels
                        - 55.0F * density));

                final String picturePath = BitmapUtil.saveBitmap(shotConfig.createUtils().getBitmapWithoutStatusBar(TaoBaoActivity.this));
                // The result is handled 500 ms later: the loading indicator is dismissed and, if a
                // path was returned, SubmitOrderActivity starts.
                AlaConfig.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NetworkUtil.dismissLoading();
                        if (MiscUtils.isNotEmpty(picturePath)) {
                            Intent intent = new Intent();
                            if (MiscUtils.isNotEmpty(itemId)) {
                                // An item id read from the current order URL overrides the goods
                                // model's id, so the order uses the item actually being bought.
                                goodsItem.setNumId(itemId);
                            }
                            StatisticsUtils.onEvent(Event.DO_STAGE_SUBMIT.getEventId(), Event.DO_STAGE_SUBMIT.getEventName());
                            intent.putExtra("goods_detail_data", goodsItem);
                            intent.putExtra("picture_path", picturePath);
                            intent.putExtra("stead_buy_order_amount", amount);
                            ActivityUtils.startActivity(SubmitOrderActivity.class, intent);
                        } else {
                            // An empty path means the save failed, and only a toast is shown.
                            UIUtils.showToast(AlaConfig.getContext().getString(R.string.tao_bao_stead_buy_shot_failure));
                        }
                    }
                }, 500L);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tao_bao_open_tips:
            case R.id.tv_tao_bao_close_tips:
                // Both tips views share one toggle. When the close view is visible the window is
                // dismissed and its listener swaps the views; otherwise the views swap here and
                // the window opens.
                if (closeTipsView.getVisibility() == View.VISIBLE) {
                    popWindow.dismiss();
                } else {
                    closeTipsView.setVisibility(View.VISIBLE);
                    openTipsView.setVisibility(View.GONE);
                    popWindow.show();
                }
                break;
            case R.id.tv_tao_bao_stead_buy:
                handleSteadBuy();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the SDK, the web view and the popup before the base class finishes destroying
        // the activity.
        AlibcTradeSDK.destory();
        releaseWebView();
        popWindow.destroy();
        super.onDestroy();
    }

    public void releaseWebView() {
        // Views are removed before the web view is blanked, destroyed and dropped, which turns off
        // updateUiForUrl for any callbacks that still arrive.
        contentLayout.removeAllViews();
        if (webView != null) {
            // Loading a blank page first stops the current page before the view is destroyed.
            webView.loadUrl("about:blank");
            webView.destroy();
            webView = null;
        }
        if (progressBar != null) {
            progressBar = null;
        }
    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        boolean intercept = false;
        // Any key press dismisses a loading indicator still showing.
        NetworkUtil.dismissLoading();
        if (key == KeyEvent.KEYCODE_BACK) {
            // Dismiss pop window if is showing.
            if (popWindow.isShowing()) {
                popWindow.dismiss();
            } else {
                goBackOrFinish();
                // Intercept back with our processing.
                intercept = true;
            }
        } else {
            intercept = super.onKeyDown(key, event);
        }
        return intercept;
    }

    private void goBackOrFinish() {
        // After stepping back, the current history entry's URL is passed to updateUiForUrl so the
        // title and buttons follow the back step. With no history the activity finishes.
        if (webView.canGoBack()) {
            webView.goBack();
            updateUiForUrl(webView.copyBackForwardList().getCurrentItem().getUrl());
        }else {
            finish();
        }
    }
}
