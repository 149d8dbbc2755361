/*
 * Connects the views of the gray login layout to a LoginGrayVM. The constructor pulls the views
 * out of the inflated tree, and setLoginGrayVM or a change of the model's enabled field sets bits
 * in mDirtyFlags. The library later runs executeBindings, which pushes the model's watcher,
 * text-field list, click handlers and enabled state onto the views. mDirtyFlags is shared by every
 * path and is only read or written under the object's lock. The static inflate and bind methods
 * are the entry points, and bind rejects a view whose root tag does not belong to this layout.
 */
package com.cyrelix.www.databinding;

import com.cyrelix.www.R;

/**
 * Binds activity_gray_login to a LoginGrayVM (variable loginGrayVM, BR id 14). Written in the style of the generated bindings beside it.
 * Flags: 0x1 loginGrayVM.enabled, 0x2 loginGrayVM, 0x4 full invalidate.
 */
public class ActivityGrayLoginBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cb_show has an id but no binding expression, so it is found by id and stored at index 6,
        // after the tagged views at 0 to 5.
        sViewsWithIds.put(R.id.cb_show, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.framework.core.ui.EditTextWithDelNew userInput;
    public final android.widget.EditText passwordInput;
    public final com.framework.core.ui.NoDoubleClickButton loginButton;
    public final android.widget.TextView codeLoginText;
    public final android.widget.TextView forgotPasswordText;
    public final android.widget.CheckBox showPasswordCheckBox;
    // variables
    private com.cyrelix.www.grayloginRegister.viewmodel.LoginGrayVM mLoginGrayVM;
    // listeners
    private OnClickListenerImpl0 mLoginGrayVMOnLoginClickListener;
    /**
     * Each listener object is created on first use and then pointed at the current model on every
     * rebind, so one instance per binding is reused.
     */
    private OnClickListenerImpl1 mLoginGrayVMOnCodeLoginClickListener;
    private OnClickListenerImpl2 mLoginGrayVMOnForgotPasswordClickListener;

    public ActivityGrayLoginBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observable slots; slot 0 is used for the model's enabled field.
        super(bindingComponent, root, 1);
        // 7 is the total number of views to map; the returned array is indexed by the numbers in
        // the layout's binding tags and by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker from views that carry expressions; the
        // checkbox at index 6 was found by id and keeps its tag.
        this.mboundView0.setTag(null);
        this.userInput = (com.framework.core.ui.EditTextWithDelNew) bindings[1];
        this.userInput.setTag(null);
        this.passwordInput = (android.widget.EditText) bindings[2];
        this.passwordInput.setTag(null);
        this.loginButton = (com.framework.core.ui.NoDoubleClickButton) bindings[3];
        this.loginButton.setTag(null);
        this.codeLoginText = (android.widget.TextView) bindings[4];
        this.codeLoginText.setTag(null);
        this.forgotPasswordText = (android.widget.TextView) bindings[5];
        this.forgotPasswordText.setTag(null);
        this.showPasswordCheckBox = (android.widget.CheckBox) bindings[6];
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass binds everything.
        invalidateAll();
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x4; each
     * executeBindings pass resets it to 0.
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
            // Any bit set, even 0x1 alone from an enabled change, means a pass is still owed.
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
            case 14 :
                // A value of another type throws ClassCastException here; a null is accepted and
                // leaves the handlers cleared and the button disabled.
                setLoginGrayVM((com.cyrelix.www.grayloginRegister.viewmodel.LoginGrayVM) variable);
                break;
            default:
                // Unknown ids return false so the caller can tell the variable does not belong to
                // this layout.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLoginGrayVM(com.cyrelix.www.grayloginRegister.viewmodel.LoginGrayVM loginGrayVM) {
        // The field is assigned before the bit is set, so a pass triggered by the bit reads the
        // new model.
        this.mLoginGrayVM = loginGrayVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public com.cyrelix.www.grayloginRegister.viewmodel.LoginGrayVM getLoginGrayVM() {
        return mLoginGrayVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered for loginGrayVM.enabled in executeBindings, so the
                // object here is that ObservableField.
                return onChangeEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(android.databinding.ObservableField<java.lang.Boolean> enabled, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is taken as a change of the field's value; any other id is ignored
            // and returns false.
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
            // Taking and clearing the flags in one locked step lets changes that arrive during the
            // pass set fresh bits and request another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.grayloginRegister.viewmodel.LoginGrayVM loginGrayVM = mLoginGrayVM;
        com.framework.core.utils.EditTextFormat.EditTextFormatWatcher watcher = null;
        java.util.LinkedList<android.widget.EditText> editTexts = null;
        OnClickListenerImpl0 onLoginClickListener = null;
        OnClickListenerImpl1 onCodeLoginClickListener = null;
        OnClickListenerImpl2 onForgotPasswordClickListener = null;
        android.databinding.ObservableField<java.lang.Boolean> enabledField = null;
        boolean enabledGet = false;
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 means the model was replaced or everything is invalid; an enabled change alone
            // (0x1) skips this block, so the watcher, list and listeners are not rebuilt for it.
            if ((dirtyFlags & 0x6L) != 0) {
                if (loginGrayVM != null) {
                    // read loginGrayVM.watcher, loginGrayVM.editTexts
                    watcher = loginGrayVM.watcher;
                    editTexts = loginGrayVM.editTexts;
                    if (this.mLoginGrayVMOnLoginClickListener == null) {
                        this.mLoginGrayVMOnLoginClickListener = new OnClickListenerImpl0();
                    }
                    // Inside this null check setValue returns the listener itself, now pointing at
                    // the current model.
                    onLoginClickListener = this.mLoginGrayVMOnLoginClickListener.setValue(loginGrayVM);
                    if (this.mLoginGrayVMOnCodeLoginClickListener == null) {
                        this.mLoginGrayVMOnCodeLoginClickListener = new OnClickListenerImpl1();
                    }
                    onCodeLoginClickListener = this.mLoginGrayVMOnCodeLoginClickListener.setValue(loginGrayVM);
                    if (this.mLoginGrayVMOnForgotPasswordClickListener == null) {
                        this.mLoginGrayVMOnForgotPasswordClickListener = new OnClickListenerImpl2();
                    }
                    onForgotPasswordClickListener = this.mLoginGrayVMOnForgotPasswordClickListener.setValue(loginGrayVM);
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (loginGrayVM != null) {
                    // read loginGrayVM.enabled
                    enabledField = loginGrayVM.enabled;
                }
                // Moves slot 0's observer onto the current enabled field and drops the one on a
                // previous model's field; with no model the slot is emptied.
                updateRegistration(0, enabledField);
                // safeUnbox turns a missing field or a null value into false. Example: flags 0x2
                // with a model whose enabled holds null gives enabledGet false, so the button is
                // disabled.
                enabledGet = android.databinding.DynamicUtil.safeUnbox(enabledField != null ? enabledField.get() : null);
            }
        }
        // With a null model the three listeners stay null, so the views' click handlers are
        // removed rather than left pointing at an old model.
        if ((dirtyFlags & 0x6L) != 0) {
            // Both text fields receive the same watcher and list from the model.
            com.framework.core.XMLBinding.bindFormatWatcher(this.userInput, watcher, editTexts);
            com.framework.core.XMLBinding.bindFormatWatcher(this.passwordInput, watcher, editTexts);
            this.loginButton.setOnClickListener(onLoginClickListener);
            this.codeLoginText.setOnClickListener(onCodeLoginClickListener);
            this.forgotPasswordText.setOnClickListener(onForgotPasswordClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for every bit, so an enabled change reaches the button. Example: flags 0x1 make
            // 0x1 & 0x6 zero, so the listeners are untouched and only this call runs.
            this.loginButton.setEnabled(enabledGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener {
        private com.cyrelix.www.grayloginRegister.viewmodel.LoginGrayVM value;
        public OnClickListenerImpl0 setValue(com.cyrelix.www.grayloginRegister.viewmodel.LoginGrayVM value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener to
            // remove the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The shown code only calls setValue with a non-null model, so value is set whenever
            // this listener is attached.
            this.value.onLoginClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.cyrelix.www.grayloginRegister.viewmodel.LoginGrayVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.grayloginRegister.viewmodel.LoginGrayVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model, like the login listener.
            this.value.onCodeLoginClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.cyrelix.www.grayloginRegister.viewmodel.LoginGrayVM value;
        public OnClickListenerImpl2 setValue(com.cyrelix.www.grayloginRegister.viewmodel.LoginGrayVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onForgotPasswordClick(arg0);
        }
    }
    public static ActivityGrayLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrayLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_gray_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityGrayLoginBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the layout root is returned detached
        // and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_gray_login, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrayLoginBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrayLoginBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The library puts this tag on the layout root when inflating; a view from any other
        // layout fails the check and nothing is bound.
        if (!"layout/activity_gray_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGrayLoginBinding(bindingComponent, view);
    }
}
