/*
 * Connects the cash-loan order-confirm layout to a CashloanOrderConfirmVM. It shows four text
 * fields and the address toggle from the view model's observable fields, and sends clicks on five
 * views to the view model. Each observable field has a registration slot from 0 to 4. A change in
 * one of them reaches onFieldChange and sets one bit from 0x1 to 0x10. Bit 0x20 means a new view
 * model and 0x40 means a full refresh. executeBindings re-reads and re-registers only the fields
 * whose mask matches the pending bits; listeners are refreshed only for 0x20 or 0x40.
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

/** Binds activity_cash_loan_order_confirm to a CashloanOrderConfirmVM: the order amounts, address and the next step. */
public class ActivityCashLoanOrderConfirmBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so all ten views are found through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final android.widget.TextView agreementText;
    public final android.widget.TextView createAddressText;
    public final android.widget.LinearLayout goodsLayout;
    public final android.widget.TextView interestFeeText;
    public final android.widget.TextView manageAddressText;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button nextButton;
    public final android.widget.TextView orderAmountText;
    public final android.widget.TextView serviceFeeText;
    public final android.widget.TextView termText;
    /**
     * The view model whose observable fields drive the texts and whose handlers receive the five
     * clicks.
     */
    private com.cyrelix.www.main.viewmodel.CashloanOrderConfirmVM mViewModel;
    /**
     * The five listener fields are created lazily, one per clickable view, and reused across
     * passes by retargeting with setValue.
     */
    private OnClickListenerImpl mViewModelOnCreateAddressClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnManageAddressClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnGoodsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnAgreementClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnNextClickAndroidViewViewOnClickListener;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1;

    public ActivityCashLoanOrderConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 reserves one observable registration slot for each of hasAddress, orderAmount,
        // termText, serviceFeeText and interestFeeText, matching the slot ids 0–4 used with
        // updateRegistration.
        super(bindingComponent, root, 5);
        // Ten slots: 0 is the root LinearLayout and 1–9 are the nine bound child views in the
        // order assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.createAddressText = (android.widget.TextView) bindings[1];
        this.createAddressText.setTag(null);
        this.manageAddressText = (android.widget.TextView) bindings[2];
        this.manageAddressText.setTag(null);
        this.orderAmountText = (android.widget.TextView) bindings[3];
        this.orderAmountText.setTag(null);
        this.termText = (android.widget.TextView) bindings[4];
        this.termText.setTag(null);
        this.serviceFeeText = (android.widget.TextView) bindings[5];
        this.serviceFeeText.setTag(null);
        this.interestFeeText = (android.widget.TextView) bindings[6];
        this.interestFeeText.setTag(null);
        this.goodsLayout = (android.widget.LinearLayout) bindings[7];
        this.goodsLayout.setTag(null);
        this.agreementText = (android.widget.TextView) bindings[8];
        this.agreementText.setTag(null);
        this.nextButton = (android.widget.Button) bindings[9];
        this.nextButton.setTag(null);
        setRootTag(root);
        // Runs after all views are assigned, so the first pass binds every text, visibility and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask checked in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70, 0x60), so a full refresh re-reads every field and rebinds every view.
                mDirtyFlags = 0x40L;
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
            case 26 :
                setViewModel((com.cyrelix.www.main.viewmodel.CashloanOrderConfirmVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.main.viewmodel.CashloanOrderConfirmVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 is also in every mask, because a new view model means each field object and
            // each listener target may differ.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.main.viewmodel.CashloanOrderConfirmVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number the field was registered under in executeBindings. An
        // unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; it relies on slot 0 only ever being registered with the
                // hasAddress ObservableBoolean, and slots 1–4 with the String fields in the same
                // way.
                return onChangeViewModelHasAddress((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOrderAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTermText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelServiceFeeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInterestFeeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasAddress(android.databinding.ObservableBoolean viewModelHasAddress, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all), the id that ObservableField and
            // ObservableBoolean use when notifying after set, marks the field dirty. Any other
            // property id returns false.
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 selects the 0x61 steps, which re-read hasAddress and redo the
                        // visibility of both address texts.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOrderAmount(android.databinding.ObservableField<java.lang.String> viewModelOrderAmount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x2 selects only the 0x62 steps, so an order-amount change updates
                        // orderAmountText alone.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTermText(android.databinding.ObservableField<java.lang.String> viewModelTermText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x4 selects the 0x64 steps for termText.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelServiceFeeText(android.databinding.ObservableField<java.lang.String> viewModelServiceFeeText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x8 selects the 0x68 steps for serviceFeeText.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInterestFeeText(android.databinding.ObservableField<java.lang.String> viewModelInterestFeeText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x10 selects the 0x70 steps for interestFeeText.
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen together under the lock, so a field change during this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.cyrelix.www.main.viewmodel.CashloanOrderConfirmVM viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelHasAddress = null;
        boolean viewModelHasAddressGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelOrderAmount = null;
        java.lang.String viewModelOrderAmountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTermText = null;
        java.lang.String viewModelTermTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelServiceFeeText = null;
        java.lang.String viewModelServiceFeeTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelInterestFeeText = null;
        java.lang.String viewModelInterestFeeTextGet = null;
        OnClickListenerImpl viewModelOnCreateAddressClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnManageAddressClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnGoodsClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnAgreementClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnNextClickAndroidViewViewOnClickListener = null;

        // 0x7f covers all seven bits, so this block is entered whenever anything is pending.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Worked case: hasAddress.set(...) leads to onFieldChange(0), so the flags become 0x1.
            // Then 0x1 & 0x61 is non-zero and this step runs, while 0x1 & 0x62 and the other masks
            // are 0 and skip theirs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAddress
                        viewModelHasAddress = viewModel.hasAddress;
                    }
                    // Registers slot 0 on the field object now held by the view model, so later
                    // changes to that object come back through onFieldChange. When the field or
                    // view model is null, the slot is registered with null.
                    updateRegistration(0, viewModelHasAddress);

                    // A null field leaves viewModelHasAddressGet false, which shows the
                    // create-address text and hides the manage one.
                    if (viewModelHasAddress != null) {
                        // read viewModel.hasAddress.get()
                        viewModelHasAddressGet = viewModelHasAddress.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderAmount
                        viewModelOrderAmount = viewModel.orderAmount;
                    }
                    // Same re-registration for slot 1, so changes reaching onFieldChange track the
                    // current orderAmount object.
                    updateRegistration(1, viewModelOrderAmount);

                    // A null field leaves the text null, and setText then shows empty text.
                    if (viewModelOrderAmount != null) {
                        // read viewModel.orderAmount.get()
                        viewModelOrderAmountGet = viewModelOrderAmount.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termText
                        viewModelTermText = viewModel.termText;
                    }
                    // Slot 2 follows termText, and its bit 0x4 feeds back into the 0x64 mask.
                    updateRegistration(2, viewModelTermText);

                    if (viewModelTermText != null) {
                        // read viewModel.termText.get()
                        viewModelTermTextGet = viewModelTermText.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceFeeText
                        viewModelServiceFeeText = viewModel.serviceFeeText;
                    }
                    // Slot 3 follows serviceFeeText, with bit 0x8 and mask 0x68.
                    updateRegistration(3, viewModelServiceFeeText);

                    if (viewModelServiceFeeText != null) {
                        // read viewModel.serviceFeeText.get()
                        viewModelServiceFeeTextGet = viewModelServiceFeeText.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.interestFeeText
                        viewModelInterestFeeText = viewModel.interestFeeText;
                    }
                    // Slot 4 follows interestFeeText, with bit 0x10 and mask 0x70.
                    updateRegistration(4, viewModelInterestFeeText);

                    if (viewModelInterestFeeText != null) {
                        // read viewModel.interestFeeText.get()
                        viewModelInterestFeeTextGet = viewModelInterestFeeText.get();
                    }
            }
            // Listeners depend only on the view model, so a field change alone (bits 0x1–0x10)
            // never touches them. For example, 0x2 & 0x60 = 0.
            if ((dirtyFlags & 0x60L) != 0) {

                    // A null view model leaves all five listeners null, which detaches click
                    // handling from every clickable view below.
                    if (viewModel != null) {
                        // read viewModel::onCreateAddressClick
                        viewModelOnCreateAddressClickAndroidViewViewOnClickListener = (((mViewModelOnCreateAddressClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnCreateAddressClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOnCreateAddressClickAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::onManageAddressClick
                        viewModelOnManageAddressClickAndroidViewViewOnClickListener = (((mViewModelOnManageAddressClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnManageAddressClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mViewModelOnManageAddressClickAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::onGoodsClick
                        viewModelOnGoodsClickAndroidViewViewOnClickListener = (((mViewModelOnGoodsClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnGoodsClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : (mViewModelOnGoodsClickAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::onAgreementClick
                        viewModelOnAgreementClickAndroidViewViewOnClickListener = (((mViewModelOnAgreementClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnAgreementClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : (mViewModelOnAgreementClickAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::onNextClick
                        viewModelOnNextClickAndroidViewViewOnClickListener = (((mViewModelOnNextClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : (mViewModelOnNextClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        // The two address texts show opposite states. hasAddress true makes create GONE and manage
        // VISIBLE, while false or a null field does the reverse.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.createAddressText.setVisibility(viewModelHasAddressGet ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Listener steps use 0x60, so they run after setViewModel or invalidateAll but not after a
        // field notification.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.createAddressText.setOnClickListener(viewModelOnCreateAddressClickAndroidViewViewOnClickListener);
        }
        // Uses the same boolean read once above, so both visibilities come from a single value of
        // hasAddress.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.manageAddressText.setVisibility(viewModelHasAddressGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.manageAddressText.setOnClickListener(viewModelOnManageAddressClickAndroidViewViewOnClickListener);
        }
        // Runs for 0x2, 0x20 or 0x40. The text shown is the value read in this pass, and it is
        // null when the field or view model is null.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderAmountText, viewModelOrderAmountGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.termText, viewModelTermTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceFeeText, viewModelServiceFeeTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.interestFeeText, viewModelInterestFeeTextGet);
        }
        // goodsLayout is a LinearLayout, yet its click handling is bound the same way as the text
        // views'.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.goodsLayout.setOnClickListener(viewModelOnGoodsClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.agreementText.setOnClickListener(viewModelOnAgreementClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.nextButton.setOnClickListener(viewModelOnNextClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.CashloanOrderConfirmVM value;
        /**
         * Stores the view model and returns this, or null when the view model is null, so the
         * caller sets no listener.
         */
        public OnClickListenerImpl setValue(com.cyrelix.www.main.viewmodel.CashloanOrderConfirmVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the create-address handler.
            this.value.onCreateAddressClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.CashloanOrderConfirmVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.main.viewmodel.CashloanOrderConfirmVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the manage-address handler.
            this.value.onManageAddressClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.CashloanOrderConfirmVM value;
        public OnClickListenerImpl2 setValue(com.cyrelix.www.main.viewmodel.CashloanOrderConfirmVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the goods handler.
            this.value.onGoodsClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.CashloanOrderConfirmVM value;
        public OnClickListenerImpl3 setValue(com.cyrelix.www.main.viewmodel.CashloanOrderConfirmVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the agreement handler.
            this.value.onAgreementClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.CashloanOrderConfirmVM value;
        public OnClickListenerImpl4 setValue(com.cyrelix.www.main.viewmodel.CashloanOrderConfirmVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the next-step handler.
            this.value.onNextClick(arg0);
        }
    }

    public static ActivityCashLoanOrderConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCashLoanOrderConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding for
        // this layout id.
        return DataBindingUtil.<ActivityCashLoanOrderConfirmBinding>inflate(inflater, R.layout.activity_cash_loan_order_confirm, root, attachToRoot, bindingComponent);
    }
    public static ActivityCashLoanOrderConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCashLoanOrderConfirmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_cash_loan_order_confirm, null, false), bindingComponent);
    }
    public static ActivityCashLoanOrderConfirmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCashLoanOrderConfirmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged exactly with this layout's tag is accepted; any other tag, including
        // null, throws a RuntimeException naming the tag found.
        if (!"layout/activity_cash_loan_order_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCashLoanOrderConfirmBinding(bindingComponent, view);
    }
}
