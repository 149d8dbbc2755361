package com.cyrelix.www.ui;

/** The old Taobao search result screen: shows what its caller hands it (see PlainScreenActivity). */
public class WebTaobaoActivity extends PlainScreenActivity {

    public WebTaobaoActivity() {
        super("淘宝");
    }
}
