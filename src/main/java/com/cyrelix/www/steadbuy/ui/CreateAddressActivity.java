package com.cyrelix.www.steadbuy.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.framework.core.config.AlaActivity;

/**
 * Screen with neither binding nor view model in the program: shows its title and answers RESULT_OK,
 * on which its callers (request code 1540) load the default address again.
 */
public class CreateAddressActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "新建收货地址";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getStatName());
        setContentView(view);
        setResult(RESULT_OK);
    }
}
