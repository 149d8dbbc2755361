/*
 * Binds one StageDialogItem to a cell of the stage_dialog_item layout. The item's text, background
 * drawable and text color go to the title view, its isFree flag drives the badge view, and a click
 * on the whole cell calls the item's onItemClick. setItem and the four observable callbacks only
 * set dirty bits under the lock on this and request a rebind. executeBindings consumes those bits,
 * re-reads only the matching observables and updates only the views they feed.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.widget.dialog.goods.StageDialogItem;
import com.framework.core.XMLBinding;

/**
 * Dirty bits are 0x1 displayText, 0x2 background, 0x4 textColor, 0x8 isFree, 0x10 item replaced
 * and 0x20 full rebind. Each mask in executeBindings is one field bit plus 0x30.
 */
public class StageDialogItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    private OnClickListenerImpl clickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x20.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout rootLayout;
    private final TextView titleView;
    private final TextView badgeView;
    private StageDialogItem item;

    public StageDialogItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four observable slots: 0 displayText, 1 background, 2 textColor, 3 isFree.
        super(dataBindingComponent, view, 4);
        // Three tagged views: the root FrameLayout, the title and the badge.
        Object[] objs = mapBindings(dataBindingComponent, view, 3, includedLayouts, viewsWithIds);
        this.rootLayout = (FrameLayout) objs[0];
        this.rootLayout.setTag(null);

        this.titleView = (TextView) objs[1];
        this.titleView.setTag(null);

        this.badgeView = (TextView) objs[2];
        this.badgeView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone forces every branch, since every mask in executeBindings contains it.
            dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        switch (variableId) {
            // Variable id 26 takes the item here; any other id is refused with false.
            case 26 :
                setItem((StageDialogItem) variable);
                break;
            default: {
                result = false;
            }
        }
        return result;
    }

    public void setItem(StageDialogItem item) {
        this.item = item;
        synchronized (this) {
            // 0x10 makes the next pass re-read all four observables and retarget the click
            // listener to the new item.
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public StageDialogItem getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls. Only fieldId 0 marks a bit and returns
        // true, so any other property id reported by an observable causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIcon((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeColor((ObservableInt) object, fieldId);
            case 3 :
                return onChangeVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeName(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIcon(ObservableField<android.graphics.drawable.Drawable> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeColor(ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVisible(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps changes made during this
        // pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> itemName = null;
        String itemNameGet = null;
        Drawable itemIconGet = null;
        // localize variables for thread safety
        StageDialogItem item = this.item;
        // These defaults are what the views get when item is null: null text and background, color
        // 0, and false for the badge.
        int itemColorGet = 0;
        OnClickListenerImpl itemOnItemClickAndroidViewViewOnClickListener = null;
        boolean itemVisibleGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a displayText change gives 0x1. Since 0x1 & 0x31 is nonzero and every other
            // mask is zero, only the title text is set.
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    itemName = item.displayText;
                }
                // Registering null when there is no item drops the observer on the previous item's
                // field.
                updateRegistration(0, itemName);
                if (itemName != null) {
                    itemNameGet = itemName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Drawable> itemIcon = (item != null) ? item.background : null;
                updateRegistration(1, itemIcon);
                if (itemIcon != null) {
                    itemIconGet = itemIcon.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableInt itemColor = (item != null) ? item.textColor : null;
                updateRegistration(2, itemColor);
                if (itemColor != null) {
                    itemColorGet = itemColor.get();
                }
            }
            // The listener is rebuilt only when the item is replaced or on a full rebind. With a
            // null item the local stays null, and the cell's click handler is cleared below.
            if ((dirtyFlags & 0x30L) != 0 && item != null) {
                itemOnItemClickAndroidViewViewOnClickListener = (clickListener == null ? (clickListener = new OnClickListenerImpl()) : clickListener).setItem(item);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean itemVisible = (item != null) ? item.isFree : null;
                updateRegistration(3, itemVisible);
                if (itemVisible != null) {
                    itemVisibleGet = itemVisible.get();
                }
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            this.rootLayout.setOnClickListener(itemOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The background drawable goes on the title view, not on the root FrameLayout that
            // takes the click.
            ViewBindingAdapter.setBackground(this.titleView, itemIconGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Applied as a raw color int, so with no item the text color becomes 0.
            this.titleView.setTextColor(itemColorGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // isFree decides the badge view's visibility through XMLBinding.setVisible.
            XMLBinding.setVisible((View) this.badgeView, itemVisibleGet);
        }
    }

    public static StageDialogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static StageDialogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates stage_dialog_item and builds this binding for it.
        return (StageDialogItemBinding)DataBindingUtil.inflate(inflater, R.layout.stage_dialog_item, root, attachToRoot, bindingComponent);
    }
    public static StageDialogItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static StageDialogItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.stage_dialog_item, null, false), bindingComponent);
    }
    public static StageDialogItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StageDialogItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag.
        if (!"layout/stage_dialog_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StageDialogItemBinding(bindingComponent, view);
    }
    /**
     * Forwards the cell click to the item's onItemClick, passing the clicked view. setItem returns
     * null for a null item, so no listener gets installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StageDialogItem item;
        public OnClickListenerImpl setItem(StageDialogItem item) {
            this.item = item;
            return item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            item.onItemClick(arg0);
        }
    }

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
}
