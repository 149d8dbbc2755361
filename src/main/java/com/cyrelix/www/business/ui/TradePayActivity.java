/*
 * Screen for paying a trade order in periods: it gives its statistics name and inflates
 * activity_pay_trade, and in initViewModel it sets the cashier title before binding a TradePayVM
 * that receives both the activity and the binding.
 */
package com.cyrelix.www.business.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.TradePayVM;
import com.cyrelix.www.databinding.ActivityPayTradeBinding;
import com.framework.core.AlaTopBarActivity;

/** Pays a scanned trade order in periods (extras trade_order_id, trade_order_name, trade_pay_amount). */
public class TradePayActivity extends AlaTopBarActivity<ActivityPayTradeBinding> {

    @Override
    public String getStatName() {
        return "商圈支付页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_trade;
    }

    @Override
    protected void initViewModel() {
        setTitle(getString(R.string.cashier_pay_title));
        binding.setViewModel(new TradePayVM(this, binding));
    }
}
