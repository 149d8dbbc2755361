/*
 * Binds a LimitListVM to the activity_limit_list layout: a ModelView driven by the vm's emptyState
 * and a RecyclerView fed by its items, item-view selector and pull-to-refresh listener. Observable
 * callbacks reach onFieldChange, a new vm arrives through setVm and a full reset through
 * invalidateAll, and each of these sets bits in dirtyFlags under the binding's lock.
 * executeBindings then takes and clears those bits, reads only the vm values they call for,
 * re-registers each observable it read and updates only the views whose masks match. The static
 * inflate and bind methods build instances, and bind rejects a root whose tag belongs to another
 * layout.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.business.viewmodel.LimitListItemVM;
import com.cyrelix.www.business.viewmodel.LimitListVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.ModelView;
import com.framework.core.vm.AlaObservableArrayList;
import com.framework.core.vm.entity.ModelState;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ActivityLimitListBinding extends ViewDataBinding {
    /**
     * Both stay null because the layout has no included layouts and no views looked up by id, so
     * mapBindings finds the three bound views by their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    /**
     * Bit map: 0x1 is an emptyState change with fieldId 0, 0x2 the listener field, 0x4 items, 0x8
     * a new vm, 0x10 an emptyState change with fieldId 18, and 0x20 full invalidation. The field
     * starts at -1L, but the constructor's invalidateAll overwrites it with 0x20, and every mask
     * in executeBindings contains 0x20.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    public final ModelView modelView;
    public final RecyclerView recyclerView;
    /**
     * The vm itself is never registered, so its plain fields (emptyState, items, refreshListener,
     * itemViewSelector) are read again only when a bit in the matching mask is set.
     */
    private LimitListVM viewModel;

    /**
     * The 3 is the number of bound views: bindings[0] is the root RelativeLayout, [1] the
     * RecyclerView and [2] the ModelView. Their tags are cleared after lookup, and setRootTag ties
     * the root to this binding.
     */
    public ActivityLimitListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        modelView = (ModelView) bindings[2];
        modelView.setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, the views show only what the
        // layout itself sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced; nothing is lost
                // because 0x20 passes every update mask.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this is true right after construction and after setVm until
            // executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 26, the id setVm also reports through notifyPropertyChanged, is accepted; any
        // other id returns false and leaves the binding unchanged. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
            switch(variableId) {
                
            case 26 :
                setVm((LimitListVM) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        
        return variableSet;
    }

    /**
     * Bit 0x8 is in the emptyState, items and listener masks, so the next pass re-reads all three
     * from the new vm and moves the registrations to its observables. A null vm is allowed: each
     * read is skipped, nulls are registered and the views receive null or false.
     */
    public void setVm(LimitListVM Vm) {
        this.viewModel = Vm;
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public LimitListVM getVm() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // emptyState, 1 for the listener field, 2 for items. Returning true tells the base class
        // the change matters so a rebind is requested; false drops the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((ModelState) object, fieldId);
            case 1 :
                return onChangeListener((ObservableField<ViewBindingAdapter.PullToRefreshListener>) object, fieldId);
            case 2 :
                return onChangeItems((AlaObservableArrayList) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 and 18 count. Example: fieldId 18 sets 0x10, which is in 0x39 but not in
     * 0x29, so the next pass recomputes visibility yet skips setEmptyState.
     */
    private boolean onChangeEmptyState(ModelState EmptyState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 18: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x2, which makes the next pass read the field's current listener and
     * hand it to the RecyclerView.
     */
    private boolean onChangeListener(ObservableField<ViewBindingAdapter.PullToRefreshListener> Listener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x4; the adapter is then set again with the vm's current list and
     * selector.
     */
    private boolean onChangeItems(AlaObservableArrayList Items, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving mid-bind sets fresh
        // bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // each dirty bit marks a changed source; only the views depending on it are updated
        boolean viewModelEmptyStateIsShow = false;
        ModelState viewModelEmptyState = null;
        AlaObservableArrayList viewModelItems = null;
        LimitListVM viewModel = this.viewModel;
        ViewBindingAdapter.PullToRefreshListener viewModelListenerGet = null;
        ObservableField<ViewBindingAdapter.PullToRefreshListener> viewModelListener = null;
        ItemViewSelector<LimitListItemVM> viewModelItemsItemView = null;


        // 0x3f is the union of all six bits; with none set, nothing is read from the vm.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 is 0x20|0x10|0x8|0x1. Slot 0 is registered again even when emptyState is
            // unchanged; a null emptyState registers null, which drops the earlier watch, and
            // leaves the visibility flag false.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read vm.emptyState
                        viewModelEmptyState = viewModel.emptyState;
                    }
                    updateRegistration(0, viewModelEmptyState);


                    if (viewModelEmptyState != null) {
                        // read vm.emptyState.isVisible()
                        viewModelEmptyStateIsShow = viewModelEmptyState.isVisible();
                    }
            }
            // 0x2c is 0x20|0x8|0x4. The selector and the list are read together because setAdapter
            // below takes both.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read vm.itemViewSelector
                        viewModelItemsItemView = viewModel.itemViewSelector;
                        // read vm.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(2, viewModelItems);
            }
            // 0x2a is 0x20|0x8|0x2. Registering the field in slot 1 makes a later set() on it come
            // back as bit 0x2; the value it holds may be null.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read vm.refreshListener
                        viewModelListener = viewModel.refreshListener;
                    }
                    updateRegistration(1, viewModelListener);


                    if (viewModelListener != null) {
                        // read vm.listener.get()
                        viewModelListenerGet = viewModelListener.get();
                    }
            }
        }
        // 0x29 leaves out 0x10, so a fieldId 18 change only touches visibility. Example: after
        // setVm, dirtyFlags is 0x8, and both this block and the next one run.
        if ((dirtyFlags & 0x29L) != 0) {

            this.modelView.setEmptyState(viewModelEmptyState);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // false is passed whenever the vm or its emptyState is null.
            XMLBinding.visibleOrGone(this.modelView, viewModelEmptyStateIsShow);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full invalidation sets the linear layout manager; replacing the vm keeps the
            // one already on the list.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Null is passed when the vm or its listener field is null.
            ViewBindingAdapter.setPullToRefreshListener(this.recyclerView, viewModelListenerGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Runs for a new list notification with fieldId 0, a new vm, or full invalidation.
            // Only the selector and list vary; every other adapter option is null or false.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemsItemView), viewModelItems, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (RecyclerViewAdapterListener)null, false);
        }
    }
    public static ActivityLimitListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component; the cast holds because
        // DataBindingUtil builds the binding class for this layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLimitListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLimitListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_limit_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityLimitListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLimitListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is detached and must be added to a
        // hierarchy by the caller.
        return bind(inflater.inflate(R.layout.activity_limit_list, null, false), bindingComponent);
    }
    public static ActivityLimitListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLimitListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails here; the message prints the
        // tag found.
        if (!"layout/activity_limit_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLimitListBinding(bindingComponent, view);
    }
   
}
