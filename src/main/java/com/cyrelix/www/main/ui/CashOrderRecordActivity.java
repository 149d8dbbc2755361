/*
 * Shows the cash-loan order record page. initViewModel binds a CashOrderRecordVM built from the
 * binding and this activity, and initTopBar sets the title text and colour.
 */
package com.cyrelix.www.main.ui;

import android.support.v4.content.ContextCompat;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityCashOrderRecordBinding;
import com.cyrelix.www.main.viewmodel.CashOrderRecordVM;
import com.framework.core.AlaTopBarActivity;

public class CashOrderRecordActivity extends AlaTopBarActivity<ActivityCashOrderRecordBinding> {

    private CashOrderRecordVM cashOrderRecordVM;

    @Override
    public String getStatName() {
        return "借钱订单记录页面-合规";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_order_record;
    }

    @Override
    protected void initViewModel() {
        cashOrderRecordVM = new CashOrderRecordVM(binding, this);
        binding.setViewModel(cashOrderRecordVM);
    }

    @Override
    protected void initTopBar() {
        // super runs first, so the title and colour set below replace any that the base top bar
        // sets.
        super.initTopBar();
        setTitle(getResources().getString(R.string.order_record_legal_title));
        setTitleColor(ContextCompat.getColor(this, R.color.text_important_color));
    }

}
