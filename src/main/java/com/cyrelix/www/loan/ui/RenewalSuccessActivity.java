/*
 * Renewal result screen. It supplies only the layout, the title "renewal" and a RenewalSuccessVM
 * built on the activity, and everything the page shows comes from that view model.
 */
package com.cyrelix.www.loan.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityRenewalSuccessBinding;
import com.cyrelix.www.loan.viewmodel.RenewalSuccessVM;
import com.framework.core.AlaTopBarActivity;

/**
 * The state of a renewal payment (extra txt_renew_status).
 */
public class RenewalSuccessActivity extends AlaTopBarActivity<ActivityRenewalSuccessBinding> {

    @Override
    public String getStatName() {
        return "续期结果页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_renewal_success;
    }

    @Override
    protected void initViewModel() {
        binding.setViewModel(new RenewalSuccessVM(this));
    }

    @Override
    protected void initView() {
        setTitle("续期");
    }
}
