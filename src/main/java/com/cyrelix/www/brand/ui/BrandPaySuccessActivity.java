package com.cyrelix.www.brand.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.framework.core.AlaTopBarActivity;

/** Tells the user that an order is paid; shows the order id it is handed (extra brand_fanbei_orderid). */
public class BrandPaySuccessActivity extends AlaTopBarActivity<ViewDataBinding> {

    @Override
    public String getStatName() {
        return "支付成功页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand_pay_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("支付成功");
        ((TextView) findViewById(R.id.tv_pay_success)).setText(getString(R.string.brand_pay_success, getIntent().getStringExtra("brand_fanbei_orderid")));
    }
}
