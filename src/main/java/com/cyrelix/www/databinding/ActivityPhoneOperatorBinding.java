/*
 * Connects the phone operator screen to a PhoneOperatorVM. An observable string fills the title,
 * and the send-code text and confirm button pass clicks to view model handlers. The two edit
 * fields are found by id and exposed, with nothing bound to them. Setters and the title callback
 * only set dirty bits and request a rebind. executeBindings takes and clears those bits under the
 * object lock and updates only what changed. Bit 0x1 marks a title change, 0x2 a new view model
 * and 0x4 a full refresh.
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

/** Binds activity_phone_operator to a PhoneOperatorVM: the title, service password, sms code with its button, and confirm. */
public class ActivityPhoneOperatorBinding extends ViewDataBinding {

    /**
     * mobile_edit and code_edit are found by id at indexes 4 and 5. They carry no bound expression
     * and keep their tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobile_edit, 4);
        sViewsWithIds.put(R.id.code_edit, 5);
    }
    public final android.widget.EditText codeEdit;
    public final android.widget.Button confirmButton;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Only exposed here; executeBindings writes to neither this field nor codeEdit.
     */
    public final android.widget.EditText mobileEdit;
    public final android.widget.TextView sendCodeText;
    public final android.widget.TextView titleText;
    private com.cyrelix.www.business.viewmodel.PhoneOperatorVM mViewModel;
    /**
     * Listener wrappers are built on first need and reused; later rebinds only swap the model they
     * call.
     */
    private OnClickListenerImpl mViewModelOnSendCodeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnConfirmClickAndroidViewViewOnClickListener;
    /**
     * Starts at -1, with every bit set, so a binding that has never run reports pending work.
     */
    private long mDirtyFlags = -1;

    public ActivityPhoneOperatorBinding(DataBindingComponent bindingComponent, View root) {
        // One watch slot, slot 0, used for titleText.
        super(bindingComponent, root, 1);
        // Six views: 0 is the root, 1 the title, 2 send code and 3 confirm, plus 4 and 5 from the
        // id table. Only the tag-found views have their tags cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.mobileEdit = (android.widget.EditText) bindings[4];
        this.codeEdit = (android.widget.EditText) bindings[5];
        this.sendCodeText = (android.widget.TextView) bindings[2];
        this.sendCodeText.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[3];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the title and listeners are set before any explicit change.
        invalidateAll();
    }

    /**
     * Assigns the full-refresh bit 0x4. Both masks in executeBindings include it, so the next pass
     * rewrites the title and both listeners.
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
     * Only id 26, the id setViewModel reports, is accepted. A value of the wrong type throws
     * ClassCastException; any other id returns false with no change.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 26 :
                setViewModel((com.cyrelix.www.business.viewmodel.PhoneOperatorVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x2 and requests a rebind; the model is read only in executeBindings. A null model
     * clears the title text and removes both click listeners.
     */
    public void setViewModel(com.cyrelix.www.business.viewmodel.PhoneOperatorVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.business.viewmodel.PhoneOperatorVM getViewModel() {
        return mViewModel;
    }

    /**
     * Slot 0 is the titleText registration made in executeBindings; notifications for any other
     * slot are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets bit 0x1. Returning true makes the base class
     * schedule a rebind; other ids return false.
     */
    private boolean onChangeViewModelTitleText(android.databinding.ObservableField<java.lang.String> viewModelTitleText, int fieldId) {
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
     * Takes and clears the dirty bits atomically, so updates during the pass wait for the next
     * one. Mask 0x7 (any bit) rereads the title, and mask 0x6 (new model or full refresh) rebuilds
     * the listeners. A plain title change, flags 0x1, leaves the listeners alone because 0x1 & 0x6
     * is 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.business.viewmodel.PhoneOperatorVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelTitleTextGet = null;
        OnClickListenerImpl viewModelOnSendCodeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnConfirmClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    // Moves the slot 0 watch to the current titleText, or drops it when the model
                    // or field is null, so a replaced model no longer dirties this binding.
                    updateRegistration(0, viewModelTitleText);

                    // Without an observable, the title local stays null and is passed to setText
                    // as is.
                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    // setValue returns null for a null model, and with no model both locals stay
                    // null. Either way, the setOnClickListener calls below then remove the
                    // listeners.
                    if (viewModel != null) {
                        // read viewModel::onSendCodeClick
                        viewModelOnSendCodeClickAndroidViewViewOnClickListener = (((mViewModelOnSendCodeClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnSendCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOnSendCodeClickAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::onConfirmClick
                        viewModelOnConfirmClickAndroidViewViewOnClickListener = (((mViewModelOnConfirmClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mViewModelOnConfirmClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        // Uses the widest mask, so the title is rewritten on any dirty bit, including a new model
        // that has the same title.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.sendCodeText.setOnClickListener(viewModelOnSendCodeClickAndroidViewViewOnClickListener);
        }
        // Shares the 0x6 mask with the send-code listener, so both click targets move to a new
        // model together.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.confirmButton.setOnClickListener(viewModelOnConfirmClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are sent to. setValue replaces it in place, keeping one listener
         * instance on the view.
         */
        private com.cyrelix.www.business.viewmodel.PhoneOperatorVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.business.viewmodel.PhoneOperatorVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendCodeClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.business.viewmodel.PhoneOperatorVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.business.viewmodel.PhoneOperatorVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0);
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component; with attachToRoot false, root
     * only supplies layout parameters.
     */
    public static ActivityPhoneOperatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhoneOperatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPhoneOperatorBinding>inflate(inflater, R.layout.activity_phone_operator, root, attachToRoot, bindingComponent);
    }
    public static ActivityPhoneOperatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then goes through the tag check in bind.
     */
    public static ActivityPhoneOperatorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_phone_operator, null, false), bindingComponent);
    }
    public static ActivityPhoneOperatorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's tag; otherwise a RuntimeException names the tag found, so
     * a view from another layout is rejected.
     */
    public static ActivityPhoneOperatorBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_phone_operator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhoneOperatorBinding(bindingComponent, view);
    }
}
