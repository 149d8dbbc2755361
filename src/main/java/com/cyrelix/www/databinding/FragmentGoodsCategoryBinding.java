/*
 * Binds the fragment_goods_category layout, a SmartRefreshLayout root holding a RecyclerView and a
 * FrameLayout with the id lin_fragment. The binding observes no fields and has no dirty bit tied
 * to its variable. Its only binding work is setting a linear layout manager on the RecyclerView
 * during a full rebind. The static inflate() and bind() methods create it, and bind() first checks
 * the root view's layout tag.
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
import android.widget.FrameLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.sort.viewModel.GoodsCategoryVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

/**
 * Binds fragment_goods_category. The view model is stored, but executeBindings() never reads it, so nothing on
 * screen depends on it.
 */
public class FragmentGoodsCategoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the lin_fragment id to slot 2, so mapBindings() finds the FrameLayout by its id.
        sViewsWithIds.put(R.id.lin_fragment, 2);
    }

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    private GoodsCategoryVM mViewModel;
    // 0x2: full rebind
    private long mDirtyFlags = -1L;

    public FragmentGoodsCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed fields, matching onFieldChange(int, Object, int), which always returns false.
        super(bindingComponent, root, 0);
        // 3 views: index 0 is the root, index 1 the RecyclerView and index 2 the FrameLayout found
        // through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Unlike the other two views, the FrameLayout's tag is left unchanged here.
        this.frameLayout = (FrameLayout) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the flags to 2, so the first pass installs the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the take-and-clear in
        // executeBindings().
        synchronized (this) {
            // Here 0x2 is the full-rebind bit, not 0x4 as in the other bindings; executeBindings() tests this
            // same bit.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After construction this stays true, holding value 2, until the first
            // executeBindings() clears it.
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
            // Any other id returns false, meaning this layout declares no such variable.
            case 26:
                setViewModel((GoodsCategoryVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GoodsCategoryVM viewModel) {
        // Only stores the reference. It sets no dirty bit, calls notifyPropertyChanged() on
        // nothing and requests no rebind.
        mViewModel = viewModel;
    }

    @Nullable
    public GoodsCategoryVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing under the lock means a later invalidateAll() sets bit 0x2 again
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout manager is set only when bit 0x2 is present. Only the initial -1 flags and
        // invalidateAll() ever set that bit.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }
    @NonNull
    public static FragmentGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding type for it.
        return (FragmentGoodsCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_goods_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind().
        return bind(inflater.inflate(R.layout.fragment_goods_category, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentGoodsCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoodsCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag or one from another layout raises a RuntimeException instead of building a
        // binding on the wrong views.
        if (!"layout/fragment_goods_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGoodsCategoryBinding(bindingComponent, view);
    }
}
