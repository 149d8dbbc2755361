/*
 * Binds a layout holding an image view, a tab strip and a pager to a SortVM, whose onClick handler
 * becomes the image view's click listener. The static inflate and bind factories check the root
 * view's layout tag and build the binding. Its constructor locates the views and calls
 * invalidateAll to schedule the first pass. setViewModel and invalidateAll set bits in dirtyFlags
 * and request a rebind, and executeBindings later takes and clears those bits and applies the
 * listener. The tabs and pager are only exposed as fields, with no values bound to them here.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.SortVM;
import com.cyrelix.www.widget.PagerSlidingTabStrip;

public class FragmentSortBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings, so views without a binding
     * expression are still found: the tabs at slot 2 and the pager at slot 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }
    // views
    public final ImageView imageView;
    private final LinearLayout linearLayout;
    public final ViewPager pager;
    public final PagerSlidingTabStrip tabs;
    // variables
    private SortVM viewModel;
    // listeners
    private OnClickListenerImpl onClickListener;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; starting at -1 marks every
     * bit until the constructor's invalidateAll replaces the value.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings
                // tests both bits with the same 0x3 mask, so the result is the same.
                dirtyFlags = 0x2L;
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
            // Only variable id 27 is accepted; any other id returns false so the caller knows this
            // layout does not use it, and a value of the wrong type fails the cast.
            if (27 == variableId) {
                setViewModel((SortVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(SortVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which reads and clears the
            // flags under the same monitor.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public SortVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a change made while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        SortVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClick
                    {

                        // One listener instance is kept for the life of the binding and retargeted
                        // to each new view model.
                        OnClickListenerImpl oldViewModelOnClickAndroidViewViewOnClickListener = onClickListener;
                        if (oldViewModelOnClickAndroidViewViewOnClickListener == null) {
                            oldViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            onClickListener = oldViewModelOnClickAndroidViewViewOnClickListener;
                        }
                        viewModelOnClickAndroidViewViewOnClickListener = oldViewModelOnClickAndroidViewViewOnClickListener.bindViewModel(viewModel);
                    }
                }
        }
        // With no view model the local listener stays null, so setOnClickListener(null) removes
        // any earlier click handling from the image view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SortVM viewModel;
        public OnClickListenerImpl bindViewModel(SortVM value) {
            this.viewModel = value;
            // Returning null for a null view model lets the caller clear the view's listener
            // rather than install one that would call onClick on null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClick(view);
        }
    }
    public static FragmentSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSortBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_sort, root, attachToRoot, bindingComponent);
    }
    public static FragmentSortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then runs the view through bind for the tag
     * check.
     */
    public static FragmentSortBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_sort, null, false), bindingComponent);
    }
    public static FragmentSortBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSortBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker before the constructor casts any of
        // its children.
        if (!"layout/fragment_sort_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSortBinding(bindingComponent, view);
    }
    public FragmentSortBinding(DataBindingComponent bindingComponent, View root_) {
        // Zero is the number of observable slots, since nothing in this layout is watched for
        // changes.
        super(bindingComponent, root_, 0);
        // Slot 0 is the root linear layout and slot 1 the image view, both found by binding tags;
        // slots 2 and 3 come from sViewsWithIds.
        final Object[] views = mapBindings(bindingComponent, root_, 4, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) views[1];
        // The binding tag is cleared once the view is found; tabs and pager were located by id, so
        // no tag is cleared on them.
        this.imageView.setTag(null);
        this.linearLayout = (LinearLayout) views[0];
        this.linearLayout.setTag(null);
        this.pager = (ViewPager) views[3];
        this.tabs = (PagerSlidingTabStrip) views[2];
        setRootTag(root_);
        invalidateAll();
    }
}
