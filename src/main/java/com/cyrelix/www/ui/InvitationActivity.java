package com.cyrelix.www.ui;

/** The old invite friends screen: shows what its caller hands it (see PlainScreenActivity). */
public class InvitationActivity extends PlainScreenActivity {

    public InvitationActivity() {
        super("邀请好友");
    }
}
