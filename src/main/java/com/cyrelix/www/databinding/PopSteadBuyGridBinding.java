/*
 * Backs the pop_stead_buy_grid layout: a RelativeLayout root holding a RecyclerView that shows a
 * view model's items as a two-column grid. Callers obtain an instance through inflate or bind and
 * pass the view model through setNperWindowVM or setVariable. Setters and list-change callbacks
 * only set bits in dirtyFlags under a lock and ask for a rebind. executeBindings later reads and
 * clears those bits, and only the parts whose bits are set get updated. A shared
 * OnClickListenerImpl routes clicks on the root layout to the view model's onCancel.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cyrelix.www.BR;
import com.cyrelix.www.R;
import com.cyrelix.www.widget.SteadBuyNperWindow;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class PopSteadBuyGridBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    public final RecyclerView recyclerView;
    private final RelativeLayout rootLayout;
    private SteadBuyNperWindow.NperWindowVM nperWindowVM;
    private PopSteadBuyGridBinding.OnClickListenerImpl clickListener;
    // 0x1: item list changed, 0x2: view model set, 0x4: full rebind
    private long dirtyFlags = -1;

    /**
     * Passes 1 to super because one observable slot (local id 0, the item list) is tracked.
     * mapBindings then collects two views: index 0 is the root and index 1 is the RecyclerView.
     * invalidateAll at the end schedules the first full bind.
     */
    public PopSteadBuyGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Tags the root view so DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    public static PopSteadBuyGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopSteadBuyGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopSteadBuyGridBinding)DataBindingUtil.inflate(inflater, com.cyrelix.www.R.layout.pop_stead_buy_grid, root, attachToRoot, bindingComponent);
    }

    public static PopSteadBuyGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is inflated without a parent and then goes through bind, so the layout's root tag
     * check still applies.
     */
    public static PopSteadBuyGridBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cyrelix.www.R.layout.pop_stead_buy_grid, null, false), bindingComponent);
    }

    public static PopSteadBuyGridBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopSteadBuyGridBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout fails the tag check, and bind throws instead of
        // creating a binding.
        if (!"layout/pop_stead_buy_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopSteadBuyGridBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the flag, which drops any pending 0x1 or 0x2 bits. Nothing
            // is lost, because every branch in executeBindings also tests 0x4.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is still waiting for executeBindings to clear it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 19 is recognised; it is the same id that setNperWindowVM passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        switch (variableId) {
            case 19 :
                setNperWindowVM((SteadBuyNperWindow.NperWindowVM) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setNperWindowVM(SteadBuyNperWindow.NperWindowVM NperWindowVM) {
        // The field is stored before the flag is raised, so a bind triggered by the flag always
        // sees the new model.
        this.nperWindowVM = NperWindowVM;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public SteadBuyNperWindow.NperWindowVM getNperWindowVM() {
        return this.nperWindowVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((AlaObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(AlaObservableArrayList nperWindowVMN, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the list dirty and returns true to trigger a
            // rebind. Any other field id returns false and is ignored.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change made while bindings run sets
        // fresh bits and causes another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlaObservableArrayList nperWindowVMN = null;
        ItemViewSelector<SteadBuyNperWindow.NperWindowItemVM> nperWindowVMO = null;
        com.cyrelix.www.databinding.PopSteadBuyGridBinding.OnClickListenerImpl nperWindowVMClick = null;
        SteadBuyNperWindow.NperWindowVM nperWindowVM = this.nperWindowVM;

        // Example: flags 0x1 (list changed only) enters here and re-reads items and selector, but
        // 0x1 & 0x6 is 0, so the listener and layout manager are left alone; only the adapter is
        // reset.
        if ((dirtyFlags & 0x7L) != 0) {

            if (nperWindowVM != null) {
                // read nperWindowVM.items
                nperWindowVMN = nperWindowVM.items;
                // read nperWindowVM.itemViewSelector
                nperWindowVMO = nperWindowVM.itemViewSelector;
            }
            // When the view model is null, this passes null and drops the watch on the previous
            // list.
            updateRegistration(0, nperWindowVMN);

            // The listener depends only on the view model (0x2) or a full rebind (0x4). A
            // list-only change (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0 && nperWindowVM != null) {

                    // One listener object is created lazily and reused across rebinds; only its
                    // target view model is swapped.
                    if (this.clickListener == null) {
                        nperWindowVMClick = new PopSteadBuyGridBinding.OnClickListenerImpl();
                        this.clickListener = nperWindowVMClick;
                    } else {
                        nperWindowVMClick = this.clickListener;
                    }
                    // The model is non-null here, so setNperWindowVM returns the listener itself.
                    nperWindowVMClick = nperWindowVMClick.setNperWindowVM(nperWindowVM);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no view model, this clears the click listener.
            this.rootLayout.setOnClickListener(nperWindowVMClick);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The grid layout manager is set only on a full rebind, because nothing else changes
            // it.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Hands the item selector and the list to the adapter helper and leaves the factory,
            // item ids, view holder factory and listener at null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(nperWindowVMO), nperWindowVMN, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set on each rebind that changes the view model; onClick forwards to it.
         */
        private SteadBuyNperWindow.NperWindowVM nperWindowVM;
        public PopSteadBuyGridBinding.OnClickListenerImpl setNperWindowVM(SteadBuyNperWindow.NperWindowVM value) {
            this.nperWindowVM = value;
            // Returns null for a null model so that the binding sets no click listener at all.
            return this.nperWindowVM == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onCancel.
            this.nperWindowVM.onCancel(arg0);
        }
    }
}
