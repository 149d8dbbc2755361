/*
 * Connects the pay trade screen to a TradePayVM. Two observable strings fill the price and
 * repayment texts, and the protocol text and submit button pass clicks to view model handlers.
 * Setters and observable callbacks only set dirty bits and request a rebind. executeBindings takes
 * and clears those bits under the object lock and refreshes only the views whose inputs changed.
 * Bit 0x1 marks priceText, 0x2 repaymentText, 0x4 a new view model and 0x8 a full refresh. The
 * grid and agreement check box are found and exposed, but no value is bound to them.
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

/** Binds activity_pay_trade to a TradePayVM: price, the instalment grid, the repayment line, agreement and submit. */
public class ActivityPayTradeBinding extends ViewDataBinding {

    /**
     * nper_grid and agreement_check_box are found by id at indexes 5 and 6. No expression binds
     * them, so unlike the views at indexes 1 to 4 they keep their tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nper_grid, 5);
        sViewsWithIds.put(R.id.agreement_check_box, 6);
    }
    public final android.widget.CheckBox agreementCheckBox;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Only exposed here; executeBindings writes to neither this grid nor agreementCheckBox.
     */
    public final android.widget.GridView nperGrid;
    public final android.widget.TextView priceText;
    public final android.widget.TextView protocolText;
    public final android.widget.TextView repaymentText;
    public final android.widget.Button submitButton;
    private com.cyrelix.www.business.viewmodel.TradePayVM mViewModel;
    private OnClickListenerImpl mViewModelOpenProtocolAndroidViewViewOnClickListener;
    /**
     * Listener wrappers are built on first need and reused; later rebinds only swap the model they
     * forward to.
     */
    private OnClickListenerImpl1 mViewModelSubmitOrderAndroidViewViewOnClickListener;
    /**
     * Starts at -1, with every bit set, so a binding that has never run reports pending work.
     */
    private long mDirtyFlags = -1;

    public ActivityPayTradeBinding(DataBindingComponent bindingComponent, View root) {
        // Two watch slots: 0 for priceText and 1 for repaymentText.
        super(bindingComponent, root, 2);
        // Seven views in all: 0 is the root, 1 price, 2 repayment, 3 protocol and 4 submit, plus 5
        // and 6 from the id table. Only the tag-found views have their tags cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText = (android.widget.TextView) bindings[1];
        this.priceText.setTag(null);
        this.nperGrid = (android.widget.GridView) bindings[5];
        this.repaymentText = (android.widget.TextView) bindings[2];
        this.repaymentText.setTag(null);
        this.agreementCheckBox = (android.widget.CheckBox) bindings[6];
        this.protocolText = (android.widget.TextView) bindings[3];
        this.protocolText.setTag(null);
        this.submitButton = (android.widget.Button) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the texts and listeners are set before any explicit change.
        invalidateAll();
    }

    /**
     * Assigns the full-refresh bit 0x8. Every mask in executeBindings includes it, so the next
     * pass rewrites all four bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only id 26, the id setViewModel reports, is accepted. A value of the wrong type throws
     * ClassCastException; any other id returns false with no change.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 26 :
                setViewModel((com.cyrelix.www.business.viewmodel.TradePayVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x4 and requests a rebind; the model's fields are read only in executeBindings.
     * With a null model, both texts are set to null and both click listeners are removed.
     */
    public void setViewModel(com.cyrelix.www.business.viewmodel.TradePayVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.business.viewmodel.TradePayVM getViewModel() {
        return mViewModel;
    }

    /**
     * Slots 0 and 1 match the updateRegistration calls in executeBindings. Each routes to its own
     * handler so only the matching dirty bit is set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRepaymentText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets bit 0x1. Returning true makes the base class
     * schedule a rebind; other ids return false.
     */
    private boolean onChangeViewModelPriceText(android.databinding.ObservableField<java.lang.String> viewModelPriceText, int fieldId) {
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
     * Same rule as the price handler, but sets bit 0x2, so a repayment change does not rewrite the
     * price text.
     */
    private boolean onChangeViewModelRepaymentText(android.databinding.ObservableField<java.lang.String> viewModelRepaymentText, int fieldId) {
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
     * Takes and clears the dirty bits atomically, so updates during the pass land in the next one.
     * The masks combine each input with the model and refresh bits. 0xd is 0x1|0x4|0x8 for price,
     * 0xe is 0x2|0x4|0x8 for repayment, and 0xc is 0x4|0x8 for the listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.business.viewmodel.TradePayVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPriceText = null;
        java.lang.String viewModelPriceTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRepaymentText = null;
        java.lang.String viewModelRepaymentTextGet = null;
        OnClickListenerImpl viewModelOpenProtocolAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSubmitOrderAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.priceText;
                    }
                    // Moves slot 0 to the current priceText, or drops it when the model or field
                    // is null, so a replaced model's field stops dirtying this binding.
                    updateRegistration(0, viewModelPriceText);

                    // With no observable, the local stays null and is passed to setText as is.
                    if (viewModelPriceText != null) {
                        // read viewModel.priceText.get()
                        viewModelPriceTextGet = viewModelPriceText.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repaymentText
                        viewModelRepaymentText = viewModel.repaymentText;
                    }
                    // Slot 1 follows the same rule as slot 0, for repaymentText.
                    updateRegistration(1, viewModelRepaymentText);

                    if (viewModelRepaymentText != null) {
                        // read viewModel.repaymentText.get()
                        viewModelRepaymentTextGet = viewModelRepaymentText.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // setValue returns null for a null model; with no model both locals stay null,
                    // and the listeners are then removed below.
                    if (viewModel != null) {
                        // read viewModel::openProtocol
                        viewModelOpenProtocolAndroidViewViewOnClickListener = (((mViewModelOpenProtocolAndroidViewViewOnClickListener) == (null)) ? (mViewModelOpenProtocolAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOpenProtocolAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::submitOrder
                        viewModelSubmitOrderAndroidViewViewOnClickListener = (((mViewModelSubmitOrderAndroidViewViewOnClickListener) == (null)) ? (mViewModelSubmitOrderAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mViewModelSubmitOrderAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        // Example: when only repaymentText notifies, flags are 0x2. 0x2 & 0xd is 0, so the price
        // text is skipped, while 0x2 & 0xe is nonzero and the repayment text is set below.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.repaymentText, viewModelRepaymentTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.protocolText.setOnClickListener(viewModelOpenProtocolAndroidViewViewOnClickListener);
        }
        // Uses the same mask as the protocol listener, so both click targets always switch to a
        // new model together.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.submitButton.setOnClickListener(viewModelSubmitOrderAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks reach. setValue replaces it in place, so the view keeps one
         * listener instance across model changes.
         */
        private com.cyrelix.www.business.viewmodel.TradePayVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.business.viewmodel.TradePayVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openProtocol(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.business.viewmodel.TradePayVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.business.viewmodel.TradePayVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submitOrder(arg0);
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component; with attachToRoot false, root
     * only supplies layout parameters.
     */
    public static ActivityPayTradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayTradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPayTradeBinding>inflate(inflater, R.layout.activity_pay_trade, root, attachToRoot, bindingComponent);
    }
    public static ActivityPayTradeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then goes through the tag check in bind.
     */
    public static ActivityPayTradeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pay_trade, null, false), bindingComponent);
    }
    public static ActivityPayTradeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's tag; otherwise a RuntimeException names the tag found, so
     * a view from another layout is rejected.
     */
    public static ActivityPayTradeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_pay_trade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayTradeBinding(bindingComponent, view);
    }
}
