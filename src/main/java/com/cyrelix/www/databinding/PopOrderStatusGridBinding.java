/*
 * Binds the pop_order_status_grid layout to an OrderStatusPopWindow.StatusWindowVM. Its
 * RecyclerView is filled as a four-column grid from the view model's observable items list and
 * item view selector, root clicks go to the view model, and the view model's options value is
 * applied to the list. Dirty bit 1 marks a change reported by the registered list, bit 2 a new
 * view model and bit 4 a full invalidate. executeBindings reads and clears the bits, re-registers
 * on the current list, then applies four groups of view updates, each guarded by its own mask. The
 * inflate and bind overloads end in bind(View, DataBindingComponent), which checks the root tag.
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

import com.cyrelix.www.R;
import com.cyrelix.www.widget.OrderStatusPopWindow;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class PopOrderStatusGridBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    private OrderStatusPopWindow.StatusWindowVM viewModel;

    /**
     * Created lazily on the first rebind that has a view model and reused afterwards; setValue
     * only swaps its target.
     */
    private OnClickListenerImpl mOnClickListener;

    public final RecyclerView recyclerView;

    public PopOrderStatusGridBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, local id 0, used for the view model's items list.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // view model variable
            case 26:
                setViewModel((OrderStatusPopWindow.StatusWindowVM) variable);

                return true;
            default:
                return false;
        }
    }

    public void setViewModel(OrderStatusPopWindow.StatusWindowVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public OrderStatusPopWindow.StatusWindowVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Any change the list reports with field id 0 raises bit 1, which re-runs the
                // adapter step in executeBindings.
                return onChangeViewModelList((AlaObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelList(AlaObservableArrayList viewModelList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderStatusPopWindow.StatusWindowVM viewModel = this.viewModel;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        ItemViewSelector<OrderStatusPopWindow.OrderWindowItemVM> viewModelItemLayout = null;
        // Defaults to 0 when no view model is set, so setOptions then receives 0.
        int viewModelOptions = 0;
        AlaObservableArrayList viewModelList = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelItemLayout = viewModel.itemViewSelector;
                viewModelList = viewModel.items;
            }
            // Registers on the current items list, or releases the old one when it is null, so
            // list changes reach onChangeViewModelList.
            updateRegistration(0, viewModelList);


            // The listener and options depend on the view model object, not on the list, so a list
            // change alone (flags 1) skips them. Flags 2 or 4 pass.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    if (mOnClickListener == null) {
                        mOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnClickAndroidViewViewOnClickListener = mOnClickListener.setValue(viewModel);
                    // options is read only on a bit 2 or 4 pass, so a list-only rebind leaves the
                    // recycler's options as they were.
                    viewModelOptions = viewModel.options;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            XMLBinding.setOptions(this.recyclerView, viewModelOptions);
        }
        // Only invalidateAll sets bit 4, so the grid layout manager is installed at construction
        // and on any later invalidateAll, and never on a view model or list change.
        if ((dirtyFlags & 0x4L) != 0) {
            // four-column grid
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any dirty bit, so a list change also passes the current selector and list
            // again. No custom factory, item ids, holder factory or listener is supplied.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemLayout), viewModelList,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
    }

    public static PopOrderStatusGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopOrderStatusGridBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopOrderStatusGridBinding) DataBindingUtil.inflate(inflater, R.layout.pop_order_status_grid, root, attachToRoot, bindingComponent);
    }

    public static PopOrderStatusGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopOrderStatusGridBinding inflate(LayoutInflater inflater,
                                                    DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pop_order_status_grid, null, false), bindingComponent);
    }

    public static PopOrderStatusGridBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopOrderStatusGridBinding bind(View view,
                                                 DataBindingComponent bindingComponent) {

        // Any other tag, null included, throws before a binding is built.
        if (!"layout/pop_order_status_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopOrderStatusGridBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private OrderStatusPopWindow.StatusWindowVM value;

        public OnClickListenerImpl setValue(OrderStatusPopWindow.StatusWindowVM value) {
            this.value = value;
            // Returns null for a null view model, so the root's click listener is cleared when the
            // caller passes the result on.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards each click on the root to the view model stored at the last rebind that
            // passed the 0x6 test.
            value.onClick(arg0);

        }
    }
}
