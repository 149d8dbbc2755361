/*
 * Binds a tab row of the category panel: one TextView showing the name of a GoodsSortRightItemVM.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * clears the bits and re-registers observable slot 0 on the view model's name field, so later
 * edits reach onFieldChange. It then writes the current name, on every pass, whichever bits are
 * set.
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

/**
 * Binds a tab row of the category panel: the second-level name.
 */
public class FragmentRecycleviewRightTabBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView nameText;
    // variables
    private GoodsSortRightItemVM viewModel;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentRecycleviewRightTabBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, used for the name field.
        super(bindingComponent, root, 1);
        // The TextView is the only view and the layout root, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.nameText = (android.widget.TextView) bindings[0];
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which registers the name field and fills in the text.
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
        // Any id other than 26 is refused with false.
        if (variableId == 26) {
            setViewModel((GoodsSortRightItemVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(GoodsSortRightItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The new value is read only by the next pass; bit 1 just marks the binding as
            // pending.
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
            // Only field id 0 marks the binding dirty and returns true; other ids are ignored.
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
            // Snapshot and clear under the lock, so bits set during the pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsSortRightItemVM viewModel = this.viewModel;
        android.databinding.ObservableField<String> nameField = viewModel == null ? null : viewModel.name;
        // Re-registered on each pass, so replacing the view model moves the listener to the new
        // name field; a null view model leaves slot 0 unregistered.
        updateRegistration(0, nameField);
        // A null view model or name clears the text.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, (nameField == null ? null : nameField.get()));
    }

    public static FragmentRecycleviewRightTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecycleviewRightTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRecycleviewRightTabBinding>inflate(inflater, R.layout.fragment_recycleview_right_tab, root, attachToRoot, bindingComponent);
    }
    public static FragmentRecycleviewRightTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecycleviewRightTabBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and binds the view.
        return bind(inflater.inflate(R.layout.fragment_recycleview_right_tab, null, false), bindingComponent);
    }
    public static FragmentRecycleviewRightTabBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecycleviewRightTabBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_recycleview_right_tab_0".equals(view.getTag())) {
            // A view without this layout's binding tag throws instead of being bound.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRecycleviewRightTabBinding(bindingComponent, view);
    }
}
