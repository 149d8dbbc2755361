/*
 * Lets page script ask for the device location. It asks for location permission, gets a fix on a
 * background executor, and, unless LocationUtils reports a failure, posts an
 * otosaas.receiveLocation call back to the page.
 */
package com.cyrelix.www.jsmethod;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.cyrelix.www.utils.Permissions;
import com.framework.core.config.AlaConfig;
import com.framework.core.location.LocationUtils;
import com.framework.core.utils.PermissionCheck;

/**
 * oto js回掉类
 */
public class OTOJSToJava {

    private WebView webView;

    public OTOJSToJava(WebView webView) {
        this.webView = webView;
    }

    /***
     * web 调用定位方法
     */
    @JavascriptInterface
    public void requestLocation() {
        // The permission prompt and the location request start together; the request does not wait
        // for the user's answer. 43690 is the request code handed to PermissionCheck.
        PermissionCheck.getInstance().requestPermissions((Activity) webView.getContext(), Permissions.LOCATION_PERMISSIONS,
                43690);
        AlaConfig.executeInBackground(new Runnable() {
            @Override
            public void run() {
                LocationUtils.requestLocation(100 * 1000);
                if (!LocationUtils.isLocationFailed()) {
                    // Longitude fills %1$s and latitude fills %2$s, so 121.5 and 31.2 give
                    // receiveLocation('121.5', '31.2').
                    final String url = String.format(JavaToJS.RECEIVE_LOCATION,
                            LocationUtils.getLastLocation().getLongitude(),
                            LocationUtils.getLastLocation().getLatitude());
                    if (webView != null) {
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                webView.loadUrl(url);
                            }
                        });
                    }
                }
            }
        });
    }
}
