/*
 * Binds one sold-item layout, a RelativeLayout root with an image and three bound text views, to a
 * HotSoldChildVM. Seven observed slots each own a dirty bit: itemHeight sizes the root and,
 * through a second slot, the image, while priceText, nperText and nperAmount fill nameText,
 * priceText and subtitleText, and goodsIcon and visible go to the image loader. setViewModel and
 * field changes set bits and request a rebind; executeBindings takes and clears them, re-reads
 * only the groups whose mask they hit and applies those values. A click on the root calls the view
 * model's onClick, and instances come from the inflate and bind methods.
 */
package com.cyrelix.www.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.SpannableString;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HotSoldChildVM;

public class ItemHotsoldChildBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the head id to slot 5 of the bindings array, so badgeText is found by its id instead of
     * a binding tag; no binding expression below touches it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 5);
    }
    // views
    public final android.widget.ImageView productImage;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView nameText;
    public final android.widget.TextView priceText;
    public final com.cyrelix.www.widget.DingTextView badgeText;
    public final com.cyrelix.www.widget.DingTextView subtitleText;
    // variables
    private HotSoldChildVM viewModel;

    /**
     * Created on the first pass with a non-null view model, then only retargeted through setValue.
     */
    private OnClickListenerImpl onClickListener;

    // bits 0-6: observable fields, bit 7: view model, bit 8: invalidate all
    private long mDirtyFlags = -1L;
    public ItemHotsoldChildBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven observable slots, local ids 0 to 6, matching the cases in onFieldChange.
        super(bindingComponent, root, 7);
        // Six views come back: 0 root, 1 image, 2 priceText, 3 subtitleText, 4 nameText and 5
        // badgeText.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.productImage = (android.widget.ImageView) bindings[1];
        this.productImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        // badgeText keeps its tag; unlike the others it was located by id, not by a binding tag.
        this.badgeText = (com.cyrelix.www.widget.DingTextView) bindings[5];
        this.subtitleText = (com.cyrelix.www.widget.DingTextView) bindings[3];
        this.subtitleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 alone passes every mask in executeBindings, since each mask includes bits 7
            // and 8, so all views are rebound.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {

            // Only variable id 26 is accepted; other ids return false.
            case 26 :
                setViewModel((HotSoldChildVM) variable);
                return true;

        }
        return false;
    }

    public void setViewModel(HotSoldChildVM viewModel) {
        this.viewModel = viewModel;        synchronized(this) {
            // Bit 0x80 is in every mask, so a new view model re-reads all seven slots,
            // re-registers their observers and rebuilds the click listener; the OR keeps earlier
            // field bits.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HotSoldChildVM getViewModel() {
        return viewModel;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 itemHeight, 1 priceText, 2 visible, 3 nperText, 4 nperAmount, 5 itemHeight
        // again and 6 goodsIcon; each handler sets bit 1 shifted left by its slot.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHeight((ObservableInt) object, fieldId);
            case 1 :
                return onChangePriceText((ObservableField<SpannableString>) object, fieldId);
            case 2 :
                return onChangeSoldOut((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeOriginalPrice((ObservableField<SpannableString>) object, fieldId);
            case 4 :
                return onChangeSubTitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeImageSize((ObservableInt) object, fieldId);
            case 6 :
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHeight(ObservableInt itemHeight, int fieldId) {
        // Only fieldId 0, the whole-value change reported by the observable's set, marks the bit;
        // other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePriceText(ObservableField<SpannableString> priceText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSoldOut(ObservableBoolean soldOut, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOriginalPrice(ObservableField<SpannableString> originalPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubTitle(ObservableField<String> subTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeImageSize(ObservableInt imageSize, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeImageUrl(ObservableField<String> imageUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes arriving during this pass set new bits and
        // trigger another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel is null: null texts and url, sizes of 0, false and
        // no click listener.
        android.text.SpannableString priceTextViewModelGet = null;
        android.databinding.ObservableInt imageSizeViewModel = null;
        boolean viewModelSoldOutGet = false;
        android.databinding.ObservableField<android.text.SpannableString> originalPriceViewModel = null;
        android.text.SpannableString originalPriceViewModelGet = null;
        com.cyrelix.www.main.viewmodel.HotSoldChildVM viewModelVar = viewModel;
        android.databinding.ObservableField<android.text.SpannableString> priceTextViewModel = null;
        OnClickListenerImpl viewModelVarOnClickAndroidViewViewOnClickListener = null;
        int imageSizeViewModelGet = 0;
        android.databinding.ObservableField<java.lang.String> subTitleViewModel = null;
        java.lang.String subTitleViewModelGet = null;
        android.databinding.ObservableBoolean soldOutViewModel = null;
        android.databinding.ObservableInt itemHeightViewModel = null;
        java.lang.String viewModelImageUrlGet = null;
        int itemHeightViewModelGet = 0;
        android.databinding.ObservableField<java.lang.String> imageUrlViewModel = null;

        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is the itemHeight bit plus the view model and invalidate-all bits, and it
            // drives only the root size.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModelVar != null) {
                    // read viewModel.itemHeight
                    itemHeightViewModel = viewModelVar.itemHeight;
                }
                updateRegistration(0, itemHeightViewModel);

                if (itemHeightViewModel != null) {
                    // read viewModel.itemHeight.get()
                    itemHeightViewModelGet = itemHeightViewModel.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModelVar != null) {
                    // read viewModel.priceText
                    priceTextViewModel = viewModelVar.priceText;
                }
                updateRegistration(1, priceTextViewModel);

                if (priceTextViewModel != null) {
                    // read viewModel.priceText.get()
                    priceTextViewModelGet = priceTextViewModel.get();
                }
            }
            // 0x1e4 gathers bits 2, 5 and 6 with 7 and 8, because visible, itemHeight and
            // goodsIcon all feed the one loadImage call below; a change in any of them reloads the
            // image with all three current values.
            if ((dirtyFlags & 0x1e4L) != 0) {

                // This group reads visible, itemHeight and goodsIcon from the view model.
                if (viewModelVar != null) {
                    // read viewModel.soldOut
                    soldOutViewModel = viewModelVar.visible;
                    // read viewModel.imageSize
                    imageSizeViewModel = viewModelVar.itemHeight;
                    // read viewModel.imageUrl
                    imageUrlViewModel = viewModelVar.goodsIcon;
                }
                updateRegistration(2, soldOutViewModel);
                // itemHeight is registered here as slot 5 as well as slot 0 above, so one change
                // to it reaches onFieldChange under both ids, setting 0x1 and 0x20 and updating
                // both the root size and the image.
                updateRegistration(5, imageSizeViewModel);
                updateRegistration(6, imageUrlViewModel);

                if (soldOutViewModel != null) {
                    // read viewModel.soldOut.get()
                    viewModelSoldOutGet = soldOutViewModel.get();
                }
                if (imageSizeViewModel != null) {
                    // read viewModel.imageSize.get()
                    imageSizeViewModelGet = imageSizeViewModel.get();
                }
                if (imageUrlViewModel != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = imageUrlViewModel.get();
                }
            }
            // 0x188 is the nperText bit with the view model bits; its value ends up in the
            // priceText view.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModelVar != null) {
                    // read viewModel.originalPrice
                    originalPriceViewModel = viewModelVar.nperText;
                }
                updateRegistration(3, originalPriceViewModel);

                if (originalPriceViewModel != null) {
                    // read viewModel.originalPrice.get()
                    originalPriceViewModelGet = originalPriceViewModel.get();
                }
            }
            // 0x190 is the nperAmount bit with the view model bits; its value goes to
            // subtitleText.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModelVar != null) {
                    // read viewModel.subTitle
                    subTitleViewModel = viewModelVar.nperAmount;
                }
                updateRegistration(4, subTitleViewModel);

                if (subTitleViewModel != null) {
                    // read viewModel.subTitle.get()
                    subTitleViewModelGet = subTitleViewModel.get();
                }
            }
            // Only a new view model or invalidate-all rebuilds the listener.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModelVar != null) {
                    // read (viewModel::onClick)
                    if (onClickListener == null) {
                        onClickListener = new OnClickListenerImpl();
                    }
                    viewModelVarOnClickAndroidViewViewOnClickListener = onClickListener.setValue(viewModelVar);
                }
            }
        }
        if ((dirtyFlags & 0x1e4L) != 0) {
            // The same itemHeight value goes into both size arguments, visible's value fills the
            // boolean argument, and bg_img_load_square is the placeholder drawable.
            com.framework.core.XMLBinding.loadImage(this.productImage, viewModelImageUrlGet, getDrawableFromResource(this.productImage, R.drawable.bg_img_load_square), viewModelSoldOutGet, (android.view.animation.Animation) null, imageSizeViewModelGet, imageSizeViewModelGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.rootLayout.setOnClickListener(viewModelVarOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The root gets 0 and the current itemHeight; with no view model that height is 0.
            com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setViewSize(this.rootLayout, 0, itemHeightViewModelGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // nameText shows the view model's priceText value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, priceTextViewModelGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The priceText view shows nperText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, originalPriceViewModelGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subTitleViewModelGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HotSoldChildVM viewModel;
        public OnClickListenerImpl setValue(HotSoldChildVM value) {
            this.viewModel = value;
            // Null for a null view model, so the root is left with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onClick.
            viewModel.onClick(arg0);
        }
    }

    public static ItemHotsoldChildBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotsoldChildBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemHotsoldChildBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_hotsold_child, root, attachToRoot, bindingComponent);
    }
    public static ItemHotsoldChildBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotsoldChildBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.item_hotsold_child, null, false), bindingComponent);
    }
    public static ItemHotsoldChildBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotsoldChildBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException is thrown before a binding
        // exists.
        if (!"layout/item_hotsold_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHotsoldChildBinding(bindingComponent, view);
    }
}
