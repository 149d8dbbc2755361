/*
 * Connects the password-reset screen's views to a ForgetPwdResetVM. The constructor maps six views
 * and executeBindings pushes the view model's enabled flag, its submit click handler and the
 * password-field watcher onto them. Three bits in mDirtyFlags track changes: 1 means the enabled
 * field changed, 2 means a new view model, and 4 means a full invalidation. The setters only set
 * bits and schedule a rebind; executeBindings consumes them.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.user.viewmodel.ForgetPwdResetVM;
import com.cyrelix.www.widget.TitleBar;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.utils.EditTextFormat;

import java.util.LinkedList;

public class ActivityForgetPwdResetBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array,
     * so mapBindings can find them by id: the title bar at 3, the login-password label at 4 and
     * the eye checkbox at 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_login_pwd, 4);
        sViewsWithIds.put(R.id.cb_eye, 5);
    }

    public final CheckBox eyeCheckBox;
    public final EditText passwordEdit;
    private final RelativeLayout rootLayout;
    /**
     * Kept privately because executeBindings drives its enabled state and its click listener.
     */
    private final NoDoubleClickButton submitButton;
    public final TitleBar titleBar;
    public final TextView loginPwdLabel;
    /**
     * A lazily created click listener that is reused on every rebind once a view model exists.
     */
    private OnClickListenerImpl listener;

    private ForgetPwdResetVM viewModel;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 4. Every
     * access to this field is made under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityForgetPwdResetBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observable slot, slot 0, and it follows the enabled field.
        super(bindingComponent, root, 1);
        // Returns 6 views: slots 0 to 2 (root, password field, submit button) come from binding
        // tags, and slots 3 to 5 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds );
        // There is no setTag(null) here, unlike the tagged views, because this view was found by
        // id and carries no binding tag.
        this.eyeCheckBox = (CheckBox) bindings[5];
        this.passwordEdit = (EditText) bindings[1];
        this.passwordEdit.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[2];
        this.submitButton.setTag(null);
        this.titleBar = (TitleBar) bindings[3];
        this.loginPwdLabel = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks, 0x7 and 0x6, so every view is refreshed.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment any bit is set until executeBindings zeroes the field.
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
            // Only variable id 26, the view model, is handled; any other id returns false and
            // changes nothing.
            case 26:
                setViewModel((ForgetPwdResetVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ForgetPwdResetVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is inside masks 0x7 and 0x6, so a new model re-reads enabled, the watcher, the
            // list and the click handler.
            mDirtyFlags |= 2L;
        }
        // Tells observers of this binding that property 26 changed, then schedules the rebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public ForgetPwdResetVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set sends; any other id is
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 1 matches 0x7 but not 0x6, so only the submit button's enabled state is
                    // redone.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a change made during the pass
        // sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        OnClickListenerImpl viewModelClickFinishAndroidViewViewOnClickListener = null;
        ForgetPwdResetVM viewModel = this.viewModel;
        boolean viewModelEnabledAndroidDatabindingObservableObservableFieldNull = false;
        LinkedList<EditText> viewModelEdList = null;
        Boolean viewModelEnabledAndroidDatabindingObservableObservableFieldGet = null;
        EditTextFormat.EditTextFormatWatcher viewModelWatcher = null;
        ObservableField<Boolean> viewModelEnabled = null;

        // Mask 0x7 covers all three bits, so enabled is re-read on any change. Example:
        // enabled.set(true) leaves the bits at 1; 1 & 0x7 = 1 runs this block, while 1 & 0x6 = 0
        // skips the watcher and listener work.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.enabled;
                }
                // Points slot 0 at the current enabled observable, or clears it when there is
                // none, so later sets reach onFieldChange.
                updateRegistration(0, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledAndroidDatabindingObservableObservableFieldGet = viewModelEnabled.get();
                }


                // read DynamicUtil.safeUnbox(viewModel.enabled.get())
                viewModelEnabledAndroidDatabindingObservableObservableFieldNull = DynamicUtil.safeUnbox(viewModelEnabledAndroidDatabindingObservableObservableFieldGet);
            // Mask 0x6 covers bits 2 and 4. The watcher, the list and the click handler are plain
            // fields, so they change only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.edList
                        viewModelEdList = viewModel.edList;
                        // read viewModel.watcher
                        viewModelWatcher = viewModel.watcher;
                    }

                    if (viewModel != null) {
                        // read viewModel.clickFinish(android.view.View)
                        viewModelClickFinishAndroidViewViewOnClickListener = (listener == null) ? (listener = new OnClickListenerImpl()) : listener;
                        // This returns the same cached listener, now aimed at the current model;
                        // it cannot be null inside this branch.
                        viewModelClickFinishAndroidViewViewOnClickListener = viewModelClickFinishAndroidViewViewOnClickListener.setViewModel(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            XMLBinding.bindFormatWatcher(this.passwordEdit, viewModelWatcher, viewModelEdList);
            // When there is no view model the listener variable stays null, which clears the
            // button's click listener.
            this.submitButton.setOnClickListener(viewModelClickFinishAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs on any dirty bit, since every bit is inside 0x7.
            this.submitButton.setEnabled(viewModelEnabledAndroidDatabindingObservableObservableFieldNull);
        }
    }
    public static ActivityForgetPwdResetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPwdResetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityForgetPwdResetBinding)DataBindingUtil.inflate(inflater, R.layout.activity_forget_pwd_reset, root, attachToRoot, bindingComponent);
    }
    public static ActivityForgetPwdResetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPwdResetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.activity_forget_pwd_reset, null, false), bindingComponent);
    }
    public static ActivityForgetPwdResetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPwdResetBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root that does not carry this layout's tag by throwing a RuntimeException
        // before any view lookup.
        if (!"layout/activity_forget_pwd_reset_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPwdResetBinding(bindingComponent, view);
    }
    /**
     * Sends a click to the view model's clickFinish method along with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ForgetPwdResetVM value;
        public OnClickListenerImpl setViewModel(ForgetPwdResetVM value) {
            this.value = value;
            // Returns null for a null model so the result can clear a listener directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickFinish(arg0);
        }
    }
}
