/*
 * Keeps the withdrawal screen's views in step with a CashLoanVM. Six observable strings and one
 * observable boolean are watched in slots 0 to 6, and a change in one of them sets one dirty bit,
 * so only the views fed by that field are rewritten. Setting the view model or invalidating sets
 * bits that rebind everything. That includes the amount watcher and the two click listeners, which
 * are not observed and so change only then. After requestRebind, the library runs executeBindings,
 * where the dirty bits decide which views are written.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.BR;
import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.CashLoanVM;
import com.framework.core.XMLBinding;

/** Binds activity_cash_loan_withdrawals to business.viewmodel.CashLoanVM: cash out from the credit limit, or withdraw the rebate balance. */
public class ActivityCashLoanWithdrawalsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView limitTitleText;
    public final android.widget.TextView limitHintText;
    public final android.widget.EditText amountEdit;
    public final android.widget.TextView interestDescText;
    public final android.widget.TextView cardNameText;
    public final android.widget.TextView cardTailText;
    public final android.widget.LinearLayout cashLoanLayout;
    public final android.widget.CheckBox agreementCheck;
    public final android.widget.TextView agreementText;
    public final android.widget.Button submitButton;
    private CashLoanVM mViewModel;
    private OnClickListenerImpl mViewModelOnSubmitClick;
    private OnClickListenerImpl1 mViewModelOnProtocolClick;
    /** Bits 0x1 to 0x40 mirror the local field ids 0 to 6; 0x80 a new view model, 0x100 everything. */
    private long mDirtyFlags = -1;

    public ActivityCashLoanWithdrawalsBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover local field ids 0 to 6, the ids used by executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 7);
        // Fills an array of 11 views in the order of their binding tags, index 0 being the root.
        // Each tag is then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.limitTitleText = (android.widget.TextView) bindings[1];
        this.limitTitleText.setTag(null);
        this.limitHintText = (android.widget.TextView) bindings[2];
        this.limitHintText.setTag(null);
        this.amountEdit = (android.widget.EditText) bindings[3];
        this.amountEdit.setTag(null);
        this.interestDescText = (android.widget.TextView) bindings[4];
        this.interestDescText.setTag(null);
        this.cardNameText = (android.widget.TextView) bindings[5];
        this.cardNameText.setTag(null);
        this.cardTailText = (android.widget.TextView) bindings[6];
        this.cardTailText.setTag(null);
        this.cashLoanLayout = (android.widget.LinearLayout) bindings[7];
        this.cashLoanLayout.setTag(null);
        this.agreementCheck = (android.widget.CheckBox) bindings[8];
        this.agreementCheck.setTag(null);
        this.agreementText = (android.widget.TextView) bindings[9];
        this.agreementText.setTag(null);
        this.submitButton = (android.widget.Button) bindings[10];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask of executeBindings, so it replaces the -1 start value and
                // makes the next pass rewrite all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
            // 26 is the same id that setViewModel reports through notifyPropertyChanged. A value
            // of another type throws ClassCastException in the cast, and any other id returns
            // false, meaning this binding has no such variable.
            case 26 :
                setViewModel((CashLoanVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(CashLoanVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x80 is in every mask, so a new view model, or null, rebinds every view and moves
            // each observable slot to the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public CashLoanVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes in slots 0 to 6 count; these are the BR._all notices that
        // ObservableField and ObservableBoolean send on set. Returning true tells the base class
        // to schedule a rebind. Example: a new cardName value in slot 3 sets bit 1L << 3 = 0x8.
        if (localFieldId >= 0 && localFieldId < 7 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /** Registers field id on the observable and returns its text (null without it). */
    private String text(int localFieldId, ObservableField<String> field) {
        // Registers before reading, which moves slot localFieldId to this observable so that later
        // sets on it reach onFieldChange with this id. A null field drops the slot's earlier
        // registration.
        updateRegistration(localFieldId, field);
        return field == null ? null : field.get();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashLoanVM viewModel = mViewModel;
        // Each mask is 0x180 (a new view model or a full pass) plus the bit of its one field.
        // Example: dirty bits 0x8 from cardName match only 0x188, so only cardNameText is
        // rewritten.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.limitTitleText, text(0, viewModel == null ? null : viewModel.limitTitle));
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.limitHintText, text(1, viewModel == null ? null : viewModel.limitHint));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.interestDescText, text(2, viewModel == null ? null : viewModel.interestDesc));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.cardNameText, text(3, viewModel == null ? null : viewModel.cardName));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.cardTailText, text(4, viewModel == null ? null : viewModel.cardTail));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.agreementText, text(5, viewModel == null ? null : viewModel.agreementText));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ObservableBoolean agreementVisible = viewModel == null ? null : viewModel.agreementVisible;
            updateRegistration(6, agreementVisible);
            // A null model or null field counts as false, so the checkbox and the agreement text
            // are shown or hidden together.
            boolean visible = agreementVisible != null && agreementVisible.get();
            XMLBinding.setVisible(this.agreementCheck, visible);
            XMLBinding.setVisible(this.agreementText, visible);
        }
        // The watcher and the listeners are plain members, not observables, so they are bound only
        // on a new view model or a full pass. A null model passes null for each of them.
        if ((dirtyFlags & 0x180L) != 0) {
            XMLBinding.bindWatcher(this.amountEdit, viewModel == null ? null : viewModel.amountWatcher, viewModel == null ? null : viewModel.editTexts);
            // One listener object is kept and pointed at each new view model, instead of a new
            // object being made on each pass.
            this.submitButton.setOnClickListener(viewModel == null ? null : (mViewModelOnSubmitClick == null ? (mViewModelOnSubmitClick = new OnClickListenerImpl()) : mViewModelOnSubmitClick).setValue(viewModel));
            this.agreementText.setOnClickListener(viewModel == null ? null : (mViewModelOnProtocolClick == null ? (mViewModelOnProtocolClick = new OnClickListenerImpl1()) : mViewModelOnProtocolClick).setValue(viewModel));
        }
    }

    /**
     * Forwards submit clicks to the model given last to setValue. The binding attaches it only
     * when that model is not null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CashLoanVM value;
        public OnClickListenerImpl setValue(CashLoanVM value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener
            // and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }

    /**
     * Works like OnClickListenerImpl, but for the agreement text, and forwards clicks to
     * onProtocolClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CashLoanVM value;
        public OnClickListenerImpl1 setValue(CashLoanVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onProtocolClick(arg0);
        }
    }

    public static ActivityCashLoanWithdrawalsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCashLoanWithdrawalsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCashLoanWithdrawalsBinding>inflate(inflater, R.layout.activity_cash_loan_withdrawals, root, attachToRoot, bindingComponent);
    }
    public static ActivityCashLoanWithdrawalsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCashLoanWithdrawalsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cash_loan_withdrawals, null, false), bindingComponent);
    }
    public static ActivityCashLoanWithdrawalsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCashLoanWithdrawalsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view, or a null tag,
        // throws.
        if (!"layout/activity_cash_loan_withdrawals_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCashLoanWithdrawalsBinding(bindingComponent, view);
    }
}
