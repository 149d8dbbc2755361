/*
 * Binds one body row of the category panel: a single RecyclerView showing a GoodsSortRightItemVM's
 * items in a three-column grid. setViewModel and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings snapshots and clears the bits. It installs the grid layout manager
 * only on a full invalidate, and it rebuilds the adapter when the view model is replaced or
 * everything is redrawn.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.sort.viewModel.GoodsSortRightItemVM;
import com.cyrelix.www.sort.viewModel.GoodsSortRightContentItemVM;

/**
 * Binds a body row of the category panel: a three-column grid of its third-level tiles.
 */
public class FragmentRecycleviewRightBodyBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private GoodsSortRightItemVM viewModel;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentRecycleviewRightBodyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots are reserved; executeBindings reads the view model's fields
        // without registering any of them.
        super(bindingComponent, root, 0);
        // One view is mapped: the RecyclerView is the layout root, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Leaves flags at 0x4, so the first pass installs the grid layout manager.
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
        // Id 26 is the only variable this binding accepts; any other id returns false.
        if (variableId == 26) {
            setViewModel((GoodsSortRightItemVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(GoodsSortRightItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORing keeps a pending 0x4; setting a view model right after construction gives 0x6,
            // so the first pass sets both the grid and the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public GoodsSortRightItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed field of this item is read in one pass, so any change rebinds them all
        if (fieldId == 0) {
            // Sets bit 0 for a change reported with field id 0 and returns true so a pass follows;
            // executeBindings tests only bits 1 and 2, so bit 0 alone updates no view here.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means bits set by a concurrent setter start a new pass
            // rather than vanish.
            mDirtyFlags = 0;
        }
        GoodsSortRightItemVM viewModel = this.viewModel;
        if ((dirtyFlags & 0x4L) != 0) {
            // grid(3) runs only on a full invalidate, so replacing the view model (0x2) keeps the
            // existing layout manager.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.grid(3));
        }
        // Needs bit 1 or 2 and a non-null view model; with a null view model the previous adapter
        // stays on the RecyclerView.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // items is cast to a list of GoodsSortRightContentItemVM without a check; the factory,
            // item id, view holder and listener arguments are left null.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModel.itemViewSelector), (java.util.List<GoodsSortRightContentItemVM>) viewModel.items, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null, (me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener) null, false);
        }
    }

    public static FragmentRecycleviewRightBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecycleviewRightBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil, which creates this binding for
        // the layout.
        return DataBindingUtil.<FragmentRecycleviewRightBodyBinding>inflate(inflater, R.layout.fragment_recycleview_right_body, root, attachToRoot, bindingComponent);
    }
    public static FragmentRecycleviewRightBodyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecycleviewRightBodyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_recycleview_right_body, null, false), bindingComponent);
    }
    public static FragmentRecycleviewRightBodyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecycleviewRightBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views not tagged as this layout's data-binding root are rejected with a
        // RuntimeException.
        if (!"layout/fragment_recycleview_right_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRecycleviewRightBodyBinding(bindingComponent, view);
    }
}
