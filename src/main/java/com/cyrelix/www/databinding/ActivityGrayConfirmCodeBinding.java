/*
 * Inflates or binds the gray confirm-code layout and wires it to a ConfirmCodeGrayVM. The code
 * input receives the view model's format watcher and edit-text list, and the resend text and
 * submit button forward clicks to it. The submit button follows the observable enabled field, and
 * the tip text shows the observable phoneTip. setConfirmCodeGrayVM and field changes set dirty
 * bits and request a rebind; executeBindings reads the bits once and rewrites each group of views
 * only when a bit in its mask is set. The two click listeners are created once and re-pointed at
 * each new view model.
 */
package com.cyrelix.www.databinding;

import com.cyrelix.www.R;

/**
 * Binds activity_gray_confirm_code to a ConfirmCodeGrayVM (variable confirmCodeGrayVM, BR id 5). Written in the style of the generated bindings beside it.
 * Flags: 0x1 confirmCodeGrayVM.enabled, 0x2 confirmCodeGrayVM.phoneTip, 0x4 confirmCodeGrayVM, 0x8 full invalidate.
 */
public class ActivityGrayConfirmCodeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without id tables, all five views are found by binding tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView phoneTipText;
    public final com.framework.core.ui.EditTextWithDelNew codeInput;
    public final android.widget.TextView resendText;
    public final com.framework.core.ui.NoDoubleClickButton submitButton;
    // variables
    private com.cyrelix.www.grayloginRegister.viewmodel.ConfirmCodeGrayVM mConfirmCodeGrayVM;
    // listeners
    private OnClickListenerImpl0 mConfirmCodeGrayVMOnResendClickListener;
    /**
     * Kept for the binding's whole life; setValue re-points it at the current view model.
     */
    private OnClickListenerImpl1 mConfirmCodeGrayVMOnSubmitClickListener;

    public ActivityGrayConfirmCodeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two observable slots: slot 0 watches enabled and slot 1 watches phoneTip.
        super(bindingComponent, root, 2);
        // Slots: 0 root, 1 tip text, 2 code input, 3 resend text, 4 submit button; their tags are
        // cleared once found.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneTipText = (android.widget.TextView) bindings[1];
        this.phoneTipText.setTag(null);
        this.codeInput = (com.framework.core.ui.EditTextWithDelNew) bindings[2];
        this.codeInput.setTag(null);
        this.resendText = (android.widget.TextView) bindings[3];
        this.resendText.setTag(null);
        this.submitButton = (com.framework.core.ui.NoDoubleClickButton) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigned before the constructor body runs, so invalidateAll's 0x8 is not overwritten, even
     * though this field comes after the constructor.
     */
    private long mDirtyFlags = -1;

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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 5 is the variable id that setConfirmCodeGrayVM announces.
            case 5 :
                setConfirmCodeGrayVM((com.cyrelix.www.grayloginRegister.viewmodel.ConfirmCodeGrayVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setConfirmCodeGrayVM(com.cyrelix.www.grayloginRegister.viewmodel.ConfirmCodeGrayVM confirmCodeGrayVM) {
        this.mConfirmCodeGrayVM = confirmCodeGrayVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public com.cyrelix.www.grayloginRegister.viewmodel.ConfirmCodeGrayVM getConfirmCodeGrayVM() {
        return mConfirmCodeGrayVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each slot to its handler; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePhoneTip((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(android.databinding.ObservableField<java.lang.Boolean> enabled, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change of the whole value. It marks only 0x1, so the next pass
            // refreshes the button state without touching the listeners.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePhoneTip(android.databinding.ObservableField<java.lang.String> phoneTip, int fieldId) {
        switch (fieldId) {
            // Marks 0x2 so that the next pass re-reads the tip text alone.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        com.cyrelix.www.grayloginRegister.viewmodel.ConfirmCodeGrayVM confirmCodeGrayVM = mConfirmCodeGrayVM;
        com.framework.core.utils.EditTextFormat.EditTextFormatWatcher watcher = null;
        java.util.LinkedList<android.widget.EditText> editTexts = null;
        OnClickListenerImpl0 onResendClickListener = null;
        OnClickListenerImpl1 onSubmitClickListener = null;
        android.databinding.ObservableField<java.lang.Boolean> enabledField = null;
        boolean enabledGet = false;
        android.databinding.ObservableField<java.lang.String> phoneTipField = null;
        java.lang.String phoneTipGet = null;
        // 0xf matches any bit. The masks below then choose what to recompute: 0xc for a view model
        // change or invalidate, 0xd adds the enabled bit, and 0xe adds the phoneTip bit.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (confirmCodeGrayVM != null) {
                    // read confirmCodeGrayVM.watcher, confirmCodeGrayVM.editTexts
                    watcher = confirmCodeGrayVM.watcher;
                    editTexts = confirmCodeGrayVM.editTexts;
                    if (this.mConfirmCodeGrayVMOnResendClickListener == null) {
                        this.mConfirmCodeGrayVMOnResendClickListener = new OnClickListenerImpl0();
                    }
                    // A null view model yields a null listener, so the views lose their click
                    // handling instead of calling through null.
                    onResendClickListener = this.mConfirmCodeGrayVMOnResendClickListener.setValue(confirmCodeGrayVM);
                    if (this.mConfirmCodeGrayVMOnSubmitClickListener == null) {
                        this.mConfirmCodeGrayVMOnSubmitClickListener = new OnClickListenerImpl1();
                    }
                    onSubmitClickListener = this.mConfirmCodeGrayVMOnSubmitClickListener.setValue(confirmCodeGrayVM);
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (confirmCodeGrayVM != null) {
                    // read confirmCodeGrayVM.enabled
                    enabledField = confirmCodeGrayVM.enabled;
                }
                // Moves the slot 0 observer to the current view model's enabled field and releases
                // the old one.
                updateRegistration(0, enabledField);
                // A null field or a null value becomes false, leaving submit disabled.
                enabledGet = android.databinding.DynamicUtil.safeUnbox(enabledField != null ? enabledField.get() : null);
            }
            // Example: a phoneTip change sets 0x2. Since 0x2 & 0xc and 0x2 & 0xd are both 0, only
            // this block and the text update below run.
            if ((dirtyFlags & 0xeL) != 0) {
                if (confirmCodeGrayVM != null) {
                    // read confirmCodeGrayVM.phoneTip
                    phoneTipField = confirmCodeGrayVM.phoneTip;
                }
                // Slot 1 follows the current view model's phoneTip, or is cleared when there is no
                // view model.
                updateRegistration(1, phoneTipField);
                if (phoneTipField != null) {
                    phoneTipGet = phoneTipField.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.framework.core.XMLBinding.bindFormatWatcher(this.codeInput, watcher, editTexts);
            this.resendText.setOnClickListener(onResendClickListener);
            this.submitButton.setOnClickListener(onSubmitClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.submitButton.setEnabled(enabledGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on a tip change, a view model change or an invalidate.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTipText, phoneTipGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener {
        private com.cyrelix.www.grayloginRegister.viewmodel.ConfirmCodeGrayVM value;
        public OnClickListenerImpl0 setValue(com.cyrelix.www.grayloginRegister.viewmodel.ConfirmCodeGrayVM value) {
            this.value = value;
            // Null in gives null out, which is how the binding clears the resend listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever view model the latest setValue stored.
            this.value.onResendClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.cyrelix.www.grayloginRegister.viewmodel.ConfirmCodeGrayVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.grayloginRegister.viewmodel.ConfirmCodeGrayVM value) {
            this.value = value;
            // Same null handling, applied to the submit listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }
    public static ActivityGrayConfirmCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrayConfirmCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_gray_confirm_code, root, attachToRoot, bindingComponent);
    }
    public static ActivityGrayConfirmCodeBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and binds with the default component.
        return bind(inflater.inflate(R.layout.activity_gray_confirm_code, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrayConfirmCodeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrayConfirmCodeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's binding tag.
        if (!"layout/activity_gray_confirm_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGrayConfirmCodeBinding(bindingComponent, view);
    }
}
