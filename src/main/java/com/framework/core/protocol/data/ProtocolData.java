package com.framework.core.protocol.data;

import android.net.Uri;

import com.framework.core.ui.AlaWebView;

import java.util.Map;

/** What a web page's native-protocol request carries: its web view, page key, parameters and URI. */
public class ProtocolData {
    public AlaWebView webView;
    public String pageKey;
    public Map<String, String> params;
    public Uri uri;
}
