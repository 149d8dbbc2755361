/*
 * Binds the after-sale request screen's views to an ApplyAfterSaleVM and a separate goods-image
 * view model, keeping text, visibility, click handlers and two RecyclerView adapters in step with
 * observable values. Setters and observable change callbacks do no view work themselves: they set
 * bits in one shared dirty mask and ask for a rebind. executeBindings later takes and clears that
 * mask under the object lock and refreshes only the views whose bits are set. Each observable read
 * during binding is registered under a fixed local slot from 0 to 8, and onFieldChange maps that
 * slot back to its dirty bit. The static inflate and bind factories build an instance from the
 * layout, and the constructor requests the first full binding.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.BR;
import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.AfterSaleGoodsImgItemVM;
import com.cyrelix.www.business.viewmodel.AfterSaleItemVM;
import com.cyrelix.www.business.viewmodel.ApplyAfterSaleVM;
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
 * Holds final references to the layout's views, the two bound variables and reusable click
 * listeners; every view update happens in executeBindings, driven by the bits in mDirtyFlags.
 */
public class ActivityApplyAfterSaleBinding extends android.databinding.ViewDataBinding    {

    /**
     * Null means the layout includes no other bound layouts, so mapBindings resolves only this
     * layout's own views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by tag; these
     * three views carry no bound values.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 13 to 15 follow the tagged views in slots 0 to 12, which together give the 16
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.ll_header, 13);
        sViewsWithIds.put(R.id.et_reason, 14);
        sViewsWithIds.put(R.id.rl_operation, 15);
    }
    // views
    public final com.framework.core.ui.NoDoubleClickButton btnCancel;
    public final com.framework.core.ui.NoDoubleClickButton btnEdit;
    public final com.framework.core.ui.NoDoubleClickButton btnSubmit;
    public final android.widget.EditText etReason;
    public final android.widget.LinearLayout llEditBar;
    public final android.widget.LinearLayout llHeader;
    /**
     * rlTop takes slot 0 and gets no bound values; rlCancelMode, flEditHidden and flCancel are
     * private because only executeBindings drives them, through visibility alone.
     */
    private final android.widget.RelativeLayout rlTop;
    private final android.widget.RelativeLayout rlCancelMode;
    private final android.widget.FrameLayout flEditHidden;
    private final android.widget.FrameLayout flCancel;
    public final android.support.v7.widget.RecyclerView rvAfterSaleItems;
    public final android.widget.RelativeLayout rlOperation;
    public final android.support.v7.widget.RecyclerView rvGoodsImages;
    public final android.widget.TextView tvReason;
    public final android.widget.TextView tvStatusMsg;
    public final android.widget.TextView tvStatusRemark;
    // variables
    private com.cyrelix.www.business.viewmodel.ApplyAfterSaleVM.AfterSaleGoodsImgVM mGoodsImgVM;
    /**
     * When this is null, every value derived from it falls back to null or false, and the buttons
     * end up with no click listeners.
     */
    private com.cyrelix.www.business.viewmodel.ApplyAfterSaleVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnEditClickAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first binding with a non-null view model and then
     * reused, with setValue pointing it at whichever view model is current.
     */
    private OnClickListenerImpl1 mViewModelOnSubmitClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnCancelClickAndroidViewViewOnClickListener;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    /**
     * The 9 passed to super reserves the observable registration slots 0 to 8 that onFieldChange
     * switches on; mapBindings fills 16 view slots. The mask starts at -1, but invalidateAll at
     * the end overwrites it with only the full-rebind bit and schedules the first binding.
     */
    public ActivityApplyAfterSaleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Clearing the tag removes the lookup marker each bound view carried; etReason, llHeader
        // and rlOperation were found by id instead, so their tags are left as they are.
        this.btnCancel = (com.framework.core.ui.NoDoubleClickButton) bindings[11];
        this.btnCancel.setTag(null);
        this.btnEdit = (com.framework.core.ui.NoDoubleClickButton) bindings[12];
        this.btnEdit.setTag(null);
        this.btnSubmit = (com.framework.core.ui.NoDoubleClickButton) bindings[9];
        this.btnSubmit.setTag(null);
        this.etReason = (android.widget.EditText) bindings[14];
        this.llEditBar = (android.widget.LinearLayout) bindings[10];
        this.llEditBar.setTag(null);
        this.llHeader = (android.widget.LinearLayout) bindings[13];
        this.rlTop = (android.widget.RelativeLayout) bindings[0];
        this.rlTop.setTag(null);
        this.rlCancelMode = (android.widget.RelativeLayout) bindings[1];
        this.rlCancelMode.setTag(null);
        this.flEditHidden = (android.widget.FrameLayout) bindings[5];
        this.flEditHidden.setTag(null);
        this.flCancel = (android.widget.FrameLayout) bindings[6];
        this.flCancel.setTag(null);
        this.rvAfterSaleItems = (android.support.v7.widget.RecyclerView) bindings[4];
        this.rvAfterSaleItems.setTag(null);
        this.rlOperation = (android.widget.RelativeLayout) bindings[15];
        this.rvGoodsImages = (android.support.v7.widget.RecyclerView) bindings[8];
        this.rvGoodsImages.setTag(null);
        this.tvReason = (android.widget.TextView) bindings[7];
        this.tvReason.setTag(null);
        this.tvStatusMsg = (android.widget.TextView) bindings[2];
        this.tvStatusMsg.setTag(null);
        this.tvStatusRemark = (android.widget.TextView) bindings[3];
        this.tvStatusRemark.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x800 is part of every mask
                // executeBindings tests; for example 0xc04 & 0x800 is non-zero, so this one bit
                // refreshes every view.
                mDirtyFlags = 0x800L;
        }
        // This schedules a binding pass instead of binding at once, so several invalidations
        // before the pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock its writers use; any set bit, including one left by a
        // setter whose pass has not run yet, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 11 goes to setGoodsImgVM and 26 to setViewModel. Any other id
     * stores nothing and returns false. An object of the wrong type for a matched id fails the
     * cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setGoodsImgVM((com.cyrelix.www.business.viewmodel.ApplyAfterSaleVM.AfterSaleGoodsImgVM) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.cyrelix.www.business.viewmodel.ApplyAfterSaleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsImgVM(com.cyrelix.www.business.viewmodel.ApplyAfterSaleVM.AfterSaleGoodsImgVM GoodsImgVM) {
        // The field is written before the bit is set and the rebind requested, so the pass that
        // follows reads this value or a later one.
        this.mGoodsImgVM = GoodsImgVM;
        synchronized(this) {
            // Bit 0x200 appears only in mask 0xa02, so a new goods-image model refreshes the image
            // grid and leaves every other view untouched.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding object that the variable with id 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public com.cyrelix.www.business.viewmodel.ApplyAfterSaleVM.AfterSaleGoodsImgVM getGoodsImgVM() {
        return mGoodsImgVM;
    }
    public void setViewModel(com.cyrelix.www.business.viewmodel.ApplyAfterSaleVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every view-model mask (0xc00, 0xc01, 0xc04 through 0xd00) but not in
            // 0xa02. Swapping the view model therefore reruns reason, status, action text,
            // visibility, listeners and the item list, but not the image grid.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.business.viewmodel.ApplyAfterSaleVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReason((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGoodsImgList((com.framework.core.vm.AlaObservableArrayList) object, fieldId);
            case 2 :
                return onChangeViewModelStatusMsg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelActionText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowSubmit((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowCancel((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelStatusRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAfterSaleItems((com.framework.core.vm.AlaObservableArrayList) object, fieldId);
            case 8 :
                return onChangeViewModelCancelMode((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler accepts only BR._all, a change to the whole object; any other field id
     * returns false and leaves the mask unchanged. Bit 0x1 reruns only the tvReason block, under
     * mask 0xc01.
     */
    private boolean onChangeViewModelReason(android.databinding.ObservableField<java.lang.String> ViewModelReason, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the goods-image adapter block, under mask 0xa02.
     */
    private boolean onChangeGoodsImgList(com.framework.core.vm.AlaObservableArrayList GoodsImgList, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes tvStatusMsg alone.
     */
    private boolean onChangeViewModelStatusMsg(android.databinding.ObservableField<java.lang.String> ViewModelStatusMsg, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 changes only the submit button's text, not its visibility.
     */
    private boolean onChangeViewModelActionText(android.databinding.ObservableField<java.lang.String> ViewModelActionText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 drives both the submit button and the edit bar, which always receive opposite
     * flags.
     */
    private boolean onChangeViewModelShowSubmit(android.databinding.ObservableBoolean ViewModelShowSubmit, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 drives flCancel and flEditHidden, which always receive opposite flags.
     */
    private boolean onChangeViewModelShowCancel(android.databinding.ObservableBoolean ViewModelShowCancel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes tvStatusRemark alone.
     */
    private boolean onChangeViewModelStatusRemark(android.databinding.ObservableField<java.lang.String> ViewModelStatusRemark, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 rebinds the after-sale item adapter, under mask 0xc80.
     */
    private boolean onChangeViewModelAfterSaleItems(com.framework.core.vm.AlaObservableArrayList ViewModelAfterSaleItems, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 reaches only rlCancelMode's visibility, through mask 0xd00.
     */
    private boolean onChangeViewModelCancelMode(android.databinding.ObservableBoolean ViewModelCancelMode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means a change that arrives while views are
        // being updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so a setter that runs during this pass affects
        // the next pass, not this one.
        ApplyAfterSaleVM.AfterSaleGoodsImgVM goodsImgVM = mGoodsImgVM;
        // These defaults are what the views receive when a view model or field is null; each read
        // block and its matching view update test the same mask, so a skipped read never feeds a
        // stale default to a view.
        ItemViewSelector<AfterSaleGoodsImgItemVM> goodsImgVMItemSelector = null;
        AlaObservableArrayList goodsImgVMItems = null;
        ApplyAfterSaleVM viewModel = mViewModel;
        OnClickListenerImpl viewModelOnEditClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnSubmitClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnCancelClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelReason = null;
        AlaObservableArrayList viewModelAfterSaleItems = null;
        ItemViewSelector<AfterSaleItemVM> viewModelItemSelector = null;
        java.lang.String viewModelStatusMsg = null;
        java.lang.String viewModelActionText = null;
        boolean viewModelShowSubmit = false;
        boolean viewModelShowSubmitGet = false;
        boolean viewModelShowCancel = false;
        boolean viewModelShowCancelFalse = false;
        java.lang.String viewModelStatusRemark = null;
        boolean viewModelCancelModeGet1 = false;

        // 0xa02 is 0x800 | 0x200 | 0x2, meaning a full rebind, a new goods-image model, or a
        // change reported by its item list.
        if ((dirtyFlags & 0xa02L) != 0) {

                if (goodsImgVM != null) {
                    // read goodsImgVM.itemViewSelector
                    goodsImgVMItemSelector = goodsImgVM.itemViewSelector;
                    // read goodsImgVM.items
                    goodsImgVMItems = goodsImgVM.items;
                }
                // Registers slot 1 on the current list even when it is null, so a listener left on
                // a previous list is dropped.
                updateRegistration(1, goodsImgVMItems);
        }
        // The listeners depend only on the view-model reference, so only a new view model or a
        // full rebind refreshes them.
        if ((dirtyFlags & 0xc00L) != 0) {

                // When the view model is null, the three listener locals stay null and the buttons
                // below get their listeners cleared.
                if (viewModel != null) {
                    // read viewModel::onEditClick
                    viewModelOnEditClickAndroidViewViewOnClickListener = (((mViewModelOnEditClickAndroidViewViewOnClickListener == null) ? (mViewModelOnEditClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnEditClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onSubmitClick
                    viewModelOnSubmitClickAndroidViewViewOnClickListener = (((mViewModelOnSubmitClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnSubmitClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onCancelClick
                    viewModelOnCancelClickAndroidViewViewOnClickListener = (((mViewModelOnCancelClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnCancelClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Each field block follows the same order: read the observable from the view model,
        // register it under its slot, then read its current value; registering before the null
        // check also clears the old registration.
        if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<java.lang.String> reason = null;

                if (viewModel != null) {
                    // read viewModel.reason
                    reason = viewModel.reason;
                }
                updateRegistration(0, reason);

                if (reason != null) {
                    // read viewModel.reason[ALL]
                    viewModelReason = reason.get();
                }
        }
        // The selector and the list are read together because the adapter call below needs both.
        if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemViewSelector
                    viewModelItemSelector = viewModel.itemViewSelector;
                    // read viewModel.items
                    viewModelAfterSaleItems = viewModel.items;
                }
                updateRegistration(7, viewModelAfterSaleItems);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<java.lang.String> statusMsg = null;

                if (viewModel != null) {
                    // read viewModel.statusMsg
                    statusMsg = viewModel.statusMsg;
                }
                updateRegistration(2, statusMsg);

                if (statusMsg != null) {
                    // read viewModel.statusMsg[ALL]
                    viewModelStatusMsg = statusMsg.get();
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<java.lang.String> actionText = null;

                if (viewModel != null) {
                    // read viewModel.actionText
                    actionText = viewModel.actionText;
                }
                updateRegistration(3, actionText);

                if (actionText != null) {
                    // read viewModel.actionText[ALL]
                    viewModelActionText = actionText.get();
                }
        }
        // With a null showSubmit the flag stays false and its negation is true, so the edit bar
        // gets true and the submit button false.
        if ((dirtyFlags & 0xc10L) != 0) {
                ObservableBoolean showSubmit = null;

                if (viewModel != null) {
                    // read viewModel.showSubmit
                    showSubmit = viewModel.showSubmit;
                }
                updateRegistration(4, showSubmit);

                if (showSubmit != null) {
                    // read viewModel.showSubmit[ALL]
                    viewModelShowSubmit = showSubmit.get();
                }

                // read !viewModel.showSubmit[ALL]
                viewModelShowSubmitGet = !viewModelShowSubmit;
        }
        // With a null showCancel, flCancel gets false and flEditHidden gets true.
        if ((dirtyFlags & 0xc20L) != 0) {
                ObservableBoolean showCancel = null;

                if (viewModel != null) {
                    // read viewModel.showCancel
                    showCancel = viewModel.showCancel;
                }
                updateRegistration(5, showCancel);

                if (showCancel != null) {
                    // read viewModel.showCancel[ALL]
                    viewModelShowCancel = showCancel.get();
                }

                // read !viewModel.showCancel[ALL]
                viewModelShowCancelFalse = !viewModelShowCancel;
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<java.lang.String> statusRemark = null;

                if (viewModel != null) {
                    // read viewModel.statusRemark
                    statusRemark = viewModel.statusRemark;
                }
                updateRegistration(6, statusRemark);

                if (statusRemark != null) {
                    // read viewModel.statusRemark[ALL]
                    viewModelStatusRemark = statusRemark.get();
                }
        }
        // 0xd00 is 0x800 | 0x400 | 0x100; a null cancelMode leaves the flag false.
        if ((dirtyFlags & 0xd00L) != 0) {
                ObservableBoolean cancelMode = null;

                if (viewModel != null) {
                    // read viewModel.cancelMode
                    cancelMode = viewModel.cancelMode;
                }
                updateRegistration(8, cancelMode);

                if (cancelMode != null) {
                    // read viewModel.cancelMode[ALL]
                    viewModelCancelModeGet1 = cancelMode.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {
            // All three buttons are updated together, so a null view model clears every click
            // listener at once.
            this.btnCancel.setOnClickListener(viewModelOnCancelClickAndroidViewViewOnClickListener);
            this.btnEdit.setOnClickListener(viewModelOnEditClickAndroidViewViewOnClickListener);
            this.btnSubmit.setOnClickListener(viewModelOnSubmitClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The submit button's label follows actionText on its own bit, separate from its
            // visibility.
            TextViewBindingAdapter.setText(this.btnSubmit, viewModelActionText);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // btnSubmit and llEditBar always receive opposite flags from the same showSubmit
            // value.
            XMLBinding.setVisible((View) this.btnSubmit, viewModelShowSubmit);
            XMLBinding.setVisible(this.llEditBar, viewModelShowSubmitGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // rlCancelMode is the only view driven by cancelMode.
            XMLBinding.setVisible(this.rlCancelMode, viewModelCancelModeGet1);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // flEditHidden and flCancel always receive opposite flags from the same showCancel
            // value.
            XMLBinding.setVisible(this.flEditHidden, viewModelShowCancelFalse);
            XMLBinding.setVisible(this.flCancel, viewModelShowCancel);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The layout managers depend on no variable, so they are set only on a full rebind: a
            // single linear list for the items and a three-column grid for the images.
            BindingRecyclerViewAdapters.setLayoutManager(this.rvAfterSaleItems, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.rvGoodsImages, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Rebinds the item list and its per-item layout selector to the RecyclerView; a null
            // view model passes a null list and selector.
            BindingRecyclerViewAdapters.setAdapter(this.rvAfterSaleItems, BindingCollectionAdapters.toItemViewArg(viewModelItemSelector), viewModelAfterSaleItems,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            // The image grid takes its data from the goods-image model, never from the view model,
            // so it updates only under 0xa02.
            BindingRecyclerViewAdapters.setAdapter(this.rvGoodsImages, BindingCollectionAdapters.toItemViewArg(goodsImgVMItemSelector), goodsImgVMItems,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // A missing reason field sets null text on tvReason.
            TextViewBindingAdapter.setText(this.tvReason, viewModelReason);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatusMsg, viewModelStatusMsg);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatusRemark, viewModelStatusRemark);
        }
    }

    /**
     * Same as the four-argument form, using the default binding component.
     */
    public static ActivityApplyAfterSaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplyAfterSaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class for this layout.
        return (ActivityApplyAfterSaleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_apply_after_sale, root, attachToRoot,
                bindingComponent);
    }
    public static ActivityApplyAfterSaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplyAfterSaleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds; with no parent, the root's
        // layout parameters from the XML are not applied.
        return bind(inflater.inflate(R.layout.activity_apply_after_sale, null, false), bindingComponent);
    }
    public static ActivityApplyAfterSaleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplyAfterSaleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not this layout's root; a null tag or another layout's tag
        // throws a RuntimeException whose message shows that tag.
        if (!"layout/activity_apply_after_sale_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full binding.
        return new ActivityApplyAfterSaleBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on every pass that refreshes
         * listeners.
         */
        private com.cyrelix.www.business.viewmodel.ApplyAfterSaleVM value;
        /**
         * Stores the value even when it is null, but returns null in that case so the caller hands
         * a null listener to the view.
         */
        public OnClickListenerImpl setValue(com.cyrelix.www.business.viewmodel.ApplyAfterSaleVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onEditClick.
            this.value.onEditClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.business.viewmodel.ApplyAfterSaleVM value;
        /**
         * Same contract as the edit listener's setValue: null in, null listener out.
         */
        public OnClickListenerImpl1 setValue(com.cyrelix.www.business.viewmodel.ApplyAfterSaleVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onSubmitClick.
            this.value.onSubmitClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cyrelix.www.business.viewmodel.ApplyAfterSaleVM value;
        /**
         * Same contract as the other listeners' setValue.
         */
        public OnClickListenerImpl2 setValue(com.cyrelix.www.business.viewmodel.ApplyAfterSaleVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onCancelClick.
            this.value.onCancelClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.reason
        flag 1 (0x2L): goodsImgVM.items
        flag 2 (0x4L): viewModel.statusMsg
        flag 3 (0x8L): viewModel.actionText
        flag 4 (0x10L): viewModel.showSubmit
        flag 5 (0x20L): viewModel.showCancel
        flag 6 (0x40L): viewModel.statusRemark
        flag 7 (0x80L): viewModel.afterSaleItems
        flag 8 (0x100L): viewModel.cancelMode
        flag 9 (0x200L): goodsImgVM
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): full rebind, set by invalidateAll
    flag mapping end*/
}
