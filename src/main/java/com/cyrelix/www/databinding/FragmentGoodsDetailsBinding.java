/*
 * Binds the fragment_goods_details layout, whose root is a RecyclerView, to a GoodsDetailsVM that
 * supplies an item view selector and an observable list of GoodsDetailImageVM items.
 * setViewModel() and list changes reported through onFieldChange() OR bits into mDirtyFlags under
 * a lock and request a rebind. executeBindings() then takes and clears those bits, re-registers
 * the list and sets the adapter, and sets the layout manager only on a full rebind. The static
 * inflate() and bind() methods create the binding after the root view's tag is checked.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.shoppingMall.viewmodel.GoodsDetailImageVM;
import com.cyrelix.www.shoppingMall.viewmodel.GoodsDetailsVM;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragmentGoodsDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * May be null. executeBindings() copies it into a local once per pass.
     */
    private GoodsDetailsVM mViewModel;
    // 0x1: list changed, 0x2: view model changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public FragmentGoodsDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field, id 0, matching the switch in onFieldChange(int, Object, int). One bound view, at
        // index 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[0];
        // The RecyclerView is also the root, so this clears the root's layout tag before
        // setRootTag() stores the binding on it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with just the full-rebind bit. Every mask in executeBindings() contains 0x4,
            // so the next pass runs all bindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings() resets the flags to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Unknown ids return false so the caller knows this layout has no such variable.
            case 26:
                setViewModel((GoodsDetailsVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is allowed: the next pass then binds a null list and a null item view
     * selector.
     */
    public void setViewModel(@Nullable GoodsDetailsVM viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // ORing keeps pending bits, for example a list change (1) plus this call gives 3.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        // Defers the work to executeBindings(), so repeated sets before the next pass lead to a
        // single pass.
        super.requestRebind();
    }

    @Nullable
    public GoodsDetailsVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the list that executeBindings() registers.
                return onChangeViewModelObList((AlaObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObList(AlaObservableArrayList ViewModelObList, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the list dirty and triggers a rebind through the true result.
            // Any other id is ignored.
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
        ItemViewSelector<GoodsDetailImageVM> viewModelObItemView = null;
        AlaObservableArrayList viewModelObList = null;
        synchronized (this) {
            // Clearing inside the same lock means changes made during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsDetailsVM viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {

            // Inside the outer check this test is always true, so every dirty pass re-reads the
            // list and the item view selector.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        viewModelObItemView = viewModel.obItemView;
                        viewModelObList = viewModel.obList;
                    }
                // Moves observation to the current list, and a null list leaves nothing observed,
                // so later changes to an old list no longer reach this binding.
                updateRegistration(0, viewModelObList);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind (0x4), such as the first pass after construction.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any bit. For example, a list change alone (flags 1) skips the layout
            // manager and only rebinds the adapter.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelObItemView), viewModelObList, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
    }

    @NonNull
    public static FragmentGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding class that belongs to it.
        return (FragmentGoodsDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_goods_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and relies on bind() to check the tag.
        return bind(inflater.inflate(R.layout.fragment_goods_details, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGoodsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout raises a RuntimeException here.
        if (!"layout/fragment_goods_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGoodsDetailsBinding(bindingComponent, view);
    }
}
