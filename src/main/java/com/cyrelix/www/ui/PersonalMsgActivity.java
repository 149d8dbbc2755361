package com.cyrelix.www.ui;

/** The old personal info screen: shows what its caller hands it (see PlainScreenActivity). */
public class PersonalMsgActivity extends PlainScreenActivity {

    public PersonalMsgActivity() {
        super("个人信息");
    }
}
