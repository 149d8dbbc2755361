package com.cyrelix.www.ui;

/** The old high rebate goods screen: shows what its caller hands it (see PlainScreenActivity). */
public class HighReturnActivity extends PlainScreenActivity {

    public HighReturnActivity() {
        super("超高返");
    }
}
