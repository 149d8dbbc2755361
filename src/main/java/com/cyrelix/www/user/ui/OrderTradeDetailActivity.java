/*
 * onCreate sets a fixed title, then formats the order_trade_detail string with the orderId extra
 * and shows it in tv_order_id. If the extra is absent, getStringExtra returns null and the format
 * prints that null as text.
 */
package com.cyrelix.www.user.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.framework.core.AlaTopBarActivity;

/** Detail of a paid trade order: shows the order id it is handed (extra orderId). */
public class OrderTradeDetailActivity extends AlaTopBarActivity<ViewDataBinding> {

    @Override
    public String getStatName() {
        return "商圈订单详情页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_trade_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("订单详情");
        ((TextView) findViewById(R.id.tv_order_id)).setText(getString(R.string.order_trade_detail, getIntent().getStringExtra("orderId")));
    }
}
