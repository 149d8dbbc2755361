/*
 * Binds the fragment_order_list layout to an OrderListFrgVM. Calling setViewModel, or a change in
 * the model's refreshListener, loading or items observables, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads the model and updates the RecyclerView's adapter,
 * layout manager, refresh listener and visibility, plus the content layout's visibility. Bits 0x1,
 * 0x2 and 0x4 stand for refreshListener, loading and items, 0x8 for a new model and 0x10 for
 * invalidateAll. recyclerVisibility is a plain field, so it is re-read only when the model is
 * replaced or everything is invalidated.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.user.viewmodel.OrderListFrgVM;
import com.cyrelix.www.user.viewmodel.OrderListItemFrgVM;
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

public class FragmentOrderListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // refreshLayout is found by id in slot 3; slots 0 to 2 are located by their tags.
        viewIds.put(R.id.refreshLayout, 3);
    }

    // views
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    private final FrameLayout frameLayout;
    private final LinearLayout contentLayout;
    // variables
    private OrderListFrgVM mViewModel;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10;
     * guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentOrderListBinding(DataBindingComponent bindingComponent, View root) {
        // 3 observable slots, ids 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIds);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Found by id, so its tag is not cleared like the views above.
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x10, so this one bit refreshes everything,
            // including the layout manager.
            mDirtyFlags = 0x10L;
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
            case 26:
                setViewModel((OrderListFrgVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OrderListFrgVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every mask except the layout-manager check, so a new model re-reads and
            // re-registers all its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public OrderListFrgVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 refreshListener, 1 loading, 2 items; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRefreshListener((ObservableField<ViewBindingAdapter.PullToRefreshListener>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelItems((AlaObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRefreshListener(ObservableField<ViewBindingAdapter.PullToRefreshListener> ViewModelRefreshListener, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to request a rebind; the loading and items
        // handlers below do the same with 0x2 and 0x4.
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

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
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

    private boolean onChangeViewModelItems(AlaObservableArrayList ViewModelItems, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a change during the pass sets a new bit and is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewSelector<OrderListItemFrgVM> viewModelItemViewSelector = null;
        AlaObservableArrayList viewModelItems = null;
        RecyclerViewAdapterListener viewModelAdapterListener = null;
        OrderListFrgVM viewModel = mViewModel;
        ViewBindingAdapter.PullToRefreshListener viewModelRefreshListenerGet;
        int viewModelRecyclerVisibility;
        boolean viewModelLoadingGet;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The selector, items and adapterListener are read together because the adapter call
            // needs all three. A change in items (0x4) therefore also re-reads the two plain
            // fields.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemViewSelector, viewModel.items and viewModel.adapterListener
                    viewModelItemViewSelector = viewModel.itemViewSelector;
                    viewModelItems = viewModel.items;
                    viewModelAdapterListener = viewModel.adapterListener;
                }
                // Registers slot 2 on the current items list and drops any earlier one; with a
                // null model this passes null and unregisters.
                updateRegistration(2, viewModelItems);
            } else {
                viewModelAdapterListener = null;
                viewModelItems = null;
                viewModelItemViewSelector = null;
            }
            // Example: the model's refreshListener field is set, so bit 0x1 is raised. 0x1 & 0x19
            // is nonzero and the listener is re-read and reapplied further down, while the
            // loading, visibility and adapter blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.refreshListener
                ObservableField<ViewBindingAdapter.PullToRefreshListener> viewModelRefreshListener;
                if (viewModel != null) {
                    viewModelRefreshListener = viewModel.refreshListener;
                } else {
                    viewModelRefreshListener = null;
                }
                updateRegistration(0, viewModelRefreshListener);
                // A null observable yields a null listener, which is still passed on below.
                if (viewModelRefreshListener != null) {
                    viewModelRefreshListenerGet = viewModelRefreshListener.get();
                } else {
                    viewModelRefreshListenerGet = null;
                }
            } else {
                viewModelRefreshListenerGet = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.loading
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(1, viewModelLoading);
                // A missing loading observable counts as false.
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = false;
                }
            } else {
                viewModelLoadingGet = false;
            }
            // With no model, or for a change in an observable only, the value is 0, the same value
            // as View.VISIBLE.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.recyclerVisibility
                viewModelRecyclerVisibility = viewModel.recyclerVisibility;
            } else {
                viewModelRecyclerVisibility = 0;
            }
        } else {
            viewModelAdapterListener = null;
            viewModelLoadingGet = false;
            viewModelItemViewSelector = null;
            viewModelRecyclerVisibility = 0;
            viewModelItems = null;
            viewModelRefreshListenerGet = null;
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // The content layout's visibility follows the loading flag.
            XMLBinding.setVisible(this.contentLayout, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Applies the model's int visibility to the RecyclerView.
            XMLBinding.setVisibility(this.recyclerView, viewModelRecyclerVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The linear layout manager is set only on a full invalidate.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Passed to the project's ViewBindingAdapter together with the RecyclerView; null when
            // the model or its field is null.
            ViewBindingAdapter.setPullToRefreshListener(this.recyclerView, viewModelRefreshListenerGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Unlike the selector and items, the adapter listener comes from the model, and the
            // final argument is fixed at false.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemViewSelector), viewModelItems,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, viewModelAdapterListener, false);
        }
    }

    public static FragmentOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentOrderListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_order_list, null, false), bindingComponent);
    }

    public static FragmentOrderListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the tag found unless the view is the tagged root of
        // fragment_order_list.
        if (!"layout/fragment_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderListBinding(bindingComponent, view);
    }

}
