/*
 * Connects the verification-code screen's views to a ForgetPwdVerifyVM. Through executeBindings it
 * sets two click handlers, the format watchers on the mobile and code inputs, an observable mobile
 * watcher, and the next button's enabled state. Four bits in mDirtyFlags mark what changed: 1
 * means the emptyMobileWatcher field changed, 2 means enabled changed, 4 means a new view model,
 * and 8 means a full invalidation. setViewModel, onFieldChange and invalidateAll only record bits
 * and request a rebind. executeBindings then re-reads only the parts whose masks (0xd, 0xc, 0xe)
 * contain a set bit.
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
import com.cyrelix.www.user.viewmodel.ForgetPwdVerifyVM;
import com.cyrelix.www.widget.TitleBar;
import com.framework.core.XMLBinding;
import com.framework.core.ui.EditTextWithDelNew;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.utils.EditTextFormat;

import java.util.LinkedList;

public class ActivityForgetPwdVerifyBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Gives index slots to views found by id rather than by binding tag: the title bar at 5, the
     * verify-code label at 6 and the appeal button at 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.tv_verify_code, 6);
        sViewsWithIds.put(R.id.btn_appeal, 7);
    }

    public final TextView appealButton;
    public final NoDoubleClickButton nextButton;
    public final EditTextWithDelNew mobileInput;
    public final EditTextWithDelNew verifyCodeInput;
    private final RelativeLayout rootLayout;
    public final TitleBar titleBar;
    public final TextView getVerifyCodeButton;
    public final TextView verifyCodeLabel;
    /**
     * Cached listener that sends clicks to clickNext; it is created on the first bind with a model
     * and then reused.
     */
    private OnClickListenerImpl nextListener;
    /**
     * Cached listener of a second class that sends clicks to clickGetVerifyCode; it is kept apart
     * so that each button calls its own method.
     */
    private OnClickListenerImpl1 verifyCodeListener;

    private ForgetPwdVerifyVM viewModel;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 8. It is
     * read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityForgetPwdVerifyBinding(DataBindingComponent bindingComponent, View root) {
        // There are two observable slots: 0 follows emptyMobileWatcher and 1 follows enabled.
        super(bindingComponent, root, 2);
        // Returns 8 views. Slots 0 to 4 come from binding tags: the root, the mobile input, the
        // code input, the get-code text and the next button. Slots 5 to 7 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // No tag is cleared here because this view was found through the id table, not a binding
        // tag.
        this.appealButton = (TextView) bindings[7];
        this.nextButton = (NoDoubleClickButton) bindings[4];
        this.nextButton.setTag(null);
        this.mobileInput = (EditTextWithDelNew) bindings[1];
        this.mobileInput.setTag(null);
        this.verifyCodeInput = (EditTextWithDelNew) bindings[2];
        this.verifyCodeInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[5];
        this.getVerifyCodeButton = (TextView) bindings[3];
        this.getVerifyCodeButton.setTag(null);
        this.verifyCodeLabel = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside masks 0xd, 0xc and 0xe, so the whole screen is rebound.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment any bit is set until executeBindings takes the snapshot and
            // zeroes the field.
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
            // Only variable id 26 is accepted, as the view model; any other id returns false and
            // changes nothing.
            case 26:
                setViewModel((ForgetPwdVerifyVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ForgetPwdVerifyVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is inside every inner mask, so a new model re-reads all of its fields and both
            // listeners.
            mDirtyFlags |= 4L;
        }
        // Notifies observers of this binding that property 26 changed, then schedules the rebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public ForgetPwdVerifyVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmptyMobileWatcher((ObservableField<ViewBindingAdapter.MobileWatcher>) object, fieldId);
            case 1:
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmptyMobileWatcher(ObservableField<ViewBindingAdapter.MobileWatcher> ViewModelEmptyMobileWatcher, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports; any other id is
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 1 matches only mask 0xd, so just the mobile watcher on the mobile input
                    // is reapplied.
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
        // The bits are copied and zeroed under the lock, so changes made while views are updating
        // set new bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ObservableField<ViewBindingAdapter.MobileWatcher> viewModelEmptyMobileWatcher = null;
        OnClickListenerImpl viewModelNextOnClickAndroidViewViewOnClickListener = null;
        LinkedList<EditText> viewModelEdList = null;
        EditTextFormat.EditTextFormatWatcher viewModelWatcher = null;
        ViewBindingAdapter.MobileWatcher viewModelEmptyMobileWatcherAndroidDatabindingObservableObservableFieldGet = null;
        OnClickListenerImpl1 viewModelClickGetVerifyCodeAndroidViewViewOnClickListener = null;
        boolean viewModelEnabledAndroidDatabindingObservableObservableFieldNull = false;
        ForgetPwdVerifyVM viewModel = this.viewModel;
        ObservableField<Boolean> viewModelEnabled = null;
        Boolean viewModelEnabledAndroidDatabindingObservableObservableFieldGet = null;

        // Mask 0xf is the union of the three inner masks, so this block only skips work when no
        // bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers bits 1, 4 and 8. Example: emptyMobileWatcher.set(w) leaves the bits
            // at 1; 1 & 0xd = 1 runs this block, while 1 & 0xc = 0 and 1 & 0xe = 0 skip the
            // others.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyMobileWatcher
                    viewModelEmptyMobileWatcher = viewModel.emptyMobileWatcher;
                }
                // Points slot 0 at the current emptyMobileWatcher observable, or drops it when
                // there is no model, so later sets reach onFieldChange.
                updateRegistration(0, viewModelEmptyMobileWatcher);


                if (viewModelEmptyMobileWatcher != null) {
                    // read viewModel.emptyMobileWatcher.get()
                    viewModelEmptyMobileWatcherAndroidDatabindingObservableObservableFieldGet = viewModelEmptyMobileWatcher.get();
                }
            }
            // Mask 0xc covers bits 4 and 8. The listeners, watcher and list are plain fields, so
            // they are re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickNext(android.view.View)
                    viewModelNextOnClickAndroidViewViewOnClickListener = (nextListener == null) ? (nextListener = new OnClickListenerImpl()) : nextListener;
                    // Reuses the cached instance aimed at the current model; the result is
                    // non-null because the model is non-null here.
                    viewModelNextOnClickAndroidViewViewOnClickListener = viewModelNextOnClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                }

                if (viewModel != null) {
                    // read viewModel.edList
                    viewModelEdList = viewModel.edList;
                    // read viewModel.watcher
                    viewModelWatcher = viewModel.watcher;
                }

                if (viewModel != null) {
                    // read viewModel.clickGetVerifyCode(android.view.View)
                    viewModelClickGetVerifyCodeAndroidViewViewOnClickListener = (verifyCodeListener == null) ? (verifyCodeListener = new OnClickListenerImpl1()) : verifyCodeListener;
                    // Same pattern with the second listener class, so the get-code button keeps
                    // its own instance.
                    viewModelClickGetVerifyCodeAndroidViewViewOnClickListener = viewModelClickGetVerifyCodeAndroidViewViewOnClickListener.setViewModel(viewModel);
                }
            }
            // Mask 0xe covers bits 2, 4 and 8.
            if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.enabled;
                }
                // Slot 1 follows the current enabled observable in the same way slot 0 follows the
                // watcher.
                updateRegistration(1, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledAndroidDatabindingObservableObservableFieldGet = viewModelEnabled.get();
                }


                // read DynamicUtil.safeUnbox(viewModel.enabled.get())
                viewModelEnabledAndroidDatabindingObservableObservableFieldNull = DynamicUtil.safeUnbox(viewModelEnabledAndroidDatabindingObservableObservableFieldGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.nextButton.setEnabled(viewModelEnabledAndroidDatabindingObservableObservableFieldNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model both listener variables stay null, so these calls remove the
            // earlier click listeners.
            this.nextButton.setOnClickListener(viewModelNextOnClickAndroidViewViewOnClickListener);
            // The mobile input and the code input get the same watcher object and the same list.
            XMLBinding.bindFormatWatcher(this.mobileInput, viewModelWatcher, viewModelEdList);
            XMLBinding.bindFormatWatcher(this.verifyCodeInput, viewModelWatcher, viewModelEdList);
            this.getVerifyCodeButton.setOnClickListener(viewModelClickGetVerifyCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes whatever the observable currently holds, including null when it is unset or
            // the model is missing.
            ViewBindingAdapter.setMobileWatcher(this.mobileInput, viewModelEmptyMobileWatcherAndroidDatabindingObservableObservableFieldGet);
        }
    }
    public static ActivityForgetPwdVerifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPwdVerifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityForgetPwdVerifyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_forget_pwd_verify, root, attachToRoot, bindingComponent);
    }
    public static ActivityForgetPwdVerifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPwdVerifyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the root-tag check applies.
        return bind(inflater.inflate(R.layout.activity_forget_pwd_verify, null, false), bindingComponent);
    }
    public static ActivityForgetPwdVerifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPwdVerifyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException before any view
        // lookup.
        if (!"layout/activity_forget_pwd_verify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPwdVerifyBinding(bindingComponent, view);
    }
    /**
     * Sends a click to the view model's clickGetVerifyCode method along with the clicked view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ForgetPwdVerifyVM value;
        public OnClickListenerImpl1 setViewModel(ForgetPwdVerifyVM value) {
            this.value = value;
            // Returns null for a null model so the result can clear a listener directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickGetVerifyCode(arg0);
        }
    }
    /**
     * Sends a click to the view model's clickNext method; executeBindings hands it to the next
     * button.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ForgetPwdVerifyVM value;
        public OnClickListenerImpl setViewModel(ForgetPwdVerifyVM value) {
            this.value = value;
            // Returns null for a null model, the same contract as the other listener class.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickNext(arg0);
        }
    }
}
