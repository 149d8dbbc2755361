/*
 * Binds the phone-registration layout to a RegisterPhoneVM. The constructor looks up the views,
 * and bits in mDirtyFlags record which inputs have changed. executeBindings then pushes only those
 * inputs onto the views. The view model's mobile and enable observables are registered as local
 * fields 0 and 1, so their change events set bits 0x1 and 0x2. Setting the view model sets 0x4,
 * and invalidateAll sets 0x8. Every bit read or written in mDirtyFlags is guarded by
 * synchronized(this).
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.user.viewmodel.RegisterPhoneVM;
import com.cyrelix.www.widget.TitleBar;
import com.framework.core.XMLBinding;
import com.framework.core.ui.EditTextWithDelNew;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.utils.EditTextFormat;

import java.util.LinkedList;

public class ActivityRegisterPhoneBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression are found by id and placed in slots 4 to 6 of the
     * bindings array; slots 0 to 3 hold the tagged, bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditTextWithDelNew phoneEdit;
    private final RelativeLayout mboundView0;
    private final NoDoubleClickButton nextButton;
    private final TextView tvAction;
    public final TitleBar titleBar;
    public final TextView tvPhone;
    public final View viewDivider;
    /**
     * Each listener is created once and reused across rebinds; each pass only swaps the view model
     * it forwards clicks to.
     */
    private OnClickListenerImpl mAndroidViewViewOnClickListenerImpl;
    private OnClickListenerImpl1 mAndroidViewViewOnClickListenerImpl1;
    private RegisterPhoneVM mViewModel;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x8
     * straight away; the bit meanings are listed in the flag mapping at the end.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
    }

    public ActivityRegisterPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields, matching the two cases in onFieldChange
        // (mobile as 0, enable as 1).
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree under root and fills a 7-slot array, taking tagged views
        // for slots 0 to 3 and the sViewsWithIds entries for slots 4 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.phoneEdit = (EditTextWithDelNew) bindings[1];
        this.phoneEdit.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton = (NoDoubleClickButton) bindings[2];
        this.nextButton.setTag(null);
        this.tvAction = (TextView) bindings[3];
        this.tvAction.setTag(null);
        // titleBar, tvPhone and viewDivider were found by id rather than by tag, so their tags are
        // left as they are.
        this.titleBar = (TitleBar) bindings[4];
        this.tvPhone = (TextView) bindings[5];
        this.viewDivider = (View) bindings[6];
        // Attaching the binding to the root view lets the binding be looked up again from that
        // view later.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough to run every branch in executeBindings, because each branch mask
            // (0xd, 0xe, 0xc) includes bit 0x8.
            mDirtyFlags = 0x8L;
        }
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
            // 26 is the only variable id this layout accepts; any other id returns false, so the
            // caller knows the variable does not belong to this binding.
            case 26:
                setViewModel((RegisterPhoneVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RegisterPhoneVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is part of all three masks (0xd, 0xe, 0xc), so a new view model makes mobile and
            // enable be re-read and re-registered, and the listeners be rebuilt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public RegisterPhoneVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateRegistration. Returning true tells
        // the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMobile((ObservableField<ViewBindingAdapter.MobileWatcher>) object, fieldId);
            case 1:
                return onChangeViewModelEnable((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMobile(ObservableField<ViewBindingAdapter.MobileWatcher> ViewModelMobile, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the field's own value changing, sets a dirty bit; any other property
            // id is ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEnable(ObservableField<Boolean> ViewModelEnable, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and clearing them in one locked step means a change that arrives
            // mid-binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewBindingAdapter.MobileWatcher viewModelMobileGet = null;
        RegisterPhoneVM viewModel = mViewModel;
        EditTextFormat.EditTextFormatWatcher viewModelMobileTextWatcher = null;
        boolean viewModelEnableGet = false;
        View.OnClickListener viewModelOnClickNextButton = null;
        View.OnClickListener viewModelOnClickTvAction = null;
        LinkedList<EditText> viewModelInputEdits = null;
        ObservableField<ViewBindingAdapter.MobileWatcher> viewModelMobile = null;
        ObservableField<Boolean> viewModelEnable = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is mobile (0x1), viewModel (0x4) and all (0x8). For example, a change to mobile
            // alone (0x1) runs this block but skips the 0xe and 0xc blocks.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.mobile;
                }
                // Registration runs even when viewModelMobile is null, so a field from an earlier
                // view model stops triggering rebinds once the model is cleared or replaced.
                updateRegistration(0, viewModelMobile);


                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            // 0xe is enable (0x2), viewModel (0x4) and all (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.enable
                    viewModelEnable = viewModel.enable;
                }
                updateRegistration(1, viewModelEnable);


                // safeUnbox turns a null Boolean into false, so the button ends up disabled when
                // enable holds null.
                if (viewModelEnable != null) {
                    // read viewModel.enable.get()
                    viewModelEnableGet = DynamicUtil.safeUnbox(viewModelEnable.get());
                }
            }
            // 0xc covers only the view model and all bits: the input list, the watcher and the
            // click targets depend on the view model reference, not on any observable.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputEdits
                    viewModelInputEdits = viewModel.inputEdits;
                    // read viewModel::onClickNext
                    if (mAndroidViewViewOnClickListenerImpl == null) {
                        mAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl();
                    }
                    // When viewModel is null this block is skipped and both listeners stay null,
                    // so the setOnClickListener calls below remove the click handling.
                    viewModelOnClickNextButton = mAndroidViewViewOnClickListenerImpl.setValue(viewModel);
                    // read viewModel.xmlBinding
                    viewModelMobileTextWatcher = viewModel.xmlBinding;
                    // read viewModel::onClickAction
                    if (mAndroidViewViewOnClickListenerImpl1 == null) {
                        mAndroidViewViewOnClickListenerImpl1 = new OnClickListenerImpl1();
                    }
                    viewModelOnClickTvAction = mAndroidViewViewOnClickListenerImpl1.setValue(viewModel);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs when mobile or the view model changed; a null watcher is passed if either the
            // model or the field's value is null.
            ViewBindingAdapter.setMobileWatcher(this.phoneEdit, viewModelMobileGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // phoneEdit gets the view model's format watcher together with its inputEdits list.
            XMLBinding.bindFormatWatcher(this.phoneEdit, viewModelMobileTextWatcher, viewModelInputEdits);
            this.nextButton.setOnClickListener(viewModelOnClickNextButton);
            this.tvAction.setOnClickListener(viewModelOnClickTvAction);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Driven by bit 0x2, so toggling enable updates only the button state without
            // rebinding the watchers or listeners.
            this.nextButton.setEnabled(viewModelEnableGet);
        }
    }

    public static ActivityRegisterPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which creates this binding for the inflated
        // layout.
        return (ActivityRegisterPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityRegisterPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.activity_register_phone, null, false), bindingComponent);
    }

    public static ActivityRegisterPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected with a
        // RuntimeException rather than being bound wrongly.
        if (!"layout/activity_register_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterPhoneBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RegisterPhoneVM value;

        public OnClickListenerImpl setValue(RegisterPhoneVM value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // executeBindings attaches this listener only after setValue with a non-null model, so
            // value is set whenever it is clicked.
            this.value.onClickNext(view);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RegisterPhoneVM value;

        public OnClickListenerImpl1 setValue(RegisterPhoneVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards to onClickAction under the same non-null rule as the other listener.
            this.value.onClickAction(view);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.enable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
