/*
 * Binds the year heading row of the not-yet-billed list to a NotBillItemVM, copying the model's
 * yearText string into a single text view. Setting the model, invalidating everything or a change
 * of the observed year string only marks mDirtyFlags and requests a rebind. executeBindings then
 * clears the flags, registers yearText again and writes it. bind checks the layout's root tag
 * before constructing, and the inflate overloads end either in DataBindingUtil or in bind.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.NotBillItemVM;

/**
 * Binds the year heading of the not-yet-billed list.
 */
public class RecyclerviewNotBillItemHeadBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView yearText;
    // variables
    private NotBillItemVM viewModel;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public RecyclerviewNotBillItemHeadBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-field slot, which updateRegistration(0, …) fills with yearText.
        super(bindingComponent, root, 1);
        // Two views: bindings[0] is the root row and bindings[1] is the year text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker, so a second bind on this root fails
        // the tag check and throws.
        this.rootLayout.setTag(null);
        this.yearText = (android.widget.TextView) bindings[1];
        this.yearText.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit pending, so the first pass writes the year.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 26 is accepted. The heading takes the same model type under the same id as the
        // month rows.
        if (variableId == 26) {
            setViewModel((NotBillItemVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(NotBillItemVM viewModel) {
        // A null model is accepted, and the year text is then written as null.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public NotBillItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed field of this item is read in one pass, so any change rebinds them all
        if (fieldId == 0) {
            // A notification with fieldId 0 from the registered yearText marks bit 0. Any other
            // field id returns false.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock, so a change made during the pass schedules
        // a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotBillItemVM viewModel = this.viewModel;
        android.databinding.ObservableField<String> yearTextField = viewModel == null ? null : viewModel.yearText;
        // Registering again on each pass moves the observer to the current model's yearText, or
        // drops it when there is no model.
        updateRegistration(0, yearTextField);
        String yearText = yearTextField == null ? null : yearTextField.get();
        // The dirty bits are not tested here, so every pass rewrites the year text whichever bit
        // triggered it.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.yearText, yearText);
    }

    public static RecyclerviewNotBillItemHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RecyclerviewNotBillItemHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RecyclerviewNotBillItemHeadBinding>inflate(inflater, R.layout.recyclerview_not_bill_item_head, root, attachToRoot, bindingComponent);
    }
    public static RecyclerviewNotBillItemHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RecyclerviewNotBillItemHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.recyclerview_not_bill_item_head, null, false), bindingComponent);
    }
    public static RecyclerviewNotBillItemHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecyclerviewNotBillItemHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails this tag check and throws.
        if (!"layout/recyclerview_not_bill_item_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerviewNotBillItemHeadBinding(bindingComponent, view);
    }
}
