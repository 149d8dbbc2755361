/*
 * Binds one repayment layout to a CashLoanVM, copying its observable texts, visibility flags and
 * enabled state onto the layout's views and wiring click listeners that call back into the view
 * model. Observable changes, a new view model, or invalidateAll each set bits in a shared
 * dirtyFlags mask under a lock and ask for a rebind. executeBindings later takes that mask, clears
 * it, and updates only the views whose bits are set. Each observable is tracked in its own
 * numbered slot from 0 to 14, so onFieldChange can map a change back to its bit. The static
 * inflate and bind factories build the binding from a layout or from an already inflated view.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.loan.viewmodel.CashLoanVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;

public class IncludeCashLoanRepaymentViewNewBinding extends ViewDataBinding {
    /**
     * Both are set to null in the static block, so mapBindings looks up no included layouts and no
     * views by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseIncludes;
    public final NoDoubleClickButton confirmButton;
    private final LinearLayout firstRow;
    private final LinearLayout secondRow;
    private final LinearLayout thirdRow;
    private final TextView amountText;
    private final TextView dueDateText;
    private final TextView feeText;
    private final TextView feeHintText;
    private final TextView repayText;
    private final TextView noticeText;
    private final TextView detailText;
    private final TextView titleText;
    private final LinearLayout expandableRow;
    private final TextView labelText;
    private final TextView toggleText;
    private final TextView switchText;
    /**
     * These five listener objects are created on first need and then reused, with each rebind only
     * swapping in the current view model.
     */
    private OnClickListenerImpl clickListener;
    private OnClickListenerImpl1 clickListener1;
    private OnClickListenerImpl2 clickListener2;
    private OnClickListenerImpl3 clickListener3;
    private OnClickListenerImpl4 clickListener4;
    private final LinearLayout footerRow;
    private final TextView highlightText;
    private final TextView subtitleText;
    private CashLoanVM viewModel;
    /**
     * Bits 0 to 14 (0x1 to 0x4000) mark the matching observable slot as changed, 0x8000 marks a
     * new view model and 0x10000 marks a full refresh; starting at -1 sets every bit until
     * invalidateAll in the constructor replaces it with 0x10000.
     */
    private long dirtyFlags = -1;

    /**
     * Looks up the layout's views, casts each to its type, and requests the first full binding; it
     * expects a root inflated from the matching layout, which bind checks by tag.
     */
    public IncludeCashLoanRepaymentViewNewBinding(DataBindingComponent bindingComponent, View root) {
        // The 15 tells the base class how many observable slots to keep, matching the local field
        // ids 0 to 14 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 15);
        // Fills an array of 19 views, indexed as the casts below assume; a layout that doesn't
        // match these indexes makes a cast below fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, includedLayouts, sparseIncludes);
        this.confirmButton = (NoDoubleClickButton) bindings[15];
        // Each view's tag is cleared once its reference is kept, so the tag no longer carries a
        // binding marker.
        this.confirmButton.setTag(null);
        this.firstRow = (LinearLayout) bindings[0];
        this.firstRow.setTag(null);
        this.secondRow = (LinearLayout) bindings[1];
        this.secondRow.setTag(null);
        this.thirdRow = (LinearLayout) bindings[10];
        this.thirdRow.setTag(null);
        this.amountText = (TextView) bindings[11];
        this.amountText.setTag(null);
        this.dueDateText = (TextView) bindings[12];
        this.dueDateText.setTag(null);
        this.feeText = (TextView) bindings[13];
        this.feeText.setTag(null);
        this.feeHintText = (TextView) bindings[14];
        this.feeHintText.setTag(null);
        this.repayText = (TextView) bindings[16];
        this.repayText.setTag(null);
        this.noticeText = (TextView) bindings[17];
        this.noticeText.setTag(null);
        this.detailText = (TextView) bindings[18];
        this.detailText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.expandableRow = (LinearLayout) bindings[3];
        this.expandableRow.setTag(null);
        this.labelText = (TextView) bindings[4];
        this.labelText.setTag(null);
        this.toggleText = (TextView) bindings[5];
        this.toggleText.setTag(null);
        this.switchText = (TextView) bindings[6];
        this.switchText.setTag(null);
        this.footerRow = (LinearLayout) bindings[7];
        this.footerRow.setTag(null);
        this.highlightText = (TextView) bindings[8];
        this.highlightText.setTag(null);
        this.subtitleText = (TextView) bindings[9];
        this.subtitleText.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Without this call no binding would be scheduled, and the views would keep their inflated
        // content until something else marked them dirty.
        invalidateAll();
    }

    static {
        includedLayouts = null;
        sparseIncludes = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits with the full-refresh bit; because 0x10000 appears in
            // every mask in executeBindings, the next pass rewrites every view and listener.
            dirtyFlags = 65536L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock keeps the read consistent with writers setting bits on other threads; any
            // non-zero bit means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the variable id 26 is accepted, and it goes to setViewModel; any other id returns
        // false so the caller knows the variable was not handled.
        switch (variableId) {
            case 26:
                setViewModel((CashLoanVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the view model sets 0x8000, which is in every mask below, so the next pass
     * re-reads every field from the new model, re-registers all 15 observables and resets the
     * listeners; passing null clears texts and flags to their defaults.
     */
    public void setViewModel(CashLoanVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        // Reports the change under the same id that setVariable routes here, then schedules the
        // rebind through the base class.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public CashLoanVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one used in updateRegistration, so slot n always reaches the
        // handler that sets bit 1 << n; an unknown slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onFieldChanged0((ObservableField<String>) object, fieldId);
            case 1:
                return onFieldChanged1((ObservableField<String>) object, fieldId);
            case 2:
                return onFieldChanged2((ObservableBoolean) object, fieldId);
            case 3:
                return onFieldChanged3((ObservableBoolean) object, fieldId);
            case 4:
                return onFieldChanged4((ObservableBoolean) object, fieldId);
            case 5:
                return onFieldChanged5((ObservableBoolean) object, fieldId);
            case 6:
                return onFieldChanged6((ObservableField<String>) object, fieldId);
            case 7:
                return onFieldChanged7((ObservableBoolean) object, fieldId);
            case 8:
                return onFieldChanged8((ObservableField<String>) object, fieldId);
            case 9:
                return onFieldChanged9((ObservableBoolean) object, fieldId);
            case 10:
                return onFieldChanged10((ObservableField<String>) object, fieldId);
            case 11:
                return onFieldChanged11((ObservableField<String>) object, fieldId);
            case 12:
                return onFieldChanged12((ObservableField<Spannable>) object, fieldId);
            case 13:
                return onFieldChanged13((ObservableBoolean) object, fieldId);
            case 14:
                return onFieldChanged14((ObservableField<Spannable>) object, fieldId);
        }
        return false;
    }

    /**
     * Each of these handlers reacts only to fieldId 0, the catch-all id an observable uses for a
     * change of its whole value; other ids return false and set nothing.
     */
    private boolean onFieldChanged0(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 is then matched by the 0x18001 mask, so only the button text is
                    // re-read and set.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChanged1(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChanged2(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChanged3(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 drives the 0x18010 mask, which re-reads showRenewalPending and updates switchText's
     * visibility.
     */
    private boolean onFieldChanged4(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChanged5(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChanged6(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChanged7(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChanged8(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChanged9(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChanged10(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChanged11(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChanged12(ObservableField<Spannable> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 is the only per-field bit in the 0x1a000 mask, so a showOverdue change updates
     * both thirdRow and footerRow together.
     */
    private boolean onFieldChanged13(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4000 feeds the 0x1c000 mask that writes overdueDayText into amountText.
     */
    private boolean onFieldChanged14(ObservableField<Spannable> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> payButtonTextField = null;
        boolean feeVisible = false;
        boolean payButtonVisible = false;
        boolean toggleTextVisible = false;
        boolean switchTextVisible = false;
        String payButtonTextValue = null;
        boolean layoutVisible = false;
        String titleValue = null;
        CashLoanVM viewModel = this.viewModel;
        OnClickListenerImpl3 toggleClickListener;
        OnClickListenerImpl2 latelyClickListener;
        boolean thirdRowVisible;
        Spannable amountValue;
        boolean expandableRowVisible;
        OnClickListenerImpl extensionClickListener;
        String noticeValue;
        Spannable highlightValue;
        OnClickListenerImpl1 alertClickListener;
        String labelValue;
        OnClickListenerImpl4 repayClickListener;
        String dueDateValue;
        boolean payButtonEnabled;
        boolean footerRowVisible;
        String subtitleValue;

        // 0x1ffff covers all 17 bits; when none is set the else branch gives every value its
        // default, though the view updates below are skipped in that case anyway.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Each mask is the slot's own bit plus 0x8000 and 0x10000; for example a change in
            // slot 0 gives 0x1, and 0x1 & 0x18001 is non-zero while 0x1 & 0x18008 is zero, so only
            // this block and its matching view update run.
            if ((dirtyFlags & 0x18001L) != 0) {
                if (viewModel != null) {
                    payButtonTextField = viewModel.repayButtonText;
                }
                // Re-registering hands slot 0 the current observable, so a view model swap moves
                // the listening to the new model's field; a null field leaves the slot without an
                // observable.
                updateRegistration(0, payButtonTextField);
                if (payButtonTextField != null) {
                    // With no view model or no field the text stays null and the button's text is
                    // set to null.
                    payButtonTextValue = payButtonTextField.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.returnAmountText;
                } else {
                    titleField = null;
                }
                updateRegistration(1, titleField);
                if (titleField != null) {
                    titleValue = titleField.get();
                }
            }
            // A missing view model or flag leaves visibility false here and on the other boolean
            // flags below.
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableBoolean toggleTextVisibleFlag;
                if (viewModel != null) {
                    toggleTextVisibleFlag = viewModel.showRenewalActive;
                } else {
                    toggleTextVisibleFlag = null;
                }
                updateRegistration(2, toggleTextVisibleFlag);
                if (toggleTextVisibleFlag != null) {
                    toggleTextVisible = toggleTextVisibleFlag.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableBoolean payButtonVisibleFlag;
                if (viewModel != null) {
                    payButtonVisibleFlag = viewModel.showRepayButton;
                } else {
                    payButtonVisibleFlag = null;
                }
                updateRegistration(3, payButtonVisibleFlag);
                if (payButtonVisibleFlag != null) {
                    payButtonVisible = payButtonVisibleFlag.get();
                }
                // the fee texts are shown exactly when the pay button is hidden
                feeVisible = !payButtonVisible;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableBoolean switchTextVisibleFlag;
                if (viewModel != null) {
                    switchTextVisibleFlag = viewModel.showRenewalPending;
                } else {
                    switchTextVisibleFlag = null;
                }
                updateRegistration(4, switchTextVisibleFlag);
                if (switchTextVisibleFlag != null) {
                    switchTextVisible = switchTextVisibleFlag.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableBoolean layoutVisibleFlag;
                if (viewModel != null) {
                    layoutVisibleFlag = viewModel.showTransferredStatus;
                } else {
                    layoutVisibleFlag = null;
                }
                updateRegistration(5, layoutVisibleFlag);
                if (layoutVisibleFlag != null) {
                    layoutVisible = layoutVisibleFlag.get();
                }
            }
            // Listeners are only rebuilt on a new view model or full refresh, since no observable
            // slot affects them; with a null view model the else branch makes them all null.
            if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                OnClickListenerImpl cachedExtensionListener;
                // On first use the listener is created and cached in its field; later passes reuse
                // it and only replace the view model it holds.
                if (this.clickListener == null) {
                    cachedExtensionListener = new OnClickListenerImpl();
                    this.clickListener = cachedExtensionListener;
                } else {
                    cachedExtensionListener = this.clickListener;
                }
                // Since setValue returns null for a null model, a listener only reaches a view
                // when it holds a non-null view model; the extension listener is shared by
                // secondRow, thirdRow and footerRow.
                extensionClickListener = cachedExtensionListener.setValue(viewModel);
                OnClickListenerImpl1 cachedAlertListener;
                if (clickListener1 == null) {
                    cachedAlertListener = new OnClickListenerImpl1();
                    clickListener1 = cachedAlertListener;
                } else {
                    cachedAlertListener = clickListener1;
                }
                alertClickListener = cachedAlertListener.setValue(viewModel);
                OnClickListenerImpl2 cachedLatelyListener;
                if (clickListener2 == null) {
                    cachedLatelyListener = new OnClickListenerImpl2();
                    clickListener2 = cachedLatelyListener;
                } else {
                    cachedLatelyListener = clickListener2;
                }
                latelyClickListener = cachedLatelyListener.setValue(viewModel);
                OnClickListenerImpl3 cachedToggleListener;
                if (clickListener3 == null) {
                    cachedToggleListener = new OnClickListenerImpl3();
                    clickListener3 = cachedToggleListener;
                } else {
                    cachedToggleListener = clickListener3;
                }
                toggleClickListener = cachedToggleListener.setValue(viewModel);
                OnClickListenerImpl4 cachedRepayListener;
                if (clickListener4 == null) {
                    cachedRepayListener = new OnClickListenerImpl4();
                    clickListener4 = cachedRepayListener;
                } else {
                    cachedRepayListener = clickListener4;
                }
                repayClickListener = cachedRepayListener.setValue(viewModel);
            } else {
                repayClickListener = null;
                toggleClickListener = null;
                latelyClickListener = null;
                alertClickListener = null;
                extensionClickListener = null;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableField<String> labelField;
                if (viewModel != null) {
                    labelField = viewModel.repayingMoneyText;
                } else {
                    labelField = null;
                }
                updateRegistration(6, labelField);
                if (labelField != null) {
                    labelValue = labelField.get();
                } else {
                    labelValue = null;
                }
            } else {
                // When the mask misses, the value stays null but is not used, because the matching
                // setText below checks the same mask.
                labelValue = null;
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableBoolean payButtonEnabledFlag;
                if (viewModel != null) {
                    payButtonEnabledFlag = viewModel.repayEnabled;
                } else {
                    payButtonEnabledFlag = null;
                }
                updateRegistration(7, payButtonEnabledFlag);
                if (payButtonEnabledFlag != null) {
                    payButtonEnabled = payButtonEnabledFlag.get();
                } else {
                    payButtonEnabled = false;
                }
            } else {
                // A missing flag leaves the button disabled if its mask bits are set.
                payButtonEnabled = false;
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<String> dueDateField;
                if (viewModel != null) {
                    dueDateField = viewModel.overdueDayLimitText;
                } else {
                    dueDateField = null;
                }
                updateRegistration(8, dueDateField);
                if (dueDateField != null) {
                    dueDateValue = dueDateField.get();
                } else {
                    dueDateValue = null;
                }
            } else {
                dueDateValue = null;
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableBoolean expandableRowVisibleFlag;
                if (viewModel != null) {
                    expandableRowVisibleFlag = viewModel.showRepayingTip;
                } else {
                    expandableRowVisibleFlag = null;
                }
                updateRegistration(9, expandableRowVisibleFlag);
                if (expandableRowVisibleFlag != null) {
                    expandableRowVisible = expandableRowVisibleFlag.get();
                } else {
                    expandableRowVisible = false;
                }
            } else {
                expandableRowVisible = false;
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.repaymentDayLimitText;
                } else {
                    subtitleField = null;
                }
                updateRegistration(10, subtitleField);
                if (subtitleField != null) {
                    subtitleValue = subtitleField.get();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<String> noticeField;
                if (viewModel != null) {
                    noticeField = viewModel.repaymentTipsText;
                } else {
                    noticeField = null;
                }
                updateRegistration(11, noticeField);
                if (noticeField != null) {
                    noticeValue = noticeField.get();
                } else {
                    noticeValue = null;
                }
            } else {
                noticeValue = null;
            }
            // This block reads a Spannable rather than a String, and 0x19000 is the only mask
            // containing bit 0x1000.
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<Spannable> highlightField;
                if (viewModel != null) {
                    highlightField = viewModel.deadlineDayText;
                } else {
                    highlightField = null;
                }
                updateRegistration(12, highlightField);
                if (highlightField != null) {
                    highlightValue = highlightField.get();
                } else {
                    highlightValue = null;
                }
            } else {
                highlightValue = null;
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableBoolean thirdRowVisibleFlag;
                if (viewModel != null) {
                    thirdRowVisibleFlag = viewModel.showOverdue;
                } else {
                    thirdRowVisibleFlag = null;
                }
                updateRegistration(13, thirdRowVisibleFlag);
                if (thirdRowVisibleFlag != null) {
                    thirdRowVisible = thirdRowVisibleFlag.get();
                } else {
                    thirdRowVisible = false;
                }
                // the footer row takes the third row's place when that one is hidden
                footerRowVisible = !thirdRowVisible;
            } else {
                // Both stay false only when the mask misses, and then the visibility update for
                // these rows is skipped as well.
                thirdRowVisible = false;
                footerRowVisible = false;
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                ObservableField<Spannable> amountField;
                if (viewModel != null) {
                    amountField = viewModel.overdueDayText;
                } else {
                    amountField = null;
                }
                updateRegistration(14, amountField);
                if (amountField != null) {
                    amountValue = amountField.get();
                } else {
                    amountValue = null;
                }
            } else {
                amountValue = null;
            }
        } else {
            highlightValue = null;
            repayClickListener = null;
            titleValue = null;
            toggleClickListener = null;
            thirdRowVisible = false;
            latelyClickListener = null;
            layoutVisible = false;
            alertClickListener = null;
            payButtonTextValue = null;
            subtitleValue = null;
            switchTextVisible = false;
            amountValue = null;
            expandableRowVisible = false;
            extensionClickListener = null;
            toggleTextVisible = false;
            noticeValue = null;
            dueDateValue = null;
            payButtonEnabled = false;
            labelValue = null;
            payButtonVisible = false;
            feeVisible = false;
            footerRowVisible = false;
        }

        // Each view update repeats the mask used when its value was read, so a view is only
        // written in a pass where its value was actually computed.
        if ((dirtyFlags & 0x18080L) != 0) {
            this.confirmButton.setEnabled(payButtonEnabled);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // The confirm button and repayText get different listener objects, though both objects
            // call onRepayClick on the view model.
            this.confirmButton.setOnClickListener(latelyClickListener);
            this.secondRow.setOnClickListener(extensionClickListener);
            this.thirdRow.setOnClickListener(extensionClickListener);
            this.repayText.setOnClickListener(repayClickListener);
            this.detailText.setOnClickListener(alertClickListener);
            this.toggleText.setOnClickListener(toggleClickListener);
            this.footerRow.setOnClickListener(extensionClickListener);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, payButtonTextValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // One mask updates three views: the confirm button follows showRepayButton and the two
            // fee texts follow its negation.
            XMLBinding.setVisible((View) this.confirmButton, payButtonVisible);
            XMLBinding.setVisible((View) this.feeText, feeVisible);
            XMLBinding.setVisible((View) this.feeHintText, feeVisible);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            XMLBinding.setVisible(this.firstRow, layoutVisible);
        }
        // Sharing one mask with the showOverdue read keeps the two rows opposite each other
        // whenever a view model is set; with none, both are given false.
        if ((dirtyFlags & 0x1a000L) != 0) {
            XMLBinding.setVisible(this.thirdRow, thirdRowVisible);
            XMLBinding.setVisible(this.footerRow, footerRowVisible);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // amountText gets overdueDayText, a Spannable, so any styling spans reach the view.
            TextViewBindingAdapter.setText(this.amountText, amountValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.dueDateText, dueDateValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.noticeText, noticeValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // titleText shows returnAmountText, whatever the view name suggests.
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            XMLBinding.setVisible(this.expandableRow, expandableRowVisible);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, labelValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            XMLBinding.setVisible((View) this.toggleText, toggleTextVisible);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            XMLBinding.setVisible((View) this.switchText, switchTextVisible);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.highlightText, highlightValue);
        }
        // The last update writes repaymentDayLimitText into subtitleText; the order of these
        // updates doesn't matter, as each writes a different view or attribute.
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
    }

    /**
     * Uses the default component and lets the data binding library pick this binding class for the
     * layout.
     */
    public static IncludeCashLoanRepaymentViewNewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the layout resource maps to this binding class; root and attachToRoot
     * behave as in LayoutInflater.
     */
    public static IncludeCashLoanRepaymentViewNewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeCashLoanRepaymentViewNewBinding) DataBindingUtil.inflate(inflater,
                R.layout.include_cash_loan_repayment_view_new, root, attachToRoot, bindingComponent);
    }

    public static IncludeCashLoanRepaymentViewNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeCashLoanRepaymentViewNewBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the result through
        // bind.
        return bind(inflater.inflate(R.layout.include_cash_loan_repayment_view_new, null, false), bindingComponent);
    }

    public static IncludeCashLoanRepaymentViewNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeCashLoanRepaymentViewNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must be exactly this layout string; a view from another layout or without
        // a tag throws instead of being wrongly cast in the constructor.
        if (!"layout/include_cash_loan_repayment_view_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeCashLoanRepaymentViewNewBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model the click is sent to; it is replaced on each rebind with a new or
         * full-refresh bit.
         */
        private CashLoanVM value;
        public OnClickListenerImpl setValue(CashLoanVM value) {
            this.value = value;
            // Returning null for a null model lets the caller set a null listener, which removes
            // the click handler from the view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on the value being non-null, which holds because executeBindings only
            // installs the listener after a non-null setValue.
            this.value.onDetailClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CashLoanVM value;
        public OnClickListenerImpl1 setValue(CashLoanVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Used by detailText, passing the clicked view along to onActivityClick.
            this.value.onActivityClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CashLoanVM value;
        public OnClickListenerImpl2 setValue(CashLoanVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on the confirm button; its enabled state comes from repayEnabled, so a
            // click only arrives here when that flag was true at the last bind.
            this.value.onRepayClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private CashLoanVM value;
        public OnClickListenerImpl3 setValue(CashLoanVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on toggleText, whose visibility follows showRenewalActive.
            this.value.onRenewalClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private CashLoanVM value;
        public OnClickListenerImpl4 setValue(CashLoanVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on repayText, reaching the same onRepayClick as the confirm button's
            // listener.
            this.value.onRepayClick(arg0); 
        }
    }
}
