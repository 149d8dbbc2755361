/*
 * Hosts the cashier screen: it inflates activity_select_payment, creates SelectPaymentVM (which
 * starts loading as soon as it is built) and binds both that model and its instalment list model
 * to the layout. Activity results go to the view model, which reloads or finishes. onDestroy
 * releases the payment module the model may hold.
 */
package com.cyrelix.www.cashier.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.cashier.viewmodel.SelectPaymentVM;
import com.cyrelix.www.databinding.ActivitySelectPaymentBinding;
import com.framework.core.config.AlaActivity;

/** The cashier: pays an order (extras orderId, orderType, credit_promote_scene). */
public class SelectPaymentActivity extends AlaActivity {

    private SelectPaymentVM viewModel;

    @Override
    public String getStatName() {
        return "收银台页面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySelectPaymentBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_select_payment);
        viewModel = new SelectPaymentVM(this);
        binding.setSelectPaymentVm(viewModel);
        binding.setCashierPerListVm(viewModel.perListVM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes are passed on; the returned Intent is not used.
        viewModel.onActivityResult(requestCode, resultCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.release();
    }
}
