/*
 * Connects the gray password-setting layout to a PwdSetGrayVM. setPwdSetModel marks bit 0x2 and a
 * change of the model's enabled field marks 0x1 through observable slot 0. executeBindings takes
 * the flags once and updates only what they cover: the password field's watcher, the submit and
 * skip handlers, and the submit button's enabled state. All flag access happens under the object's
 * lock, and bind accepts only a root tagged as this layout.
 */
package com.cyrelix.www.databinding;

import com.cyrelix.www.R;

/**
 * Binds activity_gray_pwd_set to a PwdSetGrayVM (variable pwdSetModel, BR id 22). Written in the style of the generated bindings beside it.
 * Flags: 0x1 pwdSetModel.enabled, 0x2 pwdSetModel, 0x4 full invalidate.
 */
public class ActivityGrayPwdSetBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The checkbox has an id but no expression, so it is found by id at index 4 after the
        // tagged views 0 to 3.
        sViewsWithIds.put(R.id.cb_show, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText passwordInput;
    public final com.framework.core.ui.NoDoubleClickButton submitButton;
    public final android.widget.TextView skipText;
    public final android.widget.CheckBox showPasswordCheckBox;
    // variables
    private com.cyrelix.www.grayloginRegister.viewmodel.PwdSetGrayVM mPwdSetModel;
    // listeners
    private OnClickListenerImpl0 mPwdSetModelOnSubmitClickListener;
    /**
     * Both listener objects are created once and re-pointed at the current model on each rebind.
     */
    private OnClickListenerImpl1 mPwdSetModelOnSkipClickListener;

    public ActivityGrayPwdSetBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observable slot, used for pwdSetModel.enabled.
        super(bindingComponent, root, 1);
        // Five views in total are mapped; indices come from the binding tags and from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding marker; the checkbox at index 4 keeps its tag because it was found
        // by id.
        this.mboundView0.setTag(null);
        this.passwordInput = (android.widget.EditText) bindings[1];
        this.passwordInput.setTag(null);
        this.submitButton = (com.framework.core.ui.NoDoubleClickButton) bindings[2];
        this.submitButton.setTag(null);
        this.skipText = (android.widget.TextView) bindings[3];
        this.skipText.setTag(null);
        this.showPasswordCheckBox = (android.widget.CheckBox) bindings[4];
        setRootTag(root);
        // Starts with the full-invalidate bit 0x4 so the first pass binds everything.
        invalidateAll();
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x4.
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
            case 22 :
                // Only id 22 is accepted; a value of another type throws ClassCastException.
                setPwdSetModel((com.cyrelix.www.grayloginRegister.viewmodel.PwdSetGrayVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPwdSetModel(com.cyrelix.www.grayloginRegister.viewmodel.PwdSetGrayVM pwdSetModel) {
        // Assigned before the bit is set so the next pass sees the new model.
        this.mPwdSetModel = pwdSetModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public com.cyrelix.www.grayloginRegister.viewmodel.PwdSetGrayVM getPwdSetModel() {
        return mPwdSetModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the enabled field registered in executeBindings.
                return onChangeEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(android.databinding.ObservableField<java.lang.Boolean> enabled, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change of the value; other ids return false.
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
            // Snapshot and reset in one locked step, so a change during the pass sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.grayloginRegister.viewmodel.PwdSetGrayVM pwdSetModel = mPwdSetModel;
        com.framework.core.utils.EditTextFormat.EditTextFormatWatcher watcher = null;
        java.util.LinkedList<android.widget.EditText> editTexts = null;
        OnClickListenerImpl0 onSubmitClickListener = null;
        OnClickListenerImpl1 onSkipClickListener = null;
        android.databinding.ObservableField<java.lang.Boolean> enabledField = null;
        boolean enabledGet = false;
        if ((dirtyFlags & 0x7L) != 0) {
            // Skipped for an enabled change alone (0x1): the watcher, list and listeners only
            // change with the model or on full invalidate.
            if ((dirtyFlags & 0x6L) != 0) {
                if (pwdSetModel != null) {
                    // read pwdSetModel.watcher, pwdSetModel.editTexts
                    watcher = pwdSetModel.watcher;
                    editTexts = pwdSetModel.editTexts;
                    if (this.mPwdSetModelOnSubmitClickListener == null) {
                        this.mPwdSetModelOnSubmitClickListener = new OnClickListenerImpl0();
                    }
                    // setValue returns the listener itself here because the model is non-null.
                    onSubmitClickListener = this.mPwdSetModelOnSubmitClickListener.setValue(pwdSetModel);
                    if (this.mPwdSetModelOnSkipClickListener == null) {
                        this.mPwdSetModelOnSkipClickListener = new OnClickListenerImpl1();
                    }
                    onSkipClickListener = this.mPwdSetModelOnSkipClickListener.setValue(pwdSetModel);
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (pwdSetModel != null) {
                    // read pwdSetModel.enabled
                    enabledField = pwdSetModel.enabled;
                }
                // Moves the observer to the current model's enabled field, or empties the slot
                // when there is no model.
                updateRegistration(0, enabledField);
                // A missing field or null value becomes false. Example: a model whose enabled
                // holds true gives enabledGet true and an enabled submit button.
                enabledGet = android.databinding.DynamicUtil.safeUnbox(enabledField != null ? enabledField.get() : null);
            }
        }
        // With a null model both listeners stay null and the handlers are removed.
        if ((dirtyFlags & 0x6L) != 0) {
            com.framework.core.XMLBinding.bindFormatWatcher(this.passwordInput, watcher, editTexts);
            this.submitButton.setOnClickListener(onSubmitClickListener);
            this.skipText.setOnClickListener(onSkipClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any bit, so flags 0x1 alone update only the button's enabled state.
            this.submitButton.setEnabled(enabledGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener {
        private com.cyrelix.www.grayloginRegister.viewmodel.PwdSetGrayVM value;
        public OnClickListenerImpl0 setValue(com.cyrelix.www.grayloginRegister.viewmodel.PwdSetGrayVM value) {
            this.value = value;
            // Null for a null model so the result can be passed to setOnClickListener to clear the
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only called with a non-null model, so value is set when this runs.
            this.value.onSubmitClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.cyrelix.www.grayloginRegister.viewmodel.PwdSetGrayVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.grayloginRegister.viewmodel.PwdSetGrayVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model, like the submit listener.
            this.value.onSkipClick(arg0);
        }
    }
    public static ActivityGrayPwdSetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrayPwdSetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_gray_pwd_set, root, attachToRoot, bindingComponent);
    }
    public static ActivityGrayPwdSetBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_gray_pwd_set, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrayPwdSetBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrayPwdSetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The library tags the layout root when inflating; any other view is rejected with an
        // exception.
        if (!"layout/activity_gray_pwd_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGrayPwdSetBinding(bindingComponent, view);
    }
}
