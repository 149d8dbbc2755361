/*
 * Holds the CashLoanVM for an inflated borrow-form layout and ties it to that layout's
 * LinearLayout root. inflate and bind build the instance, and the constructor maps the root and
 * flags a full rebind. setVm stores the model, ORs in a dirty bit and requests a rebind.
 * executeBindings empties the flags, which is what makes hasPendingBindings go false.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;

/** Binds include_cash_loan_borrow_legal_view_new (the borrow form (legal variant) of the cash loan screen) to the CashLoanVM the parent hands over. */
public class IncludeCashLoanBorrowLegalViewNewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private com.cyrelix.www.loan.viewmodel.CashLoanVM mVm;
    /**
     * Bit 0x1 marks a new vm and 0x2 a full invalidation. The initial -1 is overwritten with 0x2
     * by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public IncludeCashLoanBorrowLegalViewNewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 declares no locally observed fields, which matches onFieldChange ignoring all of
        // them.
        super(bindingComponent, root, 0);
        // Size 1 holds just the root, since no included layouts or id-keyed views are listed.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass so the view binds without waiting for setVm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // The same id that setVm passes to notifyPropertyChanged. Unknown ids return false,
            // and a non-CashLoanVM value fails the cast with ClassCastException.
            case 27 :
                setVm((com.cyrelix.www.loan.viewmodel.CashLoanVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(com.cyrelix.www.loan.viewmodel.CashLoanVM vm) {
        // Null is accepted and still marks the binding dirty; after the constructor's 0x2, this
        // call makes the flags 0x3.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public com.cyrelix.www.loan.viewmodel.CashLoanVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap to 0 happens under the lock, so a concurrent setVm is never cleared unseen;
            // it sets its bit again afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static IncludeCashLoanBorrowLegalViewNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCashLoanBorrowLegalViewNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeCashLoanBorrowLegalViewNewBinding>inflate(inflater, R.layout.include_cash_loan_borrow_legal_view_new, root, attachToRoot, bindingComponent);
    }
    public static IncludeCashLoanBorrowLegalViewNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCashLoanBorrowLegalViewNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies and the caller
        // must attach the view.
        return bind(inflater.inflate(R.layout.include_cash_loan_borrow_legal_view_new, null, false), bindingComponent);
    }
    public static IncludeCashLoanBorrowLegalViewNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCashLoanBorrowLegalViewNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the tag equals this exact string; a null tag fails too.
        if (!"layout/include_cash_loan_borrow_legal_view_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeCashLoanBorrowLegalViewNewBinding(bindingComponent, view);
    }
}
