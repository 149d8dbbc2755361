/*
 * Views come from the activity_loan_record_new layout, built through the static inflate and bind
 * factories, and bind refuses a root whose tag names another layout. Callbacks from the three
 * watched observables, setVm and invalidateAll OR bits into dirtyFlags under the binding's lock.
 * executeBindings takes and clears those bits, re-reads from the vm only the values they require,
 * re-registers each observable it read and touches only the views whose masks match. A null vm is
 * accepted, leaving the views with null or false values.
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

/**
 * Binds a LoanRecordVM to activity_loan_record_new, with a LinearLayout tied to loading and a
 * RecyclerView of items. Dirty bits: 0x1 is loading, 0x2 items, 0x4 the listener field, 0x8 a
 * replaced vm, and 0x10 a full invalidation.
 */
public class ActivityLoanRecordNewBinding extends ViewDataBinding {
    /**
     * Both are null since the layout has no includes and no views found only by id; mapBindings
     * uses the binding tags to find the three views.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    /**
     * Starts at -1L, but the constructor's invalidateAll replaces it with 0x10, a bit present in
     * every mask that executeBindings tests.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    /**
     * Only the reference is stored; its fields are not watched, so a field given a new object
     * shows only once a covering bit is set again.
     */
    private LoanRecordVM viewModel;

    /**
     * Of the 3 bound views, bindings[0] is the root RelativeLayout, [1] the RecyclerView and [2]
     * the LinearLayout; tags are cleared after lookup and setRootTag links the root to this
     * binding.
     */
    public ActivityLoanRecordNewBinding(DataBindingComponent bindingComponent, View root) {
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
                // Assignment drops pending bits, which loses nothing because 0x10 selects every
                // update in executeBindings.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has zeroed the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 26, also sent by setVm, is handled; other ids return false, and an object of the
        // wrong type fails at the cast.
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
     * Bit 0x8 appears in all three read masks, so the next pass reads items, the empty flag and
     * the listener field from this vm and shifts the registrations to them.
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
     * fieldId 0 is the only one acted on, here and in the two handlers below; any other id returns
     * false and requests no rebind.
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
        // Taking and zeroing the flags under the lock keeps a change that arrives mid-bind for the
        // next pass.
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


        // 0x1f is the union of all five bits; with none set nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a is 0x10|0x8|0x2; selector and list are fetched together since setAdapter needs
            // both.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read vm.itemViewSelector
                        viewModelItemsItemView = viewModel.itemViewSelector;
                        // read vm.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(1, viewModelItems);
            }
            // 0x19 is 0x10|0x8|0x1. The value read is the vm's empty field, registered in slot 0;
            // a null field registers null, dropping the old watch, and leaves the flag false.
            if ((dirtyFlags & 0x19L) != 0) {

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
            // 0x1c is 0x10|0x8|0x4. Example: a set() on the listener field gives dirtyFlags 0x4,
            // which passes only this mask and the listener update below.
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

            // Tracks empty.get(), receiving false if the vm or its empty field is null.
            XMLBinding.visibleOrGone(this.linearLayout, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Applied only on full invalidation; replacing the vm leaves the current layout
            // manager in place.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Null reaches the RecyclerView when the vm or its listener field is null.
            ViewBindingAdapter.setPullToRefreshListener(this.recyclerView, viewModelListenerGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only the selector and list change between calls; the other adapter settings stay
            // null or false.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemsItemView), viewModelItems, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (RecyclerViewAdapterListener)null, false);
        }
    }
    public static ActivityLoanRecordNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoanRecordNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast works because DataBindingUtil produces this class for the given layout id.
        return (ActivityLoanRecordNewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_loan_record_new, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoanRecordNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoanRecordNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root comes back detached, so the caller must attach it.
        return bind(inflater.inflate(R.layout.activity_loan_record_new, null, false), bindingComponent);
    }
    public static ActivityLoanRecordNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoanRecordNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views from another layout, or with no tag, are rejected, and the message shows the tag
        // found.
        if (!"layout/activity_loan_record_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoanRecordNewBinding(bindingComponent, view);
    }
   
}
