/*
 * Binds a payment-selection screen's views to two view models. SelectPaymentVM supplies most
 * texts, visibility flags, the confirm button state, five click targets and the list shown in
 * fanbeiList; CashierPerListVM supplies only the items and item-view selector of payList. Variable
 * setters and observable callbacks only OR bits into dirtyFlags under the object lock and request
 * a rebind. executeBindings then takes and clears those bits, re-reads just the flagged values,
 * re-registers their observers and writes them to the matching views. Instances come from the
 * static inflate and bind factories, and each constructed binding ends with a full refresh.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.cashier.viewmodel.CashierPerListVM;
import com.cyrelix.www.cashier.viewmodel.ItemBankVM;
import com.cyrelix.www.cashier.viewmodel.ItemCashierPerVM;
import com.cyrelix.www.cashier.viewmodel.SelectPaymentVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ActivitySelectPaymentBinding extends ViewDataBinding {
    /**
     * Passed to mapBindings as null, so no included layouts are resolved for this binding.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Filled once in the static block; the keys are view ids and the values are slots in the
     * 24-entry array built by mapBindings.
     */
    private static final SparseIntArray viewIdsMap;
    /**
     * Bits 0x1 to 0x40000 each stand for one observed view-model member, with bit = 1 <<
     * localFieldId (id 7 gives 0x80, id 16 gives 0x10000). 0x80000 marks a new CashierPerListVM,
     * 0x100000 a new SelectPaymentVM and 0x200000 a full refresh. After construction it is changed
     * only inside synchronized (this).
     */
    private long dirtyFlags;
    public final ImageView arrowFanbeiImage;
    public final CheckBox checkBox;
    public final NoDoubleClickButton confirmButton;
    public final TextView detailText;
    private final TextView feeDetailText;
    public final RecyclerView fanbeiList;
    public final LinearLayout fanbeiLayout;
    public final ImageView fanbeiImage;
    private final TextView feeText;
    public final ImageView backImage;
    public final LinearLayout payListContainer;
    private final View hintDivider;
    private final TextView hintText;
    public final ImageView logoImage;
    public final TextView nextStepText;
    public final ImageView payIcon;
    private final RecyclerView payList;
    private final LinearLayout sectionOne;
    private final RelativeLayout sectionTwo;
    public final TextView titleText;
    private final TextView subtitleText;
    private final TextView itemText;
    public final TextView payTitleText;
    /**
     * Read once at the start of each executeBindings pass, so replacing it only shows in the views
     * after the next pass.
     */
    private CashierPerListVM cashierPerListVm;
    private SelectPaymentVM selectPaymentVm;
    /**
     * The five listener objects are created lazily in executeBindings and then reused; each pass
     * only points them at the current SelectPaymentVM.
     */
    private OnClickListenerImpl payClickListener;
    private OnClickListenerImpl1 checkClickListener;
    private OnClickListenerImpl2 arrowClickListener;
    private OnClickListenerImpl3 feeClickListener;
    private OnClickListenerImpl4 confirmClickListener;
    private final RelativeLayout rootLayout;

    // Views without bindings, mapped by id to their index in the bindings array
    static {
        includedLayouts = null;
        viewIdsMap = new SparseIntArray();
        // Slots 20 to 23 are the only ones found by id, and their fields are the only ones the
        // constructor does not clear a tag on.
        ActivitySelectPaymentBinding.viewIdsMap.put(R.id.ic_51_pay, 20);
        ActivitySelectPaymentBinding.viewIdsMap.put(R.id.rl_payment_fanbei, 21);
        ActivitySelectPaymentBinding.viewIdsMap.put(R.id.iv_payment_fanbei, 22);
        ActivitySelectPaymentBinding.viewIdsMap.put(R.id.iv_arrow_fanbei, 23);
    }

    public ActivitySelectPaymentBinding(final DataBindingComponent bindingComponent, final View root) {
        // 19 matches the local field ids 0 to 18 handled in onFieldChange(int, Object, int).
        super(bindingComponent, root, 19);
        // This value is replaced by invalidateAll() at the end of the constructor.
        this.dirtyFlags = -1L;
        // Slots 0 to 19 hold the views that receive bound values or listeners, and 20 to 23 come
        // from viewIdsMap; the casts below depend on this index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, ActivitySelectPaymentBinding.includedLayouts, ActivitySelectPaymentBinding.viewIdsMap);
        this.arrowFanbeiImage = (ImageView) bindings[23];
        this.checkBox = (CheckBox) bindings[8];
        // Clearing the tag that mapBindings used to locate the view leaves each bound view with no
        // tag of its own.
        this.checkBox.setTag((Object) null);
        this.confirmButton = (NoDoubleClickButton) bindings[19];
        this.confirmButton.setTag((Object) null);
        this.detailText = (TextView) bindings[14];
        this.detailText.setTag((Object) null);
        this.feeDetailText = (TextView) bindings[2];
        this.feeDetailText.setTag((Object) null);
        this.fanbeiList = (RecyclerView) bindings[18];
        this.fanbeiList.setTag((Object) null);
        this.fanbeiLayout = (LinearLayout) bindings[21];
        this.fanbeiImage = (ImageView) bindings[22];
        this.feeText = (TextView) bindings[13];
        this.feeText.setTag((Object) null);
        this.backImage = (ImageView) bindings[15];
        this.backImage.setTag((Object) null);
        this.payListContainer = (LinearLayout) bindings[12];
        this.payListContainer.setTag((Object) null);
        this.hintDivider = (View) bindings[16];
        this.hintDivider.setTag((Object) null);
        this.hintText = (TextView) bindings[17];
        this.hintText.setTag((Object) null);
        this.logoImage = (ImageView) bindings[9];
        this.logoImage.setTag((Object) null);
        this.nextStepText = (TextView) bindings[10];
        this.nextStepText.setTag((Object) null);
        this.payIcon = (ImageView) bindings[20];
        this.payList = (RecyclerView) bindings[11];
        this.payList.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.sectionOne = (LinearLayout) bindings[3];
        this.sectionOne.setTag((Object) null);
        this.sectionTwo = (RelativeLayout) bindings[4];
        this.sectionTwo.setTag((Object) null);
        this.itemText = (TextView) bindings[6];
        this.itemText.setTag((Object) null);
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag((Object) null);
        this.subtitleText = (TextView) bindings[1];
        this.subtitleText.setTag((Object) null);
        this.payTitleText = (TextView) bindings[5];
        this.payTitleText.setTag((Object) null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        this.setRootTag(root);
        // Must come after every view field is assigned, because the pass it schedules writes to
        // all of them.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so the -1L from the constructor and any pending bits
            // are replaced by bit 21 alone. It is still a full refresh, because 0x200000 is part
            // of every mask tested in executeBindings().
            this.dirtyFlags = 2097152L;
        }
        // Only schedules a pass; executeBindings runs later, or at once if
        // executePendingBindings() is called.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the flags, and again after any
            // setter or observed change.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Ids 19 and 26 are the same ids the two setters pass to notifyPropertyChanged. Any other
        // id stores nothing and returns false. A value of the wrong type for a known id fails at
        // the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 19: {
                this.setCashierPerListVm((CashierPerListVM) variable);
                break;
            }
            case 26: {
                this.setSelectPaymentVm((SelectPaymentVM) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setCashierPerListVm(final CashierPerListVM CashierPerListVm) {
        // The field is written outside the lock; only the dirty bit 0x80000 is set under it. The
        // notify uses the same id 19 that setVariable(int, Object) maps to this setter.
        this.cashierPerListVm = CashierPerListVm;
        synchronized (this) {
            this.dirtyFlags |= 0x80000L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    public CashierPerListVM getCashierPerListVm() {
        return this.cashierPerListVm;
    }

    public void setSelectPaymentVm(final SelectPaymentVM SelectPaymentVm) {
        // The dirty bit is 0x100000 (bit 20), which every SelectPaymentVM mask in executeBindings() includes.
        // The notify id 26 matches setVariable(int, Object).
        this.selectPaymentVm = SelectPaymentVm;
        synchronized (this) {
            this.dirtyFlags |= 0x100000L;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    public SelectPaymentVM getSelectPaymentVm() {
        return this.selectPaymentVm;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean localFieldSet;
        // The base class calls this when an observable registered through updateRegistration
        // fires; localFieldId is the first argument of that call. A true result makes the base
        // class request a rebind, and false leaves the views as they are.
        switch (localFieldId) {
            case 0:
                localFieldSet = this.onPayTitleChanged((ObservableField<String>) object, fieldId);
                break;
            case 1:
                localFieldSet = this.onConfirmTextChanged((ObservableField<String>) object, fieldId);
                break;
            case 2:
                localFieldSet = this.onTitleTextChanged((ObservableField<String>) object, fieldId);
                break;
            case 3:
                localFieldSet = this.onHintVisibleChanged((ObservableBoolean) object, fieldId);
                break;
            case 4:
                localFieldSet = this.onDetailChanged((ObservableField<String>) object, fieldId);
                break;
            case 5:
                localFieldSet = this.onConfirmEnabledChanged((ObservableBoolean) object, fieldId);
                break;
            case 6:
                localFieldSet = this.onItemVisibleChanged((ObservableBoolean) object, fieldId);
                break;
            case 7:
                localFieldSet = this.onBankListChanged((AlaObservableArrayList) object, fieldId);
                break;
            case 8:
                localFieldSet = this.onLogoChanged((ObservableField<Drawable>) object, fieldId);
                break;
            case 9:
                localFieldSet = this.onSectionVisibleChanged((ObservableBoolean) object, fieldId);
                break;
            case 10:
                localFieldSet = this.onFeeVisibleChanged((ObservableBoolean) object, fieldId);
                break;
            case 11:
                localFieldSet = this.onListVisibleChanged((ObservableBoolean) object, fieldId);
                break;
            case 12:
                localFieldSet = this.onFeeTextChanged((ObservableField<SpannableString>) object, fieldId);
                break;
            case 13:
                localFieldSet = this.onCheckedChanged((ObservableBoolean) object, fieldId);
                break;
            case 14:
                localFieldSet = this.onSubtitleChanged((ObservableField<String>) object, fieldId);
                break;
            case 15:
                localFieldSet = this.onNoteChanged((ObservableField<String>) object, fieldId);
                break;
            case 16:
                localFieldSet = this.onPayListChanged((AlaObservableArrayList) object, fieldId);
                break;
            case 17:
                localFieldSet = this.onPayTypeChanged((ObservableField<String>) object, fieldId);
                break;
            case 18:
                localFieldSet = this.onFanbeiFlagChanged((ObservableBoolean) object, fieldId);
                break;
            default:
                localFieldSet = false;
                break;
        }
        return localFieldSet;
    }

    private boolean onPayTitleChanged(final ObservableField<String> fieldObject, final int fieldId) {
        // Only fieldId 0, a change of the whole observable, is handled; any other id returns false
        // and causes no rebind. Bit 0x1 makes the next pass re-read payTitle and set payTitleText.
        boolean fieldSet = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                fieldSet = true;
                break;
            }
        }
        return fieldSet;
    }

    private boolean onConfirmTextChanged(final ObservableField<String> fieldObject, final int fieldId) {
        // Bit 0x2 refreshes the confirm button text from confirmText.
        boolean fieldSet = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                fieldSet = true;
                break;
            }
        }
        return fieldSet;
    }

    private boolean onTitleTextChanged(final ObservableField<String> fieldObject, final int fieldId) {
        // Bit 0x4 refreshes titleText from title.
        boolean fieldSet = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                fieldSet = true;
                break;
            }
        }
        return fieldSet;
    }

    private boolean onHintVisibleChanged(final ObservableBoolean fieldObject, final int fieldId) {
        // Bit 0x8 refreshes the visibility of both hintDivider and hintText.
        boolean fieldSet = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                fieldSet = true;
                break;
            }
        }
        return fieldSet;
    }

    private boolean onDetailChanged(final ObservableField<String> fieldObject, final int fieldId) {
        // Bit 0x10 refreshes detailText from detail.
        boolean fieldSet = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                fieldSet = true;
                break;
            }
        }
        return fieldSet;
    }

    private boolean onConfirmEnabledChanged(final ObservableBoolean fieldObject, final int fieldId) {
        // Bit 0x20 refreshes only the confirm button's enabled state; its visibility follows
        // fanbeiFlag through bit 0x40000.
        boolean fieldSet = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                fieldSet = true;
                break;
            }
        }
        return fieldSet;
    }

    private boolean onItemVisibleChanged(final ObservableBoolean fieldObject, final int fieldId) {
        // Bit 0x40 refreshes the visibility of itemText.
        boolean fieldSet = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                fieldSet = true;
                break;
            }
        }
        return fieldSet;
    }

    /**
     * Local field 7 is registered in executeBindings() to the CashierPerListVM items list, so this bit (0x80)
     * follows that list. SelectPaymentVM bankItems use local field 16 and bit 0x10000.
     */
    private boolean onBankListChanged(final AlaObservableArrayList fieldObject, final int fieldId) {
        boolean fieldSet = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                fieldSet = true;
                break;
            }
        }
        return fieldSet;
    }

    private boolean onLogoChanged(final ObservableField<Drawable> fieldObject, final int fieldId) {
        // Bit 0x100 refreshes the drawable of logoImage.
        boolean fieldSet = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x100L;
                }
                fieldSet = true;
                break;
            }
        }
        return fieldSet;
    }

    private boolean onSectionVisibleChanged(final ObservableBoolean fieldObject, final int fieldId) {
        // Bit 0x200 refreshes the visibility of sectionOne and sectionTwo together.
        boolean fieldSet = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x200L;
                }
                fieldSet = true;
                break;
            }
        }
        return fieldSet;
    }

    private boolean onFeeVisibleChanged(final ObservableBoolean fieldObject, final int fieldId) {
        // Bit 0x400 refreshes only the visibility of feeDetailText; its text comes from note
        // through bit 0x8000.
        boolean fieldSet = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x400L;
                }
                fieldSet = true;
                break;
            }
        }
        return fieldSet;
    }

    private boolean onListVisibleChanged(final ObservableBoolean fieldObject, final int fieldId) {
        // Bit 0x800 refreshes the visibility of checkBox, payListContainer and payList together.
        boolean fieldSet = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x800L;
                }
                fieldSet = true;
                break;
            }
        }
        return fieldSet;
    }

    private boolean onFeeTextChanged(final ObservableField<SpannableString> fieldObject, final int fieldId) {
        // Bit 0x1000 refreshes feeText from the SpannableString in fee.
        boolean fieldSet = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1000L;
                }
                fieldSet = true;
                break;
            }
        }
        return fieldSet;
    }

    private boolean onCheckedChanged(final ObservableBoolean fieldObject, final int fieldId) {
        // Bit 0x2000 refreshes the checked state of checkBox.
        boolean fieldSet = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2000L;
                }
                fieldSet = true;
                break;
            }
        }
        return fieldSet;
    }

    private boolean onSubtitleChanged(final ObservableField<String> fieldObject, final int fieldId) {
        // Bit 0x4000 refreshes subtitleText from subtitle.
        boolean fieldSet = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4000L;
                }
                fieldSet = true;
                break;
            }
        }
        return fieldSet;
    }

    private boolean onNoteChanged(final ObservableField<String> fieldObject, final int fieldId) {
        // Bit 0x8000 refreshes feeDetailText from note.
        boolean fieldSet = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x8000L;
                }
                fieldSet = true;
                break;
            }
        }
        return fieldSet;
    }

    private boolean onPayListChanged(final AlaObservableArrayList fieldObject, final int fieldId) {
        // Bit 0x10000 rebuilds the fanbeiList adapter from bankItems and bankItemView.
        boolean fieldSet = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x10000L;
                }
                fieldSet = true;
                break;
            }
        }
        return fieldSet;
    }

    private boolean onPayTypeChanged(final ObservableField<String> fieldObject, final int fieldId) {
        // Bit 0x20000 refreshes nextStepText from payType.
        boolean fieldSet = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x20000L;
                }
                fieldSet = true;
                break;
            }
        }
        return fieldSet;
    }

    private boolean onFanbeiFlagChanged(final ObservableBoolean fieldObject, final int fieldId) {
        // Bit 0x40000 refreshes the confirm button's visibility from fanbeiFlag.
        boolean fieldSet = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x40000L;
                }
                fieldSet = true;
                break;
            }
        }
        return fieldSet;
    }

    // Reads the values behind the dirty bits from the view models and applies them to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step, so a change that arrives while this
        // pass runs sets new bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The locals keep their null or false defaults when a view model is null. Each view write
        // below uses the same mask as the read that fills its value, so a default only reaches a
        // view when its read also ran.
        OnClickListenerImpl nextStepClickHandler = null;
        OnClickListenerImpl1 checkClickHandler = null;
        CashierPerListVM cashierPerListVM = this.cashierPerListVm;
        OnClickListenerImpl2 arrowClickHandler = null;
        AlaObservableArrayList cashierItems = null;
        OnClickListenerImpl3 feeClickHandler = null;
        ItemViewSelector<ItemBankVM> bankItemView = null;
        ItemViewSelector<ItemCashierPerVM> cashierItemView = null;
        OnClickListenerImpl4 confirmClickHandler = null;
        AlaObservableArrayList bankItems = null;
        SelectPaymentVM selectPaymentVM = this.selectPaymentVm;
        String payType = null;
        boolean hintVisible = false;
        boolean confirmEnabled = false;
        boolean itemVisible = false;
        boolean listVisible = false;
        boolean fanbeiFlag = false;
        String detail = null;
        boolean sectionVisible = false;
        boolean checked = false;
        String subtitle = null;
        SpannableString fee = null;
        Drawable logo = null;
        String title = null;
        String note = null;
        String payTitle = null;
        String confirmText = null;
        boolean feeVisible = false;
        // 0x280080 is full refresh (0x200000), new CashierPerListVM (0x80000) or a change in its
        // items list (0x80). With a null view model, cashierItems stays null and
        // updateRegistration(7, null) drops the observer on any earlier list.
        if ((0x280080L & dirtyFlags) != 0x0L) {
            if (cashierPerListVM != null) {
                cashierItems = cashierPerListVM.items;
                cashierItemView = cashierPerListVM.itemViewSelector;
            }
            this.updateRegistration(7, cashierItems);
        }
        // 0x37ff7f covers every bit except 0x80 and 0x80000. For example, a pass with only 0x80
        // set gives 0x80 & 0x37ff7f = 0, so a cashier list change skips all SelectPaymentVM reads.
        if ((0x37ff7fL & dirtyFlags) != 0x0L) {
            // Listeners are re-pointed only on a new SelectPaymentVM or a full refresh. When the
            // view model is null the handlers stay null, and the 0x300000 block below sets null
            // listeners on the five views.
            if ((dirtyFlags & 0x300000L) != 0x0L && selectPaymentVM != null) {
                if (this.payClickListener == null) {
                    this.payClickListener = new OnClickListenerImpl();
                }
                nextStepClickHandler = this.payClickListener.bindViewModel(selectPaymentVM);
                if (this.checkClickListener == null) {
                    this.checkClickListener = new OnClickListenerImpl1();
                }
                checkClickHandler = this.checkClickListener.bindViewModel(selectPaymentVM);
                if (this.arrowClickListener == null) {
                    this.arrowClickListener = new OnClickListenerImpl2();
                }
                arrowClickHandler = this.arrowClickListener.bindViewModel(selectPaymentVM);
                if (this.feeClickListener == null) {
                    this.feeClickListener = new OnClickListenerImpl3();
                }
                feeClickHandler = this.feeClickListener.bindViewModel(selectPaymentVM);
                if (this.confirmClickListener == null) {
                    this.confirmClickListener = new OnClickListenerImpl4();
                }
                confirmClickHandler = this.confirmClickListener.bindViewModel(selectPaymentVM);
            }
            // Each read below tests 0x300000 plus that field's own bit, e.g. 0x300001 for
            // payTitle. So it runs when SelectPaymentVM is replaced, on a full rebind, or when
            // that one field changed. The id passed here must stay in step with the case in onFieldChange(int,
            // Object, int) that sets the same bit.
            if ((dirtyFlags & 0x300001L) != 0x0L) {
                final ObservableField<String> payTitleField = (selectPaymentVM != null) ? selectPaymentVM.payTitle : null;
                // Passing null here when the view model is null removes the observer from the
                // previously registered field, so an old view model stops triggering rebinds. The
                // later reads below follow the same pattern.
                this.updateRegistration(0, payTitleField);
                if (payTitleField != null) {
                    payTitle = payTitleField.get();
                }
            }
            if ((dirtyFlags & 0x300002L) != 0x0L) {
                final ObservableField<String> confirmTextField = (selectPaymentVM != null) ? selectPaymentVM.confirmText : null;
                this.updateRegistration(1, confirmTextField);
                if (confirmTextField != null) {
                    confirmText = confirmTextField.get();
                }
            }
            if ((dirtyFlags & 0x300004L) != 0x0L) {
                final ObservableField<String> titleField = (selectPaymentVM != null) ? selectPaymentVM.title : null;
                this.updateRegistration(2, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((dirtyFlags & 0x300008L) != 0x0L) {
                final ObservableBoolean hintVisibleField = (selectPaymentVM != null) ? selectPaymentVM.hintVisible : null;
                this.updateRegistration(3, hintVisibleField);
                if (hintVisibleField != null) {
                    hintVisible = hintVisibleField.get();
                }
            }
            if ((dirtyFlags & 0x300010L) != 0x0L) {
                final ObservableField<String> detailField = (selectPaymentVM != null) ? selectPaymentVM.detail : null;
                this.updateRegistration(4, detailField);
                if (detailField != null) {
                    detail = detailField.get();
                }
            }
            if ((dirtyFlags & 0x300020L) != 0x0L) {
                final ObservableBoolean confirmEnabledField = (selectPaymentVM != null) ? selectPaymentVM.confirmEnabled : null;
                this.updateRegistration(5, confirmEnabledField);
                if (confirmEnabledField != null) {
                    confirmEnabled = confirmEnabledField.get();
                }
            }
            if ((dirtyFlags & 0x300040L) != 0x0L) {
                final ObservableBoolean itemVisibleField = (selectPaymentVM != null) ? selectPaymentVM.itemVisible : null;
                this.updateRegistration(6, itemVisibleField);
                if (itemVisibleField != null) {
                    itemVisible = itemVisibleField.get();
                }
            }
            if ((dirtyFlags & 0x300100L) != 0x0L) {
                final ObservableField<Drawable> logoField = (selectPaymentVM != null) ? selectPaymentVM.logo : null;
                this.updateRegistration(8, logoField);
                if (logoField != null) {
                    logo = logoField.get();
                }
            }
            if ((dirtyFlags & 0x300200L) != 0x0L) {
                final ObservableBoolean sectionVisibleField = (selectPaymentVM != null) ? selectPaymentVM.sectionVisible : null;
                this.updateRegistration(9, sectionVisibleField);
                if (sectionVisibleField != null) {
                    sectionVisible = sectionVisibleField.get();
                }
            }
            // 0x310000 adds bankItems' own bit 0x10000. bankItemView is a plain field with no
            // observer, so a new selector is only picked up when SelectPaymentVM is replaced, on a
            // full refresh or when the list itself fires.
            if ((dirtyFlags & 0x310000L) != 0x0L) {
                if (selectPaymentVM != null) {
                    bankItemView = selectPaymentVM.bankItemView;
                    bankItems = selectPaymentVM.bankItems;
                }
                // Registering under id 16 ties changes of this list to onPayListChanged and bit
                // 0x10000.
                this.updateRegistration(16, bankItems);
            }
            if ((dirtyFlags & 0x300400L) != 0x0L) {
                final ObservableBoolean feeVisibleField = (selectPaymentVM != null) ? selectPaymentVM.feeVisible : null;
                this.updateRegistration(10, feeVisibleField);
                if (feeVisibleField != null) {
                    feeVisible = feeVisibleField.get();
                }
            }
            if ((dirtyFlags & 0x300800L) != 0x0L) {
                final ObservableBoolean listVisibleField = (selectPaymentVM != null) ? selectPaymentVM.listVisible : null;
                this.updateRegistration(11, listVisibleField);
                if (listVisibleField != null) {
                    listVisible = listVisibleField.get();
                }
            }
            if ((dirtyFlags & 0x301000L) != 0x0L) {
                final ObservableField<SpannableString> feeField = (selectPaymentVM != null) ? selectPaymentVM.fee : null;
                this.updateRegistration(12, feeField);
                if (feeField != null) {
                    fee = feeField.get();
                }
            }
            if ((dirtyFlags & 0x302000L) != 0x0L) {
                final ObservableBoolean checkedField = (selectPaymentVM != null) ? selectPaymentVM.checked : null;
                this.updateRegistration(13, checkedField);
                if (checkedField != null) {
                    checked = checkedField.get();
                }
            }
            if ((dirtyFlags & 0x304000L) != 0x0L) {
                final ObservableField<String> subtitleField = (selectPaymentVM != null) ? selectPaymentVM.subtitle : null;
                this.updateRegistration(14, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0x0L) {
                final ObservableField<String> noteField = (selectPaymentVM != null) ? selectPaymentVM.note : null;
                this.updateRegistration(15, noteField);
                if (noteField != null) {
                    note = noteField.get();
                }
            }
            if ((dirtyFlags & 0x320000L) != 0x0L) {
                final ObservableField<String> payTypeField = (selectPaymentVM != null) ? selectPaymentVM.payType : null;
                this.updateRegistration(17, payTypeField);
                if (payTypeField != null) {
                    payType = payTypeField.get();
                }
            }
            if ((dirtyFlags & 0x340000L) != 0x0L) {
                final ObservableBoolean fanbeiFlagField = (selectPaymentVM != null) ? selectPaymentVM.fanbeiFlag : null;
                this.updateRegistration(18, fanbeiFlagField);
                if (fanbeiFlagField != null) {
                    fanbeiFlag = fanbeiFlagField.get();
                }
            }
        }
        // From here on the collected values are written to the views; each write block tests the
        // same mask as the read above that filled its value.
        if ((dirtyFlags & 0x300004L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x300020L) != 0x0L) {
            this.confirmButton.setEnabled(confirmEnabled);
        }
        // Runs exactly when the listener block at the top could have run, so a new view model
        // always replaces, or with null clears, the listeners on all five views.
        if ((dirtyFlags & 0x300000L) != 0x0L) {
            // Taps go to onConfirmClick, onCheckClick, onArrowClick, onFeeClick and
            // onNextStepClick of the bound SelectPaymentVM, in that order of views.
            this.confirmButton.setOnClickListener(confirmClickHandler);
            this.checkBox.setOnClickListener(checkClickHandler);
            this.backImage.setOnClickListener(arrowClickHandler);
            this.feeText.setOnClickListener(feeClickHandler);
            this.nextStepText.setOnClickListener(nextStepClickHandler);
        }
        if ((dirtyFlags & 0x300002L) != 0x0L) {
            TextViewBindingAdapter.setText(this.confirmButton, confirmText);
        }
        if ((dirtyFlags & 0x340000L) != 0x0L) {
            // The confirm button is shown or hidden by fanbeiFlag, separately from its enabled
            // state at the confirmEnabled write above.
            XMLBinding.setVisible((View) this.confirmButton, fanbeiFlag);
        }
        if ((dirtyFlags & 0x302000L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x300800L) != 0x0L) {
            // One flag drives three views, so checkBox and both parts of the pay list always share
            // one visibility.
            XMLBinding.setVisible((View) this.checkBox, listVisible);
            XMLBinding.setVisible(this.payListContainer, listVisible);
            XMLBinding.setVisible(this.payList, listVisible);
        }
        if ((dirtyFlags & 0x300100L) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.logoImage, logo);
        }
        if ((dirtyFlags & 0x304000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        // Neither setter sets 0x200000, so layout managers are attached only on the first pass and
        // on later invalidateAll calls, not when a view model is replaced.
        if ((dirtyFlags & 0x200000L) != 0x0L) {
            BindingRecyclerViewAdapters.setLayoutManager(this.payList, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.fanbeiList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x280080L) != 0x0L) {
            // payList's adapter depends only on CashierPerListVM; its mask leaves out 0x100000, so
            // replacing SelectPaymentVM does not rebuild it. A null view model passes a null
            // selector and a null list.
            BindingRecyclerViewAdapters.setAdapter(this.payList, BindingCollectionAdapters.toItemViewArg(cashierItemView), cashierItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
        if ((dirtyFlags & 0x301000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.feeText, fee);
        }
        if ((dirtyFlags & 0x300008L) != 0x0L) {
            XMLBinding.setVisible(this.hintDivider, hintVisible);
            // Divider and hint text share one flag, so they are always shown or hidden together.
            XMLBinding.setVisible((View) this.hintText, hintVisible);
        }
        if ((dirtyFlags & 0x308000L) != 0x0L) {
            // feeDetailText takes its text from note and its visibility from feeVisible, under
            // separate bits, so either can change without touching the other.
            TextViewBindingAdapter.setText(this.feeDetailText, note);
        }
        if ((dirtyFlags & 0x300400L) != 0x0L) {
            XMLBinding.setVisible((View) this.feeDetailText, feeVisible);
        }
        if ((dirtyFlags & 0x300200L) != 0x0L) {
            XMLBinding.setVisible(this.sectionOne, sectionVisible);
            XMLBinding.setVisible(this.sectionTwo, sectionVisible);
        }
        if ((dirtyFlags & 0x300040L) != 0x0L) {
            XMLBinding.setVisible((View) this.itemText, itemVisible);
        }
        if ((dirtyFlags & 0x310000L) != 0x0L) {
            // fanbeiList is driven by SelectPaymentVM's bank list under 0x310000, separately from
            // payList above.
            BindingRecyclerViewAdapters.setAdapter(this.fanbeiList, BindingCollectionAdapters.toItemViewArg(bankItemView), bankItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
        if ((dirtyFlags & 0x300010L) != 0x0L) {
            TextViewBindingAdapter.setText(this.detailText, detail);
        }
        if ((dirtyFlags & 0x300001L) != 0x0L) {
            TextViewBindingAdapter.setText(this.payTitleText, payTitle);
        }
        if ((dirtyFlags & 0x320000L) != 0x0L) {
            // nextStepText shows payType, and its taps go to onNextStepClick through the listener
            // set above.
            TextViewBindingAdapter.setText(this.nextStepText, payType);
        }
    }

    public static ActivitySelectPaymentBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectPaymentBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout into root, attaching it only when
        // attachToRoot is true, and returns the binding created for that layout.
        return (ActivitySelectPaymentBinding) DataBindingUtil.inflate(inflater, (int) R.layout.activity_select_payment, root, attachToRoot, bindingComponent);
    }

    public static ActivitySelectPaymentBinding inflate(final LayoutInflater inflater) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectPaymentBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then runs the tag check in bind(View,
        // DataBindingComponent).
        return bind(inflater.inflate(R.layout.activity_select_payment, null, false), bindingComponent);
    }

    public static ActivitySelectPaymentBinding bind(final View view) {
        // Delegates with the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectPaymentBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root view carrying the tag "layout/activity_select_payment_0" is accepted; any
        // other tag, null included, throws RuntimeException and puts the tag in the message.
        if (!"layout/activity_select_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor ends with invalidateAll, so the new binding shows every value after its
        // first pass.
        return new ActivitySelectPaymentBinding(bindingComponent, view);
    }

    /**
     * Forwards a tap on the confirm button to SelectPaymentVM.onConfirmClick. One instance is held
     * per binding and re-pointed on each listener rebuild.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private SelectPaymentVM viewModel;

        public OnClickListenerImpl4 bindViewModel(final SelectPaymentVM viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null view model lets executeBindings set a null listener, so
            // the view gets no click handler at all.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            // Uses whichever view model was last passed to bindViewModel.
            this.viewModel.onConfirmClick(view);
        }
    }

    /**
     * Forwards a tap on feeText to SelectPaymentVM.onFeeClick; bindViewModel returns null for a
     * null view model, as in the other listener classes.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private SelectPaymentVM viewModel;

        public OnClickListenerImpl3 bindViewModel(final SelectPaymentVM viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            // Uses whichever view model was last passed to bindViewModel.
            this.viewModel.onFeeClick(view);
        }
    }

    /**
     * Forwards a tap on backImage to SelectPaymentVM.onArrowClick, using the view model last
     * passed to bindViewModel.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private SelectPaymentVM viewModel;

        public OnClickListenerImpl2 bindViewModel(final SelectPaymentVM viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            // Uses whichever view model was last passed to bindViewModel.
            this.viewModel.onArrowClick(view);
        }
    }

    /**
     * Forwards a tap on checkBox to SelectPaymentVM.onCheckClick; the checked state itself is set
     * from the checked observable under bit 0x2000.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SelectPaymentVM viewModel;

        public OnClickListenerImpl1 bindViewModel(final SelectPaymentVM viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            // Uses whichever view model was last passed to bindViewModel.
            this.viewModel.onCheckClick(view);
        }
    }

    /**
     * Forwards a tap on nextStepText to SelectPaymentVM.onNextStepClick, using the view model last
     * passed to bindViewModel.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SelectPaymentVM viewModel;

        public OnClickListenerImpl bindViewModel(final SelectPaymentVM viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            // Uses whichever view model was last passed to bindViewModel.
            this.viewModel.onNextStepClick(view);
        }
    }
}
