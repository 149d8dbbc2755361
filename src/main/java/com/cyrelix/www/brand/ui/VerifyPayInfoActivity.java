/*
 * Hosts the screen that confirms a brand order and pays it. The base class inflates the layout,
 * and initViewModel sets the title, builds the view model and registers its WeChat receiver. From
 * then on, the back key, activity results and destruction are all handed to that view model.
 */
package com.cyrelix.www.brand.ui;

import android.content.Intent;

import com.cyrelix.www.R;
import com.cyrelix.www.brand.viewmodel.VerifyPayInfoVM;
import com.cyrelix.www.databinding.ActivityVerifyPayInfoBinding;
import com.framework.core.AlaTopBarActivity;

/** Confirms a brand order (extras brand_boluome_orderid, brand_platform) and pays it with credit, WeChat or a bank card. */
public class VerifyPayInfoActivity extends AlaTopBarActivity<ActivityVerifyPayInfoBinding> {

    private VerifyPayInfoVM viewModel;

    @Override
    public String getStatName() {
        return "确认支付信息页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_pay_info;
    }

    @Override
    protected void initViewModel() {
        // The title is set before the view model exists, so it does not depend on any order data.
        setTitle(getString(R.string.verify_pay_info_title));
        viewModel = new VerifyPayInfoVM(this, binding);
        binding.setViewModel(viewModel);
        // Paired with unregisterWxReceiver in onDestroy; removing either side breaks the pairing.
        viewModel.registerWxReceiver();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the screen stays open unless the view model
        // itself closes it.
        viewModel.onReturnClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.unregisterWxReceiver();
    }
}
