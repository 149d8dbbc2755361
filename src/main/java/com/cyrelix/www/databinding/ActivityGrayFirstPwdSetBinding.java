/*
 * Inflates or binds the gray first-password-set layout and wires it to a FirstPwdSetGrayVM. The
 * password input receives the view model's format watcher and edit-text list, the submit button
 * forwards clicks to the view model and follows the observable enabled field, and the tip text
 * shows the observable phoneTip. The show-password check box is only exposed as a field; no
 * binding step writes to it. Dirty bits set by setFirstPwdSetGrayVM and by field changes decide,
 * in executeBindings, which of the three view groups are rewritten.
 */
package com.cyrelix.www.databinding;

import com.cyrelix.www.R;

/**
 * Binds activity_gray_first_pwd_set to a FirstPwdSetGrayVM (variable firstPwdSetGrayVM, BR id 7). Written in the style of the generated bindings beside it.
 * Flags: 0x1 firstPwdSetGrayVM.enabled, 0x2 firstPwdSetGrayVM.phoneTip, 0x4 firstPwdSetGrayVM, 0x8 full invalidate.
 */
public class ActivityGrayFirstPwdSetBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The check box is looked up by its view id at slot 4 rather than by a binding tag, so its
        // tag is not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_show, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView phoneTipText;
    public final android.widget.EditText passwordInput;
    public final com.framework.core.ui.NoDoubleClickButton submitButton;
    public final android.widget.CheckBox showPasswordCheckBox;
    // variables
    private com.cyrelix.www.grayloginRegister.viewmodel.FirstPwdSetGrayVM mFirstPwdSetGrayVM;
    // listeners
    private OnClickListenerImpl0 mFirstPwdSetGrayVMOnSubmitClickListener;

    public ActivityGrayFirstPwdSetBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two observable slots: slot 0 for enabled and slot 1 for phoneTip.
        super(bindingComponent, root, 2);
        // Five slots: 0 root, 1 tip text, 2 password input, 3 submit button, 4 check box.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneTipText = (android.widget.TextView) bindings[1];
        this.phoneTipText.setTag(null);
        this.passwordInput = (android.widget.EditText) bindings[2];
        this.passwordInput.setTag(null);
        this.submitButton = (com.framework.core.ui.NoDoubleClickButton) bindings[3];
        this.submitButton.setTag(null);
        this.showPasswordCheckBox = (android.widget.CheckBox) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigned before the constructor body runs, so invalidateAll's 0x8 replaces this -1 despite
     * the field's later position.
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
            // 7 is the variable id that setFirstPwdSetGrayVM announces.
            case 7 :
                setFirstPwdSetGrayVM((com.cyrelix.www.grayloginRegister.viewmodel.FirstPwdSetGrayVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFirstPwdSetGrayVM(com.cyrelix.www.grayloginRegister.viewmodel.FirstPwdSetGrayVM firstPwdSetGrayVM) {
        this.mFirstPwdSetGrayVM = firstPwdSetGrayVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public com.cyrelix.www.grayloginRegister.viewmodel.FirstPwdSetGrayVM getFirstPwdSetGrayVM() {
        return mFirstPwdSetGrayVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the enabled handler and slot 1 to the phoneTip handler; any other slot
        // means no change.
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
            // A whole-value change of enabled marks 0x1, so only the button state is refreshed.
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
            // A whole-value change of phoneTip marks 0x2, so only the tip text is refreshed.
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
        com.cyrelix.www.grayloginRegister.viewmodel.FirstPwdSetGrayVM firstPwdSetGrayVM = mFirstPwdSetGrayVM;
        com.framework.core.utils.EditTextFormat.EditTextFormatWatcher watcher = null;
        java.util.LinkedList<android.widget.EditText> editTexts = null;
        OnClickListenerImpl0 onSubmitClickListener = null;
        android.databinding.ObservableField<java.lang.Boolean> enabledField = null;
        boolean enabledGet = false;
        android.databinding.ObservableField<java.lang.String> phoneTipField = null;
        java.lang.String phoneTipGet = null;
        // Masks: 0xc (view model 0x4 or invalidate 0x8) re-reads the watcher and listener, 0xd
        // adds enabled, and 0xe adds phoneTip. Example: a full invalidate sets 0x8, which matches
        // all three masks.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (firstPwdSetGrayVM != null) {
                    // read firstPwdSetGrayVM.watcher, firstPwdSetGrayVM.editTexts
                    watcher = firstPwdSetGrayVM.watcher;
                    editTexts = firstPwdSetGrayVM.editTexts;
                    if (this.mFirstPwdSetGrayVMOnSubmitClickListener == null) {
                        this.mFirstPwdSetGrayVMOnSubmitClickListener = new OnClickListenerImpl0();
                    }
                    // A null view model gives a null listener, which removes the submit click
                    // handling.
                    onSubmitClickListener = this.mFirstPwdSetGrayVMOnSubmitClickListener.setValue(firstPwdSetGrayVM);
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (firstPwdSetGrayVM != null) {
                    // read firstPwdSetGrayVM.enabled
                    enabledField = firstPwdSetGrayVM.enabled;
                }
                // Follows the current view model's enabled field and stops observing the previous
                // one's.
                updateRegistration(0, enabledField);
                // A null field or a null value unboxes to false.
                enabledGet = android.databinding.DynamicUtil.safeUnbox(enabledField != null ? enabledField.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (firstPwdSetGrayVM != null) {
                    // read firstPwdSetGrayVM.phoneTip
                    phoneTipField = firstPwdSetGrayVM.phoneTip;
                }
                // Slot 1 observes the current phoneTip field, or nothing when there is no view
                // model.
                updateRegistration(1, phoneTipField);
                if (phoneTipField != null) {
                    phoneTipGet = phoneTipField.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only on a view model change or an invalidate, so field changes leave the
            // input's watcher untouched.
            com.framework.core.XMLBinding.bindFormatWatcher(this.passwordInput, watcher, editTexts);
            this.submitButton.setOnClickListener(onSubmitClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.submitButton.setEnabled(enabledGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTipText, phoneTipGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener {
        private com.cyrelix.www.grayloginRegister.viewmodel.FirstPwdSetGrayVM value;
        public OnClickListenerImpl0 setValue(com.cyrelix.www.grayloginRegister.viewmodel.FirstPwdSetGrayVM value) {
            this.value = value;
            // Returning null for a null view model lets the binding drop the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the view model set most recently through setValue.
            this.value.onSubmitClick(arg0);
        }
    }
    public static ActivityGrayFirstPwdSetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrayFirstPwdSetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_gray_first_pwd_set, root, attachToRoot, bindingComponent);
    }
    public static ActivityGrayFirstPwdSetBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates detached from any parent, then binds with the default component.
        return bind(inflater.inflate(R.layout.activity_gray_first_pwd_set, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrayFirstPwdSetBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrayFirstPwdSetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails at once with a RuntimeException when the root lacks this layout's binding tag.
        if (!"layout/activity_gray_first_pwd_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGrayFirstPwdSetBinding(bindingComponent, view);
    }
}
