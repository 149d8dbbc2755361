/*
 * Binds the fragment_consume_stage layout to a StageDtlFrgVM. The layout is a SmartRefreshLayout
 * root that holds a RecyclerView, and the view model supplies a click type, an item view selector
 * and an observable list. setViewModel() and list notifications coming through onFieldChange()
 * only OR bits into mDirtyFlags and request a rebind. executeBindings() later takes and clears
 * those bits under the same lock and applies only the bindings they select. The static inflate()
 * and bind() methods are the entry points, and bind() checks the root's layout tag before it
 * constructs the binding.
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
import com.cyrelix.www.business.viewmodel.ItemConsumeDtlStageFrgVM;
import com.cyrelix.www.business.viewmodel.StageDtlFrgVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragmentConsumeStageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root view, taken from bindings[0]. Apart from clearing its tag, nothing here reads it.
     */
    private final SmartRefreshLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * May be null. executeBindings() reads it once per pass into a local.
     */
    private StageDtlFrgVM mViewModel;
    // 0x1: list changed, 0x2: view model changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public FragmentConsumeStageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 matches the single observed field id, 0, dispatched in onFieldChange(int, Object, int).
        super(bindingComponent, root, 1);
        // 2 is the number of bound views: the root goes to index 0 and the RecyclerView to index
        // 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (SmartRefreshLayout) bindings[0];
        // Clears the layout tag that was used to locate this view, so the view's tag is free for
        // other uses.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the initial -1 with 4 before any pass runs, so the first executeBindings() sets
        // the layout manager, click type and adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are shared between setters, list callbacks and executeBindings(), so every
        // read-modify-write of them holds this lock.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, or from any setter or list change, until executeBindings()
            // resets the flags to 0.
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
            // Any other id returns false, which tells the caller this layout has no such variable.
            case 26:
                setViewModel((StageDtlFrgVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is allowed. executeBindings() then binds click type 0, and a null list and item view.
     */
    public void setViewModel(@Nullable StageDtlFrgVM viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // ORing keeps bits that are already pending. For example, flags 1 from an unbound list
            // change become 3, so the next pass re-reads both the list and the click type.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        // Schedules executeBindings() instead of running it now, so several changes before the
        // next pass collapse into one pass.
        super.requestRebind();
    }

    @Nullable
    public StageDtlFrgVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the list that executeBindings() registers with
                // updateRegistration(0, ...).
                return onChangeViewModelObList((AlaObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObList(AlaObservableArrayList ViewModelObList, int fieldId) {
        switch (fieldId) {
            // Only a change reported with field id 0 marks the list dirty. Returning true makes
            // the base class request a rebind, and any other id is ignored.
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
        int viewModelClickType = 0;
        ItemViewSelector<ItemConsumeDtlStageFrgVM> viewModelObItemView = null;
        AlaObservableArrayList viewModelObList = null;
        synchronized (this) {
            // Taking and clearing the flags together means a change that arrives during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        StageDtlFrgVM viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x6 leaves out the list bit, so a list change alone (flags 1) does not re-read
            // the click type.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        viewModelClickType = viewModel.clickType;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        viewModelObItemView = viewModel.obItemView;
                        viewModelObList = viewModel.obList;
                    }
                // Moves the change listener from the previous list to the current one. A null view
                // model gives a null list, which leaves no list observed.
                updateRegistration(0, viewModelObList);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            XMLBinding.setClickType(this.recyclerView, viewModelClickType);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind (bit 0x4), so a new view model or a list change keeps the
            // existing layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any bit. A list change alone (flags 1) skips the two steps above and only
            // rebinds the adapter with the current list and item view.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelObItemView), viewModelObList, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
    }

    @NonNull
    public static FragmentConsumeStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConsumeStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and, because the layout is known, returns an
        // instance of this class.
        return (FragmentConsumeStageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_consume_stage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentConsumeStageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConsumeStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind(), so the tag check below also
        // applies.
        return bind(inflater.inflate(R.layout.fragment_consume_stage, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentConsumeStageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConsumeStageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is missing or belongs to another layout fails the equals check and
        // raises a RuntimeException.
        if (!"layout/fragment_consume_stage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentConsumeStageBinding(bindingComponent, view);
    }
}
