/*
 * Connects the password-reset entry screen's views to a ForgetPwdVM. The constructor locates four
 * tagged views, and executeBindings copies the view model's state onto them: the enabled flag, the
 * password-visible flag, a click handler and the phone-input watchers. Changes are recorded as
 * bits in mDirtyFlags: 1 means the pwdVisible field changed, 2 means enabled changed, 4 means a
 * new view model was set, and 8 means a full invalidation. setViewModel, onFieldChange and
 * invalidateAll only set bits and request a rebind. executeBindings later reads the bits and
 * refreshes only the views whose mask matches.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.user.viewmodel.ForgetPwdVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.EditTextWithDel;
import com.framework.core.utils.EditTextFormat;

import java.util.LinkedList;

public class ActivityForgetPwdBinding extends ViewDataBinding {

    /**
     * Null, so mapBindings is given no table of included layouts for this layout.
     */
    private static final IncludedLayouts sIncludes = null;

    /**
     * Null because all four views kept here are found through their binding tags, so no
     * id-to-index table is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final Button nextButton;
    public final CheckBox passwordCheckBox;
    public final EditTextWithDel phoneInput;
    private final LinearLayout rootLayout;
    /**
     * One listener instance is created lazily on the first bind that has a view model, then reused
     * and retargeted on every later rebind.
     */
    private OnClickListenerImpl listener;

    private ForgetPwdVM viewModel;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 8. Every
     * read and write of this field happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityForgetPwdBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots that updateRegistration uses: slot 0 for
        // pwdVisible and slot 1 for enabled.
        super(bindingComponent, root, 2);
        // Returns 4 views indexed by the number in each view's binding tag: 0 is the root layout,
        // 1 the phone input, 2 the checkbox and 3 the next button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.nextButton = (Button) bindings[3];
        // The binding tag is no longer needed once the view is found, so it is cleared and the
        // view's tag is left free.
        this.nextButton.setTag(null);
        this.passwordCheckBox = (CheckBox) bindings[2];
        this.passwordCheckBox.setTag(null);
        this.phoneInput = (EditTextWithDel) bindings[1];
        this.phoneInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show no view-model state until
        // something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 8 falls inside all three masks tested in
            // executeBindings, so every view is refreshed whatever the other bits held.
            mDirtyFlags = 8L;
        }
        // Schedules executeBindings instead of running it immediately, so several changes in a row
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            case 26:
                // A non-null object of another type fails this cast with a ClassCastException.
                setViewModel((ForgetPwdVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ForgetPwdVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is inside masks 0xc, 0xd and 0xe, so a new view model re-reads the listener,
            // the watchers, enabled and pwdVisible.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public ForgetPwdVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPwdVisible((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPwdVisible(ObservableField<Boolean> ViewModelPwdVisible, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports; any other id
        // returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 1 matches only mask 0xd, so this change re-reads pwdVisible and the
                    // checkbox visibility alone.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 2 matches only mask 0xe, so only the next button's enabled state is
                    // refreshed.
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and gets its own pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        EditTextFormat.EditTextFormatWatcher viewModelMobileWatcher = null;
        ObservableField<Boolean> viewModelPwdVisible = null;
        OnClickListenerImpl viewModelNextOnClickAndroidViewViewOnClickListener = null;
        boolean viewModelPwdVisibleJavaLangObjectNull = false;
        LinkedList<EditText> viewModelEdList = null;
        ViewBindingAdapter.OnWatchListener viewModelWatcherVerifyInput = null;
        Boolean viewModelPwdVisibleAndroidDatabindingObservableObservableFieldGet = null;
        boolean viewModelEnabledAndroidDatabindingObservableObservableFieldNull = false;
        ForgetPwdVM viewModel = this.viewModel;
        ObservableField<Boolean> viewModelEnabled = null;
        Boolean viewModelEnabledAndroidDatabindingObservableObservableFieldGet = null;

        // Mask 0xc covers bits 4 and 8. The listener and watchers are plain fields that nothing
        // observes, so they are re-read only when the view model is replaced or everything is
        // invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                viewModelWatcherVerifyInput = viewModel.watcherVerifyInput;
            }


            if (viewModel != null) {
                // read viewModel.next(android.view.View)
                viewModelNextOnClickAndroidViewViewOnClickListener = (listener == null) ? (listener = new OnClickListenerImpl()) : listener;
                // This cannot return null here because the model is non-null in this branch.
                viewModelNextOnClickAndroidViewViewOnClickListener = viewModelNextOnClickAndroidViewViewOnClickListener.setViewModel(viewModel);
            }


            if (viewModel != null) {
                // read viewModel.edList
                viewModelEdList = viewModel.edList;
                // read viewModel.mobileWatcher
                viewModelMobileWatcher = viewModel.mobileWatcher;
            }
        }
        // Mask 0xd covers bits 1, 4 and 8. Example: pwdVisible.set(true) leaves the dirty bits at
        // 1, and 1 & 0xd = 1 runs this block, while 1 & 0xc = 0 and 1 & 0xe = 0 skip the other
        // two.
        if ((dirtyFlags & 0xdL) != 0) {



            if (viewModel != null) {
                // read viewModel.pwdVisible
                viewModelPwdVisible = viewModel.pwdVisible;
            }
            // Re-registering slot 0 moves the listener to the current pwdVisible observable, or
            // drops it when that is null, so later changes reach onFieldChange as local field 0.
            updateRegistration(0, viewModelPwdVisible);


            if (viewModelPwdVisible != null) {
                // read viewModel.pwdVisible.get()
                viewModelPwdVisibleAndroidDatabindingObservableObservableFieldGet = viewModelPwdVisible.get();
            }


            // read DynamicUtil.safeUnbox(viewModel.pwdVisible.get())
            viewModelPwdVisibleJavaLangObjectNull = DynamicUtil.safeUnbox(viewModelPwdVisibleAndroidDatabindingObservableObservableFieldGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {



            if (viewModel != null) {
                // read viewModel.enabled
                viewModelEnabled = viewModel.enabled;
            }
            // Slot 1 follows the current enabled observable in the same way slot 0 follows
            // pwdVisible.
            updateRegistration(1, viewModelEnabled);


            if (viewModelEnabled != null) {
                // read viewModel.enabled.get()
                viewModelEnabledAndroidDatabindingObservableObservableFieldGet = viewModelEnabled.get();
            }


            // read DynamicUtil.safeUnbox(viewModel.enabled.get())
            viewModelEnabledAndroidDatabindingObservableObservableFieldNull = DynamicUtil.safeUnbox(viewModelEnabledAndroidDatabindingObservableObservableFieldGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.nextButton.setEnabled(viewModelEnabledAndroidDatabindingObservableObservableFieldNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model the listener variable is still null, which removes any click
            // listener set earlier.
            this.nextButton.setOnClickListener(viewModelNextOnClickAndroidViewViewOnClickListener);
            ViewBindingAdapter.setOnWatchListener(this.phoneInput, viewModelWatcherVerifyInput);
            XMLBinding.bindFormatWatcher(this.phoneInput, viewModelMobileWatcher, viewModelEdList);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            XMLBinding.setVisible((View) this.passwordCheckBox, viewModelPwdVisibleJavaLangObjectNull);
        }
    }
    public static ActivityForgetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityForgetPwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_forget_pwd, root, attachToRoot, bindingComponent);
    }
    public static ActivityForgetPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check below applies.
        return bind(inflater.inflate(R.layout.activity_forget_pwd, null, false), bindingComponent);
    }
    public static ActivityForgetPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag naming this layout. A view from any other layout fails here
        // with a RuntimeException instead of failing on a bad cast inside mapBindings.
        if (!"layout/activity_forget_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPwdBinding(bindingComponent, view);
    }
    /**
     * Forwards a click to the view model's next method with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ForgetPwdVM value;
        public OnClickListenerImpl setViewModel(ForgetPwdVM value) {
            this.value = value;
            // Returning null for a null model lets a caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.next(arg0);
        }
    }
}
