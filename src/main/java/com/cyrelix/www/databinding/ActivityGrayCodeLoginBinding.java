/*
 * Inflates or binds the gray code-login layout and wires it to a CodeLoginGrayVM. The phone input
 * receives the view model's format watcher and edit-text list, the next button and the
 * password-login text forward clicks to the view model, and the next button's enabled state
 * follows the observable enabled field. setCodeLoginGrayVM and changes to enabled set dirty bits
 * and request a rebind. executeBindings reads the bits once and updates only the views those bits
 * reach. The listener objects are created once and re-pointed at each new view model.
 */
package com.cyrelix.www.databinding;

import com.cyrelix.www.R;

/**
 * Binds activity_gray_code_login to a CodeLoginGrayVM (variable codeLoginGrayVM, BR id 4). Written in the style of the generated bindings beside it.
 * Flags: 0x1 codeLoginGrayVM.enabled, 0x2 codeLoginGrayVM, 0x4 full invalidate.
 */
public class ActivityGrayCodeLoginBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, all four views are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.framework.core.ui.EditTextWithDelNew phoneInput;
    public final com.framework.core.ui.NoDoubleClickButton nextButton;
    public final android.widget.TextView pwdLoginText;
    // variables
    private com.cyrelix.www.grayloginRegister.viewmodel.CodeLoginGrayVM mCodeLoginGrayVM;
    // listeners
    private OnClickListenerImpl0 mCodeLoginGrayVMOnGetCodeClickListener;
    /**
     * Kept across passes and reused; setValue points it at the current view model.
     */
    private OnClickListenerImpl1 mCodeLoginGrayVMOnPwdLoginClickListener;

    public ActivityGrayCodeLoginBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observable slot: slot 0 watches the view model's enabled field.
        super(bindingComponent, root, 1);
        // Slots: 0 root, 1 phone input, 2 next button, 3 password-login text; each tag is cleared
        // once its view is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneInput = (com.framework.core.ui.EditTextWithDelNew) bindings[1];
        this.phoneInput.setTag(null);
        this.nextButton = (com.framework.core.ui.NoDoubleClickButton) bindings[2];
        this.nextButton.setTag(null);
        this.pwdLoginText = (android.widget.TextView) bindings[3];
        this.pwdLoginText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field initializers run before the constructor body, so this -1 is in place before
     * invalidateAll replaces it with 0x4, even though the field is declared below the constructor.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            // 4 is the variable id that setCodeLoginGrayVM announces.
            case 4 :
                setCodeLoginGrayVM((com.cyrelix.www.grayloginRegister.viewmodel.CodeLoginGrayVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCodeLoginGrayVM(com.cyrelix.www.grayloginRegister.viewmodel.CodeLoginGrayVM codeLoginGrayVM) {
        this.mCodeLoginGrayVM = codeLoginGrayVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public com.cyrelix.www.grayloginRegister.viewmodel.CodeLoginGrayVM getCodeLoginGrayVM() {
        return mCodeLoginGrayVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the enabled field; every other slot reports no change.
                return onChangeEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(android.databinding.ObservableField<java.lang.Boolean> enabled, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change of the whole observed value. It marks 0x1 so that only the
            // enabled state is refreshed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.cyrelix.www.grayloginRegister.viewmodel.CodeLoginGrayVM codeLoginGrayVM = mCodeLoginGrayVM;
        com.framework.core.utils.EditTextFormat.EditTextFormatWatcher watcher = null;
        java.util.LinkedList<android.widget.EditText> editTexts = null;
        OnClickListenerImpl0 onGetCodeClickListener = null;
        OnClickListenerImpl1 onPwdLoginClickListener = null;
        android.databinding.ObservableField<java.lang.Boolean> enabledField = null;
        boolean enabledGet = false;
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 means the view model was replaced or everything was invalidated. A lone enabled
            // change (0x1) skips re-reading the watcher and the listeners.
            if ((dirtyFlags & 0x6L) != 0) {
                if (codeLoginGrayVM != null) {
                    // read codeLoginGrayVM.watcher, codeLoginGrayVM.editTexts
                    watcher = codeLoginGrayVM.watcher;
                    editTexts = codeLoginGrayVM.editTexts;
                    if (this.mCodeLoginGrayVMOnGetCodeClickListener == null) {
                        this.mCodeLoginGrayVMOnGetCodeClickListener = new OnClickListenerImpl0();
                    }
                    // setValue returns null for a null view model, so the views end up with no
                    // click listener rather than one that would call through null.
                    onGetCodeClickListener = this.mCodeLoginGrayVMOnGetCodeClickListener.setValue(codeLoginGrayVM);
                    if (this.mCodeLoginGrayVMOnPwdLoginClickListener == null) {
                        this.mCodeLoginGrayVMOnPwdLoginClickListener = new OnClickListenerImpl1();
                    }
                    onPwdLoginClickListener = this.mCodeLoginGrayVMOnPwdLoginClickListener.setValue(codeLoginGrayVM);
                }
            }
            // This mask covers every bit, so the enabled value is re-read on any pass.
            if ((dirtyFlags & 0x7L) != 0) {
                if (codeLoginGrayVM != null) {
                    // read codeLoginGrayVM.enabled
                    enabledField = codeLoginGrayVM.enabled;
                }
                // Re-registers slot 0 on the current view model's field and drops the observer on
                // the previous one; a null field just clears the slot.
                updateRegistration(0, enabledField);
                // A missing field or a null value unboxes to false, which leaves the button
                // disabled. Example: enabled.set(true) sets 0x1, this line reads true, and only
                // the setEnabled call below runs.
                enabledGet = android.databinding.DynamicUtil.safeUnbox(enabledField != null ? enabledField.get() : null);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applied only when the view model was replaced or everything was invalidated.
            com.framework.core.XMLBinding.bindFormatWatcher(this.phoneInput, watcher, editTexts);
            this.nextButton.setOnClickListener(onGetCodeClickListener);
            this.pwdLoginText.setOnClickListener(onPwdLoginClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.nextButton.setEnabled(enabledGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener {
        private com.cyrelix.www.grayloginRegister.viewmodel.CodeLoginGrayVM value;
        public OnClickListenerImpl0 setValue(com.cyrelix.www.grayloginRegister.viewmodel.CodeLoginGrayVM value) {
            this.value = value;
            // Returning null for a null view model is what lets the binding clear the click
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the view model captured by the latest setValue.
            this.value.onGetCodeClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.cyrelix.www.grayloginRegister.viewmodel.CodeLoginGrayVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.grayloginRegister.viewmodel.CodeLoginGrayVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPwdLoginClick(arg0);
        }
    }
    public static ActivityGrayCodeLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrayCodeLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_gray_code_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityGrayCodeLoginBinding inflate(android.view.LayoutInflater inflater) {
        // Unlike the overloads above, this one inflates detached from any parent and binds with
        // the default component.
        return bind(inflater.inflate(R.layout.activity_gray_code_login, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrayCodeLoginBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrayCodeLoginBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; otherwise binding fails with a
        // RuntimeException.
        if (!"layout/activity_gray_code_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGrayCodeLoginBinding(bindingComponent, view);
    }
}
