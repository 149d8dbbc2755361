/*
 * Drives the web view of an operation fragment. The constructor sets up the progress display, the
 * protocol data, the web and chrome clients and three JavaScript bridges; it then reads the page
 * URL from the fragment arguments, registers a refresh receiver on the activity and loads the
 * page. The page reloads on the ACTION_REFRESH broadcast and on pull-to-refresh, and loadUrl adds
 * session and token parameters to URLs containing "shopapp". Navigation is filtered in
 * shouldOverrideUrlLoading: protocol URLs are consumed there, and links to other hosts go to an
 * external app. The receiver stays registered until onDestroy unregisters it.
 */
package com.cyrelix.www.main.viewmodel;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentOperationBinding;
import com.cyrelix.www.jsmethod.JSToJava;
import com.cyrelix.www.jsmethod.OTOJSToJava;
import com.cyrelix.www.widget.HTML5WebView;
import com.framework.core.config.AlaConfig;
import com.framework.core.config.AlaUrl;
import com.framework.core.protocol.AlaProtocolHandler;
import com.framework.core.protocol.data.ProtocolData;
import com.framework.core.protocol.webclient.AlaWebChromeClient;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 主运营位视图对象
 */

public class OperationVM extends BaseVM {

    /**
     * Broadcast action that makes each instance with a registered receiver reload its page through
     * InnerReceiver.
     */
    public static final String ACTION_REFRESH = "__action_refresh__";

    private static final String TAG = "OperationVM";

    private static final String HTML5_SHARE_KEY = "html5_share";

    private static final String ERROR_PAGE_URL = "file:///android_asset/fw/error_page/error.htm";

    private String homeUrl = "http://www.home.example/";

    public boolean urlIntercepted = false;
    private final HTML5WebView webView;
    private InnerReceiver receiver;
    private final ProtocolData protocolData;
    private final ProgressBar progressBar;
    private final AlaProtocolHandler protocolHandler;
    private String url;
    private Fragment fragment;
    private FragmentOperationBinding binding;
    /**
     * Set while the bundled error page is the current page, and cleared by the next page that
     * finishes loading.
     */
    private volatile boolean errorPageShown;
    private boolean shareEnabled;

    public OperationVM(FragmentOperationBinding binding, Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
        // Read by MiscUtils from homeUrl, with true given as the default. The flag controls the
        // progress bar here and in the page callbacks.
        shareEnabled = MiscUtils.getUrlBooleanParam(HTML5_SHARE_KEY, homeUrl, true);
        webView = binding.webView;
        progressBar = binding.progressBar;
        updateProgressVisibility();
        //webview基础设置
        protocolHandler = new AlaProtocolHandler();
        protocolData = new ProtocolData();
        protocolData.webView = webView;
        protocolData.pageKey = "html5_share";
        protocolData.params = new HashMap<>();
        webView.addWebJS(true);
        webView.setProtocolData(protocolData);
        webView.setWebViewClient(createWebViewClient());
        webView.setWebChromeClient(createChromeClient(protocolData));
        Bundle arguments = fragment.getArguments();
        // This must be read before loadUrl runs at the end of the constructor. When url is null,
        // loadUrl loads nothing.
        url = arguments.getString("main_bottom_h5_url");
        webView.addJavascriptInterface(new OperationJsMethod(), "loanJsMethod");
        webView.addJavascriptInterface(new JSToJava(webView), "alaAndroid");
        webView.addJavascriptInterface(new OTOJSToJava(webView), "otosaas");

        receiver = new InnerReceiver();
        IntentFilter filter = new IntentFilter(ACTION_REFRESH);
        // The receiver is registered on the hosting activity, so the fragment must have an
        // activity at this point, and onDestroy must unregister the same receiver.
        fragment.getActivity().registerReceiver(receiver, filter);

        loadUrl();
    }

    private class InnerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_REFRESH.equals(action)) {
                loadUrl();
            }
        }
    }

    class OperationJsMethod {
        @JavascriptInterface
        public void jumpToOtherH5(String url) {
            if (MiscUtils.isNotEmpty(url)) {
                Intent intent = new Intent();
                intent.putExtra("urlString", url);
                // Opens the app's own HTML5WebView activity for a result with request code 768,
                // passing the URL under "urlString".
                ActivityUtils.startActivityForResult(com.cyrelix.www.HTML5WebView.class, intent, 768);
            } else {
                UIUtils.showToast(fragment.getResources().getString(R.string.js_to_java_info_null));
            }
        }
    }

    public void onRefresh(RefreshLayout refreshLayout) {
        loadUrl();
    }

    /** Called when the fragment's view goes: the receiver registered in the constructor goes too. */
    public void onDestroy() {
        fragment.getActivity().unregisterReceiver(receiver);
    }

    /**
     * 加载Url
     */
    private void loadUrl() {
        if (webView != null && url != null) {
            StringBuilder urlStr = new StringBuilder(url);
            // Only URLs containing "shopapp" get extra parameters: AlaUrl appends the session id,
            // plus the user token when logged in. Other URLs load unchanged.
            if (urlStr.toString().contains("shopapp")) {
                Map<String, String> paramsMap = new HashMap<String, String>();
                String sessionId = AlaConfig.getAccountProvider().getSessionId();
                paramsMap.put(AlaUrl.KEY_SESSION_ID, sessionId);

                if (AlaConfig.isLogin()) {
                    String ut = AlaConfig.getAccountProvider().getToken();
                    paramsMap.put(AlaUrl.KEY_USER_TOKEN, ut);
                }
                AlaUrl.appendParams(urlStr, "4.3", paramsMap, false, null);
            }
            webView.loadUrl(urlStr.toString());
        }
    }

    /**
     * 创建WebChrome
     */
    private AlaWebChromeClient createChromeClient(ProtocolData protocolData) {

        AlaWebChromeClient alaWebChromeClient = new AlaWebChromeClient(protocolData, progressBar) {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        };

        return alaWebChromeClient;
    }

    /**
     * 创建WebViewClient
     */
    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // When sharing is off, the progress bar is hidden at page start and again at page
                // finish, even though updateProgressVisibility made it visible.
                if(!shareEnabled && progressBar != null){
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d(TAG, "onPageFinished befor: " + url);
                super.onPageFinished(view, url);
                if (ERROR_PAGE_URL.equals(url)) {
                    errorPageShown = true;
                } else {
                    // On the first real page after the error page, history is cleared so that Back
                    // cannot return to the error page.
                    if (errorPageShown) {
                        errorPageShown = false;
                        view.clearHistory();
                    }
                }
                if(!shareEnabled && progressBar != null){
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(TAG, "shouldOverrideUrlLoading: " + url);
                // URLs that the protocol handler claims are consumed, and they set the public
                // urlIntercepted flag.
                if (isAppUrl(url)) {
                    urlIntercepted = true;
                    return urlIntercepted;
                }
                // Links to another host open in an external app via ACTION_VIEW. If no app can
                // handle them, the failure is logged and the load is still consumed.
                if (isForeignUrl(url)) {
                    try {
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.w(TAG, "no activity for: " + url);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // Cancels the load on any SSL error, so a page with a certificate error is not
                // shown.
                handler.cancel();
            }
        };
    }

    /**
     * Returns true only for http or https targets whose host differs from both the loaded page's
     * host and the H5 server host. For example, with the page on host A and the H5 server on host
     * H, a target on host B gives true and a target on host A gives false. A null url or a non-web
     * scheme gives false.
     */
    private boolean isForeignUrl(String target) {
        Uri uri = Uri.parse(target);
        String scheme = uri.getScheme();
        if (url == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String appHost = Uri.parse(AlaConfig.getServerProvider().getH5Url()).getHost();
        return host != null && !host.equalsIgnoreCase(uri.getHost()) && !appHost.equalsIgnoreCase(uri.getHost());
    }

    private boolean isAppUrl(String url) {
        // Writes the target into the shared protocolData before the handler runs, so the handler
        // sees this URL. An empty handler result counts as an app URL.
        protocolData.uri = Uri.parse(url);
        String appUrl = protocolHandler.handle("", protocolData);
        return MiscUtils.isEmpty(appUrl);
    }

    private void updateProgressVisibility() {
        // With sharing on, the bar is hidden from the start; with sharing off, it is shown.
        if (shareEnabled) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
