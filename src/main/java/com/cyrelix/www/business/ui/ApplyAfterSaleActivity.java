/*
 * Hosts the after-sale request screen around an ApplyAfterSaleVM built from the activity and its
 * binding, and forwards the activity's results to that view model.
 */
package com.cyrelix.www.business.ui;

import android.content.Intent;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.ApplyAfterSaleVM;
import com.cyrelix.www.databinding.ActivityApplyAfterSaleBinding;
import com.framework.core.AlaTopBarActivity;

public class ApplyAfterSaleActivity extends AlaTopBarActivity<ActivityApplyAfterSaleBinding> {

    /**
     * Kept as a field so that onActivityResult reaches the same view model the binding uses.
     */
    private ApplyAfterSaleVM viewModel;

    @Override
    public String getStatName() {
        return "申请售后";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_after_sale;
    }

    @Override
    protected void initViewModel() {
        viewModel = new ApplyAfterSaleVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.after_sale_title));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after super, and relies on initViewModel having set viewModel; a null field here
        // would throw a NullPointerException.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
