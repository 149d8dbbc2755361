package com.cyrelix.www.user.ui;

import android.os.Bundle;

import com.cyrelix.www.user.ui.fragment.MessageCenterFragment;
import com.framework.core.config.AlaActivity;

/**
 * Message centre: hosts MessageCenterFragment with the user's messages.
 */
public class MessageListActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "消息中心";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, MessageCenterFragment.newInstance(false, null)).commit();
        }
    }
}
