/*
 * Connects a MyTicketsChildVM to a layout made of two linear layouts, a list and an empty-state
 * text view. setViewModel and the observable-change callbacks record what changed as bits in
 * mDirtyFlags. executeBindings later takes and clears those bits under the lock. It then reads
 * only the view-model fields whose bit is set, moves its change listeners onto the fields it just
 * read, and writes the values into the views. The static inflate and bind methods build an
 * instance, and bind accepts only a root view carrying this layout's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.business.viewmodel.CouponListItemVM;
import com.cyrelix.www.user.viewmodel.MyTicketsChildVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragmentMyTicketsListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludedLayouts = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final RecyclerView recyclerView;
    private final LinearLayout linearLayoutTop;
    private final LinearLayout linearLayoutBottom;
    private final TextView textViewEmpty;
    /**
     * Read once into a local at the start of executeBindings, so a view model replaced during a
     * pass is applied on the next pass through bit 0x20.
     */
    private MyTicketsChildVM viewModel;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyTicketsListBinding(DataBindingComponent bindingComponent, View root) {
        // Five observable slots, ids 0 to 4, which must match the cases in onFieldChange and the
        // ids given to updateRegistration.
        super(bindingComponent, root, 5);
        // Four views are collected by index; the indices 0 to 3 used below must stay within this
        // count.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds);
        this.linearLayoutTop = (LinearLayout) bindings[0];
        this.linearLayoutTop.setTag(null);
        this.linearLayoutBottom = (LinearLayout) bindings[2];
        this.linearLayoutBottom.setTag(null);
        this.textViewEmpty = (TextView) bindings[3];
        this.textViewEmpty.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before a view model is set
        // (with null, false and 0).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, but every mask tested in executeBindings() includes 0x40, so
            // every view gets refreshed.
            this.mDirtyFlags = 64l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any recorded change has not yet been applied by executeBindings().
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The same id is passed to notifyPropertyChanged in setViewModel. Any other id returns
            // false, telling the caller the variable does not belong to this layout.
            case 26:
                setViewModel((MyTicketsChildVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is accepted. executeBindings() then pushes null, false and 0 into the views.
     */
    public void setViewModel(MyTicketsChildVM ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            // Setting 0x20 re-reads every field of the view model, since every mask in executeBindings() except
            // 0x40 includes this bit.
            this.mDirtyFlags |= 0x20l;
        }
        // Observers of this binding hear of the new view model before the rebind is requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public MyTicketsChildVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // These ids must match the ids paired with each observable in executeBindings(). An unknown id reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRefreshListener((ObservableField<ViewBindingAdapter.PullToRefreshListener>) object, fieldId);
            case 1:
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelItems((AlaObservableArrayList) object, fieldId);
            case 4:
                return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each change handler reacts only to fieldId 0, the whole-value change notice; any other
     * property id returns false and schedules nothing. Bit 0x1 is picked up by mask 0x61, which
     * re-reads only the pull-to-refresh listener.
     */
    private boolean onChangeViewModelRefreshListener(ObservableField<ViewBindingAdapter.PullToRefreshListener> ViewModelRefreshListener, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;

                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 0x2 is picked up by mask 0x62, so only the empty-state text is
                    // rewritten.
                    this.mDirtyFlags |= 0x2;

                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 0x4 is picked up by mask 0x64, which updates only the bottom layout's
                    // visibility.
                    this.mDirtyFlags |= 0x4;

                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(AlaObservableArrayList ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 0x8 is picked up by mask 0x68, which reloads the list and selector and
                    // sets the adapter again.
                    this.mDirtyFlags |= 0x8;

                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelRefreshing(ObservableBoolean ViewModelRefreshing, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 0x10 is picked up by mask 0x70, which updates only the refreshing state.
                    this.mDirtyFlags |= 0x10;

                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock. A change reported while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewBindingAdapter.PullToRefreshListener viewModelRefreshListenerGet = null;
        ObservableField<ViewBindingAdapter.PullToRefreshListener> viewModelRefreshListener = null;

        MyTicketsChildVM viewModel = this.viewModel;
        ObservableBoolean viewModelRefreshing = null;
        String viewModelTextGet = null;
        ItemViewSelector<CouponListItemVM> viewModelItemsItemBi = null;
        ObservableField<String> viewModelText = null;
        AlaObservableArrayList viewModelItems = null;
        boolean viewModelVisibleGet = false;
        int viewModelShowEmpty = 0;
        ObservableBoolean viewModelVisible = null;
        boolean viewModelRefreshingGet = false;

        // 0x7f covers all seven bits, so the reads below are skipped only when nothing is dirty.
        if ((0x7fl & dirtyFlags) != 0) {


            // Example: after only refreshListener fires, dirtyFlags is 0x1. 0x1 & 0x61 is nonzero,
            // so the listener is re-read. 0x1 & 0x62 and the other masks give 0, so text,
            // visibility, list and refreshing are left alone.
            if ((dirtyFlags & 0x61l) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.refreshListener;
                }
                // Moves the slot-0 listener to the field just read; with a null view model the
                // field is null and nothing is observed in that slot.
                updateRegistration(0, viewModelRefreshListener);


                if (viewModelRefreshListener != null) {
                    // read viewModel.refreshListener.get()
                    viewModelRefreshListenerGet = viewModelRefreshListener.get();
                }
            }
            if ((dirtyFlags & 0x68l) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemViewSelector
                    viewModelItemsItemBi = viewModel.itemViewSelector;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Only the list is observed. The selector is not observable, so a new selector is
                // seen only when bit 0x8, 0x20 or 0x40 is set.
                updateRegistration(3, viewModelItems);
            }
            if ((dirtyFlags & 0x62l) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                updateRegistration(1, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0x64l) != 0) {

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.visible;
                }
                updateRegistration(2, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
            }
            // showEmpty is a plain int with no registration, so a change to it shows only after a
            // new view model is set or everything is invalidated.
            if ((dirtyFlags & 0x60l) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.showEmpty;
                }
            }
            if ((dirtyFlags & 0x70l) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.refreshing;
                }
                updateRegistration(4, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.get()
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
            }
        }
        // Each view update uses the same mask as its read above, so a null view model writes the
        // defaults: false visibility, null text, 0 for showEmpty.
        if ((dirtyFlags & 0x64l) != 0) {

            XMLBinding.setVisible(this.linearLayoutBottom, viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x62l) != 0) {

            TextViewBindingAdapter.setText(this.textViewEmpty, viewModelTextGet);
        }
        if ((dirtyFlags & 0x60l) != 0) {

            XMLBinding.setShowEmpty(this.recyclerView, viewModelShowEmpty);
        }
        // The linear layout manager depends on no view-model value, so it is set only on a full
        // invalidate and not when the view model is replaced.
        if ((dirtyFlags & 0x40l) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x61l) != 0) {

            ViewBindingAdapter.setPullToRefreshListener(this.recyclerView, viewModelRefreshListenerGet);
        }
        if ((dirtyFlags & 0x70l) != 0) {

            XMLBinding.setRefreshing(this.recyclerView, viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x68l) != 0) {

            // With a null view model, the selector and the list passed here are both null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    BindingCollectionAdapters.toItemViewArg(viewModelItemsItemBi), viewModelItems,
                    (BindingRecyclerViewAdapterFactory) null,
                    (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (RecyclerViewAdapterListener) null,
                    false);
        }
    }

    public static FragmentMyTicketsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyTicketsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMyTicketsListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_tickets_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentMyTicketsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyTicketsListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind like any other root view.
        return bind(inflater.inflate(R.layout.fragment_my_tickets_list, null, false), bindingComponent);
    }

    public static FragmentMyTicketsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyTicketsListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one with a null tag, fails with a
        // RuntimeException instead of being mapped with the wrong indices.
        if (!"layout/fragment_my_tickets_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyTicketsListBinding(bindingComponent, view);
    }
}
