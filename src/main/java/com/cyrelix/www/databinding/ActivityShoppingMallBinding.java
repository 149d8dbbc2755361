/*
 * Binds the shopping-mall screen layout to a ShoppingMallVM, pushing the view model's observable
 * flags, strings, spans and banner list into the views' text, visibility, padding and click
 * listeners. The view model is set through setViewModel or setVariable, and changes to its
 * observables come back through onFieldChange. Each change sets one bit in the shared mDirtyFlags
 * word and asks for a rebind, and executeBindings then reads and applies only the parts whose bits
 * are set. Three small listener classes hold the current view model so clicks reach its
 * onStageClick or onBuyClick. Flag access is synchronized on the binding, while the views
 * themselves are only touched inside executeBindings.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.image.ViewBindingAdapter;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.shoppingMall.viewmodel.ShoppingMallVM;
import com.cyrelix.www.widget.GradientNestedStickyScrollView;
import com.cyrelix.www.widget.PagerSlidingTabStrip;
import com.cyrelix.www.widget.ShoppingMallWidget;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.ui.NoScrollViewPager;
import com.framework.core.ui.photoView.PhotoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds direct references to the layout's views and decides what to refresh from a 20-bit dirty
 * mask. Bits 0 to 17 are the observable slots, 0x40000 is the view model and 0x80000 is a full
 * invalidation.
 */
public class ActivityShoppingMallBinding extends ViewDataBinding {

    /**
     * Left null because the layout pulls in no included layouts that need their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their fixed slots 17 to 25 in the array built by
     * mapBindings, so the constructor can still pick them out by index.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myScrollView, 17);
        sViewsWithIds.put(R.id.ll, 18);
        sViewsWithIds.put(R.id.normalBg, 19);
        sViewsWithIds.put(R.id.seckillBg, 20);
        sViewsWithIds.put(R.id.goods_name, 21);
        sViewsWithIds.put(R.id.changeable_container, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.pager, 24);
        sViewsWithIds.put(R.id.imgBigView, 25);
    }

    public final Banner banner;
    public final View clickableView;
    public final LinearLayout changeableContainer;
    public final View divider;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView goodsNameText;
    public final PhotoView imgBigView;
    public final NoDoubleClickButton buyButton;
    public final LinearLayout llContainer;
    public final RelativeLayout titleLayout;
    private final TextView mboundView16;
    private final ImageView mboundView3;
    private final LinearLayout mboundView6;
    private final ShoppingMallWidget mboundView7;
    private final ShoppingMallWidget mboundView8;
    private final View mboundView9;
    public final GradientNestedStickyScrollView scrollView;
    public final ViewStubProxy normalPriceStub;
    public final TextView loadMoreText;
    public final NoScrollViewPager viewPager;
    public final SmartRefreshLayout refreshLayout;
    public final ViewStubProxy seckillPriceStub;
    public final TextView moreText;
    public final PagerSlidingTabStrip tabStrip;
    public final RelativeLayout bottomLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80000
     * before any pass runs. It is read and written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags = -1L;
    /**
     * May be null; executeBindings then falls back to false, null or 0 for every value and
     * detaches the click listeners.
     */
    private ShoppingMallVM mViewModel;
    /**
     * The three listener fields are created once on first need and reused on later passes, with
     * only their view model swapped in through setValue.
     */
    private ActivityShoppingMallBinding.OnClickListenerImpl1 mViewModelActionAndroidViewViewOnClickListener;
    private ActivityShoppingMallBinding.OnClickListenerImpl2 mViewModelEvaluatedAndroidViewViewOnClickListener;
    private ActivityShoppingMallBinding.OnClickListenerImpl3 mViewModelOpenShoppingMallOrderAndroidViewViewOnClickListener;

    public ActivityShoppingMallBinding(DataBindingComponent bindingComponent, View root) {
        // The 18 passed up is the number of observable slots, matching local field ids 0 to 17
        // used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 18);
        // Walks the inflated tree into 26 slots: views with a binding tag land at indices 0 to 16,
        // and the ids in sViewsWithIds fill 17 to 25.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[2];
        // Tagged views have their binding tag cleared once they are captured, so the tag lookup
        // only happens at construction.
        this.banner.setTag(null);
        this.clickableView = (View) bindings[14];
        this.clickableView.setTag(null);
        this.changeableContainer = (LinearLayout) bindings[22];
        this.divider = (View) bindings[23];
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.goodsNameText = (TextView) bindings[21];
        this.imgBigView = (PhotoView) bindings[25];
        this.buyButton = (NoDoubleClickButton) bindings[15];
        this.buyButton.setTag(null);
        this.llContainer = (LinearLayout) bindings[18];
        this.titleLayout = (RelativeLayout) bindings[1];
        this.titleLayout.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ShoppingMallWidget) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ShoppingMallWidget) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollView = (GradientNestedStickyScrollView) bindings[17];
        // Slots 19 and 20 hold ViewStubs, so they are wrapped in proxies. Linking each proxy to
        // this binding lets a layout inflated from the stub later be run from executeBindings.
        this.normalPriceStub = new ViewStubProxy((ViewStub) bindings[19]);
        this.normalPriceStub.setContainingBinding(this);
        this.loadMoreText = (TextView) bindings[10];
        this.loadMoreText.setTag(null);
        this.viewPager = (NoScrollViewPager) bindings[24];
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.seckillPriceStub = new ViewStubProxy((ViewStub) bindings[20]);
        this.seckillPriceStub.setContainingBinding(this);
        this.moreText = (TextView) bindings[11];
        this.moreText.setTag(null);
        this.tabStrip = (PagerSlidingTabStrip) bindings[12];
        // Unlike the other tagged views, the tab strip's tag is replaced with the
        // R.string.scrollview_sticky text instead of null, so code that looks up views by that tag
        // can find it.
        this.tabStrip.setTag(this.tabStrip.getResources().getString(R.string.scrollview_sticky));
        this.bottomLayout = (RelativeLayout) bindings[13];
        this.bottomLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full pass, so all values are applied even before a view model is
        // set.
        invalidateAll();
    }

    /**
     * Uses the default DataBindingComponent and lets DataBindingUtil inflate
     * R.layout.activity_shopping_mall under the given parent.
     */
    public static ActivityShoppingMallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if R.layout.activity_shopping_mall resolves to this binding class.
     */
    public static ActivityShoppingMallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityShoppingMallBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shopping_mall, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so layout params from a container are not applied.
     */
    public static ActivityShoppingMallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout detached and then checks its tag through bind.
     */
    public static ActivityShoppingMallBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_shopping_mall, null, false), bindingComponent);
    }

    public static ActivityShoppingMallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag equals the layout marker string. Any other tag, including
     * null, throws a RuntimeException that names the tag it found.
     */
    public static ActivityShoppingMallBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_shopping_mall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShoppingMallBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        // Bit 0x40000 marks the view model itself, the lower 18 bits mark its observable fields.
        synchronized (this) {
            // 524288 is 0x80000, the bit just above the view model bit. Every mask tested in
            // executeBindings contains 0xc0000, so this one bit makes every section run: values
            // are read again, registrations renewed and views rewritten.
            this.mDirtyFlags = 524288L;
        }
        // Only queues a pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or field change until executeBindings swaps the flags to
        // zero.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                this.setViewModel((ShoppingMallVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ShoppingMallVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets 0x40000, which is part of every mask, so the next pass re-reads every
            // observable from the new model and moves the registrations over to it.
            this.mDirtyFlags |= 262144L;
        }
        // Announces the change under the same id 26 that setVariable accepts, for anyone observing
        // this binding.
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    public ShoppingMallVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                result = this.onChangeViewModelTitle((ObservableField<SpannableString>) variable, fieldId);
                break;
            case 1:
                result = this.onChangeViewModelLoading((ObservableBoolean) variable, fieldId);
                break;
            case 2:
                result = this.onChangeViewModelShowBanner((ObservableBoolean) variable, fieldId);
                break;
            case 3:
                result = this.onChangeViewModelRefreshing((ObservableBoolean) variable, fieldId);
                break;
            case 4:
                result = this.onChangeViewModelCollapsed((ObservableBoolean) variable, fieldId);
                break;
            case 5:
                result = this.onChangeViewModelSecondary((ObservableBoolean) variable, fieldId);
                break;
            case 6:
                result = this.onChangeViewModelTab((ObservableBoolean) variable, fieldId);
                break;
            case 7:
                result = this.onChangeViewModelBanners((ObservableList<BannerModel>) variable, fieldId);
                break;
            case 8:
                result = this.onChangeViewModelSubtitle((ObservableField<String>) variable, fieldId);
                break;
            case 9:
                result = this.onChangeViewModelLoadMore((ObservableField<String>) variable, fieldId);
                break;
            case 10:
                result = this.onChangeViewModelLeftVisible((ObservableBoolean) variable, fieldId);
                break;
            case 11:
                result = this.onChangeViewModelGoodsName((ObservableField<String>) variable, fieldId);
                break;
            case 12:
                result = this.onChangeViewModelBottomVisible((ObservableBoolean) variable, fieldId);
                break;
            case 13:
                result = this.onChangeViewModelTitleSpan((ObservableField<SpannableStringBuilder>) variable, fieldId);
                break;
            case 14:
                result = this.onChangeViewModelSeckillVisible((ObservableBoolean) variable, fieldId);
                break;
            case 15:
                result = this.onChangeViewModelMoreText((ObservableField<String>) variable, fieldId);
                break;
            case 16:
                result = this.onChangeViewModelIconSpan((ObservableField<SpannableStringBuilder>) variable, fieldId);
                break;
            case 17:
                result = this.onChangeViewModelSeckillText((ObservableField<String>) variable, fieldId);
                break;
        }
        return result;
    }

    /**
     * Each of the following helpers reacts only to fieldId 0, the whole-value change that
     * ObservableField and ObservableBoolean send. For any other fieldId it returns false, so the
     * change is ignored.
     */
    private boolean onChangeViewModelTitle(ObservableField<SpannableString> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowBanner(ObservableBoolean ViewModelShowBanner, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRefreshing(ObservableBoolean ViewModelRefreshing, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCollapsed(ObservableBoolean ViewModelCollapsed, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondary(ObservableBoolean ViewModelSecondary, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTab(ObservableBoolean ViewModelTab, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * For the banner list, any change the list reports through slot 7 with fieldId 0 sets 0x80,
     * and the whole banner image set is re-applied.
     */
    private boolean onChangeViewModelBanners(ObservableList<BannerModel> ViewModelBanners, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadMore(ObservableField<String> ViewModelLoadMore, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLeftVisible(ObservableBoolean ViewModelLeftVisible, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGoodsName(ObservableField<String> ViewModelGoodsName, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBottomVisible(ObservableBoolean ViewModelBottomVisible, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleSpan(ObservableField<SpannableStringBuilder> ViewModelTitleSpan, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSeckillVisible(ObservableBoolean ViewModelSeckillVisible, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMoreText(ObservableField<String> ViewModelMoreText, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconSpan(ObservableField<SpannableStringBuilder> ViewModelIconSpan, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 shares its pass with slot 8, because both feed the same widget through one call.
     */
    private boolean onChangeViewModelSeckillText(ObservableField<String> ViewModelSeckillText, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change that comes in during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableField<SpannableString> viewModelTitle = null;
        boolean viewModelTabGetValue = false;
        boolean viewModelSecondaryGetValue = false;
        boolean viewModelLoadingGetValue = false;
        boolean viewModelRefreshingGetValue = false;
        boolean viewModelShowBannerGetValue = false;
        SpannableString viewModelTitleGetValue = null;
        String viewModelLoadMoreGetValue = null;
        ShoppingMallVM viewModel = this.mViewModel;
        boolean viewModelCollapsedGetValue;
        OnClickListenerImpl2 viewModelEvaluatedAndroidViewViewOnClickListener;
        OnClickListenerImpl1 viewModelActionAndroidViewViewOnClickListener;
        String viewModelGoodsNameGetValue;
        boolean viewModelLeftVisibleGetValue;
        SpannableStringBuilder viewModelIconSpanGetValue;
        boolean viewModelSeckillVisibleGetValue;
        SpannableStringBuilder viewModelTitleSpanGetValue;
        OnClickListenerImpl3 viewModelOpenShoppingMallOrderAndroidViewViewOnClickListener;
        ObservableList<BannerModel> viewModelBanners;
        String viewModelSeckillTextGetValue;
        String viewModelSubtitleGetValue;
        String viewModelMoreTextGetValue;
        boolean viewModelBottomVisibleGetValue;
        int viewModelLeftVisiblePadding;
        // Any bit in 0xfffff (bits 0 to 19) enters the reading phase. Otherwise every value drops
        // to its default, and no apply step below can match either, since all apply masks lie
        // within 0xfffff.
        if ((0xfffffL & dirtyFlags) != 0L) {
            // Each mask is 0xc0000 plus that field's own bit, so a section runs when its field
            // changed, when the model was replaced, or after invalidateAll.
            if ((0xc0001L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.installment;
                }
                // Re-registering on every pass moves the listener for slot 0 to the current
                // model's installment field. With a null model it registers null, so an old
                // model's field is no longer listened to.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.get();
                }
            }
            if ((0xc0002L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.get();
                }
            }
            if ((0xc0004L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelShowBanner;
                if (viewModel != null) {
                    viewModelShowBanner = null;
                } else {
                    viewModelShowBanner = null;
                }
                updateRegistration(2, viewModelShowBanner);
                if (viewModelShowBanner != null) {
                    viewModelShowBannerGetValue = viewModelShowBanner.get();
                }
            }
            if ((0xc0008L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelRefreshing;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.showBuy;
                } else {
                    viewModelRefreshing = null;
                }
                updateRegistration(3, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    viewModelRefreshingGetValue = viewModelRefreshing.get();
                }
            }
            if ((0xc0010L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelCollapsed;
                if (viewModel != null) {
                    viewModelCollapsed = null;
                } else {
                    viewModelCollapsed = null;
                }
                updateRegistration(4, viewModelCollapsed);
                if (viewModelCollapsed != null) {
                    viewModelCollapsedGetValue = viewModelCollapsed.get();
                } else {
                    viewModelCollapsedGetValue = false;
                }
            } else {
                viewModelCollapsedGetValue = false;
            }
            if ((0xc0020L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelSecondary;
                if (viewModel != null) {
                    viewModelSecondary = null;
                } else {
                    viewModelSecondary = null;
                }
                updateRegistration(5, viewModelSecondary);
                if (viewModelSecondary != null) {
                    viewModelSecondaryGetValue = viewModelSecondary.get();
                }
            }
            // Listeners depend only on the model itself, so they are rebuilt only for the 0xc0000
            // bits. With a null model all three become null, and the views below lose their click
            // handling.
            if ((0xc0000L & dirtyFlags) != 0L && viewModel != null) {
                OnClickListenerImpl1 actionListener;
                if (this.mViewModelActionAndroidViewViewOnClickListener == null) {
                    actionListener = new OnClickListenerImpl1();
                    this.mViewModelActionAndroidViewViewOnClickListener = actionListener;
                } else {
                    actionListener = this.mViewModelActionAndroidViewViewOnClickListener;
                }
                // setValue returns null when given null, so a listener is only handed out when it
                // has a model to call.
                viewModelActionAndroidViewViewOnClickListener = actionListener.setValue(viewModel);
                OnClickListenerImpl2 evaluatedListener;
                if (this.mViewModelEvaluatedAndroidViewViewOnClickListener == null) {
                    evaluatedListener = new OnClickListenerImpl2();
                    this.mViewModelEvaluatedAndroidViewViewOnClickListener = evaluatedListener;
                } else {
                    evaluatedListener = this.mViewModelEvaluatedAndroidViewViewOnClickListener;
                }
                viewModelEvaluatedAndroidViewViewOnClickListener = evaluatedListener.setValue(viewModel);
                OnClickListenerImpl3 openShoppingMallOrderListener;
                if (this.mViewModelOpenShoppingMallOrderAndroidViewViewOnClickListener == null) {
                    openShoppingMallOrderListener = new OnClickListenerImpl3();
                    this.mViewModelOpenShoppingMallOrderAndroidViewViewOnClickListener = openShoppingMallOrderListener;
                } else {
                    openShoppingMallOrderListener = this.mViewModelOpenShoppingMallOrderAndroidViewViewOnClickListener;
                }
                viewModelOpenShoppingMallOrderAndroidViewViewOnClickListener = openShoppingMallOrderListener.setValue(viewModel);
            } else {
                viewModelOpenShoppingMallOrderAndroidViewViewOnClickListener = null;
                viewModelEvaluatedAndroidViewViewOnClickListener = null;
                viewModelActionAndroidViewViewOnClickListener = null;
            }
            if ((0xc0040L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelTab;
                if (viewModel != null) {
                    viewModelTab = viewModel.freeVisible;
                } else {
                    viewModelTab = null;
                }
                updateRegistration(6, viewModelTab);
                if (viewModelTab != null) {
                    viewModelTabGetValue = viewModelTab.get();
                }
            }
            if ((0xc0080L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelBanners = viewModel.banners;
                } else {
                    viewModelBanners = null;
                }
                updateRegistration(7, viewModelBanners);
            } else {
                viewModelBanners = null;
            }
            // 0xe0100 joins slot 8 (cutDesc) and slot 17 (cutMark), because both are needed
            // together for the single setWidgetIconAndDesc call on the first widget.
            if ((0xe0100L & dirtyFlags) != 0L) {
                ObservableField<String> viewModelSubtitle;
                ObservableField<String> viewModelSeckillText;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.cutDesc;
                    viewModelSeckillText = viewModel.cutMark;
                } else {
                    viewModelSeckillText = null;
                    viewModelSubtitle = null;
                }
                updateRegistration(8, viewModelSubtitle);
                // cutMark registers under slot 17 even though its read is gated by the shared
                // mask, so a change to either string re-reads both.
                updateRegistration(17, viewModelSeckillText);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGetValue = viewModelSubtitle.get();
                } else {
                    viewModelSubtitleGetValue = null;
                }
                if (viewModelSeckillText != null) {
                    viewModelSeckillTextGetValue = viewModelSeckillText.get();
                } else {
                    viewModelSeckillTextGetValue = null;
                }
            } else {
                viewModelSubtitleGetValue = null;
                viewModelSeckillTextGetValue = null;
            }
            // 0xc8200 joins slot 9 (freeDesc) and slot 15 (freeMark) in the same way for the
            // second widget.
            if ((0xc8200L & dirtyFlags) != 0L) {
                ObservableField<String> viewModelLoadMore;
                ObservableField<String> viewModelMoreText;
                if (viewModel != null) {
                    viewModelLoadMore = viewModel.freeDesc;
                    viewModelMoreText = viewModel.freeMark;
                } else {
                    viewModelMoreText = null;
                    viewModelLoadMore = null;
                }
                updateRegistration(9, viewModelLoadMore);
                updateRegistration(15, viewModelMoreText);
                if (viewModelLoadMore != null) {
                    viewModelLoadMoreGetValue = viewModelLoadMore.get();
                }
                if (viewModelMoreText != null) {
                    viewModelMoreTextGetValue = viewModelMoreText.get();
                } else {
                    viewModelMoreTextGetValue = null;
                }
            } else {
                viewModelLoadMoreGetValue = null;
                viewModelMoreTextGetValue = null;
            }
            if ((0xc0400L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelLeftVisible;
                if (viewModel != null) {
                    viewModelLeftVisible = viewModel.cutVisible;
                } else {
                    viewModelLeftVisible = null;
                }
                updateRegistration(10, viewModelLeftVisible);
                if (viewModelLeftVisible != null) {
                    viewModelLeftVisibleGetValue = viewModelLeftVisible.get();
                } else {
                    viewModelLeftVisibleGetValue = false;
                }
                if ((0xc0400L & dirtyFlags) != 0L) {
                    if (viewModelLeftVisibleGetValue) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // cutVisible also picks the second widget's top padding: R.dimen.d3 when true,
                // R.dimen.d0 when false. The float dimension is cut down to whole pixels by the
                // int cast.
                viewModelLeftVisiblePadding = viewModelLeftVisibleGetValue
                        ? (int) this.mboundView8.getResources().getDimension(R.dimen.d3)
                        : (int) this.mboundView8.getResources().getDimension(R.dimen.d0);
            } else {
                viewModelLeftVisibleGetValue = false;
                viewModelLeftVisiblePadding = 0;
            }
            if ((0xc0800L & dirtyFlags) != 0L) {
                ObservableField<String> viewModelGoodsName;
                if (viewModel != null) {
                    viewModelGoodsName = viewModel.price;
                } else {
                    viewModelGoodsName = null;
                }
                updateRegistration(11, viewModelGoodsName);
                if (viewModelGoodsName != null) {
                    viewModelGoodsNameGetValue = viewModelGoodsName.get();
                } else {
                    viewModelGoodsNameGetValue = null;
                }
            } else {
                viewModelGoodsNameGetValue = null;
            }
            if ((0xc1000L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelBottomVisible;
                if (viewModel != null) {
                    viewModelBottomVisible = viewModel.loaded;
                } else {
                    viewModelBottomVisible = null;
                }
                updateRegistration(12, viewModelBottomVisible);
                if (viewModelBottomVisible != null) {
                    viewModelBottomVisibleGetValue = viewModelBottomVisible.get();
                } else {
                    viewModelBottomVisibleGetValue = false;
                }
            } else {
                viewModelBottomVisibleGetValue = false;
            }
            if ((0xc2000L & dirtyFlags) != 0L) {
                ObservableField<SpannableStringBuilder> viewModelTitleSpan;
                if (viewModel != null) {
                    viewModelTitleSpan = null;
                } else {
                    viewModelTitleSpan = null;
                }
                updateRegistration(13, viewModelTitleSpan);
                if (viewModelTitleSpan != null) {
                    viewModelTitleSpanGetValue = viewModelTitleSpan.get();
                } else {
                    viewModelTitleSpanGetValue = null;
                }
            } else {
                viewModelTitleSpanGetValue = null;
            }
            if ((0xc4000L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelSeckillVisible;
                if (viewModel != null) {
                    viewModelSeckillVisible = viewModel.seckillVisible;
                } else {
                    viewModelSeckillVisible = null;
                }
                updateRegistration(14, viewModelSeckillVisible);
                if (viewModelSeckillVisible != null) {
                    viewModelSeckillVisibleGetValue = viewModelSeckillVisible.get();
                } else {
                    viewModelSeckillVisibleGetValue = false;
                }
            } else {
                viewModelSeckillVisibleGetValue = false;
            }
            if ((0xd0000L & dirtyFlags) != 0L) {
                ObservableField<SpannableStringBuilder> viewModelIconSpan;
                if (viewModel != null) {
                    viewModelIconSpan = viewModel.rebateText;
                } else {
                    viewModelIconSpan = null;
                }
                updateRegistration(16, viewModelIconSpan);
                if (viewModelIconSpan != null) {
                    viewModelIconSpanGetValue = viewModelIconSpan.get();
                } else {
                    viewModelIconSpanGetValue = null;
                }
            } else {
                viewModelIconSpanGetValue = null;
            }
        } else {
            viewModelLoadMoreGetValue = null;
            viewModelTitleGetValue = null;
            viewModelShowBannerGetValue = false;
            viewModelBottomVisibleGetValue = false;
            viewModelCollapsedGetValue = false;
            viewModelEvaluatedAndroidViewViewOnClickListener = null;
            viewModelRefreshingGetValue = false;
            viewModelActionAndroidViewViewOnClickListener = null;
            viewModelGoodsNameGetValue = null;
            viewModelLeftVisibleGetValue = false;
            viewModelBanners = null;
            viewModelIconSpanGetValue = null;
            viewModelLeftVisiblePadding = 0;
            viewModelLoadingGetValue = false;
            viewModelSeckillVisibleGetValue = false;
            viewModelMoreTextGetValue = null;
            viewModelSubtitleGetValue = null;
            viewModelSecondaryGetValue = false;
            viewModelSeckillTextGetValue = null;
            viewModelOpenShoppingMallOrderAndroidViewViewOnClickListener = null;
            viewModelTabGetValue = false;
            viewModelTitleSpanGetValue = null;
        }
        // Re-applies the banner images whenever slot 7 or the model changes. A null list is passed
        // when there is no model, and the drawable and four numeric arguments are fixed.
        if ((0xc0080L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBannerImages(this.banner, viewModelBanners, (Drawable) null, 0, 0, 0, 0);
        }
        // The action listener covers both clickableView and bottomLayout, while the buy button and
        // the "more" text share the order listener.
        if ((0xc0000L & dirtyFlags) != 0L) {
            this.clickableView.setOnClickListener(viewModelActionAndroidViewViewOnClickListener);
            this.bottomLayout.setOnClickListener(viewModelActionAndroidViewViewOnClickListener);
            this.buyButton.setOnClickListener(viewModelOpenShoppingMallOrderAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(viewModelEvaluatedAndroidViewViewOnClickListener);
            this.moreText.setOnClickListener(viewModelOpenShoppingMallOrderAndroidViewViewOnClickListener);
        }
        if ((0xc2000L & dirtyFlags) != 0L) {
        }
        if ((0xc0800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, viewModelGoodsNameGetValue);
        }
        if ((0xc0010L & dirtyFlags) != 0L) {
        }
        if ((0xc0020L & dirtyFlags) != 0L) {
        }
        // The model's showBuy flag (slot 3) shows or hides the buy button, the evaluated text view
        // and the "more" text together.
        if ((0xc0008L & dirtyFlags) != 0L) {
            XMLBinding.setVisible((View) this.buyButton, viewModelRefreshingGetValue);
            XMLBinding.setVisible((View) this.mboundView16, viewModelRefreshingGetValue);
            XMLBinding.setVisible((View) this.moreText, viewModelRefreshingGetValue);
        }
        if ((0xc0001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelTitleGetValue);
        }
        if ((0xc0004L & dirtyFlags) != 0L) {
        }
        if ((0xc4000L & dirtyFlags) != 0L) {
            XMLBinding.setVisible(this.mboundView6, viewModelSeckillVisibleGetValue);
        }
        if ((0xc0400L & dirtyFlags) != 0L) {
            XMLBinding.setVisible(this.mboundView7, viewModelLeftVisibleGetValue);
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView8, viewModelLeftVisiblePadding);
        }
        // Fires for either slot 8 or 17 and always passes both current strings, mark first and
        // description second.
        if ((0xe0100L & dirtyFlags) != 0L) {
            ShoppingMallVM.setWidgetIconAndDesc(this.mboundView7, viewModelSeckillTextGetValue, viewModelSubtitleGetValue);
        }
        if ((0xc0040L & dirtyFlags) != 0L) {
            XMLBinding.setVisible(this.mboundView8, viewModelTabGetValue);
        }
        if ((0xc8200L & dirtyFlags) != 0L) {
            ShoppingMallVM.setWidgetIconAndDesc(this.mboundView8, viewModelMoreTextGetValue, viewModelLoadMoreGetValue);
        }
        // The loading flag (slot 1) toggles the divider-like view at index 9 and the load-more
        // text together.
        if ((0xc0002L & dirtyFlags) != 0L) {
            XMLBinding.setVisible(this.mboundView9, viewModelLoadingGetValue);
            XMLBinding.setVisible((View) this.loadMoreText, viewModelLoadingGetValue);
        }
        // The load-more text takes its content from the model's rebateText span, separate from the
        // visibility set by the loading flag.
        if ((0xd0000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.loadMoreText, viewModelIconSpanGetValue);
        }
        if ((0xc1000L & dirtyFlags) != 0L) {
            XMLBinding.setVisible(this.tabStrip, viewModelBottomVisibleGetValue);
        }
        // A stub's binding exists only after the stub has been inflated, so its bindings run as
        // part of this pass only from then on.
        if (this.normalPriceStub.getBinding() != null) {
            executeBindingsOn(this.normalPriceStub.getBinding());
        }
        if (this.seckillPriceStub.getBinding() != null) {
            executeBindingsOn(this.seckillPriceStub.getBinding());
        }
    }

    /**
     * Keeps one model reference so the same instance can be reattached on each pass. A click
     * forwards the view to onStageClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ShoppingMallVM value;

        public OnClickListenerImpl1 setValue(ShoppingMallVM value) {
            this.value = value;
            // Returning null for a null model lets the caller attach "no listener" rather than one
            // with nothing to call.
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onStageClick(arg0);
        }
    }

    /**
     * Bound to the evaluated text view (mboundView16). Its click also forwards to onStageClick,
     * the same handler as the action listener.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private ShoppingMallVM value;

        public OnClickListenerImpl2 setValue(ShoppingMallVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onStageClick(arg0);
        }
    }

    /**
     * Bound to the buy button and the "more" text, so a tap on either forwards to onBuyClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private ShoppingMallVM value;

        public OnClickListenerImpl3 setValue(ShoppingMallVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onBuyClick(arg0);
        }
    }
}
