/*
 * Binds a cash-loan borrow layout to a CashLoanFragmentVM. The constructor maps the inflated views
 * and setVm stores the model. executeBindings then copies the model's observable fields into text,
 * visibility, backgrounds, progress, checked state and click listeners. Each of 23 observable
 * fields is watched in a numbered slot; a change reaches onFieldChange, which sets that slot's bit
 * in dirtyFlags, and the next pass re-reads only fields whose bit, the vm bit 0x800000 or the
 * initial-bind bit 0x1000000 is set. Two inverse listeners write edited text and check-box state
 * back into the model, and eight nested click classes each forward clicks to one model method.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.viewmodel.CashLoanFragmentVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;

/**
 * Exposes some views as public fields for outside code and keeps the rest private for this class
 * to update. The binding's mutable state is the vm reference, the cached click listeners and
 * dirtyFlags, and dirtyFlags is only read or written while holding the instance lock.
 */
public class IncludeCashLoanBorrowLegalV2ViewBinding extends ViewDataBinding {

    /**
     * No layouts are pulled in through include tags, so mapBindings receives null here and maps
     * only views of this layout.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts=null;

    /**
     * Assigns binding positions 20, 21 and 22 to three views found by id that carry no binding
     * expressions; the constructor takes them without clearing their tags, unlike the views at
     * positions 0 to 19.
     */
    private static final SparseIntArray viewIndexById;
    static{viewIndexById= new SparseIntArray();viewIndexById.put(R.id.tv_cash_loan_time_text,20);viewIndexById.put(R.id.tv_title_item,21);viewIndexById.put(R.id.iv_arrow,22);}
    public final ImageView arrowImage;

    /**
     * Two-way bound: executeBindings writes vm.inputText into it and editTextBinding writes typed
     * text back; it also receives vm.actionDoneListener and the vm.keyboardVisible editable flag.
     */
    public final EditText editText;

    /**
     * Shows vm.sliderProgress and gets vm.progressListener; this class adds no inverse listener
     * for the bar itself.
     */
    public final SeekBar progressSeekBar;

    /**
     * Shows vm.maxAmountText, watched in slot 2.
     */
    public final TextView headerText;

    /**
     * Shows vm.minAmountText, watched in slot 18.
     */
    public final TextView buttonText;

    /**
     * Background from vm.firstDayDrawable (slot 1), text from vm.firstDayLimit (slot 13), clicks
     * to onFirstDayClick.
     */
    public final TextView iconText;

    /**
     * Background from vm.secondDayDrawable (slot 16), text from vm.secondDayLimit (slot 22),
     * clicks to onSecondDayClick.
     */
    public final TextView moreText;

    /**
     * Found by id at position 20; executeBindings never writes to it.
     */
    public final TextView timeText;

    /**
     * Shows vm.goodsName, watched in slot 0.
     */
    public final TextView labelText;

    /**
     * Shows vm.goodsAmount, watched in slot 12.
     */
    public final TextView contentText;

    /**
     * Found by id at position 21; executeBindings never writes to it.
     */
    public final TextView titleItemText;

    /**
     * Read without the lock by executeBindings and the inverse listeners. When null, each bound
     * value falls back to null, false or 0, except hintLayout and actionText visibility, which
     * fall back to true, and all click listeners are removed.
     */
    private CashLoanFragmentVM vm;
    /**
     * Each cached click listener is created on the first pass that has a non-null vm and then
     * reused, with its vm replaced through setVm on later passes.
     */
    private OnClickListenerImpl actionTextClickListener;
    private OnClickListenerImpl1 checkIconClickListener;
    private OnClickListenerImpl2 submitClickListener;
    private OnClickListenerImpl3 protocolClickListener;
    private OnClickListenerImpl4 iconTextClickListener;
    private OnClickListenerImpl5 moreTextClickListener;
    private OnClickListenerImpl6 footerClickListener;
    private OnClickListenerImpl7 containerClickListener;
    /**
     * Called by the text watcher installed on the initial bind. Stores the edit text into
     * vm.inputText, which is watched in slot 11, so the write sets bit 0x800 and the next pass
     * writes the same string back into editText.
     */
    private InverseBindingListener editTextBinding = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.inputText.get()
            //         is vm.inputText.set((String) callbackArg_0)
            String vmInputTextGet = TextViewBindingAdapter.getTextString(editText);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.inputText
            ObservableField<String> vmInputText = null;
            // vm
            CashLoanFragmentVM vm = IncludeCashLoanBorrowLegalV2ViewBinding.this.vm;
            // vm.inputText != null
            boolean vmInputTextJavaLangObjectNull = false;



            // Both null checks cover a model not yet set or a field not yet created; a keystroke
            // in that state changes only the view.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInputText = vm.inputText;

                vmInputTextJavaLangObjectNull = (vmInputText) != (null);
                if (vmInputTextJavaLangObjectNull) {




                    vmInputText.set(((String) (vmInputTextGet)));
                }
            }
        }
    };
    /**
     * Writes check-state changes of agreeCheckBox back into vm.couponChecked. The change is dropped
     * when vm or the field is null. agreeChecked is also watched in slot 4, so the write marks bit
     * 0x10 and the next pass pushes the same state back to the box.
     */
    private InverseBindingListener agreeCheckBoxBinding = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.couponChecked.get()
            //         is vm.couponChecked.set((boolean) callbackArg_0)
            boolean agreeCheckBoxIsChecked = agreeCheckBox.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            CashLoanFragmentVM vm = IncludeCashLoanBorrowLegalV2ViewBinding.this.vm;
            // vm.couponChecked
            ObservableBoolean vmAgree = null;
            // vm.couponChecked != null
            boolean vmAgreeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAgree = vm.couponChecked;

                vmAgreeJavaLangObjectNull = (vmAgree) != (null);
                if (vmAgreeJavaLangObjectNull) {




                    vmAgree.set(agreeCheckBoxIsChecked);
                }
            }
        }
    };

    // dirty flag: one bit per observed field (0-22), the vm variable (23) and the initial bind (24)
    private long dirtyFlags = -1;


    /**
     * Root view at position 0; its visibility follows vm.v2Visible together with submitButton, and
     * its clicks go to onInputBlur.
     */
    private final LinearLayout containerLayout;

    /**
     * Shows vm.amountText, gets the negation of vm.inputFocused as its visibility, and sends
     * clicks to onInputFocus.
     */
    private final TextView actionText;

    /**
     * Visible when vm.transedVisible is false or missing.
     */
    private final LinearLayout hintLayout;

    /**
     * Shows the Spannable from vm.repaymentAmountLegalV2Span.
     */
    private final TextView agreementText;

    /**
     * Shows vm.repaymentInfo, watched in slot 3.
     */
    private final TextView checkLabelText;

    /**
     * Clicks go to onTipsClick; it has no bound data.
     */
    private final ImageView checkIcon;

    /**
     * Two-way bound to vm.couponChecked; its visibility follows vm.hasCoupon and it also gets the
     * check watch from vm.checkListener.
     */
    private final CheckBox agreeCheckBox;

    /**
     * Clicks go to onLoanClick; its visibility follows vm.v2Visible like containerLayout.
     */
    private final NoDoubleClickButton submitButton;

    /**
     * Shows vm.safeInfo, watched in slot 21.
     */
    private final TextView hintText;

    /**
     * Clicks go to onOtherBorrowClick.
     */
    private final TextView protocolText;

    /**
     * Visibility follows vm.inputFocused directly, the opposite of actionText.
     */
    private final LinearLayout bottomLayout;

    /**
     * Clicks go to onGoodsSelectClick.
     */
    private final RelativeLayout footerLayout;


    /**
     * Passes 23 to both the superclass and mapBindings as the number of observable slots.
     * mapBindings walks the view tree and returns views in an array indexed by binding position;
     * views with expressions have their tags cleared once taken, then the root gets its binding
     * tag and invalidateAll schedules the first full pass.
     */
    public IncludeCashLoanBorrowLegalV2ViewBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 23);

        final Object[] bindings = mapBindings(bindingComponent, root, 23, includedLayouts, viewIndexById);

        // Positions 20 to 22 come from viewIndexById and keep their tags, since no expression
        // targets them.
        this.arrowImage = (android.widget.ImageView) bindings[22];



        this.editText = (android.widget.EditText) bindings[3];
        this.editText.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.actionText = (android.widget.TextView) bindings[1];
        this.actionText.setTag(null);
        this.hintLayout = (android.widget.LinearLayout) bindings[12];
        this.hintLayout.setTag(null);
        this.agreementText = (android.widget.TextView) bindings[13];
        this.agreementText.setTag(null);
        this.checkLabelText = (android.widget.TextView) bindings[14];
        this.checkLabelText.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[15];
        this.checkIcon.setTag(null);
        this.agreeCheckBox = (android.widget.CheckBox) bindings[16];
        this.agreeCheckBox.setTag(null);
        this.submitButton = (com.framework.core.ui.NoDoubleClickButton) bindings[17];
        this.submitButton.setTag(null);
        this.hintText = (android.widget.TextView) bindings[18];
        this.hintText.setTag(null);
        this.protocolText = (android.widget.TextView) bindings[19];
        this.protocolText.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.footerLayout = (android.widget.RelativeLayout) bindings[9];
        this.footerLayout.setTag(null);
        this.progressSeekBar = (android.widget.SeekBar) bindings[4];
        this.progressSeekBar.setTag(null);
        this.headerText = (android.widget.TextView) bindings[6];
        this.headerText.setTag(null);
        this.buttonText = (android.widget.TextView) bindings[5];
        this.buttonText.setTag(null);
        this.iconText = (android.widget.TextView) bindings[7];
        this.iconText.setTag(null);
        this.moreText = (android.widget.TextView) bindings[8];
        this.moreText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[20];

        this.labelText = (android.widget.TextView) bindings[11];
        this.labelText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[10];
        this.contentText.setTag(null);

        this.titleItemText = (android.widget.TextView) bindings[21];

        // Stores this binding on the root view, so DataBindingUtil can find the binding from that
        // view later.
        setRootTag(root);
        // Runs last because the pass it requests touches every view field assigned above.
        invalidateAll();
    }


    /**
     * Replaces the flags with only the initial-bind bit 0x1000000. Every mask in executeBindings
     * contains that bit, so the next pass re-reads every field, re-registers every slot,
     * reinstalls click listeners and attaches the two inverse listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1000000L;
        }
        // Schedules executeBindings rather than running it inside this call.
        requestRebind();
    }

    /**
     * True once any bit has been recorded since executeBindings last zeroed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }

    }

    /**
     * Accepts only variable id 26, the id setVm also announces through notifyPropertyChanged; any
     * other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {

            case 26 :
                setVm((CashLoanFragmentVM) variable);
                variableSet= true;
                break;
            default:
            variableSet= false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x800000, which every per-field mask includes, so the next pass re-reads all fields
     * from the new model and moves each slot registration to it. Passing null unregisters them and
     * resets the views to their fallback values.
     */
    public void setVm(CashLoanFragmentVM vm) {
        this.vm = vm;
        synchronized(this) {
                dirtyFlags |= 0x800000L;
        }
        // Notifies observers of this binding that the vm variable changed before the rebind is
        // requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public CashLoanFragmentVM getVm() {
        return vm;
    }

    /**
     * Inflates without a parent and without attaching, then runs the tag check in bind.
     */
    public static IncludeCashLoanBorrowLegalV2ViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_cash_loan_borrow_legal_v2_view, null, false), bindingComponent);
    }
    /**
     * Uses the default binding component when none is given.
     */
    public static IncludeCashLoanBorrowLegalV2ViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the default binding component when none is given.
     */
    public static IncludeCashLoanBorrowLegalV2ViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCashLoanBorrowLegalV2ViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under root and attaches to it only when attachToRoot is true, returning the
        // binding for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.include_cash_loan_borrow_legal_v2_view, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default binding component when none is given.
     */
    public static IncludeCashLoanBorrowLegalV2ViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Checks the root's tag before constructing; a view without this layout's tag throws a
     * RuntimeException naming the tag it found.
     */
    public static IncludeCashLoanBorrowLegalV2ViewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/include_cash_loan_borrow_legal_v2_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeCashLoanBorrowLegalV2ViewBinding(bindingComponent, view);
    }
    /**
     * Routes a change callback to the handler for its slot, where the slot is the number
     * executeBindings passed to updateRegistration for that field, e.g. slot 0 is vm.goodsName and
     * slot 11 is vm.inputText. A false return means nothing was marked and no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLabelTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onIconChanged((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onHeaderTextChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onTitleTextChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onCheckedChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onCheckWatchChanged((ObservableField<ViewBindingAdapter.CheckWatch>) object, fieldId);
            case 6 :
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onHideChanged((ObservableBoolean) object, fieldId);
            case 8 :
                return onAgreeChanged((ObservableBoolean) object, fieldId);
            case 9 :
                return onToggleChanged((ObservableBoolean) object, fieldId);
            case 10 :
                return onAgreementChanged((ObservableField<Spannable>) object, fieldId);
            case 11 :
                return onButtonTextChanged((ObservableField<String>) object, fieldId);
            case 12 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 13 :
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 14 :
                return onProgressListenerChanged((ObservableField<ViewBindingAdapter.OnProgressChangeListener>) object, fieldId);
            case 15 :
                return onActionDoneChanged((ObservableField<ViewBindingAdapter.OnActionDoneListener>) object, fieldId);
            case 16 :
                return onButtonIconChanged((ObservableField<Drawable>) object, fieldId);
            case 17 :
                return onMoreTextChanged((ObservableField<String>) object, fieldId);
            case 18 :
                return onTimeTextChanged((ObservableField<String>) object, fieldId);
            case 19 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 20 :
                return onProgressChanged((ObservableInt) object, fieldId);
            case 21 :
                return onFooterTextChanged((ObservableField<String>) object, fieldId);
            case 22 :
                return onFooterHintChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, vm.goodsName. Every slot handler sets only bit 1L << slot and only for fieldId 0,
     * the id sent when an observable's whole value is set. E.g. goodsName.set(...) sets 0x1; the
     * next pass sees 0x1 & 0x1800001 non-zero, re-reads goodsName and updates labelText.
     */
    private boolean onLabelTextChanged(ObservableField<String> vmLabelText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 1, vm.firstDayDrawable: bit 0x2 refreshes the background of iconText.
     */
    private boolean onIconChanged(ObservableField<Drawable> vmIcon, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 2, vm.maxAmountText: bit 0x4 refreshes headerText.
     */
    private boolean onHeaderTextChanged(ObservableField<String> vmHeaderText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 3, vm.repaymentInfo: bit 0x8 refreshes checkLabelText.
     */
    private boolean onTitleTextChanged(ObservableField<String> vmTitleText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 4, vm.couponChecked: bit 0x10 re-applies the checked state of agreeCheckBox.
     */
    private boolean onCheckedChanged(ObservableBoolean vmChecked, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 5, vm.checkListener: bit 0x20 re-installs the check watch on agreeCheckBox.
     */
    private boolean onCheckWatchChanged(ObservableField<ViewBindingAdapter.CheckWatch> vmCheckWatch, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 6, vm.keyboardVisible: bit 0x40 re-applies the editable flag of editText.
     */
    private boolean onEnabledChanged(ObservableBoolean vmEnabled, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 7, vm.inputFocused: bit 0x80 refreshes visibility of both actionText and bottomLayout.
     */
    private boolean onHideChanged(ObservableBoolean vmHide, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 8, vm.hasCoupon: bit 0x100 refreshes agreeCheckBox visibility.
     */
    private boolean onAgreeChanged(ObservableBoolean vmAgree, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 9, vm.transedVisible: bit 0x200 refreshes hintLayout visibility.
     */
    private boolean onToggleChanged(ObservableBoolean vmToggle, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 10, vm.repaymentAmountLegalV2Span: bit 0x400 refreshes agreementText.
     */
    private boolean onAgreementChanged(ObservableField<Spannable> vmAgreement, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 11, vm.inputText: bit 0x800 makes the next pass write the text into editText.
     */
    private boolean onButtonTextChanged(ObservableField<String> vmButtonText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 12, vm.goodsAmount: bit 0x1000 refreshes contentText.
     */
    private boolean onSubtitleChanged(ObservableField<String> vmSubtitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 13, vm.firstDayLimit: bit 0x2000 refreshes the text of iconText.
     */
    private boolean onHintChanged(ObservableField<String> vmHint, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 14, vm.progressListener: bit 0x4000 re-installs the listener on progressSeekBar.
     */
    private boolean onProgressListenerChanged(ObservableField<ViewBindingAdapter.OnProgressChangeListener> vmProgressListener, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 15, vm.actionDoneListener: bit 0x8000 re-installs the action-done listener on editText.
     */
    private boolean onActionDoneChanged(ObservableField<ViewBindingAdapter.OnActionDoneListener> vmActionDone, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 16, vm.secondDayDrawable: bit 0x10000 refreshes the background of moreText.
     */
    private boolean onButtonIconChanged(ObservableField<Drawable> vmButtonIcon, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 17, vm.amountText: bit 0x20000 refreshes actionText.
     */
    private boolean onMoreTextChanged(ObservableField<String> vmMoreText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 18, vm.minAmountText: bit 0x40000 refreshes buttonText.
     */
    private boolean onTimeTextChanged(ObservableField<String> vmTimeText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x40000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 19, vm.v2Visible: bit 0x80000 refreshes visibility of containerLayout and submitButton.
     */
    private boolean onLoadingChanged(ObservableBoolean vmLoading, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x80000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 20, vm.sliderProgress: bit 0x100000 re-applies the progress of progressSeekBar.
     */
    private boolean onProgressChanged(ObservableInt vmProgress, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x100000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 21, vm.safeInfo: bit 0x200000 refreshes hintText.
     */
    private boolean onFooterTextChanged(ObservableField<String> vmFooterText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x200000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 22, vm.secondDayLimit: bit 0x400000 refreshes the text of moreText.
     */
    private boolean onFooterHintChanged(ObservableField<String> vmFooterHint, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x400000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Runs one pass: takes and clears the flags, reads and re-registers each field whose mask
     * matches, then writes the values into views. Each mask is the field's own bit plus 0x800000
     * and 0x1000000, so a field refreshes when it changed, when vm changed, or on a full
     * invalidate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a change that arrives mid-pass set a bit in the
        // cleared flags and get its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass works against one model reference.
        CashLoanFragmentVM vm = this.vm;
        // These defaults are what views receive when vm or the matching field is null.
        String vmLabelTextGet = null;
        Drawable vmIconTextBackgroundGet = null;
        OnClickListenerImpl vmActionTextClick = null;
        OnClickListenerImpl1 vmCheckIconClick = null;
        OnClickListenerImpl2 vmSubmitClick = null;
        OnClickListenerImpl3 vmProtocolClick = null;
        OnClickListenerImpl4 vmIconTextClick = null;
        OnClickListenerImpl5 vmMoreTextClick = null;
        OnClickListenerImpl6 vmFooterClick = null;
        OnClickListenerImpl7 vmContainerClick = null;
        String vmHeaderTextGet = null;
        String vmCheckLabelTextGet = null;
        boolean vmAgreeCheckedGet = false;
        ViewBindingAdapter.CheckWatch vmCheckWatchGet = null;
        boolean vmInputEditableGet = false;
        boolean vmShowBottomGet = false;
        // !vm.inputFocused.get()
        boolean vmShowBottomNotGet = false;
        boolean vmShowAgreeCheckBoxGet = false;
        // vm.transedVisible != null ? !vm.transedVisible.get() : true
        boolean vmHintVisible = false;
        Spannable vmAgreementTextGet = null;
        String vmInputTextGet = null;
        String vmContentTextGet = null;
        String vmIconTextGet = null;
        ViewBindingAdapter.OnProgressChangeListener vmProgressChangeListenerGet = null;
        ViewBindingAdapter.OnActionDoneListener vmActionDoneListenerGet = null;
        Drawable vmMoreTextBackgroundGet = null;
        String vmActionTextGet = null;
        String vmButtonTextGet = null;
        boolean vmShowContainerGet = false;
        int vmProgressGet = 0;
        String vmHintTextGet = null;
        String vmMoreTextGet = null;

        // 0x1ffffff covers all 25 bits, so reading is skipped only when nothing is dirty; the
        // writing phase below tests the same masks again.
        if ((dirtyFlags & 0x1ffffffL) != 0) {
            if ((dirtyFlags & 0x1800001L) != 0) {
                ObservableField<String> vmLabelText = vm != null ? vm.goodsName : null;
                // Moves slot 0 from the observable it watched before to this one, or clears it
                // when null, so later changes to goodsName arrive through onFieldChange.
                updateRegistration(0, vmLabelText);
                if (vmLabelText != null) {
                    vmLabelTextGet = vmLabelText.get();
                }
            }
            if ((dirtyFlags & 0x1800002L) != 0) {
                ObservableField<Drawable> vmIconTextBackground = vm != null ? vm.firstDayDrawable : null;
                updateRegistration(1, vmIconTextBackground);
                if (vmIconTextBackground != null) {
                    vmIconTextBackgroundGet = vmIconTextBackground.get();
                }
            }
            // Click listeners depend only on vm, so they are rebuilt only for the vm and
            // initial-bind bits; with a null vm all eight stay null.
            if ((dirtyFlags & 0x1800000L) != 0) {

                    if (vm != null) {
                        // setVm returns the cached instance with the new model inside, so the same
                        // listener objects survive model changes.
                        vmActionTextClick = (((actionTextClickListener == null) ? (actionTextClickListener = new OnClickListenerImpl()) : actionTextClickListener).setVm(vm));
                        vmCheckIconClick = (((checkIconClickListener == null) ? (checkIconClickListener = new OnClickListenerImpl1()) : checkIconClickListener).setVm(vm));
                        vmSubmitClick = (((submitClickListener == null) ? (submitClickListener = new OnClickListenerImpl2()) : submitClickListener).setVm(vm));
                        vmProtocolClick = (((protocolClickListener == null) ? (protocolClickListener = new OnClickListenerImpl3()) : protocolClickListener).setVm(vm));
                        vmIconTextClick = (((iconTextClickListener == null) ? (iconTextClickListener = new OnClickListenerImpl4()) : iconTextClickListener).setVm(vm));
                        vmMoreTextClick = (((moreTextClickListener == null) ? (moreTextClickListener = new OnClickListenerImpl5()) : moreTextClickListener).setVm(vm));
                        vmFooterClick = (((footerClickListener == null) ? (footerClickListener = new OnClickListenerImpl6()) : footerClickListener).setVm(vm));
                        vmContainerClick = (((containerClickListener == null) ? (containerClickListener = new OnClickListenerImpl7()) : containerClickListener).setVm(vm));
                    }
            }
            if ((dirtyFlags & 0x1800004L) != 0) {
                ObservableField<String> vmHeaderText = vm != null ? vm.maxAmountText : null;
                updateRegistration(2, vmHeaderText);
                if (vmHeaderText != null) {
                    vmHeaderTextGet = vmHeaderText.get();
                }
            }
            if ((dirtyFlags & 0x1800008L) != 0) {
                ObservableField<String> vmCheckLabelText = vm != null ? vm.repaymentInfo : null;
                updateRegistration(3, vmCheckLabelText);
                if (vmCheckLabelText != null) {
                    vmCheckLabelTextGet = vmCheckLabelText.get();
                }
            }
            if ((dirtyFlags & 0x1800010L) != 0) {
                ObservableBoolean vmAgreeChecked = vm != null ? vm.couponChecked : null;
                updateRegistration(4, vmAgreeChecked);
                if (vmAgreeChecked != null) {
                    vmAgreeCheckedGet = vmAgreeChecked.get();
                }
            }
            if ((dirtyFlags & 0x1800020L) != 0) {
                ObservableField<ViewBindingAdapter.CheckWatch> vmCheckWatch = vm != null ? vm.checkListener : null;
                updateRegistration(5, vmCheckWatch);
                if (vmCheckWatch != null) {
                    vmCheckWatchGet = vmCheckWatch.get();
                }
            }
            if ((dirtyFlags & 0x1800040L) != 0) {
                ObservableBoolean vmInputEditable = vm != null ? vm.keyboardVisible : null;
                updateRegistration(6, vmInputEditable);
                if (vmInputEditable != null) {
                    vmInputEditableGet = vmInputEditable.get();
                }
            }
            if ((dirtyFlags & 0x1800080L) != 0) {
                ObservableBoolean vmShowBottom = vm != null ? vm.inputFocused : null;
                updateRegistration(7, vmShowBottom);
                if (vmShowBottom != null) {
                    vmShowBottomGet = vmShowBottom.get();
                }
                // Computed whenever slot 7 is processed; with no model it becomes true, showing
                // actionText and hiding bottomLayout.
                vmShowBottomNotGet = !vmShowBottomGet;
            }
            if ((dirtyFlags & 0x1800100L) != 0) {
                ObservableBoolean vmShowAgreeCheckBox = vm != null ? vm.hasCoupon : null;
                updateRegistration(8, vmShowAgreeCheckBox);
                if (vmShowAgreeCheckBox != null) {
                    vmShowAgreeCheckBoxGet = vmShowAgreeCheckBox.get();
                }
            }
            if ((dirtyFlags & 0x1800200L) != 0) {
                ObservableBoolean vmHideHint = vm != null ? vm.transedVisible : null;
                updateRegistration(9, vmHideHint);
                // Unlike other fields, a missing transedVisible yields true: no model shows
                // hintLayout, and transedVisible false also gives true and shows it.
                vmHintVisible = vmHideHint != null ? !vmHideHint.get() : true;
            }
            if ((dirtyFlags & 0x1800400L) != 0) {
                ObservableField<Spannable> vmAgreementText = vm != null ? vm.repaymentAmountLegalV2Span : null;
                updateRegistration(10, vmAgreementText);
                if (vmAgreementText != null) {
                    vmAgreementTextGet = vmAgreementText.get();
                }
            }
            if ((dirtyFlags & 0x1800800L) != 0) {
                ObservableField<String> vmInputText = vm != null ? vm.inputText : null;
                updateRegistration(11, vmInputText);
                if (vmInputText != null) {
                    vmInputTextGet = vmInputText.get();
                }
            }
            if ((dirtyFlags & 0x1801000L) != 0) {
                ObservableField<String> vmContentText = vm != null ? vm.goodsAmount : null;
                updateRegistration(12, vmContentText);
                if (vmContentText != null) {
                    vmContentTextGet = vmContentText.get();
                }
            }
            if ((dirtyFlags & 0x1802000L) != 0) {
                ObservableField<String> vmIconText = vm != null ? vm.firstDayLimit : null;
                updateRegistration(13, vmIconText);
                if (vmIconText != null) {
                    vmIconTextGet = vmIconText.get();
                }
            }
            if ((dirtyFlags & 0x1804000L) != 0) {
                ObservableField<ViewBindingAdapter.OnProgressChangeListener> vmProgressChangeListener = vm != null ? vm.progressListener : null;
                updateRegistration(14, vmProgressChangeListener);
                if (vmProgressChangeListener != null) {
                    vmProgressChangeListenerGet = vmProgressChangeListener.get();
                }
            }
            if ((dirtyFlags & 0x1808000L) != 0) {
                ObservableField<ViewBindingAdapter.OnActionDoneListener> vmActionDoneListener = vm != null ? vm.actionDoneListener : null;
                updateRegistration(15, vmActionDoneListener);
                if (vmActionDoneListener != null) {
                    vmActionDoneListenerGet = vmActionDoneListener.get();
                }
            }
            if ((dirtyFlags & 0x1810000L) != 0) {
                ObservableField<Drawable> vmMoreTextBackground = vm != null ? vm.secondDayDrawable : null;
                updateRegistration(16, vmMoreTextBackground);
                if (vmMoreTextBackground != null) {
                    vmMoreTextBackgroundGet = vmMoreTextBackground.get();
                }
            }
            if ((dirtyFlags & 0x1820000L) != 0) {
                ObservableField<String> vmActionText = vm != null ? vm.amountText : null;
                updateRegistration(17, vmActionText);
                if (vmActionText != null) {
                    vmActionTextGet = vmActionText.get();
                }
            }
            if ((dirtyFlags & 0x1840000L) != 0) {
                ObservableField<String> vmButtonText = vm != null ? vm.minAmountText : null;
                updateRegistration(18, vmButtonText);
                if (vmButtonText != null) {
                    vmButtonTextGet = vmButtonText.get();
                }
            }
            if ((dirtyFlags & 0x1880000L) != 0) {
                ObservableBoolean vmShowContainer = vm != null ? vm.v2Visible : null;
                updateRegistration(19, vmShowContainer);
                if (vmShowContainer != null) {
                    vmShowContainerGet = vmShowContainer.get();
                }
            }
            if ((dirtyFlags & 0x1900000L) != 0) {
                ObservableInt vmProgress = vm != null ? vm.sliderProgress : null;
                updateRegistration(20, vmProgress);
                if (vmProgress != null) {
                    vmProgressGet = vmProgress.get();
                }
            }
            if ((dirtyFlags & 0x1a00000L) != 0) {
                ObservableField<String> vmHintText = vm != null ? vm.safeInfo : null;
                updateRegistration(21, vmHintText);
                if (vmHintText != null) {
                    vmHintTextGet = vmHintText.get();
                }
            }
            if ((dirtyFlags & 0x1c00000L) != 0) {
                ObservableField<String> vmMoreText = vm != null ? vm.secondDayLimit : null;
                updateRegistration(22, vmMoreText);
                if (vmMoreText != null) {
                    vmMoreTextGet = vmMoreText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800800L) != 0) {
            TextViewBindingAdapter.setText(this.editText, vmInputTextGet);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            ViewBindingAdapter.setOnActionDoneListener(this.editText, vmActionDoneListenerGet);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            // Receives false, as the fallback, when vm or vm.keyboardVisible is null.
            XMLBinding.setEditable(this.editText, vmInputEditableGet);
        }
        // Runs only on the initial bind or after invalidateAll; the two inverse listeners read
        // this.vm at callback time, so a model change needs no reinstall.
        if ((dirtyFlags & 0x1000000L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextBinding);
                CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (CompoundButton.OnCheckedChangeListener)null, agreeCheckBoxBinding);
        }
        // With a null vm each listener is null here, which removes click handling from all eight
        // views.
        if ((dirtyFlags & 0x1800000L) != 0) {
            this.containerLayout.setOnClickListener(vmContainerClick);
            this.actionText.setOnClickListener(vmActionTextClick);
            this.checkIcon.setOnClickListener(vmCheckIconClick);
            this.submitButton.setOnClickListener(vmSubmitClick);
            this.protocolText.setOnClickListener(vmProtocolClick);
            this.footerLayout.setOnClickListener(vmFooterClick);
            this.iconText.setOnClickListener(vmIconTextClick);
            this.moreText.setOnClickListener(vmMoreTextClick);
        }
        // containerLayout and submitButton share vm.v2Visible, so both get the same value, false
        // when it is missing.
        if ((dirtyFlags & 0x1880000L) != 0) {
            XMLBinding.setVisible(this.containerLayout, vmShowContainerGet);
            XMLBinding.setVisible((View) this.submitButton, vmShowContainerGet);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, vmActionTextGet);
        }
        // actionText and bottomLayout receive opposite values of vm.inputFocused in the same step.
        if ((dirtyFlags & 0x1800080L) != 0) {
            XMLBinding.setVisible((View) this.actionText, vmShowBottomNotGet);
            XMLBinding.setVisible(this.bottomLayout, vmShowBottomGet);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            XMLBinding.setVisible(this.hintLayout, vmHintVisible);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            TextViewBindingAdapter.setText(this.agreementText, vmAgreementTextGet);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            TextViewBindingAdapter.setText(this.checkLabelText, vmCheckLabelTextGet);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            // The box is given false when vm or vm.couponChecked is null.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, vmAgreeCheckedGet);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            // Passes null when vm or vm.checkListener is null.
            ViewBindingAdapter.setCheckWatch(this.agreeCheckBox, vmCheckWatchGet);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            XMLBinding.setVisible((View) this.agreeCheckBox, vmShowAgreeCheckBoxGet);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, vmHintTextGet);
        }
        // Progress and its listener use separate bits, so changing one leaves the other as it is
        // on the bar.
        if ((dirtyFlags & 0x1900000L) != 0) {
            // vmProgressGet is 0 when vm or vm.sliderProgress is null, so the bar then resets to 0.
            SeekBarBindingAdapter.setProgress(this.progressSeekBar, vmProgressGet);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            ViewBindingAdapter.setOnProgressChangeListener(this.progressSeekBar, vmProgressChangeListenerGet);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, vmHeaderTextGet);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            TextViewBindingAdapter.setText(this.buttonText, vmButtonTextGet);
        }
        // iconText takes its background from slot 1 and its text from slot 13, each refreshed only
        // under its own bit; moreText below pairs slots 16 and 22 the same way.
        if ((dirtyFlags & 0x1800002L) != 0) {
            // The platform adapter is fully qualified because the simple name ViewBindingAdapter
            // refers to the imported app class in this file.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.iconText, vmIconTextBackgroundGet);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            TextViewBindingAdapter.setText(this.iconText, vmIconTextGet);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.moreText, vmMoreTextBackgroundGet);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
            TextViewBindingAdapter.setText(this.moreText, vmMoreTextGet);
        }
        // labelText is refreshed by bit 0x1, the vm bit or the initial-bind bit.
        if ((dirtyFlags & 0x1800001L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, vmLabelTextGet);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, vmContentTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CashLoanFragmentVM vm;
        /**
         * Returns null for a null model so the binding installs no listener; onClick therefore
         * only runs with the vm stored here and calls it without a null check. The seven classes
         * below follow the same pattern.
         */
        public OnClickListenerImpl setVm(CashLoanFragmentVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on actionText go to onInputFocus with the clicked view passed through.
            vm.onInputFocus(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private CashLoanFragmentVM vm;
        public OnClickListenerImpl1 setVm(CashLoanFragmentVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on checkIcon go to onTipsClick.
            vm.onTipsClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private CashLoanFragmentVM vm;
        public OnClickListenerImpl2 setVm(CashLoanFragmentVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on submitButton go to onLoanClick.
            vm.onLoanClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private CashLoanFragmentVM vm;
        public OnClickListenerImpl3 setVm(CashLoanFragmentVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on protocolText go to onOtherBorrowClick.
            vm.onOtherBorrowClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private CashLoanFragmentVM vm;
        public OnClickListenerImpl4 setVm(CashLoanFragmentVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on iconText go to onFirstDayClick.
            vm.onFirstDayClick(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private CashLoanFragmentVM vm;
        public OnClickListenerImpl5 setVm(CashLoanFragmentVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on moreText go to onSecondDayClick.
            vm.onSecondDayClick(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private CashLoanFragmentVM vm;
        public OnClickListenerImpl6 setVm(CashLoanFragmentVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on footerLayout go to onGoodsSelectClick.
            vm.onGoodsSelectClick(arg0);
        }
    }
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        private CashLoanFragmentVM vm;
        public OnClickListenerImpl7 setVm(CashLoanFragmentVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on containerLayout go to onInputBlur.
            vm.onInputBlur(arg0);
        }
    }
}
