/*
 * Connects an inflated reimbursement-record layout to a ReimburseRecordVM. The constructor maps
 * four views into fields. Setting the view model or calling invalidateAll records dirty bits and
 * requests a rebind, and executeBindings later applies only the views those bits select. Bit 0x1
 * means the view-model reference changed, and bit 0x2 means a full invalidate, which also installs
 * the linear layout manager. Taps on the calendar text go through a reused OnClickListenerImpl to
 * the view model's onCalendarClick. No observable field of the view model is registered, so
 * onFieldChange never marks anything dirty.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;

/** Binds fragment_reimburse_record to a ReimburseRecordVM: the refreshable list of refunds and the calendar button. */
public class FragmentReimburseRecordBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the refresh_layout id to slot 3 of the bindings array, so mapBindings finds that view
     * by id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }
    public final android.widget.TextView calendarText;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    private com.cyrelix.www.business.viewmodel.ReimburseRecordVM mViewModel;
    private OnClickListenerImpl mViewModelOnCalendarClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then overwrites it with 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentReimburseRecordBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable slots the base class tracks; zero matches
        // an onFieldChange that only returns false.
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root layout, 1 the calendar text, 2 the recycler view and 3 the
        // refresh layout found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; refreshLayout is found by id, so
        // it has no such tag to clear.
        this.mboundView0.setTag(null);
        this.calendarText = (android.widget.TextView) bindings[1];
        this.calendarText.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the layout manager is set even before any view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but losing a pending 0x1 does no harm: 0x2 & 0x3 = 2 is
                // non-zero, so every view is still rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Any other variable id leaves the binding unchanged and returns false.
            case 26 :
                setViewModel((com.cyrelix.www.business.viewmodel.ReimburseRecordVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.business.viewmodel.ReimburseRecordVM viewModel) {
        // The reference is stored before the bit is set, so the bind pass that the bit triggers
        // reads the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Locked because executeBindings reads and clears the flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.business.viewmodel.ReimburseRecordVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset in one locked step; a setViewModel arriving mid-bind sets fresh bits
        // for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.business.viewmodel.ReimburseRecordVM viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter.ItemViewSelector viewModelItemView = null;
        java.util.List viewModelItems = null;
        OnClickListenerImpl viewModelOnCalendarClickAndroidViewViewOnClickListener = null;

        // 0x3 is true when the view model was replaced or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null view model the selector, items and listener all stay null, so
                    // the adapter receives nulls and the calendar loses its click listener.
                    if (viewModel != null) {
                        // read viewModel.itemViewSelector
                        viewModelItemView = viewModel.itemViewSelector;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    // One listener object is reused across binds; setValue returns null for a null
                    // model, and that null clears the click listener.
                    if (viewModel != null) {
                        // read viewModel::onCalendarClick
                        viewModelOnCalendarClickAndroidViewViewOnClickListener = (((mViewModelOnCalendarClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnCalendarClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOnCalendarClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.calendarText.setOnClickListener(viewModelOnCalendarClickAndroidViewViewOnClickListener);
        }
        // Only a full invalidate (0x2) sets the layout manager, so swapping view models keeps the
        // existing one.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        // Passes null for the adapter factory, item ids, view-holder factory and adapter listener,
        // so the library defaults are used.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null, (me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener) null, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.business.viewmodel.ReimburseRecordVM value;
        /**
         * Returns this only for a non-null model, so an attached listener never holds a null
         * value.
         */
        public OnClickListenerImpl setValue(com.cyrelix.www.business.viewmodel.ReimburseRecordVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs on each tap and passes the tapped view on to the view model.
            this.value.onCalendarClick(arg0);
        }
    }

    /**
     * The inflate and bind overloads without a component use DataBindingUtil's default component.
     */
    public static FragmentReimburseRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReimburseRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentReimburseRecordBinding>inflate(inflater, R.layout.fragment_reimburse_record, root, attachToRoot, bindingComponent);
    }
    public static FragmentReimburseRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReimburseRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so it is never attached and its root layout parameters are not
        // applied.
        return bind(inflater.inflate(R.layout.fragment_reimburse_record, null, false), bindingComponent);
    }
    public static FragmentReimburseRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReimburseRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout's tagged root, including one with a null
        // tag, since equals on the literal then fails.
        if (!"layout/fragment_reimburse_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReimburseRecordBinding(bindingComponent, view);
    }
}
