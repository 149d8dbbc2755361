package com.cyrelix.www.user.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.user.ui.fragment.MyBrandVoucherFragment;
import com.cyrelix.www.user.ui.fragment.MyTicketFragment;
import com.framework.core.config.AlaActivity;

/** The user's coupons: usable, used and expired ones, and brand vouchers, one tab each. */
public class MyTicketActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "我的优惠券";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.my_ticket_title);
        final String[] titles = {getString(R.string.my_ticket_tab_usable), getString(R.string.my_ticket_tab_used),
                getString(R.string.my_ticket_tab_expired), getString(R.string.my_ticket_tab_brand)};
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabs = new TabLayout(this);
        ViewPager pager = new ViewPager(this);
        pager.setId(R.id.view_pager);
        root.addView(tabs);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position < 3 ? new MyTicketFragment().setIndex(position) : new MyBrandVoucherFragment().setIndex(0);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabs.setupWithViewPager(pager);
    }
}
