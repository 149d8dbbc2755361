package com.cyrelix.www.ui;

/** The old login screen: shows what its caller hands it (see PlainScreenActivity). */
public class LoginActivity extends PlainScreenActivity {

    public LoginActivity() {
        super("登录");
    }
}
