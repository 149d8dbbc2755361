/*
 * Binds the title TextView of list_item_withhold_bank to the observable name field of a
 * WithholdBankItemVM and exposes the drag ImageView as a public field. Setting a view model
 * through setVariable or setViewModel raises dirty bit 2 and queues a rebind. A change to the
 * registered name field arrives through onFieldChange and raises bit 1, and invalidateAll sets bit
 * 4. executeBindings takes and clears the flags under the lock, re-registers on the current name
 * field and writes its value into titleText. The static factories all end in bind(View,
 * DataBindingComponent), which checks the view tag first.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.user.viewmodel.WithholdBankItemVM;

public class ListItemWithholdBankBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only iv_drag gets an id slot (2). titleText has no entry here yet still fills slot 1, and
     * the constructor clears its tag as it does the root's.
     */
    private static final SparseIntArray sViewsWithIds;

    public final ImageView ivDrag;

    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public final TextView titleText;

    private WithholdBankItemVM viewModel;

    public ListItemWithholdBankBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 given to super is the number of observable fields this binding can listen to;
        // local field id 0 is the view model's name field.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivDrag = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means a full rebind. It falls inside the 0x7 mask, so the next executeBindings
            // re-reads name and sets the text.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // view model variable
            case 26:
                setViewModel((WithholdBankItemVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(WithholdBankItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks a new view model. executeBindings treats it the same as bits 1 and 4
            // through the 0x7 mask.
            this.mDirtyFlags |= 2;
        }
        // Tells property listeners on this binding that variable 26 changed, before the rebind is
        // queued.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public WithholdBankItemVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the slot that updateRegistration(0, ...) fills in executeBindings
                // with the view model's name field.
                return onChangeViewModelField((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelField(ObservableField<String> viewModelField, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports a change to the whole observable, so any set on name marks bit 1
            // and later refreshes the title.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads the view model once into a local, so the whole pass works on the same object even
        // if setViewModel runs in the meantime.
        WithholdBankItemVM viewModel = this.viewModel;
        String viewModelField = null;
        ObservableField<String> viewModelName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                viewModelName = viewModel.name;
            }
            // Registering null drops the listener on the previous field. Swapping view model A for
            // B moves the listener from A.name to B.name, so only B's changes reach
            // onChangeViewModelField from then on.
            updateRegistration(0, viewModelName);


            if (viewModelName != null) {
                // A null view model or a null name leaves viewModelField null, and the text is
                // then set from null.
                viewModelField = viewModelName.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelField);
        }
    }

    public static ListItemWithholdBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemWithholdBankBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemWithholdBankBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_withhold_bank, root, attachToRoot, bindingComponent);
    }

    public static ListItemWithholdBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemWithholdBankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_withhold_bank, null, false), bindingComponent);
    }

    public static ListItemWithholdBankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemWithholdBankBinding bind(View view,
                                                   DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws before a binding is built, so a view from another
        // layout never gets this binding.
        if (!"layout/list_item_withhold_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemWithholdBankBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_drag, 2);
    }
}
