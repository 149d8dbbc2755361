/*
 * Binds a NewBrandItemVM to a layout that has a title TextView and a vertical RecyclerView of
 * AllBrandItemVM rows. Setting the view model, or a change reported by its groupKey field or
 * allBrands list, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose bits are set. Instances come
 * from the static inflate and bind helpers, which check the root view's tag before constructing.
 * mDirtyFlags is shared by the change callbacks and the rebind pass, so every access to it is
 * synchronized on the binding.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.BR;
import com.cyrelix.www.R;

public class ItemNewbrandAllBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    private final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private com.cyrelix.www.sort.viewModel.NewBrandItemVM mViewModel;

    public ItemNewbrandAllBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots this binding can watch, matching localFieldId 0
        // (allBrands) and 1 (groupKey) in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings returns the layout's 3 bound views by index: 0 is the root, 1 the title and
        // 2 the list. Each view's tag is cleared once it has been picked out of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sparseIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // A new binding starts fully invalid, so the first executeBindings installs the layout
        // manager and reads both the title and the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed. Bit 0x8 is set only here, and it is part of
            // both masks 0xd and 0xe, so one full pass refreshes the title, the adapter and the
            // layout manager.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true until executeBindings zeroes the flags, including any bits set while
            // a pass is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 27 is the variable id of viewModel. Any other id returns false and leaves the binding
        // unchanged.
        switch (variableId) {
            case 27:
                setViewModel((com.cyrelix.www.sort.viewModel.NewBrandItemVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.cyrelix.www.sort.viewModel.NewBrandItemVM ViewModel) {
        // Bit 0x4 is in both masks 0xd and 0xe, so a new view model re-reads groupKey and
        // allBrands. A null view model is accepted: the reads are skipped and null reaches the
        // views.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public com.cyrelix.www.sort.viewModel.NewBrandItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateRegistration in executeBindings: 0 for
        // allBrands and 1 for groupKey.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelBrands((android.databinding.ObservableList<com.cyrelix.www.sort.viewModel.AllBrandItemVM>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelBrands(android.databinding.ObservableList<com.cyrelix.www.sort.viewModel.AllBrandItemVM> ViewModelBrands, int fieldId) {
        // Only a BR._all notification marks the binding dirty. Any other field id returns false
        // and causes no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.sort.viewModel.NewBrandItemVM viewModel = mViewModel;
        android.databinding.ObservableList<com.cyrelix.www.sort.viewModel.AllBrandItemVM> viewModelBrands = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.cyrelix.www.sort.viewModel.AllBrandItemVM> viewModelBrandsViewModelAllBrandItemView = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: list change, new view model, or full invalidation. Example:
            // if only groupKey changes, dirtyFlags is 0x2, so 0x2 & 0xd is 0 and the adapter is
            // left alone, while 0x2 & 0xe is 0x2 and the title is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allBrands
                        viewModelBrands = viewModel.allBrands;
                        // read viewModel.allBrandItemView
                        viewModelBrandsViewModelAllBrandItemView = viewModel.allBrandItemView;
                    }
                    // Slot 0 now watches the current list, or nothing when the view model is null.
                    // A list belonging to an earlier view model no longer marks this binding
                    // dirty.
                    updateRegistration(0, viewModelBrands);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupKey
                        viewModelTitle = viewModel.groupKey;
                    }
                    updateRegistration(1, viewModelTitle);


                // A null groupKey leaves the title text null.
                if (viewModelTitle != null) {
                    // read viewModel.groupKey.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // The text is written under the same 0xe mask that computes viewModelTitleGet, so the null
        // it starts with is never pushed on a pass that skipped the read.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 0x8 comes only from invalidateAll, so the linear layout manager is installed
            // once per full invalidation, not on each data change.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter gets the item view selector and the list. The null factory, item ids,
            // view holder factory and listener leave those choices to the adapter library.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelBrandsViewModelAllBrandItemView), viewModelBrands, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null, (me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener) null, false);
        }
    }

    public static ItemNewbrandAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewbrandAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding for item_newbrand_all, and it is cast to this
        // type.
        return (ItemNewbrandAllBinding) DataBindingUtil.inflate(inflater, R.layout.item_newbrand_all, root, attachToRoot, bindingComponent);
    }

    public static ItemNewbrandAllBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewbrandAllBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, then bound by tag check.
        return bind(inflater.inflate(R.layout.item_newbrand_all, null, false), bindingComponent);
    }

    public static ItemNewbrandAllBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewbrandAllBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag, which proves it came from item_newbrand_all. Any
        // other view, including one with a null tag, throws a RuntimeException that names the tag
        // found.
        if (!"layout/item_newbrand_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewbrandAllBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allBrands
        flag 1 (0x2L): viewModel.groupKey
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
