package com.cyrelix.www.goods.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.framework.core.config.AlaActivity;

/**
 * Opened from HomeToolsVM's brand tool. Screen with neither binding nor view model in the program, and its callers
 * hand it nothing: it shows its title.
 */
public class GoodsSaleActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "品牌特卖";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getStatName());
        setContentView(view);
    }
}
