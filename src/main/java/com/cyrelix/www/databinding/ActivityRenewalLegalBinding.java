/*
 * Connects the views of the renewal layout to a RenewalLegalVM: twelve observable fields of the
 * view model drive the text or visibility of the views, and five click handlers of the view model
 * are wired to views through small listener objects. Every change is recorded as a bit in one
 * dirty mask. setViewModel, invalidateAll and the per-field callbacks reached through
 * onFieldChange set a bit and then request a rebind. executeBindings takes and clears the mask
 * under the lock, re-reads only the fields whose bit (or the view-model or full-invalidation bit)
 * is set, re-registers for their changes, and then writes the matching views. The static inflate
 * and bind methods are the entry points that build an instance for a layout root.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.BR;
import com.cyrelix.www.R;

/** Binds activity_renewal_legal to a RenewalLegalVM: the renewal amounts, the goods, the address, the agreement and submit. */
public class ActivityRenewalLegalBinding extends ViewDataBinding {

    /**
     * With no included layouts, mapBindings has none to look for.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no view is found by id alone, so all fifteen views come from the array that
     * mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each public view field is final and set once in the constructor from a fixed slot of the
     * bindings array. Changing a slot index there would bind values to the wrong view.
     */
    public final android.widget.TextView agreementText;
    public final android.widget.TextView capitalText;
    public final android.widget.TextView createAddressText;
    public final android.widget.TextView goodsAmountText;
    public final android.widget.TextView goodsName;
    public final android.widget.TextView goodsOrderAmountText;
    public final android.widget.TextView manageAddressText;
    /**
     * This is the root LinearLayout at slot 0. It is kept only so its tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView overdueAmountText;
    public final android.widget.TextView poundageText;
    public final android.widget.TextView rateAmountText;
    public final android.widget.TextView renewalAmountText;
    public final android.widget.TextView renewalDayText;
    public final android.widget.TextView renewalPayAmountText;
    public final android.widget.Button submitButton;
    /**
     * This is the current view model and may be null. On the next pass after setViewModel(null),
     * every text is set to null, capitalText and manageAddressText are hidden, createAddressText
     * is shown, and all five click listeners are removed.
     */
    private com.cyrelix.www.loan.viewmodel.RenewalLegalVM mViewModel;
    /**
     * Each listener object is created lazily and then reused. On a rebind with the view-model or
     * full bit, setValue only repoints it at the current view model.
     */
    private OnClickListenerImpl mViewModelOnCreateAddressClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnManageAddressClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnGoodsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnAgreementClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnSubmitClickAndroidViewViewOnClickListener;
    /**
     * Bits 0x1 to 0x800 mark the twelve observable fields in slot order 0 to 11. Bit 0x1000 marks
     * a new view model and 0x2000 marks a full invalidation. The mask starts at -1, with every bit
     * set, so a binding is already pending before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ActivityRenewalLegalBinding(DataBindingComponent bindingComponent, View root) {
        // The 12 passed to the superclass is the number of observable slots. It matches the
        // localFieldId values 0 to 11 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 12);
        // Fifteen views are mapped into the array, at indices 0 to 14, and read in that order
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the array, so the tag no
        // longer holds the value mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.renewalAmountText = (android.widget.TextView) bindings[1];
        this.renewalAmountText.setTag(null);
        this.renewalDayText = (android.widget.TextView) bindings[2];
        this.renewalDayText.setTag(null);
        this.renewalPayAmountText = (android.widget.TextView) bindings[3];
        this.renewalPayAmountText.setTag(null);
        this.rateAmountText = (android.widget.TextView) bindings[4];
        this.rateAmountText.setTag(null);
        this.overdueAmountText = (android.widget.TextView) bindings[5];
        this.overdueAmountText.setTag(null);
        this.poundageText = (android.widget.TextView) bindings[6];
        this.poundageText.setTag(null);
        this.capitalText = (android.widget.TextView) bindings[7];
        this.capitalText.setTag(null);
        this.goodsOrderAmountText = (android.widget.TextView) bindings[8];
        this.goodsOrderAmountText.setTag(null);
        this.createAddressText = (android.widget.TextView) bindings[9];
        this.createAddressText.setTag(null);
        this.manageAddressText = (android.widget.TextView) bindings[10];
        this.manageAddressText.setTag(null);
        this.goodsName = (android.widget.TextView) bindings[11];
        this.goodsName.setTag(null);
        this.goodsAmountText = (android.widget.TextView) bindings[12];
        this.goodsAmountText.setTag(null);
        this.agreementText = (android.widget.TextView) bindings[13];
        this.agreementText.setTag(null);
        this.submitButton = (android.widget.Button) bindings[14];
        this.submitButton.setTag(null);
        // This ties the root view to this binding instance.
        setRootTag(root);
        // Forces a first full pass, so every view gets its value and listener once the rebind
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending field bits are dropped. That loses
                // nothing: every mask tested in executeBindings contains 0x2000, so all twelve
                // fields and all five listeners are refreshed anyway.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // made in a row can end in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 26 returns false, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        switch (variableId) {
            // This is the same id that setViewModel passes to notifyPropertyChanged.
            case 26 :
                setViewModel((com.cyrelix.www.loan.viewmodel.RenewalLegalVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.loan.viewmodel.RenewalLegalVM viewModel) {
        // The field is written outside the lock; only the mask update is synchronized.
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps any pending field bits. Bit 0x1000 is in every mask in executeBindings, so
            // the next pass re-reads all twelve fields from the new view model and moves each
            // registration slot onto its observables.
            mDirtyFlags |= 0x1000L;
        }
        // Lets anything observing this binding itself learn that its view model changed.
        notifyPropertyChanged(26);
        // The views are not touched here; the actual reads and writes wait for executeBindings.
        super.requestRebind();
    }
    public com.cyrelix.www.loan.viewmodel.RenewalLegalVM getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration, so the slot numbers here must match those in executeBindings. Returning
     * true tells the superclass to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRenewalAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRenewalDayText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRenewalPayAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRateAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOverdueAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPoundageText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCapitalText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCapitalVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelGoodsOrderAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAddressVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelGoodsName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelGoodsAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    /**
     * Each of the twelve handlers from here on sets one bit, 0x1 for slot 0, doubling up to 0x800
     * for slot 11, and only for BR._all. Any other fieldId returns false and leaves the views as
     * they are.
     */
    private boolean onChangeViewModelRenewalAmountText(android.databinding.ObservableField<java.lang.String> viewModelRenewalAmountText, int fieldId) {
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
    private boolean onChangeViewModelRenewalDayText(android.databinding.ObservableField<java.lang.String> viewModelRenewalDayText, int fieldId) {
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
    private boolean onChangeViewModelRenewalPayAmountText(android.databinding.ObservableField<java.lang.String> viewModelRenewalPayAmountText, int fieldId) {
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
    private boolean onChangeViewModelRateAmountText(android.databinding.ObservableField<java.lang.String> viewModelRateAmountText, int fieldId) {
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
    private boolean onChangeViewModelOverdueAmountText(android.databinding.ObservableField<java.lang.String> viewModelOverdueAmountText, int fieldId) {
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
    private boolean onChangeViewModelPoundageText(android.databinding.ObservableField<java.lang.String> viewModelPoundageText, int fieldId) {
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
    private boolean onChangeViewModelCapitalText(android.databinding.ObservableField<java.lang.String> viewModelCapitalText, int fieldId) {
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
     * Slot 7 is an ObservableBoolean. Its bit 0x80 drives the visibility of capitalText, while its
     * text comes from slot 6.
     */
    private boolean onChangeViewModelCapitalVisible(android.databinding.ObservableBoolean viewModelCapitalVisible, int fieldId) {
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
    private boolean onChangeViewModelGoodsOrderAmountText(android.databinding.ObservableField<java.lang.String> viewModelGoodsOrderAmountText, int fieldId) {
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
    /**
     * Slot 9 controls two views. Its bit 0x200 updates the visibility of both createAddressText
     * and manageAddressText.
     */
    private boolean onChangeViewModelAddressVisible(android.databinding.ObservableBoolean viewModelAddressVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGoodsName(android.databinding.ObservableField<java.lang.String> viewModelGoodsName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGoodsAmountText(android.databinding.ObservableField<java.lang.String> viewModelGoodsAmountText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change arriving during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every block below uses the same instance
        // even if setViewModel runs meanwhile.
        com.cyrelix.www.loan.viewmodel.RenewalLegalVM viewModel = mViewModel;
        // The locals default to null or false. When a read block is skipped, they keep those
        // defaults, but the matching write block tests the same mask and is skipped too.
        android.databinding.ObservableField<java.lang.String> viewModelRenewalAmountText = null;
        java.lang.String viewModelRenewalAmountTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRenewalDayText = null;
        java.lang.String viewModelRenewalDayTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRenewalPayAmountText = null;
        java.lang.String viewModelRenewalPayAmountTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRateAmountText = null;
        java.lang.String viewModelRateAmountTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOverdueAmountText = null;
        java.lang.String viewModelOverdueAmountTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPoundageText = null;
        java.lang.String viewModelPoundageTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCapitalText = null;
        java.lang.String viewModelCapitalTextGet = null;
        android.databinding.ObservableBoolean viewModelCapitalVisible = null;
        boolean viewModelCapitalVisibleGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelGoodsOrderAmountText = null;
        java.lang.String viewModelGoodsOrderAmountTextGet = null;
        android.databinding.ObservableBoolean viewModelAddressVisible = null;
        boolean viewModelAddressVisibleGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelGoodsName = null;
        java.lang.String viewModelGoodsNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelGoodsAmountText = null;
        java.lang.String viewModelGoodsAmountTextGet = null;
        OnClickListenerImpl viewModelOnCreateAddressClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnManageAddressClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnGoodsClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnAgreementClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnSubmitClickAndroidViewViewOnClickListener = null;

        // 0x3fff covers all fourteen bits, so a zero mask skips every read.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each mask is the field's own bit plus 0x3000. For example, if only poundageText
            // fired, dirtyFlags is 0x20. Then 0x20 & 0x3001 is 0, so this block is skipped, while
            // 0x20 & 0x3020 is nonzero, so only the poundage read and its setText run.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.renewalAmountText
                        viewModelRenewalAmountText = viewModel.renewalAmountText;
                    }
                    // This runs even when the observable is null, so the slot always follows the
                    // current view model. After it, a change to this field comes back through
                    // onFieldChange with slot 0 and sets bit 0x1.
                    updateRegistration(0, viewModelRenewalAmountText);

                    // A null observable leaves the value null, and setText below then receives
                    // null.
                    if (viewModelRenewalAmountText != null) {
                        // read viewModel.renewalAmountText.get()
                        viewModelRenewalAmountTextGet = viewModelRenewalAmountText.get();
                    }
            }

            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.renewalDayText
                        viewModelRenewalDayText = viewModel.renewalDayText;
                    }
                    updateRegistration(1, viewModelRenewalDayText);

                    if (viewModelRenewalDayText != null) {
                        // read viewModel.renewalDayText.get()
                        viewModelRenewalDayTextGet = viewModelRenewalDayText.get();
                    }
            }

            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.renewalPayAmountText
                        viewModelRenewalPayAmountText = viewModel.renewalPayAmountText;
                    }
                    updateRegistration(2, viewModelRenewalPayAmountText);

                    if (viewModelRenewalPayAmountText != null) {
                        // read viewModel.renewalPayAmountText.get()
                        viewModelRenewalPayAmountTextGet = viewModelRenewalPayAmountText.get();
                    }
            }

            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rateAmountText
                        viewModelRateAmountText = viewModel.rateAmountText;
                    }
                    updateRegistration(3, viewModelRateAmountText);

                    if (viewModelRateAmountText != null) {
                        // read viewModel.rateAmountText.get()
                        viewModelRateAmountTextGet = viewModelRateAmountText.get();
                    }
            }

            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overdueAmountText
                        viewModelOverdueAmountText = viewModel.overdueAmountText;
                    }
                    updateRegistration(4, viewModelOverdueAmountText);

                    if (viewModelOverdueAmountText != null) {
                        // read viewModel.overdueAmountText.get()
                        viewModelOverdueAmountTextGet = viewModelOverdueAmountText.get();
                    }
            }

            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.poundageText
                        viewModelPoundageText = viewModel.poundageText;
                    }
                    updateRegistration(5, viewModelPoundageText);

                    if (viewModelPoundageText != null) {
                        // read viewModel.poundageText.get()
                        viewModelPoundageTextGet = viewModelPoundageText.get();
                    }
            }

            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.capitalText
                        viewModelCapitalText = viewModel.capitalText;
                    }
                    updateRegistration(6, viewModelCapitalText);

                    if (viewModelCapitalText != null) {
                        // read viewModel.capitalText.get()
                        viewModelCapitalTextGet = viewModelCapitalText.get();
                    }
            }

            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.capitalVisible
                        viewModelCapitalVisible = viewModel.capitalVisible;
                    }
                    updateRegistration(7, viewModelCapitalVisible);

                    // When capitalVisible is missing, the value stays false, which hides
                    // capitalText below.
                    if (viewModelCapitalVisible != null) {
                        // read viewModel.capitalVisible.get()
                        viewModelCapitalVisibleGet = viewModelCapitalVisible.get();
                    }
            }

            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsOrderAmountText
                        viewModelGoodsOrderAmountText = viewModel.goodsOrderAmountText;
                    }
                    updateRegistration(8, viewModelGoodsOrderAmountText);

                    if (viewModelGoodsOrderAmountText != null) {
                        // read viewModel.goodsOrderAmountText.get()
                        viewModelGoodsOrderAmountTextGet = viewModelGoodsOrderAmountText.get();
                    }
            }

            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressVisible
                        viewModelAddressVisible = viewModel.addressVisible;
                    }
                    updateRegistration(9, viewModelAddressVisible);

                    // A missing addressVisible reads as false, so the create-address text is shown
                    // and the manage-address text is hidden.
                    if (viewModelAddressVisible != null) {
                        // read viewModel.addressVisible.get()
                        viewModelAddressVisibleGet = viewModelAddressVisible.get();
                    }
            }

            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsName
                        viewModelGoodsName = viewModel.goodsName;
                    }
                    updateRegistration(10, viewModelGoodsName);

                    if (viewModelGoodsName != null) {
                        // read viewModel.goodsName.get()
                        viewModelGoodsNameGet = viewModelGoodsName.get();
                    }
            }

            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsAmountText
                        viewModelGoodsAmountText = viewModel.goodsAmountText;
                    }
                    updateRegistration(11, viewModelGoodsAmountText);

                    if (viewModelGoodsAmountText != null) {
                        // read viewModel.goodsAmountText.get()
                        viewModelGoodsAmountTextGet = viewModelGoodsAmountText.get();
                    }
            }
            // The listeners depend only on the view model, so they are rebuilt for the 0x1000 or
            // 0x2000 bit and never for a field change. With a null view model they stay null and
            // the views lose their click handlers.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onCreateAddressClick
                        viewModelOnCreateAddressClickAndroidViewViewOnClickListener = (((mViewModelOnCreateAddressClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnCreateAddressClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOnCreateAddressClickAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::onManageAddressClick
                        viewModelOnManageAddressClickAndroidViewViewOnClickListener = (((mViewModelOnManageAddressClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnManageAddressClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mViewModelOnManageAddressClickAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::onGoodsClick
                        viewModelOnGoodsClickAndroidViewViewOnClickListener = (((mViewModelOnGoodsClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnGoodsClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : (mViewModelOnGoodsClickAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::onAgreementClick
                        viewModelOnAgreementClickAndroidViewViewOnClickListener = (((mViewModelOnAgreementClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnAgreementClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : (mViewModelOnAgreementClickAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::onSubmitClick
                        viewModelOnSubmitClickAndroidViewViewOnClickListener = (((mViewModelOnSubmitClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : (mViewModelOnSubmitClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        // The writes use the same masks as the reads above, so a view is touched only when its
        // value was read in this pass.
        if ((dirtyFlags & 0x3001L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.renewalAmountText, viewModelRenewalAmountTextGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.renewalDayText, viewModelRenewalDayTextGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.renewalPayAmountText, viewModelRenewalPayAmountTextGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rateAmountText, viewModelRateAmountTextGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.overdueAmountText, viewModelOverdueAmountTextGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.poundageText, viewModelPoundageTextGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.capitalText, viewModelCapitalTextGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // api target 1

            this.capitalText.setVisibility(viewModelCapitalVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsOrderAmountText, viewModelGoodsOrderAmountTextGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // api target 1

            this.createAddressText.setVisibility(viewModelAddressVisibleGet ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // api target 1

            this.createAddressText.setOnClickListener(viewModelOnCreateAddressClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // api target 1

            this.manageAddressText.setVisibility(viewModelAddressVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // api target 1

            this.manageAddressText.setOnClickListener(viewModelOnManageAddressClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, viewModelGoodsNameGet);
        }
        // goodsName both shows the goods name and acts as the click target for the goods handler.
        if ((dirtyFlags & 0x3000L) != 0) {
            // api target 1

            this.goodsName.setOnClickListener(viewModelOnGoodsClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsAmountText, viewModelGoodsAmountTextGet);
        }
        // Like the other click bindings, this runs only on the view-model or full bit, using the
        // listener prepared in the read phase.
        if ((dirtyFlags & 0x3000L) != 0) {
            // api target 1

            this.agreementText.setOnClickListener(viewModelOnAgreementClickAndroidViewViewOnClickListener);
        }
        // The submit button gets the view model's submit handler, or null when there is no view
        // model.
        if ((dirtyFlags & 0x3000L) != 0) {
            // api target 1

            this.submitButton.setOnClickListener(viewModelOnSubmitClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose handler onClick calls. setValue replaces it on each rebind
         * that carries the view-model or full bit.
         */
        private com.cyrelix.www.loan.viewmodel.RenewalLegalVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.loan.viewmodel.RenewalLegalVM value) {
            this.value = value;
            // Returning null for a null view model means the caller passes null to
            // setOnClickListener instead of attaching a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is dereferenced without a check. executeBindings attaches this object to a
            // view only after setValue with a non-null view model; otherwise the view gets a null
            // listener.
            this.value.onCreateAddressClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.loan.viewmodel.RenewalLegalVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.loan.viewmodel.RenewalLegalVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to the view model's manage-address
            // handler.
            this.value.onManageAddressClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cyrelix.www.loan.viewmodel.RenewalLegalVM value;
        public OnClickListenerImpl2 setValue(com.cyrelix.www.loan.viewmodel.RenewalLegalVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to the view model's goods handler.
            this.value.onGoodsClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.cyrelix.www.loan.viewmodel.RenewalLegalVM value;
        public OnClickListenerImpl3 setValue(com.cyrelix.www.loan.viewmodel.RenewalLegalVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to the view model's agreement handler.
            this.value.onAgreementClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.cyrelix.www.loan.viewmodel.RenewalLegalVM value;
        public OnClickListenerImpl4 setValue(com.cyrelix.www.loan.viewmodel.RenewalLegalVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to the view model's submit handler.
            this.value.onSubmitClick(arg0);
        }
    }

    /**
     * Same as the four-argument form, using the default binding component.
     */
    public static ActivityRenewalLegalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRenewalLegalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding for the inflated root.
        return DataBindingUtil.<ActivityRenewalLegalBinding>inflate(inflater, R.layout.activity_renewal_legal, root, attachToRoot, bindingComponent);
    }
    public static ActivityRenewalLegalBinding inflate(LayoutInflater inflater) {
        // Same as the two-argument form, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRenewalLegalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the new root through bind for
        // the tag check and construction.
        return bind(inflater.inflate(R.layout.activity_renewal_legal, null, false), bindingComponent);
    }
    public static ActivityRenewalLegalBinding bind(View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRenewalLegalBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag. Any other view, including one with no tag,
        // throws before the constructor reads any child.
        if (!"layout/activity_renewal_legal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full pass.
        return new ActivityRenewalLegalBinding(bindingComponent, view);
    }
}
