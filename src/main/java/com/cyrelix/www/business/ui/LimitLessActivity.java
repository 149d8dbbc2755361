/*
 * Hosts the low-limit screen around a LimitLessVM. The activity creates the view model, has it
 * register its Wx result receiver, forwards activity results to it, and has it unregister that
 * receiver in onDestroy.
 */
package com.cyrelix.www.business.ui;

import android.content.Intent;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.LimitLessVM;
import com.cyrelix.www.databinding.ActivityLimitLessBinding;
import com.framework.core.AlaTopBarActivity;

/** Not enough limit for an order (extras limit_less_order_id, limit_less_type): repay, raise the limit or pay by card. */
public class LimitLessActivity extends AlaTopBarActivity<ActivityLimitLessBinding> {

    private LimitLessVM viewModel;

    @Override
    public String getStatName() {
        return "额度不足页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_limit_less;
    }

    @Override
    protected void initViewModel() {
        viewModel = new LimitLessVM(this);
        binding.setViewModel(viewModel);
        // Registered only once the view model exists; the matching unregister in onDestroy ends
        // the registration with the activity.
        viewModel.registerWxResultReceiver();
    }

    @Override
    protected void initView() {
        setTitle("额度不足");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initViewModel and runs before super.onDestroy; it relies
        // on viewModel having been set there.
        viewModel.unregisterWxResultReceiver();
        super.onDestroy();
    }
}
