/*
 * Connects the loan repayment layout to a LoanRepaymentVM through Android data binding. The
 * constructor locates sixteen views. After that, setViewModel or a change in one of ten observed
 * view-model fields sets a bit in mDirtyFlags and asks for a rebind, and executeBindings later
 * reads only the fields whose bits are set and pushes their values into the views. Each observed
 * field is registered under a local id from 0 to 9, which onFieldChange maps back to its dirty
 * bit. The amount EditText is two-way, and three listener holders forward clicks to the view
 * model. Static inflate and bind methods build instances from the layout resource or from an
 * already inflated root.
 */
package com.cyrelix.www.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.cyrelix.www.R;

public class ActivityLoanRepaymentBinding extends ViewDataBinding {
    /**
     * The layout has no included sub-layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no binding expression to slots 12 to 15. These follow the bound views
     * at slots 0 to 11, which is why the constructor asks mapBindings for 16 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_refund_jifeng, 12);
        sViewsWithIds.put(R.id.tv_refund_jifeng_title, 13);
        sViewsWithIds.put(R.id.rl_refund_rebate, 14);
        sViewsWithIds.put(R.id.tv_refund_rebate_title, 15);
    }
    // views
    public final android.widget.Button confirmButton;
    public final android.widget.EditText amountEdit;
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView hintText;
    private final android.widget.RelativeLayout actionLayout;
    private final android.widget.ToggleButton rebateSwitch;
    public final android.widget.RelativeLayout refundJifengLayout;
    public final android.widget.RelativeLayout refundRebateLayout;
    public final android.widget.ToggleButton jifengSwitch;
    public final android.widget.TextView jifengValueText;
    public final android.widget.TextView rebateHintText;
    public final android.widget.TextView refundJifengTitle;
    public final android.widget.TextView rebateValueText;
    public final android.widget.TextView refundRebateTitle;
    public final android.widget.TextView rebateAmountText;
    // variables
    private com.cyrelix.www.loan.viewmodel.LoanRepaymentVM mViewModel;
    /**
     * The two-way half of the amountEdit binding. It is installed as the EditText's text watcher
     * in the first pass of executeBindings, and it copies the current text into
     * viewModel.amountText on each change. If the view model or its amountText is null, the typed
     * text is dropped.
     */
    private InverseBindingListener mEditTextInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amountText.get()
            //         is viewModel.amountText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(amountEdit);
            // viewModel.amountText
            android.databinding.ObservableField<java.lang.String> amountTextObject = null;
            // viewModel
            com.cyrelix.www.loan.viewmodel.LoanRepaymentVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // viewModel.amountText != null
                boolean viewModelAmountTextJavaLangObjectNull = false;

                amountTextObject = viewModel.amountText;

                viewModelAmountTextJavaLangObjectNull = (amountTextObject) != (null);
                if (viewModelAmountTextJavaLangObjectNull) {


                    // Setting the field notifies this binding under local id 9, which sets bit
                    // 0x200 and schedules a pass that writes the same text back into amountEdit.
                    // The library setText adapter skips text equal to what the view already shows,
                    // so the round trip stops there.
                    amountTextObject.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // listeners
    private OnClickListenerImpl mOnClickListener;
    /**
     * Each holder is created the first time a non-null view model is bound and is then reused;
     * later passes only swap the view model it points at.
     */
    private OnClickListenerImpl1 mOnClickListener1;
    private OnClickListenerImpl2 mOnClickListener2;
    // one bit per observed field, 0x400 for the view model, 0x800 for the first bind
    private long mDirtyFlags = -1L;

    /**
     * Expects the root inflated from activity_loan_repayment; bind checks the root's tag before
     * calling this.
     */
    public ActivityLoanRepaymentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 10 is the number of observable fields this binding can listen to, matching the local
        // ids 0 to 9 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 10);
        // Bound views are found through their binding tags at indices 0 to 11, and the id-only
        // views at 12 to 15 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.confirmButton = (android.widget.Button) bindings[11];
        this.confirmButton.setTag(null);
        this.amountEdit = (android.widget.EditText) bindings[3];
        this.amountEdit.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[2];
        this.hintText.setTag(null);
        this.actionLayout = (android.widget.RelativeLayout) bindings[4];
        this.actionLayout.setTag(null);
        this.rebateSwitch = (android.widget.ToggleButton) bindings[7];
        this.rebateSwitch.setTag(null);
        // Slots 12 to 15 come from sViewsWithIds and carry no expression, so their tags are not
        // reset and executeBindings never writes to them.
        this.refundJifengLayout = (android.widget.RelativeLayout) bindings[12];
        this.refundRebateLayout = (android.widget.RelativeLayout) bindings[14];
        this.jifengSwitch = (android.widget.ToggleButton) bindings[9];
        this.jifengSwitch.setTag(null);
        this.jifengValueText = (android.widget.TextView) bindings[5];
        this.jifengValueText.setTag(null);
        this.rebateHintText = (android.widget.TextView) bindings[6];
        this.rebateHintText.setTag(null);
        this.refundJifengTitle = (android.widget.TextView) bindings[13];
        this.rebateValueText = (android.widget.TextView) bindings[8];
        this.rebateValueText.setTag(null);
        this.refundRebateTitle = (android.widget.TextView) bindings[15];
        this.rebateAmountText = (android.widget.TextView) bindings[10];
        this.rebateAmountText.setTag(null);
        // Stores this binding on the root so DataBindingUtil can retrieve it from the view later.
        setRootTag(root);
        // Sets the first-bind bit so the first pass fills every view and installs the amountEdit
        // text watcher, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x800 is part of every mask
                // in executeBindings and so forces every group to recompute.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the pass that clears mDirtyFlags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Generic binding code calls this with a variable id. Only the view model id is accepted;
        // any other id returns false and changes nothing.
        switch (variableId) {
            // variable id of the view model
            case 26 :
                setViewModel((com.cyrelix.www.loan.viewmodel.LoanRepaymentVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.loan.viewmodel.LoanRepaymentVM ViewModel) {
        // Stored before the dirty bit is set, so the scheduled pass reads the new view model. A
        // null view model is allowed: the next pass unregisters all ten fields and pushes null or
        // false values into the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x400 is in every group mask, a new view model makes the next pass re-read
            // all ten fields and rebuild the click listeners.
            mDirtyFlags |= 0x400L;
        }
        // Notifies anything observing this binding's own properties that variable 26 changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public com.cyrelix.www.loan.viewmodel.LoanRepaymentVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings. Each case
        // sets the bit 1 shifted left by that id; for example, id 8 (isCanUseRebate) sets 0x100.
        // It returns true so the base class schedules a rebind, and ids above 9 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRebateSwitchField((android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.SwitchWatch>) object, fieldId);
            case 2 :
                return onChangeHintField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAmountSpannableField((android.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 4 :
                return onChangeJifengField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeJifengSwitchField((android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.SwitchWatch>) object, fieldId);
            case 6 :
                return onChangeWatchListenerField((android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.OnWatchListener>) object, fieldId);
            case 7 :
                return onChangeRebateTextField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeBooleanField((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeAmountField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleField(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; any other
        // property id is ignored and returns false.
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
     * Handles local id 1, which executeBindings registers for viewModel.jifengSwitch, so bit 0x2
     * ends up updating jifengSwitch.
     */
    private boolean onChangeRebateSwitchField(android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.SwitchWatch> ObservableField, int fieldId) {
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
     * Local id 2 is viewModel.hint; its bit 0x4 updates the text of rebateValueText.
     */
    private boolean onChangeHintField(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
    private boolean onChangeAmountSpannableField(android.databinding.ObservableField<android.text.Spannable> ObservableField, int fieldId) {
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
    private boolean onChangeJifengField(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
     * Handles local id 5, registered for viewModel.rebateSwitch; bit 0x20 updates rebateSwitch.
     */
    private boolean onChangeJifengSwitchField(android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.SwitchWatch> ObservableField, int fieldId) {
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
    private boolean onChangeWatchListenerField(android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.OnWatchListener> ObservableField, int fieldId) {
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
    /**
     * Local id 7 is viewModel.rebateText; bit 0x80 updates rebateHintText.
     */
    private boolean onChangeRebateTextField(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
    /**
     * Local id 8 is viewModel.isCanUseRebate; bit 0x100 changes the visibility of amountEdit,
     * hintText and titleText.
     */
    private boolean onChangeBooleanField(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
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
     * Local id 9 is viewModel.amountText, which mEditTextInverseListener also writes; bit 0x200
     * resets amountEdit's text.
     */
    private boolean onChangeAmountField(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step. A change that arrives while this
        // pass runs sets fresh bits and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field commands
        java.lang.String titleFieldGet = null;
        android.databinding.ObservableField<java.lang.String> titleField = null;
        com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.SwitchWatch rebateSwitchFieldGet = null;
        android.text.Spannable amountSpannableFieldGet = null;
        java.lang.String jifengFieldGet = null;
        android.databinding.ObservableField<java.lang.String> hintField = null;
        com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.SwitchWatch jifengSwitchFieldGet = null;
        com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.OnWatchListener watchListenerFieldGet = null;
        android.databinding.ObservableField<android.text.Spannable> amountSpannableField = null;
        java.lang.String rebateTextFieldGet = null;
        // Every read below goes through this local copy, so one pass works against a single view
        // model.
        com.cyrelix.www.loan.viewmodel.LoanRepaymentVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnActionClickAndroidViewViewOnClickOther = null;
        android.databinding.ObservableField<java.lang.String> jifengField = null;
        android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.SwitchWatch> jifengSwitchField = null;
        java.lang.String hintFieldGet = null;
        android.databinding.ObservableField<java.lang.String> amountTextField = null;
        android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.SwitchWatch> rebateSwitchField = null;
        android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.OnWatchListener> watchListenerField = null;
        java.lang.String amountFieldGet = null;
        boolean booleanFieldGet = false;
        boolean booleanFieldGetNot = false;
        android.view.View.OnClickListener viewModelOnConfirmClickAndroidViewViewOnClickOther = null;
        android.view.View.OnClickListener viewModelOnTitleClickAndroidViewViewOnClickOther = null;
        android.databinding.ObservableBoolean booleanField = null;
        android.databinding.ObservableField<java.lang.String> rebateTextField = null;

        // 0xfff covers all twelve bits. Every mask tested below falls inside it, so a pass with no
        // bits set reads and writes nothing.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each group mask is the field's own bit plus 0x400 and 0x800. For example, a pass
            // with dirtyFlags 0x200 skips this block and every other group except the amountText
            // one at 0xe00.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        titleField = viewModel.title;
                    }
                    // Runs even when titleField is null: re-registering under id 0 moves the
                    // listener to the new view model's field or drops it, so a replaced view model
                    // no longer triggers rebinds.
                    updateRegistration(0, titleField);
                    if (titleField != null) {
                        // read viewModel.title.get()
                        titleFieldGet = titleField.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.jifengSwitch
                        jifengSwitchField = viewModel.jifengSwitch;
                    }
                    updateRegistration(1, jifengSwitchField);
                    if (jifengSwitchField != null) {
                        // read viewModel.jifengSwitch.get()
                        jifengSwitchFieldGet = jifengSwitchField.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hint
                        hintField = viewModel.hint;
                    }
                    updateRegistration(2, hintField);
                    if (hintField != null) {
                        // read viewModel.hint.get()
                        hintFieldGet = hintField.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amountSpannable
                        amountSpannableField = viewModel.amountSpannable;
                    }
                    updateRegistration(3, amountSpannableField);
                    if (amountSpannableField != null) {
                        // read viewModel.amountSpannable.get()
                        amountSpannableFieldGet = amountSpannableField.get();
                    }
            }
            // Only the view model and first-bind bits apply here, since the listeners depend on
            // nothing observable. With a null view model, all three end up null and the views lose
            // their click listeners.
            if ((dirtyFlags & 0xc00L) != 0) {


                    // read viewModel != null ? viewModel::onConfirmClick : (android.view.View.OnClickListener) null
                    viewModelOnConfirmClickAndroidViewViewOnClickOther = ((viewModel) != (null) ? ((mOnClickListener1 == null) ? (mOnClickListener1 = new OnClickListenerImpl1()) : mOnClickListener1).setValue(viewModel) : null);
                    // read viewModel != null ? viewModel::onActionClick : (android.view.View.OnClickListener) null
                    viewModelOnActionClickAndroidViewViewOnClickOther = ((viewModel) != (null) ? ((mOnClickListener) == null ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(viewModel) : null);
                    // read viewModel != null ? viewModel::onTitleClick : (android.view.View.OnClickListener) null
                    viewModelOnTitleClickAndroidViewViewOnClickOther = ((viewModel) != (null) ? ((mOnClickListener2) == null ? (mOnClickListener2 = new OnClickListenerImpl2()) : mOnClickListener2).setValue(viewModel) : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.jifeng
                        jifengField = viewModel.jifeng;
                    }
                    updateRegistration(4, jifengField);
                    if (jifengField != null) {
                        // read viewModel.jifeng.get()
                        jifengFieldGet = jifengField.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rebateSwitch
                        rebateSwitchField = viewModel.rebateSwitch;
                    }
                    updateRegistration(5, rebateSwitchField);
                    if (rebateSwitchField != null) {
                        // read viewModel.rebateSwitch.get()
                        rebateSwitchFieldGet = rebateSwitchField.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.watchListener
                        watchListenerField = viewModel.watchListener;
                    }
                    updateRegistration(6, watchListenerField);
                    if (watchListenerField != null) {
                        // read viewModel.watchListener.get()
                        watchListenerFieldGet = watchListenerField.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rebateText
                        rebateTextField = viewModel.rebateText;
                    }
                    updateRegistration(7, rebateTextField);
                    if (rebateTextField != null) {
                        // read viewModel.rebateText.get()
                        rebateTextFieldGet = rebateTextField.get();
                    }
            }
            // The boolean stays false when the view model or the field is null, which leaves
            // booleanFieldGetNot true.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCanUseRebate
                        booleanField = viewModel.isCanUseRebate;
                    }
                    updateRegistration(8, booleanField);
                    if (booleanField != null) {
                        // read viewModel.isCanUseRebate.get()
                        booleanFieldGet = booleanField.get();
                    }
                    // read !viewModel.isCanUseRebate.get()
                    booleanFieldGetNot = !booleanFieldGet;
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amountText
                        amountTextField = viewModel.amountText;
                    }
                    updateRegistration(9, amountTextField);
                    if (amountTextField != null) {
                        // read viewModel.amountText.get()
                        amountFieldGet = amountTextField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {
            // Applied under the same mask as the block that built them, so the listeners always
            // come from values computed in this pass.
            this.confirmButton.setOnClickListener(((android.view.View.OnClickListener)viewModelOnConfirmClickAndroidViewViewOnClickOther));
            this.titleText.setOnClickListener(((android.view.View.OnClickListener)viewModelOnTitleClickAndroidViewViewOnClickOther));
            this.actionLayout.setOnClickListener(((android.view.View.OnClickListener)viewModelOnActionClickAndroidViewViewOnClickOther));
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // A null amountText value shows as empty text in the EditText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountEdit, amountFieldGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setOnWatchListener(this.amountEdit, watchListenerFieldGet);
        }
        // With isCanUseRebate true, amountEdit and hintText are shown and titleText is hidden.
        // False, including the no-view-model case, gives the opposite.
        if ((dirtyFlags & 0xd00L) != 0) {
            com.framework.core.XMLBinding.setVisible((android.view.View) this.amountEdit, booleanFieldGet);
            com.framework.core.XMLBinding.setVisible((android.view.View) this.titleText, booleanFieldGetNot);
            com.framework.core.XMLBinding.setVisible((android.view.View) this.hintText, booleanFieldGet);
        }
        // Only the first-bind bit installs the watcher, so it happens once after construction or
        // invalidateAll rather than on every rebind. The three null callbacks leave
        // mEditTextInverseListener as the only hook.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEditTextInverseListener);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleFieldGet);
        }
        // rebateSwitch takes viewModel.rebateSwitch (id 5, bit 0x20), while jifengSwitch below
        // takes viewModel.jifengSwitch (id 1, bit 0x2).
        if ((dirtyFlags & 0xc20L) != 0) {
            com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setSwitchWatch(this.rebateSwitch, rebateSwitchFieldGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setSwitchWatch(this.jifengSwitch, jifengSwitchFieldGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.jifengValueText, jifengFieldGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rebateHintText, rebateTextFieldGet);
        }
        // rebateValueText shows viewModel.hint, whereas rebateHintText above shows
        // viewModel.rebateText.
        if ((dirtyFlags & 0xc04L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rebateValueText, hintFieldGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // A Spannable passed to TextView text keeps its spans, so styling built in the view
            // model reaches rebateAmountText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rebateAmountText, amountSpannableFieldGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose onActionClick receives clicks on actionLayout.
         */
        private com.cyrelix.www.loan.viewmodel.LoanRepaymentVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.loan.viewmodel.LoanRepaymentVM value) {
            this.value = value;
            // Returning null for a null view model lets one expression both build and clear a
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null view model before attaching this
            // holder.
            this.value.onActionClick(arg0); 
        }
    }
    /**
     * Holder that forwards confirmButton clicks to onConfirmClick of the stored view model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.loan.viewmodel.LoanRepaymentVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.loan.viewmodel.LoanRepaymentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0); 
        }
    }
    /**
     * Holder that forwards titleText clicks to onTitleClick of the stored view model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cyrelix.www.loan.viewmodel.LoanRepaymentVM value;
        public OnClickListenerImpl2 setValue(com.cyrelix.www.loan.viewmodel.LoanRepaymentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTitleClick(arg0); 
        }
    }
    /**
     * Uses the default DataBindingComponent; root and attachToRoot follow LayoutInflater rules.
     */
    public static ActivityLoanRepaymentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_loan_repayment into root and returns its binding, typed as
     * this class.
     */
    public static ActivityLoanRepaymentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLoanRepaymentBinding>inflate(inflater, R.layout.activity_loan_repayment, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoanRepaymentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoanRepaymentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's XML layout params are not applied, then goes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_loan_repayment, null, false), bindingComponent);
    }
    public static ActivityLoanRepaymentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoanRepaymentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view, including one
        // with a null tag, throws before a binding is built.
        if (!"layout/activity_loan_repayment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoanRepaymentBinding(bindingComponent, view);
    }
}
