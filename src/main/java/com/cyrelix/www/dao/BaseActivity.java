package com.cyrelix.www.dao;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Base of the older rebate app's screens: onCreate runs createActivity (the content view), then
 * initData (find views, listeners), then initView (first requests).
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createActivity(savedInstanceState);
        initData();
        initView();
    }

    public abstract void createActivity(Bundle savedInstanceState);

    public abstract void initData();

    public abstract void initView();
}
