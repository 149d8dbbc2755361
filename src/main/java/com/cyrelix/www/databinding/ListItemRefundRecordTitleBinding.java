/*
 * Binds a two-view layout to a ReimburseRecordItemVM so its TextView shows the view model's
 * observable titleText. setViewModel, a change in that field and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings clears the bits, registers the current field
 * in slot 0 and writes its value to the text view, whichever bit was set. Instances come from the
 * static inflate and bind factories.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.ReimburseRecordItemVM;

/**
 * Binds the month heading of the refund records ("2017年12月").
 */
public class ListItemRefundRecordTitleBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleText;
    // variables
    private ReimburseRecordItemVM viewModel;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ListItemRefundRecordTitleBinding(DataBindingComponent bindingComponent, View root) {
        // 1 observed-field slot, used for titleText; mapBindings returns the root at index 0 and
        // the text view at 1.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with bit 2, the invalidate-all marker.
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
        // 26 is the only id accepted; other ids return false, and a value that is not a
        // ReimburseRecordItemVM fails the cast.
        if (variableId == 26) {
            setViewModel((ReimburseRecordItemVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ReimburseRecordItemVM viewModel) {
        // Stored before the bit is set so the requested pass reads it; a null view model leaves
        // the title null on that pass.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public ReimburseRecordItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed field of this item is read in one pass, so any change rebinds them all
        if (fieldId == 0) {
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
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a change during this pass set new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReimburseRecordItemVM viewModel = this.viewModel;
        android.databinding.ObservableField<String> titleTextField = viewModel == null ? null : viewModel.titleText;
        // Re-registering on every pass follows the view model to its current field; with no view
        // model this passes null and drops the listener on the previous field.
        updateRegistration(0, titleTextField);
        String titleText = titleTextField == null ? null : titleTextField.get();
        // Not gated by the bits: every pass rewrites the text, null when the view model or its
        // field is null.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText);
    }

    public static ListItemRefundRecordTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemRefundRecordTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemRefundRecordTitleBinding>inflate(inflater, R.layout.list_item_refund_record_title, root, attachToRoot, bindingComponent);
    }
    public static ListItemRefundRecordTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemRefundRecordTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_refund_record_title, null, false), bindingComponent);
    }
    public static ListItemRefundRecordTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemRefundRecordTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any view whose root tag is not this layout's, a null tag
        // included.
        if (!"layout/list_item_refund_record_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemRefundRecordTitleBinding(bindingComponent, view);
    }
}
