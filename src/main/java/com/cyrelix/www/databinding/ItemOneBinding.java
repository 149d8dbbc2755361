/*
 * Binds one list-item layout to a HomeListItemVM and its nested `one` object, keeping ten
 * observable fields on screen. Observable changes and view-model swaps set bits in a shared dirty
 * mask and request a rebind. executeBindings later takes and clears that mask, re-reads only the
 * observables whose bits are set, re-registers listeners on them and pushes the values to the
 * views. All reads and writes of the mask happen under the binding's own lock. The static
 * factories inflate or wrap the item_one layout before any of this runs.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeListItemVM;
import com.framework.core.XMLBinding;

public class ItemOneBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views that carry no binding tag are found by id and stored at the array index given here:
     * rl_image at 12 and ll_price at 13.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rl_image, 12);
        viewIdMap.put(R.id.ll_price, 13);
    }

    public final ImageView imageSelectedMark;
    public final ImageView productImage;
    public final LinearLayout priceLayout;
    private final LinearLayout layoutTop;
    private final LinearLayout layoutBadge;
    private final LinearLayout layoutTag;
    private final TextView textTitle;
    private final RelativeLayout itemContainer;
    private final ImageView imageCorner;
    private final TextView textSubtitle;
    public final RelativeLayout imageContainer;
    public final TextView textName;
    public final TextView textPrice;
    public final TextView textLabel;
    /**
     * Created on the first rebind that has a non-null view model, then reused, with only its view
     * model swapped.
     */
    private OnClickListenerImpl clickListener;
    // bits 0-9: observed fields, bit 10: view model, bit 11: full rebind
    private long dirtyFlags = -1L;
    private HomeListItemVM viewModel;

    public ItemOneBinding(DataBindingComponent component, View view) {
        // The last argument, 10, is the number of observable slots; it matches local field ids 0
        // to 9 used by onFieldChange and updateRegistration.
        super(component, view, 10);
        // Returns 14 views indexed by binding tag, or by viewIdMap for the two untagged views.
        Object[] os = mapBindings(component, view, 14, includedLayouts, viewIdMap);
        imageSelectedMark = (ImageView) os[5];
        // Tagged views have their binding tag cleared once mapped. priceLayout and imageContainer
        // were found by id and are left as they are.
        imageSelectedMark.setTag(null);
        productImage = (ImageView) os[4];
        productImage.setTag(null);
        priceLayout = (LinearLayout) os[13];
        layoutTop = (LinearLayout) os[0];
        layoutTop.setTag(null);
        layoutBadge = (LinearLayout) os[1];
        layoutBadge.setTag(null);
        layoutTag = (LinearLayout) os[10];
        layoutTag.setTag(null);
        textTitle = (TextView) os[11];
        textTitle.setTag(null);
        itemContainer = (RelativeLayout) os[3];
        itemContainer.setTag(null);
        imageCorner = (ImageView) os[8];
        imageCorner.setTag(null);
        textSubtitle = (TextView) os[9];
        textSubtitle.setTag(null);
        imageContainer = (RelativeLayout) os[12];
        textName = (TextView) os[2];
        textName.setTag(null);
        textPrice = (TextView) os[7];
        textPrice.setTag(null);
        textLabel = (TextView) os[6];
        textLabel.setTag(null);
        // Marks the root view so later lookups can find this binding from it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 11, 0x800. Every mask tested in executeBindings includes this bit, so
            // the next pass refreshes every view.
            dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the mask, and again
            // after any change sets a bit.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object o) {
        boolean handled = false;
        switch (variableId) {
            case 26:
                setViewModel((HomeListItemVM) o);
                handled = true;
                break;
        }
        return handled;
    }

    /**
     * Bit 10, 0x400, is also part of every mask, so a new view model re-reads all observables and
     * rebinds every view. The field is assigned outside the lock, but the flag is set inside it.
     */
    public void setViewModel(HomeListItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeListItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object o, int i) {
        boolean handled = false;
        switch (localFieldId) {
            case 0:
                handled = onChangeItemTitle((ObservableField<String>) o, i);
                break;
            case 1:
                handled = onChangeItemSubtitle((ObservableField<String>) o, i);
                break;
            case 2:
                handled = onChangeItemPrice((ObservableField<String>) o, i);
                break;
            case 3:
                handled = onChangeItemLabel((ObservableField<String>) o, i);
                break;
            case 4:
                handled = onChangeItemValue((ObservableField<String>) o, i);
                break;
            case 5:
                handled = onChangeItemEnabled((ObservableBoolean) o, i);
                break;
            case 6:
                handled = onChangeItemVisible((ObservableBoolean) o, i);
                break;
            case 7:
                handled = onChangeItemImage((ObservableField<String>) o, i);
                break;
            case 8:
                handled = onChangeItemChecked((ObservableBoolean) o, i);
                break;
            case 9:
                handled = onChangeItemSelected((ObservableBoolean) o, i);
                break;
        }
        return handled;
    }

    private boolean onChangeItemTitle(ObservableField<String> field, int i) {
        // Only property id 0, the whole-field change an ObservableField reports on set, sets the
        // bit. Other ids return false and leave the mask unchanged. The sibling handlers below
        // follow the same rule, each with its own bit from 0x2 to 0x200.
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeItemSubtitle(ObservableField<String> field, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeItemPrice(ObservableField<String> field, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeItemLabel(ObservableField<String> field, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeItemValue(ObservableField<String> field, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeItemEnabled(ObservableBoolean observable, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeItemVisible(ObservableBoolean observable, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeItemImage(ObservableField<String> field, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeItemChecked(ObservableBoolean observable, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeItemSelected(ObservableBoolean observable, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTitleString = null;
        boolean itemEnabledGet = false;
        java.lang.String itemLabelGet = null;
        boolean itemVisibleGet = false;
        java.lang.String itemSubtitleGet = null;
        com.cyrelix.www.main.viewmodel.HomeListItemVM.One ItemItemVm = null;
        boolean itemSelectedGet = false;
        boolean itemCheckedGet = false;
        java.lang.String itemPriceGet = null;
        java.lang.String itemValueGet = null;
        java.lang.String itemImageGet = null;
        com.cyrelix.www.main.viewmodel.HomeListItemVM viewModel = this.viewModel;
        android.databinding.ObservableBoolean itemEnabled = null;
        android.databinding.ObservableField<java.lang.String> itemTitle = null;
        android.databinding.ObservableField<java.lang.String> itemSubtitle = null;
        android.databinding.ObservableField<java.lang.String> itemPrice = null;
        android.databinding.ObservableBoolean itemVisible = null;
        android.databinding.ObservableField<java.lang.String> itemLabel = null;
        android.databinding.ObservableField<java.lang.String> itemValue = null;
        android.databinding.ObservableField<java.lang.String> itemImage = null;
        android.databinding.ObservableBoolean itemChecked = null;
        android.databinding.ObservableBoolean itemSelected = null;
        OnClickListenerImpl itemContainerAndroidViewViewOnClickItemContainerS = null;

        // 0xfff covers all twelve bits. When none is set, no observable is read and every later
        // view-update test also fails.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc20 is 0x800 | 0x400 | 0x20: a full rebind, a new view model, or a change to slot
            // 5. The other blocks use the same pattern with their own slot bit.
            if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    itemEnabled = viewModel.one.showTitle;
                }
                // Moves the slot-5 listener to the current observable. When it is null, any
                // earlier registration for that slot is dropped.
                updateRegistration(5, itemEnabled);

                if (itemEnabled != null) {
                    itemEnabledGet = itemEnabled.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    itemVisible = null;
                }
                updateRegistration(6, itemVisible);

                if (itemVisible != null) {
                    itemVisibleGet = itemVisible.get();
                }
            }
            // 0xf9f is every bit except 0x20 and 0x40. Those two slots are read in the blocks
            // above, so only the remaining eight need the nested `one` object.
            if ((dirtyFlags & 0xf9fL) != 0) {

                if (viewModel != null) {
                    ItemItemVm = viewModel.one;
                }

                if ((dirtyFlags & 0xc01L) != 0) {

                    if (ItemItemVm != null) {
                        // Each value read below stays null or false when `one` or its observable
                        // is null, so the views receive empty text or the false visibility state.
                        itemTitle = ItemItemVm.goodsName;
                    }
                    updateRegistration(0, itemTitle);

                    if (itemTitle != null) {
                        itemTitleString = itemTitle.get();
                    }
                }
                if ((dirtyFlags & 0xc02L) != 0) {

                    if (ItemItemVm != null) {
                        itemSubtitle = ItemItemVm.title;
                    }
                    updateRegistration(1, itemSubtitle);

                    if (itemSubtitle != null) {
                        itemSubtitleGet = itemSubtitle.get();
                    }
                }
                if ((dirtyFlags & 0xc04L) != 0) {

                    if (ItemItemVm != null) {
                        itemPrice = ItemItemVm.monthPayText;
                    }
                    updateRegistration(2, itemPrice);

                    if (itemPrice != null) {
                        itemPriceGet = itemPrice.get();
                    }
                }
                if ((dirtyFlags & 0xc08L) != 0) {

                    if (ItemItemVm != null) {
                        itemLabel = ItemItemVm.goodsIcon;
                    }
                    updateRegistration(3, itemLabel);

                    if (itemLabel != null) {
                        itemLabelGet = itemLabel.get();
                    }
                }
                if ((dirtyFlags & 0xc10L) != 0) {

                    if (ItemItemVm != null) {
                        itemValue = ItemItemVm.saleText;
                    }
                    updateRegistration(4, itemValue);

                    if (itemValue != null) {
                        itemValueGet = itemValue.get();
                    }
                }
                if ((dirtyFlags & 0xc80L) != 0) {

                    if (ItemItemVm != null) {
                        itemImage = ItemItemVm.rebateText;
                    }
                    updateRegistration(7, itemImage);

                    if (itemImage != null) {
                        itemImageGet = itemImage.get();
                    }
                }
                if ((dirtyFlags & 0xd00L) != 0) {

                    if (ItemItemVm != null) {
                        itemChecked = ItemItemVm.showRebate;
                    }
                    updateRegistration(8, itemChecked);

                    if (itemChecked != null) {
                        itemCheckedGet = itemChecked.get();
                    }
                }
                if ((dirtyFlags & 0xe00L) != 0) {

                    if (ItemItemVm != null) {
                        itemSelected = ItemItemVm.showExtra;
                    }
                    updateRegistration(9, itemSelected);

                    if (itemSelected != null) {
                        itemSelectedGet = itemSelected.get();
                    }
                }
            }
            // The listener is rebuilt only on a full rebind or a view-model change, because it
            // holds the view model and no observable.
            if ((dirtyFlags & 0xc00L) != 0) {

                if (viewModel != null) {
                    if (clickListener == null) {
                        clickListener = new ItemOneBinding.OnClickListenerImpl();
                    }
                    // Yields null when the view model is null, which removes the container's click
                    // listener further down.
                    itemContainerAndroidViewViewOnClickItemContainerS = clickListener.setViewModel(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The view-update steps below use the same masks as the reads above, so each view
            // changes only when its source slot, the view model, or a full rebind is flagged.
            XMLBinding.bindVisible((View) this.imageSelectedMark, itemVisibleGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Passes the slot-3 string with a placeholder drawable from resources. The remaining
            // arguments are fixed values whose use is up to XMLBinding.loadImage.
            XMLBinding.loadImage(this.productImage, itemLabelGet, getDrawableFromResource(this.productImage, R.drawable.bg_img_load_square), false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            XMLBinding.bindVisible(this.layoutBadge, itemCheckedGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            XMLBinding.bindVisible(this.layoutTag, itemEnabledGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // textTitle receives the slot-1 value, the `title` observable.
            TextViewBindingAdapter.setText(this.textTitle, itemSubtitleGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.itemContainer.setOnClickListener(itemContainerAndroidViewViewOnClickItemContainerS);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            XMLBinding.bindVisible((View) this.imageCorner, itemSelectedGet);
            // Slot 9 drives the visibility of both imageCorner and textSubtitle, while slot 2,
            // monthPayText, sets textSubtitle's text just below.
            XMLBinding.bindVisible((View) this.textSubtitle, itemSelectedGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.textSubtitle, itemPriceGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.textName, itemTitleString);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.textPrice, itemValueGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.textLabel, itemImageGet);
        }
    }

    /**
     * Uses the app-wide default binding component. The overloads below differ only in whether a
     * parent and component are supplied.
     */
    public static ItemOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_one under the given parent and returns the binding created
        // for it.
        return (ItemOneBinding) DataBindingUtil.inflate(inflater, R.layout.item_one, root, attachToRoot, bindingComponent);
    }

    public static ItemOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied, then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_one, null, false), bindingComponent);
    }

    public static ItemOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this tag, which the data-binding layout processing gives item_one's
        // root view. Any other view, or one with no tag, throws a RuntimeException naming the tag
        // it found.
        if (!"layout/item_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOneBinding(bindingComponent, view);
    }
    /**
     * One instance is kept per binding and re-pointed at the current view model on each view-model
     * rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.HomeListItemVM viewModel;
        public OnClickListenerImpl setViewModel(com.cyrelix.www.main.viewmodel.HomeListItemVM viewModel) {
            this.viewModel = viewModel;
            // Returns itself only when a view model is present, so the caller never installs a
            // listener with nothing to call.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, the item container, to the view model's handler.
            viewModel.onGoodsClick(arg0);
        }
    }
}
