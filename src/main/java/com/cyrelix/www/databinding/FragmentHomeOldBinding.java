/*
 * Binds the fragment_home_old layout to a HomeOldVM by exposing the layout's views, feeding the
 * view model's image URL and list into them, and redrawing only what changed. Each observable read
 * from the view model is registered under a numbered slot. A change in a slot ORs one bit into
 * mDirtyFlags, and requestRebind later runs executeBindings, which takes and clears the flags and
 * updates each view whose mask overlaps them. The included header binding is handled as a child,
 * so invalidation, pending checks and execution all pass on to it.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeListItemVM;
import com.cyrelix.www.main.viewmodel.HomeOldVM;
import com.cyrelix.www.widget.DragView;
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

public class FragmentHomeOldBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final DragView dragView;
    public final IncludeHomeHeaderOldBinding includeHeader;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    private HomeOldVM viewModel;
    private final FrameLayout contentLayout;
    /**
     * One bit per dirty source: 0x1 header, 0x2 flowFlayerValue, 0x4 items, 0x8 flag slot, 0x10
     * view model, 0x20 full refresh. It starts at -1, every bit set, until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1;

    static {
        // Describes one included layout, the header, placed inside the root at binding index 0 and
        // stored at index 3 of the five-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_home_header_old"}, new int[]{3}, new int[]{R.layout.include_home_header_old});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout is located by its id rather than a binding tag, and lands at index 4.
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }

    public FragmentHomeOldBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable slots, 0 to 3, that onFieldChange handles.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dragView = (DragView) bindings[2];
        // Views found through binding tags have those tags cleared once mapped; refreshLayout,
        // found by id, is left as it is.
        this.dragView.setTag(null);
        this.includeHeader = (IncludeHomeHeaderOldBinding) bindings[3];
        setContainedBinding(this.includeHeader);
        this.contentLayout = (FrameLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        setRootTag(root);
        // Queues a first pass with the full-refresh bit, the only bit that also sets the
        // RecyclerView's layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough: 0x20 lies in every mask executeBindings tests,
            // so other bits would add nothing.
            this.mDirtyFlags = 0x20L;
        }
        // The header is invalidated too, so its views get a full pass along with this layout's.
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own left, this binding still counts as pending while the included
        // header has work.
        return this.includeHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the variable id for viewModel; any other id is refused with false.
        if (9 == variableId) {
            setViewModel((HomeOldVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(HomeOldVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 selects the list, image and header blocks in executeBindings but not the
            // layout-manager step, which needs 0x20.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public HomeOldVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader(((IncludeHomeHeaderOldBinding) object), fieldId);
            case 1 :
                return onChangeText(((ObservableField<String>) object), fieldId);
            case 2 :
                return onChangeList(((AlaObservableArrayList) object), fieldId);
            case 3 :
                return onChangeFlag(((ObservableBoolean) object), fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(IncludeHomeHeaderOldBinding Header, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false. Bit 0x1 is tested by no
        // mask in executeBindings, so it only keeps hasPendingBindings true until the next pass
        // clears it.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeText(ObservableField<String> Text, int fieldId) {
        // Slot 1 holds flowFlayerValue; bit 0x2 lies only in 0x3e and 0x3a, so a new URL reloads
        // the drag view image and leaves the list alone.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeList(AlaObservableArrayList List, int fieldId) {
        // Slot 2 holds items; bit 0x4 hits 0x3e and 0x34, so the adapter is rebound with the
        // current list without touching the image.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFlag(ObservableBoolean Flag, int fieldId) {
        // Bit 0x8 falls in 0x3a, so a change here reruns the image load.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made while views update
            // sets fresh bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTextValue = null;
        ItemViewSelector<HomeListItemVM> viewModelHomeItem = null;
        android.databinding.ObservableField<java.lang.String> viewModelText = null;
        boolean viewModelFlagValue = false;
        me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener viewModelHomeCallback = null;
        android.databinding.ObservableBoolean viewModelFlag = null;
        HomeOldVM viewModel = this.viewModel;
        AlaObservableArrayList viewModelList = null;

        // 0x3e covers every bit but the header's: if only 0x1 is set, no view model field is read.
        if ((0x3eL & dirtyFlags) != 0) {
            // 0x34 is items, view model or full refresh. Example: setViewModel leaves 0x10, and
            // 0x10 & 0x34 = 0x10, so the selector and list are read again.
            if ((0x34L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemViewSelector
                    viewModelHomeItem = viewModel.itemViewSelector;
                    viewModelHomeCallback = null;
                    // read viewModel.items
                    viewModelList = viewModel.items;
                }
                // Runs even with a null view model, which moves slot 2 to null and stops listening
                // to the old list.
                updateRegistration(2, viewModelList);
            }
            if ((0x3aL & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // read viewModel.flowFlayerValue
                    viewModelText = viewModel.flowFlayerValue;
                    viewModelFlag = null;
                }
                // Re-registering slot 1 follows whichever text field is current, so a later set on
                // it reaches onChangeText.
                updateRegistration(1, viewModelText);
                updateRegistration(3, viewModelFlag);

                if (viewModelText != null) {
                    // read viewModel.flowFlayerValue.get()
                    viewModelTextValue = viewModelText.get();
                }
                if (viewModelFlag != null) {
                    viewModelFlagValue = viewModelFlag.get();
                }
            }
        }
        if ((0x3aL & dirtyFlags) != 0) {
            // Loads the URL into the drag view with no placeholder and no animation; a null view
            // model passes a null URL.
            XMLBinding.loadImage(this.dragView, viewModelTextValue, (Drawable) null, viewModelFlagValue, (Animation) null, 0, 0);
        }
        if ((0x30L & dirtyFlags) != 0) {
            // The header binds its own views from the same view model, null included.
            this.includeHeader.setViewModel(viewModel);
        }
        if ((0x20L & dirtyFlags) != 0) {
            // Only a full refresh sets the linear layout manager, so it survives view model
            // changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((0x34L & dirtyFlags) != 0) {
            // Rebinds the adapter from the item selector and list, with null factory, item ids and
            // view holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelHomeItem), viewModelList, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, viewModelHomeCallback, false);
        }
        // Runs the header's pending bindings now, in the same pass as this layout's.
        executeBindingsOn(this.includeHeader);
    }

    public static FragmentHomeOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil, which inflates into root and then binds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_old, root, attachToRoot, bindingComponent);
    }

    public static FragmentHomeOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeOldBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and bound directly.
        return bind(inflater.inflate(R.layout.fragment_home_old, null, false), bindingComponent);
    }

    public static FragmentHomeOldBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeOldBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from another layout fails here
        // with the tag in the message.
        if (!"layout/fragment_home_old_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeOldBinding(bindingComponent, view);
    }
}
