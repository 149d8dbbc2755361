/*
 * Fragment for the refund records: it inflates fragment_reimburse_record and binds a
 * ReimburseRecordVM that gets both the fragment and its binding.
 */
package com.cyrelix.www.business.ui.fragment;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.ReimburseRecordVM;
import com.cyrelix.www.databinding.FragmentReimburseRecordBinding;
import com.framework.core.config.AlaBaseFragment;

/** The refund records, by month. */
public class ReimburseRecordFragment extends AlaBaseFragment<FragmentReimburseRecordBinding> {

    private ReimburseRecordVM viewModel;

    @Override
    protected void initViewModel() {
        // Created on the first view creation only; later calls just rebind the same instance.
        if (viewModel == null) {
            viewModel = new ReimburseRecordVM(this, binding);
        }
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reimburse_record;
    }

    @Override
    public String getStatName() {
        return null;
    }
}
