/*
 * Connects the views of the user-integral layout to a UserIntegralVM. It shows the view model's
 * limitHint text and routes clicks on the submit button to submitWithdraw. The view model is set
 * through setViewModel or setVariable, and so is a change to limitHint. Each records a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, and updates only the views whose bits are set. The static inflate and bind methods build
 * an instance from the layout resource or from an already inflated view.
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

/** Binds activity_user_integral to a UserIntegralVM: the limit hint, amount and account inputs, and withdraw. */
public class ActivityUserIntegralBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two input views' resource ids to their slots 3 and 4 in the bindings array, so
     * mapBindings finds them by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_amount, 3);
        sViewsWithIds.put(R.id.et_account, 4);
    }
    public final android.widget.EditText etAccount;
    public final android.widget.EditText etAmount;
    public final android.widget.TextView limitHintText;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button submitButton;
    private com.cyrelix.www.user.viewmodel.UserIntegralVM mViewModel;
    private OnClickListenerImpl mViewModelSubmitWithdrawAndroidViewViewOnClickListener;
    /**
     * The bits are 0x1 for a limitHint change, 0x2 for a new view model and 0x4 for invalidateAll.
     * The start value of -1 is replaced in the constructor when invalidateAll assigns 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityUserIntegralBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots this binding tracks, matching the single
        // localFieldId 0 used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Five views are collected: root, hint text and button at 0–2 by tag, and the two inputs
        // at 3–4 by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.limitHintText = (android.widget.TextView) bindings[1];
        this.limitHintText.setTag(null);
        // The inputs carry no binding expressions, so their tags are left as they are.
        this.etAmount = (android.widget.EditText) bindings[3];
        this.etAccount = (android.widget.EditText) bindings[4];
        this.submitButton = (android.widget.Button) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Sets the first pass to refresh everything before any view model is present, which leaves
        // the hint null and no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: the 0x4 bit alone already passes both masks (0x7
                // and 0x6), so every binding runs on the next pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 26 is the only id accepted, and it is cast to UserIntegralVM. Any other
            // id returns false so the caller can tell it was ignored.
            case 26 :
                setViewModel((com.cyrelix.www.user.viewmodel.UserIntegralVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.user.viewmodel.UserIntegralVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 passes both the 0x7 hint mask and the 0x6 listener mask, so a new view model
            // refreshes the text and also rebuilds the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.user.viewmodel.UserIntegralVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLimitHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the hint dirty. Any other fieldId returns
     * false and no rebind follows.
     */
    private boolean onChangeViewModelLimitHint(android.databinding.ObservableField<java.lang.String> viewModelLimitHint, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives while
            // the views are being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.user.viewmodel.UserIntegralVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelLimitHint = null;
        java.lang.String viewModelLimitHintGet = null;
        OnClickListenerImpl viewModelSubmitWithdrawAndroidViewViewOnClickListener = null;

        // Example: if only limitHint changed, dirtyFlags is 0x1. This block and the hint block
        // run, but 0x1 & 0x6 is 0, so the click listener is left untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.limitHint
                        viewModelLimitHint = viewModel.limitHint;
                    }
                    // Moves slot 0 onto the current limitHint field, or onto null when there is no
                    // view model, so a replaced view model's field no longer reaches
                    // onFieldChange.
                    updateRegistration(0, viewModelLimitHint);

                    if (viewModelLimitHint != null) {
                        // read viewModel.limitHint.get()
                        viewModelLimitHintGet = viewModelLimitHint.get();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    // One listener object is kept and reused across passes, and only its target
                    // view model is swapped.
                    if (viewModel != null) {
                        // read viewModel::submitWithdraw
                        viewModelSubmitWithdrawAndroidViewViewOnClickListener = (((mViewModelSubmitWithdrawAndroidViewViewOnClickListener) == (null)) ? (mViewModelSubmitWithdrawAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelSubmitWithdrawAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.limitHintText, viewModelLimitHintGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.submitButton.setOnClickListener(viewModelSubmitWithdrawAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.UserIntegralVM value;
        /**
         * Returning null for a null view model makes executeBindings clear the button's listener
         * instead of installing one with no target.
         */
        public OnClickListenerImpl setValue(com.cyrelix.www.user.viewmodel.UserIntegralVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submitWithdraw(arg0);
        }
    }

    public static ActivityUserIntegralBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserIntegralBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag, and uses the
        // given component.
        return DataBindingUtil.<ActivityUserIntegralBinding>inflate(inflater, R.layout.activity_user_integral, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserIntegralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserIntegralBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached result.
        return bind(inflater.inflate(R.layout.activity_user_integral, null, false), bindingComponent);
    }
    public static ActivityUserIntegralBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserIntegralBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other view, including one with no tag, is
        // rejected with a RuntimeException before the constructor reads its children.
        if (!"layout/activity_user_integral_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserIntegralBinding(bindingComponent, view);
    }
}
