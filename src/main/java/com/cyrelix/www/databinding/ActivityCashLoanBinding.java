/*
 * Binds the cash loan screen layout to a CashLoanVM. It wraps the root view, maps its 24 views and
 * eight included sub-bindings into fields, and keeps them in step with the view model. Setting the
 * vm, or any change to one of its observed fields, ORs a bit into dirtyFlags and requests a
 * rebind. executeBindings then reads only the fields whose bits are set and pushes text,
 * visibility, banner data and click listeners into the views. It also forwards the vm to each
 * include and runs their bindings. Reads and writes of dirtyFlags are guarded by a lock on this
 * binding.
 */
package com.cyrelix.www.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.loan.viewmodel.CashLoanVM;
import com.cyrelix.www.loan.viewmodel.SupermarketNewVM;
import com.cyrelix.www.main.model.BannerModel;

public class ActivityCashLoanBinding extends android.databinding.ViewDataBinding {

    /**
     * Records which layouts are included inside which parent view slot, so mapBindings can create
     * the nested bindings in slots 10 to 17.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 18 to 23 for views that are found by id. The constructor never clears
     * the tags of these views.
     */
    private static final android.util.SparseIntArray viewIndexMap;

    static {
        // 24 is the total number of view slots and must match the count passed to mapBindings in
        // the constructor.
        includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(24);
        // The header include sits inside slot 1, which is notLegalLayout, and its binding lands in
        // slot 10.
        includedLayouts.setIncludes(1, new String[]{"include_cash_loan_header_new"},
                new int[]{10}, new int[]{com.cyrelix.www.R.layout.include_cash_loan_header_new});
        // Seven includes sit inside slot 7, which is footerLayout, and fill slots 11 to 17 in the
        // listed order. The constructor casts depend on this order; for example, slot 14 must hold
        // the status include.
        includedLayouts.setIncludes(7, new String[]{"include_cash_loan_borrow_view_new", "include_cash_loan_borrow_legal_view_new", "include_cash_loan_borrow_legal_v2_view_new", "include_cash_loan_status_view_new", "include_cash_loan_repayment_view_new", "include_cash_loan_finish_view_new", "include_cash_loan_market_view_new"},
                new int[]{11, 12, 13, 14, 15, 16, 17}, new int[]{com.cyrelix.www.R.layout.include_cash_loan_borrow_view_new, com.cyrelix.www.R.layout.include_cash_loan_borrow_legal_view_new, com.cyrelix.www.R.layout.include_cash_loan_borrow_legal_v2_view_new, com.cyrelix.www.R.layout.include_cash_loan_status_view_new, com.cyrelix.www.R.layout.include_cash_loan_repayment_view_new, com.cyrelix.www.R.layout.include_cash_loan_finish_view_new, com.cyrelix.www.R.layout.include_cash_loan_market_view_new});
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(com.cyrelix.www.R.id.iv_horn, 18);
        viewIndexMap.put(com.cyrelix.www.R.id.mv_scroll, 19);
        viewIndexMap.put(com.cyrelix.www.R.id.refreshLayout, 20);
        viewIndexMap.put(com.cyrelix.www.R.id.progress_loan_index, 21);
        viewIndexMap.put(com.cyrelix.www.R.id.webviewRefreshLayout, 22);
        viewIndexMap.put(com.cyrelix.www.R.id.web_loan_index, 23);
    }

    public final com.youth.banner.Banner bannerView;
    public final IncludeCashLoanBorrowLegalV2ViewNewBinding borrowLegalV2Include;
    public final IncludeCashLoanBorrowLegalViewNewBinding borrowLegalInclude;
    public final IncludeCashLoanBorrowViewNewBinding borrowInclude;
    public final IncludeCashLoanFinishViewNewBinding finishInclude;
    public final IncludeCashLoanHeaderNewBinding headerInclude;
    public final IncludeCashLoanRepaymentViewNewBinding repaymentInclude;
    public final IncludeCashLoanStatusViewNewBinding statusInclude;
    public final IncludeCashLoanMarketViewNewBinding marketInclude;
    public final android.widget.ImageView hornImage;
    public final android.widget.ImageView closeImage;
    private final android.widget.FrameLayout rootFrame;
    private final android.widget.LinearLayout notLegalLayout;
    private final android.widget.LinearLayout statusLayout;
    private final com.cyrelix.www.widget.MarqueeTextView marqueeText;
    private final android.widget.ImageView helpImage;
    private final android.widget.RelativeLayout loadingLayout;
    private final android.widget.LinearLayout footerLayout;
    private final android.widget.LinearLayout legalLayout;
    public final com.cyrelix.www.widget.MarqueeView marqueeView;
    public final android.widget.ProgressBar progressBar;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final com.cyrelix.www.widget.HTML5WebView webView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout webRefreshLayout;
    /**
     * May be null; every read of it in executeBindings is guarded, and null leaves defaults of
     * null or false.
     */
    private CashLoanVM vm;
    /**
     * Click listener instances are created lazily on the first bind with a non-null vm, then
     * re-pointed at each new vm instead of being recreated.
     */
    private OnClickListenerImpl closeListenerImpl;
    private OnClickListenerImpl1 marqueeListenerImpl;
    private OnClickListenerImpl2 helpListenerImpl;
    // dirty flags: one bit per observed field, include and variable; 0x8000 forces a full rebind
    private long dirtyFlags = -1L;

    /**
     * The 14 passed to super is the number of observable slots, local field ids 0 to 13, that
     * updateRegistration and onFieldChange use. The casts below assume the view tree matches the
     * slot layout declared in the static block.
     */
    public ActivityCashLoanBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 14);
        final Object[] bindings = mapBindings(bindingComponent, root, 24, includedLayouts, viewIndexMap);
        this.bannerView = (com.youth.banner.Banner) bindings[8];
        // Clears the marker tag that mapBindings used to find this view.
        this.bannerView.setTag(null);
        this.borrowLegalV2Include = (IncludeCashLoanBorrowLegalV2ViewNewBinding) bindings[13];
        // Registers the include as a child of this binding.
        setContainedBinding(this.borrowLegalV2Include);
        this.borrowLegalInclude = (IncludeCashLoanBorrowLegalViewNewBinding) bindings[12];
        setContainedBinding(this.borrowLegalInclude);
        this.borrowInclude = (IncludeCashLoanBorrowViewNewBinding) bindings[11];
        setContainedBinding(this.borrowInclude);
        this.finishInclude = (IncludeCashLoanFinishViewNewBinding) bindings[16];
        setContainedBinding(this.finishInclude);
        this.headerInclude = (IncludeCashLoanHeaderNewBinding) bindings[10];
        setContainedBinding(this.headerInclude);
        this.repaymentInclude = (IncludeCashLoanRepaymentViewNewBinding) bindings[15];
        setContainedBinding(this.repaymentInclude);
        this.statusInclude = (IncludeCashLoanStatusViewNewBinding) bindings[14];
        setContainedBinding(this.statusInclude);
        this.marketInclude = (IncludeCashLoanMarketViewNewBinding) bindings[17];
        setContainedBinding(this.marketInclude);
        this.hornImage = (android.widget.ImageView) bindings[18];
        this.closeImage = (android.widget.ImageView) bindings[6];
        this.closeImage.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.notLegalLayout = (android.widget.LinearLayout) bindings[1];
        this.notLegalLayout.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[2];
        this.statusLayout.setTag(null);
        this.marqueeText = (com.cyrelix.www.widget.MarqueeTextView) bindings[3];
        this.marqueeText.setTag(null);
        this.helpImage = (android.widget.ImageView) bindings[4];
        this.helpImage.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[5];
        this.loadingLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[7];
        this.footerLayout.setTag(null);
        this.legalLayout = (android.widget.LinearLayout) bindings[9];
        this.legalLayout.setTag(null);
        this.marqueeView = (com.cyrelix.www.widget.MarqueeView) bindings[19];
        this.progressBar = (android.widget.ProgressBar) bindings[21];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[20];
        this.webView = (com.cyrelix.www.widget.HTML5WebView) bindings[23];
        this.webRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[22];
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces the first executeBindings to run every block and also marks every include dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because bit 0x8000 alone passes every mask tested in
            // executeBindings (0xc001, 0xc002, 0xc004, 0xc020, 0xc080, 0xc000, 0xe000), so any
            // individual bits would add nothing.
            dirtyFlags = 0x8000L;
        }
        this.headerInclude.invalidateAll();
        this.borrowInclude.invalidateAll();
        this.borrowLegalInclude.invalidateAll();
        this.borrowLegalV2Include.invalidateAll();
        this.statusInclude.invalidateAll();
        this.repaymentInclude.invalidateAll();
        this.finishInclude.invalidateAll();
        this.marketInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (borrowInclude.hasPendingBindings()) {
            return true;
        }
        if (borrowLegalInclude.hasPendingBindings()) {
            return true;
        }
        if (borrowLegalV2Include.hasPendingBindings()) {
            return true;
        }
        if (statusInclude.hasPendingBindings()) {
            return true;
        }
        if (repaymentInclude.hasPendingBindings()) {
            return true;
        }
        if (finishInclude.hasPendingBindings()) {
            return true;
        }
        if (marketInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // id of the "vm" variable
            case 26:
                setVm((CashLoanVM) variable);
                return true;
        }
        return false;
    }

    /**
     * Accepts null. In that case the next pass unregisters every observed field and clears all
     * click listeners.
     */
    public void setVm(CashLoanVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            // Bit 0x4000 is part of every value mask, so a new vm makes the next pass re-read all
            // its fields and move each observer registration onto the new vm's objects.
            dirtyFlags |= 0x4000L;
        }
        // Informs observers of this binding that its vm property (id 26) changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public CashLoanVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmScrollBarText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmShowScrollBarTip((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmBannerListener((android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.BannerListener>) object, fieldId);
            case 3:
                return onChangeBorrowLegalInclude((IncludeCashLoanBorrowLegalViewNewBinding) object, fieldId);
            case 4:
                return onChangeFinishInclude((IncludeCashLoanFinishViewNewBinding) object, fieldId);
            case 5:
                return onChangeVmBanners((android.databinding.ObservableList<BannerModel>) object, fieldId);
            case 6:
                return onChangeBorrowLegalV2Include((IncludeCashLoanBorrowLegalV2ViewNewBinding) object, fieldId);
            case 7:
                return onChangeVmShowScrollBar((android.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeRepaymentInclude((IncludeCashLoanRepaymentViewNewBinding) object, fieldId);
            case 9:
                return onChangeBorrowInclude((IncludeCashLoanBorrowViewNewBinding) object, fieldId);
            case 10:
                return onChangeStatusInclude((IncludeCashLoanStatusViewNewBinding) object, fieldId);
            case 11:
                return onChangeHeaderInclude((IncludeCashLoanHeaderNewBinding) object, fieldId);
            case 12:
                return onChangeMarketInclude((IncludeCashLoanMarketViewNewBinding) object, fieldId);
            case 13:
                return onChangeVmShowPettyLoanEntry((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmScrollBarText(android.databinding.ObservableField<java.lang.String> VmScrollBarText, int fieldId) {
        // A change reported with field id 0 means the whole observable changed. Any other id
        // returns false and causes no rebind; the handlers below follow the same rule.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmShowScrollBarTip(android.databinding.ObservableBoolean VmShowScrollBarTip, int fieldId) {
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

    private boolean onChangeVmBannerListener(android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.BannerListener> VmBannerListener, int fieldId) {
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

    private boolean onChangeBorrowLegalInclude(IncludeCashLoanBorrowLegalViewNewBinding BorrowLegalInclude, int fieldId) {
        // Include handlers only mark the binding dirty, which hasPendingBindings then reports.
        // Their views are refreshed through executeBindingsOn at the end of each pass.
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

    private boolean onChangeFinishInclude(IncludeCashLoanFinishViewNewBinding FinishInclude, int fieldId) {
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

    /**
     * Any mutation of the observed banner list sets 0x20. On the next pass, setBannerImages is
     * called again with the same list.
     */
    private boolean onChangeVmBanners(android.databinding.ObservableList<BannerModel> VmBanners, int fieldId) {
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

    private boolean onChangeBorrowLegalV2Include(IncludeCashLoanBorrowLegalV2ViewNewBinding BorrowLegalV2Include, int fieldId) {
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

    private boolean onChangeVmShowScrollBar(android.databinding.ObservableBoolean VmShowScrollBar, int fieldId) {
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

    private boolean onChangeRepaymentInclude(IncludeCashLoanRepaymentViewNewBinding RepaymentInclude, int fieldId) {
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

    private boolean onChangeBorrowInclude(IncludeCashLoanBorrowViewNewBinding BorrowInclude, int fieldId) {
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

    private boolean onChangeStatusInclude(IncludeCashLoanStatusViewNewBinding StatusInclude, int fieldId) {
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

    private boolean onChangeHeaderInclude(IncludeCashLoanHeaderNewBinding HeaderInclude, int fieldId) {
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

    private boolean onChangeMarketInclude(IncludeCashLoanMarketViewNewBinding MarketInclude, int fieldId) {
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

    private boolean onChangeVmShowPettyLoanEntry(android.databinding.ObservableBoolean VmShowPettyLoanEntry, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. Changes that arrive while views are being
        // updated then set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> vmScrollBarText = null;
        OnClickListenerImpl closeClickListener = null;
        boolean vmShowPettyLoanEntryGet = false;
        boolean vmShowScrollBarGet = false;
        java.lang.String vmScrollBarTextGet = null;
        boolean vmShowScrollBarTipGet = false;
        // Reads the vm once, so a setVm from another thread mid-pass cannot mix fields from two
        // view models.
        CashLoanVM vm = this.vm;
        OnClickListenerImpl1 marqueeClickListener = null;
        boolean vmShowPettyLoanEntryNot = false;
        com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.BannerListener vmBannerListenerGet = null;
        OnClickListenerImpl2 helpClickListener = null;
        android.databinding.ObservableList<BannerModel> vmBanners = null;
        SupermarketNewVM vmSupermarketVM = null;
        android.databinding.ObservableBoolean vmShowScrollBarTip = null;
        android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.BannerListener> vmBannerListener = null;
        android.databinding.ObservableBoolean vmShowScrollBar = null;
        android.databinding.ObservableBoolean vmShowPettyLoanEntry = null;

        // 0xe0a7 is the union of the masks whose values are read below. Include-only bits such as
        // 0x8 are outside it, so such changes skip straight to executeBindingsOn.
        if ((dirtyFlags & 0xe0a7L) != 0) {
            // Example: only scrollBarText changed, so dirtyFlags is 0x1. This block runs because
            // 0x1 & 0xc001 is non-zero, every other mask gives zero, and the only view touched
            // later is the marquee text.
            if ((dirtyFlags & 0xc001L) != 0) {
                if (vm != null) {
                    vmScrollBarText = vm.scrollBarText;
                }
                // Moves the slot 0 observer onto the current field. Passing null removes the old
                // observer, so a replaced vm's field no longer triggers rebinds.
                updateRegistration(0, vmScrollBarText);
                if (vmScrollBarText != null) {
                    vmScrollBarTextGet = vmScrollBarText.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                if (vm != null) {
                    vmShowScrollBarTip = vm.showScrollBarTip;
                }
                updateRegistration(1, vmShowScrollBarTip);
                if (vmShowScrollBarTip != null) {
                    vmShowScrollBarTipGet = vmShowScrollBarTip.get();
                }
            }
            // Listeners and the supermarket VM are resolved only when the vm itself changed or on
            // a full rebind. With a null vm they stay null, which clears clicks below.
            if ((dirtyFlags & 0xc000L) != 0 && vm != null) {
                // Reuses the cached listener; setVm re-points it and returns it, or returns null
                // for a null vm.
                closeClickListener = (((closeListenerImpl == null) ? (closeListenerImpl = new OnClickListenerImpl()) : closeListenerImpl).setVm(vm));
                marqueeClickListener = (((marqueeListenerImpl == null) ? (marqueeListenerImpl = new OnClickListenerImpl1()) : marqueeListenerImpl).setVm(vm));
                vmSupermarketVM = vm.getSupermarketVM();
                helpClickListener = (((helpListenerImpl == null) ? (helpListenerImpl = new OnClickListenerImpl2()) : helpListenerImpl).setVm(vm));
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                if (vm != null) {
                    vmBannerListener = vm.bannerListener;
                }
                updateRegistration(2, vmBannerListener);
                if (vmBannerListener != null) {
                    vmBannerListenerGet = vmBannerListener.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                if (vm != null) {
                    vmBanners = vm.banners;
                }
                // The list itself is registered, not unwrapped, so the adapter below receives the
                // live list object.
                updateRegistration(5, vmBanners);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                if (vm != null) {
                    vmShowScrollBar = vm.showScrollBar;
                }
                updateRegistration(7, vmShowScrollBar);
                if (vmShowScrollBar != null) {
                    vmShowScrollBarGet = vmShowScrollBar.get();
                }
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                if (vm != null) {
                    vmShowPettyLoanEntry = vm.showPettyLoanEntry;
                }
                updateRegistration(13, vmShowPettyLoanEntry);
                if (vmShowPettyLoanEntry != null) {
                    vmShowPettyLoanEntryGet = vmShowPettyLoanEntry.get();
                }
                // Computing the negation here keeps notLegalLayout and legalLayout on opposite
                // booleans. With a null vm or a null field, get stays false and the negation is
                // true.
                vmShowPettyLoanEntryNot = !vmShowPettyLoanEntryGet;
            }
        }

        // From here values computed above are written to views, each under the same mask that
        // computed it, so untouched views keep their state.
        if ((dirtyFlags & 0xc004L) != 0) {
            ViewBindingAdapter.setBannerListener(this.bannerView, vmBannerListenerGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.setBannerImages(this.bannerView, vmBanners, null, 0, 0, 0, 0);
        }
        // Pushes the vm into seven includes. The market include instead gets the vm's
        // SupermarketNewVM, which is null when the vm is null.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.borrowLegalV2Include.setVm(vm);
            this.borrowLegalInclude.setVm(vm);
            this.borrowInclude.setViewModel(vm);
            this.finishInclude.setVm(vm);
            this.headerInclude.setVm(vm);
            this.repaymentInclude.setViewModel(vm);
            this.statusInclude.setViewModel(vm);
            this.marketInclude.setVm(vmSupermarketVM);
            // A null listener here removes click handling from the view.
            this.closeImage.setOnClickListener(closeClickListener);
            this.marqueeText.setOnClickListener(marqueeClickListener);
            this.helpImage.setOnClickListener(helpClickListener);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // Both layouts are driven by the same flag 0x2000, so their visibility always changes
            // together.
            com.framework.core.XMLBinding.setVisible(this.notLegalLayout, vmShowPettyLoanEntryNot);
            com.framework.core.XMLBinding.setVisible(this.legalLayout, vmShowPettyLoanEntryGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            com.framework.core.XMLBinding.setVisible(this.statusLayout, vmShowScrollBarGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.marqueeText, vmScrollBarTextGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            com.framework.core.XMLBinding.setVisible(this.loadingLayout, vmShowScrollBarTipGet);
        }
        // Runs each include's pending bindings after its variable was set above, so the includes
        // show the new vm in this same pass.
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.borrowInclude);
        executeBindingsOn(this.borrowLegalInclude);
        executeBindingsOn(this.borrowLegalV2Include);
        executeBindingsOn(this.statusInclude);
        executeBindingsOn(this.repaymentInclude);
        executeBindingsOn(this.finishInclude);
        executeBindingsOn(this.marketInclude);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private CashLoanVM vm;
        /**
         * Returning null for a null vm lets the caller install no listener rather than one whose
         * onClick would use a null vm.
         */
        public OnClickListenerImpl setVm(CashLoanVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the vm's handler for closing the scroll bar.
            vm.onScrollBarClose(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private CashLoanVM vm;
        public OnClickListenerImpl1 setVm(CashLoanVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked marquee text view to the vm's scroll bar click handler.
            vm.onScrollBarClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private CashLoanVM vm;
        public OnClickListenerImpl2 setVm(CashLoanVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked help image to the vm's handler for closing the scroll bar tip.
            vm.onScrollBarTipClose(arg0);
        }
    }
    // binding static fns
    public static ActivityCashLoanBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(com.cyrelix.www.R.layout.activity_cash_loan, null, false), bindingComponent);
    }
    public static ActivityCashLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCashLoanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCashLoanBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted. Any other view, including one
        // with a null tag, throws a RuntimeException.
        if (!"layout/activity_cash_loan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCashLoanBinding(bindingComponent, view);
    }
    public static ActivityCashLoanBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCashLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout and hands the root to the
        // binding for this layout, honoring root and attachToRoot.
        return (ActivityCashLoanBinding) android.databinding.DataBindingUtil.<ActivityCashLoanBinding>inflate(inflater, com.cyrelix.www.R.layout.activity_cash_loan, root, attachToRoot, bindingComponent);
    }

}
