/*
 * Wraps a PopupWindow around an inflated WebView. show pins the popup to the bottom of the
 * activity's decor view. destroy must be called last, since it tears the WebView down after
 * closing the popup.
 */
package com.cyrelix.www.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.cyrelix.www.R;

/** Popup under the Taobao item page showing a web page (the rebate-rate tips). */
public class WebViewPopWindow {

    private final Activity activity;
    private final WebView webView;
    private final PopupWindow popupWindow;

    public WebViewPopWindow(Activity activity) {
        this.activity = activity;
        webView = (WebView) LayoutInflater.from(activity).inflate(R.layout.pop_web_view, null);
        // The height is half the screen: on a display 1920 pixels high the popup is 960 pixels
        // tall. The final false keeps the popup unfocusable.
        popupWindow = new PopupWindow(webView, ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getResources().getDisplayMetrics().heightPixels / 2, false);
        popupWindow.setOutsideTouchable(true);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void show() {
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void destroy() {
        // Dismissing first takes the popup off screen before its WebView is destroyed.
        popupWindow.dismiss();
        webView.destroy();
    }
}
