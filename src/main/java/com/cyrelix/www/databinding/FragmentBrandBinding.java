/*
 * Binds the brand layout to a BrandVM: it keeps the root, a ModelView, a SmartRefreshLayout, a
 * header TextView and a RecyclerView, and keeps the ModelView and recycler view in step with the
 * view model's state object and item list. setViewModel and changes to the state or list only set
 * bits in dirtyFlags and request a rebind. executeBindings then clears the bits and refreshes just
 * the views those bits cover. The selector and listener fields of the view model are read on those
 * passes but not observed. Instances come from inflate or bind, which require this layout's tag on
 * the root.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.viewmodel.BrandHomeListItemVM;
import com.cyrelix.www.main.viewmodel.BrandVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.ModelView;
import com.framework.core.vm.AlaObservableArrayList;
import com.framework.core.vm.entity.ModelState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragmentBrandBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = null;

    /**
     * The header text and refresh layout have ids but no bindings, so they are found through this
     * table at array slots 3 and 4 and, unlike the bound views, keep their tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_brand_header, 3);
        viewsWithIds.put(R.id.refreshLayout, 4);
    }

    /**
     * Bits: 0x1 state changed as a whole, 0x2 list changed, 0x4 new view model, 0x8 state property
     * 18 changed, 0x10 full rebind.
     */
    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public final ModelView modelView;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final TextView headerText;

    public FragmentBrandBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the state, 1 for the item list.
        super(bindingComponent, root, 2);
        // Five views in all: the three bound ones plus the two from viewsWithIds.
        final Object[] temp = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        rootLayout = (RelativeLayout) temp[0];
        rootLayout.setTag(null);
        modelView = (ModelView) temp[2];
        modelView.setTag(null);
        refreshLayout = (SmartRefreshLayout) temp[4];

        recyclerView = (RecyclerView) temp[1];
        recyclerView.setTag(null);
        headerText = (TextView) temp[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone suffices, since every mask in executeBindings includes it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    ;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 26 returns false, telling the caller the variable is not part of this
        // layout.
        boolean variableSet = true;
        switch (variableId) {
            // binding id of the viewModel variable
            case 26:
                setViewModel((com.cyrelix.www.main.viewmodel.BrandVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    ;

    private BrandVM viewModel;

    public void setViewModel(BrandVM viewModel) {
        // 0x4 is in every mask except the layout manager one, so state, list, selector, adapter
        // listener and refresh listener are all re-read from the new object.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public BrandVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers match updateRegistration in executeBindings: 0 state, 1 list.
                return onChangeViewModelState((com.framework.core.vm.entity.ModelState) object, fieldId);
            case 1:
                return onChangeViewModelList((AlaObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelState(com.framework.core.vm.entity.ModelState ViewModelState, int fieldId) {
        switch (fieldId) {
            case 0:
                // A whole-object change sets 0x1, which lies in both the visibility mask 0x1d and
                // the empty-state mask 0x15.
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            // binding id of a ModelState property
            case 18:
                // Only mask 0x1d contains 0x8, so this property alone refreshes the ModelView's
                // visibility but does not call setEmptyState again.
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelList(AlaObservableArrayList ViewModelList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock so changes made during this pass set fresh
        // bits and cause another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModelState viewModelState = null;
        boolean viewModelStateBoolean = false;
        ItemViewSelector<BrandHomeListItemVM> viewModelListItemBinding = null;
        AlaObservableArrayList viewModelList = null;
        RecyclerViewAdapterListener viewModelInterfaceRecyclerViewAdapterListener = null;
        ViewBindingAdapter.PullToRefreshListener interfaceBrandVMOnRefreshListener = null;
        com.cyrelix.www.main.viewmodel.BrandVM viewModel = this.viewModel;
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x1d covers state (0x1), view model (0x4), property 18 (0x8) and full rebind.
            if ((dirtyFlags & 0x1dL) != 0) {


                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
                // Registering null drops the slot 0 listener when the view model or its state is
                // missing.
                updateRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.isVisible()
                    viewModelStateBoolean = viewModelState.isVisible();
                }
            }
            // Mask 0x16 covers list (0x2), view model and full rebind; selector and adapter
            // listener are re-read with the list though neither is observed.
            if ((dirtyFlags & 0x16L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemViewSelector
                    viewModelListItemBinding = viewModel.itemViewSelector;
                    // read viewModel.items
                    viewModelList = viewModel.items;
                    // read viewModel.adapterListener
                    viewModelInterfaceRecyclerViewAdapterListener = viewModel.adapterListener;
                }
                updateRegistration(1, viewModelList);
            }
            // Mask 0x14 means only a new view model or a full rebind re-reads the refresh
            // listener, as it is a plain field with no observer.
            if ((dirtyFlags & 0x14L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    interfaceBrandVMOnRefreshListener = viewModel.onRefreshListener;
                }
            }
        }
        // Worked case: property 18 alone gives flags 0x8; 0x8 & 0x15 is 0, so this is skipped,
        // while 0x8 & 0x1d is non-zero and the visibility below is refreshed.
        if ((dirtyFlags & 0x15L) != 0) {

            this.modelView.setEmptyState(viewModelState);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // viewModelStateBoolean stays false when there is no state.
            XMLBinding.setVisible(this.modelView, viewModelStateBoolean);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Reached only through bit 0x10, so the linear layout manager is set at the first bind
            // and after invalidateAll.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The listener goes onto the recycler view, not onto refreshLayout, and is null when
            // there is no view model.
            ViewBindingAdapter.setPullToRefreshListener(this.recyclerView, interfaceBrandVMOnRefreshListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The adapter listener comes from the view model and is applied together with the list
            // and selector.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelListItemBinding), viewModelList, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, viewModelInterfaceRecyclerViewAdapterListener, false);
        }
    }

    public static FragmentBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates the binding.
        return (FragmentBrandBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_brand, root, attachToRoot, bindingComponent);
    }

    public static FragmentBrandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBrandBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated unattached and handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_brand, null, false), bindingComponent);
    }

    public static FragmentBrandBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBrandBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Any other tag, null included, throws before the views are looked up.
        if (!"layout/fragment_brand_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FragmentBrandBinding(bindingComponent, view);
    }
}
