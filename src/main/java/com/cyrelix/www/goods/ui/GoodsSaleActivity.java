package com.cyrelix.www.goods.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.framework.core.AlaTopBarActivity;

/**
 * Opened from HomeToolsVM's brand tool. Screen with neither binding nor view model in the program, and its callers
 * hand it nothing: it shows its title.
 */
public class GoodsSaleActivity extends AlaTopBarActivity<ViewDataBinding> {

    @Override
    public String getStatName() {
        return "品牌特卖";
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
