/*
 * Binds the renewal layout to a RenewalVM. Seven observable text fields fill seven text views, an
 * observable boolean shows or hides the capital line, and the protocol text and pay button forward
 * clicks to openRenewalProtocol and onPayClick. Each observable has its own slot and dirty bit.
 * setViewModel and invalidateAll set bits shared by every step. executeBindings masks the flags
 * per view, so a single field change rewrites only its own view. The agreement box is exposed as a
 * field and is not bound. bind checks the root's layout tag before constructing.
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

/** Binds activity_renewal to a RenewalVM: the renewal amounts, the capital line, the protocols, the agreement box and pay. */
public class ActivityRenewalBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The agreement box is the only view found by id, in slot 10. The root, the eight text
        // views and the pay button are found by binding tag in slots 0 to 9.
        sViewsWithIds.put(R.id.agreement_check_box, 10);
    }
    /**
     * Nothing in this binding reads or sets the box. Its checked state is left to code that holds
     * the field.
     */
    public final android.widget.CheckBox agreementCheckBox;
    public final android.widget.TextView capitalText;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView overdueAmountText;
    public final android.widget.Button payButton;
    public final android.widget.TextView poundageText;
    public final android.widget.TextView rateAmountText;
    public final android.widget.TextView renewalAmountText;
    public final android.widget.TextView renewalDayText;
    public final android.widget.TextView renewalPayAmountText;
    public final android.widget.TextView renewalProtocolText;
    /**
     * Read once per executeBindings pass, so a view model set during a pass takes effect in the
     * next pass.
     */
    private com.cyrelix.www.loan.viewmodel.RenewalVM mViewModel;
    /**
     * Two listener classes, one per view-model method. Each is created lazily and reused across
     * passes.
     */
    private OnClickListenerImpl mViewModelOpenRenewalProtocolAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnPayClickAndroidViewViewOnClickListener;
    /**
     * Dirty bits 0x1 to 0x80 belong to observable slots 0 to 7 in the order of onFieldChange.
     * 0x100 means the view model changed and 0x200 means rebind all, so 0x3ff covers every bit in
     * use.
     */
    private long mDirtyFlags = -1;

    public ActivityRenewalBinding(DataBindingComponent bindingComponent, View root) {
        // Eight observable slots: seven text fields and the capital visibility flag.
        super(bindingComponent, root, 8);
        // Eleven slots: 0 is the root, 1 to 8 the text views in field order with the protocol text
        // at 8, 9 the pay button and 10 the agreement box.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, so a second bind on the same root would throw.
        this.mboundView0.setTag(null);
        this.renewalAmountText = (android.widget.TextView) bindings[1];
        this.renewalAmountText.setTag(null);
        this.renewalDayText = (android.widget.TextView) bindings[2];
        this.renewalDayText.setTag(null);
        this.renewalPayAmountText = (android.widget.TextView) bindings[3];
        this.renewalPayAmountText.setTag(null);
        this.rateAmountText = (android.widget.TextView) bindings[4];
        this.rateAmountText.setTag(null);
        this.overdueAmountText = (android.widget.TextView) bindings[5];
        this.overdueAmountText.setTag(null);
        this.poundageText = (android.widget.TextView) bindings[6];
        this.poundageText.setTag(null);
        this.capitalText = (android.widget.TextView) bindings[7];
        this.capitalText.setTag(null);
        this.renewalProtocolText = (android.widget.TextView) bindings[8];
        this.renewalProtocolText.setTag(null);
        this.agreementCheckBox = (android.widget.CheckBox) bindings[10];
        this.payButton = (android.widget.Button) bindings[9];
        this.payButton.setTag(null);
        setRootTag(root);
        // Sets 0x200, so the first pass reads every field and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment works because every mask in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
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
                // 26 is the only id accepted. Anything else returns false and is not stored.
                setViewModel((com.cyrelix.www.loan.viewmodel.RenewalVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.loan.viewmodel.RenewalVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x100 is part of every mask, so a new view model rereads all eight observables and
            // repoints both listeners.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.loan.viewmodel.RenewalVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the position passed to updateRegistration in executeBindings. Each
        // case maps one slot to the handler that sets that slot's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRenewalAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRenewalDayText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRenewalPayAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRateAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOverdueAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPoundageText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCapitalText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                // Slot 7 holds an ObservableBoolean rather than a text field, so its handler takes
                // that type.
                return onChangeViewModelCapitalVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRenewalAmountText(android.databinding.ObservableField<java.lang.String> viewModelRenewalAmountText, int fieldId) {
        switch (fieldId) {
            // ObservableField signals its value changes with BR._all. True makes the base class
            // schedule a rebind for bit 0x1.
            case BR._all: {
                synchronized(this) {
                        // 0x1 matches only the 0x301 mask, so this change rewrites the renewal
                        // amount text and nothing else.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRenewalDayText(android.databinding.ObservableField<java.lang.String> viewModelRenewalDayText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x2 lies only in the 0x302 mask, so only the renewal day text is
                        // rewritten.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRenewalPayAmountText(android.databinding.ObservableField<java.lang.String> viewModelRenewalPayAmountText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x4 is tested by mask 0x304 alone, so this change touches only the
                        // pay amount text.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRateAmountText(android.databinding.ObservableField<java.lang.String> viewModelRateAmountText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x8 feeds only the 0x308 mask for the rate amount text.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOverdueAmountText(android.databinding.ObservableField<java.lang.String> viewModelOverdueAmountText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x10 feeds only the 0x310 mask for the overdue amount text.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPoundageText(android.databinding.ObservableField<java.lang.String> viewModelPoundageText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x20 feeds only the 0x320 mask for the poundage text.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCapitalText(android.databinding.ObservableField<java.lang.String> viewModelCapitalText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x40 refreshes the capital text (mask 0x340) but not its visibility,
                        // which uses 0x380.
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCapitalVisible(android.databinding.ObservableBoolean viewModelCapitalVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x80 triggers only the visibility step (mask 0x380), so the capital
                        // text is left as it is.
                        mDirtyFlags |= 0x80L;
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
            // Copying and zeroing the flags under the lock keeps any field change that arrives
            // during this pass as a bit for the next pass.
            mDirtyFlags = 0;
        }
        com.cyrelix.www.loan.viewmodel.RenewalVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelRenewalAmountText = null;
        java.lang.String viewModelRenewalAmountTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRenewalDayText = null;
        java.lang.String viewModelRenewalDayTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRenewalPayAmountText = null;
        java.lang.String viewModelRenewalPayAmountTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRateAmountText = null;
        java.lang.String viewModelRateAmountTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOverdueAmountText = null;
        java.lang.String viewModelOverdueAmountTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPoundageText = null;
        java.lang.String viewModelPoundageTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCapitalText = null;
        java.lang.String viewModelCapitalTextGet = null;
        android.databinding.ObservableBoolean viewModelCapitalVisible = null;
        // This stays false when there is no view model or flag, so the capital line is hidden in
        // that case.
        boolean viewModelCapitalVisibleGet = false;
        OnClickListenerImpl viewModelOpenRenewalProtocolAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnPayClickAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x200. Every mask from 0x301 to 0x380
        // and 0x300 shares that bit, so the first pass reads every observable and sets both
        // listeners.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 combines rebind all (0x200), view model (0x100) and renewalAmountText (0x1). A
            // change to renewalDayText alone (0x2) skips this block.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.renewalAmountText
                        viewModelRenewalAmountText = viewModel.renewalAmountText;
                    }
                    // Points slot 0 at the current renewalAmountText field. When the view model is
                    // replaced or removed, the old field's changes stop reaching onFieldChange.
                    updateRegistration(0, viewModelRenewalAmountText);

                    // A missing view model or field leaves the text null, and that null is written
                    // to the view below.
                    if (viewModelRenewalAmountText != null) {
                        // read viewModel.renewalAmountText.get()
                        viewModelRenewalAmountTextGet = viewModelRenewalAmountText.get();
                    }
            }

            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.renewalDayText
                        viewModelRenewalDayText = viewModel.renewalDayText;
                    }
                    // Slot 1 now tracks the current renewalDayText field, matching case 1 in
                    // onFieldChange.
                    updateRegistration(1, viewModelRenewalDayText);

                    if (viewModelRenewalDayText != null) {
                        // read viewModel.renewalDayText.get()
                        viewModelRenewalDayTextGet = viewModelRenewalDayText.get();
                    }
            }

            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.renewalPayAmountText
                        viewModelRenewalPayAmountText = viewModel.renewalPayAmountText;
                    }
                    // Slot 2 tracks the current renewalPayAmountText field, matching case 2.
                    updateRegistration(2, viewModelRenewalPayAmountText);

                    if (viewModelRenewalPayAmountText != null) {
                        // read viewModel.renewalPayAmountText.get()
                        viewModelRenewalPayAmountTextGet = viewModelRenewalPayAmountText.get();
                    }
            }

            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rateAmountText
                        viewModelRateAmountText = viewModel.rateAmountText;
                    }
                    // Slot 3 follows rateAmountText, the field that case 3 in onFieldChange
                    // handles.
                    updateRegistration(3, viewModelRateAmountText);

                    if (viewModelRateAmountText != null) {
                        // read viewModel.rateAmountText.get()
                        viewModelRateAmountTextGet = viewModelRateAmountText.get();
                    }
            }

            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overdueAmountText
                        viewModelOverdueAmountText = viewModel.overdueAmountText;
                    }
                    // Slot 4 follows overdueAmountText, the field handled by case 4.
                    updateRegistration(4, viewModelOverdueAmountText);

                    if (viewModelOverdueAmountText != null) {
                        // read viewModel.overdueAmountText.get()
                        viewModelOverdueAmountTextGet = viewModelOverdueAmountText.get();
                    }
            }

            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.poundageText
                        viewModelPoundageText = viewModel.poundageText;
                    }
                    // Slot 5 follows poundageText, the field handled by case 5.
                    updateRegistration(5, viewModelPoundageText);

                    if (viewModelPoundageText != null) {
                        // read viewModel.poundageText.get()
                        viewModelPoundageTextGet = viewModelPoundageText.get();
                    }
            }

            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.capitalText
                        viewModelCapitalText = viewModel.capitalText;
                    }
                    // Slot 6 follows capitalText, the field handled by case 6.
                    updateRegistration(6, viewModelCapitalText);

                    if (viewModelCapitalText != null) {
                        // read viewModel.capitalText.get()
                        viewModelCapitalTextGet = viewModelCapitalText.get();
                    }
            }

            // Visibility has its own bit, separate from the capital text. So toggling
            // capitalVisible does not reread capitalText, and the other way round.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.capitalVisible
                        viewModelCapitalVisible = viewModel.capitalVisible;
                    }
                    // Slot 7 follows the current capitalVisible flag, the one handled by case 7.
                    updateRegistration(7, viewModelCapitalVisible);

                    if (viewModelCapitalVisible != null) {
                        // read viewModel.capitalVisible.get()
                        viewModelCapitalVisibleGet = viewModelCapitalVisible.get();
                    }
            }
            // 0x300 holds only the two whole-binding bits. Field changes never reach here, so the
            // listeners change only on a new view model or a full rebind.
            if ((dirtyFlags & 0x300L) != 0) {

                    // With no view model both listener locals stay null, and the protocol text and
                    // pay button lose their click listeners below.
                    if (viewModel != null) {
                        // read viewModel::openRenewalProtocol
                        viewModelOpenRenewalProtocolAndroidViewViewOnClickListener = (((mViewModelOpenRenewalProtocolAndroidViewViewOnClickListener) == (null)) ? (mViewModelOpenRenewalProtocolAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOpenRenewalProtocolAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::onPayClick
                        viewModelOnPayClickAndroidViewViewOnClickListener = (((mViewModelOnPayClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnPayClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mViewModelOnPayClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        // Each text view is written only when its own bit or a whole-binding bit is set, through
        // the library's TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.renewalAmountText, viewModelRenewalAmountTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.renewalDayText, viewModelRenewalDayTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.renewalPayAmountText, viewModelRenewalPayAmountTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rateAmountText, viewModelRateAmountTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.overdueAmountText, viewModelOverdueAmountTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.poundageText, viewModelPoundageTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.capitalText, viewModelCapitalTextGet);
        }
        // A false or absent flag gives GONE, which also removes the line's space in the layout.
        // true gives VISIBLE. A capitalText change (0x40) fails this mask, so visibility is
        // untouched by text updates.
        if ((dirtyFlags & 0x380L) != 0) {
            // api target 1

            this.capitalText.setVisibility(viewModelCapitalVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The protocol text view itself is made clickable by this listener, and its clicks go to
        // openRenewalProtocol.
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            this.renewalProtocolText.setOnClickListener(viewModelOpenRenewalProtocolAndroidViewViewOnClickListener);
        }
        // Shares the 0x300 condition with the protocol listener, so the two are always replaced
        // together.
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            this.payButton.setOnClickListener(viewModelOnPayClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.loan.viewmodel.RenewalVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.loan.viewmodel.RenewalVM value) {
            this.value = value;
            // Returns null for a null view model, so the view's listener is cleared rather than
            // left pointing at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked protocol text view to the view model.
            this.value.openRenewalProtocol(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.loan.viewmodel.RenewalVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.loan.viewmodel.RenewalVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked pay button to onPayClick of the view model stored by setValue.
            this.value.onPayClick(arg0);
        }
    }

    public static ActivityRenewalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRenewalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and returns the binding for
        // activity_renewal.
        return DataBindingUtil.<ActivityRenewalBinding>inflate(inflater, R.layout.activity_renewal, root, attachToRoot, bindingComponent);
    }
    public static ActivityRenewalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRenewalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root has no parent layout params, then runs bind's tag
        // check.
        return bind(inflater.inflate(R.layout.activity_renewal, null, false), bindingComponent);
    }
    public static ActivityRenewalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRenewalBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_renewal carries this tag. Any other view fails before the
        // constructor casts eleven slots.
        if (!"layout/activity_renewal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRenewalBinding(bindingComponent, view);
    }
}
