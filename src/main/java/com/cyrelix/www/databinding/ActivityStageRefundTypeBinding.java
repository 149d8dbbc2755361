/*
 * Binds a StageRefundTypeVM to a layout whose only bound child is a RecyclerView. The RecyclerView
 * shows the view model's refundTypes list, using item layouts chosen by its refundTypeItemView
 * selector. setViewModel and the list-change callback only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and pushes just the affected values to
 * the views. The static inflate and bind methods all end in the constructor, which maps the views
 * and marks everything dirty so the first pass sets both the layout manager and the adapter.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.RefundTypeItemVM;
import com.cyrelix.www.business.viewmodel.StageRefundTypeVM;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ActivityStageRefundTypeBinding extends ViewDataBinding {

    /**
     * Both tables are null because the layout includes no other layouts and no view is looked up
     * by id; every view reaches the bindings array through its binding tag.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final RelativeLayout mainLayout;
    public final RecyclerView recyclerView;

    // variables
    private StageRefundTypeVM viewModel;

    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityStageRefundTypeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots this binding tracks, matching the single slot id
        // 0 used for the item list in executeBindings and onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the 2 tagged views into an array indexed by binding index: 0 is the root
        // RelativeLayout and 1 is the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already passes every mask in
            // executeBindings, since each mask includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 26 is the only one this layout handles; any other id leaves the binding
            // unchanged and returns false.
            case 26:
                setViewModel((StageRefundTypeVM) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(StageRefundTypeVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public StageRefundTypeVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the refundTypes list registered in executeBindings. Only field id 0
                // from that list marks bit 0x1; anything else returns false and sets no bit.
                return onChangeViewModelItems((ObservableList<RefundTypeItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<RefundTypeItemVM> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // Copies and zeroes the flags under the lock. A change arriving while this pass runs sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StageRefundTypeVM viewModel = this.viewModel;
        ObservableList<RefundTypeItemVM> viewModelItems = null;
        ItemViewSelector<RefundTypeItemVM> viewModelItemView = null;

        // Mask 0x7 covers all three bits. Example: a list change sets only 0x1, so this block and
        // the adapter call run, but the 0x4 check below fails and the layout manager is left
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelItems = viewModel.refundTypes;
                    viewModelItemView = viewModel.refundTypeItemView;
                }
                // Moves the slot-0 listener to the current list, or drops it when the view model
                // is null, so only the bound list can report changes.
                updateRegistration(0, viewModelItems);

        }
        if ((dirtyFlags & 0x4L) != 0) {
            // A linear layout manager is installed only on a full refresh; a new view model keeps
            // the existing one.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The list and selector are both null when no view model is set.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
    }

    public static ActivityStageRefundTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStageRefundTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityStageRefundTypeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_stage_refund_type, root, attachToRoot, bindingComponent);
    }
    public static ActivityStageRefundTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStageRefundTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_stage_refund_type, null, false), bindingComponent);
    }
    public static ActivityStageRefundTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStageRefundTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker, throwing before any field is cast
        // from it.
        if (!"layout/activity_stage_refund_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStageRefundTypeBinding(bindingComponent, view);
    }
}
