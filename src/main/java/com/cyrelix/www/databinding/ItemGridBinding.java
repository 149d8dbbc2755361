/*
 * Binds the item_grid RecyclerView to a HomeSortNavItemVM's item list and item-view selector
 * through the bindingcollectionadapter helpers. The list is watched in observable slot 0 (bit
 * 0x1), setViewModel() sets 0x2 and invalidateAll() sets 0x4. executeBindings() reapplies the
 * adapter whenever any bit is set, but installs the two-column grid layout manager only on a full
 * rebind. Later list or view model changes therefore keep the existing layout manager.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeSortNavItemVM;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ItemGridBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseViewIds = null;
    // views
    private final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private HomeSortNavItemVM mViewModel;

    public ItemGridBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, which holds the item list.
        super(bindingComponent, root, 1);
        // The single entry is the root, which is the RecyclerView itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, sparseViewIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        // tag the root view
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass installs the layout
        // manager as well as the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 triggers the layout manager step in executeBindings(), so only this reset and the
            // constructor set it.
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
        boolean variableSet = true;
        switch (variableId) {
            // 26 is the id also reported through notifyPropertyChanged(). Other ids return false,
            // and a value of the wrong type throws ClassCastException.
            case 26:
                setViewModel((HomeSortNavItemVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(HomeSortNavItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 is not in the 0x4 mask, so a new view model replaces the adapter inputs but
            // leaves the layout manager alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeSortNavItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the item list registered in executeBindings(), and the cast must match
                // that type.
                return onChangeViewModelItems((com.framework.core.vm.AlaObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(com.framework.core.vm.AlaObservableArrayList ViewModelItems, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets 0x1 and returns true, which lets the base class request a
            // rebind; other field ids are ignored.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.framework.core.vm.AlaObservableArrayList itemsBind = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.framework.core.vm.ViewModel> itemViewSelectorBind = null;
        com.cyrelix.www.main.viewmodel.HomeSortNavItemVM viewModel = mViewModel;

        // Snapshot and clear under the lock, so a change during this pass is kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: a list change sets 0x1. 0x1 & 0x7 is nonzero, so items and selector are reread,
        // while 0x1 & 0x4 is zero, so the layout manager step is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


            // With a null view model both inputs stay null, so slot 0 is detached and the adapter
            // is set from null values.
            if (viewModel != null) {
                // read ViewModel.items
                itemsBind = viewModel.items;
                // read ViewModel.itemViewSelector
                itemViewSelectorBind = viewModel.itemViewSelector;
            }

            // Re-registering replaces the old list's listener, so after a view model swap only the
            // new list triggers rebinds.
            updateRegistration(0, itemsBind);

        }
        if ((dirtyFlags & 0x4L) != 0) {
            // two-column grid layout manager
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list object itself is passed along. The null factory, item ids, holder factory,
            // listener and the false flag are the same on every call.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(itemViewSelectorBind), itemsBind,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
    }

    public static ItemGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemGridBinding) DataBindingUtil.inflate(inflater, R.layout.item_grid, root, attachToRoot, bindingComponent);
    }

    public static ItemGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the view is neither attached nor given layout params from a container.
        return bind(inflater.inflate(R.layout.item_grid, null, false), bindingComponent);
    }

    public static ItemGridBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag fails equals() and throws, so only a root inflated from
        // item_grid is accepted.
        if (!"layout/item_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGridBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
