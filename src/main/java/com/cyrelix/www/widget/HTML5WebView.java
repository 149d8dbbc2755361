package com.cyrelix.www.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.framework.core.ui.AlaWebView;

/**
 * The web view of the web tabs (operation, life, cash loan): the framework's web view with its
 * JS bridge and protocol handling.
 */
public class HTML5WebView extends AlaWebView {

    public HTML5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
