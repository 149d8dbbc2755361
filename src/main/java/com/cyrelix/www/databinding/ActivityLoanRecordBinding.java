/*
 * Binds a LoanRecordVM to the activity_loan_record layout: a LinearLayout shown or hidden by the
 * vm's empty flag and a RecyclerView fed by its items, item-view selector and pull-to-refresh
 * listener. Observable callbacks, setVm and invalidateAll each OR bits into dirtyFlags under the
 * binding's lock. executeBindings takes and clears those bits, reads only the vm values they need,
 * re-registers those observables and updates only the affected views. Instances come from inflate
 * or bind, and bind requires the root's tag to match this layout.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.loan.viewmodel.LoanRecordItemVM;
import com.cyrelix.www.loan.viewmodel.LoanRecordVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ActivityLoanRecordBinding extends ViewDataBinding {
    /**
     * Both are null because the layout has no includes and no id-only views; mapBindings locates
     * the three bound views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    /**
     * Bit map: 0x1 the empty flag, 0x2 items, 0x4 the listener field, 0x8 a new vm, 0x10 full
     * invalidation. The starting -1L is replaced by 0x10 in the constructor, and each mask in
     * executeBindings includes 0x10.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    /**
     * The vm reference is not observed itself; reassigning one of its fields shows only when a bit
     * covering that field is next set.
     */
    private LoanRecordVM viewModel;

    /**
     * bindings[0] is the root RelativeLayout, [1] the RecyclerView and [2] the LinearLayout, out
     * of the 3 bound views. Tags are cleared once the views are found, and setRootTag links the
     * root to this binding.
     */
    public ActivityLoanRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        linearLayout = (LinearLayout) bindings[2];
        linearLayout.setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the pending bits is harmless because 0x10 alone selects every update
                // below.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction onward until executeBindings zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 26 is the one setVm reports; other ids return false and change nothing, and a
        // non-LoanRecordVM value fails at the cast.
        boolean variableSet = true;
            switch(variableId) {
                
            case 26 :
                setVm((LoanRecordVM) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        
        return variableSet;
    }

    /**
     * Bit 0x8 sits in the items, empty and listener masks, so the next pass reads all three from
     * the new vm and moves the registrations to its observables. With a null vm every read is
     * skipped and the views get null or false.
     */
    public void setVm(LoanRecordVM Vm) {
        this.viewModel = Vm;
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public LoanRecordVM getVm() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItems((AlaObservableArrayList) object, fieldId);
            case 2 :
                return onChangeListener((ObservableField<ViewBindingAdapter.PullToRefreshListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts, setting 0x1; the same pattern in the next two methods sets 0x2 and
     * 0x4, and every other fieldId returns false.
     */
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItems(AlaObservableArrayList Items, int fieldId) {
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
    private boolean onChangeListener(ObservableField<ViewBindingAdapter.PullToRefreshListener> Listener, int fieldId) {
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
        // Copying and clearing under the lock means a change arriving during binding sets new bits
        // for a later pass instead of being erased.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // each dirty bit marks a changed source; only the views depending on it are updated
        android.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        ViewBindingAdapter.PullToRefreshListener viewModelListenerGet = null;
        ObservableField<ViewBindingAdapter.PullToRefreshListener> viewModelListener = null;
        ItemViewSelector<LoanRecordItemVM> viewModelItemsItemView = null;
        AlaObservableArrayList viewModelItems = null;
        LoanRecordVM viewModel = this.viewModel;


        // 0x1f covers all five bits, so with none set no vm value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a is 0x10|0x8|0x2. Example: an items notification gives dirtyFlags 0x2, which
            // passes only this mask and 0x1a below, so only the adapter is reset.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read vm.itemViewSelector
                        viewModelItemsItemView = viewModel.itemViewSelector;
                        // read vm.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // 0x19 is 0x10|0x8|0x1. The value comes from the vm's empty field and is
                    // registered in slot 0; when it is null, null is registered, the previous
                    // watch is dropped and the flag stays false.
                    if (viewModel != null) {
                        // read vm.loading
                        viewModelLoading = viewModel.empty;
                    }
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read vm.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0x1c is 0x10|0x8|0x4. Slot 2 watches the field itself, so a set() on it returns here
            // as bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read vm.listener
                        viewModelListener = viewModel.pullToRefreshListener;
                    }
                    updateRegistration(2, viewModelListener);


                    if (viewModelListener != null) {
                        // read vm.listener.get()
                        viewModelListenerGet = viewModelListener.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The LinearLayout follows empty.get(), and gets false when the vm or its empty field
            // is null.
            XMLBinding.visibleOrGone(this.linearLayout, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on full invalidation; a vm swap keeps the existing layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The listener may be null when the vm or its field is null.
            ViewBindingAdapter.setPullToRefreshListener(this.recyclerView, viewModelListenerGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The list and selector are the only varying inputs; the remaining adapter options are
            // fixed as null or false.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemsItemView), viewModelItems, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (RecyclerViewAdapterListener)null, false);
        }
    }
    public static ActivityLoanRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoanRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast is valid because DataBindingUtil creates the binding class generated for this
        // layout id.
        return (ActivityLoanRecordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_loan_record, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoanRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoanRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The inflated root has no parent; the caller attaches it.
        return bind(inflater.inflate(R.layout.activity_loan_record, null, false), bindingComponent);
    }
    public static ActivityLoanRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoanRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views inflated from any other layout; a null tag also fails and appears as null
        // in the message.
        if (!"layout/activity_loan_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoanRecordBinding(bindingComponent, view);
    }
   
}
