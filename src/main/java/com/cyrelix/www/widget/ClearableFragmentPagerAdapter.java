/*
 * A pager adapter whose fragment list can be swapped at run time. setFragments immediately commits
 * the removal from the fragment manager of every fragment not in the new list, then stores that
 * list. The caller then calls notifyDataSetChanged, and getItemPosition marks the old fragments as
 * gone. getItemId comes from each fragment's identity, so FragmentPagerAdapter, which tags
 * fragments by this id, does not reuse a removed fragment for a new one at the same position.
 */
package com.cyrelix.www.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.cyrelix.www.business.model.MyBillModel;

import java.util.List;

/**
 * A pager of fragments whose set can be replaced: setFragments removes the old fragments from the
 * manager, and notifyDataSetChanged then shows the new ones.
 */
public class ClearableFragmentPagerAdapter extends FragmentPagerAdapter {

    private final FragmentManager fragmentManager;
    private final List<String> titles;
    private List<Fragment> fragments;

    public ClearableFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles,
                                         MyBillModel billModel) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.titles = titles;
    }

    public void setFragments(List<Fragment> newFragments) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null && !newFragments.contains(fragment)) {
                transaction.remove(fragment);
            }
        }
        // Committed now rather than queued, so the removals are done before the pager rebuilds its
        // pages. State loss is allowed so that a swap after onSaveInstanceState does not throw.
        transaction.commitNowAllowingStateLoss();
        this.fragments = newFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment still in the list reports its new index; any other gets POSITION_NONE, so the
        // pager destroys its page.
        return fragments.contains(object) ? fragments.indexOf(object) : POSITION_NONE;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
