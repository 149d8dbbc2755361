package com.cyrelix.www.business.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.framework.core.config.AlaActivity;

/**
 * Opened from HomeToolsVM's sign-in tool (request 1280, the Mine tab refreshes on return). Screen with neither binding nor view model in the program, and its callers
 * hand it nothing: it shows its title.
 */
public class SignInActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "签到";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getStatName());
        setContentView(view);
    }
}
