/*
 * Binds a layout holding a RecyclerView to a CashierPerListVM and shows the view model's items in
 * a two-column grid, with each item's layout chosen by the view model's itemViewSelector. The
 * items list is registered under local slot 0, and a notification from it sets bit 0x1.
 * setViewModel sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings takes and clears the
 * bits under the object lock. It sets the grid layout manager only when 0x4 is set, and passes the
 * adapter arguments again whenever any of the three bits is set.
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
import android.widget.LinearLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.cashier.viewmodel.CashierPerListVM;
import com.cyrelix.www.cashier.viewmodel.ItemCashierPerVM;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class IncludeCashierPerListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by resource id; both views come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    // variables
    private CashierPerListVM mViewModel;

    private long mDirtyFlags = -1L;
    public IncludeCashierPerListBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by the items list.
        super(bindingComponent, root, 1);
        // Two slots: 0 is the root LinearLayout and 1 is the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-invalidate bit is set, and it alone triggers both the layout manager
            // setup and the adapter setup.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                setViewModel((CashierPerListVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CashierPerListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read itemViewSelector and items from the new view
            // model and re-register slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public CashierPerListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; any other slot id returns false and triggers no rebind.
                return onChangeViewModelItems((com.framework.core.vm.AlaObservableArrayList<com.cyrelix.www.cashier.viewmodel.ItemCashierPerVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(com.framework.core.vm.AlaObservableArrayList<com.cyrelix.www.cashier.viewmodel.ItemCashierPerVM> ViewModelItems, int fieldId) {
        switch (fieldId) {
            // A fieldId 0 notification from the registered list marks bit 0x1 and asks for a
            // rebind; other field ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together, so a list change during this pass sets a new
        // bit and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewSelector<ItemCashierPerVM> viewModelItemView = null;
        com.framework.core.vm.AlaObservableArrayList<com.cyrelix.www.cashier.viewmodel.ItemCashierPerVM> viewModelItems = null;
        com.cyrelix.www.cashier.viewmodel.CashierPerListVM viewModel = mViewModel;

        // With a null view model both values stay null and the registration on slot 0 is removed.
        // itemViewSelector is not observable, so a new selector on the same view model is picked
        // up only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemViewSelector
                    viewModelItemView = viewModel.itemViewSelector;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(0, viewModelItems);
        }
        // The two-column grid manager is installed once per full invalidate, which the constructor
        // triggers, and is not reinstalled on later list or view-model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null for the adapter factory, item ids, view-holder factory and adapter
            // listener. This runs on every list change as well as on a view-model change, each
            // time with the current selector and list.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
    }
    public static IncludeCashierPerListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCashierPerListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.include_cashier_per_list, null, false), bindingComponent);
    }
    public static IncludeCashierPerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCashierPerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeCashierPerListBinding)DataBindingUtil.inflate(inflater, R.layout.include_cashier_per_list, root, attachToRoot, bindingComponent);
    }
    public static IncludeCashierPerListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCashierPerListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view is rejected with a
        // RuntimeException that includes the tag it found.
        if (!"layout/include_cashier_per_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeCashierPerListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
