package com.cyrelix.www.ui;

/** The old bind phone screen: shows what its caller hands it (see PlainScreenActivity). */
public class LoginPhoneActivity extends PlainScreenActivity {

    public LoginPhoneActivity() {
        super("绑定手机");
    }
}
