/*
 * Connects the cash loan borrow panel's views to a CashLoanFragmentVM and keeps their texts,
 * backgrounds, visibility, seek bar progress, check state and click handlers in step with the view
 * model's observable fields. Each of 21 observables is registered under a local id from 0 to 20,
 * and a change to one of them sets its bit in vmDirtyFlags. Setting a view model sets bit
 * 0x200000, and invalidateAll sets bit 0x400000. executeBindings takes and clears those bits under
 * a lock, re-reads the observables whose bit, the vm bit or the refresh bit is set, and pushes
 * their values into the matching views. Two inverse listeners carry values back: editText edits go
 * into vm.inputText and checkBox toggles go into vm.couponChecked, while seven cached click
 * listener classes forward clicks to view model methods.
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.viewmodel.CashLoanFragmentVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;

/**
 * Built once per inflated layout through the static inflate or bind methods. The view model is
 * then set through setViewModel or setVariable, and the framework calls onFieldChange and
 * executeBindings to keep the views current. Each of the 23 bits in vmDirtyFlags is set by exactly
 * one path: an observable handler, setViewModel or invalidateAll.
 */
public class IncludeCashLoanBorrowViewBinding extends ViewDataBinding {
    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but carry no binding expression. Here it holds only
     * tv_cash_loan_time_text, at slot 17. That view is found by its id instead of a binding tag,
     * which is why the constructor never clears its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText editText;
    public final TextView tvRight;
    /**
     * There is one cached instance per click target. Each is created on the first executeBindings
     * pass that has a non-null vm and refresh or vm bits set, then reused on later passes.
     * setValue points it at the current vm.
     */
    private OnClickListenerImpl clickListenerImpl;
    private OnClickListenerImpl1 clickListenerImpl1;
    private OnClickListenerImpl2 clickListenerImpl2;
    private OnClickListenerImpl3 clickListenerImpl3;
    private OnClickListenerImpl4 clickListenerImpl4;
    private OnClickListenerImpl5 clickListenerImpl5;
    private OnClickListenerImpl6 clickListenerImpl6;
    /**
     * The current view model, which may be null. executeBindings and both inverse listeners copy
     * it into a local before use. With null, every bound value falls back to its default, as
     * traced in executeBindings.
     */
    private CashLoanFragmentVM vm;
    /**
     * Two-way path for the amount field. Each text change in editText is written into vm.inputText.
     * If no vm is set, or vm.inputText is null, the edit is dropped and stays only in the view.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.inputText.get() is vm.inputText.set(text)
            String viewModelAmountGet = TextViewBindingAdapter.getTextString(editText);
            // Copies vm into a local once, so the null check and the write both see the same
            // reference even if setViewModel runs in between.
            CashLoanFragmentVM viewModel = vm;
            if (viewModel != null) {
                ObservableField<String> viewModelAmount = viewModel.inputText;
                if (viewModelAmount != null) {
                    viewModelAmount.set(viewModelAmountGet);
                }
            }
        }
    };
    /**
     * Two-way path for the check box. Each toggle is written into vm.couponChecked. With no vm, or a
     * null vm.couponChecked, the toggle is not stored anywhere.
     */
    private InverseBindingListener checkBoxCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.couponChecked.get() is vm.couponChecked.set(isChecked)
            boolean viewModelCheckedGet = checkBox.isChecked();
            CashLoanFragmentVM viewModel = vm;
            if (viewModel != null) {
                ObservableBoolean viewModelChecked = viewModel.couponChecked;
                if (viewModelChecked != null) {
                    viewModelChecked.set(viewModelCheckedGet);
                }
            }
        }
    };
    // views
    private final LinearLayout rootLayout;
    private final TextView tvPrimary;
    public final SeekBar seekBar;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvTimeText;
    private final TextView tvAmount;
    private final TextView tvSecondary;
    private final ImageView ivIcon;
    private final CheckBox checkBox;
    private final NoDoubleClickButton submitButton;
    private final TextView tvHint;
    private final LinearLayout layoutBottom;
    private final TextView tvAction;
    public final TextView tvRightAction;
    private final LinearLayout layoutContent;
    /**
     * Pending work, guarded by this. Bits 0x1 to 0x100000 are local ids 0 to 20 (bit = 1 << id),
     * 0x200000 marks a new vm and 0x400000 a full refresh. It starts at -1, with every bit set,
     * until the constructor's invalidateAll replaces it with 0x400000.
     */
    private long vmDirtyFlags = -1L;

    static {
        // Slot 17 is the last of the 18 slots passed to mapBindings, indexed 0 to 17.
        sViewsWithIds.put(R.id.tv_cash_loan_time_text, 17);
    }

    public IncludeCashLoanBorrowViewBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the number of local observable ids, which matches cases 0 to 20 in onFieldChange.
        super(bindingComponent, root, 21);
        // Fills 18 slots from the view tree. The slot of each bound view comes from its binding
        // tag in the layout, and the slot of tvTimeText comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.editText = (EditText) bindings[3];
        // Each bound view's tag is cleared right after it is fetched, because the tag only served
        // to locate its slot. The same pattern follows for every bound view below.
        this.editText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrimary = (TextView) bindings[1];
        this.tvPrimary.setTag(null);
        this.tvAmount = (TextView) bindings[10];
        this.tvAmount.setTag(null);
        this.tvSecondary = (TextView) bindings[11];
        this.tvSecondary.setTag(null);
        this.ivIcon = (ImageView) bindings[12];
        this.ivIcon.setTag(null);
        this.checkBox = (CheckBox) bindings[13];
        this.checkBox.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[14];
        this.submitButton.setTag(null);
        this.tvHint = (TextView) bindings[15];
        this.tvHint.setTag(null);
        this.tvAction = (TextView) bindings[16];
        this.tvAction.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[2];
        this.layoutBottom.setTag(null);
        this.layoutContent = (LinearLayout) bindings[9];
        this.layoutContent.setTag(null);
        this.seekBar = (SeekBar) bindings[4];
        this.seekBar.setTag(null);
        this.tvTitle = (TextView) bindings[6];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (TextView) bindings[5];
        this.tvSubtitle.setTag(null);
        this.tvRight = (TextView) bindings[7];
        this.tvRight.setTag(null);
        this.tvRightAction = (TextView) bindings[8];
        this.tvRightAction.setTag(null);
        // Found by id through sViewsWithIds, so there is no tag to clear.
        this.tvTimeText = (TextView) bindings[17];
        // Links the root view to this binding, so the framework can later find the binding from
        // the view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. The refresh bit alone is enough, because every read and
            // apply mask includes 0x400000. It is also the only bit that attaches editText's text
            // watcher and checkBox's checked listener.
            vmDirtyFlags = 0x400000L;
        }
        // Schedules a binding pass instead of running one now, so several changes made before the
        // next frame are folded into a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including the initial refresh bit set by the
            // constructor.
            return vmDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 26, the view model, is accepted. Any other id returns false, so the
        // caller knows this binding has no such variable. A value of the wrong type fails with
        // ClassCastException in the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                setViewModel((CashLoanFragmentVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public CashLoanFragmentVM getViewModel() {
        return vm;
    }

    public void setViewModel(CashLoanFragmentVM vm) {
        // Assigned before the bit is set, so the pass that the bit triggers already sees the new
        // vm.
        this.vm = vm;
        synchronized (this) {
            // Bit 0x200000 is in every read and apply mask. After a swap, each observable is
            // re-read from the new vm and re-registered, and every click listener is pointed at
            // the new vm.
            vmDirtyFlags |= 0x200000L;
        }
        // Tells outside observers of this binding that variable 26 changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmFirstDayDrawable((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeVmMaxAmountText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVmRepaymentDetail((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVmCouponChecked((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeVmCheckListener((ObservableField<ViewBindingAdapter.CheckWatch>) object, fieldId);
            case 5:
                return onChangeVmInputFocusedEditable((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeVmInputFocusedLayoutBottom((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeVmHasCoupon((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeVmKeyboardVisible((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeVmInputText((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeVmRepaymentAmountSpan((ObservableField<Spannable>) object, fieldId);
            case 11:
                return onChangeVmFirstDayLimit((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeVmProgressListener((ObservableField<ViewBindingAdapter.OnProgressChangeListener>) object, fieldId);
            case 13:
                return onChangeVmActionDoneListener((ObservableField<ViewBindingAdapter.OnActionDoneListener>) object, fieldId);
            case 14:
                return onChangeVmSecondDayDrawable((ObservableField<Drawable>) object, fieldId);
            case 15:
                return onChangeVmAmountText((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeVmMinAmountText((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeVmSliderProgress((ObservableInt) object, fieldId);
            case 18:
                return onChangeVmSafeInfo((ObservableField<String>) object, fieldId);
            case 19:
                return onChangeVmLoanEntryVisible((ObservableBoolean) object, fieldId);
            case 20:
                return onChangeVmSecondDayLimit((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Local id 0 is registered against vm.firstDayDrawable in executeBindings. Its bit 0x1 drives
     * tvRight's background.
     */
    private boolean onChangeVmFirstDayDrawable(ObservableField<Drawable> VmFirstDayDrawable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    vmDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 1 is vm.maxAmountText. Bit 0x2 refreshes tvTitle's text.
     */
    private boolean onChangeVmMaxAmountText(ObservableField<String> VmMaxAmountText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    vmDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 2 is vm.repaymentDetail. Bit 0x4 refreshes tvSecondary's text.
     */
    private boolean onChangeVmRepaymentDetail(ObservableField<String> VmRepaymentDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    vmDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 3 is vm.couponChecked, and bit 0x8 reapplies checkBox's checked state. A user
     * toggle also lands here, because the inverse listener sets this same field, so every toggle
     * is followed by a rebind that reapplies the value the box already shows.
     */
    private boolean onChangeVmCouponChecked(ObservableBoolean VmCouponChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    vmDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 4 is vm.checkListener. Bit 0x10 hands the current CheckWatch to checkBox.
     */
    private boolean onChangeVmCheckListener(ObservableField<ViewBindingAdapter.CheckWatch> VmCheckListener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    vmDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 5 is vm.inputFocused and drives editText's editable state. The same field is also
     * registered under id 6, so a single change reaches onFieldChange once per id and marks both
     * 0x20 and 0x40.
     */
    private boolean onChangeVmInputFocusedEditable(ObservableBoolean VmInputFocusedEditable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    vmDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 6 is vm.inputFocused again. Bit 0x40 swaps visibility between tvPrimary and
     * layoutBottom.
     */
    private boolean onChangeVmInputFocusedLayoutBottom(ObservableBoolean VmInputFocusedLayoutBottom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    vmDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 7 is vm.hasCoupon. Bit 0x80 shows or hides checkBox.
     */
    private boolean onChangeVmHasCoupon(ObservableBoolean VmHasCoupon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    vmDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 8 is vm.keyboardVisible. Bit 0x100 shows or hides layoutContent.
     */
    private boolean onChangeVmKeyboardVisible(ObservableBoolean VmKeyboardVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    vmDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 9 is registered against vm.inputText, so bit 0x200 refreshes editText's text.
     */
    private boolean onChangeVmInputText(ObservableField<String> VmInputText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    vmDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 10 is vm.repaymentAmountSpan and feeds tvAmount.
     */
    private boolean onChangeVmRepaymentAmountSpan(ObservableField<Spannable> VmRepaymentAmountSpan, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    vmDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 11 is vm.firstDayLimit and feeds tvRight's text.
     */
    private boolean onChangeVmFirstDayLimit(ObservableField<String> VmFirstDayLimit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    vmDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 12 is vm.progressListener. Bit 0x1000 hands it to seekBar.
     */
    private boolean onChangeVmProgressListener(ObservableField<ViewBindingAdapter.OnProgressChangeListener> VmProgressListener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    vmDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 13 is vm.actionDoneListener. Bit 0x2000 hands it to editText.
     */
    private boolean onChangeVmActionDoneListener(ObservableField<ViewBindingAdapter.OnActionDoneListener> VmActionDoneListener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    vmDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 14 is vm.secondDayDrawable. Bit 0x4000 sets tvRightAction's background.
     */
    private boolean onChangeVmSecondDayDrawable(ObservableField<Drawable> VmSecondDayDrawable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    vmDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 15 is vm.amountText and feeds tvPrimary's text.
     */
    private boolean onChangeVmAmountText(ObservableField<String> VmAmountText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    vmDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 16 is vm.minAmountText. Bit 0x10000 refreshes tvSubtitle.
     */
    private boolean onChangeVmMinAmountText(ObservableField<String> VmMinAmountText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    vmDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 17 is vm.sliderProgress. Bit 0x20000 moves seekBar.
     */
    private boolean onChangeVmSliderProgress(ObservableInt VmSliderProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    vmDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 18 is vm.safeInfo and feeds tvHint.
     */
    private boolean onChangeVmSafeInfo(ObservableField<String> VmSafeInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    vmDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 19 is vm.loanEntryVisible. Bit 0x80000 shows or hides both rootLayout and
     * submitButton.
     */
    private boolean onChangeVmLoanEntryVisible(ObservableBoolean VmLoanEntryVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    vmDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 20 is vm.secondDayLimit. Bit 0x100000 refreshes tvRightAction's text.
     */
    private boolean onChangeVmSecondDayLimit(ObservableField<String> VmSecondDayLimit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    vmDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step. A change arriving while this pass runs
        // sets fresh bits and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = vmDirtyFlags;
            vmDirtyFlags = 0L;
        }
        boolean showCheckBox = false;
        ObservableField<Drawable> vmFirstDayDrawable = null;
        OnClickListenerImpl primaryClickListener = null;
        OnClickListenerImpl1 iconClickListener = null;
        OnClickListenerImpl2 submitClickListener = null;
        ViewBindingAdapter.CheckWatch checkWatch = null;
        boolean checked = false;
        String secondaryText = null;
        String titleText = null;
        boolean editable = false;
        Drawable rightBackground = null;
        OnClickListenerImpl3 actionClickListener = null;
        OnClickListenerImpl4 rightClickListener = null;
        OnClickListenerImpl5 rightActionClickListener = null;
        OnClickListenerImpl6 rootClickListener = null;
        // Read once, so a setViewModel call from another thread cannot switch view models midway
        // through the pass.
        CashLoanFragmentVM viewModel = this.vm;
        Drawable rightActionBackground;
        boolean showContent;
        String rightActionText;
        String hintText;
        Spannable repaymentAmountSpan;
        int progress;
        ViewBindingAdapter.OnActionDoneListener actionDoneListener;
        boolean showPrimary;
        String primaryText;
        String rightText;
        ViewBindingAdapter.OnProgressChangeListener progressChangeListener;
        boolean rootVisible;
        String amount;
        String subtitleText;
        boolean showLayoutBottom;
        // 0x7fffff covers all 23 bits. With none set, every local takes its default and no apply
        // step below runs either.
        if ((0x7fffffL & dirtyFlags) != 0L) {
            // Example: a new firstDayDrawable value makes dirtyFlags 0x1, and 0x600001 & 0x1 is
            // non-zero, so the field is re-read. A vm swap (0x200000) or full refresh (0x400000)
            // also matches, while a change such as 0x800 does not.
            if ((0x600001L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    vmFirstDayDrawable = viewModel.firstDayDrawable;
                }
                // Runs even when vm is null. With a null observable, the old registration for id 0
                // is dropped, so the previous vm's field stops marking this binding dirty.
                updateRegistration(0, vmFirstDayDrawable);
                if (vmFirstDayDrawable != null) {
                    rightBackground = vmFirstDayDrawable.get();
                }
            }
            // Listeners are rebuilt only on a vm swap or full refresh, not on field changes. With
            // a null vm the locals stay null, and the apply step further down then clears all
            // seven click listeners.
            if ((0x600000L & dirtyFlags) != 0L && viewModel != null) {
                OnClickListenerImpl primaryImpl;
                // Reuses the cached instance, so repeated binding passes do not allocate new
                // listeners.
                if (clickListenerImpl == null) {
                    primaryImpl = new OnClickListenerImpl();
                    clickListenerImpl = primaryImpl;
                } else {
                    primaryImpl = clickListenerImpl;
                }
                primaryClickListener = primaryImpl.setValue(viewModel);
                OnClickListenerImpl1 iconImpl;
                if (clickListenerImpl1 == null) {
                    iconImpl = new OnClickListenerImpl1();
                    clickListenerImpl1 = iconImpl;
                } else {
                    iconImpl = clickListenerImpl1;
                }
                iconClickListener = iconImpl.setValue(viewModel);
                OnClickListenerImpl2 submitImpl;
                if (clickListenerImpl2 == null) {
                    submitImpl = new OnClickListenerImpl2();
                    clickListenerImpl2 = submitImpl;
                } else {
                    submitImpl = clickListenerImpl2;
                }
                submitClickListener = submitImpl.setValue(viewModel);
                OnClickListenerImpl3 actionImpl;
                if (clickListenerImpl3 == null) {
                    actionImpl = new OnClickListenerImpl3();
                    clickListenerImpl3 = actionImpl;
                } else {
                    actionImpl = clickListenerImpl3;
                }
                actionClickListener = actionImpl.setValue(viewModel);
                OnClickListenerImpl4 rightImpl;
                if (clickListenerImpl4 == null) {
                    rightImpl = new OnClickListenerImpl4();
                    clickListenerImpl4 = rightImpl;
                } else {
                    rightImpl = clickListenerImpl4;
                }
                rightClickListener = rightImpl.setValue(viewModel);
                OnClickListenerImpl5 rightActionImpl;
                if (clickListenerImpl5 == null) {
                    rightActionImpl = new OnClickListenerImpl5();
                    clickListenerImpl5 = rightActionImpl;
                } else {
                    rightActionImpl = clickListenerImpl5;
                }
                rightActionClickListener = rightActionImpl.setValue(viewModel);
                OnClickListenerImpl6 rootImpl;
                if (clickListenerImpl6 == null) {
                    rootImpl = new OnClickListenerImpl6();
                    clickListenerImpl6 = rootImpl;
                } else {
                    rootImpl = clickListenerImpl6;
                }
                rootClickListener = rootImpl.setValue(viewModel);
            }
            // From here on each block follows one shape: pick the observable from vm or use null,
            // re-register it under its local id, then read its value or keep the default.
            if ((0x600002L & dirtyFlags) != 0L) {
                ObservableField<String> vmMaxAmountText;
                if (viewModel != null) {
                    vmMaxAmountText = viewModel.maxAmountText;
                } else {
                    vmMaxAmountText = null;
                }
                updateRegistration(1, vmMaxAmountText);
                if (vmMaxAmountText != null) {
                    titleText = vmMaxAmountText.get();
                }
            }
            if ((0x600004L & dirtyFlags) != 0L) {
                ObservableField<String> vmRepaymentDetail;
                if (viewModel != null) {
                    vmRepaymentDetail = viewModel.repaymentDetail;
                } else {
                    vmRepaymentDetail = null;
                }
                updateRegistration(2, vmRepaymentDetail);
                if (vmRepaymentDetail != null) {
                    secondaryText = vmRepaymentDetail.get();
                }
            }
            if ((0x600008L & dirtyFlags) != 0L) {
                ObservableBoolean vmCouponChecked;
                if (viewModel != null) {
                    vmCouponChecked = viewModel.couponChecked;
                } else {
                    vmCouponChecked = null;
                }
                updateRegistration(3, vmCouponChecked);
                if (vmCouponChecked != null) {
                    checked = vmCouponChecked.get();
                }
            }
            if ((0x600010L & dirtyFlags) != 0L) {
                ObservableField<ViewBindingAdapter.CheckWatch> vmCheckListener;
                if (viewModel != null) {
                    vmCheckListener = viewModel.checkListener;
                } else {
                    vmCheckListener = null;
                }
                updateRegistration(4, vmCheckListener);
                if (vmCheckListener != null) {
                    checkWatch = vmCheckListener.get();
                }
            }
            if ((0x600020L & dirtyFlags) != 0L) {
                ObservableBoolean vmInputFocusedEditable;
                if (viewModel != null) {
                    // Ids 5 and 6 both read vm.inputFocused; this copy feeds editText's editable
                    // state.
                    vmInputFocusedEditable = viewModel.inputFocused;
                } else {
                    vmInputFocusedEditable = null;
                }
                updateRegistration(5, vmInputFocusedEditable);
                if (vmInputFocusedEditable != null) {
                    editable = vmInputFocusedEditable.get();
                }
            }
            if ((0x600040L & dirtyFlags) != 0L) {
                ObservableBoolean vmInputFocusedLayoutBottom;
                if (viewModel != null) {
                    // The second registration of vm.inputFocused, used for visibility.
                    vmInputFocusedLayoutBottom = viewModel.inputFocused;
                } else {
                    vmInputFocusedLayoutBottom = null;
                }
                updateRegistration(6, vmInputFocusedLayoutBottom);
                if (vmInputFocusedLayoutBottom != null) {
                    showLayoutBottom = vmInputFocusedLayoutBottom.get();
                } else {
                    showLayoutBottom = false;
                }
                // The two are always opposite when this bit is set. Focused shows layoutBottom and
                // hides tvPrimary, while unfocused or a missing field shows tvPrimary and hides
                // layoutBottom.
                showPrimary = !showLayoutBottom;
            } else {
                showPrimary = false;
                showLayoutBottom = false;
            }
            if ((0x600080L & dirtyFlags) != 0L) {
                ObservableBoolean vmHasCoupon;
                if (viewModel != null) {
                    vmHasCoupon = viewModel.hasCoupon;
                } else {
                    vmHasCoupon = null;
                }
                updateRegistration(7, vmHasCoupon);
                if (vmHasCoupon != null) {
                    showCheckBox = vmHasCoupon.get();
                }
            }
            if ((0x600100L & dirtyFlags) != 0L) {
                ObservableBoolean vmKeyboardVisible;
                if (viewModel != null) {
                    vmKeyboardVisible = viewModel.keyboardVisible;
                } else {
                    vmKeyboardVisible = null;
                }
                updateRegistration(8, vmKeyboardVisible);
                // A missing keyboardVisible counts as a hidden keyboard, so layoutContent is
                // shown. Otherwise content is shown only while the keyboard is not visible.
                showContent = vmKeyboardVisible != null ? !vmKeyboardVisible.get() : true;
            } else {
                showContent = false;
            }
            if ((0x600200L & dirtyFlags) != 0L) {
                ObservableField<String> vmInputText;
                if (viewModel != null) {
                    vmInputText = viewModel.inputText;
                } else {
                    vmInputText = null;
                }
                updateRegistration(9, vmInputText);
                if (vmInputText != null) {
                    // This value goes to editText. User edits travel the other way through
                    // editTextandroidTextAttrChanged.
                    amount = vmInputText.get();
                } else {
                    amount = null;
                }
            } else {
                amount = null;
            }
            if ((0x600400L & dirtyFlags) != 0L) {
                ObservableField<Spannable> vmRepaymentAmountSpan;
                if (viewModel != null) {
                    vmRepaymentAmountSpan = viewModel.repaymentAmountSpan;
                } else {
                    vmRepaymentAmountSpan = null;
                }
                updateRegistration(10, vmRepaymentAmountSpan);
                if (vmRepaymentAmountSpan != null) {
                    repaymentAmountSpan = vmRepaymentAmountSpan.get();
                } else {
                    repaymentAmountSpan = null;
                }
            } else {
                repaymentAmountSpan = null;
            }
            if ((0x600800L & dirtyFlags) != 0L) {
                ObservableField<String> vmFirstDayLimit;
                if (viewModel != null) {
                    vmFirstDayLimit = viewModel.firstDayLimit;
                } else {
                    vmFirstDayLimit = null;
                }
                updateRegistration(11, vmFirstDayLimit);
                if (vmFirstDayLimit != null) {
                    rightText = vmFirstDayLimit.get();
                } else {
                    rightText = null;
                }
            } else {
                rightText = null;
            }
            if ((0x601000L & dirtyFlags) != 0L) {
                ObservableField<ViewBindingAdapter.OnProgressChangeListener> vmProgressListener;
                if (viewModel != null) {
                    vmProgressListener = viewModel.progressListener;
                } else {
                    vmProgressListener = null;
                }
                updateRegistration(12, vmProgressListener);
                if (vmProgressListener != null) {
                    progressChangeListener = vmProgressListener.get();
                } else {
                    progressChangeListener = null;
                }
            } else {
                progressChangeListener = null;
            }
            if ((0x602000L & dirtyFlags) != 0L) {
                ObservableField<ViewBindingAdapter.OnActionDoneListener> vmActionDoneListener;
                if (viewModel != null) {
                    vmActionDoneListener = viewModel.actionDoneListener;
                } else {
                    vmActionDoneListener = null;
                }
                updateRegistration(13, vmActionDoneListener);
                if (vmActionDoneListener != null) {
                    actionDoneListener = vmActionDoneListener.get();
                } else {
                    actionDoneListener = null;
                }
            } else {
                actionDoneListener = null;
            }
            if ((0x604000L & dirtyFlags) != 0L) {
                ObservableField<Drawable> vmSecondDayDrawable;
                if (viewModel != null) {
                    vmSecondDayDrawable = viewModel.secondDayDrawable;
                } else {
                    vmSecondDayDrawable = null;
                }
                updateRegistration(14, vmSecondDayDrawable);
                if (vmSecondDayDrawable != null) {
                    rightActionBackground = vmSecondDayDrawable.get();
                } else {
                    rightActionBackground = null;
                }
            } else {
                rightActionBackground = null;
            }
            if ((0x608000L & dirtyFlags) != 0L) {
                ObservableField<String> vmAmountText;
                if (viewModel != null) {
                    vmAmountText = viewModel.amountText;
                } else {
                    vmAmountText = null;
                }
                updateRegistration(15, vmAmountText);
                if (vmAmountText != null) {
                    primaryText = vmAmountText.get();
                } else {
                    primaryText = null;
                }
            } else {
                primaryText = null;
            }
            if ((0x610000L & dirtyFlags) != 0L) {
                ObservableField<String> vmMinAmountText;
                if (viewModel != null) {
                    vmMinAmountText = viewModel.minAmountText;
                } else {
                    vmMinAmountText = null;
                }
                updateRegistration(16, vmMinAmountText);
                if (vmMinAmountText != null) {
                    subtitleText = vmMinAmountText.get();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
            if ((0x620000L & dirtyFlags) != 0L) {
                ObservableInt vmSliderProgress;
                if (viewModel != null) {
                    vmSliderProgress = viewModel.sliderProgress;
                } else {
                    vmSliderProgress = null;
                }
                updateRegistration(17, vmSliderProgress);
                if (vmSliderProgress != null) {
                    progress = vmSliderProgress.get();
                } else {
                    // A missing sliderProgress moves the seek bar to 0.
                    progress = 0;
                }
            } else {
                progress = 0;
            }
            if ((0x640000L & dirtyFlags) != 0L) {
                ObservableField<String> vmSafeInfo;
                if (viewModel != null) {
                    vmSafeInfo = viewModel.safeInfo;
                } else {
                    vmSafeInfo = null;
                }
                updateRegistration(18, vmSafeInfo);
                if (vmSafeInfo != null) {
                    hintText = vmSafeInfo.get();
                } else {
                    hintText = null;
                }
            } else {
                hintText = null;
            }
            if ((0x680000L & dirtyFlags) != 0L) {
                ObservableBoolean vmLoanEntryVisible;
                if (viewModel != null) {
                    vmLoanEntryVisible = viewModel.loanEntryVisible;
                } else {
                    vmLoanEntryVisible = null;
                }
                updateRegistration(19, vmLoanEntryVisible);
                if (vmLoanEntryVisible != null) {
                    rootVisible = vmLoanEntryVisible.get();
                } else {
                    // A missing loanEntryVisible hides both rootLayout and submitButton.
                    rootVisible = false;
                }
            } else {
                rootVisible = false;
            }
            if ((0x700000L & dirtyFlags) != 0L) {
                ObservableField<String> vmSecondDayLimit;
                if (viewModel != null) {
                    vmSecondDayLimit = viewModel.secondDayLimit;
                } else {
                    vmSecondDayLimit = null;
                }
                updateRegistration(20, vmSecondDayLimit);
                if (vmSecondDayLimit != null) {
                    rightActionText = vmSecondDayLimit.get();
                } else {
                    rightActionText = null;
                }
            } else {
                rightActionText = null;
            }
        } else {
            // No bits were set, so every local takes its default. None of them is applied, because
            // every apply mask below needs at least one bit.
            rootClickListener = null;
            rightActionClickListener = null;
            actionDoneListener = null;
            progressChangeListener = null;
            rightClickListener = null;
            showPrimary = false;
            primaryText = null;
            rightText = null;
            actionClickListener = null;
            showLayoutBottom = false;
            rightBackground = null;
            editable = false;
            rightActionBackground = null;
            showContent = false;
            rightActionText = null;
            hintText = null;
            titleText = null;
            amount = null;
            secondaryText = null;
            checked = false;
            checkWatch = null;
            submitClickListener = null;
            rootVisible = false;
            iconClickListener = null;
            repaymentAmountSpan = null;
            subtitleText = null;
            primaryClickListener = null;
            showCheckBox = false;
            progress = 0;
        }
        // On the first pass this runs before the text watcher is attached below, so the initial
        // vm.inputText is not echoed back into the vm.
        if ((0x600200L & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. A
            // value that came from the user's own edit through the watcher is therefore not
            // written back over the field.
            TextViewBindingAdapter.setText(editText, amount);
        }
        if ((0x602000L & dirtyFlags) != 0L) {
            // Replaced on a vm swap, a full refresh or a change to vm.actionDoneListener. It may
            // be set to null.
            ViewBindingAdapter.setOnActionDoneListener(editText, actionDoneListener);
        }
        if ((0x600020L & dirtyFlags) != 0L) {
            // editable follows vm.inputFocused and is false when vm or the field is missing.
            XMLBinding.setEditable(editText, editable);
        }
        if ((0x400000L & dirtyFlags) != 0L) {
            // Only the refresh bit attaches the two inverse listeners. A vm swap alone leaves them
            // in place, and they follow the new vm anyway because they read the vm field when a
            // change happens.
            TextViewBindingAdapter.setTextWatcher(editText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    editTextandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener) null,
                    checkBoxCheckedAttrChanged);
        }
        if ((0x600000L & dirtyFlags) != 0L) {
            // All seven are set together from the same pass. With a null vm each receives null,
            // which removes any earlier listener.
            this.rootLayout.setOnClickListener(rootClickListener);
            this.tvPrimary.setOnClickListener(primaryClickListener);
            this.ivIcon.setOnClickListener(iconClickListener);
            this.submitButton.setOnClickListener(submitClickListener);
            this.tvAction.setOnClickListener(actionClickListener);
            this.tvRight.setOnClickListener(rightClickListener);
            this.tvRightAction.setOnClickListener(rightActionClickListener);
        }
        if ((0x680000L & dirtyFlags) != 0L) {
            // One value drives both views, so the submit button is hidden together with the whole
            // panel.
            XMLBinding.setVisible(this.rootLayout, rootVisible);
            XMLBinding.setVisible((View) this.submitButton, rootVisible);
        }
        if ((0x608000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvPrimary, primaryText);
        }
        if ((0x600040L & dirtyFlags) != 0L) {
            // Applied as a pair so that exactly one of tvPrimary and layoutBottom is visible after
            // this bit is handled.
            XMLBinding.setVisible((View) this.tvPrimary, showPrimary);
            XMLBinding.setVisible(this.layoutBottom, showLayoutBottom);
        }
        if ((0x600400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvAmount, repaymentAmountSpan);
        }
        if ((0x600004L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvSecondary, secondaryText);
        }
        if ((0x600008L & dirtyFlags) != 0L) {
            // The checked listener is already attached, so a changed value here calls back into
            // checkBoxCheckedAttrChanged and writes the same value into vm.couponChecked. The adapter
            // skips the call when the state is already equal.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((0x600010L & dirtyFlags) != 0L) {
            // checkWatch is null when vm or vm.checkListener is missing.
            ViewBindingAdapter.setCheckWatch(this.checkBox, checkWatch);
        }
        if ((0x600080L & dirtyFlags) != 0L) {
            // The box is hidden when vm.hasCoupon is false or missing.
            XMLBinding.setVisible((View) this.checkBox, showCheckBox);
        }
        if ((0x640000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvHint, hintText);
        }
        if ((0x600100L & dirtyFlags) != 0L) {
            // showContent is true when keyboardVisible is missing, so the content stays on screen
            // without that field.
            XMLBinding.setVisible(this.layoutContent, showContent);
        }
        if ((0x620000L & dirtyFlags) != 0L) {
            // The seek bar adapter skips the call when the bar already shows this progress, so a
            // value that came from the user's own drag does not reset it.
            SeekBarBindingAdapter.setProgress(this.seekBar, progress);
        }
        if ((0x601000L & dirtyFlags) != 0L) {
            // Replaced on a vm swap, a full refresh or a change to vm.progressListener.
            ViewBindingAdapter.setOnProgressChangeListener(this.seekBar, progressChangeListener);
        }
        if ((0x600002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        if ((0x610000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitleText);
        }
        if ((0x600001L & dirtyFlags) != 0L) {
            // tvRight's background and text come from two separate observables, firstDayDrawable
            // and firstDayLimit, so each can change without touching the other.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRight, rightBackground);
        }
        if ((0x600800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvRight, rightText);
        }
        if ((0x604000L & dirtyFlags) != 0L) {
            // tvRightAction gets the same split: background from secondDayDrawable and text,
            // below, from secondDayLimit.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRightAction, rightActionBackground);
        }
        if ((0x700000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvRightAction, rightActionText);
        }
    }

    public static IncludeCashLoanBorrowViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeCashLoanBorrowViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates include_cash_loan_borrow_view under root and returns
        // the binding built for that layout. The cast holds because the layout id is fixed here.
        return (IncludeCashLoanBorrowViewBinding) DataBindingUtil.inflate(inflater,
                R.layout.include_cash_loan_borrow_view, root, attachToRoot, bindingComponent);
    }

    public static IncludeCashLoanBorrowViewBinding inflate(LayoutInflater inflater) {
        // Uses the default component for the unattached form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeCashLoanBorrowViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then binds the new view tree.
        // The caller must add the returned root to a parent itself.
        return bind(inflater.inflate(R.layout.include_cash_loan_borrow_view, null, false), bindingComponent);
    }

    public static IncludeCashLoanBorrowViewBinding bind(View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeCashLoanBorrowViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag once inflated. Any other view is rejected
        // before the constructor casts its slots, which fails fast with a clear message instead of
        // a ClassCastException deeper in.
        if (!"layout/include_cash_loan_borrow_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeCashLoanBorrowViewBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The view model to call. It is reset on every pass that has the vm or refresh bit and a
         * non-null vm.
         */
        private CashLoanFragmentVM value;

        public OnClickListenerImpl setValue(CashLoanFragmentVM value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, which removes the listener instead of attaching one with nothing
            // to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Attached to tvPrimary; a click forwards to vm.onInputFocus with the clicked view.
            this.value.onInputFocus(view);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CashLoanFragmentVM value;

        /**
         * Same contract as OnClickListenerImpl.setValue: returns this, or null when there is no
         * view model.
         */
        public OnClickListenerImpl1 setValue(CashLoanFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Attached to ivIcon; a click forwards to vm.onTipsClick.
            this.value.onTipsClick(view);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private CashLoanFragmentVM value;

        /**
         * Returns this, or null for a null view model, so submitButton's listener is cleared when
         * the vm is removed.
         */
        public OnClickListenerImpl2 setValue(CashLoanFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Attached to submitButton; a click forwards to vm.onLoanClick. The button is shown
            // and hidden together with rootLayout by vm.loanEntryVisible.
            this.value.onLoanClick(view);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private CashLoanFragmentVM value;

        /**
         * Returns this, or null for a null view model.
         */
        public OnClickListenerImpl3 setValue(CashLoanFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Attached to tvAction; a click forwards to vm.onOtherBorrowClick.
            this.value.onOtherBorrowClick(view);
        }
    }

    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private CashLoanFragmentVM value;

        /**
         * Returns this, or null for a null view model.
         */
        public OnClickListenerImpl4 setValue(CashLoanFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Attached to tvRight, whose text and background come from the first day fields; a
            // click forwards to vm.onFirstDayClick.
            this.value.onFirstDayClick(view);
        }
    }

    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private CashLoanFragmentVM value;

        /**
         * Returns this, or null for a null view model.
         */
        public OnClickListenerImpl5 setValue(CashLoanFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Attached to tvRightAction, whose text and background come from the second day
            // fields; a click forwards to vm.onSecondDayClick.
            this.value.onSecondDayClick(view);
        }
    }

    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private CashLoanFragmentVM value;

        /**
         * Returns this, or null for a null view model.
         */
        public OnClickListenerImpl6 setValue(CashLoanFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Attached to rootLayout; a click on the panel outside its other click targets
            // forwards to vm.onInputBlur, the counterpart of the focus click on tvPrimary.
            this.value.onInputBlur(view);
        }
    }
}
