package com.cyrelix.www.user.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.user.ui.fragment.MessageCenterFragment;
import com.framework.core.AlaTopBarActivity;

/**
 * Message centre: two pages of MessageCenterFragment, the user's messages and the notices, chosen by the two
 * tabs at the top.
 */
public class MessageListActivity extends AlaTopBarActivity<ViewDataBinding> {

    @Override
    public String getStatName() {
        return "消息中心";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getStatName());
        tab(R.id.tv_tab_message, false);
        tab(R.id.tv_tab_notice, true);
        if (savedInstanceState == null) {
            showPage(false);
        }
    }

    /** The tab that shows the notices (true) or the messages (false). */
    private void tab(int id, final boolean notice) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(notice);
            }
        });
    }

    /** Shows the notices (true) or the messages (false). */
    private void showPage(boolean notice) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.message_list_container, MessageCenterFragment.newInstance(notice, null)).commit();
    }
}
