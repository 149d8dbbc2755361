/*
 * Binds a bill-list screen's views to one HasBillsVM. The constructor maps the inflated views and
 * schedules a full bind. setViewModel and nine observable callbacks record what changed as bits in
 * mDirtyFlags. executeBindings later reads only the affected view-model fields and pushes them
 * into text, visibility, click listeners and the RecyclerView adapter. Each observable has a slot
 * number (0 to 8), used both by updateRegistration and by onFieldChange, and a matching dirty bit
 * (0x1 to 0x100); bit 0x200 marks a new view model and 0x400 a full invalidation. The static
 * inflate and bind factories create instances, and bind first checks the root view's layout tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.HasBillItemVM;
import com.cyrelix.www.business.viewmodel.HasBillsVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragmentHasBillBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding indexes for views that are found by id rather than by binding
        // tag; R.id.head lands at index 8, which the constructor reads as headFrame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 8);
    }
    // views
    public final android.widget.TextView moreText;
    public final android.widget.FrameLayout headFrame;
    /**
     * Views at indexes 0, 2, 3, 5 and 6 carry bound expressions but no id, so they stay private;
     * mboundView3 is both the onClickSheet target and the sheetVisible visibility target.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    public final android.widget.ImageView icon;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private com.cyrelix.www.business.viewmodel.HasBillsVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickSheetAndroidViewViewOnClickListener;
    /**
     * Cached click wrappers for onClickSheet and onClickMore; executeBindings creates each one
     * once and afterwards only re-points it at the current view model through setValue.
     */
    private OnClickListenerImpl1 mViewModelOnClickMoreAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Maps all nine views of the root in one pass, and the 9 passed to super reserves observer
     * slots 0 to 8 for the view-model observables handled in onFieldChange. setTag(null) clears
     * the lookup tags on views found by tag, while headFrame, found by id, keeps its tag.
     * invalidateAll at the end schedules the first full bind, so the views reflect view-model
     * state once a model is set.
     */
    public FragmentHasBillBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.moreText = (android.widget.TextView) bindings[1];
        this.moreText.setTag(null);
        this.headFrame = (android.widget.FrameLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.icon = (android.widget.ImageView) bindings[4];
        this.icon.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        // Associates this binding with the root view so data binding can find the binding from
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x400 rather than OR-ing into them; every mask tested in
     * executeBindings contains 0x400, so the next pass refreshes every view, and only this bit
     * also sets the RecyclerView layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings clears all bits at the
     * start of each pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id: only id 26 is accepted and routed to setViewModel, any
     * other id returns false and changes nothing, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
                case 26 :
                    setViewModel((com.cyrelix.www.business.viewmodel.HasBillsVM) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    /**
     * Stores the model and sets bit 0x200, which is part of every mask in executeBindings, so each
     * block re-reads its field from the new model; then notifies variable 26 and schedules a
     * rebind. Null is accepted: the next pass registers null in every slot, passes false to every
     * setVisible, null text, null click listeners and a null list to the adapter.
     */
    public void setViewModel(@Nullable com.cyrelix.www.business.viewmodel.HasBillsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public com.cyrelix.www.business.viewmodel.HasBillsVM getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot number given to
     * updateRegistration in executeBindings, so slot and handler must stay paired (slot 6 is the
     * list, slot 7 loadMoreEnabled, and so on). A true result makes the base class request a
     * rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMoreTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSheetVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelHintVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelList((com.framework.core.vm.AlaObservableArrayList<com.cyrelix.www.business.viewmodel.HasBillItemVM>) object, fieldId);
            case 7 :
                return onChangeViewModelLoadMoreEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelFooterVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to fieldId 0, the whole-value change id the data binding
     * library reports for these observables, and sets its own bit (slot 0 gives 0x1, slot 8 gives
     * 0x100); any other fieldId returns false so no rebind follows.
     */
    private boolean onChangeViewModelIconVisible(android.databinding.ObservableBoolean ViewModelIconVisible, int fieldId) {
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
    private boolean onChangeViewModelTitleText(android.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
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
    private boolean onChangeViewModelTitleVisible(android.databinding.ObservableBoolean ViewModelTitleVisible, int fieldId) {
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
    private boolean onChangeViewModelMoreTitle(android.databinding.ObservableField<java.lang.String> ViewModelMoreTitle, int fieldId) {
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
    private boolean onChangeViewModelSheetVisible(android.databinding.ObservableBoolean ViewModelSheetVisible, int fieldId) {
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
    private boolean onChangeViewModelHintVisible(android.databinding.ObservableBoolean ViewModelHintVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 shares a block with 0x80 (loadMoreEnabled), so a list change also re-reads the
     * load-more flag and the item selector and re-applies the whole adapter binding.
     */
    private boolean onChangeViewModelList(com.framework.core.vm.AlaObservableArrayList<com.cyrelix.www.business.viewmodel.HasBillItemVM> ViewModelList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoadMoreEnabled(android.databinding.ObservableBoolean ViewModelLoadMoreEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFooterVisible(android.databinding.ObservableBoolean ViewModelFooterVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change that arrives mid-pass sets
     * fresh bits for the next pass instead of being lost. It then reads only the fields whose bits
     * are set and writes only the matching views. Example: if only sheetVisible changed,
     * dirtyFlags is 0x10; among the read blocks only mask 0x610 matches, and among the writes only
     * 0x610 again, so mboundView3's visibility is the single view touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIconVisible = null;
        android.view.View.OnClickListener viewModelOnClickSheetAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickMoreAndroidViewViewOnClickListener = null;
        ItemViewSelector<HasBillItemVM> viewModelItemBinding = null;
        boolean viewModelTitleVisibleGet = false;
        String viewModelMoreTitleGet = null;
        String viewModelTitleTextGet = null;
        boolean viewModelIconVisibleGet = false;
        // Read once into a local so the whole pass works from one model even if mViewModel is
        // replaced while it runs.
        HasBillsVM viewModel = mViewModel;
        AlaObservableArrayList viewModelList = null;
        boolean viewModelLoadMoreEnabledGet = false;
        boolean viewModelHintVisibleGet = false;
        boolean viewModelFooterVisibleGet = false;
        boolean viewModelSheetVisibleGet = false;

        // 0x7ff covers all eleven bits, so an empty flag set skips every read; every write mask
        // below lies inside 0x7ff as well, so such a pass changes nothing.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each block's mask is its own field bit plus 0x200 and 0x400, e.g. 0x601 = 0x1 |
            // 0x200 | 0x400, so a field is re-read when it fired, when the model changed, or on
            // full invalidation.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconVisible
                    viewModelIconVisible = viewModel.iconVisible;
                }
                // Moves slot 0's listener to the current iconVisible object, or drops it when that
                // is null, so observables of a replaced model stop triggering rebinds.
                updateRegistration(0, viewModelIconVisible);
                if (viewModelIconVisible != null) {
                    // read viewModel.iconVisible.get()
                    viewModelIconVisibleGet = viewModelIconVisible.get();
                }
            }
            // Click listeners depend only on the model itself, hence mask 0x600; with a null model
            // both locals stay null and the write phase removes both listeners.
            if ((dirtyFlags & 0x600L) != 0) {
                // The cached wrapper is built on first use and re-pointed with setValue, which
                // returns null for a null model so that no listener would be attached.
                if(viewModel != null) {
                    // read viewModel::onClickSheet
                    viewModelOnClickSheetAndroidViewViewOnClickListener = (((mViewModelOnClickSheetAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSheetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickSheetAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if(viewModel != null) {
                    // read viewModel::onClickMore
                    viewModelOnClickMoreAndroidViewViewOnClickListener = (((mViewModelOnClickMoreAndroidViewViewOnClickListener == null) ? (mViewModelOnClickMoreAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickMoreAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> viewModelTitleText = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                updateRegistration(1, viewModelTitleText);
                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableBoolean viewModelTitleVisible = null;
                if (viewModel != null) {
                    // read viewModel.titleVisible
                    viewModelTitleVisible = viewModel.titleVisible;
                }
                updateRegistration(2, viewModelTitleVisible);
                if (viewModelTitleVisible != null) {
                    // read viewModel.titleVisible.get()
                    viewModelTitleVisibleGet = viewModelTitleVisible.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> viewModelMoreTitle = null;
                if (viewModel != null) {
                    // read viewModel.moreTitle
                    viewModelMoreTitle = viewModel.moreTitle;
                }
                updateRegistration(3, viewModelMoreTitle);
                if (viewModelMoreTitle != null) {
                    // read viewModel.moreTitle.get()
                    viewModelMoreTitleGet = viewModelMoreTitle.get();
                }
            }
            // List, load-more flag and item selector feed one setAdapter call, so they are read
            // together; itemBinding has no registration, so a new selector alone triggers nothing
            // until the list, the flag or the model changes.
            if ((dirtyFlags & 0x6c0L) != 0) {
                ObservableBoolean viewModelLoadMoreEnabled = null;
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.list
                    viewModelList = viewModel.list;
                    // read viewModel.loadMoreEnabled
                    viewModelLoadMoreEnabled = viewModel.loadMoreEnabled;
                }
                // Slots 6 and 7 are registered even when viewModel is null, and passing null
                // unregisters whatever object those slots observed before.
                updateRegistration(6, viewModelList);
                updateRegistration(7, viewModelLoadMoreEnabled);
                if (viewModelLoadMoreEnabled != null) {
                    // read viewModel.loadMoreEnabled.get()
                    viewModelLoadMoreEnabledGet = viewModelLoadMoreEnabled.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableBoolean viewModelSheetVisible = null;
                if (viewModel != null) {
                    // read viewModel.sheetVisible
                    viewModelSheetVisible = viewModel.sheetVisible;
                }
                updateRegistration(4, viewModelSheetVisible);
                if (viewModelSheetVisible != null) {
                    // read viewModel.sheetVisible.get()
                    viewModelSheetVisibleGet = viewModelSheetVisible.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableBoolean viewModelHintVisible = null;
                if (viewModel != null) {
                    // read viewModel.hintVisible
                    viewModelHintVisible = viewModel.hintVisible;
                }
                updateRegistration(5, viewModelHintVisible);
                if (viewModelHintVisible != null) {
                    // read viewModel.hintVisible.get()
                    viewModelHintVisibleGet = viewModelHintVisible.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableBoolean viewModelFooterVisible = null;
                if (viewModel != null) {
                    // read viewModel.footerVisible
                    viewModelFooterVisible = viewModel.footerVisible;
                }
                updateRegistration(8, viewModelFooterVisible);
                if (viewModelFooterVisible != null) {
                    // read viewModel.footerVisible.get()
                    viewModelFooterVisibleGet = viewModelFooterVisible.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {
            // moreText clicks go to onClickMore and mboundView3 clicks to onClickSheet.
            this.moreText.setOnClickListener(viewModelOnClickMoreAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnClickSheetAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.moreText, viewModelMoreTitleGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Title, sheet, hint, footer and icon visibility all go through XMLBinding.setVisible
            // with the boolean read above, which is false when its observable is null.
            XMLBinding.setVisible((View) this.mboundView2, viewModelTitleVisibleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            XMLBinding.setVisible((View) this.mboundView3, viewModelSheetVisibleGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            XMLBinding.setVisible((View) this.mboundView5, viewModelHintVisibleGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            XMLBinding.setVisible((View) this.mboundView6, viewModelFooterVisibleGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            XMLBinding.setVisible((View) this.icon, viewModelIconVisibleGet);
        }
        // Only bit 0x400 sets the layout manager, so it is applied on the first bind and after
        // invalidateAll but not when just the model changes.
        if ((dirtyFlags & 0x400L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        // Re-applies the adapter with the selector wrapped by toItemViewArg, the observable list
        // and the load-more flag as the last argument; factory, item ids, view-holder factory and
        // listener are all passed as null.
        if ((dirtyFlags & 0x6c0L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemBinding), viewModelList,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, viewModelLoadMoreEnabledGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose onClickSheet runs on click; setValue returns this only for a non-null
         * value, so a cleared model yields no listener.
         */
        private com.cyrelix.www.business.viewmodel.HasBillsVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.business.viewmodel.HasBillsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through an attached listener, and executeBindings attaches this
            // instance only after setValue received a non-null model.
            this.value.onClickSheet(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The model whose onClickMore runs on click, with the same null rule in setValue as the
         * sheet listener.
         */
        private com.cyrelix.www.business.viewmodel.HasBillsVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.business.viewmodel.HasBillsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMore(arg0);
        }
    }
    /**
     * Inflates with a parent and attach flag through DataBindingUtil using the default component;
     * the four-argument form below lets a caller pass its own DataBindingComponent.
     */
    @NonNull
    public static FragmentHasBillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHasBillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHasBillBinding>inflate(inflater, com.cyrelix.www.R.layout.fragment_has_bill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHasBillBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, then binds the result, so layout parameters
     * declared on the layout's root are not applied here.
     */
    @NonNull
    public static FragmentHasBillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cyrelix.www.R.layout.fragment_has_bill, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHasBillBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's marker, throwing RuntimeException with the
     * actual tag rather than casting views of another layout.
     */
    @NonNull
    public static FragmentHasBillBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_has_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHasBillBinding(bindingComponent, view);
    }
}
