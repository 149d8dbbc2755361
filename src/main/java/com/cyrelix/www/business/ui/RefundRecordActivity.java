/*
 * Builds a two-tab pager in onCreate: a RepaymentRecordFragment and a ReimburseRecordFragment go
 * to a MyFragmentPagerAdapter together with a list of two tab titles.
 */
package com.cyrelix.www.business.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.cyrelix.www.R;
import com.cyrelix.www.business.ui.fragment.ReimburseRecordFragment;
import com.cyrelix.www.main.ui.RepaymentRecordFragment;
import com.cyrelix.www.widget.MyFragmentPagerAdapter;
import com.framework.core.AlaTopBarActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The records of getMyRepaymentHistoryV1 (extra stage_jump): the repayments and the refunds, one tab
 * each, listed by month.
 */
public class RefundRecordActivity extends AlaTopBarActivity<ViewDataBinding> {

    @Override
    public String getStatName() {
        return "还款记录页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("还款记录");
        ViewPager pager = (ViewPager) findViewById(R.id.view_pager);
        // This order fixes the tab order: index 0 is the repayment list and index 1 the refund
        // list, and the title list below must keep the same order and length.
        ArrayList<Fragment> fragments = new ArrayList<Fragment>(Arrays.asList(new RepaymentRecordFragment(), new ReimburseRecordFragment()));
        // Uses the activity's support fragment manager, so both pages are fragments of this
        // activity.
        pager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments,
                new ArrayList<>(Arrays.asList("还款记录", "退款记录"))));
    }
}
