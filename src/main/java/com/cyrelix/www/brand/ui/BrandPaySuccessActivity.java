package com.cyrelix.www.brand.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.framework.core.config.AlaActivity;

/** Tells the user that an order is paid; shows the order id it is handed (extra brand_fanbei_orderid). */
public class BrandPaySuccessActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "支付成功页面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getString(R.string.brand_pay_success, getIntent().getStringExtra("brand_fanbei_orderid")));
        setContentView(text);
    }
}
