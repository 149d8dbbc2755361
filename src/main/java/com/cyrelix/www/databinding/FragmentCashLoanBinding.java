/*
 * Binds a cash-loan fragment layout of 24 views to a CashLoanFragmentVM. It pushes the view
 * model's observable values into a banner, a scroll-bar strip, a status area and a switch between
 * content and market sections, and hands the view model to eight included sub-layout bindings. The
 * constructor maps the views and included bindings, then invalidateAll schedules a first pass.
 * setViewModel and the onChange handlers only OR bits into the shared mDirtyFlags under the
 * object's lock; executeBindings later takes and clears those bits, reads only the values whose
 * bits are set, writes them to views, then runs each included binding. The static inflate and bind
 * methods create instances.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.main.viewmodel.CashLoanFragmentVM;
import com.cyrelix.www.loan.viewmodel.SupermarketNewVM;
import com.cyrelix.www.widget.HTML5WebView;
import com.cyrelix.www.widget.MarqueeTextView;
import com.cyrelix.www.widget.MarqueeView;
import com.framework.core.XMLBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentCashLoanBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 24 matches the size of the bindings array filled in the constructor, covering
        // indices 0 through 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The view at index 1 (contentLayout) hosts the header layout, whose child binding lands
        // at index 10.
        sIncludes.setIncludes(1, new String[] {"include_cash_loan_header"}, new int[] {10}, new int[] {R.layout.include_cash_loan_header});
        // The view at index 7 (bottomLayout) hosts seven layouts; names, indices and resources
        // pair up by position, so include_cash_loan_status_view goes to index 14 and becomes
        // includeStatus.
        sIncludes.setIncludes(7, new String[] {"include_cash_loan_borrow_view", "include_cash_loan_borrow_legal_view", "include_cash_loan_borrow_legal_v2_view", "include_cash_loan_status_view", "include_cash_loan_repayment_view", "include_cash_loan_finish_view", "include_cash_loan_market_view"},
            new int[] {11, 12, 13, 14, 15, 16, 17},
            new int[] {R.layout.include_cash_loan_borrow_view,
                    R.layout.include_cash_loan_borrow_legal_view,
                    R.layout.include_cash_loan_borrow_legal_v2_view,
                    R.layout.include_cash_loan_status_view,
                    R.layout.include_cash_loan_repayment_view,
                    R.layout.include_cash_loan_finish_view,
                    R.layout.include_cash_loan_market_view});
        // Views found by resource id rather than by tag get fixed slots 18 to 23; executeBindings
        // writes no values to them, and they are reached only through their public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_horn, 18);
        sViewsWithIds.put(R.id.mv_scroll, 19);
        sViewsWithIds.put(R.id.refreshLayout, 20);
        sViewsWithIds.put(R.id.progress_loan_index, 21);
        sViewsWithIds.put(R.id.webviewRefreshLayout, 22);
        sViewsWithIds.put(R.id.web_loan_index, 23);
    }
    // views
    public final Banner banner;
    /**
     * Each include field holds the child binding of an included layout; executeBindings passes the
     * view model to all of them and runs their bindings after its own writes.
     */
    public final IncludeCashLoanBorrowLegalV2ViewBinding includeBorrowLegalV2;
    public final IncludeCashLoanBorrowLegalViewBinding includeBorrowLegal;
    public final IncludeCashLoanBorrowViewBinding includeBorrow;
    public final IncludeCashLoanFinishViewBinding includeFinish;
    public final IncludeCashLoanHeaderBinding includeHeader;
    public final IncludeCashLoanRepaymentViewBinding includeRepayment;
    public final IncludeCashLoanStatusViewBinding includeStatus;
    public final IncludeCashLoanMarketViewBinding includeMarket;
    public final ImageView hornImage;
    public final ImageView actionImage;
    /**
     * Private views are written only inside this class, by executeBindings.
     */
    private final FrameLayout rootFrame;
    private final LinearLayout contentLayout;
    private final LinearLayout statusLayout;
    private final MarqueeTextView marqueeText;
    private final ImageView arrowImage;
    private final RelativeLayout titleLayout;
    private final LinearLayout bottomLayout;
    private final LinearLayout marketLayout;
    public final MarqueeView marqueeView;
    public final ProgressBar progressBar;
    public final SmartRefreshLayout refreshLayout;
    public final HTML5WebView webView;
    public final SmartRefreshLayout webRefreshLayout;
    // variables
    private CashLoanFragmentVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnTipDismissAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on first need and reused on later passes; each only forwards a
     * click to the view model it was last given.
     */
    private OnClickListenerImpl1 mViewModelOnScrollBarClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnScrollBarCloseAndroidViewViewOnClickListener;
    /**
     * Pending-change bits: 0x1 to 0x2000 follow local field ids 0 to 13 of onFieldChange, 0x4000
     * marks a new view model and 0x8000 means rebind everything. Starting at -1 sets every bit,
     * but the constructor replaces it with 0x8000 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentCashLoanBinding(DataBindingComponent bindingComponent, View root) {
        // The 14 passed up is the number of local field ids that onFieldChange handles, 0 through
        // 13.
        super(bindingComponent, root, 14);
        // mapBindings walks the view tree and fills a 24-slot array using the include table and id
        // table above; every index read below must agree with those tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[8];
        // Clearing the tag removes the marker the layout placed on this view so mapBindings could
        // find it.
        this.banner.setTag(null);
        this.includeBorrowLegalV2 = (IncludeCashLoanBorrowLegalV2ViewBinding) bindings[13];
        // Registering the child as contained links it to this binding as its parent; the same is
        // done for each of the eight includes.
        setContainedBinding(this.includeBorrowLegalV2);;
        this.includeBorrowLegal = (IncludeCashLoanBorrowLegalViewBinding) bindings[12];
        setContainedBinding(this.includeBorrowLegal);;
        this.includeBorrow = (IncludeCashLoanBorrowViewBinding) bindings[11];
        setContainedBinding(this.includeBorrow);;
        this.includeFinish = (IncludeCashLoanFinishViewBinding) bindings[16];
        setContainedBinding(this.includeFinish);;
        this.includeHeader = (IncludeCashLoanHeaderBinding) bindings[10];
        setContainedBinding(this.includeHeader);;
        this.includeRepayment = (IncludeCashLoanRepaymentViewBinding) bindings[15];
        setContainedBinding(this.includeRepayment);;
        this.includeStatus = (IncludeCashLoanStatusViewBinding) bindings[14];
        setContainedBinding(this.includeStatus);;
        this.includeMarket = (IncludeCashLoanMarketViewBinding) bindings[17];
        setContainedBinding(this.includeMarket);;
        // Views at slots 18 to 23 were found by id, so their tags are left as they are.
        this.hornImage = (ImageView) bindings[18];
        this.actionImage = (ImageView) bindings[6];
        this.actionImage.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.statusLayout = (LinearLayout) bindings[2];
        this.statusLayout.setTag(null);
        this.marqueeText = (MarqueeTextView) bindings[3];
        this.marqueeText.setTag(null);
        this.arrowImage = (ImageView) bindings[4];
        this.arrowImage.setTag(null);
        this.titleLayout = (RelativeLayout) bindings[5];
        this.titleLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[7];
        this.bottomLayout.setTag(null);
        this.marketLayout = (LinearLayout) bindings[9];
        this.marketLayout.setTag(null);
        this.marqueeView = (MarqueeView) bindings[19];
        this.progressBar = (ProgressBar) bindings[21];
        this.refreshLayout = (SmartRefreshLayout) bindings[20];
        this.webView = (HTML5WebView) bindings[23];
        this.webRefreshLayout = (SmartRefreshLayout) bindings[22];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so views are bound even before
        // setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; nothing is lost because
                // 0x8000 is part of every mask that executeBindings tests.
                mDirtyFlags = 0x8000L;
        }
        // Child bindings keep their own dirty state, so each is invalidated separately.
        this.includeHeader.invalidateAll();
        this.includeBorrow.invalidateAll();
        this.includeBorrowLegal.invalidateAll();
        this.includeBorrowLegalV2.invalidateAll();
        this.includeStatus.invalidateAll();
        this.includeRepayment.invalidateAll();
        this.includeFinish.invalidateAll();
        this.includeMarket.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is enough; the children are checked only after the lock is released, and
            // the first child with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeBorrow.hasPendingBindings()) {
            return true;
        }
        if (includeBorrowLegal.hasPendingBindings()) {
            return true;
        }
        if (includeBorrowLegalV2.hasPendingBindings()) {
            return true;
        }
        if (includeStatus.hasPendingBindings()) {
            return true;
        }
        if (includeRepayment.hasPendingBindings()) {
            return true;
        }
        if (includeFinish.hasPendingBindings()) {
            return true;
        }
        if (includeMarket.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 26 is the view model's variable id, the same id setViewModel notifies. Any other id
            // changes nothing and returns false so the caller knows it was not applied.
            case 26 :
                // The cast throws ClassCastException if another type is passed under id 26.
                setViewModel((CashLoanFragmentVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CashLoanFragmentVM ViewModel) {
        // The reference is stored outside the lock; only the dirty bit is set inside it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4000 is in every mask that includes 0xc000, so a new view model refreshes every
            // bound value and re-registers each observed field.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that the view model variable changed, then schedules a
        // pass.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public CashLoanFragmentVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; each case sets bit 1 shifted left by
        // its id, so id 5 sets 0x20 and id 13 sets 0x2000. Unknown ids return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScrollBarText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelScrollBarVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelBannerListener((ObservableField<ViewBindingAdapter.BannerListener>) object, fieldId);
            case 3 :
                return onChangeIncludeBorrowLegal((IncludeCashLoanBorrowLegalViewBinding) object, fieldId);
            case 4 :
                return onChangeIncludeFinish((IncludeCashLoanFinishViewBinding) object, fieldId);
            case 5 :
                return onChangeViewModelBannerList((ObservableList<BannerModel>) object, fieldId);
            case 6 :
                return onChangeIncludeBorrowLegalV2((IncludeCashLoanBorrowLegalV2ViewBinding) object, fieldId);
            case 7 :
                return onChangeViewModelStatusVisible((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeIncludeRepayment((IncludeCashLoanRepaymentViewBinding) object, fieldId);
            case 9 :
                return onChangeIncludeBorrow((IncludeCashLoanBorrowViewBinding) object, fieldId);
            case 10 :
                return onChangeIncludeStatus((IncludeCashLoanStatusViewBinding) object, fieldId);
            case 11 :
                return onChangeIncludeHeader((IncludeCashLoanHeaderBinding) object, fieldId);
            case 12 :
                return onChangeIncludeMarket((IncludeCashLoanMarketViewBinding) object, fieldId);
            case 13 :
                return onChangeViewModelShowMarket((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole value, marks bit 0x1; returning true makes the caller
     * schedule a rebind, while other field ids are ignored.
     */
    private boolean onChangeViewModelScrollBarText(ObservableField<String> ViewModelScrollBarText, int fieldId) {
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
     * Same pattern with bit 0x2, which drives titleLayout's visibility.
     */
    private boolean onChangeViewModelScrollBarVisible(ObservableBoolean ViewModelScrollBarVisible, int fieldId) {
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
     * Same pattern with bit 0x4, which drives the banner listener.
     */
    private boolean onChangeViewModelBannerListener(ObservableField<ViewBindingAdapter.BannerListener> ViewModelBannerListener, int fieldId) {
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
     * Bit 0x8 marks the legal borrow child as changed.
     */
    private boolean onChangeIncludeBorrowLegal(IncludeCashLoanBorrowLegalViewBinding IncludeBorrowLegal, int fieldId) {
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
     * Bit 0x10 marks the finish child as changed.
     */
    private boolean onChangeIncludeFinish(IncludeCashLoanFinishViewBinding IncludeFinish, int fieldId) {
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
     * Bit 0x20 for the banner list; because the list is registered at id 5, edits to its contents
     * also arrive here and rerun setBannerImages.
     */
    private boolean onChangeViewModelBannerList(ObservableList<BannerModel> ViewModelBannerList, int fieldId) {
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
    private boolean onChangeIncludeBorrowLegalV2(IncludeCashLoanBorrowLegalV2ViewBinding IncludeBorrowLegalV2, int fieldId) {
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
     * Bit 0x80 for the status flag, which drives statusLayout's visibility.
     */
    private boolean onChangeViewModelStatusVisible(ObservableBoolean ViewModelStatusVisible, int fieldId) {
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
    private boolean onChangeIncludeRepayment(IncludeCashLoanRepaymentViewBinding IncludeRepayment, int fieldId) {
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
    private boolean onChangeIncludeBorrow(IncludeCashLoanBorrowViewBinding IncludeBorrow, int fieldId) {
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
    private boolean onChangeIncludeStatus(IncludeCashLoanStatusViewBinding IncludeStatus, int fieldId) {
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
    private boolean onChangeIncludeHeader(IncludeCashLoanHeaderBinding IncludeHeader, int fieldId) {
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
    private boolean onChangeIncludeMarket(IncludeCashLoanMarketViewBinding IncludeMarket, int fieldId) {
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
     * Bit 0x2000 for the market flag; its mask 0xe000 covers both the content and market layouts.
     */
    private boolean onChangeViewModelShowMarket(ObservableBoolean ViewModelShowMarket, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes arriving while views are
            // written set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelScrollBarVisibleGet = false;
        boolean viewModelStatusVisibleGet = false;
        ObservableField<String> viewModelScrollBarText = null;
        boolean viewModelShowMarketGet = false;
        boolean notViewModelShowMarketGet = false;
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        CashLoanFragmentVM viewModel = mViewModel;
        String viewModelScrollBarTextGet = null;
        ObservableBoolean viewModelScrollBarVisible = null;
        ObservableBoolean viewModelStatusVisible = null;
        View.OnClickListener viewModelOnScrollBarCloseAndroidViewViewOnClickListener = null;
        ObservableBoolean viewModelShowMarket = null;
        OnClickListenerImpl viewModelOnTipDismiss = null;
        ViewBindingAdapter.BannerListener viewModelBannerListenerGet = null;
        OnClickListenerImpl1 viewModelOnScrollBarClick = null;
        SupermarketNewVM marketSupermarketVM = null;
        ObservableField<ViewBindingAdapter.BannerListener> viewModelBannerListener = null;
        ObservableList<BannerModel> viewModelBannerList = null;

        // 0xe0a7 is the union of the six observed view-model field bits (0x20a7) plus 0x4000 and
        // 0x8000; if none are set, no view model value is read at all.
        if ((dirtyFlags & 0xe0a7L) != 0) {
            // Runs when the text holder changed, the view model changed, or all is invalid; bits
            // 0x4000 alone pass, since 0x4000 & 0xc001 is nonzero.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scrollBarText
                        viewModelScrollBarText = viewModel.scrollBarText;
                    }
                    // Called even when the view model is null, so a null here drops the listener
                    // on a holder watched for an earlier view model.
                    updateRegistration(0, viewModelScrollBarText);

                // With no holder the text stays null and the marquee text is set to null below.
                if (viewModelScrollBarText != null) {
                    // read viewModel.scrollBarText.get()
                    viewModelScrollBarTextGet = viewModelScrollBarText.get();
                }
            }
            // With no holder the flag stays false, which is passed on to titleLayout.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scrollBarVisible
                        viewModelScrollBarVisible = viewModel.scrollBarVisible;
                    }
                    updateRegistration(1, viewModelScrollBarVisible);

                if (viewModelScrollBarVisible != null) {
                    // read viewModel.scrollBarVisible.get()
                    viewModelScrollBarVisibleGet = viewModelScrollBarVisible.get();
                }
            }
            // Click listeners and the market view model depend only on the view model itself, so
            // they are rebuilt only on 0x4000 or 0x8000.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onTipDismiss
                        viewModelOnTipDismiss = (((mViewModelOnTipDismissAndroidViewViewOnClickListener == null) ? (mViewModelOnTipDismissAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnTipDismissAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel::onScrollBarClick
                        viewModelOnScrollBarClick = (((mViewModelOnScrollBarClickAndroidViewViewOnClickListener == null) ? (mViewModelOnScrollBarClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnScrollBarClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel.getSupermarketVM()
                        marketSupermarketVM = viewModel.getSupermarketVM();
                    }
                    if (viewModel != null) {
                        // read viewModel::onScrollBarClose
                        viewModelOnScrollBarCloseAndroidViewViewOnClickListener = (((mViewModelOnScrollBarCloseAndroidViewViewOnClickListener == null) ? (mViewModelOnScrollBarCloseAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnScrollBarCloseAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerListener
                        viewModelBannerListener = viewModel.bannerListener;
                    }
                    // Same registration rule as above, at id 2; a null holder gives
                    // setBannerListener a null listener.
                    updateRegistration(2, viewModelBannerListener);

                if (viewModelBannerListener != null) {
                    // read viewModel.bannerListener.get()
                    viewModelBannerListenerGet = viewModelBannerListener.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerList
                        viewModelBannerList = viewModel.bannerList;
                    }
                    // The list is registered but its contents are not read here; the list object
                    // itself goes to setBannerImages below.
                    updateRegistration(5, viewModelBannerList);
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusVisible
                        viewModelStatusVisible = viewModel.emptyStateVisible;
                    }
                    // Registered at id 7; a null holder leaves the flag false.
                    updateRegistration(7, viewModelStatusVisible);

                if (viewModelStatusVisible != null) {
                    // read viewModel.statusVisible.get()
                    viewModelStatusVisibleGet = viewModelStatusVisible.get();
                }
            }
            // The market flag is read through the view model's supermarketVM field and registered
            // at id 13.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMarket
                        viewModelShowMarket = viewModel.supermarketVM.visible;
                    }
                    updateRegistration(13, viewModelShowMarket);

                // The negated copy feeds contentLayout; for example a true flag hides
                // contentLayout and shows marketLayout, while a null holder leaves the flag false
                // and shows contentLayout.
                if (viewModelShowMarket != null) {
                    // read viewModel.showMarket.get()
                    viewModelShowMarketGet = viewModelShowMarket.get();
                }

                    // read !viewModel.showMarket.get()
                    notViewModelShowMarketGet = !viewModelShowMarketGet;
            }
        }
        // Each group is written only when its bits are set, using values computed above; views
        // whose values did not change are left alone.
        if ((dirtyFlags & 0xc004L) != 0) {

            ViewBindingAdapter.setBannerListener(this.banner, viewModelBannerListenerGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // The live list object is passed together with fixed null and zero arguments.
            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.setBannerImages(this.banner, viewModelBannerList, (Drawable) null, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // All eight children get the view model, except the market child, which gets the
            // object from getSupermarketVM(); the legal V2 child takes it through setVm. A null
            // view model passes null to all of them.
            this.includeBorrowLegalV2.setVm(viewModel);
            this.includeBorrowLegal.setViewModel(viewModel);
            this.includeBorrow.setViewModel(viewModel);
            this.includeFinish.setViewModel(viewModel);
            this.includeHeader.setViewModel(viewModel);
            this.includeRepayment.setViewModel(viewModel);
            this.includeStatus.setViewModel(viewModel);
            this.includeMarket.setViewModel(marketSupermarketVM);
            // These listeners may be null, which removes any click handler set on an earlier pass.
            this.actionImage.setOnClickListener(viewModelOnTipDismiss);
            this.marqueeText.setOnClickListener(viewModelOnScrollBarClick);
            this.arrowImage.setOnClickListener(viewModelOnScrollBarCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            XMLBinding.setVisible(this.statusLayout, viewModelStatusVisibleGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            TextViewBindingAdapter.setText(this.marqueeText, viewModelScrollBarTextGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            XMLBinding.setVisible(this.titleLayout, viewModelScrollBarVisibleGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // The two layouts always receive opposite flags, so the content and market sections
            // switch as a pair.
            XMLBinding.setVisible(this.contentLayout, notViewModelShowMarketGet);
            XMLBinding.setVisible(this.marketLayout, viewModelShowMarketGet);
        }
        // Children run after this binding's own writes, each executing only the work it has
        // pending.
        executeBindingsOn(this.includeHeader);
        executeBindingsOn(this.includeBorrow);
        executeBindingsOn(this.includeBorrowLegal);
        executeBindingsOn(this.includeBorrowLegalV2);
        executeBindingsOn(this.includeStatus);
        executeBindingsOn(this.includeRepayment);
        executeBindingsOn(this.includeFinish);
        executeBindingsOn(this.includeMarket);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model the click forwards to; it is replaced on each pass that has 0x4000 or
         * 0x8000 set.
         */
        private CashLoanFragmentVM value;
        public OnClickListenerImpl setValue(CashLoanFragmentVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener rather than
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onTipDismiss; actionImage uses this listener.
            this.value.onTipDismiss(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CashLoanFragmentVM value;
        public OnClickListenerImpl1 setValue(CashLoanFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onScrollBarClick; marqueeText uses this listener.
            this.value.onScrollBarClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CashLoanFragmentVM value;
        public OnClickListenerImpl2 setValue(CashLoanFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onScrollBarClose; arrowImage uses this listener.
            this.value.onScrollBarClose(arg0); 
        }
    }

    public static FragmentCashLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the caller must attach the
        // root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCashLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for the fragment_cash_loan layout, so the cast to
        // this class holds for that layout.
        return (FragmentCashLoanBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_cash_loan, root, attachToRoot, bindingComponent);
    }
    public static FragmentCashLoanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCashLoanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result, so layout attributes that need a parent
        // are not applied to the root.
        return bind(inflater.inflate(R.layout.fragment_cash_loan, null, false), bindingComponent);
    }
    public static FragmentCashLoanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCashLoanBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal the marker the fragment_cash_loan layout places on it; any
        // other view, including one with no tag, makes this throw.
        if (!"layout/fragment_cash_loan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCashLoanBinding(bindingComponent, view);
    }
}
