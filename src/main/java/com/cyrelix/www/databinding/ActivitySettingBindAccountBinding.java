/*
 * Binds the activity_setting_bind_account layout to a SettingBindAccountVM. The button and two
 * text views show the view model's buttonText, accountText and bindText observable fields, and
 * button clicks go to the view model's onBindClick. Calling setViewModel, or a change in a
 * registered field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and refreshes only the views whose inputs changed. The static inflate and
 * bind factories lead to the constructor, which maps the views and schedules the first full pass
 * through invalidateAll.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.user.viewmodel.SettingBindAccountVM;
import com.framework.core.ui.NoDoubleClickButton;

public class ActivitySettingBindAccountBinding extends ViewDataBinding {

    /**
     * No included layouts, so nothing is passed on to mapBindings for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by id rather than by binding tag; each maps to its slot in the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ll_user goes to slot 4, after the four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.ll_user, 4);
    }
    // views
    public final com.framework.core.ui.NoDoubleClickButton button;
    public final TextView accountText;
    public final TextView bindText;
    /**
     * Takes no bound values: executeBindings never touches llUser, and its tag is left as is.
     */
    public final LinearLayout llUser;
    private final LinearLayout rootView;
    // variables
    private OnClickListenerImpl listener;
    /**
     * Set by setViewModel and read once per executeBindings pass; it may be null, which leaves
     * every text null and the button without a listener.
     */
    private SettingBindAccountVM viewModel;

    // 0x1 buttonText, 0x2 accountText, 0x4 bindText, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = -1;
    public ActivitySettingBindAccountBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots this binding can register: 0 for buttonText, 1
        // for accountText, 2 for bindText, matching onFieldChange and updateRegistration.
        super(bindingComponent, root, 3);
        // Walks the inflated tree and fills a 5-slot array, with tagged views by their tag index
        // and ll_user by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.button = (NoDoubleClickButton) bindings[3];
        // mapBindings located this view by its tag; the tag is cleared once the view is held in a
        // field.
        this.button.setTag(null);
        this.accountText = (TextView) bindings[2];
        this.accountText.setTag(null);
        this.llUser = (LinearLayout) bindings[4];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.bindText = (TextView) bindings[1];
        this.bindText.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills every view even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 alone matches every mask in executeBindings (0x18,
            // 0x19, 0x1a, 0x1c), so every view is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including a single field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 26 is the only variable accepted. Any other id returns false so the caller knows it
        // was not taken. A value of the wrong type for 26 fails the cast.
        switch (variableId) {
            case 26: {
                setViewModel((SettingBindAccountVM) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public void setViewModel(SettingBindAccountVM viewModel) {
        // Only the dirty bit is written under the lock; the field itself is assigned outside it.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners of this binding that variable 26 changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public SettingBindAccountVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; any unknown slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAccountText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeBindText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonText(ObservableField<String> ObservableFieldButtonText, int fieldId) {
        // Only fieldId 0, which ObservableField uses when its value is set, marks the button text
        // dirty; any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAccountText(ObservableField<String> ObservableFieldAccountText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBindText(ObservableField<String> ObservableFieldBindText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives while views are
        // updating sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBindTextGet = null;
        java.lang.String viewModelButtonTextGet = null;
        com.cyrelix.www.user.viewmodel.SettingBindAccountVM viewModel = this.viewModel;
        java.lang.String viewModelAccountTextGet = null;
        com.cyrelix.www.databinding.ActivitySettingBindAccountBinding.OnClickListenerImpl viewModelOnBindClickAndroidViewViewOnClickListener = null;
        ObservableField<String> viewModelButtonText = null;
        ObservableField<String> viewModelAccountText = null;
        ObservableField<String> viewModelBindText = null;

        // 0x1f covers all five bits; with none set, nothing is read or written.
        if (((dirtyFlags & 0x1fL) != 0)) {


            // 0x19 is buttonText, viewModel and full. Example: buttonText.set sets 0x1, and 0x1 &
            // 0x19 is nonzero while 0x1 & 0x18, 0x1a and 0x1c are zero, so only the button text is
            // reread.
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.buttonText;
                    }
                    // Registering null when there is no view model drops the observer on slot 0,
                    // so a replaced view model's field stops marking this binding dirty.
                    updateRegistration(0, viewModelButtonText);


                    // A missing field leaves the text null, which is then passed to setText.
                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            // The click listener depends only on the view model, so field changes alone never
            // touch it.
            if (((dirtyFlags & 0x18L) != 0)) {

                    // One listener instance is created on first use and then repointed at each new
                    // view model.
                    if (viewModel != null) {
                        // read viewModel::onBindClick
                        viewModelOnBindClickAndroidViewViewOnClickListener = (((listener == null) ? (listener = new OnClickListenerImpl()) : listener).setViewModel(viewModel));
                    }
            }
            // 0x1a is accountText, viewModel and full.
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.accountText
                        viewModelAccountText = viewModel.accountText;
                    }
                    updateRegistration(1, viewModelAccountText);


                    if (viewModelAccountText != null) {
                        // read viewModel.accountText.get()
                        viewModelAccountTextGet = viewModelAccountText.get();
                    }
            }
            // 0x1c is bindText, viewModel and full.
            if (((dirtyFlags & 0x1cL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.bindText
                        viewModelBindText = viewModel.bindText;
                    }
                    updateRegistration(2, viewModelBindText);


                    if (viewModelBindText != null) {
                        // read viewModel.bindText.get()
                        viewModelBindTextGet = viewModelBindText.get();
                    }
            }
        }
        // If the view model is null, the local stays null and the button's click listener is
        // cleared.
        if ((dirtyFlags & 0x18L) != 0) {

            this.button.setOnClickListener(viewModelOnBindClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.button, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.accountText, viewModelAccountTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.bindText, viewModelBindTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose onBindClick receives clicks.
         */
        private SettingBindAccountVM vm;
        public OnClickListenerImpl setViewModel(SettingBindAccountVM vm) {
            this.vm = vm;
            // Returns null for a null view model, so no listener is attached that would call
            // onBindClick on null.
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            vm.onBindClick(arg0);
        }
    }
    public static ActivitySettingBindAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBindAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for it.
        return (ActivitySettingBindAccountBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setting_bind_account, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingBindAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBindAccountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.activity_setting_bind_account, null, false), bindingComponent);
    }
    public static ActivitySettingBindAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBindAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise views from another layout would be
        // mapped into the wrong slots, so the code throws, and the message includes the tag it
        // found.
        if (!"layout/activity_setting_bind_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBindAccountBinding(bindingComponent, view);
    }
}
