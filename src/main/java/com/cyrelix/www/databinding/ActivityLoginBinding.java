/*
 * Binds the login screen's views to a LoginVM view model. The constructor captures twelve views,
 * and executeBindings pushes the model's login-enabled flag, show-password state, text watchers
 * and click and focus handlers onto them. setLoginVM and the two watched observable fields record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the instance lock and refreshes only the view groups whose masks they hit.
 * Static inflate and bind methods create instances, and bind rejects a view whose tag does not
 * name this layout.
 */
package com.cyrelix.www.databinding;

import android.databinding.DynamicUtil;
import android.view.View;

import com.cyrelix.www.R;

public class ActivityLoginBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, each mapped to its slot in the bindings
     * array; they fill slots 7 to 11, after slots 0 to 6 for the root and the views that have
     * expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.ll_user, 9);
        sViewsWithIds.put(R.id.ll_password, 10);
        sViewsWithIds.put(R.id.view_point_pwd, 11);
    }
    // views
    public final com.framework.core.ui.NoDoubleClickButton loginButton;
    public final android.widget.CheckBox showPasswordCheckBox;
    public final com.framework.core.ui.EditTextWithDel userEditText;
    public final com.framework.core.ui.EditTextWithDel passwordEditText;
    public final android.widget.ImageView logoImage;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.RelativeLayout passwordLayout;
    public final android.widget.LinearLayout userLayout;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView primaryActionText;
    public final android.widget.TextView secondaryActionText;
    public final android.view.View passwordPointView;
    // variables
    private com.cyrelix.www.user.viewmodel.LoginVM mLoginVM;
    // listeners
    private OnClickListenerImpl mLoginVMOnForgotPasswordClickListener;
    /**
     * Each listener instance is created on the first bind and then kept; every rebind points it at
     * whichever view model is current.
     */
    private OnFocusChangeListenerImpl mLoginVMOnFocusChangeListener;
    private OnClickListenerImpl1 mLoginVMOnLoginClickListener;
    private OnClickListenerImpl2 mLoginVMOnRegisterClickListener;

    public ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable fields this binding can watch: local id 0 for
        // loginEnabled and 1 for checked, matching onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree into a 12-slot array, one slot per captured view, using the tags of
        // expression views and the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.loginButton = (com.framework.core.ui.NoDoubleClickButton) bindings[4];
        // Views found by their binding tag have it cleared once captured; the id-only views in
        // slots 7 to 11 get no such call.
        this.loginButton.setTag(null);
        this.showPasswordCheckBox = (android.widget.CheckBox) bindings[3];
        this.showPasswordCheckBox.setTag(null);
        this.userEditText = (com.framework.core.ui.EditTextWithDel) bindings[2];
        this.userEditText.setTag(null);
        this.passwordEditText = (com.framework.core.ui.EditTextWithDel) bindings[1];
        this.passwordEditText.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[7];
        this.contentLayout = (android.widget.LinearLayout) bindings[8];
        this.passwordLayout = (android.widget.RelativeLayout) bindings[10];
        this.userLayout = (android.widget.LinearLayout) bindings[9];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryActionText = (android.widget.TextView) bindings[5];
        this.primaryActionText.setTag(null);
        this.secondaryActionText = (android.widget.TextView) bindings[6];
        this.secondaryActionText.setTag(null);
        this.passwordPointView = (android.view.View) bindings[11];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit set of pending changes, as in the flag mapping at the end: 0x1 loginEnabled, 0x2
     * checked, 0x4 the view model, 0x8 everything. The -1 start is replaced by 0x8 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone forces a full pass, because every group mask in executeBindings (0xc, 0xd,
            // 0xe) includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since sIncludes is null and there are no
            // included layouts to ask.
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
            // 15 is the only variable id accepted, the same id setLoginVM announces; any other id
            // returns false, telling the caller the variable does not belong to this layout.
            case 15 :
                setLoginVM((com.cyrelix.www.user.viewmodel.LoginVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the model and sets bit 0x4, which falls in all three group masks, so the next
     * executeBindings re-reads its fields, re-registers both observables and rebinds every
     * listener. With null, that pass sets null listeners, a disabled button and an unchecked box.
     */
    public void setLoginVM(com.cyrelix.www.user.viewmodel.LoginVM LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public com.cyrelix.www.user.viewmodel.LoginVM getLoginVM() {
        return mLoginVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; localFieldId is the slot given to
        // updateRegistration, and fieldId 0 means the field's value changed. Returning true
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledField((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCheckedField((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabledField(android.databinding.ObservableField<java.lang.Boolean> EnabledField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Marks only loginEnabled dirty, so the next pass updates the button's enabled
                    // state without touching the listeners or the checkbox.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCheckedField(android.databinding.ObservableField<java.lang.Boolean> CheckedField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Marks only checked dirty; of the view updates, just the checkbox group under
                    // mask 0xe runs again.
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
        // Flags are taken and zeroed under the lock, so a change arriving while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledFieldGet = false;
        android.databinding.ObservableField<java.lang.Boolean> CheckedField = null;
        java.lang.Boolean CheckedFieldGet = null;
        boolean checkedFieldGet = false;
        com.cyrelix.www.user.viewmodel.LoginVM loginVM = mLoginVM;
        java.lang.Boolean EnabledFieldGet = null;
        com.framework.core.utils.EditTextFormat.EditTextFormatWatcher formatWatcherLoginVM = null;
        com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.OnWatchListener watchListenerLoginVM = null;
        android.databinding.ObservableField<java.lang.Boolean> EnabledField = null;
        OnClickListenerImpl1 mLoginVMOnLoginClickListener = null;
        java.util.LinkedList<android.widget.EditText> editTextsLoginVM = null;
        OnFocusChangeListenerImpl mLoginVMOnFocusChangeListener = null;
        OnClickListenerImpl mLoginVMOnForgotPasswordClickListener = null;
        OnClickListenerImpl2 mLoginVMOnRegisterClickListener = null;

        // 0xf covers all four bits; when none is set, every read and every update below is
        // skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the view model changed or everything is invalid; only then are the
            // watchers, the edit text list and the handlers re-read. Example: flags 0x1 give 0x1 &
            // 0xc = 0, so the listeners stay as they are when only loginEnabled changes.
            if ((dirtyFlags & 0xcL) != 0) {

                if (loginVM != null) {
                    // read loginVM.watchListener
                    watchListenerLoginVM = loginVM.watchListener;
                    // read loginVM.editTexts
                    editTextsLoginVM = loginVM.editTexts;
                    if(this.mLoginVMOnForgotPasswordClickListener == null) {
                        this.mLoginVMOnForgotPasswordClickListener = new OnClickListenerImpl();
                    }
                    // Inside this branch the model is non-null, so setValue returns the shared
                    // instance itself, and that instance is what gets installed below.
                    mLoginVMOnForgotPasswordClickListener = this.mLoginVMOnForgotPasswordClickListener.setValue(loginVM);
                    if(this.mLoginVMOnFocusChangeListener == null) {
                        this.mLoginVMOnFocusChangeListener = new OnFocusChangeListenerImpl();
                    }
                    mLoginVMOnFocusChangeListener = this.mLoginVMOnFocusChangeListener.setValue(loginVM);
                    // read loginVM.formatWatcher
                    formatWatcherLoginVM = loginVM.formatWatcher;
                    if(this.mLoginVMOnLoginClickListener == null) {
                        this.mLoginVMOnLoginClickListener = new OnClickListenerImpl1();
                    }
                    mLoginVMOnLoginClickListener = this.mLoginVMOnLoginClickListener.setValue(loginVM);
                    if(this.mLoginVMOnRegisterClickListener == null) {
                        this.mLoginVMOnRegisterClickListener = new OnClickListenerImpl2();
                    }
                    mLoginVMOnRegisterClickListener = this.mLoginVMOnRegisterClickListener.setValue(loginVM);
                }
            }
            // 0xd is loginEnabled, the model or a full invalidate. Example: flags 0x4 give 0x4 &
            // 0xd = 0x4, so a new model re-reads loginEnabled.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (loginVM != null) {
                        // read loginVM.loginEnabled
                        EnabledField = loginVM.loginEnabled;
                    }
                    // Registers slot 0 on the current field so later changes reach
                    // onChangeEnabledField; a null field leaves nothing registered in that slot.
                    updateRegistration(0, EnabledField);


                    // A missing field or a null Boolean becomes false after safeUnbox, which
                    // disables the button.
                    if (EnabledField != null) {
                        // read loginVM.loginEnabled.get()
                        EnabledFieldGet = EnabledField.get();
                    }


                    // read DynamicUtil.safeUnbox(loginVM.loginEnabled.get())
                    enabledFieldGet = DynamicUtil.safeUnbox(EnabledFieldGet);
            }
            // 0xe is checked, the model or a full invalidate; it re-registers slot 1 and reads the
            // checkbox state the same way.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (loginVM != null) {
                        // read loginVM.checked
                        CheckedField = loginVM.checked;
                    }
                    updateRegistration(1, CheckedField);


                    if (CheckedField != null) {
                        // read loginVM.checked.get()
                        CheckedFieldGet = CheckedField.get();
                    }


                    // read DynamicUtil.safeUnbox(loginVM.checked.get())
                    checkedFieldGet = DynamicUtil.safeUnbox(CheckedFieldGet);
            }
        }
        // Each update uses the same mask as its read above, so it applies only values that were
        // re-read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            this.loginButton.setEnabled(enabledFieldGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.loginButton.setOnClickListener(mLoginVMOnLoginClickListener);
            // One focus handler serves both edit texts, so the model gets focus changes from
            // either field.
            this.userEditText.setOnFocusChangeListener(mLoginVMOnFocusChangeListener);
            com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setOnWatchListener(this.userEditText, watchListenerLoginVM);
            com.framework.core.XMLBinding.bindFormatWatcher(this.userEditText, formatWatcherLoginVM, editTextsLoginVM);
            this.passwordEditText.setOnFocusChangeListener(mLoginVMOnFocusChangeListener);
            com.framework.core.XMLBinding.bindFormatWatcher(this.passwordEditText, formatWatcherLoginVM, editTextsLoginVM);
            this.primaryActionText.setOnClickListener(mLoginVMOnRegisterClickListener);
            this.secondaryActionText.setOnClickListener(mLoginVMOnForgotPasswordClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Sets the checkbox through XMLBinding.bindChecked from the unboxed checked value,
            // which is false when the field or its value is null.
            com.framework.core.XMLBinding.bindChecked(this.showPasswordCheckBox, checkedFieldGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model the click is forwarded to; setValue replaces it on every rebind.
         */
        private com.cyrelix.www.user.viewmodel.LoginVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.user.viewmodel.LoginVM value) {
            this.value = value;
            // Returning null for a null model means the view gets a null listener for that pass.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to secondaryActionText; forwards taps to the model's forgot-password
            // handler.
            this.value.onForgotPasswordClick(arg0);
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
            // Attached to loginButton; forwards taps to the model's login handler.
            this.value.onLoginClick(arg0);
        }
    }
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private com.cyrelix.www.user.viewmodel.LoginVM value;
        public OnFocusChangeListenerImpl setValue(com.cyrelix.www.user.viewmodel.LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0,boolean arg1) {
            // Attached to both edit texts; passes the view and its new focus state through
            // unchanged.
            this.value.onFocusChange(arg0,arg1);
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
            // Attached to primaryActionText; forwards taps to the model's register handler.
            this.value.onRegisterClick(arg0);
        }
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates this layout and builds the binding, attaching it to root only when
     * attachToRoot is true.
     */
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the tag this layout gives its root; any other view, or one with
        // no tag, throws before a binding is built.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): loginVM.loginEnabled
        flag 1 (0x2L): loginVM.checked
        flag 2 (0x4L): loginVM
        flag 3 (0x8L): null
    flag mapping end*/
}
