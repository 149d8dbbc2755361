/*
 * Binds the bill list layout to a BillListVM: it keeps the layout's root, content container, title
 * text and recycler view, watches the view model's loading, title and items observables, and
 * pushes their values onto those views. setViewModel and onFieldChange only set bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and refreshes just the
 * views whose bits are set. Instances come from inflate or bind, which require the root view to
 * carry this layout's tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.BillListItemVM;
import com.cyrelix.www.business.viewmodel.BillListVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragmentBillListBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bit set of pending work: 0x1 loading changed, 0x2 title changed, 0x4 items changed, 0x8 a
     * new view model was set, 0x10 full rebind. It starts as all ones, but the constructor's
     * invalidateAll narrows it to 0x10, which every mask in executeBindings includes.
     */
    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    private final RelativeLayout contentLayout;

    private final TextView titleView;

    public final RecyclerView recyclerView;

    public FragmentBillListBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots that updateRegistration and onFieldChange
        // address, ids 0 to 2.
        super(bindingComponent, root, 3);
        // Collects the 4 views that have bindings into an array, index 0 being the root; nothing
        // is included and no views are found by id, hence the two null tables.
        final Object[] temp = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        rootLayout = (RelativeLayout) temp[0];
        rootLayout.setTag(null);
        contentLayout = (RelativeLayout) temp[2];
        contentLayout.setTag(null);
        titleView = (TextView) temp[3];
        titleView.setTag(null);

        recyclerView = (RecyclerView) temp[1];
        recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views get values even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone reaches every mask tested in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any change
            // records a bit.
            return dirtyFlags != 0;
        }
    }

    ;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 26 returns false, so the caller can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        switch (variableId) {
            // binding id of the viewModel variable
            case 26:
                setViewModel((com.cyrelix.www.business.viewmodel.BillListVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    ;

    private BillListVM viewModel;

    public void setViewModel(BillListVM viewModel) {
        // 0x8 is in every per-view mask except the layout manager one, so loading, title and items
        // are all re-read from the new object; a null view model leaves all three null.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public BillListVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers match the updateRegistration calls in executeBindings: 0 loading, 1
                // title, 2 items.
                return onChangeViewModelLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelItems((AlaObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(android.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Field id 0 means the observable changed as a whole; any other id is reported as
        // unhandled.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(AlaObservableArrayList ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change recorded while the views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelNotLoading = false;
        boolean viewModelLoadingGet = false;
        ItemViewSelector<BillListItemVM> viewModelItemsItemBinding = null;
        java.lang.String viewModelTitleGet = null;
        ObservableBoolean viewModelLoading = null;
        ObservableField<String> viewModelTitle = null;
        AlaObservableArrayList viewModelItems = null;
        com.cyrelix.www.business.viewmodel.BillListVM viewModel = this.viewModel;
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 covers loading (0x1), new view model (0x8) and full rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                // Registering null for slot 0 drops the old listener, so a loading field from a
                // replaced view model stops triggering rebinds.
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }

                // With no view model or no loading field this stays false, so viewModelNotLoading
                // becomes true.
                viewModelNotLoading = !viewModelLoadingGet;
            }
            // Mask 0x1c covers items (0x4), new view model and full rebind; itemViewSelector is
            // read here but not observed, so it is picked up only when one of these bits is set.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemViewSelector
                    viewModelItemsItemBinding = viewModel.itemViewSelector;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(2, viewModelItems);


            }
            // Mask 0x1a covers title (0x2), new view model and full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both views take the same loading value with opposite sense: loading true passes
            // false for contentLayout and true for recyclerView, and a missing view model gives
            // the reverse.
            XMLBinding.setVisible(this.contentLayout, viewModelNotLoading);
            XMLBinding.setVisible(this.recyclerView, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null title reaches setText when the view model or its title field is missing.
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        // Only bit 0x10 reaches this, so the linear layout manager is installed at the first bind
        // and after invalidateAll, not on a view model change.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the items list and the selector, wrapped as an item-view argument, with
            // factory, item ids, view holder factory and listener all null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemsItemBinding), viewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
    }

    public static FragmentBillListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBillListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates the binding.
        return (FragmentBillListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_bill_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentBillListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBillListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated unattached and handed to bind, which checks its
        // tag.
        return bind(inflater.inflate(R.layout.fragment_bill_list, null, false), bindingComponent);
    }

    public static FragmentBillListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBillListBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Only a root tagged for this layout is accepted; any other tag, null included, throws
        // before the views are looked up.
        if (!"layout/fragment_bill_list_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FragmentBillListBinding(bindingComponent, view);
    }
}
