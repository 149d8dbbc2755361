/*
 * Binds the fragment_not_bill layout to a NotBillVM. Calling setViewModel, or a change in one of
 * five observables on the model, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits and updates only the views whose inputs changed. Bits 0x1 to
 * 0x10 stand for moneyText, emptyVisible, contentVisible, items and loadingVisible, 0x20 for a new
 * view model and 0x40 for invalidateAll. Clicks go through two reusable listener objects that
 * forward to the model's onSettleAdvancedClick and onHelpClick. The static inflate and bind
 * methods create instances, and bind rejects a view whose tag does not name this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.NotBillItemVM;
import com.cyrelix.www.business.viewmodel.NotBillVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragmentNotBillBinding extends ViewDataBinding  {

    /**
     * No sub-layouts are included, so this stays null. viewIds maps billStatus to slot 7 of the
     * bindings array, found by its id; slots 0 to 6 are located by their tags.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.billStatus, 7);
    }
    public final TextView actionButton;
    public final TextView billStatus;
    public final RecyclerView recyclerView;
    private final LinearLayout rootLayout;
    private final ImageView arrowIcon;
    private final TextView amountText;
    public final ImageView iconImage;
    public final TextView titleText;
    private NotBillVM mViewModel;
    private OnClickListenerImpl mViewModelSettleAdvancedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnHelpClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x40; every
     * read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentNotBillBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable slots, local field ids 0 to 4, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5);
        // 8 is the size of the bindings array, slots 0 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewIds);
        this.actionButton = (TextView) bindings[2];
        // Clears the tag mapBindings used to find this view; billStatus is found by id, so its tag
        // is left alone.
        this.actionButton.setTag(null);
        this.billStatus = (TextView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrowIcon = (ImageView) bindings[3];
        this.arrowIcon.setTag(null);
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);
        this.iconImage = (ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views get their initial state even before a view
        // model is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. 0x40 alone is enough
                // because every mask tested in executeBindings includes 0x40, so every view is
                // refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 26 is the only variable id accepted; any other id returns false so the caller knows this
        // layout lacks that variable.
        switch (variableId) {
            case 26 :
                setViewModel((NotBillVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(NotBillVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings except the layout-manager check includes 0x20, so a
            // new model makes the next pass re-read all properties and re-register all observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public NotBillVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 moneyText, 1
        // emptyVisible, 2 contentVisible, 3 items, 4 loadingVisible. An unknown slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelContentVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelItems((AlaObservableArrayList) object, fieldId);
            case 4 :
                return onChangeViewModelLoadingVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which asks the base class to rebind;
        // other ids are ignored. The four handlers below follow the same pattern with bits 0x2,
        // 0x4, 0x8 and 0x10.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(ObservableBoolean ViewModelEmptyVisible, int fieldId) {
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
    private boolean onChangeViewModelContentVisible(ObservableBoolean ViewModelContentVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItems(AlaObservableArrayList ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisible(ObservableBoolean ViewModelLoadingVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated then sets a fresh bit for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewSelector<NotBillItemVM> viewModelItemViewSelector = null;
        String viewModelTitleGet = null;
        NotBillVM viewModel = mViewModel;
        AlaObservableArrayList viewModelItems;
        boolean viewModelContentVisibleGet;
        OnClickListenerImpl settleAdvancedListener;
        boolean viewModelLoadingVisibleGet;
        boolean viewModelEmptyVisibleGet;
        OnClickListenerImpl1 helpClickListener;

        // 0x7f covers every bit. When none is set, the else branch gives all locals defaults, and
        // every later mask also fails, so no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Listeners are rebuilt only for a new model or a full invalidate; with a null model
            // both stay null.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel::onSettleAdvancedClick
                if (mViewModelSettleAdvancedAndroidViewViewOnClickListener == null) {
                    mViewModelSettleAdvancedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the cached object itself, so the same instance is reused across
                // passes; it returns null for a null model.
                settleAdvancedListener = mViewModelSettleAdvancedAndroidViewViewOnClickListener.setValue(viewModel);

                // read viewModel::onHelpClick
                if (mViewModelOnHelpClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnHelpClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                helpClickListener = mViewModelOnHelpClickAndroidViewViewOnClickListener.setValue(viewModel);
            } else {
                settleAdvancedListener = null;
                helpClickListener = null;
            }
            // Example: moneyText changes, so onChangeViewModelTitle sets 0x1. Here 0x1 & 0x61 is
            // nonzero and the text is re-read. 0x60 is zero, so the click listeners are not
            // reapplied further down.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.moneyText
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.moneyText;
                } else {
                    viewModelTitle = null;
                }
                // Attaches an observer to the current moneyText in slot 0 and drops the one on any
                // earlier object, so later changes come back through onFieldChange; null
                // unregisters.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // items and loadingVisible are read together because the adapter call needs both. A
            // change in either one (0x8 or 0x10) reapplies the whole adapter.
            if ((dirtyFlags & 0x78L) != 0) {
                // read viewModel.itemViewSelector, viewModel.items and viewModel.loadingVisible
                ObservableBoolean viewModelLoadingVisible;
                if (viewModel != null) {
                    viewModelItemViewSelector = viewModel.itemViewSelector;
                    viewModelItems = viewModel.items;
                    viewModelLoadingVisible = viewModel.loadingVisible;
                } else {
                    viewModelLoadingVisible = null;
                    viewModelItems = null;
                    viewModelItemViewSelector = null;
                }
                updateRegistration(3, viewModelItems);
                updateRegistration(4, viewModelLoadingVisible);
                // A missing observable counts as false.
                if (viewModelLoadingVisible != null) {
                    viewModelLoadingVisibleGet = viewModelLoadingVisible.get();
                } else {
                    viewModelLoadingVisibleGet = false;
                }
            } else {
                viewModelItems = null;
                viewModelLoadingVisibleGet = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.emptyVisible
                ObservableBoolean viewModelEmptyVisible;
                if (viewModel != null) {
                    viewModelEmptyVisible = viewModel.emptyVisible;
                } else {
                    viewModelEmptyVisible = null;
                }
                updateRegistration(1, viewModelEmptyVisible);
                if (viewModelEmptyVisible != null) {
                    viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                } else {
                    viewModelEmptyVisibleGet = false;
                }
            } else {
                viewModelEmptyVisibleGet = false;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.contentVisible
                ObservableBoolean viewModelContentVisible;
                if (viewModel != null) {
                    viewModelContentVisible = viewModel.contentVisible;
                } else {
                    viewModelContentVisible = null;
                }
                updateRegistration(2, viewModelContentVisible);
                if (viewModelContentVisible != null) {
                    viewModelContentVisibleGet = viewModelContentVisible.get();
                } else {
                    viewModelContentVisibleGet = false;
                }
            } else {
                viewModelContentVisibleGet = false;
            }
        } else {
            helpClickListener = null;
            viewModelItems = null;
            viewModelContentVisibleGet = false;
            settleAdvancedListener = null;
            viewModelTitleGet = null;
            viewModelEmptyVisibleGet = false;
            viewModelLoadingVisibleGet = false;
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // Reached only for a new model or a full invalidate. With a null model, both click
            // handlers are cleared.
            this.actionButton.setOnClickListener(settleAdvancedListener);
            this.arrowIcon.setOnClickListener(helpClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // contentVisible drives actionButton, arrowIcon and titleText together, while
            // emptyVisible below drives amountText and iconImage.
            XMLBinding.setVisible((View) this.actionButton, viewModelContentVisibleGet);
            XMLBinding.setVisible((View) this.arrowIcon, viewModelContentVisibleGet);
            XMLBinding.setVisible((View) this.titleText, viewModelContentVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            XMLBinding.setVisible((View) this.amountText, viewModelEmptyVisibleGet);
            XMLBinding.setVisible((View) this.iconImage, viewModelEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // titleText shows the model's moneyText; null is passed when the model or the field is
            // null.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The linear layout manager is set only on a full invalidate, not when the model
            // changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // The model's itemViewSelector picks the item layouts, and loadingVisible's value goes
            // in as the final argument; the factory, item-id, view-holder and listener arguments
            // are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemViewSelector), viewModelItems,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, viewModelLoadingVisibleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the model the click forwards to; it is written only through setValue.
         */
        private NotBillVM value;
        public OnClickListenerImpl setValue(NotBillVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // This listener is put on a view only after setValue got a non-null model, since a
            // null model gives the view a null listener instead.
            this.value.onSettleAdvancedClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private NotBillVM value;
        public OnClickListenerImpl1 setValue(NotBillVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same pattern as OnClickListenerImpl, forwarding arrowIcon clicks to onHelpClick.
            this.value.onHelpClick(arg0); 
        }
    }
    public static FragmentNotBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and creates the binding for it, attaching to
        // root only when attachToRoot is true.
        return (FragmentNotBillBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_not_bill, root, attachToRoot, bindingComponent);
    }
    public static FragmentNotBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotBillBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.fragment_not_bill, null, false), bindingComponent);
    }
    public static FragmentNotBillBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotBillBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must name fragment_not_bill's root; a view from any other layout, or with no
        // tag, throws a RuntimeException showing the tag found.
        if (!"layout/fragment_not_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotBillBinding(bindingComponent, view);
    }
}
