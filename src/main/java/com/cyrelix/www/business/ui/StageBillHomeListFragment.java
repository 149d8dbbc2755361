/*
 * Builds a fragment page whose bill type is set through newInstance as the string argument
 * bill_type, and binds a new StageBillHomeListFrgVM to its layout.
 */
package com.cyrelix.www.business.ui;

import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.StageBillHomeListFrgVM;
import com.cyrelix.www.databinding.FragmentStageBillHomeListBinding;
import com.framework.core.config.AlaBaseFragment;

/** A page of the older staging bill home: this month's ("current_bill") or next month's ("next_bill") bill. */
public class StageBillHomeListFragment extends AlaBaseFragment<FragmentStageBillHomeListBinding> {

    /**
     * Build pages through this factory: the type lives in the arguments bundle, which survives
     * recreation, while a fragment made with the bare constructor has no bill_type.
     */
    public static StageBillHomeListFragment newInstance(String billType) {
        StageBillHomeListFragment fragment = new StageBillHomeListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("bill_type", billType);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stage_bill_home_list;
    }

    @Override
    public String getStatName() {
        // Returns null, so this page reports no stat name of its own.
        return null;
    }

    @Override
    protected void initViewModel() {
        // The view model is built with no arguments, so bill_type is not handed to it here.
        binding.setViewModel(new StageBillHomeListFrgVM());
    }
}
