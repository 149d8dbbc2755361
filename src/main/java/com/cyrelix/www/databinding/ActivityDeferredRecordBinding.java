/*
 * Binds the activity_deferred_record layout, a LinearLayout root holding one RecyclerView, to a
 * DeferredRecordVM. The RecyclerView gets an adapter over the view model's list and item selector,
 * its pull-to-refresh listener, its fixed-size value and a linear layout manager. setViewModel,
 * the observable callbacks routed through onFieldChange, and invalidateAll each set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits in one step,
 * re-reads only the view model parts whose masks match, and re-applies just those to the
 * RecyclerView. The static inflate and bind factories build instances and reject a view that lacks
 * this layout's root tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.loan.viewmodel.DeferredRecordItemVM;
import com.cyrelix.www.loan.viewmodel.DeferredRecordVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ActivityDeferredRecordBinding extends ViewDataBinding {

    /**
     * Both tables are null: there is no included layout, and no view is looked up by id alone, so
     * mapBindings finds the two bound views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private DeferredRecordVM mViewModel;
    // dirty flags: 0x1 list, 0x2 pull-to-refresh listener, 0x4 view model, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ActivityDeferredRecordBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots this binding watches: slot 0 for the list and
        // slot 1 for the listener field, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag served only to locate the view, so it is cleared once the view is held.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every branch, including the layout manager,
        // which is only set on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment rather than OR is enough: 0x8 lies inside every mask
                // executeBindings tests, so it covers any bits it replaces.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 26 is known here and goes to setViewModel; any other id returns
            // false, telling the caller this layout has no such variable.
            case 26 :
                setViewModel((DeferredRecordVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(DeferredRecordVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read every view model member; null is accepted, in which
            // case the reads leave nulls and 0 and the registrations drop the old observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public DeferredRecordVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the list and 1 for the
        // pull-to-refresh field; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeList((AlaObservableArrayList) object, fieldId);
            case 1 :
                return onChangeField((ObservableField<ViewBindingAdapter.PullToRefreshListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(AlaObservableArrayList List, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the list dirty and returns true; any other id returns false and
            // leaves the flags alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeField(ObservableField<ViewBindingAdapter.PullToRefreshListener> Field, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change that arrives while this pass
        // runs sets fresh bits and gets a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        ItemViewSelector<DeferredRecordItemVM> itemViewSelector = null;
        ViewBindingAdapter.PullToRefreshListener fieldValue = null;
        AlaObservableArrayList viewModelList = null;
        int recyclerViewFixedSize = 0;
        ObservableField<ViewBindingAdapter.PullToRefreshListener> viewModelField = null;
        com.cyrelix.www.loan.viewmodel.DeferredRecordVM viewModel = mViewModel;


        if (((dirtyFlags & 0xfL) != 0)) {


            // 0xd is list, view model or full rebind. For example, a list change alone sets 0x1:
            // 0x1 & 0xd is non-zero but 0x1 & 0xe is 0, so only the adapter is rebuilt.
            if (((dirtyFlags & 0xdL) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.itemViewSelector
                        itemViewSelector = viewModel.itemViewSelector;
                        // read viewModel.list
                        viewModelList = viewModel.list;
                    }
                // Registration runs even when the list is null, so a list from a replaced or
                // removed view model stops sending changes here.
                updateRegistration(0, viewModelList);
            }
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.pullToRefreshListener
                        viewModelField = viewModel.pullToRefreshListener;
                    }
                updateRegistration(1, viewModelField);
                // With no field the listener stays null, and null is what the RecyclerView
                // receives.
                if((viewModelField) != null) {

                        fieldValue = viewModelField.get();
                    }
            }


                // recyclerViewFixedSize is a plain field with no registration, so it is re-read
                // only when the view model is replaced or on a full rebind; it stays 0 when the
                // view model is null.
                if (((dirtyFlags & 0xcL) != 0)) {

                        if(viewModel != null) {
                            // read viewModel.recyclerViewFixedSize
                            recyclerViewFixedSize = viewModel.recyclerViewFixedSize;
                        }
                }
        }
        if ((0xcL & dirtyFlags) != 0) {

            XMLBinding.setFixedSize(this.recyclerView, recyclerViewFixedSize);
        }
        if ((0x8L & dirtyFlags) != 0) {

            // The layout manager does not depend on the view model, so it is set only under the
            // full-rebind bit 0x8.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((0xeL & dirtyFlags) != 0) {

            ViewBindingAdapter.setPullToRefreshListener(this.recyclerView, fieldValue);
        }
        if ((0xdL & dirtyFlags) != 0) {

            // The adapter is built from the item selector and list read above; the factory, item
            // ids, view holder factory and adapter listener are all passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(itemViewSelector), viewModelList, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
    }
    public static ActivityDeferredRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDeferredRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDeferredRecordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_deferred_record, root, attachToRoot, bindingComponent);
    }
    public static ActivityDeferredRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDeferredRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_deferred_record, null, false), bindingComponent);
    }
    public static ActivityDeferredRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDeferredRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout lacks this tag and makes bind throw rather than map
        // the wrong views.
        if (!"layout/activity_deferred_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeferredRecordBinding(bindingComponent, view);
    }
}
