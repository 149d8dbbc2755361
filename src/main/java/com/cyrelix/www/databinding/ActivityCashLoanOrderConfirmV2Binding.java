/*
 * Inflates or attaches the v2 confirm layout and wraps its root in a binding that takes every view
 * field and binding step from ActivityCashLoanOrderConfirmBinding. Only the layout id, the root
 * tag it checks and the view model type differ. There is no executeBindings here, so all rebinding
 * happens in the parent.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.CashloanOrderConfirmV2VM;

/**
 * Binds activity_cash_loan_order_confirm_v2 to a CashloanOrderConfirmV2VM: the second version of the
 * order confirm page shows the same views as the first, bound the same way.
 */
public class ActivityCashLoanOrderConfirmV2Binding extends ActivityCashLoanOrderConfirmBinding {

    public ActivityCashLoanOrderConfirmV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Narrows the parameter to CashloanOrderConfirmV2VM and hands it to the parent's setter, so
     * the parent's bindings read from the v2 view model.
     */
    public void setViewModel(CashloanOrderConfirmV2VM viewModel) {
        super.setViewModel(viewModel);
    }

    public static ActivityCashLoanOrderConfirmV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCashLoanOrderConfirmV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class registered for this layout id, and attaches
        // the root to the given parent only when attachToRoot is true.
        return DataBindingUtil.<ActivityCashLoanOrderConfirmV2Binding>inflate(inflater, R.layout.activity_cash_loan_order_confirm_v2, root, attachToRoot, bindingComponent);
    }
    public static ActivityCashLoanOrderConfirmV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCashLoanOrderConfirmV2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind check the tag and wrap the
        // root.
        return bind(inflater.inflate(R.layout.activity_cash_loan_order_confirm_v2, null, false), bindingComponent);
    }
    public static ActivityCashLoanOrderConfirmV2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCashLoanOrderConfirmV2Binding bind(View view, DataBindingComponent bindingComponent) {
        // A root inflated from this layout carries this tag. A view from any other layout, or one
        // whose tag is null, fails the check and throws.
        if (!"layout/activity_cash_loan_order_confirm_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCashLoanOrderConfirmV2Binding(bindingComponent, view);
    }
}
