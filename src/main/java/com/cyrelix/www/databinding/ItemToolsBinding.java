/*
 * Binds an item layout made of a root LinearLayout, a RecyclerView and a plain View to a
 * HomeSortNavItemVM. Setting the view model, or a change in one of its four observables, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock. It rereads only the view-model members whose masks intersect the bits,
 * re-registers listeners on them and pushes the values into the views. The RecyclerView gets a
 * five-column grid, an adapter over the items list using the view model's item selector, and a
 * background built from the image URL and colour; the extra View's visibility follows showUpArea.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;
import com.framework.core.vm.ViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ItemToolsBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every view through
     * its binding tag alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v7.widget.RecyclerView recyclerView;
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View mboundView2;
    // variables
    private com.cyrelix.www.main.viewmodel.HomeSortNavItemVM mViewModel;

    /**
     * Copies the three tagged views from the inflated root into the fields by index, clears the
     * per-view tags and stores this binding on the root.
     */
    public ItemToolsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 passed to the superclass is the number of observable slots, matching localFieldId
        // 0 to 3 in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 4);
        // Three views are collected: the casts below put the root at index 0, the RecyclerView at
        // 1 and the extra View at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full binding; until it runs, no view shows view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, and 0x20 alone is enough because every mask tested in
            // executeBindings contains 0x20, so the next pass refreshes all views and is the only
            // kind of pass that sets the layout manager.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed a change.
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
            // Variable id 26 is the id setViewModel reports through notifyPropertyChanged; any
            // other id returns false so the caller can tell this layout does not hold that
            // variable.
            case 26:
                setViewModel((com.cyrelix.www.main.viewmodel.HomeSortNavItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.main.viewmodel.HomeSortNavItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in every view-model-dependent mask, so a new view model makes all four
            // observables be reread and re-registered on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public com.cyrelix.www.main.viewmodel.HomeSortNavItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // bgImageUrl, 1 showUpArea, 2 bgColor, 3 items; an unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBgImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelShowUpArea((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelBgColor((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelItems((AlaObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBgImageUrl(android.databinding.ObservableField<java.lang.String> ViewModelBgImageUrl, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the bit and returns true, which
        // makes the base class request a rebind; other ids return false and leave the flags alone.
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

    private boolean onChangeViewModelShowUpArea(android.databinding.ObservableBoolean ViewModelShowUpArea, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelBgColor(android.databinding.ObservableField<java.lang.String> ViewModelBgColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelItems(AlaObservableArrayList ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewSelector<ViewModel> ViewModelItemsItemSelector = null;
        java.lang.String ViewModelBgColorGet = null;
        java.lang.String ViewModelBgImageUrlGet = null;
        com.cyrelix.www.main.viewmodel.HomeSortNavItemVM viewModel = mViewModel;
        AlaObservableArrayList ViewModelItems = null;
        boolean ViewModelShowUpAreaGet = false;

        // 0x3f is the union of all six bits; when none is set all reads are skipped, and every
        // apply step below tests a subset of it.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x35 is 0x20|0x10|0x4|0x1, so the image URL and colour are read together because
            // setBackground needs both. For example, a bgColor change alone gives flags 0x4:
            // 0x4&0x35 is nonzero while 0x4&0x32 and 0x4&0x38 are zero, so only the background is
            // reapplied, with the URL reread as well.
            if ((dirtyFlags & 0x35L) != 0) {
                ObservableField<String> ViewModelBgImageUrl = null;
                ObservableField<String> ViewModelBgColor = null;
                if (viewModel != null) {
                    ViewModelBgImageUrl = viewModel.bgImageUrl;
                    ViewModelBgColor = viewModel.bgColor;
                }
                // With no view model both slots are registered with null, which drops listeners
                // left on a previous view model's observables, and both values stay null.
                updateRegistration(0, ViewModelBgImageUrl);
                updateRegistration(2, ViewModelBgColor);
                if (ViewModelBgImageUrl != null) {
                    ViewModelBgImageUrlGet = ViewModelBgImageUrl.get();
                }
                if (ViewModelBgColor != null) {
                    ViewModelBgColorGet = ViewModelBgColor.get();
                }
            }

            // 0x32 is 0x20|0x10|0x2; without a view model or observable the value stays false.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean ViewModelShowUpArea = null;
                if (viewModel != null) {
                    ViewModelShowUpArea = viewModel.showUpArea;
                }
                updateRegistration(1, ViewModelShowUpArea);
                if (ViewModelShowUpArea != null) {
                    ViewModelShowUpAreaGet = ViewModelShowUpArea.get();
                }
            }

            // 0x38 is 0x20|0x10|0x8; the selector is read only under this mask, that is when items
            // change, the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    ViewModelItemsItemSelector = viewModel.itemViewSelector;
                    ViewModelItems = viewModel.items;
                }
                updateRegistration(3, ViewModelItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // Receives false when there is no view model or no showUpArea observable.
            XMLBinding.setVisible(this.mboundView2, ViewModelShowUpAreaGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only when bit 0x20 is set, because no observable and no setViewModel call sets
            // that bit, so the five-column grid is installed once per invalidateAll.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(5));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The selector and items are both null when there is no view model; the adapter
            // factory, item ids, view holder factory and adapter listener are all passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(ViewModelItemsItemSelector), ViewModelItems, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (RecyclerViewAdapterListener)null, false);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // Either value may be null here; setBackground receives them exactly as read in the
            // 0x35 block.
            ViewBindingAdapter.setBackground(this.recyclerView, ViewModelBgImageUrlGet, ViewModelBgColorGet);
        }
    }

    public static ItemToolsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_tools through DataBindingUtil with the default component; attachToRoot
        // decides whether the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemToolsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemToolsBinding) DataBindingUtil.inflate(inflater, R.layout.item_tools, root, attachToRoot, bindingComponent);
    }

    public static ItemToolsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemToolsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.item_tools, null, false), bindingComponent);
    }

    public static ItemToolsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemToolsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws instead of being cast into the wrong fields.
        if (!"layout/item_tools_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemToolsBinding(bindingComponent, view);
    }

    // dirty flag: 0x1 bgImageUrl, 0x2 showUpArea, 0x4 bgColor, 0x8 items, 0x10 viewModel, 0x20 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
