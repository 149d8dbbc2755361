package com.cyrelix.www.ui;

/** The old withdraw screen: shows what its caller hands it (see PlainScreenActivity). */
public class WebWithdrawActivity extends PlainScreenActivity {

    public WebWithdrawActivity() {
        super("提现");
    }
}
