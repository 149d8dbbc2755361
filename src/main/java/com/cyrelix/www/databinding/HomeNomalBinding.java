/*
 * Binds the home_nomal layout, a single RecyclerView, to a HomeListItemVM. Three observable slots
 * (normalItems, title and subtitle), the view-model variable and a full invalidation each own a
 * bit of mDirtyFlags. executeBindings takes and clears those bits under the object's lock and
 * reruns only the matching updates. The item list and its selector feed the adapter, title and
 * subtitle feed the background colours, and columnCount feeds setRecyclerViewConfig. The
 * two-column grid layout manager is installed only on a full invalidation.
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

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.viewmodel.HomeListItemVM;
import com.cyrelix.www.main.viewmodel.NomalItemVM;
import com.framework.core.XMLBinding;

import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class HomeNomalBinding extends ViewDataBinding {

    /**
     * No included layouts and no id-only views exist, so mapBindings fills just the root
     * RecyclerView.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RecyclerView mboundView0;
    // variables
    private HomeListItemVM mViewModel;

    /**
     * Bits: 0x1 normalItems, 0x2 title, 0x4 subtitle, 0x8 a new view model, 0x10 a full
     * invalidation. The value is read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public HomeNomalBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, ids 0 to 2 in onFieldChange; mapBindings finds
        // 1 view, the root.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the only bit that reaches the layout-manager step, so the grid is installed
            // by the constructor's call and by later invalidateAll calls, but not by setViewModel.
            mDirtyFlags = 0x10L;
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
        // Id 26 is the only accepted variable. Other ids return false, and a value of the wrong
        // type fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                setViewModel((HomeListItemVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(HomeListItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 reaches every update except the layout manager, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeListItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((android.databinding.ObservableList<com.cyrelix.www.main.viewmodel.NomalItemVM>) object, fieldId);
            case 1:
                return onChangeViewModelHeader((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelSubheader((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * A registered ObservableList reports its changes here with fieldId 0. Any change to the list
     * therefore sets 0x1, and setAdapter runs again with the same selector and list.
     */
    private boolean onChangeViewModelItems(ObservableList<NomalItemVM> ViewModelItems, int fieldId) {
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

    private boolean onChangeViewModelHeader(android.databinding.ObservableField<java.lang.String> ViewModelHeader, int fieldId) {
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

    private boolean onChangeViewModelSubheader(android.databinding.ObservableField<java.lang.String> ViewModelSubheader, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // set bits for another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.cyrelix.www.main.viewmodel.NomalItemVM> viewModelItemViewSelector = null;
        int viewModelRecyclerViewConfig = 0;
        android.databinding.ObservableField<java.lang.String> viewModelSubheader = null;
        android.databinding.ObservableList<com.cyrelix.www.main.viewmodel.NomalItemVM> viewModelItems = null;
        com.cyrelix.www.main.viewmodel.HomeListItemVM viewModel = mViewModel;
        java.lang.String viewModelHeaderGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelHeader = null;
        java.lang.String viewModelSubheaderGet = null;

        // Example: a subtitle change gives 0x4. Mask 0x19 misses it and 0x1e matches, so title and
        // subtitle are reread and only setBackgroundColors runs at the end.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Only the list gets a slot. The selector is a plain field, picked up again only when
            // this block reruns for a list change, a new view model or a full invalidation.
            if (((dirtyFlags & 0x19L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.normalSelector
                    viewModelItemViewSelector = viewModel.normalSelector;
                    // read viewModel.normalItems
                    viewModelItems = viewModel.normalItems;
                }
                updateRegistration(0, viewModelItems);
            }

            // Both text observables are registered together, so a change to either one rereads
            // both strings.
            if (((dirtyFlags & 0x1eL) != 0)) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelHeader = viewModel.title;
                    // read viewModel.subtitle
                    viewModelSubheader = viewModel.subtitle;
                }
                updateRegistration(1, viewModelHeader);
                updateRegistration(2, viewModelSubheader);


                if (viewModelHeader != null) {
                    // read viewModel.title.get()
                    viewModelHeaderGet = viewModelHeader.get();
                }
                if (viewModelSubheader != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubheaderGet = viewModelSubheader.get();
                }
            }

            // columnCount is a plain int with no slot watching it. It is read on every pass but
            // applied only under mask 0x18, and it stays 0 without a view model.
            if (viewModel != null) {
                // read viewModel.columnCount
                viewModelRecyclerViewConfig = viewModel.columnCount;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // This runs only for a new view model or a full invalidation, because no observable
            // covers columnCount.
            XMLBinding.setRecyclerViewConfig(this.mboundView0, viewModelRecyclerViewConfig);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installs a grid layout manager with two spans; on the first pass this runs after
            // setRecyclerViewConfig.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView0, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null view model both the selector and the list are null here. The remaining
            // adapter options are passed as null, and the last argument as false.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView0, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemViewSelector), viewModelItems, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null, (me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener) null, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // subtitle goes in as the second argument and title as the third; either can be null
            // when the view model or its observable is missing.
            ViewBindingAdapter.setBackgroundColors(this.mboundView0, viewModelSubheaderGet, viewModelHeaderGet);
        }
    }

    public static HomeNomalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeNomalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The inflate overloads end in DataBindingUtil.inflate or in bind, and they use the
        // default component unless one is given.
        return (HomeNomalBinding) DataBindingUtil.inflate(inflater, R.layout.home_nomal, root, attachToRoot, bindingComponent);
    }

    public static HomeNomalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeNomalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // This inflates detached, with a null parent, and then binds the root.
        return bind(inflater.inflate(R.layout.home_nomal, null, false), bindingComponent);
    }

    public static HomeNomalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeNomalBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying the home_nomal layout tag is accepted; any other view throws before
        // a binding is created.
        if (!"layout/home_nomal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeNomalBinding(bindingComponent, view);
    }
}
