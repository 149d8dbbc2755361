/*
 * Attaches a binding object to the include_loan_success_header layout that carries one variable, a
 * LoanSuccessVM, and records outstanding work as bits in a long. Every factory method ends in the
 * constructor, which maps the root view and calls invalidateAll to queue the first pass. Setting
 * the view model, directly or as variable 26, marks bit 0x1 and requests a rebind. executeBindings
 * resets the bits, and hasPendingBindings reads them. With no observable fields watched, edits
 * inside the view model cause no rebind here.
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

/** Binds include_loan_success_header (the header of the loan success screen) to the parent's view model, which the parent hands over. */
public class IncludeLoanSuccessHeaderBinding extends ViewDataBinding {

    /**
     * Left null because the layout declares no nested includes and no extra views held by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private com.cyrelix.www.loan.viewmodel.LoanSuccessVM mViewModel;
    /**
     * -1 sets every bit, so the binding reports pending work even before the constructor's
     * invalidateAll. After that, 0x1 means a new view model and 0x2 a full pass.
     */
    private long mDirtyFlags = -1;

    public IncludeLoanSuccessHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0);
        // Only the root, at index 0, is mapped. Clearing its layout tag and recording the binding
        // on it means bind cannot succeed twice on this view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the full-pass bit instead of adding to it.
                // requestRebind then queues executeBindings.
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
        // Variable 26 is the one id handled. For any other id the method returns false and stores
        // nothing. A value of another type throws ClassCastException in the cast.
        switch (variableId) {
            case 26 :
                setViewModel((com.cyrelix.www.loan.viewmodel.LoanSuccessVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.loan.viewmodel.LoanSuccessVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that variable 26 changed before the pass is queued.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.loan.viewmodel.LoanSuccessVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the mask under the lock shared with the setters, which is what
            // makes hasPendingBindings false after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static IncludeLoanSuccessHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeLoanSuccessHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and builds the binding.
        // attachToRoot decides whether the view is added to that parent.
        return DataBindingUtil.<IncludeLoanSuccessHeaderBinding>inflate(inflater, R.layout.include_loan_success_header, root, attachToRoot, bindingComponent);
    }
    public static IncludeLoanSuccessHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeLoanSuccessHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_loan_success_header, null, false), bindingComponent);
    }
    public static IncludeLoanSuccessHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeLoanSuccessHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, such as one already bound, is rejected
        // with a RuntimeException.
        if (!"layout/include_loan_success_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeLoanSuccessHeaderBinding(bindingComponent, view);
    }
}
