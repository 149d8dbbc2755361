/*
 * Binds a repayment record view model to its layout, creating it once per fragment instance and
 * rebinding that same instance whenever initViewModel runs again, such as after the view is
 * rebuilt.
 */
package com.cyrelix.www.main.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.RepaymentRecordVM;
import com.cyrelix.www.databinding.FragmentRepaymentRecordBinding;
import com.framework.core.config.AlaBaseFragment;

public class RepaymentRecordFragment extends AlaBaseFragment<FragmentRepaymentRecordBinding> {

    RepaymentRecordVM viewModel;

    @Override
    protected void initViewModel() {
        super.initViewModel();
        if(viewModel == null){
            viewModel = new RepaymentRecordVM(this,binding);
        }
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_repayment_record;
    }

    @Override
    public String getStatName() {
        return null;
    }
}
