/*
 * Connects the verify-pay-info layout to a VerifyPayInfoVM. It shows seven observable values in
 * six text views: one boolean sets the countdown text's visibility, and the rest are strings. It
 * also routes three clicks, from the bank-card tip, the WeChat pay button and the confirm button,
 * to the view model. Each observable owns one slot and one dirty bit (0x1 to 0x40), setViewModel
 * adds 0x80 and invalidateAll sets 0x100. executeBindings takes and clears the bits under the
 * lock, then reads and applies only the values whose bit, or a view-model-wide bit, is set. The
 * static inflate and bind methods build an instance from the layout resource or from a view that
 * carries the right tag.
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

/** Binds activity_verify_pay_info to a VerifyPayInfoVM: countdown, goods, amounts, usable credit, bank card tip and the pay buttons. */
public class ActivityVerifyPayInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings locates all nine views by their binding tags.
        sViewsWithIds = null;
    }
    public final android.widget.TextView bankCardTipText;
    public final android.widget.Button confirmButton;
    public final android.widget.TextView goodsName;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView rebateText;
    public final android.widget.TextView shouldPayText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView tvUsableAmount;
    public final android.widget.Button wxPayButton;
    private com.cyrelix.www.brand.viewmodel.VerifyPayInfoVM mViewModel;
    private OnClickListenerImpl mViewModelOnBankCardClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnWxPayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnConfirmClickAndroidViewViewOnClickListener;
    /**
     * The bits are 0x1 timeText, 0x2 countdownVisible, 0x4 goodsName, 0x8 shouldPayText, 0x10
     * rebateText, 0x20 usableText, 0x40 bankCardTip, 0x80 a new view model and 0x100
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityVerifyPayInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Seven observable slots, 0 to 6, one for each field registered in executeBindings.
        super(bindingComponent, root, 7);
        // Nine views: the root LinearLayout at 0, then the six text views and two buttons at 1–8.
        // Each one's tag is cleared once it is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText = (android.widget.TextView) bindings[1];
        this.timeText.setTag(null);
        this.goodsName = (android.widget.TextView) bindings[2];
        this.goodsName.setTag(null);
        this.shouldPayText = (android.widget.TextView) bindings[3];
        this.shouldPayText.setTag(null);
        this.rebateText = (android.widget.TextView) bindings[4];
        this.rebateText.setTag(null);
        this.tvUsableAmount = (android.widget.TextView) bindings[5];
        this.tvUsableAmount.setTag(null);
        this.bankCardTipText = (android.widget.TextView) bindings[6];
        this.bankCardTipText.setTag(null);
        this.wxPayButton = (android.widget.Button) bindings[7];
        this.wxPayButton.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[8];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Sets the first pass to refresh every view. With no view model yet, all text becomes
        // null, the countdown text is GONE and no click listeners are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x100 bit appears in every per-view mask below (for example 0x181 and
                // 0x180), so this single bit forces every view to rebind.
                mDirtyFlags = 0x100L;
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
            // Variable id 26 is the only id accepted, cast to VerifyPayInfoVM. Any other id
            // returns false.
            case 26 :
                setViewModel((com.cyrelix.www.brand.viewmodel.VerifyPayInfoVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.brand.viewmodel.VerifyPayInfoVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is also in every mask, so swapping the view model re-reads all seven fields
            // and rebuilds all three listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.brand.viewmodel.VerifyPayInfoVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the first argument of each updateRegistration call in
        // executeBindings. Slot 1 is the ObservableBoolean, and the others are string fields.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountdownVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelGoodsName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShouldPayText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRebateText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUsableText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBankCardTip((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its own bit only on a whole-object notification (BR._all). Other
     * fieldIds return false and trigger no rebind.
     */
    private boolean onChangeViewModelTimeText(android.databinding.ObservableField<java.lang.String> viewModelTimeText, int fieldId) {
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
    private boolean onChangeViewModelCountdownVisible(android.databinding.ObservableBoolean viewModelCountdownVisible, int fieldId) {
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
    private boolean onChangeViewModelGoodsName(android.databinding.ObservableField<java.lang.String> viewModelGoodsName, int fieldId) {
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
    private boolean onChangeViewModelShouldPayText(android.databinding.ObservableField<java.lang.String> viewModelShouldPayText, int fieldId) {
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
    private boolean onChangeViewModelRebateText(android.databinding.ObservableField<java.lang.String> viewModelRebateText, int fieldId) {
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
    private boolean onChangeViewModelUsableText(android.databinding.ObservableField<java.lang.String> viewModelUsableText, int fieldId) {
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
    private boolean onChangeViewModelBankCardTip(android.databinding.ObservableField<java.lang.String> viewModelBankCardTip, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during this pass set new bits
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.brand.viewmodel.VerifyPayInfoVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTimeText = null;
        java.lang.String viewModelTimeTextGet = null;
        android.databinding.ObservableBoolean viewModelCountdownVisible = null;
        boolean viewModelCountdownVisibleGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelGoodsName = null;
        java.lang.String viewModelGoodsNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelShouldPayText = null;
        java.lang.String viewModelShouldPayTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRebateText = null;
        java.lang.String viewModelRebateTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelUsableText = null;
        java.lang.String viewModelUsableTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBankCardTip = null;
        java.lang.String viewModelBankCardTipGet = null;
        OnClickListenerImpl viewModelOnBankCardClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnWxPayClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnConfirmClickAndroidViewViewOnClickListener = null;

        // 0x1ff is the union of all nine bits, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each field block tests its own bit plus 0x180. Example: a goodsName change gives
            // dirtyFlags 0x4; only 0x184 matches, so only goodsName is read and its text set, and
            // every other view is left alone.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.timeText;
                    }
                    // Re-registers slot 0 on the current field, or on null without a view model,
                    // so a replaced view model's old field stops reaching onFieldChange.
                    updateRegistration(0, viewModelTimeText);

                    if (viewModelTimeText != null) {
                        // read viewModel.timeText.get()
                        viewModelTimeTextGet = viewModelTimeText.get();
                    }
            }

            // If the view model or its field is null, the value stays false, so the countdown text
            // is hidden.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownVisible
                        viewModelCountdownVisible = viewModel.countdownVisible;
                    }
                    updateRegistration(1, viewModelCountdownVisible);

                    if (viewModelCountdownVisible != null) {
                        // read viewModel.countdownVisible.get()
                        viewModelCountdownVisibleGet = viewModelCountdownVisible.get();
                    }
            }

            // Same pattern for goodsName on slot 2.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsName
                        viewModelGoodsName = viewModel.goodsName;
                    }
                    updateRegistration(2, viewModelGoodsName);

                    if (viewModelGoodsName != null) {
                        // read viewModel.goodsName.get()
                        viewModelGoodsNameGet = viewModelGoodsName.get();
                    }
            }

            // Same pattern for shouldPayText on slot 3.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldPayText
                        viewModelShouldPayText = viewModel.shouldPayText;
                    }
                    updateRegistration(3, viewModelShouldPayText);

                    if (viewModelShouldPayText != null) {
                        // read viewModel.shouldPayText.get()
                        viewModelShouldPayTextGet = viewModelShouldPayText.get();
                    }
            }

            // Same pattern for rebateText on slot 4.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rebateText
                        viewModelRebateText = viewModel.rebateText;
                    }
                    updateRegistration(4, viewModelRebateText);

                    if (viewModelRebateText != null) {
                        // read viewModel.rebateText.get()
                        viewModelRebateTextGet = viewModelRebateText.get();
                    }
            }

            // usableText on slot 5 feeds the tvUsableAmount view.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usableText
                        viewModelUsableText = viewModel.usableText;
                    }
                    updateRegistration(5, viewModelUsableText);

                    if (viewModelUsableText != null) {
                        // read viewModel.usableText.get()
                        viewModelUsableTextGet = viewModelUsableText.get();
                    }
            }

            // bankCardTip on slot 6 feeds bankCardTipText.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankCardTip
                        viewModelBankCardTip = viewModel.bankCardTip;
                    }
                    updateRegistration(6, viewModelBankCardTip);

                    if (viewModelBankCardTip != null) {
                        // read viewModel.bankCardTip.get()
                        viewModelBankCardTipGet = viewModelBankCardTip.get();
                    }
            }
            // Listeners change only with the view model or a full invalidation, so a field change
            // such as 0x1 never reaches this block.
            if ((dirtyFlags & 0x180L) != 0) {

                    // Each of the three listener objects is created once and then reused, with
                    // only its target view model replaced.
                    if (viewModel != null) {
                        // read viewModel::onBankCardClick
                        viewModelOnBankCardClickAndroidViewViewOnClickListener = (((mViewModelOnBankCardClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnBankCardClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOnBankCardClickAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::onWxPayClick
                        viewModelOnWxPayClickAndroidViewViewOnClickListener = (((mViewModelOnWxPayClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnWxPayClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mViewModelOnWxPayClickAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::onConfirmClick
                        viewModelOnConfirmClickAndroidViewViewOnClickListener = (((mViewModelOnConfirmClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : (mViewModelOnConfirmClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        // timeText receives both its text (bit 0x1) and its visibility (bit 0x2), and the two are
        // bound independently.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeTextGet);
        }
        // true maps to VISIBLE and false to GONE, so a hidden countdown takes no layout space.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            this.timeText.setVisibility(viewModelCountdownVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, viewModelGoodsNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.shouldPayText, viewModelShouldPayTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rebateText, viewModelRebateTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsableAmount, viewModelUsableTextGet);
        }
        // The bank-card tip view is both text-bound and clickable; its text and its listener
        // update under different masks.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bankCardTipText, viewModelBankCardTipGet);
        }
        // When there is no view model the listener is null, so this clears any earlier click
        // handler.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.bankCardTipText.setOnClickListener(viewModelOnBankCardClickAndroidViewViewOnClickListener);
        }
        // Without a view model the pay button gets a null listener.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.wxPayButton.setOnClickListener(viewModelOnWxPayClickAndroidViewViewOnClickListener);
        }
        // Without a view model the confirm button also gets a null listener.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.confirmButton.setOnClickListener(viewModelOnConfirmClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.brand.viewmodel.VerifyPayInfoVM value;
        /**
         * Returning null for a null view model lets executeBindings detach the listener from its
         * view. The same holds for the two classes below.
         */
        public OnClickListenerImpl setValue(com.cyrelix.www.brand.viewmodel.VerifyPayInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates the tapped view to the view model's bank-card handler.
            this.value.onBankCardClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.brand.viewmodel.VerifyPayInfoVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.brand.viewmodel.VerifyPayInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the view model's WeChat pay handler.
            this.value.onWxPayClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cyrelix.www.brand.viewmodel.VerifyPayInfoVM value;
        public OnClickListenerImpl2 setValue(com.cyrelix.www.brand.viewmodel.VerifyPayInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the view model's confirm handler.
            this.value.onConfirmClick(arg0);
        }
    }

    public static ActivityVerifyPayInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVerifyPayInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, attach flag and component.
        return DataBindingUtil.<ActivityVerifyPayInfoBinding>inflate(inflater, R.layout.activity_verify_pay_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityVerifyPayInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVerifyPayInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached view, which must pass the tag check
        // below.
        return bind(inflater.inflate(R.layout.activity_verify_pay_info, null, false), bindingComponent);
    }
    public static ActivityVerifyPayInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVerifyPayInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not exactly this layout tag, throwing a RuntimeException
        // that includes the tag it found.
        if (!"layout/activity_verify_pay_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVerifyPayInfoBinding(bindingComponent, view);
    }
}
