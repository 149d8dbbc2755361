/*
 * Hosts the cash-loan home page around a CashLoanFragmentVM that is created on the first lazy load
 * of each view and dropped in onDestroyView. A lazy load marks the VM for reload and refreshes it.
 * onResume refreshes again while that flag is set, or else retries once after the credit-promotion
 * screen was opened. Two refresh layouts send pulls to either a page-type reload or a data
 * refresh.
 */
package com.cyrelix.www.main.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentCashLoanBinding;
import com.cyrelix.www.main.viewmodel.CashLoanFragmentVM;
import com.framework.core.config.AlaBaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 类描述：现金贷首页
 */
public class CashLoanFragment extends AlaBaseFragment<FragmentCashLoanBinding> {
    private CashLoanFragmentVM cashLoanVM;

    @Override
    protected void initData() {
        super.initData();
        // The receiver is registered here only if the VM already exists when initData runs.
        // onDestroyView unregisters it before nulling the VM.
        if (cashLoanVM != null) {
            cashLoanVM.registerUserReceiver();
        }
    }

    @Override
    protected void onLazyLoad() {
        // Created once per view and reused on later lazy loads, so the refresh listeners are bound
        // only once per view.
        if (cashLoanVM == null) {
            cashLoanVM = new CashLoanFragmentVM(this, binding);
            binding.setViewModel(cashLoanVM);
            bindRefreshListeners();
        }
        // needReload is set before refreshing. onResume keeps calling refreshData for as long as
        // the VM leaves it true.
        cashLoanVM.needReload = true;
        cashLoanVM.refreshData((RefreshLayout)null);
        // Runs on every lazy load, not only when the VM is created.
        cashLoanVM.registerNativeHandler(cashLoanVM);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(cashLoanVM != null) {
            // needReload takes priority: a pending creditPromoteOpened is handled only on a resume
            // where needReload is false.
            if(cashLoanVM.needReload) {
                cashLoanVM.refreshData((RefreshLayout)null);
            } else if(cashLoanVM.creditPromoteOpened) {
                // Cleared before the retry so that each return from the credit-promotion screen
                // triggers one retry.
                cashLoanVM.creditPromoteOpened = false;
                cashLoanVM.onRetryClick(null);
            }
        }
    }

    private void bindRefreshListeners() {
        // The main layout reloads the page type and the web layout only refreshes data. Both read
        // cashLoanVM when the pull happens, so they use whichever instance is current.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                cashLoanVM.loadPageType(refreshLayout);
            }
        });
        binding.webRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                cashLoanVM.refreshData(refreshLayout);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cash_loan;
    }

    @Override
    public String getStatName() {
        return "贷呗片段";
    }

    public CashLoanFragmentVM getCashLoanVM() {
        return cashLoanVM;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (cashLoanVM != null) {
            cashLoanVM.unregisterUserReceiver();
            // Nulling the VM makes the next onLazyLoad build a new one and bind listeners to the
            // new view's layouts.
            cashLoanVM = null;
        }
    }
}
