package com.cyrelix.www.user.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.framework.core.config.AlaActivity;

/** Detail of a paid trade order: shows the order id it is handed (extra orderId). */
public class OrderTradeDetailActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "商圈订单详情页面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getString(R.string.order_trade_detail, getIntent().getStringExtra("orderId")));
        setContentView(text);
    }
}
