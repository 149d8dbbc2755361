/*
 * Keeps the month and amount text views of one history-bill row in step with an ItemHistoryBillVM.
 * The static inflate and bind methods build the binding, and the constructor pulls the tagged
 * views out of the view tree and queues a first pass. setViewModel, invalidateAll and field
 * changes each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads both observable fields and writes them to the views. The flags are
 * only touched under the instance lock, so a bit set while a pass runs is kept for the next one.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.ItemHistoryBillVM;

/**
 * Binds one month's bill of the history bills: the month and the amount.
 */
public class ListItemHistoryBillDtlBinding extends ViewDataBinding {

    /**
     * Both are null: the layout has no included layouts, and every view here is found through its
     * binding tag rather than by id alone.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Public so callers can reach the views directly; both are filled from mapBindings in the
     * constructor and never reassigned.
     */
    public final android.widget.TextView monthText;
    public final android.widget.TextView amountText;
    // variables
    private ItemHistoryBillVM viewModel;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ListItemHistoryBillDtlBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots this binding listens on, matching the
        // registration ids 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns the tagged views in a 3-slot array: index 0 is the
        // root layout, 1 the month text and 2 the amount text, and the casts below rely on that
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, leaving the view's tag free.
        this.rootLayout.setTag(null);
        this.monthText = (android.widget.TextView) bindings[1];
        this.monthText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // mDirtyFlags starts at -1 (all bits set), so hasPendingBindings is already true;
        // invalidateAll narrows the flags to 0x4 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full refresh rebinds everything and earlier bits
            // add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the flags, and again after any setter or
            // field change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 26 is handled; any other id returns false so the caller knows this
        // layout has no such variable, and a value of the wrong type fails the cast.
        if (variableId == 26) {
            setViewModel((ItemHistoryBillVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ItemHistoryBillVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's own observers with the same id that setVariable accepts, then
        // queues a rebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public ItemHistoryBillVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed field of this item is read in one pass, so any change rebinds them all
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true after setting bit 0 makes the base class schedule a rebind; other
                // field ids are ignored.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked step means a change that lands during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHistoryBillVM viewModel = this.viewModel;
        // A null view model yields null fields and null strings, so both texts end up empty.
        android.databinding.ObservableField<String> monthTextField = viewModel == null ? null : viewModel.monthText;
        // Registration is redone on every pass: a new field object takes over slot 0 and null
        // drops it, so a replaced view model's old fields stop causing rebinds.
        updateRegistration(0, monthTextField);
        String monthText = monthTextField == null ? null : monthTextField.get();
        android.databinding.ObservableField<String> amountTextField = viewModel == null ? null : viewModel.amountText;
        updateRegistration(1, amountTextField);
        String amountText = amountTextField == null ? null : amountTextField.get();
        // Both texts are set on every pass, whichever bit was dirty.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, monthText);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountText);
    }

    /**
     * Passes root and attachToRoot on to DataBindingUtil with the default component.
     */
    public static ListItemHistoryBillDtlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemHistoryBillDtlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemHistoryBillDtlBinding>inflate(inflater, R.layout.list_item_history_bill_dtl, root, attachToRoot, bindingComponent);
    }
    public static ListItemHistoryBillDtlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemHistoryBillDtlBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is detached, and sends it through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.list_item_history_bill_dtl, null, false), bindingComponent);
    }
    public static ListItemHistoryBillDtlBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemHistoryBillDtlBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag; a view from any other layout, or with no
        // tag, throws here.
        if (!"layout/list_item_history_bill_dtl_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemHistoryBillDtlBinding(bindingComponent, view);
    }
}
