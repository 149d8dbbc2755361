/*
 * Writes four texts from a CashOrderRecordVM into four text views under a root layout. No field is
 * observed, so the views change only when setViewModel or invalidateAll sets a dirty bit and the
 * next pass runs executeBindings.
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

/** Binds activity_cash_order_record to a CashOrderRecordVM: the four texts of the loan it is handed. */
public class ActivityCashOrderRecordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private com.cyrelix.www.main.viewmodel.CashOrderRecordVM mViewModel;
    private long mDirtyFlags = -1;

    public ActivityCashOrderRecordBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so no field of the view model is watched.
        super(bindingComponent, root, 0);
        // Five views found by their binding tags, index 0 the root and 1 to 4 the text views. Each
        // tag is then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It replaces the -1 start value and falls inside the
                // 0x3 mask, so the first pass writes all four texts.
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
            // Any other id falls to default and reports false. A value that is not a
            // CashOrderRecordVM throws ClassCastException in the cast.
            case 26 :
                setViewModel((com.cyrelix.www.main.viewmodel.CashOrderRecordVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.main.viewmodel.CashOrderRecordVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 marks a new view model. It is inside the 0x3 mask, so the next pass rewrites all
            // four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.main.viewmodel.CashOrderRecordVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can arrive, and false asks for no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a setViewModel that comes during
            // the pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.main.viewmodel.CashOrderRecordVM viewModel = mViewModel;
        // Either bit rewrites all four views. Example: setViewModel(null) sets 0x1; 0x1 & 0x3 is
        // not zero, so each text view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
            // The view model's texts are fixed when it is made: they are read once it is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel == null ? null : viewModel.borrowText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel == null ? null : viewModel.amountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModel == null ? null : viewModel.rebateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModel == null ? null : viewModel.jifengText);
        }
    }

    public static ActivityCashOrderRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCashOrderRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCashOrderRecordBinding>inflate(inflater, R.layout.activity_cash_order_record, root, attachToRoot, bindingComponent);
    }
    public static ActivityCashOrderRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCashOrderRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cash_order_record, null, false), bindingComponent);
    }
    public static ActivityCashOrderRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCashOrderRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view, or a null tag,
        // throws.
        if (!"layout/activity_cash_order_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCashOrderRecordBinding(bindingComponent, view);
    }
}
