/*
 * Binds a single RecyclerView to a GoodsSortRightVM, filling it from the view model's items list
 * with rows chosen by its itemViewSelector. The list is watched through observable slot 0. A list
 * change reaches onFieldChange, sets a dirty bit and leads executeBindings to hand the list to the
 * adapter again. setViewModel and invalidateAll also set bits, and executeBindings takes and
 * clears them under the same lock before touching the view. The linear layout manager is set only
 * on a full invalidation, which the constructor triggers once.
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

import com.cyrelix.www.R;
import com.cyrelix.www.sort.viewModel.GoodsSortRightItemVM;
import com.cyrelix.www.sort.viewModel.GoodsSortRightVM;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragmentSortDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view, the RecyclerView, is the root and is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final RecyclerView recyclerView;
    // variables
    private GoodsSortRightVM viewModel;

    /**
     * Bit 0x1 is a change in the observed items list, 0x2 a new view model and 0x4 a full
     * invalidation; -1 marks everything until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 26 is accepted; other ids return false, and a value that is not a
            // GoodsSortRightVM fails the cast.
            if (26 == variableId) {
                setViewModel((GoodsSortRightVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(GoodsSortRightVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The lock pairs with the one in executeBindings, so this bit is either seen by a
            // running pass or kept for the next.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public GoodsSortRightVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, the one tied to the items list in executeBindings;
        // any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onListChanged((AlaObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(AlaObservableArrayList object, int fieldId) {
        switch (fieldId) {
            // 0: any property changed
            case 0: {
                synchronized(this) {
                    // Marks only the list bit, so executeBindings re-reads the items and resets
                    // the adapter but skips the layout manager, which needs bit 0x4.
                    dirtyFlags |= 0x1L;
                }
                // Returning true tells the base class the change matters, so it requests a rebind.
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing the flags while holding the lock means a list change during this pass sets a
            // new bit instead of being wiped.
            this.dirtyFlags = 0;
        }
        ItemViewSelector<GoodsSortRightItemVM> viewModelItemViewSelector = null;
        GoodsSortRightVM viewModel = this.viewModel;
        AlaObservableArrayList viewModelItems = null;

        // Example: a list change leaves dirtyFlags at 0x1; 0x1 & 0x7 is non-zero, so this block
        // runs, while 0x1 & 0x4 is zero and the layout manager step is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemViewSelector
                    viewModelItemViewSelector = viewModel.itemViewSelector;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Moves slot 0's listener to the current list; with a null view model the list is
                // null and slot 0 is left watching nothing.
                updateRegistration(0, viewModelItems);





        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on bit 0x4, which only invalidateAll sets, so the layout manager is
            // installed on the first pass and not replaced on later list or view model changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null is passed for the adapter factory, item ids, view holder factory and adapter
            // listener; with a null view model both the selector and the list also arrive as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemViewSelector), viewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (RecyclerViewAdapterListener)null, false);
        }
    }
    public static FragmentSortDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSortDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSortDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_sort_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentSortDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then runs the view through bind for the tag
     * check.
     */
    public static FragmentSortDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_sort_detail, null, false), bindingComponent);
    }
    public static FragmentSortDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSortDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker before the constructor casts it to
        // a RecyclerView.
        if (!"layout/fragment_sort_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSortDetailBinding(bindingComponent, view);
    }
    public FragmentSortDetailBinding(DataBindingComponent bindingComponent, View root_) {
        // One observable slot is reserved, matching the single registration of the items list.
        super(bindingComponent, root_, 1);
        // Only one view exists and it is the root, found at slot 0.
        final Object[] views = mapBindings(bindingComponent, root_, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) views[0];
        this.recyclerView.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }
}
