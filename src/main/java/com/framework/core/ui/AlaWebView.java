package com.framework.core.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.framework.core.protocol.data.ProtocolData;

/** The framework's web view: JavaScript on demand, the page's protocol data, a listener of loaded URLs. */
public class AlaWebView extends WebView {

    /** Told the URL of each page once it is loaded (after redirects). */
    public interface LoadUrlListener {
        void onUrlLoaded(String url);
    }

    private ProtocolData protocolData;
    private LoadUrlListener listener;

    public AlaWebView(Context context) {
        super(context);
    }

    public AlaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns JavaScript and DOM storage on or off. */
    @SuppressLint("SetJavaScriptEnabled")
    public void addWebJS(boolean enabled) {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(enabled);
        settings.setDomStorageEnabled(enabled);
        settings.setJavaScriptCanOpenWindowsAutomatically(enabled);
    }

    public void setProtocolData(ProtocolData protocolData) {
        this.protocolData = protocolData;
        if (protocolData != null) {
            protocolData.webView = this;
        }
    }

    public ProtocolData getProtocolData() {
        return protocolData;
    }

    public void setListener(LoadUrlListener listener) {
        this.listener = listener;
    }

    /** Called by AlaWebChromeClient when a page has finished loading. */
    public void notifyUrlLoaded(String url) {
        if (listener != null && url != null) {
            listener.onUrlLoaded(url);
        }
    }
}
