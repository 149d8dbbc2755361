/*
 * Fills the orders screen's ViewPager with one OrderListFragment per status tab, links the tab
 * strip to it, and opens on the tab that the intent asks for.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityOrdersBinding;
import com.cyrelix.www.user.ui.fragment.OrderListFragment;
import com.framework.core.vm.BaseVM;

/**
 * The user's orders in five status tabs (all, unpaid, undelivered, unreceived, unrebated), each an
 * OrderListFragment; the tab of the intent's "current_page" shows first.
 */
public class OrdersVM extends BaseVM {

    public OrdersVM(Activity activity, FragmentManager fragmentManager, ActivityOrdersBinding binding) {
        // The order of the titles must match OrderListFrgVM's STATUSES, because a page's position
        // becomes its listType.
        final String[] titles = {activity.getString(R.string.order_status_all), activity.getString(R.string.order_status_unpaid),
                activity.getString(R.string.order_status_undelivered), activity.getString(R.string.order_status_unreceived),
                activity.getString(R.string.order_status_unrebated)};
        binding.viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                // The adapter calls this only for a page it has not yet created; the position, 0
                // to 4, is passed on as the list type.
                return OrderListFragment.newInstance(position);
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
        // Set after the adapter, so the tabs are built from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Defaults to the first tab, all orders, when the intent has no current_page.
        binding.viewPager.setCurrentItem(activity.getIntent().getIntExtra("current_page", 0));
    }
}
