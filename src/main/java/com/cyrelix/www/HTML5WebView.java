/*
 * Extends the framework web-view screen with app behaviour. It exposes two JavaScript bridges and
 * sets the title bar and right-side buttons from markers in each URL being loaded. It also
 * intercepts JavaScript dialogs whose text is a JSON object with a type field. A share request
 * from the page goes through the share utility and may report the shared page to the server, and
 * share start and success broadcasts are passed back to the page as JavaScript calls. Three
 * receivers registered in onCreate are unregistered in onDestroy, so those two methods must stay
 * paired.
 */
package com.cyrelix.www;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.cyrelix.www.api.WebApi;
import com.cyrelix.www.goods.ui.GoodsSearchActivity;
import com.cyrelix.www.grayloginRegister.ui.GrayCodeLoginActivity;
import com.cyrelix.www.jsmethod.JSToJava;
import com.cyrelix.www.jsmethod.JavaToJS;
import com.cyrelix.www.jsmethod.OTOJSToJava;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.ContractPdfModel;
import com.cyrelix.www.user.model.LoginModel;
import com.cyrelix.www.user.ui.LoginActivity;
import com.cyrelix.www.user.ui.MyTicketActivity;
import com.cyrelix.www.utils.Event;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.utils.ShareUtils;
import com.cyrelix.www.utils.SobotUtils;
import com.cyrelix.www.web.ShareModel;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.receiver.AppMessageReceiver;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.SPUtil;
import com.framework.core.utils.UIUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

public class HTML5WebView extends com.framework.core.activity.HTML5WebView {

    /**
     * Broadcast action that makes InnerReceiver reload the page; it is registered on this
     * activity's context only.
     */
    public static final String ACTION_REFRESH = "__action_refresh__";
    /**
     * Share broadcast actions; ShareReceiver turns them into calls to the page's postshareex and
     * postshareaf functions.
     */
    public static final String ACTION_SHARE_ONSTART = "action_share_onstart";
    public static final String ACTION_SHARE_SUCCESS = "action_share_success";
    public static final int REQUEST_TAKE_PHOTO = 2019;
    public static final int REQUEST_PICK_PHOTO = 2020;

    /**
     * Held so onDestroy can unregister the same instances that onCreate registered.
     */
    private InnerReceiver innerReceiver;
    private ShareReceiver shareReceiver;
    private AppMessageReceiver appMessageReceiver;

    /**
     * Bill type and id taken from the launch intent; used only as the type and typeId fields of
     * the contract PDF request.
     */
    private String agreementBillType;
    private String agreementBillId;

    /**
     * Kept as a field besides being added to the page, so activity and permission results can be
     * forwarded to it.
     */
    private JSToJava jsToJava;

    /**
     * From the showCustomerService extra; when true, every URL load adds a customer service
     * button.
     */
    private boolean showCustomerService = false;

    /**
     * Last URL passed to onUrlLoading, handed to the share utility with each share.
     */
    private String currentUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWebView().addWebJS(true);
        jsToJava = new JSToJava(getWebView());
        // WebView exposes these objects to the page's JavaScript under the names alaAndroid and
        // otosaas.
        getWebView().addJavascriptInterface(jsToJava, "alaAndroid");
        getWebView().addJavascriptInterface(new OTOJSToJava(getWebView()), "otosaas");
        agreementBillType = getIntent().getStringExtra("agreement_bill_type");
        agreementBillId = getIntent().getStringExtra("agreement_bill_id");
        showCustomerService = getIntent().getBooleanExtra("showCustomerService", false);
        // 页面标题到来之前显示调用方给的标题
        String title = getIntent().getStringExtra("defaultTitle");
        // defaultTitle wins over title; if neither extra is present, the title is left for the
        // page to set.
        if (title == null) {
            title = getIntent().getStringExtra("title");
        }
        if (title != null) {
            setTitle(title);
        }
        // 注册监听webview刷新页面通知
        innerReceiver = new InnerReceiver();
        IntentFilter filter = new IntentFilter(ACTION_REFRESH);
        registerReceiver(innerReceiver, filter);
        shareReceiver = new ShareReceiver(this);
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction(ACTION_SHARE_ONSTART);
        filter2.addAction(ACTION_SHARE_SUCCESS);
        // Registered on the application context rather than the activity, so onDestroy must
        // unregister it from that same context; the receiver holds the activity only weakly.
        AlaConfig.getContext().registerReceiver(shareReceiver, filter2);
        // 原生消息转给页面
        appMessageReceiver = new AppMessageReceiver(getWebView());
        registerReceiver(appMessageReceiver, AppMessageReceiver.nativeMessageFilter);
    }

    @Override
    protected boolean onUrlLoading(WebView webView, String url) {
        // Recorded before any marker check, so a share started from this page reports this URL.
        currentUrl = url;
        // Clears the previous page's right button first; the branches below add one back only when
        // their marker is in the URL.
        hiddenRightOption();
        // Markers are plain substring matches anywhere in the URL, and only the first of these
        // three branches that matches runs.
        if (url.contains("addUiName=SHOWSHARE")) {
            showRightOption(R.mipmap.ic_web_view_share, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadShareScript();
                }
            });
        } else if (url.contains("addUiName=COUPONS")) {
            showRightTextOption(getResources().getString(R.string.web_view_coupons),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AlaConfig.isLogin()) {
                                ActivityUtils.startActivity(MyTicketActivity.class);
                            } else {
                                // Boolean.TRUE.equals treats a missing or non-Boolean login_type
                                // as false, which picks the regular login screen.
                                boolean grayCodeSwitch = Boolean.TRUE.equals(SPUtil.getValue("login_type"));
                                if (grayCodeSwitch) {
                                    ActivityUtils.startActivity(GrayCodeLoginActivity.class);
                                } else {
                                    ActivityUtils.startActivity(LoginActivity.class);
                                }
                            }
                        }
                    }
            );
        } else if (url.contains("addUiName=LAST_WIN_RANK")) {
            showRightTextOption(getResources().getString(R.string.web_view_win_rank),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getWebView().loadUrl(AlaConfig.getServerProvider().getBaseUrl() + "fanbei-web/app/inviteLastWinRank");
                        }
                    }
            );
        }

        // The title bar is hidden only for showTitle=false; every other load shows it again.
        if (url.contains("showTitle=false")) {
            hideTitleBar();
        } else {
            showTitleBar();
        }

        //红包雨页面
        if (url.contains("/fanbei-web/activity/redRain")) {
            // Stores the rainId extra, or -1 when it is absent, under json_red_rain_close.
            MiscUtils.putInt("ala_51fanbei", "json_red_rain_close", getIntent().getIntExtra("rainId", -1));
        } else if (url.contains("addRightUiName=SEARCH")) {
            showRightOptionTwo(R.mipmap.ic_in_search, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //搜索埋点事件
                    MobclickAgent.onEvent(getWebView().getContext(), Event.DO_H5_SEARCH.getEventId());
                    ActivityUtils.startActivity(GoodsSearchActivity.class);
                }
            });
        }
        // Checked on every load, independently of the URL markers above.
        if (showCustomerService) {
            showRightTextOption(getResources().getString(R.string.order_detail_action_customer_service),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AlaConfig.isLogin()) {
                                // The chat opens only when a stored login model with a user
                                // exists; otherwise the tap does nothing.
                                LoginModel loginModel = SharedInfo.getInstance().getEntity(LoginModel.class);
                                if (loginModel != null) {
                                    if (loginModel.getUser() != null) {
                                        SobotUtils.Builder builder = new SobotUtils.Builder();
                                        builder.setUserId(loginModel.getUser().getNick());
                                        builder.setFace(loginModel.getUser().getAvatar());
                                        builder.setTel(loginModel.getUser().getMobile());
                                        builder.setRealName(MiscUtils.formatUserName(loginModel.getUser().getUserName()));
                                        builder.build().startChatWithNotification(HTML5WebView.this);
                                    }
                                }
                            } else {
                                // Unlike the coupon button, a null login_type is handled
                                // explicitly here and opens the regular login screen.
                                Object loginTypeObj = SPUtil.getValue("login_type");
                                if (loginTypeObj != null) {
                                    boolean grayCodeSwitch = (boolean) loginTypeObj;
                                    if (grayCodeSwitch) {
                                        ActivityUtils.startActivity(GrayCodeLoginActivity.class);
                                    } else {
                                        ActivityUtils.startActivity(LoginActivity.class);
                                    }
                                } else {
                                    ActivityUtils.startActivity(LoginActivity.class);
                                }
                            }
                        }
                    });
        }
        return super.onUrlLoading(webView, url);
    }

    /**
     * Calls the page's postshareex with the share media name; a null name reaches the page as the
     * text null through string concatenation.
     */
    private void notifyShareStart(String shareMedia) {
        try {
            if (getWebView() != null) {
                getWebView().loadUrl("javascript:postshareex('" + escapeJs(shareMedia) + "')");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as notifyShareStart, but calls postshareaf after a successful share.
     */
    private void notifyShareSuccess(String shareMedia) {
        try {
            if (getWebView() != null) {
                getWebView().loadUrl("javascript:postshareaf('" + escapeJs(shareMedia) + "')");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 转义后再拼进单引号包裹的js字符串
    private static String escapeJs(String value) {
        // Backslashes are doubled before quotes are escaped; in the reverse order, the backslash
        // added before each quote would itself be doubled. Example: a'b\c becomes a\'b\\c.
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Static with a weak reference, so the application-context registration does not keep a
     * destroyed activity reachable; broadcasts that arrive after it is collected are dropped.
     */
    private static class ShareReceiver extends BroadcastReceiver {
        private WeakReference<HTML5WebView> activityRef;

        public ShareReceiver(HTML5WebView activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            String action = intent.getAction();
            String shareMedia = intent.getStringExtra("share_media");
            if (ACTION_SHARE_ONSTART.equals(action)) {
                activityRef.get().notifyShareStart(shareMedia);
            } else if (ACTION_SHARE_SUCCESS.equals(action)) {
                activityRef.get().notifyShareSuccess(shareMedia);
            }
        }
    }

    /**
     * Runs the share-data script constant from JavaToJS in the current page.
     */
    private void loadShareScript() {
        getWebView().loadUrl(JavaToJS.KITKAT_JS.KITKAT_SHARE_DATA);
    }

    /**
     * Handles a dialog itself only when its text parses as a JSON object with a non-empty type.
     * Confirming the JsResult closes the dialog without showing it, and returning true tells the
     * WebView it was handled. A parse failure is caught and falls through to the framework dialog.
     * Example: {"type":"share"} is handled here, while {"a":1} and plain text are not.
     */
    @Override
    protected boolean onJsDialog(WebView view, String url, String message, JsResult result) {
        boolean b = false;
        JSONObject parsed = null;
        if (isJsonObject(message)) {
            try {
                parsed = JSONObject.parseObject(message);
            } catch (Exception e) {
                parsed = null;
            }
        }
        if (parsed != null && MiscUtils.isNotEmpty(parsed.getString("type"))) {
            handleJsonMessage(message);
            result.confirm();
            b = true;
        } else {
            b = super.onJsDialog(view, url, message, result);
        }
        return b;
    }

    /**
     * 1.判断是不是json数据
     * 2.把message转化成JsonObject
     * 3.取出type类型的值进行相对应的处理
     *
     * @param message 解析的json数据，必须有type字段
     */
    private void handleJsonMessage(String message) {
        if (isJsonObject(message)) {
            // After parsing, an appLogin of Y with no login opens a login screen and returns
            // before type is read, so the requested action is dropped. Otherwise only the share
            // type is acted on.
            JSONObject json = JSONObject.parseObject(message);
            //是否需要登陆
            if (ModelEnum.Y.getModel().equals(json.getString("appLogin")) && !AlaConfig.isLogin()) {
                Boolean grayCodeSwitch = (Boolean) SPUtil.getValue("login_type");
                if (Boolean.TRUE.equals(grayCodeSwitch)) {
                    ActivityUtils.startActivity(GrayCodeLoginActivity.class);
                } else {
                    ActivityUtils.startActivity(LoginActivity.class);
                }
                return;
            }
            String type = json.getString("type");
            if (type.equals("share")) {
                // The whole message is rebound to ShareModel, so share fields sit at the top level
                // beside type.
                ShareModel shareModel = JSONObject.parseObject(message, ShareModel.class);
                doShare(shareModel);
            }
        }
    }

    /**
     * Builds a web share card from the model's URL, title, image and description and hands it to
     * the share utility with currentUrl. The callback reports the model's sharePage to the server
     * only when isSubmit is Y, then runs the default result handling.
     */
    private void doShare(final ShareModel shareModel) {
        //分享
        UMWeb umWeb = new UMWeb(shareModel.getShareAppUrl());
        umWeb.setTitle(shareModel.getShareAppTitle());
        umWeb.setThumb(new UMImage(getWebView().getContext(), shareModel.getShareAppImage()));
        umWeb.setDescription(shareModel.getShareAppContent());
        ShareUtils.share((Activity) getWebView().getContext(), umWeb, null, currentUrl);
        ShareUtils.setShareCallback(new ShareUtils.UMShareCallBack() {
            @Override
            public void onResult(SHARE_MEDIA media) {
                if (ModelEnum.Y.getModel().equals(shareModel.getIsSubmit())) {
                    submitSharePage(shareModel.getSharePage());
                }
                super.onResult(media);
            }
        });
    }

    private void submitSharePage(String sharePage) {
        JSONObject param = createSharePageParam(sharePage);
        postShareAction(param);
    }

    private JSONObject createSharePageParam(String sharePage) {
        JSONObject param = new JSONObject();
        param.put("sharePage", sharePage);
        return param;
    }

    /**
     * On success the server's message is shown as a toast; no other part of the response is used.
     */
    private void postShareAction(JSONObject param) {
        WebApi webApi = RDClient.getService(WebApi.class);
        Call<ApiResponse> call = webApi.submitShareAction(param);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                UIUtils.showToast(response.body().getMsg());
            }
        });
    }

    /**
     * 判断json字段
     *
     * @param json json格式的数据
     */
    private boolean isJsonObject(String json) {
        // Only checks the first and last characters, so text such as {not json} passes and is left
        // to the parser, whose failure onJsDialog catches.
        return json.startsWith("{") && json.endsWith("}");
    }

    @Override
    protected void onDestroy() {
        // Unregisters each receiver from the context it was registered on in onCreate; the share
        // SDK is released after the framework teardown.
        unregisterReceiver(innerReceiver);
        unregisterReceiver(appMessageReceiver);
        AlaConfig.getContext().unregisterReceiver(shareReceiver);
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (jsToJava != null) {
            jsToJava.onActivityResult(requestCode, resultCode, data);
        }

        // Every request code except 0x101 is also passed to the share SDK.
        if (requestCode != 0x101) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (jsToJava != null) {
            jsToJava.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }

    }

    //获取合同pdf链接
    private void fetchContractPdf() {
        // Requests the PDF URL for the bill type and id from the launch intent, with a loading
        // indicator bound to the call.
        JSONObject param = new JSONObject();
        param.put("type", agreementBillType);
        param.put("typeId", agreementBillId);
        UserApi userApi = RDClient.getService(UserApi.class);
        Call<ContractPdfModel> pdfModelCall = userApi.getContractPdfUrl(param);
        NetworkUtil.showLoading(this, pdfModelCall);
        pdfModelCall.enqueue(new RequestCallBack<ContractPdfModel>() {
            @Override
            public void onSuccess(Call<ContractPdfModel> call, Response<ContractPdfModel> response) {
                String url = response.body().getPdfUrl();
                // With a non-empty URL, a new instance of this screen opens on it and the current
                // one closes; an empty URL leaves the page as it is.
                if (MiscUtils.isNotEmpty(url)) {
                    Intent intent = new Intent();
                    intent.putExtra("urlString", url);
                    ActivityUtils.startActivity(HTML5WebView.class, intent);
                    finish();
                }
            }
        });
    }

    /**
     * 注册监听webview刷新页面通知
     */
    private class InnerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is rechecked even though the filter admits only ACTION_REFRESH; the class
            // is non-static so it can call refreshWebView on this activity.
            if (ACTION_REFRESH.equals(intent.getAction())) {
                refreshWebView();
            }
        }
    }

}
