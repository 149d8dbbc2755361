package com.cyrelix.www.ui;

/** The old my-rebates screen: shows what its caller hands it (see PlainScreenActivity). */
public class MyReturnActivity extends PlainScreenActivity {

    public MyReturnActivity() {
        super("我的返利");
    }
}
