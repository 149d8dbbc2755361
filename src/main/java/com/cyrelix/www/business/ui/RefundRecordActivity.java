package com.cyrelix.www.business.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.Gravity;

import com.cyrelix.www.R;
import com.cyrelix.www.business.ui.fragment.ReimburseRecordFragment;
import com.cyrelix.www.main.ui.RepaymentRecordFragment;
import com.cyrelix.www.widget.MyFragmentPagerAdapter;
import com.framework.core.config.AlaActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The records of getMyRepaymentHistoryV1 (extra stage_jump): the repayments and the refunds, one tab
 * each, listed by month.
 */
public class RefundRecordActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "还款记录页面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("还款记录");
        ViewPager pager = new ViewPager(this);
        pager.setId(R.id.view_pager);
        ViewPager.LayoutParams params = new ViewPager.LayoutParams();
        params.height = ViewPager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;
        pager.addView(new PagerTabStrip(this), params);
        ArrayList<Fragment> fragments = new ArrayList<Fragment>(Arrays.asList(new RepaymentRecordFragment(), new ReimburseRecordFragment()));
        pager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments,
                new ArrayList<>(Arrays.asList("还款记录", "退款记录"))));
        setContentView(pager);
    }
}
