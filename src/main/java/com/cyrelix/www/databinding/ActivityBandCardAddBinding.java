/*
 * Connects the add-bank-card layout to a BandCardAddVM. Four observable fields of the view model
 * drive btnNext's enabled state and three text views. The view model's click handlers, watchers
 * and lists are wired to six clickable views, the agreement checkbox and three edit texts.
 * setViewModel, invalidateAll and the field-change callbacks raise bits in mDirtyFlags and ask for
 * a rebind, and executeBindings consumes those bits to touch only the views whose masks match.
 * Instances come from the static inflate and bind methods, which accept only a root carrying this
 * layout's tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.user.viewmodel.BandCardAddVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.EditTextWithDel;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.utils.EditTextFormat;

import java.util.LinkedList;

/**
 * Binding for the add-bank-card layout. Dirty bits: 1 enabled, 2 title, 4 hint, 8 label, 16 view
 * model replaced, 32 full refresh requested by invalidateAll(). An observable is refreshed when its own bit,
 * 16 or 32 is set. Listeners and watchers are refreshed only on 16 or 32.
 */
public class ActivityBandCardAddBinding extends ViewDataBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots in the bindings array for views that have an id but no binding
     * expression; the static block places them in slots 14 to 18.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView tvSubmit;
    public final NoDoubleClickButton btnNext;
    public final CheckBox cbAgreement;
    public final EditTextWithDel etCardNo;
    public final EditTextWithDel etName;
    public final EditTextWithDel etPhone;
    public final ImageView ivScan;
    public final LinearLayout llCardNo;
    private final ScrollView svRoot;
    private final TextView tvTitle;
    private final ImageView ivBankIcon;
    private final TextView tvHint;
    private final RelativeLayout rlBank;
    public final TextView tvSend;
    public final TextView tvCaptchaLeft;
    public final TextView tvCardLeft;
    public final TextView tvCardLabel;
    public final TextView tvName;
    public final TextView tvPhoneLeft;
    /**
     * May be null. A pass with a null model clears every click listener and leaves btnNext
     * disabled.
     */
    private BandCardAddVM viewModel;
    /**
     * Each holder is created on the first pass with a non-null model and then kept. Later passes
     * re-point it at the current model instead of allocating a new listener.
     */
    private OnClickListenerImpl clickListener;
    private OnClickListenerImpl1 clickListener1;
    private OnClickListenerImpl2 clickListener2;
    private OnClickListenerImpl3 clickListener3;
    private OnClickListenerImpl4 clickListener4;
    private OnClickListenerImpl5 clickListener5;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work before invalidateAll() has run.
     */
    private long mDirtyFlags = -1L;

    public ActivityBandCardAddBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument, 4, is the number of observable slots this binding can register,
        // matching registration ids 0 to 3 in executeBindings.
        super(bindingComponent, root, 4);
        // mapBindings walks the inflated tree and returns the 19 views by slot, with the root
        // ScrollView in slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.tvSubmit = (TextView) bindings[9];
        // Views located through their binding tag have that tag cleared once mapped. Views in
        // slots 14 to 18 are located by id and keep their tags.
        this.tvSubmit.setTag(null);
        this.btnNext = (NoDoubleClickButton) bindings[11];
        this.btnNext.setTag(null);
        this.cbAgreement = (CheckBox) bindings[12];
        this.cbAgreement.setTag(null);
        this.etCardNo = (EditTextWithDel) bindings[10];
        this.etCardNo.setTag(null);
        this.etName = (EditTextWithDel) bindings[3];
        this.etName.setTag(null);
        this.etPhone = (EditTextWithDel) bindings[8];
        this.etPhone.setTag(null);
        this.ivScan = (ImageView) bindings[7];
        this.ivScan.setTag(null);
        this.llCardNo = (LinearLayout) bindings[15];
        this.svRoot = (ScrollView) bindings[0];
        this.svRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.ivBankIcon = (ImageView) bindings[2];
        this.ivBankIcon.setTag(null);
        this.tvHint = (TextView) bindings[4];
        this.tvHint.setTag(null);
        this.rlBank = (RelativeLayout) bindings[5];
        this.rlBank.setTag(null);
        this.tvSend = (TextView) bindings[13];
        this.tvSend.setTag(null);
        this.tvCaptchaLeft = (TextView) bindings[18];
        this.tvCardLeft = (TextView) bindings[16];
        this.tvCardLabel = (TextView) bindings[6];
        this.tvCardLabel.setTag(null);
        this.tvName = (TextView) bindings[14];
        this.tvPhoneLeft = (TextView) bindings[17];
        // Stores this binding on the root view so DataBindingUtil can find it later from that
        // view.
        setRootTag(root);
        // Queues a full pass even before any view model is set. That pass disables btnNext, passes
        // null text to the three text views and clears the click listeners.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.ll_card_no, 15);
        sViewsWithIds.put(R.id.tv_card_left, 16);
        sViewsWithIds.put(R.id.tv_phone_left, 17);
        sViewsWithIds.put(R.id.tv_captcha_left, 18);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 32 is pending. Every mask in executeBindings() contains 32,
            // so the next executeBindings() refreshes all bindings.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 19 is accepted, and it routes to setViewModel, where an object of the wrong
     * type fails the cast. Other ids return false and change nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((BandCardAddVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting the view model, even to null, marks bit 16. The next executeBindings() then re-reads every
     * observable and rewires every listener.
     */
    public void setViewModel(BandCardAddVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        // Notifies observers of this binding using the same id 19 handled in setVariable, then
        // queues a pass that runs executeBindings later.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public BandCardAddVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variable = false;
        // localFieldId matches the first argument passed to updateRegistration(...) in executeBindings(): 0 enabled, 1 title, 2
        // hint, 3 label. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                variable = onChangeEnabled((ObservableField<Boolean>) object, fieldId);
                break;
            case 1:
                variable = onChangeTitle((ObservableField<String>) object, fieldId);
                break;
            case 2:
                variable = onChangeHint((ObservableField<SpannableString>) object, fieldId);
                break;
            case 3:
                variable = onChangeLabel((ObservableField<String>) object, fieldId);
                break;
        }
        return variable;
    }

    /**
     * Marks bit 1 only for fieldId 0, which ObservableField reports when its value is set. Any
     * other field id returns false, so no rebind is requested.
     */
    private boolean onChangeEnabled(ObservableField<Boolean> Enabled, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same rule as onChangeEnabled, setting bit 2 for cardName.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same rule as onChangeEnabled, setting bit 4 for hintText.
     */
    private boolean onChangeHint(ObservableField<SpannableString> Hint, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same rule as onChangeEnabled, setting bit 8 for bankName.
     */
    private boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change arriving while executeBindings() runs sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean EnabledGet = null;
        String TitleGet = null;
        SpannableString HintGet = null;
        String LabelGet = null;
        OnClickListenerImpl TVClickExecutorOpenProtocolAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 TVClickExecutorOpenCityAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 TVClickExecutorOpenLinkAndroidViewViewOnClickListener = null;
        LinkedList<EditText> Exds = null;
        EditTextFormat.EditTextFormatWatcher TextWatcher = null;
        OnClickListenerImpl3 TVClickExecutorOpenCardTypeSelectAndroidViewViewOnClickListener = null;
        LinkedList<CheckBox> Chks = null;
        EditTextFormat.CheckBoxCheckedWatcher CheckedWathcer = null;
        OnClickListenerImpl4 ImgClickExecutorOpenNameTipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 TVClickExecutorRequestCapchatAndroidViewViewOnClickListener = null;
        // The model is read once into a local, so one pass never mixes two models. A setViewModel
        // during the pass still raises bit 16 for the next pass.
        BandCardAddVM viewModel1 = this.viewModel;
        // 63 covers all six bits; with none set, every block below is skipped.
        if ((dirtyFlags & 63L) != 0) {
            // 49 is 32|16|1. Re-registering slot 0 moves the change listener to the current
            // model's submitEnabled, or drops it when the model is null. Example:
            // submitEnabled.set(true) sets bit 1, so the next pass sees flags 1. That matches 49
            // and 63 but not 50, 52, 56 or 48, so only btnNext.setEnabled runs.
            if ((49L & dirtyFlags) != 0) {
                ObservableField<Boolean> observableField = viewModel1 != null ? viewModel1.submitEnabled : null;
                updateRegistration(0, observableField);
                if (observableField != null) {
                    EnabledGet = observableField.get();
                }
            }
            // 50 is 32|16|2. Slot 1 follows cardName, whose value ends up in tvTitle.
            if ((50L & dirtyFlags) != 0) {
                ObservableField<String> observableField2 = viewModel1 != null ? viewModel1.cardName : null;
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    TitleGet = observableField2.get();
                }
            }
            // 52 is 32|16|4. Slot 2 follows hintText, shown in tvHint.
            if ((52L & dirtyFlags) != 0) {
                ObservableField<SpannableString> observableField3 = viewModel1 != null ? viewModel1.hintText : null;
                updateRegistration(2, observableField3);
                if (observableField3 != null) {
                    HintGet = observableField3.get();
                }
            }
            // 56 is 32|16|8. Slot 3 follows bankName, shown in tvCardLabel.
            if ((56L & dirtyFlags) != 0) {
                ObservableField<String> observableField5 = viewModel1 != null ? viewModel1.bankName : null;
                updateRegistration(3, observableField5);
                if (observableField5 != null) {
                    LabelGet = observableField5.get();
                }
            }
            // 48 is 32|16, so listeners and watchers are rebuilt only after a model change or a
            // full refresh, never for a single field change. With a null model every local stays
            // null.
            if ((48L & dirtyFlags) != 0 && viewModel1 != null) {
                if (this.clickListener == null) {
                    this.clickListener = new OnClickListenerImpl();
                }
                TVClickExecutorOpenProtocolAndroidViewViewOnClickListener = this.clickListener.bind
                        (viewModel1);
                if (this.clickListener1 == null) {
                    this.clickListener1 = new OnClickListenerImpl1();
                }
                TVClickExecutorOpenCityAndroidViewViewOnClickListener = this.clickListener1.bind
                        (viewModel1);
                if (this.clickListener2 == null) {
                    this.clickListener2 = new OnClickListenerImpl2();
                }
                TVClickExecutorOpenLinkAndroidViewViewOnClickListener = this.clickListener2.bind
                        (viewModel1);
                TextWatcher = viewModel1.editWatcher;
                Exds = viewModel1.editTexts;
                if (this.clickListener3 == null) {
                    this.clickListener3 = new OnClickListenerImpl3();
                }
                TVClickExecutorOpenCardTypeSelectAndroidViewViewOnClickListener = this.clickListener3.bind
                        (viewModel1);
                CheckedWathcer = viewModel1.checkBoxWatcher;
                Chks = viewModel1.checkBoxes;
                if (this.clickListener4 == null) {
                    this.clickListener4 = new OnClickListenerImpl4();
                }
                ImgClickExecutorOpenNameTipAndroidViewViewOnClickListener = this.clickListener4.bind
                        (viewModel1);
                if (this.clickListener5 == null) {
                    this.clickListener5 = new OnClickListenerImpl5();
                }
                TVClickExecutorRequestCapchatAndroidViewViewOnClickListener = this.clickListener5.bind
                        (viewModel1);
            }
        }

        // This block also runs with a null model, and the null listeners then remove the views'
        // click handlers.
        if ((48L & dirtyFlags) != 0) {
            // Click routing by view-model method: tvSubmit to requestCaptcha, btnNext to
            // bindBankCard, ivScan to showPhoneTip, ivBankIcon to showNameTip, rlBank to
            // openCardTypeSelect, and tvSend to openServiceProtocol.
            this.tvSubmit.setOnClickListener(TVClickExecutorRequestCapchatAndroidViewViewOnClickListener);
            this.btnNext.setOnClickListener(TVClickExecutorOpenLinkAndroidViewViewOnClickListener);
            // The checkbox gets checkBoxWatcher with the checkBoxes list. The three edit texts
            // below share one editWatcher and the editTexts list.
            XMLBinding.bindWatcher(this.cbAgreement, CheckedWathcer, Chks);
            XMLBinding.bindWatcher(this.etCardNo, TextWatcher, Exds);
            XMLBinding.bindWatcher(this.etName, TextWatcher, Exds);
            XMLBinding.bindWatcher(this.etPhone, TextWatcher, Exds);
            this.ivScan.setOnClickListener(TVClickExecutorOpenProtocolAndroidViewViewOnClickListener);
            this.ivBankIcon.setOnClickListener(ImgClickExecutorOpenNameTipAndroidViewViewOnClickListener);
            this.rlBank.setOnClickListener(TVClickExecutorOpenCardTypeSelectAndroidViewViewOnClickListener);
            this.tvSend.setOnClickListener(TVClickExecutorOpenCityAndroidViewViewOnClickListener);
        }
        if ((49L & dirtyFlags) != 0) {
            // Only a Boolean true enables the button. A null value or a null model leaves it
            // disabled.
            this.btnNext.setEnabled(EnabledGet != null && EnabledGet);
        }
        if ((50L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, TitleGet);
        }
        if ((52L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvHint, HintGet);
        }
        if ((56L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCardLabel, LabelGet);
        }
    }

    public static ActivityBandCardAddBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBandCardAddBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBandCardAddBinding) DataBindingUtil.inflate(
                (LayoutInflater) inflater,
                (int) R.layout.activity_band_card_add,
                (ViewGroup) root,
                (boolean) attachToRoot,
                (DataBindingComponent) bindingComponent);
    }

    public static ActivityBandCardAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBandCardAddBinding inflate(LayoutInflater inflater,
                                                     DataBindingComponent bindingComponent) {
        ViewDataBinding binding;
        // Inflates with no parent and no attachment, then bind checks the root's tag.
        View bindingView = inflater.inflate(R.layout.activity_band_card_add,
                null, false);
        binding = bind(bindingView, bindingComponent);
        return (ActivityBandCardAddBinding) binding;
    }

    public static ActivityBandCardAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBandCardAddBinding bind(View view,
                                                  DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Any other tag, including null,
        // throws a RuntimeException naming that tag.
        if ("layout/activity_band_card_add_0".equals(view.getTag())) {
            return new ActivityBandCardAddBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks to showPhoneTip. bind returns null for a null model, so the view's listener
     * is cleared rather than left pointing at nothing.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BandCardAddVM value;

        public OnClickListenerImpl bind(BandCardAddVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.showPhoneTip(arg0);
        }
    }

    /**
     * Forwards clicks to openServiceProtocol, with the same null rule in bind.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private BandCardAddVM value;

        public OnClickListenerImpl1 bind(BandCardAddVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.openServiceProtocol(arg0);
        }
    }

    /**
     * Forwards clicks to bindBankCard, with the same null rule in bind.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private BandCardAddVM value;

        public OnClickListenerImpl2 bind(BandCardAddVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.bindBankCard(arg0);
        }
    }

    /**
     * Forwards clicks to openCardTypeSelect, with the same null rule in bind.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private BandCardAddVM value;

        public OnClickListenerImpl3 bind(BandCardAddVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.openCardTypeSelect(arg0);
        }
    }

    /**
     * Forwards clicks to showNameTip, with the same null rule in bind.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private BandCardAddVM value;

        public OnClickListenerImpl4 bind(BandCardAddVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.showNameTip(arg0);
        }
    }

    /**
     * Forwards clicks to requestCaptcha, with the same null rule in bind.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private BandCardAddVM value;

        public OnClickListenerImpl5 bind(BandCardAddVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.requestCaptcha(arg0);
        }
    }

}
