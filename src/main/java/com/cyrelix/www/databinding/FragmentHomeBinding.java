/*
 * Binds the home screen's views to a HomeVM and forwards the same model into an included header
 * binding. setViewModel and seven observable callbacks set bits in mDirtyFlags. executeBindings
 * reads only the changed fields, updates the DragView background, the category tabs inside
 * containerLayout and the RecyclerView adapter, and finally runs the header's own pending
 * bindings. Bits 0x1 to 0x40 follow observer slots 0 to 6, 0x80 marks a new model and 0x100 a full
 * invalidation. invalidateAll and hasPendingBindings also cover the header, so both bindings are
 * refreshed and reported together.
 */
package com.cyrelix.www.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.Animation;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeListItemVM;
import com.cyrelix.www.main.viewmodel.HomeVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragmentHomeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes include_home_header as binding index 4, which the
        // constructor reads as headerBinding; 9 is the total view count.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"include_home_header"},
            new int[] {4},
            new int[] {com.cyrelix.www.R.layout.include_home_header});
        // Views found by id rather than by tag take indexes 5 to 8: refreshLayout,
        // homeNestedScrollView (homeScrollView), tabs (tabLayout) and pager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.homeNestedScrollView, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.pager, 8);
    }
    // views
    public final com.cyrelix.www.widget.DragView dragView;
    public final com.cyrelix.www.widget.HomeNestedScrollView homeScrollView;
    /**
     * Binding of the included header; it receives this screen's model and is executed at the end
     * of every pass here.
     */
    public final com.cyrelix.www.databinding.IncludeHomeHeaderBinding headerBinding;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout containerLayout;
    public final android.support.v4.view.ViewPager pager;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.support.design.widget.TabLayout tabLayout;
    // variables
    private com.cyrelix.www.main.viewmodel.HomeVM mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * super gets 7 observer slots (0 to 6) while mapBindings scans 9 views, and
     * setContainedBinding makes this binding the header's parent. Views found by tag have their
     * tags cleared, views found by id keep theirs, and invalidateAll schedules the first full
     * bind.
     */
    public FragmentHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.dragView = (com.cyrelix.www.widget.DragView) bindings[3];
        this.dragView.setTag(null);
        this.homeScrollView = (com.cyrelix.www.widget.HomeNestedScrollView) bindings[6];
        this.headerBinding = (com.cyrelix.www.databinding.IncludeHomeHeaderBinding) bindings[4];
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.pager = (android.support.v4.view.ViewPager) bindings[8];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x100 and invalidates the header too, so both bind fully on
     * the next pass; 0x100 is the only bit that sets the layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while this binding has dirty bits or the header still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 9 is accepted and routed to setViewModel; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
                case 9 :
                    setViewModel((com.cyrelix.www.main.viewmodel.HomeVM) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    /**
     * Sets 0x80, which every read mask and the header write mask 0x180 include, so a new model
     * re-reads every field and is pushed into the header; with null, all slots are registered as
     * null and the locals stay null.
     */
    public void setViewModel(@Nullable com.cyrelix.www.main.viewmodel.HomeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.cyrelix.www.main.viewmodel.HomeVM getViewModel() {
        return mViewModel;
    }

    /**
     * Slot 0 is the header binding and slots 1 to 6 are the model observables registered in
     * executeBindings; a true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((com.cyrelix.www.databinding.IncludeHomeHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSortNavigationCategoriesLoaded((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFlowImage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelList((com.framework.core.vm.AlaObservableArrayList<com.cyrelix.www.main.viewmodel.HomeListItemVM>) object, fieldId);
            case 4 :
                return onChangeViewModelTopBarVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTabTitles((android.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTabFragments((android.databinding.ObservableArrayList<android.support.v4.app.Fragment>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which lies outside every mask in executeBindings (0x1fe starts at bit 0x2), so a
     * pass with only this bit reads nothing and just executes the header's bindings.
     */
    private boolean onChangeHeaderBinding(com.cyrelix.www.databinding.IncludeHomeHeaderBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Like the handlers below, reacts only to fieldId 0, the whole-value change id, setting its
     * own bit; any other fieldId returns false.
     */
    private boolean onChangeViewModelSortNavigationCategoriesLoaded(android.databinding.ObservableBoolean ViewModelSortNavigationCategoriesLoaded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFlowImage(android.databinding.ObservableField<java.lang.String> ViewModelFlowImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelList(com.framework.core.vm.AlaObservableArrayList<com.cyrelix.www.main.viewmodel.HomeListItemVM> ViewModelList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTopBarVisible(android.databinding.ObservableBoolean ViewModelTopBarVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTabTitles(android.databinding.ObservableArrayList<java.lang.String> ViewModelTabTitles, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTabFragments(android.databinding.ObservableArrayList<android.support.v4.app.Fragment> ViewModelTabFragments, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, reads the changed fields, writes the affected
     * views, then runs the header last so it sees a model set in this pass. Example: a new
     * flowImage sets 0x4; only mask 0x194 matches, so flowImage and topBarVisible are read and
     * setBg runs once, while the adapter, tabs and header model are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewSelector<HomeListItemVM> viewModelItemBinding = null;
        AlaObservableArrayList viewModelList = null;
        HomeVM viewModel = mViewModel;
        RecyclerViewAdapterListener viewModelItemListener = null;
        ObservableArrayList<Fragment> viewModelTabFragments = null;
        boolean viewModelCategoriesLoadedGet = false;
        ObservableArrayList<String> viewModelTabTitles = null;
        String viewModelFlowImageGet = null;
        boolean viewModelTopBarVisibleGet = false;

        // 0x1fe covers bits 0x2 through 0x100, every bit except the header's.
        if ((dirtyFlags & 0x1feL) != 0) {

            // items and itemViewSelector are read together for the adapter; only the list is
            // observed (slot 3), so a new selector alone is not noticed.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemViewSelector
                        viewModelItemBinding = viewModel.itemViewSelector;
                        // read viewModel.items
                        viewModelList = viewModel.items;
                        viewModelItemListener = null;
                    }
                    updateRegistration(3, viewModelList);
            }
            // flowImage and topBarVisible share one block because both are arguments of the same
            // setBg call, so a change to either re-reads both.
            if ((dirtyFlags & 0x194L) != 0) {
                ObservableField<String> viewModelFlowImage = null;
                ObservableBoolean viewModelTopBarVisible = null;
                if (viewModel != null) {
                    // read viewModel.flowImage
                    viewModelFlowImage = viewModel.flowImage;
                    // read viewModel.topBarVisible
                    viewModelTopBarVisible = viewModel.topBarVisible;
                }
                updateRegistration(2, viewModelFlowImage);
                updateRegistration(4, viewModelTopBarVisible);
                if (viewModelFlowImage != null) {
                    // read viewModel.flowImage.get()
                    viewModelFlowImageGet = viewModelFlowImage.get();
                }
                if (viewModelTopBarVisible != null) {
                    // read viewModel.topBarVisible.get()
                    viewModelTopBarVisibleGet = viewModelTopBarVisible.get();
                }
            }
            // sortNavigation itself is not observed, only its three members; when it is null all
            // three stay null, their slots are unregistered and the loaded flag reads as false.
            if ((dirtyFlags & 0x1e2L) != 0) {
                HomeVM.SortNavigation viewModelSortNavigation = null;
                ObservableBoolean viewModelCategoriesLoaded = null;
                if (viewModel != null) {
                    // read viewModel.sortNavigation
                    viewModelSortNavigation = viewModel.sortNavigation;
                }
                if (viewModelSortNavigation != null) {
                    // read viewModel.sortNavigation.categoriesLoaded
                    viewModelCategoriesLoaded = viewModelSortNavigation.categoriesLoaded;
                    // read viewModel.sortNavigation.categoryNames
                    viewModelTabTitles = viewModelSortNavigation.categoryNames;
                    // read viewModel.sortNavigation.fragments
                    viewModelTabFragments = viewModelSortNavigation.fragments;
                }
                updateRegistration(1, viewModelCategoriesLoaded);
                updateRegistration(5, viewModelTabTitles);
                updateRegistration(6, viewModelTabFragments);
                if (viewModelCategoriesLoaded != null) {
                    // read viewModel.sortNavigation.categoriesLoaded.get()
                    viewModelCategoriesLoadedGet = viewModelCategoriesLoaded.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x194L) != 0) {
            // Passes the image string and the top-bar flag, with a null drawable, a null animation
            // and zero for both numeric arguments.
            XMLBinding.setBg(this.dragView, viewModelFlowImageGet, (Drawable) null, viewModelTopBarVisibleGet, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Pushed only when the model changes or on full invalidation (0x180), not on field
            // changes.
            this.headerBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1e2L) != 0) {
            // The loaded flag, fragments and titles go to setSortData together, so a change in any
            // of the three, or a new model, re-applies all of them.
            com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setSortData(this.containerLayout, viewModelCategoriesLoadedGet, viewModelTabFragments, viewModelTabTitles);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Load-more is fixed at false here and the adapter listener local is null on every
            // path.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemBinding), viewModelList,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, viewModelItemListener, false);
        }
        // Applies the header's pending bindings inside this pass, after its model was set above.
        executeBindingsOn(headerBinding);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHomeBinding>inflate(inflater, com.cyrelix.www.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, then binds the result, so layout parameters on the
     * layout's root are not applied here.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cyrelix.www.R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's marker, throwing RuntimeException with the
     * actual tag rather than casting views of another layout.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
