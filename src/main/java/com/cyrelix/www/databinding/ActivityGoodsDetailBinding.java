/*
 * Keeps the goods-detail views in step with a GoodsDetailVM. It writes four of the view model's
 * observable strings to text views and one to an image, and wires two click listeners to
 * view-model methods. Each change sets a bit in dirtyFlags and asks for a rebind; the bit comes
 * from onFieldChange when an observed field fires, from setViewModel, or from invalidateAll.
 * executeBindings then takes and clears all bits at once and redoes only the reads and writes
 * whose masks they hit. An included header binding gets the same view model and has its pending
 * work run at the end of each pass.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;

public class ActivityGoodsDetailBinding extends ViewDataBinding {

    /**
     * Declares one include under root index 0, include_goods_detail_header, whose binding lands at
     * bindings index 8 of the 19-slot array that mapBindings fills.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to bindings indexes 9 through 18, so mapBindings can place views that no
     * expression writes.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"include_goods_detail_header"}, new int[]{8}, new int[]{R.layout.include_goods_detail_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrelix.www.R.id.divider, 9);
        sViewsWithIds.put(com.cyrelix.www.R.id.ll_bottom, 10);
        sViewsWithIds.put(com.cyrelix.www.R.id.ll_sale, 11);
        sViewsWithIds.put(com.cyrelix.www.R.id.ll_rebate, 12);
        sViewsWithIds.put(com.cyrelix.www.R.id.tv_goods_get_price_title, 13);
        sViewsWithIds.put(com.cyrelix.www.R.id.tv_goods_stage_title, 14);
        sViewsWithIds.put(com.cyrelix.www.R.id.tv_goods_stage_desc1, 15);
        sViewsWithIds.put(com.cyrelix.www.R.id.tv_goods_stage_desc2, 16);
        sViewsWithIds.put(com.cyrelix.www.R.id.tv_goods_stage_desc3, 17);
        sViewsWithIds.put(com.cyrelix.www.R.id.tv_goods_stage_desc4, 18);
    }

    public final View divider;
    public final ImageView goodsImage;
    public final IncludeGoodsDetailHeaderBinding header;
    public final LinearLayout bottomLayout;
    public final LinearLayout rebateLayout;
    public final LinearLayout saleLayout;
    public final TextView submitText;
    public final TextView priceText;
    public final TextView getPriceTitle;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descText;
    public final TextView stageDesc1;
    public final TextView stageDesc2;
    public final TextView stageDesc3;
    public final TextView stageDesc4;
    public final TextView stageTitle;
    public final TextView shareText;
    private final RelativeLayout rootLayout;
    /**
     * Read once per pass into a local in executeBindings. It may be null, and then every bound
     * text, both listeners and the image source are set to null on the next pass.
     */
    private com.cyrelix.www.goods.viewmodel.GoodsDetailVM viewModel;
    /**
     * Created on the first pass that has a non-null view model and reused after that; each later
     * pass only swaps the view model it forwards to.
     */
    private OnClickListenerImpl clickListener;
    private OnClickListenerImpl1 clickListener1;
    /**
     * Bit map for executeBindings: 0x1, 0x2, 0x8, 0x10 and 0x20 come from observed slots 0, 1, 3,
     * 4 and 5, 0x4 from the header in slot 2, 0x40 from setViewModel and 0x80 from invalidateAll.
     * The -1 start value is replaced by 0x80 when the constructor calls invalidateAll. Every read
     * and write of this field happens under the binding's own lock.
     */
    private long dirtyFlags = -1;

    public ActivityGoodsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 6 observed slots, 0 through 5, matching the cases in onFieldChange(int, Object, int).
        super(bindingComponent, root, 6);
        // Index 0 is the root, 1 to 7 are the views that executeBindings writes, 8 is the header
        // include and 9 to 18 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[9];
        this.goodsImage = (ImageView) bindings[3];
        // Tags are cleared only on the views at indexes 0 to 7; the include at 8 and the id-mapped
        // views at 9 to 18 keep theirs.
        this.goodsImage.setTag(null);
        this.header = (IncludeGoodsDetailHeaderBinding) bindings[8];
        this.bottomLayout = (LinearLayout) bindings[10];
        this.rebateLayout = (LinearLayout) bindings[12];
        this.saleLayout = (LinearLayout) bindings[11];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitText = (TextView) bindings[1];
        this.submitText.setTag(null);
        this.priceText = (TextView) bindings[7];
        this.priceText.setTag(null);
        this.getPriceTitle = (TextView) bindings[13];
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.descText = (TextView) bindings[6];
        this.descText.setTag(null);
        this.stageDesc1 = (TextView) bindings[15];
        this.stageDesc2 = (TextView) bindings[16];
        this.stageDesc3 = (TextView) bindings[17];
        this.stageDesc4 = (TextView) bindings[18];
        this.stageTitle = (TextView) bindings[14];
        this.shareText = (TextView) bindings[2];
        this.shareText.setTag(null);
        // setRootTag ties this binding to its root view; invalidateAll then marks everything dirty
        // so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 appears in every mask in executeBindings(), so the next pass rewrites all views. A plain
            // assignment is enough.
            dirtyFlags = 0x80L;
        }
        // A full invalidation has to reach the included header too, since its own pending state is
        // part of hasPendingBindings.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits set, work can still be pending in the included header binding.
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        switch (variableId) {
            case 19:
                setViewModel((com.cyrelix.www.goods.viewmodel.GoodsDetailVM) object);
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 0x40 is in every branch mask of executeBindings. Replacing the view model therefore
     * re-reads every field, re-registers every observed slot and reattaches both listeners. Null
     * is accepted and clears the views on the next pass.
     */
    public void setViewModel(com.cyrelix.www.goods.viewmodel.GoodsDetailVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public com.cyrelix.www.goods.viewmodel.GoodsDetailVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((android.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeHeader((IncludeGoodsDetailHeaderBinding) object, fieldId);
            case 3:
                return onChangeViewModelPrice((android.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelDesc((android.databinding.ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelOther((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableField reports set() with fieldId 0, so only that id marks bit 0x1; any other id
     * returns false and asks for no rebind. Bit 0x1 makes executeBindings reread goodsName and
     * rewrite titleText alone.
     */
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<String> ViewModeltitle, int fieldId) {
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

    /**
     * Bit 0x2 drives the goodsIcon branch: executeBindings rereads that field and reloads
     * goodsImage.
     */
    private boolean onChangeViewModelSubtitle(android.databinding.ObservableField<String> ViewModelsubtitle, int fieldId) {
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

    /**
     * Bit 0x4 lies outside the 0xfb mask of executeBindings, so a header change rewrites none of
     * this layout's own views. The header is still refreshed by the executePendingBindings call
     * that ends every pass.
     */
    private boolean onChangeHeader(IncludeGoodsDetailHeaderBinding Header, int fieldId) {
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

    /**
     * Bit 0x8 makes executeBindings reread saleAmount and write it to subtitleText.
     */
    private boolean onChangeViewModelPrice(android.databinding.ObservableField<String> ViewModelprice, int fieldId) {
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

    /**
     * Bit 0x10 makes executeBindings reread realAmount and write it to priceText.
     */
    private boolean onChangeViewModelDesc(android.databinding.ObservableField<String> ViewModeldesc, int fieldId) {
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
     * Bit 0x20 makes executeBindings reread rebateAmount and write it to descText.
     */
    private boolean onChangeViewModelOther(android.databinding.ObservableField<String> ViewModelother, int fieldId) {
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
        // Takes and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and leads to another pass rather than being wiped by this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start null. When viewModel is null they stay null, and the matching views get
        // null text, no click listener and a null image source.
        android.databinding.ObservableField<String> ViewModeltitle = null;
        java.lang.String ViewModelsubtitleGet = null;
        android.databinding.ObservableField<String> ViewModelprice = null;
        android.databinding.ObservableField<String> ViewModeldesc = null;
        android.databinding.ObservableField<String> ViewModelother = null;
        android.databinding.ObservableField<String> ViewModeloriginal_price = null;
        java.lang.String ViewModeloriginal_priceGet = null;
        com.cyrelix.www.goods.viewmodel.GoodsDetailVM viewModel = this.viewModel;
        java.lang.String ViewModeldescGet = null;
        OnClickListenerImpl1 viewModelOnBuyClickAndroidViewViewOnClickListener = null;
        java.lang.String ViewModelpriceGet = null;
        java.lang.String ViewModelotherGet = null;
        java.lang.String ViewModeltitleGet = null;
        OnClickListenerImpl viewModelOnConsumeClickAndroidViewViewOnClickListener = null;

        // 0xfb is every bit except 0x4, so a pass caused only by the header skips all reads. For
        // example, a goodsName change leaves 0x1: 0x1 & 0xfb and 0x1 & 0xc1 are non-zero, while
        // every other mask gives 0, so only titleText is rewritten.
        if ((dirtyFlags & 0xfbL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goodsName
                    ViewModeltitle = viewModel.goodsName;
                }
                // Slot 0 pairs with case 0 of onFieldChange(int, Object, int), so a later change to this field
                // sets bit 0x1. This runs even when viewModel is null, and then passes null.
                updateRegistration(0, ViewModeltitle);


                if (ViewModeltitle != null) {
                    // read viewModel.goodsName.get()
                    ViewModeltitleGet = ViewModeltitle.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goodsIcon
                    ViewModelprice = viewModel.goodsIcon;
                }
                // Slot 1 is handled by onChangeViewModelSubtitle, which sets 0x2, the bit that
                // this branch's mask 0xc2 adds to 0xc0.
                updateRegistration(1, ViewModelprice);


                if (ViewModelprice != null) {
                    // read viewModel.goodsIcon.get()
                    ViewModelpriceGet = ViewModelprice.get();
                }
            }
            // Listeners are built only when there is a view model; otherwise both stay null and
            // the two text views lose their click listeners below.
            if ((dirtyFlags & 0xc0L) != 0) {


                if (viewModel != null) {
                    // read viewModel::onConsumeClick
                    viewModelOnConsumeClickAndroidViewViewOnClickListener = (clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener;
                    // viewModel is non-null here, so setViewModel returns the cached instance
                    // itself; only the view model it forwards clicks to changes.
                    viewModelOnConsumeClickAndroidViewViewOnClickListener = viewModelOnConsumeClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                    // read viewModel::onBuyClick
                    viewModelOnBuyClickAndroidViewViewOnClickListener = (clickListener1 == null) ? (clickListener1 = new OnClickListenerImpl1()) : clickListener1;
                    viewModelOnBuyClickAndroidViewViewOnClickListener = viewModelOnBuyClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.saleAmount
                    ViewModeldesc = viewModel.saleAmount;
                }
                // Slot 3 is handled by onChangeViewModelPrice, which sets 0x8 to match this
                // branch.
                updateRegistration(3, ViewModeldesc);


                if (ViewModeldesc != null) {
                    // read viewModel.saleAmount.get()
                    ViewModeldescGet = ViewModeldesc.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.realAmount
                    ViewModelother = viewModel.realAmount;
                }
                // Slot 4 is handled by onChangeViewModelDesc, which sets 0x10 to match this
                // branch.
                updateRegistration(4, ViewModelother);


                if (ViewModelother != null) {
                    // read viewModel.realAmount.get()
                    ViewModelotherGet = ViewModelother.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rebateAmount
                    ViewModeloriginal_price = viewModel.rebateAmount;
                }
                // Slot 5 is handled by onChangeViewModelOther, which sets 0x20 to match this
                // branch.
                updateRegistration(5, ViewModeloriginal_price);


                if (ViewModeloriginal_price != null) {
                    // read viewModel.rebateAmount.get()
                    ViewModeloriginal_priceGet = ViewModeloriginal_price.get();
                }
            }
        }
        // The write steps reuse the read masks, so a view is touched only in a pass where its
        // value was just read.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.framework.core.XMLBinding.loadImage(this.goodsImage, ViewModelpriceGet, (android.graphics.drawable.Drawable) null, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The header gets the same view model whenever it is replaced or everything is
            // invalidated. submitText forwards clicks to onBuyClick and shareText to
            // onConsumeClick.
            this.header.setViewModel(viewModel);
            this.submitText.setOnClickListener(viewModelOnBuyClickAndroidViewViewOnClickListener);
            this.shareText.setOnClickListener(viewModelOnConsumeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, ViewModelotherGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModeltitleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ViewModeldescGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, ViewModeloriginal_priceGet);
        }
        // Runs on every pass, so the included header applies its own pending work in this same
        // pass, including any work queued by header.setViewModel above.
        header.executePendingBindings();
    }

    public static ActivityGoodsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload lets DataBindingUtil
        // build the binding for activity_goods_detail.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityGoodsDetailBinding>inflate(inflater, R.layout.activity_goods_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityGoodsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodsDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, so the returned binding's root is
        // never attached.
        return bind(inflater.inflate(R.layout.activity_goods_detail, null, false), bindingComponent);
    }

    public static ActivityGoodsDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodsDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals the layout tag string for activity_goods_detail.
        // Any other view, including one with no tag, throws a RuntimeException that names the tag
        // found.
        if (!"layout/activity_goods_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsDetailBinding(bindingComponent, view);
    }
    /**
     * Cached click adapter that forwards each click to the stored view model's onConsumeClick.
     * setViewModel returns null for a null view model, so that case yields no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.cyrelix.www.goods.viewmodel.GoodsDetailVM value;

        public OnClickListenerImpl setViewModel(com.cyrelix.www.goods.viewmodel.GoodsDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConsumeClick(arg0);
        }
    }
    /**
     * Cached click adapter that forwards each click to the stored view model's onBuyClick; like
     * OnClickListenerImpl, it returns null from setViewModel when given null.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.cyrelix.www.goods.viewmodel.GoodsDetailVM value;

        public OnClickListenerImpl1 setViewModel(com.cyrelix.www.goods.viewmodel.GoodsDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBuyClick(arg0);
        }
    }
}
