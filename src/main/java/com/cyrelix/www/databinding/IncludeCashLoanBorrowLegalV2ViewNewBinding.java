/*
 * Keeps the views of a cash-loan borrow layout in step with a CashLoanVM. Each observable field
 * the model exposes is read, watched, and pushed into a text, visibility, background, progress
 * value, checked state or click listener. Changes reach the views through one dirty-bit word:
 * setVm, invalidateAll and the per-slot change handlers set bits under the object's lock and ask
 * for a rebind. executeBindings later takes and clears the word, and updates only the views whose
 * masks it hits. Two inverse listeners carry user edits the other way, and eight cached click
 * stubs forward view clicks to model methods.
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
import com.cyrelix.www.loan.viewmodel.CashLoanVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;

/**
 * Extends ViewDataBinding, which owns the rebind scheduling and the observable registrations that
 * the overrides below plug into.
 */
public class IncludeCashLoanBorrowLegalV2ViewNewBinding extends ViewDataBinding {

  /**
   * Null because this layout has no included layouts, so mapBindings gets no include table.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array for views found by id instead of by binding tag.
   * Slots 20 to 22 are filled this way, and none of them is given a value in executeBindings.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 20 receives tvTimeText, which the constructor stores without clearing a tag.
    sViewsWithIds.put(R.id.tv_cash_loan_time_text, 20);
    sViewsWithIds.put(R.id.tv_title_item, 21);
    sViewsWithIds.put(R.id.iv_arrow, 22);
  }

  /**
   * Every view field is final and assigned once in the constructor from the mapped array. Most are
   * touched only by executeBindings; the public ones are also open to callers.
   */
  private final RelativeLayout layoutAction;
  /**
   * Two-way bound. executeBindings sets its text, its action-done listener and its focus state
   * from the model, and etInputAndroidTextAttrChanged writes typed text back to vm.inputText.
   */
  public final EditText etInput;
  /**
   * Found by id only; no step in executeBindings reads or writes it.
   */
  public final ImageView ivArrow;
  private final LinearLayout layoutRoot;
  private final TextView tvAgreement;
  private final LinearLayout layoutNotice;
  private final TextView tvContent;
  private final TextView tvSubtitle;
  private final ImageView ivClose;
  /**
   * Two-way bound to vm.useCoupon. It also takes its visibility from vm.hasCoupon and a CheckWatch
   * from vm.checkWatcher.
   */
  private final CheckBox cbAgree;
  private final NoDoubleClickButton btnSubmit;
  private final TextView tvHint;
  private final TextView tvProtocol;
  private final LinearLayout layoutCheck;
  /**
   * Its progress comes from vm.amountProgress and its change listener from
   * vm.progressChangeListener. No inverse listener writes the progress back to the model.
   */
  public final SeekBar seekBar;
  public final TextView tvStateText;
  public final TextView tvTitleHint;
  public final TextView tvLeft;
  public final TextView tvRight;
  public final TextView tvTimeText;
  public final TextView tvBottom;
  public final TextView tvFooter;
  public final TextView tvTitleItem;
  // variables
  private com.cyrelix.www.loan.viewmodel.CashLoanVM mVm;
  // listeners
  private OnClickListenerImpl mVmAmountInputClickAndroidViewViewOnClickListener;
  /**
   * Each stub field starts null and is created on the first bind that has a model. After that it
   * is kept and re-pointed through setValue on later binds, so no new stub is allocated per bind.
   */
  private OnClickListenerImpl1 mVmTipsClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mVmLocateClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl3 mVmActivityClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl4 mVmFirstDayClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl5 mVmSecondDayClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl6 mVmGoodsSelectClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl7 mVmAmountInputCancelAndroidViewViewOnClickListener;
  // Inverse Binding Event Handlers
  private InverseBindingListener etInputAndroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the edited text back to vm.inputText
      String text = TextViewBindingAdapter.getTextString(etInput);
      // mVm is read once into a local, so the null check and the write below both use the same
      // model reference.
      CashLoanVM vm = mVm;
      // With no model, or a model whose inputText is null, the edit is dropped. The view keeps the
      // typed text, but nothing records it.
      if (vm != null) {
        ObservableField<String> vmInputText = vm.inputText;
        if (vmInputText != null) {
          // Setting the field makes it notify slot 11, which sets bit 0x800 and schedules a rebind
          // that passes this same text back to etInput.
          vmInputText.set(text);
        }
      }
    }
  };
  /**
   * Mirror of the text listener for the CheckBox: it copies the checked state into vm.useCoupon,
   * and does nothing when the model or the field is null.
   */
  private InverseBindingListener cbAgreeandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the checked state back to vm.useCoupon
      boolean checked = cbAgree.isChecked();
      CashLoanVM vm = mVm;
      if (vm != null) {
        ObservableBoolean vmUseCoupon = vm.useCoupon;
        if (vmUseCoupon != null) {
          // Setting useCoupon notifies slot 4, bit 0x10, so the next bind calls setChecked on
          // cbAgree with the value just taken from it.
          vmUseCoupon.set(checked);
        }
      }
    }
  };
  // one bit per observed field, see the flag mapping at the end
  private long mDirtyFlags = -1L;

  // General Methods

  public IncludeCashLoanBorrowLegalV2ViewNewBinding(DataBindingComponent bindingComponent, View root) {
    // 23 is the count of local observable slots, matching ids 0 to 22 used by updateRegistration
    // and onFieldChange.
    super(bindingComponent, root, 23);
    // mapBindings walks the root's view tree and returns 23 entries. Indices 0 to 19 come from
    // binding tags and are cleared below; indices 20 to 22 come from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
    this.etInput = (EditText) bindings[3];
    // Once mapBindings has captured a tagged view, its binding tag has no further use here, so
    // each of the 20 tagged views has its tag reset to null.
    this.etInput.setTag(null);
    this.ivArrow = (ImageView) bindings[22];
    this.layoutRoot = (LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.tvAgreement = (TextView) bindings[1];
    this.tvAgreement.setTag(null);
    this.layoutNotice = (LinearLayout) bindings[12];
    this.layoutNotice.setTag(null);
    this.tvContent = (TextView) bindings[13];
    this.tvContent.setTag(null);
    this.tvSubtitle = (TextView) bindings[14];
    this.tvSubtitle.setTag(null);
    this.ivClose = (ImageView) bindings[15];
    this.ivClose.setTag(null);
    this.cbAgree = (CheckBox) bindings[16];
    this.cbAgree.setTag(null);
    this.btnSubmit = (NoDoubleClickButton) bindings[17];
    this.btnSubmit.setTag(null);
    this.tvHint = (TextView) bindings[18];
    this.tvHint.setTag(null);
    this.tvProtocol = (TextView) bindings[19];
    this.tvProtocol.setTag(null);
    this.layoutCheck = (LinearLayout) bindings[2];
    this.layoutCheck.setTag(null);
    this.layoutAction = (RelativeLayout) bindings[9];
    this.layoutAction.setTag(null);
    this.seekBar = (SeekBar) bindings[4];
    this.seekBar.setTag(null);
    this.tvStateText = (TextView) bindings[6];
    this.tvStateText.setTag(null);
    this.tvTitleHint = (TextView) bindings[5];
    this.tvTitleHint.setTag(null);
    this.tvLeft = (TextView) bindings[7];
    this.tvLeft.setTag(null);
    this.tvRight = (TextView) bindings[8];
    this.tvRight.setTag(null);
    this.tvTimeText = (TextView) bindings[20];
    this.tvBottom = (TextView) bindings[11];
    this.tvBottom.setTag(null);
    this.tvFooter = (TextView) bindings[10];
    this.tvFooter.setTag(null);
    this.tvTitleItem = (TextView) bindings[21];
    // Stores this binding on the root view, so DataBindingUtil can find it again from that view.
    setRootTag(root);
    // Schedules the first bind with every mask hit. Until a model is set, that bind gives the
    // views null text, false visibility values and progress 0, and it attaches the two inverse
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing. Bit 24 alone is part of every mask executeBindings tests, so any
      // bits that were already pending are still covered.
      mDirtyFlags = 0x1000000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the -1L starting value, means a bind is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 26 is the variable id for vm, the same id setVm passes to notifyPropertyChanged. Any other
    // id returns false so the caller can tell this layout has no such variable. A value of the
    // wrong type fails the cast with ClassCastException.
    switch(variableId) {
      case 26 :
        setVm((com.cyrelix.www.loan.viewmodel.CashLoanVM) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setVm(com.cyrelix.www.loan.viewmodel.CashLoanVM Vm) {
    // Assigned outside the lock. executeBindings reads mVm into a local only after it has taken
    // the flags.
    this.mVm = Vm;
    synchronized(this) {
      // Bit 23 is part of every mask in executeBindings. A new model therefore refreshes every
      // view and re-registers every slot against the new model's fields; a null model clears them
      // all.
      mDirtyFlags |= 0x800000L;
    }
    // Tells observers of this binding object that its vm property changed, using the same id 26
    // that setVariable accepts.
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  public com.cyrelix.www.loan.viewmodel.CashLoanVM getVm() {
    return mVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration in executeBindings. Handler
    // names do not always match the field read into that slot: for example, slot 0 holds
    // vm.goodsName.
    switch (localFieldId) {
      case 0 :
        return onChangeVmFirstDayText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeVmFirstDayIcon((ObservableField<Drawable>) object, fieldId);
      case 2 :
        return onChangeVmMaxAmountText((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeVmBottomContentText((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeVmUseCoupon((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeVmLocationControl((ObservableField<ViewBindingAdapter.CheckWatch>) object, fieldId);
      case 6 :
        return onChangeVmAmountInputFocused((ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeVmAmountInputShown((ObservableBoolean) object, fieldId);
      case 8 :
        return onChangeVmHasCoupon((ObservableBoolean) object, fieldId);
      case 9 :
        return onChangeVmShowTransferredStatus((ObservableBoolean) object, fieldId);
      case 10 :
        return onChangeVmRepaymentLegalTextV2((ObservableField<Spannable>) object, fieldId);
      case 11 :
        return onChangeVmInputText((ObservableField<String>) object, fieldId);
      case 12 :
        return onChangeVmGoodsAmountText((ObservableField<String>) object, fieldId);
      case 13 :
        return onChangeVmFirstDayLimitText((ObservableField<String>) object, fieldId);
      case 14 :
        return onChangeVmProgressChangeListener((ObservableField<ViewBindingAdapter.OnProgressChangeListener>) object, fieldId);
      case 15 :
        return onChangeVmActionDoneListener((ObservableField<ViewBindingAdapter.OnActionDoneListener>) object, fieldId);
      case 16 :
        return onChangeVmSecondDayIcon((ObservableField<Drawable>) object, fieldId);
      case 17 :
        return onChangeVmAmountText((ObservableField<String>) object, fieldId);
      case 18 :
        return onChangeVmMinAmountText((ObservableField<String>) object, fieldId);
      case 19 :
        return onChangeVmShowNewV2Page((ObservableBoolean) object, fieldId);
      case 20 :
        return onChangeVmAmountProgress((ObservableInt) object, fieldId);
      case 21 :
        return onChangeVmSafeInfoText((ObservableField<String>) object, fieldId);
      case 22 :
        return onChangeVmSecondDayLimitText((ObservableField<String>) object, fieldId);
    }
    // An unknown slot id reports no change, so no bit is set and no rebind is requested.
    return false;
  }
  private boolean onChangeVmFirstDayText(ObservableField<String> VmFirstDayText, int fieldId) {
    // fieldId 0 is the id an observable field reports when its whole value changes. Only that id
    // sets bit 0x1, and returning true lets the base class schedule the rebind; any other id
    // returns false.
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
  private boolean onChangeVmFirstDayIcon(ObservableField<Drawable> VmFirstDayIcon, int fieldId) {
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
  private boolean onChangeVmMaxAmountText(ObservableField<String> VmMaxAmountText, int fieldId) {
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
  private boolean onChangeVmBottomContentText(ObservableField<String> VmBottomContentText, int fieldId) {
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
  /**
   * Slot 4 is also reached from the CheckBox's inverse listener, so each tap on cbAgree comes back
   * through here.
   */
  private boolean onChangeVmUseCoupon(ObservableBoolean VmUseCoupon, int fieldId) {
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
  private boolean onChangeVmLocationControl(ObservableField<ViewBindingAdapter.CheckWatch> VmLocationControl, int fieldId) {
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
  private boolean onChangeVmAmountInputFocused(ObservableBoolean VmAmountInputFocused, int fieldId) {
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
   * One bit drives two views, tvAgreement and layoutCheck, which are given opposite visibility
   * values.
   */
  private boolean onChangeVmAmountInputShown(ObservableBoolean VmAmountInputShown, int fieldId) {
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
  private boolean onChangeVmHasCoupon(ObservableBoolean VmHasCoupon, int fieldId) {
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
   * The value read for this slot is passed to layoutNotice negated.
   */
  private boolean onChangeVmShowTransferredStatus(ObservableBoolean VmShowTransferredStatus, int fieldId) {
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
  private boolean onChangeVmRepaymentLegalTextV2(ObservableField<Spannable> VmRepaymentLegalTextV2, int fieldId) {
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
  /**
   * Reached after each edit in etInput, through the inverse text listener writing into inputText.
   */
  private boolean onChangeVmInputText(ObservableField<String> VmInputText, int fieldId) {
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
  private boolean onChangeVmGoodsAmountText(ObservableField<String> VmGoodsAmountText, int fieldId) {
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
  private boolean onChangeVmFirstDayLimitText(ObservableField<String> VmFirstDayLimitText, int fieldId) {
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
   * A new listener object stored in this field re-runs only the seekBar's
   * setOnProgressChangeListener step, not its progress step.
   */
  private boolean onChangeVmProgressChangeListener(ObservableField<ViewBindingAdapter.OnProgressChangeListener> VmProgressChangeListener, int fieldId) {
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
   * A new listener stored here re-runs only the action-done step for etInput.
   */
  private boolean onChangeVmActionDoneListener(ObservableField<ViewBindingAdapter.OnActionDoneListener> VmActionDoneListener, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
          }
          return true;
      }
    }
    return false;
  }
  private boolean onChangeVmSecondDayIcon(ObservableField<Drawable> VmSecondDayIcon, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
          }
          return true;
      }
    }
    return false;
  }
  private boolean onChangeVmAmountText(ObservableField<String> VmAmountText, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
          }
          return true;
      }
    }
    return false;
  }
  private boolean onChangeVmMinAmountText(ObservableField<String> VmMinAmountText, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
          }
          return true;
      }
    }
    return false;
  }
  /**
   * This one bit drives the visibility of both layoutRoot and btnSubmit.
   */
  private boolean onChangeVmShowNewV2Page(ObservableBoolean VmShowNewV2Page, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
          }
          return true;
      }
    }
    return false;
  }
  /**
   * Sets bit 0x100000, which re-reads amountProgress and pushes it into seekBar.
   */
  private boolean onChangeVmAmountProgress(ObservableInt VmAmountProgress, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
          }
          return true;
      }
    }
    return false;
  }
  private boolean onChangeVmSafeInfoText(ObservableField<String> VmSafeInfoText, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
          }
          return true;
      }
    }
    return false;
  }
  private boolean onChangeVmSecondDayLimitText(ObservableField<String> VmSecondDayLimitText, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
          }
          return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed in one locked step. A change that arrives while the views
    // are being updated sets a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every block below uses this one local copy of the model.
    CashLoanVM vm = mVm;
    // Each value starts as null, false or 0, and that is what the views receive when the model or
    // its field is null.
    String vmFirstDayTextGet = null;
    Drawable vmFirstDayIconGet = null;
    OnClickListenerImpl vmAmountInputClickListener = null;
    OnClickListenerImpl1 vmTipsClickListener = null;
    OnClickListenerImpl2 vmLocateClickListener = null;
    OnClickListenerImpl3 vmActivityClickListener = null;
    OnClickListenerImpl4 vmFirstDayClickListener = null;
    OnClickListenerImpl5 vmSecondDayClickListener = null;
    OnClickListenerImpl6 vmGoodsSelectClickListener = null;
    OnClickListenerImpl7 vmAmountInputCancelListener = null;
    String vmMaxAmountTextGet = null;
    String vmBottomContentTextGet = null;
    boolean vmUseCouponGet = false;
    ViewBindingAdapter.CheckWatch vmLocationControlGet = null;
    boolean vmAmountInputFocusedGet = false;
    boolean vmAmountInputShownGet = false;
    boolean notVmAmountInputShownGet = false;
    boolean vmHasCouponGet = false;
    boolean notVmShowTransferredStatusGet = false;
    Spannable vmRepaymentLegalTextV2Get = null;
    String vmInputTextGet = null;
    String vmGoodsAmountTextGet = null;
    String vmFirstDayLimitTextGet = null;
    ViewBindingAdapter.OnProgressChangeListener vmProgressChangeListenerGet = null;
    ViewBindingAdapter.OnActionDoneListener vmActionDoneListenerGet = null;
    Drawable vmSecondDayIconGet = null;
    String vmAmountTextGet = null;
    String vmMinAmountTextGet = null;
    boolean vmShowNewV2PageGet = false;
    int vmAmountProgressGet = 0;
    String vmSafeInfoTextGet = null;
    String vmSecondDayLimitTextGet = null;

    // 0x1ffffff covers bits 0 to 24, every bit this class defines. With no bit set, nothing is
    // read or registered.
    if ((dirtyFlags & 0x1ffffffL) != 0) {
        // Each mask is one field bit plus bits 23 and 24. For example, 0x1800001 = 0x1 | 0x800000
        // | 0x1000000. A change to goodsName alone gives 0x1 & 0x1800001 = 0x1 and re-reads only
        // this field, while setVm gives 0x800000, which hits this mask and every other one.
        if ((dirtyFlags & 0x1800001L) != 0) {
            // read vm.goodsName
            ObservableField<String> vmFirstDayText = null;
            if (vm != null) {
                vmFirstDayText = vm.goodsName;
            }
            // Registers this field at slot 0, so its later changes come back through onFieldChange
            // with localFieldId 0. The base class drops whatever was registered at that slot
            // before, and a null field leaves the slot empty.
            updateRegistration(0, vmFirstDayText);
            // A null field keeps the default null, so tvBottom is given null text.
            if (vmFirstDayText != null) {
                vmFirstDayTextGet = vmFirstDayText.get();
            }
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            // read vm.firstDayIcon
            ObservableField<Drawable> vmFirstDayIcon = null;
            if (vm != null) {
                vmFirstDayIcon = vm.firstDayIcon;
            }
            updateRegistration(1, vmFirstDayIcon);
            if (vmFirstDayIcon != null) {
                vmFirstDayIconGet = vmFirstDayIcon.get();
            }
        }
        // The stubs are wired only on a new model or invalidate-all, and only when a model exists.
        // With vm null, all eight stay null, and the view step below removes any earlier click
        // listeners.
        if ((dirtyFlags & 0x1800000L) != 0 && vm != null) {
            // bind the cached listener stubs to the current vm
            vmAmountInputClickListener = (mVmAmountInputClickAndroidViewViewOnClickListener == null
                    ? (mVmAmountInputClickAndroidViewViewOnClickListener = new OnClickListenerImpl())
                    : mVmAmountInputClickAndroidViewViewOnClickListener).setValue(vm);
            vmTipsClickListener = (mVmTipsClickAndroidViewViewOnClickListener == null
                    ? (mVmTipsClickAndroidViewViewOnClickListener = new OnClickListenerImpl1())
                    : mVmTipsClickAndroidViewViewOnClickListener).setValue(vm);
            vmLocateClickListener = (mVmLocateClickAndroidViewViewOnClickListener == null
                    ? (mVmLocateClickAndroidViewViewOnClickListener = new OnClickListenerImpl2())
                    : mVmLocateClickAndroidViewViewOnClickListener).setValue(vm);
            vmActivityClickListener = (mVmActivityClickAndroidViewViewOnClickListener == null
                    ? (mVmActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl3())
                    : mVmActivityClickAndroidViewViewOnClickListener).setValue(vm);
            vmFirstDayClickListener = (mVmFirstDayClickAndroidViewViewOnClickListener == null
                    ? (mVmFirstDayClickAndroidViewViewOnClickListener = new OnClickListenerImpl4())
                    : mVmFirstDayClickAndroidViewViewOnClickListener).setValue(vm);
            vmSecondDayClickListener = (mVmSecondDayClickAndroidViewViewOnClickListener == null
                    ? (mVmSecondDayClickAndroidViewViewOnClickListener = new OnClickListenerImpl5())
                    : mVmSecondDayClickAndroidViewViewOnClickListener).setValue(vm);
            vmGoodsSelectClickListener = (mVmGoodsSelectClickAndroidViewViewOnClickListener == null
                    ? (mVmGoodsSelectClickAndroidViewViewOnClickListener = new OnClickListenerImpl6())
                    : mVmGoodsSelectClickAndroidViewViewOnClickListener).setValue(vm);
            // Each stub is reused across models. Since vm is non-null here, setValue returns the
            // stub itself, never null.
            vmAmountInputCancelListener = (mVmAmountInputCancelAndroidViewViewOnClickListener == null
                    ? (mVmAmountInputCancelAndroidViewViewOnClickListener = new OnClickListenerImpl7())
                    : mVmAmountInputCancelAndroidViewViewOnClickListener).setValue(vm);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            // read vm.maxAmountText
            ObservableField<String> vmMaxAmountText = null;
            if (vm != null) {
                vmMaxAmountText = vm.maxAmountText;
            }
            updateRegistration(2, vmMaxAmountText);
            if (vmMaxAmountText != null) {
                vmMaxAmountTextGet = vmMaxAmountText.get();
            }
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            // read vm.repaymentInfoLineCopy
            ObservableField<String> vmBottomContentText = null;
            if (vm != null) {
                vmBottomContentText = vm.repaymentInfoLineCopy;
            }
            // Slot 3 watches vm.repaymentInfoLineCopy, whose text ends up in tvSubtitle.
            updateRegistration(3, vmBottomContentText);
            if (vmBottomContentText != null) {
                vmBottomContentTextGet = vmBottomContentText.get();
            }
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            // read vm.useCoupon
            ObservableBoolean vmUseCoupon = null;
            if (vm != null) {
                vmUseCoupon = vm.useCoupon;
            }
            updateRegistration(4, vmUseCoupon);
            if (vmUseCoupon != null) {
                vmUseCouponGet = vmUseCoupon.get();
            }
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            // read vm.checkWatcher
            ObservableField<ViewBindingAdapter.CheckWatch> vmLocationControl = null;
            if (vm != null) {
                vmLocationControl = vm.checkWatcher;
            }
            // Slot 5 watches vm.checkWatcher, whose value is handed to cbAgree through
            // setCheckWatch.
            updateRegistration(5, vmLocationControl);
            if (vmLocationControl != null) {
                vmLocationControlGet = vmLocationControl.get();
            }
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            // read vm.amountInputFocused
            ObservableBoolean vmAmountInputFocused = null;
            if (vm != null) {
                vmAmountInputFocused = vm.amountInputFocused;
            }
            updateRegistration(6, vmAmountInputFocused);
            if (vmAmountInputFocused != null) {
                vmAmountInputFocusedGet = vmAmountInputFocused.get();
            }
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            // read vm.amountInputShown
            ObservableBoolean vmAmountInputShown = null;
            if (vm != null) {
                vmAmountInputShown = vm.amountInputShown;
            }
            updateRegistration(7, vmAmountInputShown);
            if (vmAmountInputShown != null) {
                vmAmountInputShownGet = vmAmountInputShown.get();
            }
            // The negation is computed inside the block, so it is refreshed whenever
            // amountInputShown is re-read. With no model, the shown flag stays false and the
            // negation becomes true.
            notVmAmountInputShownGet = !vmAmountInputShownGet;
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            // read vm.hasCoupon
            ObservableBoolean vmHasCoupon = null;
            if (vm != null) {
                vmHasCoupon = vm.hasCoupon;
            }
            updateRegistration(8, vmHasCoupon);
            if (vmHasCoupon != null) {
                vmHasCouponGet = vmHasCoupon.get();
            }
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            // read vm.showTransferredStatus
            ObservableBoolean vmShowTransferredStatus = null;
            if (vm != null) {
                vmShowTransferredStatus = vm.showTransferredStatus;
            }
            updateRegistration(9, vmShowTransferredStatus);
            // Kept local because only its negation is used below. With no model, the negation is
            // true.
            boolean vmShowTransferredStatusGet = false;
            if (vmShowTransferredStatus != null) {
                vmShowTransferredStatusGet = vmShowTransferredStatus.get();
            }
            notVmShowTransferredStatusGet = !vmShowTransferredStatusGet;
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            // read vm.repaymentLegalTextV2
            ObservableField<Spannable> vmRepaymentLegalTextV2 = null;
            if (vm != null) {
                vmRepaymentLegalTextV2 = vm.repaymentLegalTextV2;
            }
            updateRegistration(10, vmRepaymentLegalTextV2);
            if (vmRepaymentLegalTextV2 != null) {
                vmRepaymentLegalTextV2Get = vmRepaymentLegalTextV2.get();
            }
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            // read vm.inputText
            ObservableField<String> vmInputText = null;
            if (vm != null) {
                vmInputText = vm.inputText;
            }
            updateRegistration(11, vmInputText);
            if (vmInputText != null) {
                vmInputTextGet = vmInputText.get();
            }
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            // read vm.goodsAmountText
            ObservableField<String> vmGoodsAmountText = null;
            if (vm != null) {
                vmGoodsAmountText = vm.goodsAmountText;
            }
            updateRegistration(12, vmGoodsAmountText);
            if (vmGoodsAmountText != null) {
                vmGoodsAmountTextGet = vmGoodsAmountText.get();
            }
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            // read vm.firstDayLimitText
            ObservableField<String> vmFirstDayLimitText = null;
            if (vm != null) {
                vmFirstDayLimitText = vm.firstDayLimitText;
            }
            updateRegistration(13, vmFirstDayLimitText);
            if (vmFirstDayLimitText != null) {
                vmFirstDayLimitTextGet = vmFirstDayLimitText.get();
            }
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            // read vm.progressChangeListener
            ObservableField<ViewBindingAdapter.OnProgressChangeListener> vmProgressChangeListener = null;
            if (vm != null) {
                vmProgressChangeListener = vm.progressChangeListener;
            }
            // Slot 14 holds the field, not the listener object, so replacing the listener inside
            // the field is what fires bit 0x4000.
            updateRegistration(14, vmProgressChangeListener);
            if (vmProgressChangeListener != null) {
                vmProgressChangeListenerGet = vmProgressChangeListener.get();
            }
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            // read vm.actionDoneListener
            ObservableField<ViewBindingAdapter.OnActionDoneListener> vmActionDoneListener = null;
            if (vm != null) {
                vmActionDoneListener = vm.actionDoneListener;
            }
            updateRegistration(15, vmActionDoneListener);
            if (vmActionDoneListener != null) {
                vmActionDoneListenerGet = vmActionDoneListener.get();
            }
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            // read vm.secondDayIcon
            ObservableField<Drawable> vmSecondDayIcon = null;
            if (vm != null) {
                vmSecondDayIcon = vm.secondDayIcon;
            }
            updateRegistration(16, vmSecondDayIcon);
            if (vmSecondDayIcon != null) {
                vmSecondDayIconGet = vmSecondDayIcon.get();
            }
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            // read vm.amountText
            ObservableField<String> vmAmountText = null;
            if (vm != null) {
                vmAmountText = vm.amountText;
            }
            updateRegistration(17, vmAmountText);
            if (vmAmountText != null) {
                vmAmountTextGet = vmAmountText.get();
            }
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            // read vm.minAmountText
            ObservableField<String> vmMinAmountText = null;
            if (vm != null) {
                vmMinAmountText = vm.minAmountText;
            }
            updateRegistration(18, vmMinAmountText);
            if (vmMinAmountText != null) {
                vmMinAmountTextGet = vmMinAmountText.get();
            }
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            // read vm.showNewV2Page
            ObservableBoolean vmShowNewV2Page = null;
            if (vm != null) {
                vmShowNewV2Page = vm.showNewV2Page;
            }
            updateRegistration(19, vmShowNewV2Page);
            if (vmShowNewV2Page != null) {
                vmShowNewV2PageGet = vmShowNewV2Page.get();
            }
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            // read vm.amountProgress
            ObservableInt vmAmountProgress = null;
            if (vm != null) {
                vmAmountProgress = vm.amountProgress;
            }
            updateRegistration(20, vmAmountProgress);
            if (vmAmountProgress != null) {
                // With no model, the progress stays 0 and seekBar is moved to 0.
                vmAmountProgressGet = vmAmountProgress.get();
            }
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            // read vm.safeInfoText
            ObservableField<String> vmSafeInfoText = null;
            if (vm != null) {
                vmSafeInfoText = vm.safeInfoText;
            }
            updateRegistration(21, vmSafeInfoText);
            if (vmSafeInfoText != null) {
                vmSafeInfoTextGet = vmSafeInfoText.get();
            }
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
            // read vm.secondDayLimitText
            ObservableField<String> vmSecondDayLimitText = null;
            if (vm != null) {
                vmSecondDayLimitText = vm.secondDayLimitText;
            }
            updateRegistration(22, vmSecondDayLimitText);
            if (vmSecondDayLimitText != null) {
                vmSecondDayLimitTextGet = vmSecondDayLimitText.get();
            }
        }
    }
    // The view updates run after all the reads and use the same masks, so a view is touched only
    // when a value it shows may have changed.
    if ((dirtyFlags & 0x1800800L) != 0) {
        TextViewBindingAdapter.setText(this.etInput, vmInputTextGet);
    }
    if ((dirtyFlags & 0x1808000L) != 0) {
        // Hands etInput the listener read from vm.actionDoneListener, or null when the model or
        // the field is missing.
        ViewBindingAdapter.setOnActionDoneListener(this.etInput, vmActionDoneListenerGet);
    }
    if ((dirtyFlags & 0x1800040L) != 0) {
        // The focus flag from vm.amountInputFocused is passed to the XMLBinding property setter
        // for etInput.
        XMLBinding._propertysetAmountInputFocused(this.etInput, vmAmountInputFocusedGet);
    }
    // In this class only invalidateAll sets bit 24, and the constructor calls it. So the inverse
    // listeners are attached on the first bind and are not attached again when only the model
    // changes.
    if ((dirtyFlags & 0x1000000L) != 0) {
        // Passing null for the before, on and after callbacks means that only the inverse listener
        // is told about text edits.
        TextViewBindingAdapter.setTextWatcher(this.etInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etInputAndroidTextAttrChanged);
        CompoundButtonBindingAdapter.setListeners(this.cbAgree, (CompoundButton.OnCheckedChangeListener) null, cbAgreeandroidCheckedAttrChanged);
    }
    // Only a new model or invalidate-all reaches this step, since the stubs change only then. Each
    // view gets the stub whose onClick calls the model method named in that stub.
    if ((dirtyFlags & 0x1800000L) != 0) {
        this.layoutRoot.setOnClickListener(vmAmountInputCancelListener);
        this.tvAgreement.setOnClickListener(vmAmountInputClickListener);
        this.ivClose.setOnClickListener(vmTipsClickListener);
        this.btnSubmit.setOnClickListener(vmLocateClickListener);
        this.tvProtocol.setOnClickListener(vmActivityClickListener);
        this.layoutAction.setOnClickListener(vmGoodsSelectClickListener);
        this.tvLeft.setOnClickListener(vmFirstDayClickListener);
        this.tvRight.setOnClickListener(vmSecondDayClickListener);
    }
    // The same showNewV2Page value is passed for both layoutRoot and btnSubmit.
    if ((dirtyFlags & 0x1880000L) != 0) {
        XMLBinding._propertysetVisialbe(this.layoutRoot, vmShowNewV2PageGet);
        XMLBinding._propertysetVisialbe((View) this.btnSubmit, vmShowNewV2PageGet);
    }
    if ((dirtyFlags & 0x1820000L) != 0) {
        TextViewBindingAdapter.setText(this.tvAgreement, vmAmountTextGet);
    }
    // The two views get opposite values. With amountInputShown true, tvAgreement is passed false
    // and layoutCheck is passed true.
    if ((dirtyFlags & 0x1800080L) != 0) {
        XMLBinding._propertysetVisialbe((View) this.tvAgreement, notVmAmountInputShownGet);
        XMLBinding._propertysetVisialbe(this.layoutCheck, vmAmountInputShownGet);
    }
    // Passes the negation, so showTransferredStatus true gives false here, and a missing model
    // gives true.
    if ((dirtyFlags & 0x1800200L) != 0) {
        XMLBinding._propertysetVisialbe(this.layoutNotice, notVmShowTransferredStatusGet);
    }
    if ((dirtyFlags & 0x1800400L) != 0) {
        TextViewBindingAdapter.setText(this.tvContent, vmRepaymentLegalTextV2Get);
    }
    if ((dirtyFlags & 0x1800008L) != 0) {
        TextViewBindingAdapter.setText(this.tvSubtitle, vmBottomContentTextGet);
    }
    // The box's state follows vm.useCoupon. A tap travels the other way through
    // cbAgreeandroidCheckedAttrChanged.
    if ((dirtyFlags & 0x1800010L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.cbAgree, vmUseCouponGet);
    }
    if ((dirtyFlags & 0x1800020L) != 0) {
        ViewBindingAdapter.setCheckWatch(this.cbAgree, vmLocationControlGet);
    }
    // cbAgree's visibility value comes from vm.hasCoupon, separately from its checked state.
    if ((dirtyFlags & 0x1800100L) != 0) {
        XMLBinding._propertysetVisialbe((View) this.cbAgree, vmHasCouponGet);
    }
    // tvHint shows vm.safeInfoText and is refreshed on bit 0x200000.
    if ((dirtyFlags & 0x1a00000L) != 0) {
        TextViewBindingAdapter.setText(this.tvHint, vmSafeInfoTextGet);
    }
    if ((dirtyFlags & 0x1900000L) != 0) {
        SeekBarBindingAdapter.setProgress(this.seekBar, vmAmountProgressGet);
    }
    // With no model, a null listener is passed to the adapter for seekBar.
    if ((dirtyFlags & 0x1804000L) != 0) {
        ViewBindingAdapter.setOnProgressChangeListener(this.seekBar, vmProgressChangeListenerGet);
    }
    // tvStateText shows vm.maxAmountText, and tvTitleHint below shows vm.minAmountText.
    if ((dirtyFlags & 0x1800004L) != 0) {
        TextViewBindingAdapter.setText(this.tvStateText, vmMaxAmountTextGet);
    }
    if ((dirtyFlags & 0x1840000L) != 0) {
        TextViewBindingAdapter.setText(this.tvTitleHint, vmMinAmountTextGet);
    }
    // tvLeft takes its background from firstDayIcon and its text from firstDayLimitText. These are
    // separate bits, so either can change without the other being re-applied.
    if ((dirtyFlags & 0x1800002L) != 0) {
        android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLeft, vmFirstDayIconGet);
    }
    if ((dirtyFlags & 0x1802000L) != 0) {
        TextViewBindingAdapter.setText(this.tvLeft, vmFirstDayLimitTextGet);
    }
    // tvRight follows the same split, with secondDayIcon for its background and secondDayLimitText
    // for its text.
    if ((dirtyFlags & 0x1810000L) != 0) {
        android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRight, vmSecondDayIconGet);
    }
    if ((dirtyFlags & 0x1c00000L) != 0) {
        TextViewBindingAdapter.setText(this.tvRight, vmSecondDayLimitTextGet);
    }
    // tvBottom shows the value registered at slot 0, which is vm.goodsName.
    if ((dirtyFlags & 0x1800001L) != 0) {
        TextViewBindingAdapter.setText(this.tvBottom, vmFirstDayTextGet);
    }
    // tvFooter shows vm.goodsAmountText, refreshed on bit 0x1000.
    if ((dirtyFlags & 0x1801000L) != 0) {
        TextViewBindingAdapter.setText(this.tvFooter, vmGoodsAmountTextGet);
    }
  }


  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The model that onClick forwards to. It is replaced on each bind with a model, so one stub
     * serves successive models.
     */
    private com.cyrelix.www.loan.viewmodel.CashLoanVM value;
    /**
     * Returns null for a null model, so the caller attaches no listener instead of one with no
     * model behind it.
     */
    public OnClickListenerImpl setValue(com.cyrelix.www.loan.viewmodel.CashLoanVM value) {
      this.value = value;
      return value == null ? null : this;
    }

    /**
     * Forwards the clicked view to onAmountInputClick on the stored model; this stub is attached
     * to tvAgreement.
     */
    @Override
    public void onClick(android.view.View arg0) {
      // Converted call: Vm.onAmountInputClick(view)
      value.onAmountInputClick(arg0);
    }
  }
  /**
   * Forwards clicks to onTipsClick; this stub is attached to ivClose.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.cyrelix.www.loan.viewmodel.CashLoanVM value;
    public OnClickListenerImpl1 setValue(com.cyrelix.www.loan.viewmodel.CashLoanVM value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Converted call: Vm.onTipsClick(view)
      value.onTipsClick(arg0);
    }
  }
  /**
   * Forwards clicks to onLocateClick; this stub is attached to btnSubmit.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.cyrelix.www.loan.viewmodel.CashLoanVM value;
    public OnClickListenerImpl2 setValue(com.cyrelix.www.loan.viewmodel.CashLoanVM value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Converted call: Vm.onLocateClick(view)
      value.onLocateClick(arg0);
    }
  }
  /**
   * Forwards clicks to onActivityClick; this stub is attached to tvProtocol.
   */
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private com.cyrelix.www.loan.viewmodel.CashLoanVM value;
    public OnClickListenerImpl3 setValue(com.cyrelix.www.loan.viewmodel.CashLoanVM value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Converted call: Vm.onActivityClick(view)
      value.onActivityClick(arg0);
    }
  }
  /**
   * Forwards clicks to onFirstDayClick; this stub is attached to tvLeft.
   */
  public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
    private com.cyrelix.www.loan.viewmodel.CashLoanVM value;
    public OnClickListenerImpl4 setValue(com.cyrelix.www.loan.viewmodel.CashLoanVM value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Converted call: Vm.onFirstDayClick(view)
      value.onFirstDayClick(arg0);
    }
  }
  /**
   * Forwards clicks to onSecondDayClick; this stub is attached to tvRight.
   */
  public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
    private com.cyrelix.www.loan.viewmodel.CashLoanVM value;
    public OnClickListenerImpl5 setValue(com.cyrelix.www.loan.viewmodel.CashLoanVM value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Converted call: Vm.onSecondDayClick(view)
      value.onSecondDayClick(arg0);
    }
  }
  /**
   * Forwards clicks to onGoodsSelectClick; this stub is attached to layoutAction.
   */
  public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
    private com.cyrelix.www.loan.viewmodel.CashLoanVM value;
    public OnClickListenerImpl6 setValue(com.cyrelix.www.loan.viewmodel.CashLoanVM value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Converted call: Vm.onGoodsSelectClick(view)
      value.onGoodsSelectClick(arg0);
    }
  }
  /**
   * Forwards clicks to onAmountInputCancel; this stub is attached to layoutRoot.
   */
  public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
    private com.cyrelix.www.loan.viewmodel.CashLoanVM value;
    public OnClickListenerImpl7 setValue(com.cyrelix.www.loan.viewmodel.CashLoanVM value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Converted call: Vm.onAmountInputCancel(view)
      value.onAmountInputCancel(arg0);
    }
  }

  // Instance Creators
  public static IncludeCashLoanBorrowLegalV2ViewNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static IncludeCashLoanBorrowLegalV2ViewNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil.inflate inflates the layout resource and returns the binding it creates for
    // the root, cast to this class.
    return (IncludeCashLoanBorrowLegalV2ViewNewBinding) DataBindingUtil.inflate(inflater, R.layout.include_cash_loan_borrow_legal_v2_view_new, root, attachToRoot, bindingComponent);
  }
  public static IncludeCashLoanBorrowLegalV2ViewNewBinding inflate(LayoutInflater inflater) {
    // Same default component, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static IncludeCashLoanBorrowLegalV2ViewNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then binds the new root through the
    // tag-checked path below.
    return bind(inflater.inflate(R.layout.include_cash_loan_borrow_legal_v2_view_new, null, false), bindingComponent);
  }
  public static IncludeCashLoanBorrowLegalV2ViewNewBinding bind(View view) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static IncludeCashLoanBorrowLegalV2ViewNewBinding bind(View view, DataBindingComponent bindingComponent) {
    // The view's tag must equal this layout's binding tag string exactly. Any other tag, including
    // null, throws a RuntimeException that names the tag found.
    if (!"layout/include_cash_loan_borrow_legal_v2_view_new_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    // The constructor maps the views and schedules the first bind, so the binding is usable right
    // away, though the model must still be set through setVm.
    return new IncludeCashLoanBorrowLegalV2ViewNewBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): vm.goodsName
      flag 1 (0x2L): vm.firstDayIcon
      flag 2 (0x4L): vm.maxAmountText
      flag 3 (0x8L): vm.repaymentInfoLineCopy
      flag 4 (0x10L): vm.useCoupon
      flag 5 (0x20L): vm.checkWatcher
      flag 6 (0x40L): vm.amountInputFocused
      flag 7 (0x80L): vm.amountInputShown
      flag 8 (0x100L): vm.hasCoupon
      flag 9 (0x200L): vm.showTransferredStatus
      flag 10 (0x400L): vm.repaymentLegalTextV2
      flag 11 (0x800L): vm.inputText
      flag 12 (0x1000L): vm.goodsAmountText
      flag 13 (0x2000L): vm.firstDayLimitText
      flag 14 (0x4000L): vm.progressChangeListener
      flag 15 (0x8000L): vm.actionDoneListener
      flag 16 (0x10000L): vm.secondDayIcon
      flag 17 (0x20000L): vm.amountText
      flag 18 (0x40000L): vm.minAmountText
      flag 19 (0x80000L): vm.showNewV2Page
      flag 20 (0x100000L): vm.amountProgress
      flag 21 (0x200000L): vm.safeInfoText
      flag 22 (0x400000L): vm.secondDayLimitText
      flag 23 (0x800000L): vm
      flag 24 (0x1000000L): invalidate all
    flag mapping end*/
}
