/*
 * Keeps the login-verification screen's views in step with a LoginVerificationVM. A long bit mask,
 * dirtyFlags, records what changed: the two observable fields the view model exposes, the view
 * model itself, and a full invalidation. A change marks a bit, and the framework later calls
 * executeBindings. That method takes the mask, re-reads only the affected view-model values and
 * pushes them to the views. Three small click listeners are reused across passes and forward taps
 * to the current view model. The static inflate and bind helpers create the binding from the
 * layout or from an already inflated view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.user.viewmodel.LoginVerificationVM;
import com.cyrelix.www.widget.TitleBar;
import com.framework.core.XMLBinding;
import com.framework.core.ui.EditTextWithDelNew;
import com.framework.core.ui.NoDoubleClickButton;

/**
 * Binding for the activity_login_verification layout; holds final view references and the single
 * viewModel variable.
 */
public class ActivityLoginVerificationBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps a view id to its slot in the bindings array, for views that are found by id rather than
     * by a binding tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The title bar has slot 6, after the tagged views in slots 0 to 5.
        viewIdMap.put(R.id.title_bar, 6);
    }
    // views
    public final EditTextWithDelNew codeInput;
    /**
     * Gets the mobile watcher as well as the shared format watcher and listener list; the code
     * input gets only the latter two.
     */
    public final EditTextWithDelNew mobileInput;
    private final RelativeLayout rootLayout;
    /**
     * Its click listener and its enabled state come from different dirty bits, so either can
     * change without touching the other.
     */
    private final NoDoubleClickButton submitButton;
    public final TextView agreementView;
    public final TextView sendCodeView;
    public final TitleBar titleBar;
    // variables
    private LoginVerificationVM viewModel;
    // listeners
    private OnClickListenerImpl listenerImpl;
    /**
     * Like listenerImpl, created on first use and rebound to whichever view model is current, so
     * no new listener is made on each rebind.
     */
    private OnClickListenerImpl1 listenerImpl1;
    private OnClickListenerImpl2 listenerImpl2;

    /**
     * Bits: 0x1 mobileWatcher field changed, 0x2 submitEnabled field changed, 0x4 viewModel
     * replaced, 0x8 full invalidation. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1;

    public ActivityLoginVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots this binding watches: 0 for mobileWatcher and 1
        // for submitEnabled, as used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2);
        // Fills 7 slots: 0 to 5 from binding tags in the layout and 6 from viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        this.codeInput = (EditTextWithDelNew) bindings[2];
        // The binding tag is cleared once the view is captured; titleBar was found by id, so it
        // has no tag to clear.
        this.codeInput.setTag(null);
        this.mobileInput = (EditTextWithDelNew) bindings[1];
        this.mobileInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[5];
        this.submitButton.setTag(null);
        this.titleBar = (TitleBar) bindings[6];
        this.agreementView = (TextView) bindings[3];
        this.agreementView.setTag(null);
        this.sendCodeView = (TextView) bindings[4];
        this.sendCodeView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value, even before a
        // view model is set.
        invalidateAll();
    }

    /**
     * Invalidates any pending expressions or pending bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because 0x8 is in every mask that
            // executeBindings tests.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }


    /**
     * Indicates if the layout is invalidated.
     *
     * @return true if the layout is invalidated.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings snapshots and clears the mask.
            return dirtyFlags != 0;
        }
    }


    /**
     * Sets the variable value.
     *
     * @param variableId The variable ID:
     * @param variable   The variable value.
     * @return {@code true} if the variable value is successfully set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 26 is the one this binding accepts, and it routes to setViewModel; any other id
            // returns false and nothing changes.
            case 26:
                setViewModel((LoginVerificationVM) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }
    public void setViewModel( LoginVerificationVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Only bit 0x4 is set; each mask in executeBindings includes it, so a new view model
            // refreshes every bound value and re-registers both observables.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        // Schedules executeBindings instead of running it here, so several changes close together
        // are handled in a single pass.
        super.requestRebind();
    }
    public LoginVerificationVM getViewModel() {
        return viewModel;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the framework
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMobileWatcher((ObservableField<ViewBindingAdapter.MobileWatcher>) object, fieldId);
            case 1 :
                return onChangeSubmitEnabled((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMobileWatcher(ObservableField<ViewBindingAdapter.MobileWatcher> MobileWatcher, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change that an ObservableField reports from set(); any
            // other id is ignored.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubmitEnabled(ObservableField<Boolean> SubmitEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        OnClickListenerImpl agreementClickListener = null;
        java.lang.Boolean submitEnabled = null;
        java.util.LinkedList<android.widget.EditText> listeners = null;
        boolean submitEnabledDynamicUtilGetBoolean = false;
        OnClickListenerImpl1 sendCodeClickListener = null;
        com.framework.core.utils.EditTextFormat.EditTextFormatWatcher watcher = null;
        com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.MobileWatcher mobileWatcher1 = null;
        ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.MobileWatcher> mobileWatcher = null;
        OnClickListenerImpl2 submitClickListener = null;
        ObservableField<java.lang.Boolean> submitEnabled1 = null;

        final LoginVerificationVM viewModel = this .viewModel;

        // 0xf is every bit; with a zero mask, nothing is read and no view is touched.
        if ((dirtyFlags & 0xfL  )  != 0) {



            // 0xd is full invalidation, a new view model, or mobileWatcher changed; for example, a
            // mask of 0x1 runs only this block and the setMobileWatcher call below.
            if ((dirtyFlags & 0xdL  )  != 0) {


                    if (viewModel != null) {
                        // read viewModel.mobileWatcher
                        mobileWatcher = viewModel.mobileWatcher;
                    }
                // Called even when the field is null, so the binding stops watching the old field
                // when the view model or its field goes away.
                updateRegistration(0, mobileWatcher);
            if (mobileWatcher != null) {
                // read viewModel.mobileWatcher.get()
                mobileWatcher1 = mobileWatcher.get();
            }

                }
            // 0xc, a new view model or a full invalidation, covers values that are plain fields
            // rather than observables, so a change inside them is not tracked.
            if ((dirtyFlags & 0xcL  )  != 0) {


                    if (viewModel != null) {
                        // read viewModel.listeners
                        listeners = viewModel.listeners;
                    }

                // A null view model leaves each listener variable null, so the setOnClickListener
                // calls below clear the click handlers.
                if (viewModel != null) {
                    if (listenerImpl == null) {
                        listenerImpl = new OnClickListenerImpl();
                    }
                    listenerImpl.bindViewModel(viewModel);
                    agreementClickListener = listenerImpl;
                }

                if (viewModel != null) {
                    if (listenerImpl1 == null) {
                        listenerImpl1 = new OnClickListenerImpl1();
                    }
                    listenerImpl1.bindViewModel(viewModel);
                    sendCodeClickListener = listenerImpl1;
                }

                    if (viewModel != null) {
                        // read viewModel.mobileFormatWatcher
                        watcher = viewModel.mobileFormatWatcher;
                    }

                if (viewModel != null) {
                    if (listenerImpl2 == null) {
                        listenerImpl2 = new OnClickListenerImpl2();
                    }
                    listenerImpl2.bindViewModel(viewModel);
                    submitClickListener = listenerImpl2;
                }
            }
            // 0xe is full invalidation, a new view model, or submitEnabled changed.
            if ((dirtyFlags & 0xeL  )  != 0) {


                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        submitEnabled1 = viewModel.submitEnabled;
                    }
                // Registers slot 1, or unregisters it when null, before the value is read.
                updateRegistration(1, submitEnabled1);
            if (submitEnabled1 != null) {
                // read viewModel.submitEnabled.get()
                submitEnabled = submitEnabled1.get();
            }


                // read DynamicUtil.safeUnbox(viewModel.submitEnabled.get())
                submitEnabledDynamicUtilGetBoolean = DynamicUtil.safeUnbox(submitEnabled);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL  )  != 0) {

            // Both inputs get the same format watcher and the same listener list from the view
            // model.
            XMLBinding.setFormatWatcher(this.codeInput, watcher, listeners);
            XMLBinding.setFormatWatcher(this.mobileInput, watcher, listeners);
            this.submitButton.setOnClickListener(submitClickListener);
            this.agreementView.setOnClickListener(agreementClickListener);
            this.sendCodeView.setOnClickListener(sendCodeClickListener);
        }
        if ((dirtyFlags & 0xdL  )  != 0) {

            // The mobile watcher goes only to the mobile input and may be null when the view model
            // or its field is null.
            com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setMobileWatcher(this.mobileInput, mobileWatcher1);
        }
        if ((dirtyFlags & 0xeL  )  != 0) {

            // safeUnbox turns a null Boolean into false, so the button is disabled while there is
            // no view model or the field holds null.
            this.submitButton.setEnabled(submitEnabledDynamicUtilGetBoolean);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Only attached by executeBindings after being bound to a non-null view model; onClick
         * dereferences value without a check.
         */
        private LoginVerificationVM value;
        public OnClickListenerImpl bindViewModel(LoginVerificationVM value) {
            this.value = value;
            // Returns null for a null view model, so a caller can pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAgreementClick(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding taps to onSendCodeClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginVerificationVM value;
        public OnClickListenerImpl1 bindViewModel(LoginVerificationVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSendCodeClick(view);
        }
    }
    /**
     * Same pattern, forwarding taps to onSubmitClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LoginVerificationVM value;
        public OnClickListenerImpl2 bindViewModel(LoginVerificationVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSubmitClick(view);
        }
    }
    public static ActivityLoginVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns the binding created for it.
        return (ActivityLoginVerificationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login_verification, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginVerificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginVerificationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then binds the new root view.
        return bind(inflater.inflate(R.layout.activity_login_verification, null, false), bindingComponent);
    }
    public static ActivityLoginVerificationBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginVerificationBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout, or with no tag,
        // makes this throw instead of binding.
        if (!"layout/activity_login_verification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginVerificationBinding(bindingComponent, view);
    }

}
