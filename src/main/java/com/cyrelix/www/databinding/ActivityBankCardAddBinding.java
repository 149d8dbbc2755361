/*
 * Connects the activity_bank_card_add layout to a BankCardAddVM. The inflate and bind methods
 * create the binding, the constructor keeps references to the layout's views, and executeBindings
 * copies view-model values into those views. Each of six ObservableFields on the view model owns
 * one dirty bit, bit 6 marks a new view model, and bit 7 forces a full pass. setViewModel and
 * onFieldChange set these bits, and executeBindings reads and clears them under the object lock,
 * then updates only the views whose mask matches. Five small listener classes are reused across
 * passes, and each forwards a click to one view-model method.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.user.viewmodel.BankCardAddVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.EditTextWithDel;
import com.framework.core.ui.EditTextWithDelNew;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.utils.EditTextFormat;

import java.util.LinkedList;

public class ActivityBankCardAddBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression; the value is each view's slot in the
     * bindings array, so slots 12 to 14 follow the bound views in slots 0 to 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_card_left, 12);
        sViewsWithIds.put(R.id.tv_phone_left, 13);
        sViewsWithIds.put(R.id.tv_captcha_left, 14);
    }

    // views
    public final TextView tvAgreement;
    public final NoDoubleClickButton btnSubmit;
    public final CheckBox cbAgree;
    public final EditTextWithDel etCardNo;
    public final EditTextWithDelNew etPhone;
    public final ImageView ivScan;
    private final LinearLayout llRoot;
    private final RelativeLayout rlCaptcha;
    public final TextView tvBankSelect;
    public final TextView tvCaptchaLeft;
    public final TextView tvCardLeft;
    public final TextView tvCardHint;
    public final TextView tvPhoneLeft;
    public final TextView tvPhoneHint;
    public final TextView tvCaptchaHint;
    // variables
    private BankCardAddVM viewModel;
    /**
     * Each listener is created the first time a view model is bound and is then reused; later
     * passes only swap the view model it points at.
     */
    private OnClickListenerImpl mListenerImpl;
    private OnClickListenerImpl1 mListenerImpl1;
    private OnClickListenerImpl2 mListenerImpl2;
    private OnClickListenerImpl3 mListenerImpl3;
    private OnClickListenerImpl4 mListenerImpl4;

    public ActivityBankCardAddBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of observable fields this binding can register through
        // updateRegistration, with local ids 0 to 5 that onFieldChange switches on.
        super(bindingComponent, root, 6);
        // mapBindings walks the view tree under root and fills a 15-slot array; bound views land
        // at fixed indices and the id-only views land at the indices given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.tvAgreement = (TextView) bindings[7];
        // Bound views carry a tag that is used only to locate them, and it is reset to null once
        // mapped; the three id-only views at slots 12 to 14 are not reset.
        this.tvAgreement.setTag(null);
        this.btnSubmit = (NoDoubleClickButton) bindings[11];
        this.btnSubmit.setTag(null);
        this.cbAgree = (CheckBox) bindings[9];
        this.cbAgree.setTag(null);
        this.etCardNo = (EditTextWithDel) bindings[8];
        this.etCardNo.setTag(null);
        this.etPhone = (EditTextWithDelNew) bindings[5];
        this.etPhone.setTag(null);
        this.ivScan = (ImageView) bindings[4];
        this.ivScan.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rlCaptcha = (RelativeLayout) bindings[1];
        this.rlCaptcha.setTag(null);
        this.tvBankSelect = (TextView) bindings[10];
        this.tvBankSelect.setTag(null);
        this.tvCaptchaLeft = (TextView) bindings[14];
        this.tvCardLeft = (TextView) bindings[12];
        this.tvCardHint = (TextView) bindings[2];
        this.tvCardHint.setTag(null);
        this.tvPhoneLeft = (TextView) bindings[13];
        this.tvPhoneHint = (TextView) bindings[3];
        this.tvPhoneHint.setTag(null);
        this.tvCaptchaHint = (TextView) bindings[6];
        this.tvCaptchaHint.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find it later from the view.
        setRootTag(root);
        // Schedules the first executeBindings with every branch selected, so the views are filled
        // before any field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // This assigns rather than ORs the flags; 128 is bit 7 (0x80), which every mask in
            // executeBindings includes, so the next pass re-reads all fields and rewrites all
            // views. For example, 128 & 0xc4 = 0x80, which is not zero.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is set, meaning a change has been recorded but
        // executeBindings has not yet consumed it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        switch (variableId) {

            // 26 is the id this binding uses for its view model, the same id setViewModel passes
            // to notifyPropertyChanged; any other id returns false to show the variable was not
            // taken.
            case 26:
                setViewModel((BankCardAddVM) variable);
                variableSet = true;
                break;

            default:
                break;
        }
        return variableSet;
    }

    public void setViewModel(BankCardAddVM viewModel) {
        // A null view model is accepted; the next pass then registers null fields, clears the
        // texts, disables submit and removes the click listeners.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 6 (0x40) is included in every mask in executeBindings, so a new view model
            // re-registers all six fields and replaces all listeners and watchers.
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public BankCardAddVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 bankName, 1 mobileWatcher, 2
        // phoneError, 3 buttonText, 4 cardTypeError, 5 submitEnabled. Returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeNameField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeMobileWatcherField((ObservableField<ViewBindingAdapter.MobileWatcher>) object, fieldId);
            case 2:
                return onChangeCaptchaField((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeCardField((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeBankField((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeEnabledField((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNameField(ObservableField<String> NameField, int fieldId) {
        // fieldId 0 is the all-properties id that ObservableField sends on set; any other id is
        // ignored and returns false. Bit 0x1 selects only the bankName read and the tvCardHint
        // update.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMobileWatcherField(ObservableField<ViewBindingAdapter.MobileWatcher> MobileWatcherField, int fieldId) {
        // Bit 0x2 selects only the mobileWatcher read and the etPhone watcher update.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCaptchaField(ObservableField<String> CaptchaField, int fieldId) {
        // Bit 0x4 selects only the phoneError read and the tvCaptchaHint text.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCardField(ObservableField<String> CardField, int fieldId) {
        // Bit 0x8 selects only the buttonText read and the btnSubmit text.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBankField(ObservableField<String> BankField, int fieldId) {
        // Bit 0x10 selects only the cardTypeError read and the tvPhoneHint text.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEnabledField(ObservableField<Boolean> EnabledField, int fieldId) {
        // Bit 0x20 selects only the submitEnabled read and the btnSubmit enabled state.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 32L;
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
            // The flags are copied and then zeroed under the lock, so a field that changes while
            // bindings run sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nameFieldGet = null;
        ObservableField<String> nameField = null;
        OnClickListenerImpl viewModelProtocolClick = null;
        String captchaFieldGet = null;
        LinkedList<CheckBox> viewModelCheckBoxes = null;
        EditTextFormat.CheckBoxCheckedWatcher viewModelCheckedWatcher = null;
        OnClickListenerImpl1 viewModelPhoneHintClick = null;
        OnClickListenerImpl2 viewModelBindClick = null;
        LinkedList<EditText> viewModelEditTexts = null;
        OnClickListenerImpl3 viewModelCardTypeClick = null;
        EditTextFormat.EditTextFormatWatcher viewModelFormatWatcher = null;
        ViewBindingAdapter.MobileWatcher mobileWatcherFieldGet = null;
        OnClickListenerImpl4 viewModelSendCaptchaClick = null;
        BankCardAddVM viewModel = this.viewModel;
        String bankFieldGet = null;
        String cardFieldGet = null;
        boolean enabledFieldSafeUnbox = false;
        ObservableField<ViewBindingAdapter.MobileWatcher> mobileWatcherField = null;
        ObservableField<String> captchaField = null;
        ObservableField<String> cardField = null;
        ObservableField<String> bankField = null;
        ObservableField<Boolean> enabledField = null;

        // 0xff covers bits 0 to 7; when none are set, no field is read and every view update below
        // is skipped too.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 7, the view-model bit 0x40 and the bankName bit 0x1, so this block runs
            // on a full pass, a new view model or a bankName change.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankName
                        nameField = viewModel.bankName;
                    }
                // Moves the change listener at local id 0 to the current field, or drops it when
                // the field is null, so later set calls arrive as localFieldId 0.
                updateRegistration(0, nameField);


                if (nameField != null) {
                    // read viewModel.bankName.get()
                    nameFieldGet = nameField.get();
                }
            }
            // The listeners and watchers depend only on the view model itself, so field changes
            // alone never rebuild them.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    if (mListenerImpl == null) {
                        mListenerImpl = new OnClickListenerImpl();
                    }
                    // withViewModel returns the same reused instance, so setOnClickListener
                    // receives a stable object across passes.
                    viewModelProtocolClick = mListenerImpl.withViewModel(viewModel);
                    viewModelCheckBoxes = viewModel.checkBoxes;
                    viewModelCheckedWatcher = viewModel.checkBoxWatcher;

                    if (mListenerImpl1 == null) {
                        mListenerImpl1 = new OnClickListenerImpl1();
                    }
                    viewModelPhoneHintClick = mListenerImpl1.withViewModel(viewModel);

                    if (mListenerImpl2 == null) {
                        mListenerImpl2 = new OnClickListenerImpl2();
                    }
                    viewModelBindClick = mListenerImpl2.withViewModel(viewModel);
                    viewModelEditTexts = viewModel.editTexts;

                    if (mListenerImpl3 == null) {
                        mListenerImpl3 = new OnClickListenerImpl3();
                    }
                    viewModelCardTypeClick = mListenerImpl3.withViewModel(viewModel);
                    viewModelFormatWatcher = viewModel.editWatcher;

                    if (mListenerImpl4 == null) {
                        mListenerImpl4 = new OnClickListenerImpl4();
                    }
                    viewModelSendCaptchaClick = mListenerImpl4.withViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileWatcher
                        mobileWatcherField = viewModel.mobileWatcher;
                    }
                // As with id 0, this ties local id 1 to whatever mobileWatcher field the current
                // view model holds.
                updateRegistration(1, mobileWatcherField);


                if (mobileWatcherField != null) {
                    // read viewModel.mobileWatcher.get()
                    mobileWatcherFieldGet = mobileWatcherField.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneError
                        captchaField = viewModel.phoneError;
                    }
                updateRegistration(2, captchaField);


                if (captchaField != null) {
                    // read viewModel.phoneError.get()
                    captchaFieldGet = captchaField.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        cardField = viewModel.buttonText;
                    }
                updateRegistration(3, cardField);


                if (cardField != null) {
                    // read viewModel.buttonText.get()
                    cardFieldGet = cardField.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardTypeError
                        bankField = viewModel.cardTypeError;
                    }
                updateRegistration(4, bankField);


                if (bankField != null) {
                    // read viewModel.cardTypeError.get()
                    bankFieldGet = bankField.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        enabledField = viewModel.submitEnabled;
                    }
                updateRegistration(5, enabledField);

                // read DynamicUtil.safeUnbox(viewModel.submitEnabled.get())
                enabledFieldSafeUnbox = DynamicUtil.safeUnbox(enabledField != null ? enabledField.get() : null);
            }
        }

        // When the view model is null, every local here is still null, so the listeners are
        // removed and bindWatcher receives nulls.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.tvAgreement.setOnClickListener(viewModelSendCaptchaClick);
            this.btnSubmit.setOnClickListener(viewModelBindClick);
            XMLBinding.bindWatcher(this.cbAgree, viewModelCheckedWatcher, viewModelCheckBoxes);
            // Both edit texts receive the same format watcher and the same editTexts list from the
            // view model.
            XMLBinding.bindWatcher(this.etCardNo, viewModelFormatWatcher, viewModelEditTexts);
            XMLBinding.bindWatcher(this.etPhone, viewModelFormatWatcher, viewModelEditTexts);
            this.ivScan.setOnClickListener(viewModelPhoneHintClick);
            this.rlCaptcha.setOnClickListener(viewModelCardTypeClick);
            this.tvBankSelect.setOnClickListener(viewModelProtocolClick);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Runs on bit 0x20, a new view model or a full pass; any other single field change
            // leaves the enabled state as it is.
            this.btnSubmit.setEnabled(enabledFieldSafeUnbox);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The submit button's label comes from buttonText, read into cardFieldGet above.
            TextViewBindingAdapter.setText(this.btnSubmit, cardFieldGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindingAdapter.setMobileWatcher(this.etPhone, mobileWatcherFieldGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // tvCardHint shows the value of bankName.
            TextViewBindingAdapter.setText(this.tvCardHint, nameFieldGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // tvPhoneHint shows the value of cardTypeError.
            TextViewBindingAdapter.setText(this.tvPhoneHint, bankFieldGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // tvCaptchaHint shows the value of phoneError.
            TextViewBindingAdapter.setText(this.tvCaptchaHint, captchaFieldGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.bankName
        flag 1 (0x2L): viewModel.mobileWatcher
        flag 2 (0x4L): viewModel.phoneError
        flag 3 (0x8L): viewModel.buttonText
        flag 4 (0x10L): viewModel.cardTypeError
        flag 5 (0x20L): viewModel.submitEnabled
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/

    public static ActivityBankCardAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBankCardAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for it, which is
        // cast to this class.
        return (ActivityBankCardAddBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bank_card_add, root, attachToRoot, bindingComponent);
    }

    public static ActivityBankCardAddBinding inflate(LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBankCardAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, and the result is then bound
        // and tag-checked.
        return bind(inflater.inflate(R.layout.activity_bank_card_add, null, false), bindingComponent);
    }

    public static ActivityBankCardAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBankCardAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root carries this tag; any other view is rejected before the constructor
        // casts the mapped children.
        if (!"layout/activity_bank_card_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full binding pass.
        return new ActivityBankCardAddBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private BankCardAddVM viewModel;
        public OnClickListenerImpl withViewModel(BankCardAddVM value) {
            this.viewModel = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener to clear it; the stored reference is updated either way.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Installed on tvBankSelect, and only through a withViewModel call with a non-null
            // view model.
            viewModel.onProtocolClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private BankCardAddVM viewModel;
        public OnClickListenerImpl1 withViewModel(BankCardAddVM value) {
            this.viewModel = value;
            // Follows the same null rule as OnClickListenerImpl.withViewModel.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Installed on ivScan.
            viewModel.onPhoneHintClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private BankCardAddVM viewModel;
        public OnClickListenerImpl2 withViewModel(BankCardAddVM value) {
            this.viewModel = value;
            // Follows the same null rule as OnClickListenerImpl.withViewModel.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Installed on btnSubmit, whose enabled state follows submitEnabled.
            viewModel.onBindClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private BankCardAddVM viewModel;
        public OnClickListenerImpl3 withViewModel(BankCardAddVM value) {
            this.viewModel = value;
            // Follows the same null rule as OnClickListenerImpl.withViewModel.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Installed on rlCaptcha.
            viewModel.onCardTypeClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private BankCardAddVM viewModel;
        public OnClickListenerImpl4 withViewModel(BankCardAddVM value) {
            this.viewModel = value;
            // Follows the same null rule as OnClickListenerImpl.withViewModel.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Installed on tvAgreement.
            viewModel.onSendCaptchaClick(arg0);
        }
    }
}
