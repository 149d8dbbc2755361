/*
 * Binds the newer login layout's views to a LoginVM. The constructor captures nine views, and
 * executeBindings sets the login button's enabled state, the login, register and forgot-password
 * click handlers, and the format and mobile watchers on the user edit text. Changes to the model,
 * or to its mobileWatcher and loginEnabled fields, set bits in mDirtyFlags and request a rebind.
 * executeBindings clears those bits under the lock and redoes only the groups whose masks they
 * hit. The password edit text, checkbox, title bar and divider are only captured by id, so no
 * model value reaches them here.
 */
package com.cyrelix.www.databinding;

import android.databinding.DynamicUtil;
import android.view.View;

import com.cyrelix.www.R;

public class ActivityLoginNewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views fill slots 5 to 8 of the bindings array, after slots 0 to 4 for the root and
     * the views with expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.et_password, 6);
        sViewsWithIds.put(R.id.cb_show, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    // views
    public final com.framework.core.ui.NoDoubleClickButton loginButton;
    public final android.widget.CheckBox showPasswordCheckBox;
    public final com.framework.core.ui.EditTextWithDelNew passwordEditText;
    public final com.framework.core.ui.EditTextWithDelNew userEditText;
    private final android.widget.RelativeLayout rootLayout;
    public final com.cyrelix.www.widget.TitleBar titleBar;
    public final android.widget.TextView registerText;
    public final android.widget.TextView forgotPasswordText;
    public final android.view.View dividerView;
    // variables
    private com.cyrelix.www.user.viewmodel.LoginVM mLoginVM;
    // listeners
    private OnClickListenerImpl mLoginVMOnLoginClickListener;
    private OnClickListenerImpl1 mLoginVMOnRegisterClickListener;
    /**
     * One cached instance per handler, reused across rebinds and pointed at the current model each
     * time.
     */
    private OnClickListenerImpl2 mLoginVMOnForgotPasswordClickListener;

    public ActivityLoginNewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: local id 0 for mobileWatcher and 1 for loginEnabled, as
        // onFieldChange dispatches them.
        super(bindingComponent, root, 2);
        // Nine slots, indices 0 to 8, one per captured view.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.loginButton = (com.framework.core.ui.NoDoubleClickButton) bindings[2];
        this.loginButton.setTag(null);
        // Slots 6 and 7 come from sViewsWithIds, so unlike the tagged views their tags are not
        // cleared.
        this.showPasswordCheckBox = (android.widget.CheckBox) bindings[7];
        this.passwordEditText = (com.framework.core.ui.EditTextWithDelNew) bindings[6];
        this.userEditText = (com.framework.core.ui.EditTextWithDelNew) bindings[1];
        this.userEditText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (com.cyrelix.www.widget.TitleBar) bindings[5];
        this.registerText = (android.widget.TextView) bindings[3];
        this.registerText.setTag(null);
        this.forgotPasswordText = (android.widget.TextView) bindings[4];
        this.forgotPasswordText.setTag(null);
        this.dividerView = (android.view.View) bindings[8];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Pending-change bits, as in the mapping at the end: 0x1 mobileWatcher, 0x2 loginEnabled, 0x4
     * the model, 0x8 full invalidate. The constructor's invalidateAll turns the -1 start into 0x8.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 26 is the only id accepted here, the same one setLoginVM announces; other ids return
            // false.
            case 26 :
                setLoginVM((com.cyrelix.www.user.viewmodel.LoginVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 lies in the masks 0xc, 0xd and 0xe, so a new or null model re-reads and reapplies
     * all three groups on the next pass.
     */
    public void setLoginVM(com.cyrelix.www.user.viewmodel.LoginVM LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.user.viewmodel.LoginVM getLoginVM() {
        return mLoginVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMobileWatcherField((android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.MobileWatcher>) object, fieldId);
            case 1 :
                return onChangeEnabledField((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the field's value was replaced; only then is mobileWatcher (0x1) marked
     * dirty and true returned to trigger a rebind.
     */
    private boolean onChangeMobileWatcherField(android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.MobileWatcher> MobileWatcherField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEnabledField(android.databinding.ObservableField<java.lang.Boolean> EnabledField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only loginEnabled is marked, which in executeBindings reaches just the 0xe
                    // group, the button's enabled state.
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
        // Taking and clearing the flags under the lock keeps a change made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.MobileWatcher MobileWatcherFieldGet = null;
        boolean enabledFieldGet = false;
        java.lang.Boolean EnabledFieldGet = null;
        com.cyrelix.www.user.viewmodel.LoginVM loginVM = mLoginVM;
        android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.MobileWatcher> MobileWatcherField = null;
        OnClickListenerImpl mLoginVMOnLoginClickListener = null;
        java.util.LinkedList<android.widget.EditText> editTextsLoginVM = null;
        com.framework.core.utils.EditTextFormat.EditTextFormatWatcher formatWatcherLoginVM = null;
        OnClickListenerImpl2 mLoginVMOnForgotPasswordClickListener = null;
        OnClickListenerImpl1 mLoginVMOnRegisterClickListener = null;
        android.databinding.ObservableField<java.lang.Boolean> EnabledField = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is mobileWatcher, the model or a full invalidate. Example: flags 0x1 give 0x1 &
            // 0xd = 1, re-reading the watcher, while 0x1 & 0xc = 0 leaves the click handlers as
            // they are.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (loginVM != null) {
                        // read loginVM.mobileWatcher
                        MobileWatcherField = loginVM.mobileWatcher;
                    }
                    // Re-registers slot 0 on the model's current field, moving the change listener
                    // off any previous field; with no model the slot is left empty.
                    updateRegistration(0, MobileWatcherField);


                    if (MobileWatcherField != null) {
                        // read loginVM.mobileWatcher.get()
                        MobileWatcherFieldGet = MobileWatcherField.get();
                    }
            }
            // 0xc is the model or a full invalidate; the edit text list, the format watcher and
            // the three handlers depend only on the model reference, not on its observables.
            if ((dirtyFlags & 0xcL) != 0) {

                if (loginVM != null) {
                    // read loginVM.editTexts
                    editTextsLoginVM = loginVM.editTexts;
                    if(this.mLoginVMOnLoginClickListener == null) {
                        this.mLoginVMOnLoginClickListener = new OnClickListenerImpl();
                    }
                    mLoginVMOnLoginClickListener = this.mLoginVMOnLoginClickListener.setValue(loginVM);
                    if(this.mLoginVMOnRegisterClickListener == null) {
                        this.mLoginVMOnRegisterClickListener = new OnClickListenerImpl1();
                    }
                    mLoginVMOnRegisterClickListener = this.mLoginVMOnRegisterClickListener.setValue(loginVM);
                    if(this.mLoginVMOnForgotPasswordClickListener == null) {
                        this.mLoginVMOnForgotPasswordClickListener = new OnClickListenerImpl2();
                    }
                    mLoginVMOnForgotPasswordClickListener = this.mLoginVMOnForgotPasswordClickListener.setValue(loginVM);
                    // read loginVM.formatWatcher
                    formatWatcherLoginVM = loginVM.formatWatcher;
                }
            }
            // 0xe is loginEnabled, the model or a full invalidate; a missing field or null value
            // unboxes to false and disables the button.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (loginVM != null) {
                        // read loginVM.loginEnabled
                        EnabledField = loginVM.loginEnabled;
                    }
                    updateRegistration(1, EnabledField);


                    if (EnabledField != null) {
                        // read loginVM.loginEnabled.get()
                        EnabledFieldGet = EnabledField.get();
                    }


                    // read DynamicUtil.safeUnbox(loginVM.loginEnabled.get())
                    enabledFieldGet = DynamicUtil.safeUnbox(EnabledFieldGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.loginButton.setEnabled(enabledFieldGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.loginButton.setOnClickListener(mLoginVMOnLoginClickListener);
            // Only userEditText receives the format watcher and edit text list; the password edit
            // text is not bound here.
            com.framework.core.XMLBinding.bindFormatWatcher(this.userEditText, formatWatcherLoginVM, editTextsLoginVM);
            this.registerText.setOnClickListener(mLoginVMOnRegisterClickListener);
            this.forgotPasswordText.setOnClickListener(mLoginVMOnForgotPasswordClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs whenever 0xd hits, so a null watcher from a null model or unset field is passed
            // along too.
            com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setMobileWatcher(this.userEditText, MobileWatcherFieldGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.LoginVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.user.viewmodel.LoginVM value) {
            this.value = value;
            // Returns null for a null model, so that view gets no listener; otherwise returns this
            // same instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on loginButton.
            this.value.onLoginClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.LoginVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.user.viewmodel.LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on registerText.
            this.value.onRegisterClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.LoginVM value;
        public OnClickListenerImpl2 setValue(com.cyrelix.www.user.viewmodel.LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on forgotPasswordText.
            this.value.onForgotPasswordClick(arg0);
        }
    }
    public static ActivityLoginNewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginNewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching it to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_login_new, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginNewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginNewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_login_new, null, false), bindingComponent);
    }
    public static ActivityLoginNewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginNewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, including one with no tag, by
        // throwing before construction.
        if (!"layout/activity_login_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginNewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): loginVM.mobileWatcher
        flag 1 (0x2L): loginVM.loginEnabled
        flag 2 (0x4L): loginVM
        flag 3 (0x8L): null
    flag mapping end*/
}
