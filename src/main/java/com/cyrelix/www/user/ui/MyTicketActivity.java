/*
 * Builds a four-page pager for the coupon tabs. The titles array drives both the page count and
 * the tab labels, and getItem chooses a fragment for each position. The TabLayout is tied to the
 * pager only after the adapter is set, so it can read those titles.
 */
package com.cyrelix.www.user.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.cyrelix.www.R;
import com.cyrelix.www.user.ui.fragment.MyBrandVoucherFragment;
import com.cyrelix.www.user.ui.fragment.MyTicketFragment;
import com.framework.core.AlaTopBarActivity;

/** The user's coupons: usable, used and expired ones, and brand vouchers, one tab each. */
public class MyTicketActivity extends AlaTopBarActivity<ViewDataBinding> {

    @Override
    public String getStatName() {
        return "我的优惠券";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_tickets;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.my_ticket_title);
        final String[] titles = {getString(R.string.my_ticket_tab_usable), getString(R.string.my_ticket_tab_used),
                getString(R.string.my_ticket_tab_expired), getString(R.string.my_ticket_tab_brand)};
        TabLayout tabs = (TabLayout) findViewById(R.id.tab_layout);
        ViewPager pager = (ViewPager) findViewById(R.id.view_pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 2 get a MyTicketFragment whose index equals the position; every
                // higher position gets a MyBrandVoucherFragment with index 0. For example,
                // position 1 gives MyTicketFragment with index 1, and position 3 gives the
                // brand-voucher page.
                return position < 3 ? new MyTicketFragment().setIndex(position) : new MyBrandVoucherFragment().setIndex(0);
            }

            @Override
            public int getCount() {
                // The page count follows the titles array, so adding a title adds a page; any page
                // past the third falls into the brand-voucher branch.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Called after setAdapter so the tabs are built from getPageTitle and stay in step with
        // swipes.
        tabs.setupWithViewPager(pager);
    }
}
