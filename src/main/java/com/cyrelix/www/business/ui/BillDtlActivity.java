package com.cyrelix.www.business.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.cyrelix.www.business.model.BillsModel;
import com.framework.core.config.AlaActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The bill of a month (extra "history_bill_year", a BillsModel.BillListBean.BillsBean): its month,
 * amount, overdue interest and last day of payment.
 */
public class BillDtlActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "账单详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder(getStatName());
        BillsModel.BillListBean.BillsBean bill = (BillsModel.BillListBean.BillsBean) getIntent().getSerializableExtra("history_bill_year");
        if (bill != null) {
            text.append('\n').append(bill.getBillMonth()).append("月账单 ￥").append(bill.getBillAmount());
            if ("Y".equals(bill.getOverdueStatus())) {
                text.append("\n包含逾期利息 ").append(bill.getOverdueInterestAmount()).append("元");
            }
            if (bill.getGmtPayTime() != null) {
                text.append("\n最后还款日 ").append(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(bill.getGmtPayTime()));
            }
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }
}
