package com.cyrelix.www.ui;

/** The old rebate record / tutorial screen: shows what its caller hands it (see PlainScreenActivity). */
public class WebFanliActivity extends PlainScreenActivity {

    public WebFanliActivity() {
        super("返利");
    }
}
