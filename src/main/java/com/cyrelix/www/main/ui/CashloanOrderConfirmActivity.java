/*
 * Shows the cash-loan order confirmation screen backed by CashloanOrderConfirmVM. The top-bar back
 * icon and the hardware back key both open the VM's exit dialog instead of finishing directly.
 * Activity results are forwarded to the VM so it can handle the screens it started.
 */
package com.cyrelix.www.main.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityCashLoanOrderConfirmBinding;
import com.cyrelix.www.main.viewmodel.CashloanOrderConfirmVM;
import com.framework.core.AlaTopBarActivity;

public class CashloanOrderConfirmActivity extends AlaTopBarActivity<ActivityCashLoanOrderConfirmBinding> {

    private CashloanOrderConfirmVM cashloanOrderConfirmVM;

    @Override
    public String getStatName() {
        return "借款订单确认页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_loan_order_confirm;
    }

    @Override
    protected void initViewModel() {
        cashloanOrderConfirmVM = new CashloanOrderConfirmVM(this);
        binding.setViewModel(cashloanOrderConfirmVM);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive while the VM is null are dropped after super has handled them.
        if (null != cashloanOrderConfirmVM) {
            cashloanOrderConfirmVM.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        setTitle(getResources().getString(R.string.cash_loan_order_confirm_title));
        setTitleColor(ContextCompat.getColor(this, R.color.text_important_color));
        // The left icon replaces the default back action with the exit dialog, matching the BACK
        // key handling below.
        setLeftIcon(R.drawable.appbar_back, new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (null != cashloanOrderConfirmVM) {
                    cashloanOrderConfirmVM.showExitDialog();
                }
            }
        });
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != cashloanOrderConfirmVM) {
                cashloanOrderConfirmVM.showExitDialog();
            }
            // true consumes BACK even when the VM is null, so this key never reaches super and
            // never finishes the activity on its own. Other keys fall through to super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
