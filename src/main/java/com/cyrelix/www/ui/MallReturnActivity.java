package com.cyrelix.www.ui;

/** The old mall rebate screen: shows what its caller hands it (see PlainScreenActivity). */
public class MallReturnActivity extends PlainScreenActivity {

    public MallReturnActivity() {
        super("商城返利");
    }
}
