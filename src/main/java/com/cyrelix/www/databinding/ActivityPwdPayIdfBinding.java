/*
 * Binds the identity-number layout to a PwdPayIdfVM: the title text follows the view model's
 * observable title field, and the next button's clicks are forwarded to onNextClick. setViewModel
 * and changes to the watched title both set dirty bits and request a rebind. executeBindings then
 * applies only the parts whose bits are set. The id-number field is exposed for callers and is not
 * bound. bind checks the root's layout tag before building an instance.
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

/** Binds activity_pwd_pay_idf to a PwdPayIdfVM: the title, the id number and next. */
public class ActivityPwdPayIdfBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-number field is the only view found by id, in slot 3. The root, title and next
        // button are found by binding tag in slots 0 to 2.
        sViewsWithIds.put(R.id.et_id_number, 3);
    }
    public final android.widget.EditText etIdNumber;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button nextButton;
    public final android.widget.TextView titleText;
    private com.cyrelix.www.user.viewmodel.PwdPayIdfVM mViewModel;
    /**
     * The single click listener, created the first time a view model is present and reused by
     * every later pass.
     */
    private OnClickListenerImpl mViewModelOnNextClickAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 means the title changed, 0x2 means the view model changed and 0x4 means
     * rebind everything. -1 marks all of them until invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ActivityPwdPayIdfBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the title field.
        super(bindingComponent, root, 1);
        // Four slots: 0 is the root, 1 the title, 2 the next button and 3 the id-number field.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so passing this root to bind again would throw.
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.etIdNumber = (android.widget.EditText) bindings[3];
        this.nextButton = (android.widget.Button) bindings[2];
        this.nextButton.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass reads the title and attaches the listener even before any
        // view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole-binding bit is part of both the 0x7 and 0x6 masks, so one assignment
                // refreshes everything.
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
            case 26 :
                setViewModel((com.cyrelix.www.user.viewmodel.PwdPayIdfVM) variable);
                // 26 is the only variable id this binding takes. Any other id returns false and
                // changes nothing.
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.user.viewmodel.PwdPayIdfVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only the view model bit. It appears in both masks, so the title and the listener are
            // both reread.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 26 changed, then a separate call schedules
        // the rebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.user.viewmodel.PwdPayIdfVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so notifications from any other slot are
        // dropped without a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        switch (fieldId) {
            // ObservableField signals its own value change with BR._all. True asks the base class
            // to rebind.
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
            // Zeroing under the lock means a title change during the pass is kept as a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.user.viewmodel.PwdPayIdfVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        OnClickListenerImpl viewModelOnNextClickAndroidViewViewOnClickListener = null;

        // Example: if only setViewModel ran, dirtyFlags is 0x2. It passes 0x7 and 0x6, so the
        // title is reread and the listener is repointed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Moves slot 0's registration to the current title field, or drops it when
                    // there is no view model, so only the current field's changes reach
                    // onFieldChange.
                    updateRegistration(0, viewModelTitle);

                    // No view model or no title field means a null text is written below.
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    // With no view model the listener local stays null, and the button loses its
                    // click listener.
                    if (viewModel != null) {
                        // read viewModel::onNextClick
                        viewModelOnNextClickAndroidViewViewOnClickListener = (((mViewModelOnNextClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOnNextClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        // Text goes through TextViewBindingAdapter.setText, the library's binding adapter for
        // text.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        // A title-only change (0x1) fails this mask, so the existing listener is kept.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.nextButton.setOnClickListener(viewModelOnNextClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.PwdPayIdfVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.user.viewmodel.PwdPayIdfVM value) {
            this.value = value;
            // Returning null for a null view model clears the button's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to onNextClick of the view model stored by setValue.
            this.value.onNextClick(arg0);
        }
    }

    public static ActivityPwdPayIdfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPwdPayIdfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and returns this layout's binding.
        return DataBindingUtil.<ActivityPwdPayIdfBinding>inflate(inflater, R.layout.activity_pwd_pay_idf, root, attachToRoot, bindingComponent);
    }
    public static ActivityPwdPayIdfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPwdPayIdfBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs bind's tag check.
        return bind(inflater.inflate(R.layout.activity_pwd_pay_idf, null, false), bindingComponent);
    }
    public static ActivityPwdPayIdfBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPwdPayIdfBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of activity_pwd_pay_idf carries this tag. Any other view throws before slots
        // are cast.
        if (!"layout/activity_pwd_pay_idf_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPwdPayIdfBinding(bindingComponent, view);
    }
}
