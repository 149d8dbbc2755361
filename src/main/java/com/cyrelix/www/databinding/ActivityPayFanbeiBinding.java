/*
 * Connects the instalment payment layout to a FanbeiPayVM. Six text views and the visibility of
 * the bank layout follow seven observable fields of the model. Three click targets (the bank
 * layout, the protocol text and the pay button) forward to selectBank, showInstalmentProtocol and
 * pay. Each observable owns one dirty bit from 0x1 to 0x40, a new model adds 0x80 and
 * invalidateAll uses 0x100. executeBindings takes and clears the bits under the lock and re-reads
 * only the fields whose own bit, or a shared bit, is set.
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

/** Binds activity_pay_fanbei to a FanbeiPayVM: price, usable credit, the instalment list, the bank part of the payment, agreement and pay. */
public class ActivityPayFanbeiBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are found by resource id at indices 10 to 12. No expression writes to
        // them, so the constructor leaves their tags alone.
        sViewsWithIds.put(R.id.lv_nper, 10);
        sViewsWithIds.put(R.id.iv_bank_icon, 11);
        sViewsWithIds.put(R.id.cb_agreement, 12);
    }
    public final android.widget.TextView bankNameText;
    public final android.widget.TextView bankPayAmountText;
    public final android.widget.LinearLayout bankPayLayout;
    public final android.widget.TextView bankSupportTipText;
    public final android.widget.Button btnPay;
    public final android.widget.CheckBox cbAgreement;
    public final android.widget.ImageView ivBankIcon;
    public final android.widget.ListView lvNper;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView nperRepaymentText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView priceUsableText;
    public final android.widget.TextView protocolText;
    private com.cyrelix.www.brand.viewmodel.FanbeiPayVM mViewModel;
    /**
     * One cached listener per click target, reused across rebinds and re-pointed at the current
     * model by setValue.
     */
    private OnClickListenerImpl mViewModelSelectBankAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelShowInstalmentProtocolAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelPayAndroidViewViewOnClickListener;
    /**
     * Bits 0x1 to 0x40 follow the seven observed fields in slot order, 0x80 marks a new model and
     * 0x100 a full invalidation; -1 keeps every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityPayFanbeiBinding(DataBindingComponent bindingComponent, View root) {
        // Seven observable slots, numbered 0 to 6 in the same order as the cases of onFieldChange
        // and the updateRegistration calls.
        super(bindingComponent, root, 7);
        // Thirteen views: the root at index 0, the nine bound views at 1 to 9 found by their
        // binding tags, and the three id-located views at 10 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find each bound view, from the root
        // through btnPay.
        this.mboundView0.setTag(null);
        this.priceText = (android.widget.TextView) bindings[1];
        this.priceText.setTag(null);
        this.priceUsableText = (android.widget.TextView) bindings[2];
        this.priceUsableText.setTag(null);
        this.lvNper = (android.widget.ListView) bindings[10];
        this.nperRepaymentText = (android.widget.TextView) bindings[3];
        this.nperRepaymentText.setTag(null);
        this.bankPayLayout = (android.widget.LinearLayout) bindings[4];
        this.bankPayLayout.setTag(null);
        this.ivBankIcon = (android.widget.ImageView) bindings[11];
        this.bankNameText = (android.widget.TextView) bindings[5];
        this.bankNameText.setTag(null);
        this.bankPayAmountText = (android.widget.TextView) bindings[6];
        this.bankPayAmountText.setTag(null);
        this.bankSupportTipText = (android.widget.TextView) bindings[7];
        this.bankSupportTipText.setTag(null);
        this.cbAgreement = (android.widget.CheckBox) bindings[12];
        this.protocolText = (android.widget.TextView) bindings[8];
        this.protocolText.setTag(null);
        this.btnPay = (android.widget.Button) bindings[9];
        this.btnPay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is contained in every mask executeBindings tests, so this single bit
                // refreshes every view and listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the -1 start value before the constructor
        // finishes.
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
            // Only id 26 is accepted; a value that is not a FanbeiPayVM makes the cast throw
            // ClassCastException, and any other id returns false.
            case 26 :
                setViewModel((com.cyrelix.www.brand.viewmodel.FanbeiPayVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.brand.viewmodel.FanbeiPayVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x80 is also contained in every mask, so a new model re-reads all seven fields and
            // rebuilds the three listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.brand.viewmodel.FanbeiPayVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which field changed, and its handler ORs bit 1 << slot; for
        // example, slot 5, the bank pay amount, sets 0x20. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceUsableText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNperRepaymentText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBankPayVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelBankName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBankPayAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBankSupportTip((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the id an observable reports when its value is
     * set. Any other id returns false, so no rebind follows.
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
    private boolean onChangeViewModelPriceUsableText(android.databinding.ObservableField<java.lang.String> viewModelPriceUsableText, int fieldId) {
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
    private boolean onChangeViewModelNperRepaymentText(android.databinding.ObservableField<java.lang.String> viewModelNperRepaymentText, int fieldId) {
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
     * This is an ObservableBoolean rather than a text field; its bit 0x8 drives the visibility of
     * the bank layout instead of a text.
     */
    private boolean onChangeViewModelBankPayVisible(android.databinding.ObservableBoolean viewModelBankPayVisible, int fieldId) {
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
    private boolean onChangeViewModelBankName(android.databinding.ObservableField<java.lang.String> viewModelBankName, int fieldId) {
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
    private boolean onChangeViewModelBankPayAmountText(android.databinding.ObservableField<java.lang.String> viewModelBankPayAmountText, int fieldId) {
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
    private boolean onChangeViewModelBankSupportTip(android.databinding.ObservableField<java.lang.String> viewModelBankSupportTip, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock. A field change that arrives while
        // the views are being written then sets a new bit and causes another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.brand.viewmodel.FanbeiPayVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPriceText = null;
        java.lang.String viewModelPriceTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPriceUsableText = null;
        java.lang.String viewModelPriceUsableTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNperRepaymentText = null;
        java.lang.String viewModelNperRepaymentTextGet = null;
        android.databinding.ObservableBoolean viewModelBankPayVisible = null;
        boolean viewModelBankPayVisibleGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelBankName = null;
        java.lang.String viewModelBankNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBankPayAmountText = null;
        java.lang.String viewModelBankPayAmountTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBankSupportTip = null;
        java.lang.String viewModelBankSupportTipGet = null;
        OnClickListenerImpl viewModelSelectBankAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelShowInstalmentProtocolAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelPayAndroidViewViewOnClickListener = null;

        // 0x1ff is the union of all nine bits, so a pass with no bits set skips every read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask is the field's own bit plus 0x180. Example: a change of priceUsableText
            // alone gives dirtyFlags 0x2, which only 0x182 matches. That single field is re-read
            // and only priceUsableText gets new text, while the 0x180 test finds nothing and the
            // listeners stay.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.priceText;
                    }
                    // Re-registering the field the current model holds moves the observation to it
                    // whenever the model changes; a null model passes null, and that slot then
                    // observes nothing.
                    updateRegistration(0, viewModelPriceText);

                    if (viewModelPriceText != null) {
                        // read viewModel.priceText.get()
                        viewModelPriceTextGet = viewModelPriceText.get();
                    }
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceUsableText
                        viewModelPriceUsableText = viewModel.priceUsableText;
                    }
                    updateRegistration(1, viewModelPriceUsableText);

                    if (viewModelPriceUsableText != null) {
                        // read viewModel.priceUsableText.get()
                        viewModelPriceUsableTextGet = viewModelPriceUsableText.get();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nperRepaymentText
                        viewModelNperRepaymentText = viewModel.nperRepaymentText;
                    }
                    updateRegistration(2, viewModelNperRepaymentText);

                    if (viewModelNperRepaymentText != null) {
                        // read viewModel.nperRepaymentText.get()
                        viewModelNperRepaymentTextGet = viewModelNperRepaymentText.get();
                    }
            }

            // Bit 0x8 plus the shared 0x180 covers the bank layout's visibility.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankPayVisible
                        viewModelBankPayVisible = viewModel.bankPayVisible;
                    }
                    updateRegistration(3, viewModelBankPayVisible);

                    // With no model or no field the value stays false, which hides the bank layout
                    // below.
                    if (viewModelBankPayVisible != null) {
                        // read viewModel.bankPayVisible.get()
                        viewModelBankPayVisibleGet = viewModelBankPayVisible.get();
                    }
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankName = viewModel.bankName;
                    }
                    updateRegistration(4, viewModelBankName);

                    if (viewModelBankName != null) {
                        // read viewModel.bankName.get()
                        viewModelBankNameGet = viewModelBankName.get();
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankPayAmountText
                        viewModelBankPayAmountText = viewModel.bankPayAmountText;
                    }
                    updateRegistration(5, viewModelBankPayAmountText);

                    if (viewModelBankPayAmountText != null) {
                        // read viewModel.bankPayAmountText.get()
                        viewModelBankPayAmountTextGet = viewModelBankPayAmountText.get();
                    }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankSupportTip
                        viewModelBankSupportTip = viewModel.bankSupportTip;
                    }
                    updateRegistration(6, viewModelBankSupportTip);

                    if (viewModelBankSupportTip != null) {
                        // read viewModel.bankSupportTip.get()
                        viewModelBankSupportTipGet = viewModelBankSupportTip.get();
                    }
            }
            // The listeners depend only on which model is bound, so only the shared bits 0x80 and
            // 0x100 rebuild them.
            if ((dirtyFlags & 0x180L) != 0) {

                    // With a null model all three listener locals stay null, so the
                    // setOnClickListener calls below remove the handlers.
                    if (viewModel != null) {
                        // read viewModel::selectBank
                        viewModelSelectBankAndroidViewViewOnClickListener = (((mViewModelSelectBankAndroidViewViewOnClickListener) == (null)) ? (mViewModelSelectBankAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelSelectBankAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::showInstalmentProtocol
                        viewModelShowInstalmentProtocolAndroidViewViewOnClickListener = (((mViewModelShowInstalmentProtocolAndroidViewViewOnClickListener) == (null)) ? (mViewModelShowInstalmentProtocolAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mViewModelShowInstalmentProtocolAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::pay
                        viewModelPayAndroidViewViewOnClickListener = (((mViewModelPayAndroidViewViewOnClickListener) == (null)) ? (mViewModelPayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : (mViewModelPayAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        // The write phase tests the same masks as the read phase, so each view is written only
        // when its value was just re-read.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceUsableText, viewModelPriceUsableTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nperRepaymentText, viewModelNperRepaymentTextGet);
        }
        // true shows the bank layout; false sets it to GONE, so it takes no space in the parent
        // LinearLayout.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            this.bankPayLayout.setVisibility(viewModelBankPayVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The bank layout carries two independent bindings: its visibility, driven by bit 0x8, and
        // the selectBank click, driven by 0x180.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.bankPayLayout.setOnClickListener(viewModelSelectBankAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameText, viewModelBankNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bankPayAmountText, viewModelBankPayAmountTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bankSupportTipText, viewModelBankSupportTipGet);
        }
        // The protocol text and the pay button receive their listeners only when the model is set
        // or everything is invalidated, never on a field change.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.protocolText.setOnClickListener(viewModelShowInstalmentProtocolAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.btnPay.setOnClickListener(viewModelPayAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to; setValue returns null for a null model, so
         * no listener object is handed out for it.
         */
        private com.cyrelix.www.brand.viewmodel.FanbeiPayVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.brand.viewmodel.FanbeiPayVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectBank(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as the first listener, forwarding clicks on the protocol text to
         * showInstalmentProtocol.
         */
        private com.cyrelix.www.brand.viewmodel.FanbeiPayVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.brand.viewmodel.FanbeiPayVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showInstalmentProtocol(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern, forwarding clicks on the pay button to pay.
         */
        private com.cyrelix.www.brand.viewmodel.FanbeiPayVM value;
        public OnClickListenerImpl2 setValue(com.cyrelix.www.brand.viewmodel.FanbeiPayVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.pay(arg0);
        }
    }

    /**
     * The overloads without a component argument fall back to DataBindingUtil's default component.
     */
    public static ActivityPayFanbeiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayFanbeiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPayFanbeiBinding>inflate(inflater, R.layout.activity_pay_fanbei, root, attachToRoot, bindingComponent);
    }
    public static ActivityPayFanbeiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayFanbeiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the layout's own root is returned as
        // is and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_pay_fanbei, null, false), bindingComponent);
    }
    public static ActivityPayFanbeiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayFanbeiBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_pay_fanbei_0; any other tag, or none, throws
        // before the constructor casts the thirteen views.
        if (!"layout/activity_pay_fanbei_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayFanbeiBinding(bindingComponent, view);
    }
}
