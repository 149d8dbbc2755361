/*
 * Fills fixed text views from the bill passed in the intent. The amount line is filled whenever a
 * bill is present; the overdue interest and last payment day lines are filled and made visible by
 * show only when their condition holds.
 */
package com.cyrelix.www.business.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.business.model.BillsModel;
import com.framework.core.AlaTopBarActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The bill of a month (extra "history_bill_year", a BillsModel.BillListBean.BillsBean): its month,
 * amount, overdue interest and last day of payment.
 */
public class BillDtlActivity extends AlaTopBarActivity<ViewDataBinding> {

    @Override
    public String getStatName() {
        return "账单详情";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_dtl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getStatName());
        // A missing extra gives null and leaves every view as the layout defines it; an extra of
        // another type makes this cast throw a ClassCastException.
        BillsModel.BillListBean.BillsBean bill = (BillsModel.BillListBean.BillsBean) getIntent().getSerializableExtra("history_bill_year");
        if (bill != null) {
            ((TextView) findViewById(R.id.tv_bill_amount)).setText(bill.getBillMonth() + "月账单 ￥" + bill.getBillAmount());
            // Only an overdue status of exactly "Y" shows the interest line; "N", null or any
            // other value leaves it as the layout set it.
            if ("Y".equals(bill.getOverdueStatus())) {
                show(R.id.tv_overdue_interest, "包含逾期利息 " + bill.getOverdueInterestAmount() + "元");
            }
            if (bill.getGmtPayTime() != null) {
                // The yyyy-MM-dd pattern pads the month and day to two digits, so the ninth day of
                // the third month prints as -03-09 after the year.
                show(R.id.tv_pay_day, "最后还款日 " + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(bill.getGmtPayTime()));
            }
        }
    }

    /**
     * Sets the text and forces VISIBLE, so the line appears whatever visibility the layout gave
     * it; an id missing from the layout makes setText throw.
     */
    private void show(int id, String text) {
        TextView view = (TextView) findViewById(id);
        view.setText(text);
        view.setVisibility(View.VISIBLE);
    }
}
