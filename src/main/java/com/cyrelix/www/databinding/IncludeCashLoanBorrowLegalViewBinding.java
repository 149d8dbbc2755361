/*
 * Wraps an inflated borrow-form layout whose root is a LinearLayout and holds the
 * CashLoanFragmentVM its parent sets. The static inflate and bind methods create the instance, and
 * the constructor maps the root and marks it dirty. The setters raise a dirty bit and request a
 * rebind. executeBindings then takes and clears those bits under the same lock that
 * hasPendingBindings reads.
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

/** Binds include_cash_loan_borrow_legal_view (the borrow form (legal variant) of the cash loan tab) to the CashLoanFragmentVM the parent hands over. */
public class IncludeCashLoanBorrowLegalViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private com.cyrelix.www.main.viewmodel.CashLoanFragmentVM mViewModel;
    /**
     * Pending-change bits: setViewModel raises 0x1 and invalidateAll sets 0x2. Starting at -1
     * (every bit set) makes the binding count as pending until the constructor's invalidateAll
     * sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public IncludeCashLoanBorrowLegalViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array size 1 leaves room for the root alone at index 0, because both lookup tables are
        // null and there are no included layouts or id-keyed children to collect.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that bind checked, now that mapping is done; setRootTag then keeps
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by the full-invalidation
                // bit: 0x1 becomes 0x2.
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
            // 26 is the id that setViewModel announces. Any other id returns false, and a value of
            // the wrong type throws ClassCastException at the cast.
            case 26 :
                setViewModel((com.cyrelix.www.main.viewmodel.CashLoanFragmentVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.main.viewmodel.CashLoanFragmentVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.main.viewmodel.CashLoanFragmentVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change returns false, so updates inside the view model reach this view only
        // through setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen in one locked step, so a setter that runs during the pass
            // leaves a fresh bit for the next pass. Flags of 0x3 read here leave 0 behind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static IncludeCashLoanBorrowLegalViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCashLoanBorrowLegalViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeCashLoanBorrowLegalViewBinding>inflate(inflater, R.layout.include_cash_loan_borrow_legal_view, root, attachToRoot, bindingComponent);
    }
    public static IncludeCashLoanBorrowLegalViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCashLoanBorrowLegalViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_cash_loan_borrow_legal_view, null, false), bindingComponent);
    }
    public static IncludeCashLoanBorrowLegalViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCashLoanBorrowLegalViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this string, including a null tag, throws
        // RuntimeException naming the tag it found.
        if (!"layout/include_cash_loan_borrow_legal_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeCashLoanBorrowLegalViewBinding(bindingComponent, view);
    }
}
