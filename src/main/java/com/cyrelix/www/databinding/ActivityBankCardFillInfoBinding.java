/*
 * Keeps activity_bank_card_fill_info in step with a BankCardFillInfoVM. The bank name text follows
 * the model's bankName field, and taps on that text and on the next button call onSelectBankClick
 * and onNextClick. A change only sets bits in mDirtyFlags and asks for a rebind; executeBindings
 * later takes and clears those bits and writes just the parts they mark. Bit 0x1 marks a bankName
 * change, 0x2 a new view model and 0x4 a full invalidation. The static inflate and bind methods
 * build the object from the layout or from an existing view.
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

/** Binds activity_bank_card_fill_info to a BankCardFillInfoVM: the chosen bank, the reserved phone and the next step. */
public class ActivityBankCardFillInfoBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the et_phone view id to binding slot 3 so that mapBindings finds that view by its
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 3);
    }
    public final android.widget.TextView bankNameText;
    /**
     * Found by id only; no expression in executeBindings touches it.
     */
    public final android.widget.EditText etPhone;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button nextButton;
    /**
     * May be null, in which case executeBindings clears the text and both click listeners.
     */
    private com.cyrelix.www.user.viewmodel.BankCardFillInfoVM mViewModel;
    /**
     * These listener objects are kept across rebinds and only retargeted through setValue.
     */
    private OnClickListenerImpl mViewModelOnSelectBankClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnNextClickAndroidViewViewOnClickListener;
    /**
     * Starts at -1 with every bit set; the constructor then sets it to 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityBankCardFillInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed fields: only viewModel.bankName, with local id 0.
        super(bindingComponent, root, 1);
        // Four views are mapped: slot 0 is the root layout, 1 the bank name, 2 the button and 3
        // the phone field.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bankNameText = (android.widget.TextView) bindings[1];
        this.bankNameText.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[3];
        this.nextButton = (android.widget.Button) bindings[2];
        this.nextButton.setTag(null);
        setRootTag(root);
        // Schedules the first full binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, since 0x4 alone is enough to rebind
        // everything.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the three bits means a pass is still owed.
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
            // 26 is the variable id for viewModel, the same id notified in setViewModel; any other
            // id is refused with false.
            case 26 :
                setViewModel((com.cyrelix.www.user.viewmodel.BankCardFillInfoVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.user.viewmodel.BankCardFillInfoVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model, which redoes the text and both listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.user.viewmodel.BankCardFillInfoVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered bankName; other ids cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBankName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBankName(android.databinding.ObservableField<java.lang.String> viewModelBankName, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks 0x1; other property ids are ignored and return
            // false.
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
        // The flags are read and cleared under the lock, so a change made during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.user.viewmodel.BankCardFillInfoVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelBankName = null;
        java.lang.String viewModelBankNameGet = null;
        OnClickListenerImpl viewModelOnSelectBankClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnNextClickAndroidViewViewOnClickListener = null;

        // Example: calling bankName.set on the model marks 0x1, which passes the 0x7 mask but not
        // 0x6, so only the text is rewritten and the listeners stay.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankName = viewModel.bankName;
                    }
                    // Moves the observer to the current bankName field, or drops it when the model
                    // or the field is null.
                    updateRegistration(0, viewModelBankName);

                    if (viewModelBankName != null) {
                        // read viewModel.bankName.get()
                        viewModelBankNameGet = viewModelBankName.get();
                    }
            }
            // The listeners depend only on the model, so a bankName change alone skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onSelectBankClick
                        viewModelOnSelectBankClickAndroidViewViewOnClickListener = (((mViewModelOnSelectBankClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnSelectBankClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOnSelectBankClickAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::onNextClick
                        viewModelOnNextClickAndroidViewViewOnClickListener = (((mViewModelOnNextClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mViewModelOnNextClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameText, viewModelBankNameGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.bankNameText.setOnClickListener(viewModelOnSelectBankClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.nextButton.setOnClickListener(viewModelOnNextClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.BankCardFillInfoVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.user.viewmodel.BankCardFillInfoVM value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever model setValue stored last.
            this.value.onSelectBankClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.user.viewmodel.BankCardFillInfoVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.user.viewmodel.BankCardFillInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0);
        }
    }

    /**
     * These convenience overloads fall back to the default DataBindingComponent.
     */
    public static ActivityBankCardFillInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBankCardFillInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBankCardFillInfoBinding>inflate(inflater, R.layout.activity_bank_card_fill_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityBankCardFillInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBankCardFillInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then bound and checked by bind.
        return bind(inflater.inflate(R.layout.activity_bank_card_fill_info, null, false), bindingComponent);
    }
    public static ActivityBankCardFillInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBankCardFillInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; any other view is refused with a
        // RuntimeException.
        if (!"layout/activity_bank_card_fill_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBankCardFillInfoBinding(bindingComponent, view);
    }
}
