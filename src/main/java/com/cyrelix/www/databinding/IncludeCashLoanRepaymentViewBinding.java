/*
 * Keeps the nineteen views of the include_cash_loan_repayment_view layout in step with a
 * CashLoanFragmentVM. Each of fifteen observable fields of the view model owns one bit of a dirty
 * mask, replacing the view model owns a sixteenth bit, and a full invalidation owns a seventeenth.
 * Observable callbacks and setViewModel only set bits under the object lock and ask for a rebind.
 * executeBindings later takes and clears the mask, rereads just the fields whose masks are hit,
 * and re-registers listeners on them. It then pushes texts, enabled flags and click listeners to
 * the views, while five small listener classes forward clicks to view model methods; instances
 * come from the static inflate and bind methods, which all end in the constructor.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;

/**
 * ViewDataBinding schedules executeBindings after requestRebind and calls onFieldChange when a
 * registered observable fires. Every state change in this class touches mDirtyFlags inside
 * synchronized(this), so those callbacks and the binding pass see one consistent mask.
 */
public class IncludeCashLoanRepaymentViewBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout pulls in no child bindings through include tags, so mapBindings has
     * no included layouts to build.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view kept here is found through its binding tag, and no extra views are
     * looked up by id alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.framework.core.ui.NoDoubleClickButton button;
    /**
     * Each mboundViewN field holds the view at index N of the array mapBindings returns. Index 15
     * is the public button, so no mboundView field uses that number.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // variables
    private com.cyrelix.www.main.viewmodel.CashLoanFragmentVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnDetailClickAndroidViewViewOnClickListener;
    /**
     * Together with the detail listener field above, each of these caches one forwarding object.
     * It is created the first time a non-null view model is bound and then re-pointed with
     * setValue on later rebinds instead of being allocated again.
     */
    private OnClickListenerImpl1 mViewModelOnOtherBorrowClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnRepayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnRenewalClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnOtherRepayClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The 15 passed to the superclass is the number of observable slots, matching localFieldId 0
     * to 14 in onFieldChange. The 19 given to mapBindings is the size of the view array, indices 0
     * to 18.
     */
    public IncludeCashLoanRepaymentViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 15);
        // mapBindings walks the tree under root and places each tagged view at the index its tag
        // encodes, which is what the fixed indices below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.button = (com.framework.core.ui.NoDoubleClickButton) bindings[15];
        // Each captured view has its tag cleared once it is stored, so the tags used to find views
        // do not stay on them.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so views are filled from
        // the view model only once that pass runs.
        invalidateAll();
    }

    /**
     * The mask is assigned rather than ORed, and bit 16 (0x10000) alone is enough. Every mask
     * tested in executeBindings includes it, so one pass rereads all fifteen fields and rewrites
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The rebind request is made outside the lock; only the mask write needs guarding.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, which is from a field change or setViewModel until the
     * next executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by a variable id, and only id 26, the viewModel variable, is
     * accepted there. Any other id leaves the binding untouched and returns false, so the caller
     * knows the variable does not belong to this layout. An object of the wrong type under id 26
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 26 :
                setViewModel((com.cyrelix.www.main.viewmodel.CashLoanFragmentVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 15 (0x8000), so every field block reruns against it.
     * Null is accepted: the next pass unregisters all fifteen observables, sets texts to null,
     * clears the click listeners, and passes false or, for the two negated flags, true to
     * XMLBinding.setEnabled.
     */
    public void setViewModel(com.cyrelix.www.main.viewmodel.CashLoanFragmentVM viewModel) {
        mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies callbacks registered on this binding as an Observable that property 26 changed;
        // the views themselves are only updated by the rebind below.
        notifyPropertyChanged(26);
        // Several calls made before the scheduled pass runs end in a single executeBindings, which
        // sees the latest mViewModel.
        super.requestRebind();
    }
    /**
     * Returns what setViewModel last stored, or null before the first call.
     */
    public com.cyrelix.www.main.viewmodel.CashLoanFragmentVM getViewModel() {
        return mViewModel;
    }

    /**
     * The slot numbers here are the first arguments given to updateRegistration in
     * executeBindings. Returning true tells the superclass to schedule a rebind, and an unknown
     * slot returns false without marking anything.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRepayButtonText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReturnAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTransTransfer((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsRepay((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelRenewalPendingVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTransfrFefunded((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelRepayingMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRepayButtonEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelOverdueDayLimit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelRepaying((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelRepaymentDayLimit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelRepaymentTips((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelDeadlineDaySpan((android.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 13 :
                return onChangeViewModelRepaymentdetailOverdue((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelOverdueDaySpan((android.databinding.ObservableField<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for fieldId 0, the id an ObservableField or ObservableBoolean
     * reports when its whole value is replaced. Any other id returns false and schedules nothing.
     * Slot 0 maps to bit 0x1, read back as the button text.
     */
    private boolean onChangeViewModelRepayButtonText(android.databinding.ObservableField<java.lang.String> ViewModelRepayButtonText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, reread from returnAmountText and shown in mboundView2.
     */
    private boolean onChangeViewModelReturnAmount(android.databinding.ObservableField<java.lang.String> ViewModelReturnAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds renewalEnabled, and its bit 0x4 drives mboundView5.
     */
    private boolean onChangeViewModelTransTransfer(android.databinding.ObservableBoolean ViewModelTransTransfer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds repayButtonVisible, and its bit 0x8 drives the button, mboundView13 and
     * mboundView14 together.
     */
    private boolean onChangeViewModelIsRepay(android.databinding.ObservableBoolean ViewModelIsRepay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRenewalPendingVisible(android.databinding.ObservableBoolean ViewModelRenewalPendingVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 holds transedVisible, and its bit 0x20 drives mboundView0.
     */
    private boolean onChangeViewModelTransfrFefunded(android.databinding.ObservableBoolean ViewModelTransfrFefunded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRepayingMoney(android.databinding.ObservableField<java.lang.String> ViewModelRepayingMoney, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRepayButtonEnable(android.databinding.ObservableBoolean ViewModelRepayButtonEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOverdueDayLimit(android.databinding.ObservableField<java.lang.String> ViewModelOverdueDayLimit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 holds repayingVisible, and its bit 0x200 drives mboundView3.
     */
    private boolean onChangeViewModelRepaying(android.databinding.ObservableBoolean ViewModelRepaying, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRepaymentDayLimit(android.databinding.ObservableField<java.lang.String> ViewModelRepaymentDayLimit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRepaymentTips(android.databinding.ObservableField<java.lang.String> ViewModelRepaymentTips, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12 holds the deadlineDaySpan Spannable, and its bit 0x1000 drives mboundView8.
     */
    private boolean onChangeViewModelDeadlineDaySpan(android.databinding.ObservableField<android.text.Spannable> ViewModelDeadlineDaySpan, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 13 holds overdueVisible, and its bit 0x2000 drives mboundView10 and mboundView7.
     */
    private boolean onChangeViewModelRepaymentdetailOverdue(android.databinding.ObservableBoolean ViewModelRepaymentdetailOverdue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, the last observable slot; bits 15 and 16 have no observable and are set
     * only by setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelOverdueDaySpan(android.databinding.ObservableField<android.text.Spannable> ViewModelOverdueDaySpan, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The mask is copied and zeroed inside the lock. A change that arrives while views are being
     * written then sets fresh bits and triggers another pass instead of being lost. All locals
     * start as null or false, so a block that runs with a null view model or a null field yields
     * null texts and false flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRepayButtonTextGet = null;
        java.lang.String viewModelReturnAmountGet = null;
        boolean viewModelTransTransferGet = false;
        boolean viewModelIsRepayGet = false;
        boolean notViewModelIsRepay = false;
        boolean viewModelRenewalPendingVisibleGet = false;
        boolean viewModelTransfrFefundedGet = false;
        java.lang.String viewModelRepayingMoneyGet = null;
        boolean viewModelRepayButtonEnableGet = false;
        java.lang.String viewModelOverdueDayLimitGet = null;
        boolean viewModelRepayingGet = false;
        java.lang.String viewModelRepaymentDayLimitGet = null;
        java.lang.String viewModelRepaymentTipsGet = null;
        android.text.Spannable viewModelDeadlineDaySpanGet = null;
        boolean viewModelRepaymentdetailOverdueGet = false;
        boolean notViewModelRepaymentdetailOverdue = false;
        android.text.Spannable viewModelOverdueDaySpanGet = null;
        OnClickListenerImpl viewModelAndroidOverrideOnDetailViewVMNull = null;
        OnClickListenerImpl1 viewModelAndroidOverrideOnOtherBorrowViewVMNull = null;
        OnClickListenerImpl2 viewModelAndroidOverrideOnRepayForViewVMNull = null;
        OnClickListenerImpl3 viewModelAndroidOverrideOnRenewalViewVMNull = null;
        OnClickListenerImpl4 viewModelAndroidOverrideOnOtherRepayViewVMNull = null;
        com.cyrelix.www.main.viewmodel.CashLoanFragmentVM viewModel = mViewModel;

        // 0x1ffff covers all seventeen bits, so with a clean mask no field is read. The write
        // section below still tests each mask on its own and then writes nothing.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Each block's mask is its own bit plus 0x8000 (new view model) plus 0x10000
            // (invalidateAll). For example, 0x18001 = 0x10000 + 0x8000 + 0x1, so the button text
            // is reread when repaymentButtonText fires, when the view model is replaced, or after
            // invalidateAll. It is not reread when only 0x2 is set.
            if ((dirtyFlags & 0x18001L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelRepayButtonText = null;
                if (viewModel != null) {
                    // read viewModel.repaymentButtonText
                    viewModelRepayButtonText = viewModel.repaymentButtonText;
                }
                // Moves slot 0's listener from the previously watched observable to this one, or
                // drops it when this is null. A replaced view model's old field then no longer
                // triggers rebinds here.
                updateRegistration(0, viewModelRepayButtonText);
                if (viewModelRepayButtonText != null) {
                    viewModelRepayButtonTextGet = viewModelRepayButtonText.get();
                }
            }
            // 0x18002 is bit 1 plus the two shared bits. The String is read only when the field
            // object exists, otherwise it stays null.
            if ((dirtyFlags & 0x18002L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelReturnAmount = null;
                if (viewModel != null) {
                    // read viewModel.returnAmountText
                    viewModelReturnAmount = viewModel.returnAmountText;
                }
                updateRegistration(1, viewModelReturnAmount);
                if (viewModelReturnAmount != null) {
                    viewModelReturnAmountGet = viewModelReturnAmount.get();
                }
            }
            // 0x18004 rereads renewalEnabled; a missing view model leaves it false.
            if ((dirtyFlags & 0x18004L) != 0) {
                android.databinding.ObservableBoolean viewModelTransTransfer = null;
                if (viewModel != null) {
                    // read viewModel.renewalEnabled
                    viewModelTransTransfer = viewModel.renewalEnabled;
                }
                updateRegistration(2, viewModelTransTransfer);
                if (viewModelTransTransfer != null) {
                    viewModelTransTransferGet = viewModelTransTransfer.get();
                }
            }
            // The negation below is taken from the default false when the view model or the field
            // is null. With no view model, the button therefore receives false while mboundView13
            // and mboundView14 receive true.
            if ((dirtyFlags & 0x18008L) != 0) {
                android.databinding.ObservableBoolean viewModelIsRepay = null;
                if (viewModel != null) {
                    // read viewModel.repayButtonVisible
                    viewModelIsRepay = viewModel.repayButtonVisible;
                }
                updateRegistration(3, viewModelIsRepay);
                if (viewModelIsRepay != null) {
                    viewModelIsRepayGet = viewModelIsRepay.get();
                }
                // read !viewModel.repayButtonVisible
                notViewModelIsRepay = !viewModelIsRepayGet;
            }
            // 0x18010 rereads renewalPending into a boolean for mboundView6.
            if ((dirtyFlags & 0x18010L) != 0) {
                android.databinding.ObservableBoolean viewModelRenewalPendingVisible = null;
                if (viewModel != null) {
                    // read viewModel.renewalPending
                    viewModelRenewalPendingVisible = viewModel.renewalPending;
                }
                updateRegistration(4, viewModelRenewalPendingVisible);
                if (viewModelRenewalPendingVisible != null) {
                    viewModelRenewalPendingVisibleGet = viewModelRenewalPendingVisible.get();
                }
            }
            // 0x18020 rereads transedVisible for mboundView0.
            if ((dirtyFlags & 0x18020L) != 0) {
                android.databinding.ObservableBoolean viewModelTransfrFefunded = null;
                if (viewModel != null) {
                    // read viewModel.transedVisible
                    viewModelTransfrFefunded = viewModel.transedVisible;
                }
                updateRegistration(5, viewModelTransfrFefunded);
                if (viewModelTransfrFefunded != null) {
                    viewModelTransfrFefundedGet = viewModelTransfrFefunded.get();
                }
            }
            // Listener objects are bound only when bit 15 or 16 is set and a view model exists.
            // With a null view model the five locals stay null, and the write step removes the
            // click listeners. Cached objects are reused, so only their target changes on a later
            // view model.
            if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                // read viewModel::onDetailClick
                viewModelAndroidOverrideOnDetailViewVMNull = (((mViewModelOnDetailClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDetailClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnDetailClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onOtherBorrowClick
                viewModelAndroidOverrideOnOtherBorrowViewVMNull = (((mViewModelOnOtherBorrowClickAndroidViewViewOnClickListener == null) ? (mViewModelOnOtherBorrowClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnOtherBorrowClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onRepayClick
                viewModelAndroidOverrideOnRepayForViewVMNull = (((mViewModelOnRepayClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRepayClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnRepayClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onRenewalClick
                viewModelAndroidOverrideOnRenewalViewVMNull = (((mViewModelOnRenewalClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRenewalClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnRenewalClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onOtherRepayClick
                viewModelAndroidOverrideOnOtherRepayViewVMNull = (((mViewModelOnOtherRepayClickAndroidViewViewOnClickListener == null) ? (mViewModelOnOtherRepayClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnOtherRepayClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // 0x18040 rereads the repayingMoney text for mboundView4.
            if ((dirtyFlags & 0x18040L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelRepayingMoney = null;
                if (viewModel != null) {
                    // read viewModel.repayingMoney
                    viewModelRepayingMoney = viewModel.repayingMoney;
                }
                updateRegistration(6, viewModelRepayingMoney);
                if (viewModelRepayingMoney != null) {
                    viewModelRepayingMoneyGet = viewModelRepayingMoney.get();
                }
            }
            // 0x18080 rereads repayEnabled, which later goes to the button's own setEnabled.
            if ((dirtyFlags & 0x18080L) != 0) {
                android.databinding.ObservableBoolean viewModelRepayButtonEnable = null;
                if (viewModel != null) {
                    // read viewModel.repayEnabled
                    viewModelRepayButtonEnable = viewModel.repayEnabled;
                }
                updateRegistration(7, viewModelRepayButtonEnable);
                if (viewModelRepayButtonEnable != null) {
                    viewModelRepayButtonEnableGet = viewModelRepayButtonEnable.get();
                }
            }
            // 0x18100 rereads overdueDayLimit for mboundView12.
            if ((dirtyFlags & 0x18100L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelOverdueDayLimit = null;
                if (viewModel != null) {
                    // read viewModel.overdueDayLimit
                    viewModelOverdueDayLimit = viewModel.overdueDayLimit;
                }
                updateRegistration(8, viewModelOverdueDayLimit);
                if (viewModelOverdueDayLimit != null) {
                    viewModelOverdueDayLimitGet = viewModelOverdueDayLimit.get();
                }
            }
            // 0x18200 rereads repayingVisible for mboundView3.
            if ((dirtyFlags & 0x18200L) != 0) {
                android.databinding.ObservableBoolean viewModelRepaying = null;
                if (viewModel != null) {
                    // read viewModel.repayingVisible
                    viewModelRepaying = viewModel.repayingVisible;
                }
                updateRegistration(9, viewModelRepaying);
                if (viewModelRepaying != null) {
                    viewModelRepayingGet = viewModelRepaying.get();
                }
            }
            // 0x18400 rereads repaymentDayLimit for mboundView9.
            if ((dirtyFlags & 0x18400L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelRepaymentDayLimit = null;
                if (viewModel != null) {
                    // read viewModel.repaymentDayLimit
                    viewModelRepaymentDayLimit = viewModel.repaymentDayLimit;
                }
                updateRegistration(10, viewModelRepaymentDayLimit);
                if (viewModelRepaymentDayLimit != null) {
                    viewModelRepaymentDayLimitGet = viewModelRepaymentDayLimit.get();
                }
            }
            // 0x18800 rereads repaymentTips for mboundView17.
            if ((dirtyFlags & 0x18800L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelRepaymentTips = null;
                if (viewModel != null) {
                    // read viewModel.repaymentTips
                    viewModelRepaymentTips = viewModel.repaymentTips;
                }
                updateRegistration(11, viewModelRepaymentTips);
                if (viewModelRepaymentTips != null) {
                    viewModelRepaymentTipsGet = viewModelRepaymentTips.get();
                }
            }
            // 0x19000 = 0x10000 + 0x8000 + 0x1000, rereading the deadlineDaySpan Spannable.
            if ((dirtyFlags & 0x19000L) != 0) {
                android.databinding.ObservableField<android.text.Spannable> viewModelDeadlineDaySpan = null;
                if (viewModel != null) {
                    // read viewModel.deadlineDaySpan
                    viewModelDeadlineDaySpan = viewModel.deadlineDaySpan;
                }
                updateRegistration(12, viewModelDeadlineDaySpan);
                if (viewModelDeadlineDaySpan != null) {
                    viewModelDeadlineDaySpanGet = viewModelDeadlineDaySpan.get();
                }
            }
            // 0x1a000 = 0x10000 + 0x8000 + 0x2000. overdueVisible and its negation are computed in
            // the same block, so mboundView10 and mboundView7 always receive opposite flags.
            if ((dirtyFlags & 0x1a000L) != 0) {
                android.databinding.ObservableBoolean viewModelRepaymentdetailOverdue = null;
                if (viewModel != null) {
                    // read viewModel.overdueVisible
                    viewModelRepaymentdetailOverdue = viewModel.overdueVisible;
                }
                updateRegistration(13, viewModelRepaymentdetailOverdue);
                if (viewModelRepaymentdetailOverdue != null) {
                    viewModelRepaymentdetailOverdueGet = viewModelRepaymentdetailOverdue.get();
                }
                // read !viewModel.overdueVisible
                notViewModelRepaymentdetailOverdue = !viewModelRepaymentdetailOverdueGet;
            }
            // 0x1c000 = 0x10000 + 0x8000 + 0x4000, rereading the overdueDaySpan Spannable for
            // mboundView11.
            if ((dirtyFlags & 0x1c000L) != 0) {
                android.databinding.ObservableField<android.text.Spannable> viewModelOverdueDaySpan = null;
                if (viewModel != null) {
                    // read viewModel.overdueDaySpan
                    viewModelOverdueDaySpan = viewModel.overdueDaySpan;
                }
                updateRegistration(14, viewModelOverdueDaySpan);
                if (viewModelOverdueDaySpan != null) {
                    viewModelOverdueDaySpanGet = viewModelOverdueDaySpan.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18080L) != 0) {
            // Every write happens after all reads and sits behind the same mask as its read block,
            // so a view is touched only when its source, the view model or the whole binding was
            // marked.
            this.button.setEnabled(viewModelRepayButtonEnableGet);
        }
        // mboundView1, mboundView10 and mboundView7 share the detail listener. A null local
        // removes the listener from its view, which is the case after setViewModel(null).
        if ((dirtyFlags & 0x18000L) != 0) {
            this.button.setOnClickListener(viewModelAndroidOverrideOnRepayForViewVMNull);
            this.mboundView1.setOnClickListener(viewModelAndroidOverrideOnDetailViewVMNull);
            this.mboundView10.setOnClickListener(viewModelAndroidOverrideOnDetailViewVMNull);
            this.mboundView16.setOnClickListener(viewModelAndroidOverrideOnOtherRepayViewVMNull);
            this.mboundView18.setOnClickListener(viewModelAndroidOverrideOnOtherBorrowViewVMNull);
            this.mboundView5.setOnClickListener(viewModelAndroidOverrideOnRenewalViewVMNull);
            this.mboundView7.setOnClickListener(viewModelAndroidOverrideOnDetailViewVMNull);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text has the same contents
            // as the current one. A rebind after setViewModel with unchanged text therefore leaves
            // the TextView alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelRepayButtonTextGet);
        }
        // The (View) casts make Java pick the View overload of XMLBinding.setEnabled for these
        // three views.
        if ((dirtyFlags & 0x18008L) != 0) {
            com.framework.core.XMLBinding.setEnabled((View) this.button, viewModelIsRepayGet);
            com.framework.core.XMLBinding.setEnabled((View) this.mboundView13, notViewModelIsRepay);
            com.framework.core.XMLBinding.setEnabled((View) this.mboundView14, notViewModelIsRepay);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // mboundView0 is passed as a LinearLayout without a cast, so Java picks the most
            // specific XMLBinding.setEnabled overload for that type.
            com.framework.core.XMLBinding.setEnabled(this.mboundView0, viewModelTransfrFefundedGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // Receives the plain overdueVisible value, while mboundView7 gets its negation from
            // the same block.
            com.framework.core.XMLBinding.setEnabled(this.mboundView10, viewModelRepaymentdetailOverdueGet);
            com.framework.core.XMLBinding.setEnabled(this.mboundView7, notViewModelRepaymentdetailOverdue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // Passes the Spannable itself, so the TextView receives the CharSequence object the
            // view model built.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelOverdueDaySpanGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelOverdueDayLimitGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelRepaymentTipsGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // mboundView2 shows returnAmountText, or null text when no view model is bound.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelReturnAmountGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // Uncast LinearLayout argument, like mboundView0, so overload resolution follows the
            // LinearLayout type.
            com.framework.core.XMLBinding.setEnabled(this.mboundView3, viewModelRepayingGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRepayingMoneyGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // mboundView5 is also the view carrying the renewal click listener, and both its flag
            // and its listener come from the same view model.
            com.framework.core.XMLBinding.setEnabled((View) this.mboundView5, viewModelTransTransferGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // renewalPending goes only to mboundView6.
            com.framework.core.XMLBinding.setEnabled((View) this.mboundView6, viewModelRenewalPendingVisibleGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // mboundView8 shows deadlineDaySpan.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDeadlineDaySpanGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // mboundView9 shows repaymentDayLimit, the last of the view writes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelRepaymentDayLimitGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target view model, set on each rebind that touches listeners and read on every click.
         */
        private com.cyrelix.www.main.viewmodel.CashLoanFragmentVM value;
        /**
         * Returns null for a null target so the caller can hand the result straight to
         * setOnClickListener. A listener with no target is never installed this way.
         */
        public OnClickListenerImpl setValue(com.cyrelix.www.main.viewmodel.CashLoanFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onDetailClick.
            this.value.onDetailClick(arg0); 
        }
    }
    /**
     * Same pattern as the detail listener, attached only to mboundView18.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.CashLoanFragmentVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.main.viewmodel.CashLoanFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onOtherBorrowClick.
            this.value.onOtherBorrowClick(arg0); 
        }
    }
    /**
     * Attached only to the button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.CashLoanFragmentVM value;
        public OnClickListenerImpl2 setValue(com.cyrelix.www.main.viewmodel.CashLoanFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onRepayClick.
            this.value.onRepayClick(arg0); 
        }
    }
    /**
     * Attached only to mboundView5.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.CashLoanFragmentVM value;
        public OnClickListenerImpl3 setValue(com.cyrelix.www.main.viewmodel.CashLoanFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onRenewalClick.
            this.value.onRenewalClick(arg0); 
        }
    }
    /**
     * Attached only to mboundView16.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.CashLoanFragmentVM value;
        public OnClickListenerImpl4 setValue(com.cyrelix.www.main.viewmodel.CashLoanFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onOtherRepayClick.
            this.value.onOtherRepayClick(arg0); 
        }
    }
    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static IncludeCashLoanRepaymentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCashLoanRepaymentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout with root as parent, attaching it only when
        // attachToRoot is true, and returns the binding it created, cast to this type.
        return (IncludeCashLoanRepaymentViewBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.include_cash_loan_repayment_view, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, with the default component.
     */
    public static IncludeCashLoanRepaymentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCashLoanRepaymentViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then goes through bind and its tag check.
        // With no parent, layout params a parent would supply are not generated for the root view.
        return bind(inflater.inflate(R.layout.include_cash_loan_repayment_view, null, false), bindingComponent);
    }
    public static IncludeCashLoanRepaymentViewBinding bind(View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCashLoanRepaymentViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout marker string is accepted. Any other tag,
        // including null, fails the equals test.
        if (!"layout/include_cash_loan_repayment_view_0".equals(view.getTag())) {
            // The message includes the tag actually found, to show which view was passed in
            // wrongly.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor then maps the child views and clears their tags, and it schedules the
        // first binding pass.
        return new IncludeCashLoanRepaymentViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.repaymentButtonText
        flag 1 (0x2L): viewModel.returnAmountText
        flag 2 (0x4L): viewModel.renewalEnabled
        flag 3 (0x8L): viewModel.repayButtonVisible
        flag 4 (0x10L): viewModel.renewalPending
        flag 5 (0x20L): viewModel.transedVisible
        flag 6 (0x40L): viewModel.repayingMoney
        flag 7 (0x80L): viewModel.repayEnabled
        flag 8 (0x100L): viewModel.overdueDayLimit
        flag 9 (0x200L): viewModel.repayingVisible
        flag 10 (0x400L): viewModel.repaymentDayLimit
        flag 11 (0x800L): viewModel.repaymentTips
        flag 12 (0x1000L): viewModel.deadlineDaySpan
        flag 13 (0x2000L): viewModel.overdueVisible
        flag 14 (0x4000L): viewModel.overdueDaySpan
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): invalidateAll
    flag mapping end*/
}
