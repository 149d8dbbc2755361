/*
 * Shows the identity data read from a scanned ID card, with RRIdfInfoVM doing the work. The
 * activity builds the view model and wires the top bar's right-hand text to the view model's retry
 * handler. It also forwards every activity result to the view model.
 */
package com.cyrelix.www.business.ui;

import android.content.Intent;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.RRIdfInfoVM;
import com.cyrelix.www.databinding.ActivityRrIdfInfoBinding;
import com.framework.core.AlaTopBarActivity;

public class RRIdfInfoActivity extends AlaTopBarActivity<ActivityRrIdfInfoBinding> {

    /**
     * Kept as a field because both the retry click listener and onActivityResult call into the
     * same instance.
     */
    private RRIdfInfoVM viewModel;

    @Override
    public String getStatName() {
        return "实名认证页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rr_idf_info;
    }

    @Override
    protected void initViewModel() {
        viewModel = new RRIdfInfoVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("实名认证");
        // The right-hand bar text closes this page through onRetryClick.
        setRightText("重新获取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onRetryClick();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the liveness flow started by the view model receive its result, and lets
        // a successful request 1543 close this page.
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }

}
