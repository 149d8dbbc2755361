package com.cyrelix.www.ui;

/** The old messages screen: shows what its caller hands it (see PlainScreenActivity). */
public class MessageActivity extends PlainScreenActivity {

    public MessageActivity() {
        super("我的消息");
    }
}
