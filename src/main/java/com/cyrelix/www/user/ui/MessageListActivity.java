package com.cyrelix.www.user.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.user.ui.fragment.MessageCenterFragment;

/**
 * Message centre: two pages of MessageCenterFragment, the user's messages and the notices, chosen by the two
 * tabs at the top.
 */
public class MessageListActivity extends CodeLayoutActivity {

    private static final int CONTAINER_ID = R.id.message_list_container;

    @Override
    public String getStatName() {
        return "消息中心";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabs = new LinearLayout(this);
        tab(tabs, "消息", false);
        tab(tabs, "公告", true);
        layout.addView(tabs);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        layout.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        if (savedInstanceState == null) {
            showPage(false);
        }
    }

    /** A tab of equal width that shows the notices (true) or the messages (false). */
    private void tab(LinearLayout tabs, String label, final boolean notice) {
        addRow(tabs, label, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(notice);
            }
        }).setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    /** Shows the notices (true) or the messages (false). */
    private void showPage(boolean notice) {
        getSupportFragmentManager().beginTransaction()
                .replace(CONTAINER_ID, MessageCenterFragment.newInstance(notice, null)).commit();
    }
}
