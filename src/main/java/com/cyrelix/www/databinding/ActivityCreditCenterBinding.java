/*
 * Binds the credit center layout to two view models. A CreditCenterVM supplies texts, a colour,
 * visibility flags, banner images and click handlers, and an AllLimitVM is only passed through to
 * the included stage limit layout. Setters and observable-field callbacks record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Fourteen CreditCenterVM observables are watched, each
 * under a local field id that matches one dirty bit, and the static inflate and bind methods build
 * the binding from a view tree.
 */
package com.cyrelix.www.databinding;

import android.view.View;

public class ActivityCreditCenterBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the single included layout: the view at binding slot 2 (llTop) hosts
     * include_stage_limit, whose binding lands in slot 27 and becomes stageLimit.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no bound expression. Slots 28
     * to 31 are filled this way, so the constructor leaves their tags untouched.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the total slot count and must equal the count passed to mapBindings in the
        // constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(2, 
            new String[] {"include_stage_limit"},
            new int[] {27},
            new int[] {com.cyrelix.www.R.layout.include_stage_limit});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrelix.www.R.id.all_bill, 28);
        sViewsWithIds.put(com.cyrelix.www.R.id.tv_title_billing, 29);
        sViewsWithIds.put(com.cyrelix.www.R.id.tv_title_no_bill, 30);
        sViewsWithIds.put(com.cyrelix.www.R.id.rl_login, 31);
    }
    // views
    public final android.widget.TextView allBill;
    /**
     * The banner only receives its image list from CreditCenterVM.bannerResIds; no listener is set
     * on it here.
     */
    public final com.youth.banner.Banner banner;
    public final android.widget.TextView tvLimit;
    public final com.framework.core.ui.NoDoubleClickButton btnSubmit;
    public final com.framework.core.ui.NoDoubleClickButton btnConfirm;
    public final android.widget.LinearLayout llTop;
    /**
     * rlTop is slot 0, the root view passed to the constructor, which setRootTag later tags with
     * this binding.
     */
    private final android.widget.RelativeLayout rlTop;
    private final android.widget.RelativeLayout rlBill;
    private final android.widget.TextView tvAmount;
    private final android.widget.LinearLayout llAmount;
    private final android.widget.TextView tvDesc;
    private final android.widget.RelativeLayout rlStage;
    private final android.widget.TextView tvNoBill;
    private final android.widget.LinearLayout llNoBill;
    private final android.widget.TextView tvStatus;
    /**
     * Child binding for the included stage limit layout; invalidateAll, hasPendingBindings and
     * executeBindings all forward to it, so both bindings stay in step.
     */
    private final com.cyrelix.www.databinding.IncludeStageLimitBinding stageLimit;
    private final com.framework.core.ui.NoDoubleClickButton btnBack;
    private final android.widget.TextView tvRepay;
    private final android.widget.TextView tvHelp;
    private final android.widget.TextView tvDetail;
    private final android.widget.ScrollView scrollView;
    private final android.widget.LinearLayout llContent;
    private final android.widget.TextView tvNotice;
    private final android.widget.TextView tvTip;
    private final android.widget.ImageView ivIcon;
    private final android.widget.RelativeLayout rlLimit;
    private final android.widget.TextView tvLimitHint;
    private final android.widget.RelativeLayout rlCard;
    /**
     * rlLogin, like allBill and the two title views, is only located by id; no bound expression
     * writes to it.
     */
    public final android.widget.RelativeLayout rlLogin;
    public final android.widget.RelativeLayout rlBottom;
    public final android.widget.TextView tvTitleBilling;
    public final android.widget.TextView tvTitleNoBill;

    /**
     * One cached listener per click handler. Each is created on first need and then reused, with
     * setVm swapping the view model it forwards to, so replacing the view model does not allocate
     * new listeners.
     */
    private OnClickListenerImpl clickListenerImpl;
    private OnClickListenerImpl1 clickListenerImpl1;
    private OnClickListenerImpl2 clickListenerImpl2;
    private OnClickListenerImpl3 clickListenerImpl3;
    private OnClickListenerImpl4 clickListenerImpl4;
    private OnClickListenerImpl5 clickListenerImpl5;
    private OnClickListenerImpl6 clickListenerImpl6;
    private OnClickListenerImpl7 clickListenerImpl7;
    private OnClickListenerImpl8 clickListenerImpl8;
    private OnClickListenerImpl9 clickListenerImpl9;
    private OnClickListenerImpl10 clickListenerImpl10;

    // variables
    private com.cyrelix.www.auth.viewmodel.AllLimitVM allLimitVm;
    /**
     * executeBindings copies this into a local first, so one pass uses one view model throughout.
     */
    private com.cyrelix.www.main.viewmodel.CreditCenterVM creditCenterVm;

    // one bit per observed field, plus one per variable and one for a full rebind
    private long mDirtyFlags = -1L;

    public ActivityCreditCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the number of observable slots, one per local field id 0 to 13 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 14);
        // Returns an array in which each marked view and each id listed in sViewsWithIds sits at
        // its slot index, with the included layout's binding at slot 27; the casts below rely on
        // that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.allBill = (android.widget.TextView) bindings[28];
        this.banner = (com.youth.banner.Banner) bindings[25];
        // Clearing the tag drops the marker used to locate this view during mapBindings; each
        // bound view gets the same treatment below.
        this.banner.setTag(null);
        this.tvLimit = (android.widget.TextView) bindings[10];
        this.tvLimit.setTag(null);
        this.btnSubmit = (com.framework.core.ui.NoDoubleClickButton) bindings[15];
        this.btnSubmit.setTag(null);
        this.btnConfirm = (com.framework.core.ui.NoDoubleClickButton) bindings[26];
        this.btnConfirm.setTag(null);
        this.llTop = (android.widget.LinearLayout) bindings[2];
        this.llTop.setTag(null);
        this.rlTop = (android.widget.RelativeLayout) bindings[0];
        this.rlTop.setTag(null);
        this.rlBill = (android.widget.RelativeLayout) bindings[11];
        this.rlBill.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[12];
        this.tvAmount.setTag(null);
        this.llAmount = (android.widget.LinearLayout) bindings[13];
        this.llAmount.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[14];
        this.tvDesc.setTag(null);
        this.rlStage = (android.widget.RelativeLayout) bindings[16];
        this.rlStage.setTag(null);
        this.tvNoBill = (android.widget.TextView) bindings[17];
        this.tvNoBill.setTag(null);
        this.llNoBill = (android.widget.LinearLayout) bindings[18];
        this.llNoBill.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[19];
        this.tvStatus.setTag(null);
        this.stageLimit = (com.cyrelix.www.databinding.IncludeStageLimitBinding) bindings[27];
        // Registering the included binding as contained ties it to this binding; its own views are
        // handled by its own class, not tag-cleared here.
        setContainedBinding(this.stageLimit);
        this.btnBack = (com.framework.core.ui.NoDoubleClickButton) bindings[20];
        this.btnBack.setTag(null);
        this.tvRepay = (android.widget.TextView) bindings[21];
        this.tvRepay.setTag(null);
        this.tvHelp = (android.widget.TextView) bindings[22];
        this.tvHelp.setTag(null);
        this.tvDetail = (android.widget.TextView) bindings[23];
        this.tvDetail.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[24];
        this.scrollView.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[3];
        this.llContent.setTag(null);
        this.tvNotice = (android.widget.TextView) bindings[4];
        this.tvNotice.setTag(null);
        this.tvTip = (android.widget.TextView) bindings[5];
        this.tvTip.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[6];
        this.ivIcon.setTag(null);
        this.rlLimit = (android.widget.RelativeLayout) bindings[7];
        this.rlLimit.setTag(null);
        this.tvLimitHint = (android.widget.TextView) bindings[8];
        this.tvLimitHint.setTag(null);
        this.rlCard = (android.widget.RelativeLayout) bindings[9];
        this.rlCard.setTag(null);
        this.rlLogin = (android.widget.RelativeLayout) bindings[31];
        this.rlBottom = (android.widget.RelativeLayout) bindings[1];
        this.rlBottom.setTag(null);
        this.tvTitleBilling = (android.widget.TextView) bindings[29];
        this.tvTitleNoBill = (android.widget.TextView) bindings[30];
        // Tags the root with this binding so it can be found from the view; this happens before
        // invalidateAll so the first pass has a complete binding.
        setRootTag(root);
        // Schedules the first full bind. With both variables still null, that pass writes the null
        // and false defaults to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by the full-rebind bit. Every
                // mask in executeBindings includes 0x10000, so no pending update is lost.
                mDirtyFlags = 0x10000L;
        }
        // The included layout keeps its own dirty flags, so it is invalidated separately.
        stageLimit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the child is asked only when nothing is
            // pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stageLimit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 2 and 26 are the variable ids for allLimitVm and viewModel. Any other id returns
        // false so the caller can tell the variable is not used by this layout.
        switch(variableId) {
            case 2 :
                setAllLimitVm((com.cyrelix.www.auth.viewmodel.AllLimitVM) variable);
                return true;
            case 26 :
                setViewModel((com.cyrelix.www.main.viewmodel.CreditCenterVM) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4000. In executeBindings that bit only passes the 0x14000 check, which hands the
     * value to stageLimit; it does not make this binding reread the CreditCenterVM.
     */
    public void setAllLimitVm(com.cyrelix.www.auth.viewmodel.AllLimitVM AllLimitVm) {
        this.allLimitVm = AllLimitVm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // 2 is the same id that setVariable maps to this setter, so observers of the binding
        // itself hear about the new value.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.cyrelix.www.auth.viewmodel.AllLimitVM getAllLimitVm() {
        return this.allLimitVm;
    }
    /**
     * Sets bit 0x8000, which every CreditCenterVM mask from 0x18001 to 0x1a000 includes. The next
     * pass therefore rereads all fourteen observables, re-registers on them and reattaches every
     * click listener.
     */
    public void setViewModel(com.cyrelix.www.main.viewmodel.CreditCenterVM CreditCenterVm) {
        this.creditCenterVm = CreditCenterVm;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(26);
        // requestRebind only schedules the pass; the views keep their old values until
        // executeBindings runs.
        super.requestRebind();
    }
    public com.cyrelix.www.main.viewmodel.CreditCenterVM getViewModel() {
        return this.creditCenterVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowAmount((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmNoticeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmStatusText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNoBillText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmLimitText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmShowIcon((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmDescText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmShowTip((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmShowContent((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmAmountTextColor((android.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeVmShowNoBill((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmShowScroll((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeVmBannerImages((android.databinding.ObservableList<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit; any other id returns false and leaves the flags alone. Slot 0 is
     * outMoneyEmpty, bit 0x1, which switches between tvAmount and llAmount.
     */
    private boolean onChangeVmShowAmount(android.databinding.ObservableBoolean vmShowAmount, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 1 is limitPromotHint, bit 0x2, which feeds tvNotice.
     */
    private boolean onChangeVmNoticeText(android.databinding.ObservableField<java.lang.String> vmNoticeText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 2 is notOutMoneyHint, bit 0x4, which feeds tvStatus.
     */
    private boolean onChangeVmStatusText(android.databinding.ObservableField<java.lang.String> vmStatusText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 3 is notOutMoney, bit 0x8, which feeds the tvNoBill text.
     */
    private boolean onChangeVmNoBillText(android.databinding.ObservableField<java.lang.String> vmNoBillText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 4 is repaymentHint, bit 0x10, which feeds the tvLimit text.
     */
    private boolean onChangeVmLimitText(android.databinding.ObservableField<java.lang.String> vmLimitText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 5 is outMoney, bit 0x20. Example: outMoney changes, this sets 0x20, and the next pass
     * runs only the 0x18020 branches, so only the tvAmount text is rewritten.
     */
    private boolean onChangeVmAmountText(android.databinding.ObservableField<java.lang.String> vmAmountText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 6 is floatHintShow, bit 0x40, which shows or hides ivIcon.
     */
    private boolean onChangeVmShowIcon(android.databinding.ObservableBoolean vmShowIcon, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 7 is outMoneyHint, bit 0x80, which feeds tvDesc.
     */
    private boolean onChangeVmDescText(android.databinding.ObservableField<java.lang.String> vmDescText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 8 is limitHintShow, bit 0x100, which shows or hides tvTip.
     */
    private boolean onChangeVmShowTip(android.databinding.ObservableBoolean vmShowTip, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 9 is limitEntranceShow, bit 0x200, which shows or hides llContent.
     */
    private boolean onChangeVmShowContent(android.databinding.ObservableBoolean vmShowContent, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 10 is outMoneyTextColor, bit 0x400, which sets the tvAmount colour.
     */
    private boolean onChangeVmAmountTextColor(android.databinding.ObservableInt vmAmountTextColor, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 11 is notOutMoneyEmpty, bit 0x800, which switches between tvNoBill and llNoBill.
     */
    private boolean onChangeVmShowNoBill(android.databinding.ObservableBoolean vmShowNoBill, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 12 is showBanner, bit 0x1000, which switches between scrollView and rlBottom.
     */
    private boolean onChangeVmShowScroll(android.databinding.ObservableBoolean vmShowScroll, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 13 is bannerResIds, bit 0x2000, which resends the list to the banner adapter.
     */
    private boolean onChangeVmBannerImages(android.databinding.ObservableList<java.lang.Integer> vmBannerImages, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets a fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Both fields are copied once, so a setter running meanwhile cannot mix two view models
        // into one pass.
        com.cyrelix.www.auth.viewmodel.AllLimitVM allLimitVm = this.allLimitVm;
        com.cyrelix.www.main.viewmodel.CreditCenterVM creditCenterVm = this.creditCenterVm;
        // These defaults apply when the view model or an observable is null: null text, false
        // flags, colour 0 and false inverse flags. The inverse flags are recomputed as true inside
        // their branches.
        android.databinding.ObservableBoolean vmShowAmount = null;
        boolean vmShowAmountGet = false;
        boolean vmShowAmountInverse = false;
        java.lang.String vmNoticeTextGet = null;
        java.lang.String vmStatusTextGet = null;
        java.lang.String vmNoBillTextGet = null;
        java.lang.String vmLimitTextGet = null;
        java.lang.String vmAmountTextGet = null;
        boolean vmShowIconGet = false;
        java.lang.String vmDescTextGet = null;
        boolean vmShowTipGet = false;
        boolean vmShowContentGet = false;
        int vmAmountTextColorGet = 0;
        boolean vmShowNoBillGet = false;
        boolean vmShowNoBillInverse = false;
        boolean vmShowScrollGet = false;
        boolean vmShowScrollInverse = false;
        android.databinding.ObservableList<java.lang.Integer> vmBannerImages = null;
        OnClickListenerImpl vmOnBackClick = null;
        OnClickListenerImpl1 vmOnHelpClick = null;
        OnClickListenerImpl2 vmOnCardClick = null;
        OnClickListenerImpl3 vmOnConfirmClick = null;
        OnClickListenerImpl4 vmOnLimitClick = null;
        OnClickListenerImpl5 vmOnStageClick = null;
        OnClickListenerImpl6 vmOnSubmitClick = null;
        OnClickListenerImpl7 vmOnDetailClick = null;
        OnClickListenerImpl8 vmOnRepayClick = null;
        OnClickListenerImpl9 vmOnContentClick = null;
        OnClickListenerImpl10 vmOnBillClick = null;

        // 0x1bfff is every bit except 0x4000, so a pass triggered only by setAllLimitVm skips all
        // CreditCenterVM reads.
        if ((dirtyFlags & 0x1bfffL) != 0) {
            // Each check is one field bit OR 0x8000 (view model replaced) OR 0x10000 (full
            // rebind); 0x18001 is outMoneyEmpty.
            if ((dirtyFlags & 0x18001L) != 0) {
                if (creditCenterVm != null) {
                    vmShowAmount = creditCenterVm.outMoneyEmpty;
                }
                // Runs even when vmShowAmount is null, so slot 0 follows whatever observable the
                // current view model holds, and later changes to it arrive through onFieldChange
                // with id 0.
                updateRegistration(0, vmShowAmount);
                if (vmShowAmount != null) {
                    vmShowAmountGet = vmShowAmount.get();
                }
                // With no view model, get stays false and the inverse becomes true, so the amount
                // text is shown and its hint is hidden.
                vmShowAmountInverse = !vmShowAmountGet;
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                android.databinding.ObservableField<java.lang.String> vmNoticeText = null;
                if (creditCenterVm != null) {
                    vmNoticeText = creditCenterVm.limitPromotHint;
                }
                updateRegistration(1, vmNoticeText);
                if (vmNoticeText != null) {
                    vmNoticeTextGet = vmNoticeText.get();
                }
            }
            // Listeners depend only on which view model is bound, not on any observable, so only
            // 0x8000 or 0x10000 reach this branch.
            if ((dirtyFlags & 0x18000L) != 0) {
                if (creditCenterVm != null) {
                    // Because creditCenterVm is checked above, setVm always returns the listener
                    // here. With no view model the locals stay null, and the setOnClickListener
                    // calls below clear the old listeners.
                    vmOnBackClick = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setVm(creditCenterVm));
                    vmOnHelpClick = (((clickListenerImpl1 == null) ? (clickListenerImpl1 = new OnClickListenerImpl1()) : clickListenerImpl1).setVm(creditCenterVm));
                    vmOnCardClick = (((clickListenerImpl2 == null) ? (clickListenerImpl2 = new OnClickListenerImpl2()) : clickListenerImpl2).setVm(creditCenterVm));
                    vmOnConfirmClick = (((clickListenerImpl3 == null) ? (clickListenerImpl3 = new OnClickListenerImpl3()) : clickListenerImpl3).setVm(creditCenterVm));
                    vmOnLimitClick = (((clickListenerImpl4 == null) ? (clickListenerImpl4 = new OnClickListenerImpl4()) : clickListenerImpl4).setVm(creditCenterVm));
                    vmOnStageClick = (((clickListenerImpl5 == null) ? (clickListenerImpl5 = new OnClickListenerImpl5()) : clickListenerImpl5).setVm(creditCenterVm));
                    vmOnSubmitClick = (((clickListenerImpl6 == null) ? (clickListenerImpl6 = new OnClickListenerImpl6()) : clickListenerImpl6).setVm(creditCenterVm));
                    vmOnDetailClick = (((clickListenerImpl7 == null) ? (clickListenerImpl7 = new OnClickListenerImpl7()) : clickListenerImpl7).setVm(creditCenterVm));
                    vmOnRepayClick = (((clickListenerImpl8 == null) ? (clickListenerImpl8 = new OnClickListenerImpl8()) : clickListenerImpl8).setVm(creditCenterVm));
                    vmOnContentClick = (((clickListenerImpl9 == null) ? (clickListenerImpl9 = new OnClickListenerImpl9()) : clickListenerImpl9).setVm(creditCenterVm));
                    vmOnBillClick = (((clickListenerImpl10 == null) ? (clickListenerImpl10 = new OnClickListenerImpl10()) : clickListenerImpl10).setVm(creditCenterVm));
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                android.databinding.ObservableField<java.lang.String> vmStatusText = null;
                if (creditCenterVm != null) {
                    vmStatusText = creditCenterVm.notOutMoneyHint;
                }
                updateRegistration(2, vmStatusText);
                if (vmStatusText != null) {
                    vmStatusTextGet = vmStatusText.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                android.databinding.ObservableField<java.lang.String> vmNoBillText = null;
                if (creditCenterVm != null) {
                    vmNoBillText = creditCenterVm.notOutMoney;
                }
                updateRegistration(3, vmNoBillText);
                if (vmNoBillText != null) {
                    vmNoBillTextGet = vmNoBillText.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                android.databinding.ObservableField<java.lang.String> vmLimitText = null;
                if (creditCenterVm != null) {
                    vmLimitText = creditCenterVm.repaymentHint;
                }
                updateRegistration(4, vmLimitText);
                if (vmLimitText != null) {
                    vmLimitTextGet = vmLimitText.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                android.databinding.ObservableField<java.lang.String> vmAmountText = null;
                if (creditCenterVm != null) {
                    vmAmountText = creditCenterVm.outMoney;
                }
                updateRegistration(5, vmAmountText);
                if (vmAmountText != null) {
                    vmAmountTextGet = vmAmountText.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                android.databinding.ObservableBoolean vmShowIcon = null;
                if (creditCenterVm != null) {
                    vmShowIcon = creditCenterVm.floatHintShow;
                }
                updateRegistration(6, vmShowIcon);
                if (vmShowIcon != null) {
                    vmShowIconGet = vmShowIcon.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                android.databinding.ObservableField<java.lang.String> vmDescText = null;
                if (creditCenterVm != null) {
                    vmDescText = creditCenterVm.outMoneyHint;
                }
                updateRegistration(7, vmDescText);
                if (vmDescText != null) {
                    vmDescTextGet = vmDescText.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                android.databinding.ObservableBoolean vmShowTip = null;
                if (creditCenterVm != null) {
                    vmShowTip = creditCenterVm.limitHintShow;
                }
                updateRegistration(8, vmShowTip);
                if (vmShowTip != null) {
                    vmShowTipGet = vmShowTip.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                android.databinding.ObservableBoolean vmShowContent = null;
                if (creditCenterVm != null) {
                    vmShowContent = creditCenterVm.limitEntranceShow;
                }
                updateRegistration(9, vmShowContent);
                if (vmShowContent != null) {
                    vmShowContentGet = vmShowContent.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                android.databinding.ObservableInt vmAmountTextColor = null;
                if (creditCenterVm != null) {
                    vmAmountTextColor = creditCenterVm.outMoneyTextColor;
                }
                updateRegistration(10, vmAmountTextColor);
                if (vmAmountTextColor != null) {
                    vmAmountTextColorGet = vmAmountTextColor.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                android.databinding.ObservableBoolean vmShowNoBill = null;
                if (creditCenterVm != null) {
                    vmShowNoBill = creditCenterVm.notOutMoneyEmpty;
                }
                updateRegistration(11, vmShowNoBill);
                if (vmShowNoBill != null) {
                    vmShowNoBillGet = vmShowNoBill.get();
                }
                vmShowNoBillInverse = !vmShowNoBillGet;
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                android.databinding.ObservableBoolean vmShowScroll = null;
                if (creditCenterVm != null) {
                    vmShowScroll = creditCenterVm.showBanner;
                }
                updateRegistration(12, vmShowScroll);
                if (vmShowScroll != null) {
                    vmShowScrollGet = vmShowScroll.get();
                }
                vmShowScrollInverse = !vmShowScrollGet;
            }
            // 0x1a000 covers bannerResIds itself, the view model or a full rebind. The list is
            // registered but not read; the adapter receives the list object itself.
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (creditCenterVm != null) {
                    vmBannerImages = creditCenterVm.bannerResIds;
                }
                updateRegistration(13, vmBannerImages);
            }
        }

        // These writes sit outside the 0x1bfff block so the null defaults still reach the views
        // when no view model is set. Each write uses the same mask as its matching read.
        if ((dirtyFlags & 0x1a000L) != 0) {
            // Only the image list varies here; the null drawable and the three zeros are fixed
            // arguments.
            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.setBannerImageResources(this.banner, vmBannerImages, (android.graphics.drawable.Drawable) null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // tvLimit and rlCard share one listener that calls onBillsClick. rlLimit and
            // tvLimitHint share the one that calls onLimitDetailClick.
            this.tvLimit.setOnClickListener(vmOnCardClick);
            this.btnSubmit.setOnClickListener(vmOnSubmitClick);
            this.btnConfirm.setOnClickListener(vmOnConfirmClick);
            this.rlBill.setOnClickListener(vmOnBillClick);
            this.rlStage.setOnClickListener(vmOnStageClick);
            this.btnBack.setOnClickListener(vmOnBackClick);
            this.tvRepay.setOnClickListener(vmOnRepayClick);
            this.tvHelp.setOnClickListener(vmOnHelpClick);
            this.tvDetail.setOnClickListener(vmOnDetailClick);
            this.llContent.setOnClickListener(vmOnContentClick);
            this.rlLimit.setOnClickListener(vmOnLimitClick);
            this.tvLimitHint.setOnClickListener(vmOnLimitClick);
            this.rlCard.setOnClickListener(vmOnCardClick);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // tvLimit's text comes from repaymentHint, read in the 0x18010 branch.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimit, vmLimitTextGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, vmAmountTextGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // Colour 0, used when there is no view model or observable, is a fully transparent
            // ARGB value.
            this.tvAmount.setTextColor(vmAmountTextColorGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // outMoneyEmpty drives two views with opposite values: the hint (llAmount) when empty,
            // else the amount (tvAmount).
            com.framework.core.XMLBinding.setVisible((android.view.View) this.tvAmount, vmShowAmountInverse);
            com.framework.core.XMLBinding.setVisible(this.llAmount, vmShowAmountGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, vmDescTextGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoBill, vmNoBillTextGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // Same pairing as the amount views: llNoBill when notOutMoneyEmpty, else tvNoBill.
            com.framework.core.XMLBinding.setVisible((android.view.View) this.tvNoBill, vmShowNoBillInverse);
            com.framework.core.XMLBinding.setVisible(this.llNoBill, vmShowNoBillGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmStatusTextGet);
        }
        // 0x14000 means only a new AllLimitVm or a full rebind passes the value on; the child
        // binding then marks its own flags.
        if ((dirtyFlags & 0x14000L) != 0) {
            this.stageLimit.setAllLimitVm(allLimitVm);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // showBanner true shows scrollView and hides rlBottom. False, or no view model, does
            // the opposite.
            com.framework.core.XMLBinding.setVisible(this.scrollView, vmShowScrollGet);
            com.framework.core.XMLBinding.setVisible(this.rlBottom, vmShowScrollInverse);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            com.framework.core.XMLBinding.setVisible(this.llContent, vmShowContentGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, vmNoticeTextGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            com.framework.core.XMLBinding.setVisible((android.view.View) this.tvTip, vmShowTipGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            com.framework.core.XMLBinding.setVisible((android.view.View) this.ivIcon, vmShowIconGet);
        }
        // Runs the child's pending bindings last, after setAllLimitVm above, so the child applies
        // the new AllLimitVm in this same pass.
        executeBindingsOn(stageLimit);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model from the last setVm. btnBack is the only view given this listener, and a
         * click calls onSettleAdvancedClick.
         */
        private com.cyrelix.www.main.viewmodel.CreditCenterVM vm;
        public OnClickListenerImpl setVm(com.cyrelix.www.main.viewmodel.CreditCenterVM vm) {
            this.vm = vm;
            // Returns null for a null vm so the caller attaches no listener, although the field is
            // still overwritten.
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0)
        { 
            // vm is not null-checked here. The listener is only attached when setVm returned this,
            // so vm was non-null at that point.
            this.vm.onSettleAdvancedClick(arg0);
        }
    }
    /**
     * Attached to tvHelp; a click calls onHelpClick on the stored view model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.CreditCenterVM vm;
        public OnClickListenerImpl1 setVm(com.cyrelix.www.main.viewmodel.CreditCenterVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0)
        { 
            this.vm.onHelpClick(arg0);
        }
    }
    /**
     * Attached to both tvLimit and rlCard; a click calls onBillsClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.CreditCenterVM vm;
        public OnClickListenerImpl2 setVm(com.cyrelix.www.main.viewmodel.CreditCenterVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0)
        { 
            this.vm.onBillsClick(arg0);
        }
    }
    /**
     * Attached to btnConfirm; a click calls onLoginClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.CreditCenterVM vm;
        public OnClickListenerImpl3 setVm(com.cyrelix.www.main.viewmodel.CreditCenterVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0)
        { 
            this.vm.onLoginClick(arg0);
        }
    }
    /**
     * Attached to both rlLimit and tvLimitHint; a click calls onLimitDetailClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.CreditCenterVM vm;
        public OnClickListenerImpl4 setVm(com.cyrelix.www.main.viewmodel.CreditCenterVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0)
        { 
            this.vm.onLimitDetailClick(arg0);
        }
    }
    /**
     * Attached to rlStage; a click calls onAllBillsClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.CreditCenterVM vm;
        public OnClickListenerImpl5 setVm(com.cyrelix.www.main.viewmodel.CreditCenterVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0)
        { 
            this.vm.onAllBillsClick(arg0);
        }
    }
    /**
     * Attached to btnSubmit; a click calls onRepayClick.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.CreditCenterVM vm;
        public OnClickListenerImpl6 setVm(com.cyrelix.www.main.viewmodel.CreditCenterVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0)
        { 
            this.vm.onRepayClick(arg0);
        }
    }
    /**
     * Attached to tvDetail; a click calls onHistoryBillClick.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.CreditCenterVM vm;
        public OnClickListenerImpl7 setVm(com.cyrelix.www.main.viewmodel.CreditCenterVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0)
        { 
            this.vm.onHistoryBillClick(arg0);
        }
    }
    /**
     * Attached to tvRepay; a click calls onRefundRecordClick.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.CreditCenterVM vm;
        public OnClickListenerImpl8 setVm(com.cyrelix.www.main.viewmodel.CreditCenterVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0)
        { 
            this.vm.onRefundRecordClick(arg0);
        }
    }
    /**
     * Attached to llContent, which is visible only when limitEntranceShow is true; a click calls
     * onLimitPromptClick.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.CreditCenterVM vm;
        public OnClickListenerImpl9 setVm(com.cyrelix.www.main.viewmodel.CreditCenterVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0)
        { 
            this.vm.onLimitPromptClick(arg0);
        }
    }
    /**
     * Attached to rlBill; a click calls onBillStatusClick.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.CreditCenterVM vm;
        public OnClickListenerImpl10 setVm(com.cyrelix.www.main.viewmodel.CreditCenterVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0)
        { 
            this.vm.onBillStatusClick(arg0);
        }
    }
    public static ActivityCreditCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreditCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding. With attachToRoot false,
        // root only supplies layout parameters.
        return (ActivityCreditCenterBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cyrelix.www.R.layout.activity_credit_center, root, attachToRoot, bindingComponent);
    }
    public static ActivityCreditCenterBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the default binding component, with no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreditCenterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout parameters apply, then passes the view
        // through the tag check in bind.
        return bind(inflater.inflate(com.cyrelix.www.R.layout.activity_credit_center, null, false), bindingComponent);
    }
    public static ActivityCreditCenterBinding bind(android.view.View view) {
        // Uses the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreditCenterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry exactly this tag. Any other tag, including none, throws before
        // any cast, so a view from a different layout is rejected.
        if (!"layout/activity_credit_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps all 32 slots and schedules the first full bind.
        return new ActivityCreditCenterBinding(bindingComponent, view);
    }
}
