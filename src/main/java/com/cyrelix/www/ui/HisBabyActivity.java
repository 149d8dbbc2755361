package com.cyrelix.www.ui;

/** The old footprint screen: shows what its caller hands it (see PlainScreenActivity). */
public class HisBabyActivity extends PlainScreenActivity {

    public HisBabyActivity() {
        super("我的足迹");
    }
}
