/*
 * Ties the root view of home_empty_view to a HomeListItemVM through a dirty-bit cycle.
 * setViewModel, invalidateAll and the slot-0 change handler set bits under the instance lock and
 * request a rebind. executeBindings takes and clears the bits, refreshes the one observable
 * registration in slot 0, and reads its value when an observable is present.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;

/**
 * Binds the home_empty_view root to null. There are only three bits: emptyFlag 0x1,
 * viewModel 0x2 and full rebind 0x4.
 */
public class HomeEmptyViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseIntArray = null;
    // variables
    private com.cyrelix.www.main.viewmodel.HomeListItemVM mViewModel;
    /**
     * Overwritten with 0x4 by the constructor's invalidateAll; every access holds this object's
     * lock.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.view.View emptyView;

    public HomeEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, id 0, is declared to the base class; mapBindings looks up one view.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, sparseIntArray);
        this.emptyView = (android.view.View) bindings[0];
        this.emptyView.setTag(null);
        // Records this binding on the root view, then queues the first pass through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 2 (0x4), which the 0x7 mask in executeBindings includes, so the next pass runs
     * its whole body.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only id 26; other ids return false. A non-HomeListItemVM value throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 26: // viewModel
                setViewModel((com.cyrelix.www.main.viewmodel.HomeListItemVM) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 1 (0x2) is inside 0x7, so a new view model always causes a full pass; listeners on this
     * binding are told about id 26 first.
     */
    public void setViewModel(com.cyrelix.www.main.viewmodel.HomeListItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // viewModel
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public
    com.cyrelix.www.main.viewmodel.HomeListItemVM getViewModel() {
        return mViewModel;
    }

    /**
     * Slot 0 is the only registered observable; any other slot returns false and requests nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyFlag((ObservableInt) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeEmptyFlag(ObservableInt androidDatabindingObservableInt, int fieldId) {
        // Only field id 0 sets bit 0 (0x1) and returns true so the base class requests a rebind;
        // other field ids are ignored.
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

    /**
     * Snapshots and zeroes the flags in one locked step so changes made during the pass set new
     * bits instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null ? null : null
        ObservableInt viewModelEmptyFlag = null;
        // viewModelEmptyFlagGet
        int viewModelEmptyFlagGet = 0;
        // viewModel
        com.cyrelix.www.main.viewmodel.HomeListItemVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                viewModelEmptyFlag = null;
            }
            // Points slot 0 at the current local value; a null argument drops any listener left
            // from an earlier pass.
            updateRegistration(0, viewModelEmptyFlag);


            if (viewModelEmptyFlag != null) {
                viewModelEmptyFlagGet = viewModelEmptyFlag.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
        }
    }

    public static HomeEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeEmptyViewBinding) DataBindingUtil.inflate
                (inflater, R.layout.home_empty_view, root, attachToRoot, bindingComponent);
    }

    public static HomeEmptyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeEmptyViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_empty_view, null, false), bindingComponent);
    }

    public static HomeEmptyViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException, including the tag found, unless the view carries the tag
     * "layout/home_empty_view_0".
     */
    public static HomeEmptyViewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/home_empty_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeEmptyViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
