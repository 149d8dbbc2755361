/*
 * Chrome client that answers a page's JavaScript alerts with a native dialog and drives a progress
 * bar; when loading reaches 100 it hides the bar and hands the page's current URL to an
 * AlaWebView, which passes it to its listener.
 */
package com.framework.core.protocol.webclient;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.framework.core.protocol.data.ProtocolData;
import com.framework.core.ui.AlaWebView;

/** Shows the page's alerts, drives the progress bar (hidden at 100) and reports loaded URLs. */
public class AlaWebChromeClient extends WebChromeClient {

    protected final ProtocolData protocolData;
    private final ProgressBar progressBar;

    public AlaWebChromeClient(ProtocolData protocolData, ProgressBar progressBar) {
        this.protocolData = protocolData;
        this.progressBar = progressBar;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // The page's script waits until the JsResult is confirmed, so both the OK button and the
        // catch path confirm it; returning true tells WebView that this client handled the alert.
        try {
            new AlertDialog.Builder(view.getContext())
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    })
                    .show();
        } catch (Exception e) {
            result.confirm();
        }
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
            // Once hidden, the bar is never shown again here, even when a later page starts
            // loading.
            if (newProgress >= 100) {
                progressBar.setVisibility(View.GONE);
            }
        }
        if (newProgress >= 100 && view instanceof AlaWebView) {
            ((AlaWebView) view).notifyUrlLoaded(view.getUrl());
        }
    }
}
