/*
 * Keeps the mall item detail screen in step with a MallDetailVM through six observable fields and
 * the view model reference. Each observable has a slot number and a dirty bit, and any change sets
 * that bit and asks for a rebind. executeBindings then takes the mask, re-reads and re-registers
 * only the affected observables, and writes banner images, texts, a visibility flag and one shared
 * click listener to the views. Bits 0x40 (new view model) and 0x80 (full invalidation) are part of
 * every mask, so either one refreshes everything. Static inflate and bind helpers build the
 * binding from the layout or from an existing view.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.image.ViewBindingAdapter;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.mall.viewmodel.MallDetailVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;
import com.youth.banner.Banner;

/**
 * Binding for the activity_mall_detail layout; it has one variable, viewModel, and one reused
 * click listener.
 */
public class ActivityMallDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The goods picture layout is found by id into slot 8; slots 0 to 7 come from binding
        // tags.
        viewIdMap.put(R.id.ll_mall_detail_goods_pics, 8);
    }
    // views
    public final LinearLayout goodsPicsLayout;
    private final RelativeLayout rootLayout;
    private final Banner bannerView;
    /**
     * Shows the view model's desc, not its title.
     */
    private final TextView titleView;
    private final TextView priceView;
    /**
     * Shows the view model's title, and its visibility follows flagVisible.
     */
    private final TextView markTextView;
    private final TextView originalPriceView;
    /**
     * Shares a single click listener with buyButton, so a tap on either calls onBuyClick.
     */
    private final LinearLayout buttonLayout;
    private final NoDoubleClickButton buyButton;
    // variables
    private MallDetailVM viewModel;
    // listeners
    private OnClickListenerImpl listenerImpl;

    /**
     * Bits: 0x1 flagVisible, 0x2 title, 0x4 banners, 0x8 slot 3 (originalPrice), 0x10 desc, 0x20
     * price, 0x40 viewModel replaced, 0x80 full invalidation. -1 sets every bit until the
     * constructor runs invalidateAll.
     */
    private long dirtyFlags = -1;

    public ActivityMallDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Six observable slots, 0 to 5, the ones registered in executeBindings.
        super(bindingComponent, root, 6);
        // 9 slots: tagged views in 0 to 7 and goodsPicsLayout in 8 through viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap);
        this.goodsPicsLayout = (LinearLayout) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerView = (Banner) bindings[1];
        this.bannerView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.markTextView = (TextView) bindings[4];
        this.markTextView.setTag(null);
        this.originalPriceView = (TextView) bindings[5];
        this.originalPriceView.setTag(null);
        this.buttonLayout = (LinearLayout) bindings[6];
        this.buttonLayout.setTag(null);
        this.buyButton = (NoDoubleClickButton) bindings[7];
        this.buyButton.setTag(null);
        setRootTag(root);
        // Sets only 0x80, which is in every mask, so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Invalidates any pending expressions or pending bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }


    /**
     * Indicates if the layout is invalidated.
     *
     * @return true if the layout is invalidated.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    /**
     * Sets the variable value.
     *
     * @param variableId The variable ID:
     * @param variable   The variable value.
     * @return {@code true} if the variable value is successfully set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 26 sets the view model; any other id is rejected with false.
            case 26:
                setViewModel((MallDetailVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MallDetailVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in every mask tested in executeBindings, so every value is re-read from
            // the new view model.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public MallDetailVM getViewModel() {
        return viewModel;
    }


    /**
     * Slot numbers match the updateRegistration calls: 0 flagVisible, 1 title, 2 banners, 3
     * originalPrice, 4 desc, 5 price.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlagVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeBanners((ObservableArrayList<BannerModel>) object, fieldId);
            case 3:
                // Slot 3 holds viewModel.originalPrice, so this handler is the one that marks that
                // field dirty through bit 0x8.
                return onChangeSubtitle((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeDesc((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangePrice((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFlagVisible(ObservableBoolean FlagVisible, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change; for the banner list this is assumed to mean
            // any notification with id 0.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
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

    private boolean onChangeBanners(ObservableArrayList<BannerModel> Banners, int fieldId) {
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

    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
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

    private boolean onChangeDesc(ObservableField<String> Desc, int fieldId) {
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

    private boolean onChangePrice(ObservableField<String> Price, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive during the pass
        // cause one more pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        java.lang.String price = null;
        java.lang.String desc = null;
        java.lang.String originalPrice = null;
        boolean flagVisibleGet = false;
        java.lang.String title = null;
        OnClickListenerImpl clickListener = null;
        ObservableArrayList<com.cyrelix.www.main.model.BannerModel> banners = null;
        ObservableField<java.lang.String> originalPrice1 = null;
        ObservableField<java.lang.String> desc1 = null;
        ObservableField<java.lang.String> price1 = null;
        ObservableBoolean flagVisible = null;
        ObservableField<java.lang.String> title1 = null;

        final MallDetailVM viewModel = this.viewModel;

        // 0xff is every bit; each inner test is 0xc0 plus one field bit, for example 0xc2 for
        // title.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.flagVisible
                    flagVisible = viewModel.flagVisible;
                }
                // Registering null removes any previous registration in slot 0; the flag stays
                // false when the view model or field is missing.
                updateRegistration(0, flagVisible);
                if (flagVisible != null) {
                    // read viewModel.flagVisible.get()
                    flagVisibleGet = flagVisible.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    title1 = viewModel.title;
                }
                updateRegistration(1, title1);
                if (title1 != null) {
                    // read viewModel.title.get()
                    title = title1.get();
                }
            }
            // The list is only registered here; the adapter below reads its contents.
            if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.banners
                    banners = viewModel.banners;
                }
                updateRegistration(2, banners);
            }
            // 0xc8 uses bit 0x8, which slot 3 sets; for example, a change to originalPrice alone
            // gives mask 0x8, and only this block and the originalPriceView write run.
            if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.originalPrice
                    originalPrice1 = viewModel.originalPrice;
                }
                updateRegistration(3, originalPrice1);
                if (originalPrice1 != null) {
                    // read viewModel.originalPrice.get()
                    originalPrice = originalPrice1.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.desc
                    desc1 = viewModel.desc;
                }
                updateRegistration(4, desc1);
                if (desc1 != null) {
                    // read viewModel.desc.get()
                    desc = desc1.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.price
                    price1 = viewModel.price;
                }
                updateRegistration(5, price1);
                if (price1 != null) {
                    // read viewModel.price.get()
                    price = price1.get();
                }
            }
            // Listener bits only: a new view model or a full invalidation, since the listener
            // depends on nothing else.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    if (listenerImpl == null) {
                        listenerImpl = new OnClickListenerImpl();
                    }
                    listenerImpl.bindViewModel(viewModel);
                    clickListener = listenerImpl;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // The banner list goes in with a null placeholder drawable and four zero arguments; a
            // null list is passed through when there is no view model.
            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.setBannerImages(this.bannerView, banners, (Drawable) null, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // desc, slot 4 with bit 0x10, sets titleView's text.
            TextViewBindingAdapter.setText(this.titleView, desc);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.priceView, price);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // title, slot 1 with bit 0x2, sets markTextView's text; flagVisible sets its
            // visibility just below.
            TextViewBindingAdapter.setText(this.markTextView, title);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // flagVisibleGet defaults to false, so with no view model the view gets false.
            XMLBinding.setVisible(this.markTextView, flagVisibleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.originalPriceView, originalPrice);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // With a null view model, clickListener is null and both views lose their click
            // handlers.
            this.buttonLayout.setOnClickListener(clickListener);
            this.buyButton.setOnClickListener(clickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Only attached after bindViewModel with a non-null view model; onClick has no null check.
         */
        private MallDetailVM value;

        public OnClickListenerImpl bindViewModel(MallDetailVM value) {
            this.value = value;
            // A null result lets the caller clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onBuyClick(view);
        }
    }

    public static ActivityMallDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMallDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under root and returns the binding that DataBindingUtil created for the layout.
        return (ActivityMallDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mall_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityMallDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMallDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached, with no parent, then checks the tag and binds the root view.
        return bind(inflater.inflate(R.layout.activity_mall_detail, null, false), bindingComponent);
    }

    public static ActivityMallDetailBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMallDetailBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Binding refuses any view whose tag is not this layout's tag, including a null tag, and
        // throws instead.
        if (!"layout/activity_mall_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMallDetailBinding(bindingComponent, view);
    }

}
