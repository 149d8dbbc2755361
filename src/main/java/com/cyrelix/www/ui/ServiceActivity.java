package com.cyrelix.www.ui;

/** The old customer service screen: shows what its caller hands it (see PlainScreenActivity). */
public class ServiceActivity extends PlainScreenActivity {

    public ServiceActivity() {
        super("联系客服");
    }
}
