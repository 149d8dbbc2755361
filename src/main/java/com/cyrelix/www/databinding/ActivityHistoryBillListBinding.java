/*
 * Shows a history bill list from a HistoryBillListVM. The model's items and item view selector
 * feed a RecyclerView adapter, and its observed isEmpty flag switches between the empty-state text
 * and the list. setViewModel marks bit 0x2, a change of isEmpty marks 0x1 through slot 0, and
 * executeBindings reads the flags once and updates only the parts they cover. The layout manager
 * is installed only on a full invalidate.
 */
package com.cyrelix.www.databinding;

import com.cyrelix.www.R;

/**
 * Binds activity_history_bill_list to a HistoryBillListVM (variable viewModel, BR id 26), in the style of the generated bindings beside it.
 * Flags: 0x1 viewModel.isEmpty, 0x2 viewModel, 0x4 full invalidate.
 */
public class ActivityHistoryBillListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view the binding keeps carries a binding tag; none has to be found by id
     * alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView emptyText;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private com.cyrelix.www.business.viewmodel.HistoryBillListVM mViewModel;
    // listeners

    public ActivityHistoryBillListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observable slot, used for viewModel.isEmpty.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[1];
        this.emptyText.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for id 26; a value of another type throws ClassCastException.
        switch (variableId) {
            case 26 :
                setViewModel((com.cyrelix.www.business.viewmodel.HistoryBillListVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.cyrelix.www.business.viewmodel.HistoryBillListVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public com.cyrelix.www.business.viewmodel.HistoryBillListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds viewModel.isEmpty, and only fieldId 0 is taken as a change of its
                // value.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets in one locked step, so a change arriving mid-pass sets new bits and
            // requests another pass.
            mDirtyFlags = 0;
        }
        com.cyrelix.www.business.viewmodel.HistoryBillListVM viewModel = mViewModel;
        boolean isEmptyGet = false;
        me.tatarka.bindingcollectionadapter.ItemViewSelector viewModelItemViewSelector = null;
        com.framework.core.vm.AlaObservableArrayList viewModelItems = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                android.databinding.ObservableBoolean isEmptyField = null;
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    isEmptyField = viewModel.isEmpty;
                }
                // Re-registers slot 0 on the current model's isEmpty, or clears it when there is
                // no model, so a replaced model no longer triggers passes.
                updateRegistration(0, isEmptyField);
                if (isEmptyField != null) {
                    // With no model or field, isEmptyGet stays false, so the list gets true and
                    // the empty text false.
                    isEmptyGet = isEmptyField.get();
                }
            }
            // Items and selector are read only when the model changed or everything is invalid; an
            // isEmpty change alone (0x1) leaves the adapter as it is.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelItemViewSelector = viewModel.itemViewSelector;
                viewModelItems = viewModel.items;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the full-invalidate bit installs the linear layout manager, so it runs after
            // construction or invalidateAll, not on each model change.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The selector is converted to the adapter's item-view argument and the other options
            // are passed as null and false; with a null model both items and selector are null
            // here.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemViewSelector), viewModelItems, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null, (me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener) null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The two views always get opposite flags. Example: isEmpty true gives emptyText true
            // and recyclerView false, and isEmpty false gives the reverse.
            com.framework.core.XMLBinding.setVisible(this.emptyText, isEmptyGet);
            com.framework.core.XMLBinding.setVisible(this.recyclerView, !isEmptyGet);
        }
    }
    // Listener Stub Implementations
    public static ActivityHistoryBillListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHistoryBillListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityHistoryBillListBinding>inflate(inflater, R.layout.activity_history_bill_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityHistoryBillListBinding inflate(android.view.LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_history_bill_list, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHistoryBillListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHistoryBillListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The library tags the layout root when inflating; a view from another layout throws
        // instead of being bound.
        if (!"layout/activity_history_bill_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHistoryBillListBinding(bindingComponent, view);
    }
}
