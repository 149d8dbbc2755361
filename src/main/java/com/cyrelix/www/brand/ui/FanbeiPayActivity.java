/*
 * Hosts the screen that pays an order with credit in periods. The base class inflates the layout
 * id given here. initViewModel then builds the view model over the generated binding, and results
 * from activities started from this screen are passed on to that view model.
 */
package com.cyrelix.www.brand.ui;

import android.content.Intent;

import com.cyrelix.www.R;
import com.cyrelix.www.brand.viewmodel.FanbeiPayVM;
import com.cyrelix.www.databinding.ActivityPayFanbeiBinding;
import com.framework.core.AlaTopBarActivity;

/** Pay a brand or agent-buy order with credit in periods (extras brand_boluome_orderid, brand_fanbei_orderid). */
public class FanbeiPayActivity extends AlaTopBarActivity<ActivityPayFanbeiBinding> {

    private FanbeiPayVM viewModel;

    @Override
    public String getStatName() {
        // Fixed label handed to the base class through getStatName.
        return "返呗支付页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_fanbei;
    }

    @Override
    protected void initViewModel() {
        // viewModel is assigned only here, so the relay in onActivityResult depends on this having
        // run first.
        viewModel = new FanbeiPayVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, so the base class handles the result before the view model does.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
