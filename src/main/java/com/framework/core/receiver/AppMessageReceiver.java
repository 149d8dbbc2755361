/*
 * Broadcast receiver that relays native messages into a WebView. For an intent whose action is
 * "native_message_action", it formats the "native_message_message" extra into the
 * JavaToJS.NATIVE_MESSAGE template. It then loads the resulting script through the WebView.
 * nativeMessageFilter matches the same action string that onReceive checks.
 */
package com.framework.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;

import com.cyrelix.www.jsmethod.JavaToJS;

public class AppMessageReceiver extends BroadcastReceiver {

    /**
     * Static, so every receiver instance shares one filter object.
     */
    public static IntentFilter nativeMessageFilter = new IntentFilter("native_message_action");

    /**
     * Given in the constructor; every script this receiver produces is loaded into this view.
     */
    private WebView webView;

    public AppMessageReceiver(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("native_message_action")) {
            String message = intent.getStringExtra("native_message_message");
            // The script is built on the broadcast thread, and only the load is posted.
            final String script = String.format(JavaToJS.NATIVE_MESSAGE, message);

            // Forward the message to the page on the WebView's thread
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(script);
                }
            });
        }
    }

}
