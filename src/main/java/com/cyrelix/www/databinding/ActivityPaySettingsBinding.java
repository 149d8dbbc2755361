/*
 * Connects the pay settings screen to a PaySettingsVM. An observable boolean on the view model
 * shows or hides the withhold row, and both rows pass their clicks to view model handlers. Setting
 * a view model, or a change in a watched observable, only records a dirty bit and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs changed. Bit 0x1 means withholdEnabled changed, 0x2 means a new view
 * model and 0x4 means a full refresh.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.BR;
import com.cyrelix.www.R;

/** Binds activity_pay_settings to a PaySettingsVM: the pay password row and the withhold row. */
public class ActivityPaySettingsBinding extends ViewDataBinding {

    /**
     * Both are null: there are no included layouts and no views found by id, so each view mapped
     * below is found through its binding tag in the layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView pwdSettingText;
    public final android.widget.TextView withholdText;
    private com.cyrelix.www.user.viewmodel.PaySettingsVM mViewModel;
    /**
     * These listener wrappers are built on first need and reused; later rebinds only swap the view
     * model they forward to.
     */
    private OnClickListenerImpl mViewModelOnPwdSettingClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnWithholdClickAndroidViewViewOnClickListener;
    /**
     * Starts at -1, with every bit set, so a binding that has never run reports pending work from
     * hasPendingBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityPaySettingsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observables this binding can watch at once; slot 0 is
        // withholdEnabled.
        super(bindingComponent, root, 1);
        // Three tagged views: index 0 is the root, 1 the password row and 2 the withhold row. Each
        // tag is cleared after lookup because it was only a marker for finding the view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pwdSettingText = (android.widget.TextView) bindings[1];
        this.pwdSettingText.setTag(null);
        this.withholdText = (android.widget.TextView) bindings[2];
        this.withholdText.setTag(null);
        // Stores this binding on the root view so the root can later be matched back to this
        // binding.
        setRootTag(root);
        // Schedules the first pass so the views reflect the view model, or its absence, before any
        // explicit change.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the full-refresh bit 0x4. Every mask in executeBindings includes
     * 0x4, so the next pass rewrites all three bindings.
     */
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

    /**
     * Only id 26, the id setViewModel also reports, is accepted. A value of the wrong type throws
     * ClassCastException; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 26 :
                setViewModel((com.cyrelix.www.user.viewmodel.PaySettingsVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only marks bit 0x2 and requests a rebind; the model is not read until executeBindings, so
     * several calls before a pass cost one update. A null model leaves both rows without click
     * listeners and the withhold row gone.
     */
    public void setViewModel(com.cyrelix.www.user.viewmodel.PaySettingsVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.user.viewmodel.PaySettingsVM getViewModel() {
        return mViewModel;
    }

    /**
     * The base class calls this when a watched observable notifies. Slot 0 is the withholdEnabled
     * registration made in executeBindings; notifications for any other slot are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWithholdEnabled((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks bit 0x1. Returning true lets the base class
     * schedule a rebind; any other id returns false.
     */
    private boolean onChangeViewModelWithholdEnabled(android.databinding.ObservableBoolean viewModelWithholdEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits in one locked step, so a change arriving during the pass
     * sets fresh bits for the next pass. Mask 0x7 (any bit) rereads withholdEnabled, and mask 0x6
     * (new model or full refresh) rebuilds the listeners. A bare withholdEnabled change, flags
     * 0x1, therefore touches only visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.user.viewmodel.PaySettingsVM viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelWithholdEnabled = null;
        boolean viewModelWithholdEnabledGet = false;
        OnClickListenerImpl viewModelOnPwdSettingClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnWithholdClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withholdEnabled
                        viewModelWithholdEnabled = viewModel.withholdEnabled;
                    }
                    // Moves the slot 0 watch to the current observable, or drops it when the model
                    // or field is null, so a replaced model's flag no longer dirties this binding.
                    updateRegistration(0, viewModelWithholdEnabled);

                    // A missing observable keeps the default false, so the withhold row is hidden.
                    if (viewModelWithholdEnabled != null) {
                        // read viewModel.withholdEnabled.get()
                        viewModelWithholdEnabledGet = viewModelWithholdEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    // setValue returns null for a null model, and with no model both locals stay
                    // null. In either case the setOnClickListener calls below remove the
                    // listeners.
                    if (viewModel != null) {
                        // read viewModel::onPwdSettingClick
                        viewModelOnPwdSettingClickAndroidViewViewOnClickListener = (((mViewModelOnPwdSettingClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnPwdSettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOnPwdSettingClickAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::onWithholdClick
                        viewModelOnWithholdClickAndroidViewViewOnClickListener = (((mViewModelOnWithholdClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnWithholdClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mViewModelOnWithholdClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.pwdSettingText.setOnClickListener(viewModelOnPwdSettingClickAndroidViewViewOnClickListener);
        }
        // true gives VISIBLE and false gives GONE, so a hidden row also takes no layout space.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.withholdText.setVisibility(viewModelWithholdEnabledGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.withholdText.setOnClickListener(viewModelOnWithholdClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. setValue replaces it in place, so one listener
         * instance stays on the view across model changes.
         */
        private com.cyrelix.www.user.viewmodel.PaySettingsVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.user.viewmodel.PaySettingsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPwdSettingClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.PaySettingsVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.user.viewmodel.PaySettingsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWithholdClick(arg0);
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component; with attachToRoot false, root
     * only supplies layout parameters.
     */
    public static ActivityPaySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPaySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPaySettingsBinding>inflate(inflater, R.layout.activity_pay_settings, root, attachToRoot, bindingComponent);
    }
    public static ActivityPaySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then runs the tag check in bind before building the binding.
     */
    public static ActivityPaySettingsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pay_settings, null, false), bindingComponent);
    }
    public static ActivityPaySettingsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's tag; otherwise a RuntimeException names the tag it found,
     * so a view from another layout is rejected.
     */
    public static ActivityPaySettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_pay_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaySettingsBinding(bindingComponent, view);
    }
}
