/*
 * Binds the second registration layout to a RegisterSecondVM, pushing view-model values onto the
 * views only when the dirty bits say they changed. The view model's enable observable is the
 * single registered local field, and its changes set bit 0x1. Setting the view model sets 0x2, and
 * invalidateAll sets 0x4. executeBindings reads the flags and clears them under the lock, then
 * always re-reads enable. Only when the model or everything is dirty does it rebind the click
 * listeners, the checkbox watcher and the shared format watcher on the phone and password fields.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.user.viewmodel.RegisterSecondVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.EditTextWithDel;
import com.framework.core.utils.EditTextFormat;

import java.util.LinkedList;

public class ActivityRegisterSecondBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 9 of the bindings array come from these ids; slots 0 to 5 are tagged views with
     * binding expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button nextButton;
    public final CheckBox cbAgreement;
    public final CheckBox cbShow;
    public final EditText etPassword;
    public final EditText etReferrer;
    public final EditTextWithDel etPhone;
    private final LinearLayout mboundView0;
    public final RelativeLayout llPassword;
    public final LinearLayout llUser;
    public final TextView tvAction;
    /**
     * Each listener is created once and reused, with only its target view model replaced on each
     * rebind.
     */
    private ActivityRegisterSecondBinding.OnClickListenerImpl mAndroidViewViewOnClickListenerImpl;
    private ActivityRegisterSecondBinding.OnClickListenerImpl1 mAndroidViewViewOnClickListenerImpl1;
    private RegisterSecondVM mViewModel;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x4
     * straight away; the bit meanings are in the flag mapping at the end.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll_user, 6);
        sViewsWithIds.put(R.id.ll_password, 7);
        sViewsWithIds.put(R.id.cb_show, 8);
        sViewsWithIds.put(R.id.et_referrer, 9);
    }

    public ActivityRegisterSecondBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observable local fields, which here is only enable as field 0.
        super(bindingComponent, root, 1);
        // Fills a 10-slot array, taking tagged views for slots 0 to 5 and the id-mapped views for
        // slots 6 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.nextButton = (Button) bindings[3];
        this.nextButton.setTag(null);
        this.cbAgreement = (CheckBox) bindings[4];
        this.cbAgreement.setTag(null);
        // cbShow, etReferrer, llPassword and llUser were found by id, not by tag, so their tags
        // are left as they are.
        this.cbShow = (CheckBox) bindings[8];
        this.etPassword = (EditText) bindings[2];
        this.etPassword.setTag(null);
        this.etReferrer = (EditText) bindings[9];
        this.etPhone = (EditTextWithDel) bindings[1];
        this.etPhone.setTag(null);
        this.llPassword = (RelativeLayout) bindings[7];
        this.llUser = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAction = (TextView) bindings[5];
        this.tvAction.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside both masks, 0x7 and 0x6, so it triggers every update.
            mDirtyFlags = 0x4L;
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
            // 26 is the only variable id this layout accepts; any other id returns false.
            case 26:
                setViewModel((RegisterSecondVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RegisterSecondVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 is inside both masks, so a new view model re-reads enable and also rebinds the
            // listeners and watchers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public RegisterSecondVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (enable) exists; any other id yields false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnable((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEnable(ObservableField<Boolean> ViewModelEnable, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the field's own value, marks enable dirty.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Taking the flags and clearing them together under the lock means changes made during
            // binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnableGet = false;
        View.OnClickListener viewModelOnClickRegister = null;
        LinkedList<CheckBox> viewModelCheckBoxes = null;
        EditTextFormat.EditTextFormatWatcher viewModelXmlEdittext = null;
        View.OnClickListener viewModelOnClickGoto = null;
        EditTextFormat.CheckBoxCheckedWatcher viewModelCheckBoxListener = null;
        LinkedList<EditText> viewModelXmlEditTextList = null;
        ObservableField<Boolean> viewModelEnable = null;
        RegisterSecondVM viewModel = mViewModel;

        // 0x7 is every bit, so any change enters this block. Enable is read here under the outer
        // mask alone, so a change to enable alone (0x1) re-reads it without touching the
        // listeners.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 is the view model (0x2) or all (0x4); the listeners, lists and watchers depend
            // only on the view model reference.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkBoxes
                    viewModelCheckBoxes = viewModel.checkBoxes;
                    // read viewModel.checkBoxListener
                    viewModelCheckBoxListener = viewModel.checkBoxListener;
                    // read viewModel.xmlEditTextList
                    viewModelXmlEditTextList = viewModel.xmlEditTextList;
                    // read viewModel.xmlEdittext
                    viewModelXmlEdittext = viewModel.xmlEdittext;
                    // read viewModel::onClickGoto
                    if (mAndroidViewViewOnClickListenerImpl == null) {
                        mAndroidViewViewOnClickListenerImpl = new ActivityRegisterSecondBinding.OnClickListenerImpl();
                    }
                    // When viewModel is null this block is skipped and both listeners stay null,
                    // so the handlers are removed below.
                    viewModelOnClickGoto = mAndroidViewViewOnClickListenerImpl.setValue(viewModel);
                    // read viewModel::onClickRegister
                    if (mAndroidViewViewOnClickListenerImpl1 == null) {
                        mAndroidViewViewOnClickListenerImpl1 = new ActivityRegisterSecondBinding.OnClickListenerImpl1();
                    }
                    viewModelOnClickRegister = mAndroidViewViewOnClickListenerImpl1.setValue(viewModel);
                }
            }
            if (viewModel != null) {
                // read viewModel.enable
                viewModelEnable = viewModel.enable;
            }
            // Registering even a null field drops the listener on an enable field from an earlier
            // view model.
            updateRegistration(0, viewModelEnable);


            if (viewModelEnable != null) {
                // read viewModel.enable.get()
                viewModelEnableGet = DynamicUtil.safeUnbox(viewModelEnable.get());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, because the branch above always re-reads enable whenever
            // anything changed.
            this.nextButton.setEnabled(viewModelEnableGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.nextButton.setOnClickListener(viewModelOnClickRegister);
            // The agreement checkbox gets the view model's checked watcher together with its
            // checkBoxes list.
            XMLBinding.bindCheckedWatcher(this.cbAgreement, viewModelCheckBoxListener, viewModelCheckBoxes);
            // Both the password and phone fields share one format watcher and one edit-text list
            // from the view model.
            XMLBinding.bindFormatWatcher(this.etPassword, viewModelXmlEdittext, viewModelXmlEditTextList);
            XMLBinding.bindFormatWatcher(this.etPhone, viewModelXmlEdittext, viewModelXmlEditTextList);
            this.tvAction.setOnClickListener(viewModelOnClickGoto);
        }
    }

    public static ActivityRegisterSecondBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterSecondBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRegisterSecondBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register_second, root, attachToRoot, bindingComponent);
    }

    public static ActivityRegisterSecondBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterSecondBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check is enforced.
        return bind(inflater.inflate(R.layout.activity_register_second, null, false), bindingComponent);
    }

    public static ActivityRegisterSecondBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterSecondBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag is rejected, so only this layout's root
        // can be bound.
        if (!"layout/activity_register_second_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterSecondBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RegisterSecondVM value;

        public OnClickListenerImpl1 setValue(RegisterSecondVM value) {
            this.value = value;
            // A null model yields a null listener, which clears the click handler when passed to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached only after setValue with a non-null model, so value is set when clicked.
            this.value.onClickRegister(arg0);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RegisterSecondVM value;

        public OnClickListenerImpl setValue(RegisterSecondVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards to onClickGoto; this listener is only attached when the model is non-null.
            this.value.onClickGoto(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.enable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
