/*
 * Connects a FrameLayout tile to a One2ManyVM so that a tap anywhere on the tile calls the view
 * model's onItemClick. A static inflate or bind creates the binding. setViewModel stores the model
 * and sets a dirty bit, and the pass that requestRebind schedules runs executeBindings, which
 * attaches or clears the click listener. One OnClickListenerImpl is created lazily and reused,
 * with its target model swapped on each pass. No observable fields are registered, so the listener
 * changes only after setViewModel or invalidateAll.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.One2ManyVM;

/**
 * Binds the "more" tile that ends a "one to many" floor: a tap opens the activity, or the login first.
 */
public class ItemOne2ManyChildMoreBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts and no extra views to map by
     * id.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout rootLayout;
    // variables
    private One2ManyVM viewModel;
    /**
     * Created on the first pass that has a view model and kept for the binding's life; later
     * passes only retarget it.
     */
    private OnClickListenerImpl onClickListener;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super is the number of observable slots, which matches the absence of any
     * updateRegistration call in this class.
     */
    public ItemOne2ManyChildMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 1 is the count of bound views: only the root FrameLayout, returned at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so the root view can later be mapped back to it.
        setRootTag(root);
        // Schedules the first pass with bit 2, so the listener is set even if setViewModel is
        // never called; with no model that pass sets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 2 alone already forces every binding in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags, and true again
        // after each setter call.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 26 is handled; any other id returns false. A value of the wrong type
        // for id 26 throws ClassCastException at the cast.
        if (variableId == 26) {
            setViewModel((One2ManyVM) variable);
            return true;
        }
        return false;
    }

    /**
     * Null is accepted: the next pass then removes the tile's click listener.
     */
    public void setViewModel(One2ManyVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports id 26 to property-change callbacks on this binding before the rebind is
        // requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public One2ManyVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed field of this item is read in one pass, so any change rebinds them all
        if (fieldId == 0) {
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
        // Snapshots and clears the flags under the lock, so a setter running while views update
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        One2ManyVM viewModel = this.viewModel;
        OnClickListenerImpl rootLayoutClick = null;
        // With a null view model rootLayoutClick stays null, so the tile is left with no click
        // listener.
        if (viewModel != null) {
            if (onClickListener == null) {
                onClickListener = new OnClickListenerImpl();
            }
            rootLayoutClick = onClickListener.setValue(viewModel);
        }
        // Mask 0x6 covers bits 1 and 2: flags 0x2 after setViewModel or 0x4 after invalidateAll
        // reset the listener, while 0x1 on its own would leave it unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(rootLayoutClick);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private One2ManyVM value;

        /**
         * Returns null for a null model, so the caller can hand the result straight to
         * setOnClickListener and clear it.
         */
        public OnClickListenerImpl setValue(One2ManyVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings calls setValue only with a non-null model, so value is set before
            // this instance reaches a view.
            value.onItemClick(arg0);
        }
    }

    /**
     * Overloads that take a parent go through DataBindingUtil, which creates the binding; the
     * parentless ones inflate the layout themselves and go through bind.
     */
    public static ItemOne2ManyChildMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOne2ManyChildMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOne2ManyChildMoreBinding>inflate(inflater, R.layout.item_one_2_many_child_more, root, attachToRoot, bindingComponent);
    }
    public static ItemOne2ManyChildMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOne2ManyChildMoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_one_2_many_child_more, null, false), bindingComponent);
    }
    public static ItemOne2ManyChildMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOne2ManyChildMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout; a view with no tag also throws, since
        // equals on null is false.
        if (!"layout/item_one_2_many_child_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOne2ManyChildMoreBinding(bindingComponent, view);
    }
}
