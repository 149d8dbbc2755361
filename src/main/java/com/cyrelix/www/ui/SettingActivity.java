package com.cyrelix.www.ui;

/** The old setting screen: shows what its caller hands it (see PlainScreenActivity). */
public class SettingActivity extends PlainScreenActivity {

    public SettingActivity() {
        super("设置");
    }
}
