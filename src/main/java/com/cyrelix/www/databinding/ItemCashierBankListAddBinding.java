/*
 * Binds a clickable add-bank row to an ItemBankVM. The only binding is a click listener on the
 * root LinearLayout that forwards taps to the view model's onItemClick. No field of the view model
 * is observed, so rebinds come only from setViewModel or invalidateAll. executeBindings points a
 * cached listener at the current view model. Static inflate and bind methods create instances
 * through the constructor.
 */
package com.cyrelix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;

public class ItemCashierBankListAddBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    // variables
    private com.cyrelix.www.cashier.viewmodel.ItemBankVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public ItemCashierBankListAddBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observer slots, since nothing in the view model is observed; one view slot, for the
        // root layout.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass attaches the listener.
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
        switch(variableId) {
            case 26:
                setViewModel((com.cyrelix.www.cashier.viewmodel.ItemBankVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.cashier.viewmodel.ItemBankVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 also falls inside 0x3; a new view model always re-points or clears the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.cashier.viewmodel.ItemBankVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because executeBindings never registers an observed field.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnItemClickListener = null;
        com.cyrelix.www.cashier.viewmodel.ItemBankVM viewModel = mViewModel;

        // 0x3 matches every pass that has any bit set. A null view model skips this branch and
        // leaves the listener null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            if (mViewModelOnItemClickAndroidViewViewOnClickListener == null) {
                mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // The same cached object is reused across rows; only the view model inside it changes.
            viewModelOnItemClickListener = mViewModelOnItemClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes the click handling when there is no view model.
            this.rootLayout.setOnClickListener(viewModelOnItemClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.cashier.viewmodel.ItemBankVM value;
        /**
         * Returns null for a null view model, so the row gets no listener instead of one whose
         * onClick would call through a null value.
         */
        public OnClickListenerImpl setValue(com.cyrelix.www.cashier.viewmodel.ItemBankVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0); 
        }
    }
    public static ItemCashierBankListAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCashierBankListAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCashierBankListAddBinding>inflate(inflater, R.layout.item_cashier_bank_list_add, root, attachToRoot, bindingComponent);
    }
    public static ItemCashierBankListAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCashierBankListAddBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cashier_bank_list_add, null, false), bindingComponent);
    }
    public static ItemCashierBankListAddBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCashierBankListAddBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must read layout/item_cashier_bank_list_add_0; a view with any other tag,
        // or none, throws.
        if (!"layout/item_cashier_bank_list_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCashierBankListAddBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
