package com.cyrelix.www.business.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.framework.core.AlaTopBarActivity;

/**
 * Opened from HomeToolsVM's sign-in tool (request 1280, the Mine tab refreshes on return). Screen with neither binding nor view model in the program, and its callers
 * hand it nothing: it shows its title.
 */
public class SignInActivity extends AlaTopBarActivity<ViewDataBinding> {

    @Override
    public String getStatName() {
        return "签到";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getStatName());
    }
}
