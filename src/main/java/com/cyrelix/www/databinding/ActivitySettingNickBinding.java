/*
 * Keeps the nick EditText's text equal to the current value of the view model's observable nick
 * field, updating it both when a new model is set and when the field itself changes. Three dirty
 * bits drive executeBindings: 0x1 for a changed nick value, 0x2 for a new model and 0x4 for a full
 * rebind. Any of them reloads the text. Each pass re-registers the binding as a listener on the
 * model's current nick field through slot 0, and onFieldChange turns that field's notifications
 * into bit 0x1. Static inflate and bind methods create instances from activity_setting_nick after
 * checking the root tag.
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

/** Binds activity_setting_nick to a SettingNickVM: the nick name input, prefilled with the current one. */
public class ActivitySettingNickBinding extends ViewDataBinding {

    /**
     * Neither includes nor id-only views: every view in the array is one the layout binds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final android.widget.EditText etNick;
    private final android.widget.LinearLayout mboundView0;
    private com.cyrelix.www.user.viewmodel.SettingNickVM mViewModel;
    /**
     * All bits set at first, then replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1;

    public ActivitySettingNickBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, number 0, which executeBindings fills with the nick
        // field.
        super(bindingComponent, root, 1);
        // Two slots: root at 0 and the nick EditText at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etNick = (android.widget.EditText) bindings[1];
        this.etNick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; 0x4 & 0x7 = 4, so the next pass reloads the text.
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
            // Id 26 is the only variable this layout accepts; others return false.
            case 26 :
                setViewModel((com.cyrelix.www.user.viewmodel.SettingNickVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.user.viewmodel.SettingNickVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // A new model sets 0x2, which also falls inside mask 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.user.viewmodel.SettingNickVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so only the nick field's notifications
                // reach this point.
                return onChangeViewModelNick((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNick(android.databinding.ObservableField<java.lang.String> viewModelNick, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change, the id ObservableField uses when its value is set, marks
            // the text dirty; any other id returns false and causes no rebind.
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 alone is enough: 0x1 & 0x7 = 1, so the next pass rereads
                        // nick.get().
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local so the pass uses one model throughout.
        com.cyrelix.www.user.viewmodel.SettingNickVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelNick = null;
        java.lang.String viewModelNickGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nick
                        viewModelNick = viewModel.nick;
                    }
                    // Called even when viewModelNick is null, so a model with no nick field, or no
                    // model, drops the listener on the field watched before.
                    updateRegistration(0, viewModelNick);

                    // A missing field leaves viewModelNickGet null, and that null is what goes to
                    // the text view.
                    if (viewModelNick != null) {
                        // read viewModel.nick.get()
                        viewModelNickGet = viewModelNick.get();
                    }
            }
        }
        // Same 0x7 mask as the read above, so the text set here is always the value just read.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNick, viewModelNickGet);
        }
    }

    public static ActivitySettingNickBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingNickBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates the binding for activity_setting_nick.
        return DataBindingUtil.<ActivitySettingNickBinding>inflate(inflater, R.layout.activity_setting_nick, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingNickBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingNickBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is passed, so the caller attaches the root.
        return bind(inflater.inflate(R.layout.activity_setting_nick, null, false), bindingComponent);
    }
    public static ActivitySettingNickBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingNickBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; anything else throws before a binding
        // exists.
        if (!"layout/activity_setting_nick_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingNickBinding(bindingComponent, view);
    }
}
