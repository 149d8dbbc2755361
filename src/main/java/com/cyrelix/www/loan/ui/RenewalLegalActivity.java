/*
 * Goods-based renewal screen. Like the plain renewal page, it hands borrow_id, the activity and
 * its binding to a view model. It also forwards onResume and every onActivityResult to
 * RenewalLegalVM, so screens started from here report back through the view model, and on destroy
 * it cancels the view model's payment.
 */
package com.cyrelix.www.loan.ui;

import android.content.Intent;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityRenewalLegalBinding;
import com.cyrelix.www.loan.viewmodel.RenewalLegalVM;
import com.framework.core.AlaTopBarActivity;

/**
 * Renews the cash loan of extra borrow_id with goods (extra renewal_legal_amount).
 */
public class RenewalLegalActivity extends AlaTopBarActivity<ActivityRenewalLegalBinding> {

    private RenewalLegalVM viewModel;

    @Override
    public String getStatName() {
        return "续期页面-合规";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_renewal_legal;
    }

    @Override
    protected void initViewModel() {
        viewModel = new RenewalLegalVM(this, binding, getIntent().getStringExtra("borrow_id"));
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        setTitle("续期");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, after the base class has resumed.
        viewModel.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on without filtering, with the codes unchanged; any matching of
        // requestCode is left to the view model.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels rather than releases, unlike RenewalActivity.
        viewModel.cancelPayment();
    }
}
