/*
 * Connects the bind-new-phone screen's layout to a BindNewPhoneVM by routing clicks on the
 * get-code text and the next button to the view model. Setting the view model marks bit 0x1, and
 * invalidateAll marks a full refresh with 0x2. Either bit makes executeBindings point two cached
 * click listeners at the current view model and attach them to the views. The phone and code
 * fields are exposed as public views with no bindings.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;

/** Binds activity_bind_new_phone to a BindNewPhoneVM: new phone, sms code with its send button, and next. */
public class ActivityBindNewPhoneBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so sIncludes is null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots for views that have an id but no binding tag. Here
        // et_phone goes to slot 3 and et_verify_code to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_verify_code, 4);
    }
    public final android.widget.EditText etPhone;
    public final android.widget.EditText etVerifyCode;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button nextButton;
    public final android.widget.TextView tvGetCode;
    private com.cyrelix.www.user.viewmodel.BindNewPhoneVM mViewModel;
    /**
     * Each listener is created on first use and kept for the life of the binding, so later passes
     * only retarget it with setValue.
     */
    private OnClickListenerImpl mViewModelOnSendCodeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnNextClickAndroidViewViewOnClickListener;
    /**
     * -1 sets every bit so the binding reads as pending until the constructor's invalidateAll
     * narrows it.
     */
    private long mDirtyFlags = -1;

    public ActivityBindNewPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 is the get-code text, 2 is the next button, and 3–4 are the
        // id-only edit texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[3];
        // The edit texts are looked up by id, so they carry no binding tag to clear, unlike the
        // tagged views around them.
        this.etVerifyCode = (android.widget.EditText) bindings[4];
        this.tvGetCode = (android.widget.TextView) bindings[1];
        this.tvGetCode.setTag(null);
        this.nextButton = (android.widget.Button) bindings[2];
        this.nextButton.setTag(null);
        setRootTag(root);
        // Comes after every view field is set, so the first pass can attach listeners to real
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which lies inside the 0x3 mask that every step in
                // executeBindings checks.
                mDirtyFlags = 0x2L;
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
            // Only id 26 is accepted; other ids return false and change nothing.
            case 26 :
                setViewModel((com.cyrelix.www.user.viewmodel.BindNewPhoneVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.user.viewmodel.BindNewPhoneVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs in 0x1 under the lock, so a pending full refresh (0x2) is kept alongside it.
            mDirtyFlags |= 0x1L;
        }
        // The same id 26 that setVariable accepts is reported to observers of this binding.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.user.viewmodel.BindNewPhoneVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setViewModel that races with this
            // pass leaves bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.cyrelix.www.user.viewmodel.BindNewPhoneVM viewModel = mViewModel;
        OnClickListenerImpl viewModelOnSendCodeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnNextClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    // If the view model is null, both listener locals stay null, and both views
                    // get a null listener, so their clicks stop reaching any view model.
                    if (viewModel != null) {
                        // read viewModel::onSendCodeClick
                        viewModelOnSendCodeClickAndroidViewViewOnClickListener = (((mViewModelOnSendCodeClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnSendCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOnSendCodeClickAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::onNextClick
                        viewModelOnNextClickAndroidViewViewOnClickListener = (((mViewModelOnNextClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mViewModelOnNextClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        // Both click bindings share the 0x3 mask, so they always change together, whether from a
        // new view model or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvGetCode.setOnClickListener(viewModelOnSendCodeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.nextButton.setOnClickListener(viewModelOnNextClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that onClick forwards to. It is replaced each time setValue runs.
         */
        private com.cyrelix.www.user.viewmodel.BindNewPhoneVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.user.viewmodel.BindNewPhoneVM value) {
            this.value = value;
            // Returns null for a null view model, so the view receives no listener at all rather
            // than one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through to the view model's handler.
            this.value.onSendCodeClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.BindNewPhoneVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.user.viewmodel.BindNewPhoneVM value) {
            this.value = value;
            // Same null rule as the send-code listener: a null view model yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0);
        }
    }

    public static ActivityBindNewPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindNewPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate into the given parent and create the binding for this
        // layout id.
        return DataBindingUtil.<ActivityBindNewPhoneBinding>inflate(inflater, R.layout.activity_bind_new_phone, root, attachToRoot, bindingComponent);
    }
    public static ActivityBindNewPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindNewPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.activity_bind_new_phone, null, false), bindingComponent);
    }
    public static ActivityBindNewPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindNewPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged exactly with this layout's tag is accepted; anything else throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_bind_new_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindNewPhoneBinding(bindingComponent, view);
    }
}
