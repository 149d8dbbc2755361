package com.framework.core.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.cyrelix.www.R;
import com.framework.core.config.AlaActivity;
import com.framework.core.protocol.AlaProtocolHandler;
import com.framework.core.protocol.data.ProtocolData;
import com.framework.core.protocol.webclient.AlaWebChromeClient;
import com.framework.core.ui.AlaWebView;
import com.framework.core.ui.AppBar;
import com.framework.core.utils.MiscUtils;

import java.util.HashMap;

/**
 * The web container: a title bar (back, page title, right options), a progress bar and an AlaWebView
 * that loads the "urlString" extra. Every navigation goes through {@link #onUrlLoading}; JS alerts and
 * confirms through {@link #onJsDialog}; back goes back in the page's history first, then leaves with RESULT_OK.
 */
public class HTML5WebView extends AlaActivity {

    private AppBar appBar;
    private AlaWebView webView;
    private final AlaProtocolHandler protocolHandler = new AlaProtocolHandler();
    private final ProtocolData protocolData = new ProtocolData();

    @Override
    public String getStatName() {
        return "HTML5WebView";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html5_web_view);
        appBar = (AppBar) findViewById(R.id.app_bar);
        appBar.setLeftIcon(R.drawable.appbar_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        webView = (AlaWebView) findViewById(R.id.web_view);
        // A page left by back or closed answers its caller RESULT_OK (the splash's ad, request 256, then goes on).
        setResult(RESULT_OK);

        webView.addWebJS(true);
        protocolData.pageKey = "html5_share";
        protocolData.params = new HashMap<>();
        webView.setProtocolData(protocolData);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return onUrlLoading(view, url);
            }
        });
        webView.setWebChromeClient(new AlaWebChromeClient(protocolData, progressBar) {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return onJsDialog(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return onJsDialog(view, url, message, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (title != null && !title.startsWith("http")) {
                    appBar.setTitle(title);
                }
            }
        });
    }

    /** The page loads once the subclass's onCreate has added its JS interfaces. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String url = getIntent().getStringExtra("urlString");
        if (MiscUtils.isNotEmpty(url) && !onUrlLoading(webView, url)) {
            webView.loadUrl(url);
        }
    }

    public AlaWebView getWebView() {
        return webView;
    }

    /** Called with each URL the page goes to; true when the URL was handled here (not loaded). */
    protected boolean onUrlLoading(WebView view, String url) {
        protocolData.uri = Uri.parse(url);
        return MiscUtils.isEmpty(protocolHandler.handle(url, protocolData));
    }

    /** The page's alert or confirm: shown in a dialog whose button confirms. */
    protected boolean onJsDialog(WebView view, String url, String message, final JsResult result) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                })
                .show();
        return true;
    }

    /** setTitle (the caller's title, the page's getWebViewTitle from the JS thread) shows in the title bar. */
    @Override
    protected void onTitleChanged(final CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (appBar != null && title != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    appBar.setTitle(title.toString());
                }
            });
        }
    }

    public void hiddenRightOption() {
        appBar.hideRightOptions();
    }

    public void showRightOption(int iconRes, View.OnClickListener listener) {
        appBar.setRightIcon(iconRes, listener);
    }

    public void showRightOptionTwo(int iconRes, View.OnClickListener listener) {
        appBar.setRightIconTwo(iconRes, listener);
    }

    public void showRightTextOption(String text, View.OnClickListener listener) {
        appBar.setRightText(text, listener);
    }

    public void hideTitleBar() {
        appBar.setVisibility(View.GONE);
    }

    public void showTitleBar() {
        appBar.setVisibility(View.VISIBLE);
    }

    public void refreshWebView() {
        webView.reload();
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
