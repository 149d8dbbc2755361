/*
 * Binds a CashLoanVM to the views of the include_cash_loan_borrow_view_new layout. Text,
 * visibility, backgrounds, seek bar progress and listeners follow the view model's observable
 * fields, while the edit text and checkbox write user changes back into it. Changes arrive through
 * setViewModel and onFieldChange, which only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the same lock and updates only the views
 * whose bits are set. The static inflate and bind methods build the binding, the constructor
 * starts with a full rebind, and seven small listener classes forward clicks to view-model
 * methods.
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
import com.cyrelix.www.loan.viewmodel.CashLoanVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;

/**
 * Dirty bits 0 to 20 (0x1 to 0x100000) belong to the observed fields, using the same local ids as
 * onFieldChange and updateRegistration. Bit 21 (0x200000) marks a new view model and bit 22
 * (0x400000) a full rebind. Each view update is guarded by its own field bit ORed with 0x600000,
 * so a view-model swap or a full rebind refreshes it too. For example, the seek bar progress block
 * uses 0x620000, which is bit 17 plus both shared bits.
 */
public class IncludeCashLoanBorrowViewNewBinding extends ViewDataBinding {

    /**
     * Null here means the layout has no nested included bindings for mapBindings to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, mapped to the slot they take in the
     * array mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_cash_loan_time_text goes to slot 17, the last of the 18 slots the constructor asks
        // mapBindings for.
        sViewsWithIds.put(R.id.tv_cash_loan_time_text, 17);
    }

    // views
    private final LinearLayout container;
    public final EditText editText;
    private final LinearLayout leftLayout;
    private final ImageView iconView;
    private final TextView labelTop;
    public final SeekBar seekBar;
    private final TextView labelBottom;
    private final CheckBox agreementCheck;
    private final NoDoubleClickButton submitButton;
    public final TextView noticeText;
    public final TextView amountText;
    public final TextView rateText;
    public final TextView periodText;
    private final TextView valueText;
    private final LinearLayout rightLayout;
    private final TextView hintText;
    private final TextView actionText;
    /**
     * Found only by id through sViewsWithIds. No binding reads or writes it, and unlike the other
     * views the constructor does not clear its tag.
     */
    public final TextView tvCashLoanTimeText;
    // variables
    private CashLoanVM viewModel;
    /**
     * Each listener is created the first time a view model is bound and is then reused. setValue
     * repoints it at the newest model instead of allocating another one.
     */
    private OnClickListenerImpl clickListener;
    private OnClickListenerImpl1 clickListener1;
    private OnClickListenerImpl2 clickListener2;
    private OnClickListenerImpl3 clickListener3;
    private OnClickListenerImpl4 clickListener4;
    private OnClickListenerImpl5 clickListener5;
    private OnClickListenerImpl6 clickListener6;
    // listeners
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        // Writes the edited text back into viewModel.inputText. The view model is read when the
        // event fires, not captured, so a later setViewModel needs no new watcher. If the view
        // model or its field is null, the typed text is dropped and nothing throws.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText
            String amount = TextViewBindingAdapter.getTextString(editText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputText != null
            boolean viewModelInputAmountJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputAmountJavaLangObjectNull = (viewModel.inputText) != (null);
                if (viewModelInputAmountJavaLangObjectNull) {




                    // Setting the field notifies its observers. This binding is one of them under
                    // local id 9, so bit 0x200 is set and the edit text gets a rebind with the
                    // text it already holds.
                    viewModel.inputText.set(((java.lang.String) (amount)));
                }
            }
        }
    };
    /**
     * Writes the checkbox state back into viewModel.useCoupon. It has the same null rules
     * as the text listener: with no view model or field, the change is not stored.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.useCoupon
            boolean isChecked = agreementCheck.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.useCoupon != null
            boolean viewModelAgreementCheckedJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAgreementCheckedJavaLangObjectNull = (viewModel.useCoupon) != (null);
                if (viewModelAgreementCheckedJavaLangObjectNull) {




                    // useCoupon is watched under local id 3, so this write sets bit 0x8 and queues
                    // setChecked on the same checkbox with the state it already shows.
                    viewModel.useCoupon.set(((boolean) (isChecked)));
                }
            }
        }
    };

    // dirty flags, one bit per observed field plus the view model and the full rebind
    private long mDirtyFlags = -1L;

    /**
     * Wires the mapped views to fields by slot and schedules the first full rebind. The super call
     * reserves 21 local field ids, matching ids 0 to 20 handled in onFieldChange.
     */
    public IncludeCashLoanBorrowViewNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 21);
        // Fills 18 slots, 0 to 17. Bound views are found through their binding tags, and
        // tv_cash_loan_time_text through sViewsWithIds at slot 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.editText = (android.widget.EditText) bindings[3];
        // The binding tag was only needed by mapBindings to find the view. Clearing it leaves the
        // view's tag free.
        this.editText.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.labelTop = (android.widget.TextView) bindings[1];
        this.labelTop.setTag(null);
        this.valueText = (android.widget.TextView) bindings[10];
        this.valueText.setTag(null);
        this.labelBottom = (android.widget.TextView) bindings[11];
        this.labelBottom.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[12];
        this.iconView.setTag(null);
        this.agreementCheck = (android.widget.CheckBox) bindings[13];
        this.agreementCheck.setTag(null);
        this.submitButton = (com.framework.core.ui.NoDoubleClickButton) bindings[14];
        this.submitButton.setTag(null);
        this.hintText = (android.widget.TextView) bindings[15];
        this.hintText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[16];
        this.actionText.setTag(null);
        this.leftLayout = (android.widget.LinearLayout) bindings[2];
        this.leftLayout.setTag(null);
        this.rightLayout = (android.widget.LinearLayout) bindings[9];
        this.rightLayout.setTag(null);
        this.seekBar = (android.widget.SeekBar) bindings[4];
        this.seekBar.setTag(null);
        this.noticeText = (android.widget.TextView) bindings[6];
        this.noticeText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[5];
        this.amountText.setTag(null);
        this.rateText = (android.widget.TextView) bindings[7];
        this.rateText.setTag(null);
        this.periodText = (android.widget.TextView) bindings[8];
        this.periodText.setTag(null);
        this.tvCashLoanTimeText = (android.widget.TextView) bindings[17];
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // Replaces the initial -1L with the single full-rebind bit. The first executeBindings
        // therefore refreshes every bound view and installs the two two-way listeners.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, so any earlier bits are dropped. Nothing is lost, because 0x400000
     * passes every guard in executeBindings, the outer 0x7fffff one included.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400000L;
        }
        // Schedules executeBindings rather than running it now, so several changes made before the
        // next pass are handled together.
        requestRebind();
    }

    /**
     * True while any bit from a field change, a new view model or invalidateAll is still waiting.
     * Each executeBindings pass resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Lets generic callers set variables by id. Only id 26, the view model, is accepted; any other
     * id returns false so the caller knows it was ignored. A value that is not a CashLoanVM fails
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // variable id of the view model
            case 26:
                setViewModel(((com.cyrelix.www.loan.viewmodel.CashLoanVM) variable));
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Accepts null. Every observable then reads as null, and views get null text, false flags,
     * progress 0 and no click listeners. rightLayout is the exception and is passed true.
     */
    public void setViewModel(com.cyrelix.www.loan.viewmodel.CashLoanVM viewModel) {
        // Written outside the lock, and only the flag update below is synchronized.
        // executeBindings copies this field into a local once per pass.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x200000 makes every read block re-read from the new model and re-register its
            // observable under the same local id.
            mDirtyFlags |= 0x200000L;
        }
        // Uses the same id 26 that setVariable accepts, so anyone observing this binding learns
        // the variable changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public com.cyrelix.www.loan.viewmodel.CashLoanVM getViewModel() {
        return viewModel;
    }

    /**
     * Called when an observable registered under localFieldId reports a change. It dispatches by
     * local id to a handler that marks the matching dirty bit, and true asks the caller for a
     * rebind. An unknown local id returns false. Ids 5 and 6 are both registered on
     * viewModel.amountInputShown in executeBindings, each with its own bit and views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIconChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onTitleChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onCheckWatchChanged((android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.CheckWatch>) object, fieldId);
            case 5 :
                return onLoadingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onEnabledChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onExpandedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onHintChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 10 :
                return onTextSpanChanged((android.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 11 :
                return onCaptionChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 12 :
                return onProgressListenerChanged((android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.OnProgressChangeListener>) object, fieldId);
            case 13 :
                return onActionDoneListenerChanged((android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.OnActionDoneListener>) object, fieldId);
            case 14 :
                return onEndIconChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 15 :
                return onErrorChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 16 :
                return onHelperChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 17 :
                return onProgressChanged((android.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onAmountChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 19 :
                return onFlagChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onCodeChanged((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler below has the same shape. Only fieldId 0 sets the handler's bit and returns
     * true; any other fieldId leaves the flags as they are and returns false, so no rebind
     * follows. Here it is local id 0, bit 0x1, firstDayIcon, the background of rateText.
     */
    private boolean onIconChanged(ObservableField<Drawable> iconObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 1, bit 0x2: viewModel.maxAmountText, shown in noticeText.
     */
    private boolean onTitleChanged(ObservableField<String> titleObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 2, bit 0x4: viewModel.repaymentInfoText, shown in labelBottom.
     */
    private boolean onSubtitleChanged(ObservableField<String> subtitleObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 3, bit 0x8: viewModel.useCoupon, the checked state of agreementCheck and the target
     * of checkedListener.
     */
    private boolean onCheckedChanged(ObservableBoolean checkedObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 4, bit 0x10: viewModel.checkWatcher, handed to the project's setCheckWatch adapter
     * for agreementCheck.
     */
    private boolean onCheckWatchChanged(ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.CheckWatch> watchObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 5, bit 0x20: viewModel.amountInputShown, deciding whether editText is editable.
     */
    private boolean onLoadingChanged(ObservableBoolean loadingObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 6, bit 0x40: viewModel.amountInputShown again, deciding the labelTop and leftLayout
     * visibility swap.
     */
    private boolean onEnabledChanged(ObservableBoolean enabledObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 7, bit 0x80: viewModel.hasCoupon, the visibility of agreementCheck.
     */
    private boolean onVisibleChanged(ObservableBoolean visibleObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 8, bit 0x100: viewModel.amountInputFocused, whose negation sets rightLayout
     * visibility.
     */
    private boolean onExpandedChanged(ObservableBoolean expandedObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 9, bit 0x200: viewModel.inputText, the text of editText and the target of
     * editTextListener.
     */
    private boolean onHintChanged(ObservableField<String> hintObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 10, bit 0x400: viewModel.repaymentAmountText, a Spannable shown in valueText.
     */
    private boolean onTextSpanChanged(ObservableField<android.text.Spannable> span, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 11, bit 0x800: viewModel.firstDayLimitText, the text of rateText.
     */
    private boolean onCaptionChanged(ObservableField<String> captionObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 12, bit 0x1000: viewModel.progressChangeListener, attached to seekBar.
     */
    private boolean onProgressListenerChanged(ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.OnProgressChangeListener> listenerObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 13, bit 0x2000: viewModel.actionDoneListener, attached to editText.
     */
    private boolean onActionDoneListenerChanged(ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.OnActionDoneListener> listenerObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 14, bit 0x4000: viewModel.secondDayIcon, the background of periodText.
     */
    private boolean onEndIconChanged(ObservableField<Drawable> iconObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 15, bit 0x8000: viewModel.amountText, the text of labelTop.
     */
    private boolean onErrorChanged(ObservableField<String> errorObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 16, bit 0x10000: viewModel.minAmountText, the text of the amountText view.
     */
    private boolean onHelperChanged(ObservableField<String> helperObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 17, bit 0x20000: viewModel.amountProgress, the seekBar progress.
     */
    private boolean onProgressChanged(ObservableInt progressObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 18, bit 0x40000: viewModel.safeInfoText, the text of hintText.
     */
    private boolean onAmountChanged(ObservableField<String> amountObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 19, bit 0x80000: viewModel.showDefaultState, the visibility of both container and
     * submitButton.
     */
    private boolean onFlagChanged(ObservableBoolean flagObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 20, bit 0x100000: viewModel.secondDayLimitText, the text of periodText.
     */
    private boolean onCodeChanged(ObservableField<String> codeObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases. The first reads each needed observable from the view model and
     * re-registers it; the second pushes the values read into the views. Both phases use the same
     * mask for a given value. A view is therefore written only when its value was read in this
     * pass, so the defaults declared below never overwrite a view whose value was not read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. A change that arrives while views are being
            // updated sets fresh bits and gets its own pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAgreementVisibleGet = false;
        OnClickListenerImpl viewModelOnAmountInputClick = null;
        OnClickListenerImpl1 viewModelOnTipsClick = null;
        OnClickListenerImpl2 viewModelOnLocateClick = null;
        com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.CheckWatch viewModelCheckWatchGet = null;
        boolean viewModelAgreementCheckedGet = false;
        java.lang.String viewModelLabelBottomTextGet = null;
        java.lang.String viewModelNoticeContentGet = null;
        boolean viewModelInputEditableGet = false;
        android.graphics.drawable.Drawable viewModelFirstDayBackgroundGet = null;
        OnClickListenerImpl3 viewModelOnActivityClick = null;
        OnClickListenerImpl4 viewModelOnFirstDayClick = null;
        OnClickListenerImpl5 viewModelOnSecondDayClick = null;
        OnClickListenerImpl6 viewModelOnAmountInputCancel = null;
        // Copied once so every block in this pass works from the same model, even if setViewModel
        // replaces the field meanwhile.
        com.cyrelix.www.loan.viewmodel.CashLoanVM viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelSecondDayBackgroundGet = null;
        boolean viewModelHideRightLayoutGetNot = false;
        java.lang.String viewModelSecondDayTextGet = null;
        java.lang.String viewModelHintContentGet = null;
        Spannable viewModelValueSpanGet = null;
        int viewModelProgressGet = 0;
        com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.OnActionDoneListener viewModelActionDoneListenerGet = null;
        boolean viewModelAmountInputtingGetNot = false;
        java.lang.String viewModelAmountLabelGet = null;
        java.lang.String viewModelFirstDayTextGet = null;
        com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.OnProgressChangeListener viewModelProgressChangeListenerGet = null;
        boolean viewModelBorrowVisibleGet = false;
        java.lang.String viewModelInputAmountGet = null;
        java.lang.String viewModelAmountCaptionGet = null;
        boolean viewModelAmountInputtingGet = false;

        // 0x7fffff covers bits 0 to 22, which is every bit this class ever sets. With none set, no
        // observable is read.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // A read block runs when its own bit or either shared bit is set. Example: after
            // invalidateAll the flags are 0x400000, and 0x400000 & 0x600001 is nonzero, so
            // firstDayIcon is read even though bit 0 was never set.
            if ((dirtyFlags & 0x600001L) != 0) {
                    android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelFirstDayBackground = null;
                    if (viewModel != null) {
                        // read viewModel.firstDayIcon
                        viewModelFirstDayBackground = viewModel.firstDayIcon;
                    }
                    // Ties local id 0 to whatever observable is current, null included, replacing
                    // what id 0 was tied to before. Later changes to it then reach onFieldChange
                    // as id 0.
                    updateRegistration(0, viewModelFirstDayBackground);

                    if (viewModelFirstDayBackground != null) {
                        // read viewModel.firstDayIcon.get()
                        viewModelFirstDayBackgroundGet = viewModelFirstDayBackground.get();
                    }
            }
            // Only a view-model swap or a full rebind changes which object the click handlers
            // call, so no field bit is part of this mask.
            if ((dirtyFlags & 0x600000L) != 0) {

                    // With no model, all seven locals stay null and the write phase removes the
                    // views' click listeners.
                    if (viewModel != null) {
                        // click handlers bound to the current view model
                        viewModelOnAmountInputClick = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(viewModel));
                        viewModelOnTipsClick = (((clickListener1 == null) ? (clickListener1 = new OnClickListenerImpl1()) : clickListener1).setValue(viewModel));
                        viewModelOnLocateClick = (((clickListener2 == null) ? (clickListener2 = new OnClickListenerImpl2()) : clickListener2).setValue(viewModel));
                        viewModelOnActivityClick = (((clickListener3 == null) ? (clickListener3 = new OnClickListenerImpl3()) : clickListener3).setValue(viewModel));
                        viewModelOnFirstDayClick = (((clickListener4 == null) ? (clickListener4 = new OnClickListenerImpl4()) : clickListener4).setValue(viewModel));
                        viewModelOnSecondDayClick = (((clickListener5 == null) ? (clickListener5 = new OnClickListenerImpl5()) : clickListener5).setValue(viewModel));
                        // setValue returns null for a null model and the instance otherwise. This
                        // branch runs only with a model, so each call here yields the reused
                        // instance.
                        viewModelOnAmountInputCancel = (((clickListener6 == null) ? (clickListener6 = new OnClickListenerImpl6()) : clickListener6).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelNoticeContent = null;
                    if (viewModel != null) {
                        // read viewModel.maxAmountText
                        viewModelNoticeContent = viewModel.maxAmountText;
                    }
                    updateRegistration(1, viewModelNoticeContent);

                    if (viewModelNoticeContent != null) {
                        // read viewModel.maxAmountText.get()
                        viewModelNoticeContentGet = viewModelNoticeContent.get();
                    }
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelLabelBottomText = null;
                    if (viewModel != null) {
                        // read viewModel.repaymentInfoText
                        viewModelLabelBottomText = viewModel.repaymentInfoText;
                    }
                    updateRegistration(2, viewModelLabelBottomText);

                    if (viewModelLabelBottomText != null) {
                        // read viewModel.repaymentInfoText.get()
                        viewModelLabelBottomTextGet = viewModelLabelBottomText.get();
                    }
            }
            // A null useCoupon observable leaves the default false, so the checkbox is set
            // unchecked.
            if ((dirtyFlags & 0x600008L) != 0) {
                    android.databinding.ObservableBoolean viewModelAgreementChecked = null;
                    if (viewModel != null) {
                        // read viewModel.useCoupon
                        viewModelAgreementChecked = viewModel.useCoupon;
                    }
                    updateRegistration(3, viewModelAgreementChecked);

                    if (viewModelAgreementChecked != null) {
                        // read viewModel.useCoupon.get()
                        viewModelAgreementCheckedGet = viewModelAgreementChecked.get();
                    }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                    android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.CheckWatch> viewModelCheckWatch = null;
                    if (viewModel != null) {
                        // read viewModel.checkWatcher
                        viewModelCheckWatch = viewModel.checkWatcher;
                    }
                    updateRegistration(4, viewModelCheckWatch);

                    if (viewModelCheckWatch != null) {
                        // read viewModel.checkWatcher.get()
                        viewModelCheckWatchGet = viewModelCheckWatch.get();
                    }
            }
            // Reads amountInputShown for local id 5, used only for editText's editable state.
            if ((dirtyFlags & 0x600020L) != 0) {
                    android.databinding.ObservableBoolean viewModelInputEditable = null;
                    if (viewModel != null) {
                        // read viewModel.amountInputShown
                        viewModelInputEditable = viewModel.amountInputShown;
                    }
                    updateRegistration(5, viewModelInputEditable);

                    if (viewModelInputEditable != null) {
                        // read viewModel.amountInputShown.get()
                        viewModelInputEditableGet = viewModelInputEditable.get();
                    }
            }
            // Reads the same amountInputShown again for local id 6, with its own bit. The negation
            // is taken even when the observable is null, giving labelTop true and leftLayout
            // false. Example: amountInputShown true gives labelTop false and leftLayout true.
            if ((dirtyFlags & 0x600040L) != 0) {
                    android.databinding.ObservableBoolean viewModelAmountInputting = null;
                    if (viewModel != null) {
                        // read viewModel.amountInputShown
                        viewModelAmountInputting = viewModel.amountInputShown;
                    }
                    updateRegistration(6, viewModelAmountInputting);

                    if (viewModelAmountInputting != null) {
                        // read viewModel.amountInputShown.get()
                        viewModelAmountInputtingGet = viewModelAmountInputting.get();
                    }
                    // read !viewModel.amountInputShown.get()
                    viewModelAmountInputtingGetNot = !viewModelAmountInputtingGet;
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                    android.databinding.ObservableBoolean viewModelAgreementVisible = null;
                    if (viewModel != null) {
                        // read viewModel.hasCoupon
                        viewModelAgreementVisible = viewModel.hasCoupon;
                    }
                    updateRegistration(7, viewModelAgreementVisible);

                    if (viewModelAgreementVisible != null) {
                        // read viewModel.hasCoupon.get()
                        viewModelAgreementVisibleGet = viewModelAgreementVisible.get();
                    }
            }
            // rightLayout visibility is the negation of amountInputFocused: a focused true passes
            // false, and a focused false passes true.
            if ((dirtyFlags & 0x600100L) != 0) {
                    android.databinding.ObservableBoolean viewModelHideRightLayout = null;
                    if (viewModel != null) {
                        // read viewModel.amountInputFocused
                        viewModelHideRightLayout = viewModel.amountInputFocused;
                    }
                    updateRegistration(8, viewModelHideRightLayout);

                    // read !viewModel.amountInputFocused.get(); a missing observable counts as not hidden
                    viewModelHideRightLayoutGetNot = viewModelHideRightLayout != null ? !viewModelHideRightLayout.get() : true;
            }
            // inputText feeds editText, and editTextListener writes typed text into this same
            // field, so a typed value comes back through here on the next pass.
            if ((dirtyFlags & 0x600200L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelInputAmount = null;
                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputAmount = viewModel.inputText;
                    }
                    updateRegistration(9, viewModelInputAmount);

                    if (viewModelInputAmount != null) {
                        // read viewModel.inputText.get()
                        viewModelInputAmountGet = viewModelInputAmount.get();
                    }
            }
            // The Spannable is passed to valueText as it is, so any spans set by the view model
            // reach the view.
            if ((dirtyFlags & 0x600400L) != 0) {
                    android.databinding.ObservableField<Spannable> viewModelValueSpan = null;
                    if (viewModel != null) {
                        // read viewModel.repaymentAmountText
                        viewModelValueSpan = viewModel.repaymentAmountText;
                    }
                    updateRegistration(10, viewModelValueSpan);

                    if (viewModelValueSpan != null) {
                        // read viewModel.repaymentAmountText.get()
                        viewModelValueSpanGet = viewModelValueSpan.get();
                    }
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelFirstDayText = null;
                    if (viewModel != null) {
                        // read viewModel.firstDayLimitText
                        viewModelFirstDayText = viewModel.firstDayLimitText;
                    }
                    updateRegistration(11, viewModelFirstDayText);

                    if (viewModelFirstDayText != null) {
                        // read viewModel.firstDayLimitText.get()
                        viewModelFirstDayTextGet = viewModelFirstDayText.get();
                    }
            }
            // The listener object itself is observed, so putting a new listener into the view
            // model re-attaches it to seekBar on the next pass.
            if ((dirtyFlags & 0x601000L) != 0) {
                    android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.OnProgressChangeListener> viewModelProgressChangeListener = null;
                    if (viewModel != null) {
                        // read viewModel.progressChangeListener
                        viewModelProgressChangeListener = viewModel.progressChangeListener;
                    }
                    updateRegistration(12, viewModelProgressChangeListener);

                    if (viewModelProgressChangeListener != null) {
                        // read viewModel.progressChangeListener.get()
                        viewModelProgressChangeListenerGet = viewModelProgressChangeListener.get();
                    }
            }
            // As with the seek bar, replacing actionDoneListener in the view model re-attaches it
            // to editText. A null observable passes null to the adapter.
            if ((dirtyFlags & 0x602000L) != 0) {
                    android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.OnActionDoneListener> viewModelActionDoneListener = null;
                    if (viewModel != null) {
                        // read viewModel.actionDoneListener
                        viewModelActionDoneListener = viewModel.actionDoneListener;
                    }
                    updateRegistration(13, viewModelActionDoneListener);

                    if (viewModelActionDoneListener != null) {
                        // read viewModel.actionDoneListener.get()
                        viewModelActionDoneListenerGet = viewModelActionDoneListener.get();
                    }
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                    android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelSecondDayBackground = null;
                    if (viewModel != null) {
                        // read viewModel.secondDayIcon
                        viewModelSecondDayBackground = viewModel.secondDayIcon;
                    }
                    updateRegistration(14, viewModelSecondDayBackground);

                    if (viewModelSecondDayBackground != null) {
                        // read viewModel.secondDayIcon.get()
                        viewModelSecondDayBackgroundGet = viewModelSecondDayBackground.get();
                    }
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelAmountLabel = null;
                    if (viewModel != null) {
                        // read viewModel.amountText
                        viewModelAmountLabel = viewModel.amountText;
                    }
                    updateRegistration(15, viewModelAmountLabel);

                    if (viewModelAmountLabel != null) {
                        // read viewModel.amountText.get()
                        viewModelAmountLabelGet = viewModelAmountLabel.get();
                    }
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelAmountCaption = null;
                    if (viewModel != null) {
                        // read viewModel.minAmountText
                        viewModelAmountCaption = viewModel.minAmountText;
                    }
                    updateRegistration(16, viewModelAmountCaption);

                    if (viewModelAmountCaption != null) {
                        // read viewModel.minAmountText.get()
                        viewModelAmountCaptionGet = viewModelAmountCaption.get();
                    }
            }
            // With no model or a null observable, the seek bar is set to progress 0.
            if ((dirtyFlags & 0x620000L) != 0) {
                    android.databinding.ObservableInt viewModelProgress = null;
                    if (viewModel != null) {
                        // read viewModel.amountProgress
                        viewModelProgress = viewModel.amountProgress;
                    }
                    updateRegistration(17, viewModelProgress);

                    if (viewModelProgress != null) {
                        // read viewModel.amountProgress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelHintContent = null;
                    if (viewModel != null) {
                        // read viewModel.safeInfoText
                        viewModelHintContent = viewModel.safeInfoText;
                    }
                    updateRegistration(18, viewModelHintContent);

                    if (viewModelHintContent != null) {
                        // read viewModel.safeInfoText.get()
                        viewModelHintContentGet = viewModelHintContent.get();
                    }
            }
            // One flag drives both container and submitButton, so they are read once and written
            // together below.
            if ((dirtyFlags & 0x680000L) != 0) {
                    android.databinding.ObservableBoolean viewModelBorrowVisible = null;
                    if (viewModel != null) {
                        // read viewModel.showDefaultState
                        viewModelBorrowVisible = viewModel.showDefaultState;
                    }
                    updateRegistration(19, viewModelBorrowVisible);

                    if (viewModelBorrowVisible != null) {
                        // read viewModel.showDefaultState.get()
                        viewModelBorrowVisibleGet = viewModelBorrowVisible.get();
                    }
            }
            // 0x700000 is bit 20 plus the two shared bits, the last of the field blocks.
            if ((dirtyFlags & 0x700000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelSecondDayText = null;
                    if (viewModel != null) {
                        // read viewModel.secondDayLimitText
                        viewModelSecondDayText = viewModel.secondDayLimitText;
                    }
                    updateRegistration(20, viewModelSecondDayText);

                    if (viewModelSecondDayText != null) {
                        // read viewModel.secondDayLimitText.get()
                        viewModelSecondDayTextGet = viewModelSecondDayText.get();
                    }
            }
        }
        // From here each guard repeats the mask used to read its value, so a view changes only
        // when its value was read in this pass.
        if ((dirtyFlags & 0x600002L) != 0) {

            TextViewBindingAdapter.setText(this.noticeText, viewModelNoticeContentGet);
        }
        if ((dirtyFlags & 0x600200L) != 0) {

            TextViewBindingAdapter.setText(this.editText, viewModelInputAmountGet);
        }
        if ((dirtyFlags & 0x602000L) != 0) {

            ViewBindingAdapter.setOnActionDoneListener(this.editText, viewModelActionDoneListenerGet);
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            XMLBinding.setEditable(this.editText, viewModelInputEditableGet);
        }
        // Only the full-rebind bit installs the two-way listeners. They are attached once per
        // invalidateAll and not on each field or model change.
        if ((dirtyFlags & 0x400000L)  != 0) {

            // The three one-way text callbacks are null, and only editTextListener is given, so
            // text changes are reported through the inverse path alone.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextListener);
            // No plain OnCheckedChangeListener is kept, and checkedListener is told of each change
            // to the checked state.
            CompoundButtonBindingAdapter.setListeners(this.agreementCheck, (CompoundButton.OnCheckedChangeListener) null, checkedListener);
        }
        // Also runs with all seven values null when the model is null, which detaches the handlers
        // that were set before.
        if ((dirtyFlags & 0x600000L)  != 0) {

            this.container.setOnClickListener(viewModelOnAmountInputCancel);
            this.labelTop.setOnClickListener(viewModelOnAmountInputClick);
            this.iconView.setOnClickListener(viewModelOnTipsClick);
            this.submitButton.setOnClickListener(viewModelOnLocateClick);
            this.actionText.setOnClickListener(viewModelOnActivityClick);
            this.rateText.setOnClickListener(viewModelOnFirstDayClick);
            this.periodText.setOnClickListener(viewModelOnSecondDayClick);
        }
        // container and submitButton take the same showDefaultState value, so they always get the
        // same visibility value.
        if ((dirtyFlags & 0x680000L) != 0) {

            XMLBinding.setVisible(this.container, viewModelBorrowVisibleGet);
            XMLBinding.setVisible((View) this.submitButton, viewModelBorrowVisibleGet);
        }
        if ((dirtyFlags & 0x608000L) != 0) {

            TextViewBindingAdapter.setText(this.labelTop, viewModelAmountLabelGet);
        }
        // labelTop and leftLayout always get opposite values from amountInputShown, so exactly one
        // of the two is passed true.
        if ((dirtyFlags & 0x600040L) != 0) {

            XMLBinding.setVisible((View) this.labelTop, viewModelAmountInputtingGetNot);
            XMLBinding.setVisible(this.leftLayout, viewModelAmountInputtingGet);
        }
        if ((dirtyFlags & 0x600400L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, viewModelValueSpanGet);
        }
        if ((dirtyFlags & 0x600004L) != 0) {

            TextViewBindingAdapter.setText(this.labelBottom, viewModelLabelBottomTextGet);
        }
        // The checkbox state, its check watch and its visibility use three separate bits, so each
        // is refreshed on its own.
        if ((dirtyFlags & 0x600008L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.agreementCheck, viewModelAgreementCheckedGet);
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            ViewBindingAdapter.setCheckWatch(this.agreementCheck, viewModelCheckWatchGet);
        }
        if ((dirtyFlags & 0x600080L) != 0) {

            XMLBinding.setVisible((View) this.agreementCheck, viewModelAgreementVisibleGet);
        }
        if ((dirtyFlags & 0x640000L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, viewModelHintContentGet);
        }
        // Gets true when amountInputFocused is false or missing, and false only when it is true.
        if ((dirtyFlags & 0x600100L) != 0) {

            XMLBinding.setVisible(this.rightLayout, viewModelHideRightLayoutGetNot);
        }
        // Progress and the progress listener use separate bits; swapping the listener does not
        // reset the progress.
        if ((dirtyFlags & 0x620000L) != 0) {

            SeekBarBindingAdapter.setProgress(this.seekBar, viewModelProgressGet);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            ViewBindingAdapter.setOnProgressChangeListener(this.seekBar, viewModelProgressChangeListenerGet);
        }
        if ((dirtyFlags & 0x610000L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, viewModelAmountCaptionGet);
        }
        // rateText's background and text change independently; a new firstDayIcon does not rewrite
        // its text.
        if ((dirtyFlags & 0x600001L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rateText, viewModelFirstDayBackgroundGet);
        }
        if ((dirtyFlags & 0x600800L) != 0) {

            TextViewBindingAdapter.setText(this.rateText, viewModelFirstDayTextGet);
        }
        // periodText follows the same split: secondDayIcon sets the background and
        // secondDayLimitText the text, each under its own bit.
        if ((dirtyFlags & 0x604000L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.periodText, viewModelSecondDayBackgroundGet);
        }
        if ((dirtyFlags & 0x700000L) != 0) {

            TextViewBindingAdapter.setText(this.periodText, viewModelSecondDayTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to, replaced on each bind that has a model.
         */
        private com.cyrelix.www.loan.viewmodel.CashLoanVM value;
        /**
         * Returns null for a null model, so the result can go straight to setOnClickListener and
         * clear the handler.
         */
        public OnClickListenerImpl setValue(com.cyrelix.www.loan.viewmodel.CashLoanVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever a view holds this listener, because executeBindings calls
            // setValue only with a model and hands out only what setValue returned.
            this.value.onAmountInputClick(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on iconView to onTipsClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.loan.viewmodel.CashLoanVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.loan.viewmodel.CashLoanVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onTipsClick(view);
        }
    }
    /**
     * Same pattern, forwarding clicks on submitButton to onLocateClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cyrelix.www.loan.viewmodel.CashLoanVM value;
        public OnClickListenerImpl2 setValue(com.cyrelix.www.loan.viewmodel.CashLoanVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLocateClick(view);
        }
    }
    /**
     * Same pattern, forwarding clicks on actionText to onActivityClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.cyrelix.www.loan.viewmodel.CashLoanVM value;
        public OnClickListenerImpl3 setValue(com.cyrelix.www.loan.viewmodel.CashLoanVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onActivityClick(view);
        }
    }
    /**
     * Same pattern, forwarding clicks on rateText to onFirstDayClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.cyrelix.www.loan.viewmodel.CashLoanVM value;
        public OnClickListenerImpl4 setValue(com.cyrelix.www.loan.viewmodel.CashLoanVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFirstDayClick(view);
        }
    }
    /**
     * Same pattern, forwarding clicks on periodText to onSecondDayClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.cyrelix.www.loan.viewmodel.CashLoanVM value;
        public OnClickListenerImpl5 setValue(com.cyrelix.www.loan.viewmodel.CashLoanVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSecondDayClick(view);
        }
    }
    /**
     * Same pattern, forwarding clicks on the root container to onAmountInputCancel. labelTop's
     * listener calls onAmountInputClick, the matching start action.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.cyrelix.www.loan.viewmodel.CashLoanVM value;
        public OnClickListenerImpl6 setValue(com.cyrelix.www.loan.viewmodel.CashLoanVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAmountInputCancel(view);
        }
    }
    /**
     * Uses the default binding component. The inflated layout is added to root only when
     * attachToRoot is true.
     */
    public static IncludeCashLoanBorrowViewNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout and create the binding for it with the given
     * component.
     */
    public static IncludeCashLoanBorrowViewNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeCashLoanBorrowViewNewBinding)DataBindingUtil.inflate(inflater, R.layout.include_cash_loan_borrow_view_new, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the result is detached and its layout params are not taken from
     * any container.
     */
    public static IncludeCashLoanBorrowViewNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then goes through bind, which checks the root tag before building
     * the binding.
     */
    public static IncludeCashLoanBorrowViewNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_cash_loan_borrow_view_new, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    public static IncludeCashLoanBorrowViewNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCashLoanBorrowViewNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, including one whose tag
        // is null, throws here before the constructor casts the mapped views.
        if (!"layout/include_cash_loan_borrow_view_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeCashLoanBorrowViewNewBinding(bindingComponent, view);
    }
}
