/*
 * Binds the pop_orders_status_dropdown layout to an InvitationVM through a dirty-bit mask shared
 * by every method. The constructor maps the two views, clears their binding tags and calls
 * invalidateAll, which sets the full-rebind bit and schedules executeBindings. setViewModel and
 * list callbacks routed through onFieldChange OR their bits into dirtyFlags under the object lock.
 * executeBindings takes and zeroes that mask in one locked step and acts only on the full-rebind
 * bit. The inflate overloads without a parent build the view and then pass through bind, which
 * rejects any view whose tag is not this layout's.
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
import android.widget.LinearLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.InvitationVM;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

/**
 * Binds the pop_orders_status_dropdown layout: a LinearLayout root holding one RecyclerView, given
 * a linear layout manager; its InvitationVM binds nothing.
 */
public class PopOrdersStatusDropdownBinding extends ViewDataBinding {
    /**
     * Null here means the layout has no included layouts and no id-only views, so mapBindings
     * finds every view by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Slot 0 of the mapped array, and also the root view passed to the constructor.
     */
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    private InvitationVM viewModel;
    // bit 0: items list changed, bit 1: view model set, bit 2: full rebind
    private long dirtyFlags = -1L;
    
    public PopOrdersStatusDropdownBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 is the list that onFieldChange forwards
        // to onChangeList.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree into a 2-entry array: index 0 is the root LinearLayout,
        // index 1 the RecyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the binding markers once the views are mapped leaves setRootTag to tie the root
        // view to this binding.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the layout manager is set without the caller doing anything
        // more.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 4 is the full-rebind bit, and replacing the mask drops
            // bits 0 and 1, which a full pass covers anyway.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings zeroes the mask, and again after any
            // setter or field change sets a bit.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            // Only variable id 12 maps to the view model; any other id returns false so the caller
            // knows the value was not applied.
            case 12: {
                this.setViewModel((InvitationVM) variable);
                break;
            }
            default: {
                handled = false;
            }
        }
        
        return handled;
    }
    
    public void setViewModel(InvitationVM viewModel) {
        // The field is written before the bit is set, so the pass that follows reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Observers of this binding hear of the new model first, and requestRebind then schedules
        // the pass that reads the mask.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }
    
    public InvitationVM getViewModel() {
        return this.viewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the only registered observable; any other slot reports no change and
                // requests no rebind.
                changed = this.onChangeList((AlaObservableArrayList) object, fieldId);
                break;
            }
            default: {
                changed = false;
                break;
            }
        }
        return changed;
    }
    
    private boolean onChangeList(AlaObservableArrayList object, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            // fieldId 0 is what an observable reports for a whole-value change; other ids return
            // false and cause no rebind.
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                break;
            }
            default: {
                changed = false;
            }
        }
        
        return changed;
    }
    
    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under one lock, so a bit set by another thread during the
        // pass survives for the next one.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // InvitationVM holds no list, so the RecyclerView gets its layout manager and no items.
        if ((dirtyFlags & 4L) != 0L) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }
    
    /**
     * Uses the default binding component; the four-argument overload lets callers supply their
     * own.
     */
    public static PopOrdersStatusDropdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static PopOrdersStatusDropdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopOrdersStatusDropdownBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.pop_orders_status_dropdown, root, attachToRoot, bindingComponent);
    }
    
    public static PopOrdersStatusDropdownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static PopOrdersStatusDropdownBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the layout tag through bind.
        return bind(inflater.inflate(R.layout.pop_orders_status_dropdown, null, false), bindingComponent);
    }
    
    public static PopOrdersStatusDropdownBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static PopOrdersStatusDropdownBinding bind(View view, DataBindingComponent bindingComponent) {
        // The inflater tags this layout's root with this string; a view from any other layout
        // fails here with a RuntimeException.
        if (!"layout/pop_orders_status_dropdown_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new PopOrdersStatusDropdownBinding(bindingComponent, view);
        }
    }
}
