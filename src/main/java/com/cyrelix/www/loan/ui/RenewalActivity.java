/*
 * Renewal screen. It passes the borrow_id extra, read as a String, to a RenewalVM together with
 * the activity and its binding, and binds that view model to the layout. It keeps the view model
 * in a field so that it can release the payment when the screen is destroyed.
 */
package com.cyrelix.www.loan.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityRenewalBinding;
import com.cyrelix.www.loan.viewmodel.RenewalVM;
import com.framework.core.AlaTopBarActivity;

/**
 * Renews the cash loan of extra borrow_id.
 */
public class RenewalActivity extends AlaTopBarActivity<ActivityRenewalBinding> {

    private RenewalVM viewModel;

    @Override
    public String getStatName() {
        return "续期页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_renewal;
    }

    @Override
    protected void initViewModel() {
        viewModel = new RenewalVM(this, binding, getIntent().getStringExtra("borrow_id"));
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        setTitle("续期");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on initViewModel having set viewModel before the screen is destroyed.
        viewModel.releasePayment();
    }
}
