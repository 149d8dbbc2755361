/*
 * Holds the views of one instalment row and two variables, an item model (id 26) and an adapter
 * (id 1), but executeBindings only clears the dirty mask and writes to no view. The six child
 * views are found by id through sViewsWithIds rather than by binding tags, and exposed as public
 * fields for the code that holds the binding to fill directly. setViewModel and setAdapter still
 * record bits 0x1 and 0x2 and request a rebind, so hasPendingBindings stays true until that empty
 * pass has run.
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

/** Binds list_item_fanbei_pay_nper, one instalment row; its adapter fills the views by hand. */
public class ListItemFanbeiPayNperBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child's view id to its slot in the bindings array; slots 1 to 6 are the
        // children and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 1);
        sViewsWithIds.put(R.id.tv_nper_info, 2);
        sViewsWithIds.put(R.id.tv_free_nper_info, 3);
        sViewsWithIds.put(R.id.tv_nper_describe, 4);
        sViewsWithIds.put(R.id.tv_day_rate, 5);
        sViewsWithIds.put(R.id.iv_free, 6);
    }
    public final android.widget.ImageView ivFree;
    public final android.widget.ImageView ivSelect;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvDayRate;
    public final android.widget.TextView tvFreeNperInfo;
    public final android.widget.TextView tvNperDescribe;
    public final android.widget.TextView tvNperInfo;
    private com.cyrelix.www.brand.model.FanbeiPayNperItemModel mViewModel;
    private com.cyrelix.www.brand.viewmodel.FanbeiPayVM.FanbeiPayNperAdapter mAdapter;
    private long mDirtyFlags = -1;

    public ListItemFanbeiPayNperBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven entries: the root plus the six children listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the six children are matched by id, not by a binding
        // tag.
        this.mboundView0.setTag(null);
        this.ivSelect = (android.widget.ImageView) bindings[1];
        this.tvNperInfo = (android.widget.TextView) bindings[2];
        this.tvFreeNperInfo = (android.widget.TextView) bindings[3];
        this.tvNperDescribe = (android.widget.TextView) bindings[4];
        this.tvDayRate = (android.widget.TextView) bindings[5];
        this.ivFree = (android.widget.ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 and queues a pass, which here only clears the
                // mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings resets the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 26 stores the item model and 1 the adapter; any other id returns false.
        switch (variableId) {
            case 26 :
                setViewModel((com.cyrelix.www.brand.model.FanbeiPayNperItemModel) variable);
                break;
            case 1 :
                setAdapter((com.cyrelix.www.brand.viewmodel.FanbeiPayVM.FanbeiPayNperAdapter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.brand.model.FanbeiPayNperItemModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.brand.model.FanbeiPayNperItemModel getViewModel() {
        return mViewModel;
    }

    public void setAdapter(com.cyrelix.www.brand.viewmodel.FanbeiPayVM.FanbeiPayNperAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on the binding that variable 1 changed before queuing the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.cyrelix.www.brand.viewmodel.FanbeiPayVM.FanbeiPayNperAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding has zero observed slots, so no field change is ever marked.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is not used afterwards; clearing the mask is what makes hasPendingBindings
        // return false after a pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ListItemFanbeiPayNperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemFanbeiPayNperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates list_item_fanbei_pay_nper through DataBindingUtil with the given component.
        return DataBindingUtil.<ListItemFanbeiPayNperBinding>inflate(inflater, R.layout.list_item_fanbei_pay_nper, root, attachToRoot, bindingComponent);
    }
    public static ListItemFanbeiPayNperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemFanbeiPayNperBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_fanbei_pay_nper, null, false), bindingComponent);
    }
    public static ListItemFanbeiPayNperBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemFanbeiPayNperBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged by data binding for list_item_fanbei_pay_nper is accepted; other
        // views throw with their actual tag.
        if (!"layout/list_item_fanbei_pay_nper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemFanbeiPayNperBinding(bindingComponent, view);
    }
}
