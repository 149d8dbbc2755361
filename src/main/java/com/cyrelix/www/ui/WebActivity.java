package com.cyrelix.www.ui;

/** The old web page screen: shows what its caller hands it (see PlainScreenActivity). */
public class WebActivity extends PlainScreenActivity {

    public WebActivity() {
        super("网页");
    }
}
