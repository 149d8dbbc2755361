/*
 * Shows the second version of the cash-loan order confirmation screen, whose
 * CashloanOrderConfirmV2VM also gets the binding. The top-bar back icon and the hardware back key
 * both open the VM's exit dialog instead of finishing. Activity results are passed on to the VM
 * after the base class has seen them.
 */
package com.cyrelix.www.main.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityCashLoanOrderConfirmV2Binding;
import com.cyrelix.www.main.viewmodel.CashloanOrderConfirmV2VM;
import com.framework.core.AlaTopBarActivity;

public class CashloanOrderConfirmV2Activity extends AlaTopBarActivity<ActivityCashLoanOrderConfirmV2Binding> {

    private CashloanOrderConfirmV2VM cashloanOrderConfirmV2VM;

    @Override
    public String getStatName() {
        return "借款订单确认页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_loan_order_confirm_v2;
    }

    @Override
    protected void initViewModel() {
        cashloanOrderConfirmV2VM = new CashloanOrderConfirmV2VM(this, binding);
        binding.setViewModel(cashloanOrderConfirmV2VM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only once initViewModel has created the VM.
        if (null != cashloanOrderConfirmV2VM) {
            cashloanOrderConfirmV2VM.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        setTitle(getResources().getString(R.string.cash_loan_order_confirm_title));
        setTitleColor(ContextCompat.getColor(this, R.color.text_important_color));
        // Back-arrow taps go to the same exit dialog as the BACK key, so both ways out behave
        // alike.
        setLeftIcon(R.drawable.appbar_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != cashloanOrderConfirmV2VM) {
                    cashloanOrderConfirmV2VM.showExitDialog();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != cashloanOrderConfirmV2VM) {
                cashloanOrderConfirmV2VM.showExitDialog();
            }
            // BACK is consumed whether or not the VM exists, so it never reaches super. Every
            // other key is handled by super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
