/*
 * Binds the bank card check layout to a BankCardCheckVM. The title text and the submit-enabled
 * flag are observed, while the click listener, format watcher and edit-text list are read once per
 * view model. setViewModel and the two observables set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected values and writes
 * them to the status text, submit button and card number input. Bit 0x1 is the title, 0x2 submit
 * enabled, 0x4 the view model, 0x8 a full refresh.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ActivityBankCardCheckBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The three entries below are views with no binding expressions, located by resource id and
     * stored at indexes 4 to 6 of the bindings array.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    public final com.framework.core.ui.NoDoubleClickButton submitButton;
    public final com.framework.core.ui.EditTextWithDel cardNoInput;
    public final TextView captchaRightText;
    public final android.widget.RelativeLayout cardPhoneLayout;
    private final android.widget.LinearLayout rootLayout;
    public final TextView captchaText;
    public final TextView statusText;
    private com.cyrelix.www.user.viewmodel.BankCardCheckVM viewModel;
    private OnClickListenerImpl clickListenerImpl;

    private long dirtyFlags = -1;

    static {
        viewIds.put(com.cyrelix.www.R.id.ll_card_phone, 4);
        viewIds.put(com.cyrelix.www.R.id.tv_captcha, 5);
        viewIds.put(com.cyrelix.www.R.id.iv_captcha_right, 6);
    }

    public ActivityBankCardCheckBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for titleText and 1 for submitEnabled.
        super(bindingComponent, root, 2);
        // Returns 7 views; index 0 is the root, 1 to 3 are tagged, 4 to 6 come from viewIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIds);
        this.submitButton = (com.framework.core.ui.NoDoubleClickButton) bindings[3];
        this.submitButton.setTag(null);
        this.cardNoInput = (com.framework.core.ui.EditTextWithDel) bindings[2];
        this.cardNoInput.setTag(null);
        // Views found by id have no binding tag, so only the tagged ones get setTag(null).
        this.captchaRightText = (android.widget.TextView) bindings[6];
        this.cardPhoneLayout = (android.widget.RelativeLayout) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.captchaText = (android.widget.TextView) bindings[5];
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is in every mask of executeBindings, so the next pass reads everything
                // again.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 26 is the only variable id accepted; any other returns false.
            case 26 :
                setViewModel((com.cyrelix.www.user.viewmodel.BankCardCheckVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.user.viewmodel.BankCardCheckVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask, so a new view model re-reads both observables, the
            // watcher, the edit-text list and the listener.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.user.viewmodel.BankCardCheckVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.titleText and slot 1 is viewModel.submitEnabled; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onTextFieldChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onEnabledFieldChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTextFieldChanged(android.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 matches only mask 0xd, so just the status text is refreshed.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEnabledFieldChanged(android.databinding.ObservableField<java.lang.Boolean> EnabledField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 matches only mask 0xe, so just the submit button's enabled state
                        // is refreshed.
                        dirtyFlags |= 0x2L;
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
            // Takes and clears the flags under the lock, so changes during the pass set new bits
            // for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.LinkedList<android.widget.EditText> viewModelEditTexts = null;
        com.framework.core.utils.EditTextFormat.EditTextFormatWatcher viewModelEditWatcher = null;
        java.lang.String viewModelTitleTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelSubmitEnabled = null;
        android.view.View.OnClickListener viewModelSubmitEventAndroidViewViewOnClickListener = null;
        boolean androidDatabindingDynamicUtilSafeUnboxSubmitEnabledFieldGet = false;
        com.cyrelix.www.user.viewmodel.BankCardCheckVM viewModel = this.viewModel;
        java.lang.Boolean submitEnabledFieldGet = null;

        // 0xf covers all four bits; with dirtyFlags 0x2, only the 0xe block runs and the title is
        // left as it is.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            // The Boolean from submitEnabled is passed through safeUnbox, so a null value or a
            // missing observable gives false and disables the button.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.submitEnabled;
                    }
                    updateRegistration(1, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.get()
                        submitEnabledFieldGet = viewModelSubmitEnabled.get();
                    }


                    // read android.databinding.DynamicUtil.safeUnbox(viewModel.submitEnabled.get())
                    androidDatabindingDynamicUtilSafeUnboxSubmitEnabledFieldGet = android.databinding.DynamicUtil.safeUnbox(submitEnabledFieldGet);
            }
            // editTexts, editWatcher and the click listener are plain fields, read again only on a
            // new view model or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editTexts
                        viewModelEditTexts = viewModel.editTexts;
                        // read viewModel.editWatcher
                        viewModelEditWatcher = viewModel.editWatcher;
                    }

                    if ((dirtyFlags & 0xcL) != 0) {

                            if (viewModel != null) {
                                // read viewModel::onNextClick
                                viewModelSubmitEventAndroidViewViewOnClickListener = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(viewModel));
                            }
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                this.submitButton.setEnabled(androidDatabindingDynamicUtilSafeUnboxSubmitEnabledFieldGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The listener is null when there is no view model, which removes click handling
                // from the button.
                this.submitButton.setOnClickListener(viewModelSubmitEventAndroidViewViewOnClickListener);
                // The card number input gets the watcher together with the view model's editTexts
                // list.
                com.framework.core.XMLBinding.setFormatWatcher(this.cardNoInput, viewModelEditWatcher, viewModelEditTexts);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The titleText observable feeds the statusText view.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelTitleTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.BankCardCheckVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.user.viewmodel.BankCardCheckVM value) {
            this.value = value;
            // Returns null for a null view model, so the button receives no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's onNextClick.
            this.value.onNextClick(arg0); 
        }
    }
    public static ActivityBankCardCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBankCardCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the binding is created during inflation.
        return (ActivityBankCardCheckBinding)DataBindingUtil.inflate(inflater, com.cyrelix.www.R.layout.activity_bank_card_check, root, attachToRoot, bindingComponent);
    }
    public static ActivityBankCardCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBankCardCheckBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the root.
        return bind(inflater.inflate(com.cyrelix.www.R.layout.activity_bank_card_check, null, false), bindingComponent);
    }
    public static ActivityBankCardCheckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBankCardCheckBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from this layout's marker, naming the tag it found.
        if (!"layout/activity_bank_card_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBankCardCheckBinding(bindingComponent, view);
    }
}
