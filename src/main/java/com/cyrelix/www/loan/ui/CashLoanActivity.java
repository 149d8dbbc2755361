/*
 * Builds the screen from activity_cash_loan around one CashLoanVM. It wires both refresh layouts
 * to that view model. It registers the user receiver and the native handler in onCreate and
 * unregisters the receiver in onDestroy.
 */
package com.cyrelix.www.loan.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityCashLoanBinding;
import com.cyrelix.www.loan.viewmodel.CashLoanVM;
import com.framework.core.config.AlaActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The cash-loan home as a screen of its own (extra cash_loan_show_bld_index); it reloads on each resume.
 */
public class CashLoanActivity extends AlaActivity {

    /**
     * Kept as a field so that onResume and onDestroy reach the same instance that onCreate built.
     */
    private CashLoanVM viewModel;

    @Override
    public String getStatName() {
        return "现金贷页面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCashLoanBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_loan);
        viewModel = new CashLoanVM(this, binding);
        binding.setVm(viewModel);
        // One listener is shared by both layouts, and it hands the layout that was pulled to
        // refresh.
        OnRefreshListener refreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refresh(refreshLayout);
            }
        };
        binding.refreshLayout.setOnRefreshListener(refreshListener);
        binding.webRefreshLayout.setOnRefreshListener(refreshListener);
        // Paired with unregisterUserReceiver in onDestroy; dropping either half unbalances the
        // registration.
        viewModel.registerUserReceiver();
        // The view model is passed to its own method as the handler, so it acts both as the
        // registrar and as the object that handles native calls.
        viewModel.registerNativeHandler(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so the first load runs here with a null layout, where a
        // pull passes its own layout.
        viewModel.refresh(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.unregisterUserReceiver();
    }
}
