/*
 * Connects the views of the old and new password layout to a PwdLoginSetVM, and the only thing
 * bound is the submit button's click. The constructor picks views out of the inflated tree by slot
 * index and marks everything dirty. setViewModel sets a dirty bit and asks for a rebind.
 * executeBindings later reads the bits and points the button at a listener that forwards clicks to
 * the view model's onSubmitClick. The two password fields and their show-password boxes are only
 * exposed as fields; nothing here reads or writes them. Instances come from the static inflate and
 * bind methods, and bind checks the root's tag first.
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

/** Binds activity_pwd_login_set to a PwdLoginSetVM: old and new password, each with a show-password box, and submit. */
public class ActivityPwdLoginSetBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings is handed null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the id-only views with their slot in the array that mapBindings returns. Slot 0
        // (the root) and slot 1 (the submit button) are bound views and are found through their
        // binding tags, so they are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_old_pwd, 2);
        sViewsWithIds.put(R.id.cb_old_pwd_visible, 3);
        sViewsWithIds.put(R.id.et_new_pwd, 4);
        sViewsWithIds.put(R.id.cb_new_pwd_visible, 5);
    }
    /**
     * These four input views are handed out as they are; executeBindings never touches them.
     */
    public final android.widget.CheckBox cbNewPwdVisible;
    public final android.widget.CheckBox cbOldPwdVisible;
    public final android.widget.EditText etNewPwd;
    public final android.widget.EditText etOldPwd;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button submitButton;
    /**
     * Holds the view model from the last setViewModel call; executeBindings reads it once per
     * pass.
     */
    private com.cyrelix.www.user.viewmodel.PwdLoginSetVM mViewModel;
    /**
     * Only one listener exists per binding. It is created the first time it is needed, and later
     * passes point it at the current view model.
     */
    private OnClickListenerImpl mViewModelOnSubmitClickAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 means the view model changed and 0x2 means rebind everything. Starting at -1
     * sets every bit, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ActivityPwdLoginSetBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable slots. It is 0 because no observable is
        // watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Six slots: index 0 is the root, 1 is the submit button, and 2 to 5 are the id-only views
        // listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind just checked, so calling bind on this root a second time
        // throws.
        this.mboundView0.setTag(null);
        this.etOldPwd = (android.widget.EditText) bindings[2];
        this.cbOldPwdVisible = (android.widget.CheckBox) bindings[3];
        this.etNewPwd = (android.widget.EditText) bindings[4];
        this.cbNewPwdVisible = (android.widget.CheckBox) bindings[5];
        this.submitButton = (android.widget.Button) bindings[1];
        this.submitButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Makes the first executeBindings pass run its listener step even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because every check in executeBindings masks with
                // 0x3 and 0x2 alone passes each one.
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
            // 26 is the only variable id this binding accepts. Any other id leaves everything
            // unchanged and returns false, so the caller knows it was not applied.
            case 26 :
                setViewModel((com.cyrelix.www.user.viewmodel.PwdLoginSetVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.user.viewmodel.PwdLoginSetVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps any bit already pending. notifyPropertyChanged then tells observers of this
            // binding that variable 26 changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.user.viewmodel.PwdLoginSetVM getViewModel() {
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
            // The flags are copied and zeroed under the lock. A setViewModel call that lands
            // during this pass then sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.user.viewmodel.PwdLoginSetVM viewModel = mViewModel;
        OnClickListenerImpl viewModelOnSubmitClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null view model the local listener stays null, so the button's click
                    // listener is cleared below.
                    if (viewModel != null) {
                        // read viewModel::onSubmitClick
                        viewModelOnSubmitClickAndroidViewViewOnClickListener = (((mViewModelOnSubmitClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOnSubmitClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.submitButton.setOnClickListener(viewModelOnSubmitClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.PwdLoginSetVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.user.viewmodel.PwdLoginSetVM value) {
            this.value = value;
            // Returns null for a null view model, so the caller ends up clearing the button's
            // listener rather than keeping one that points at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }

    public static ActivityPwdLoginSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPwdLoginSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPwdLoginSetBinding>inflate(inflater, R.layout.activity_pwd_login_set, root, attachToRoot, bindingComponent);
    }
    public static ActivityPwdLoginSetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPwdLoginSetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then runs
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_pwd_login_set, null, false), bindingComponent);
    }
    public static ActivityPwdLoginSetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPwdLoginSetBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of activity_pwd_login_set carries this tag. Any other view fails here instead
        // of being cast into the wrong slots.
        if (!"layout/activity_pwd_login_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPwdLoginSetBinding(bindingComponent, view);
    }
}
