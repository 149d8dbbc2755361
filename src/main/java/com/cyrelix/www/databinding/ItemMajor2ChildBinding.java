/*
 * Binds one Major2ItemVM to a product item layout: a clickable root LinearLayout, an ImageView
 * loaded from the view model's icon URL, and text views for name, price, sales, badge and three
 * labels whose backgrounds also come from the view model. Each observed field owns one bit of
 * mDirtyFlags, which its onChange handler sets; setViewModel and invalidateAll set the two top
 * bits. Each of them then requests a rebind. executeBindings takes and clears the bits under the
 * lock, then fetches and re-registers only the observables whose bits are set. It updates only the
 * views that depend on them, and because the view model and invalidate-all bits are in every mask,
 * either one refreshes everything.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.Space;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.viewmodel.Major2ItemVM;
import com.cyrelix.www.widget.DingTextView;
import com.framework.core.XMLBinding;

public class ItemMajor2ChildBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViews;
    /**
     * One instance is kept and re-pointed by setValue on each pass that sees the view model bit.
     */
    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;
    public final TextView priceText;
    /**
     * headView and spaceView are found by view id through sViews rather than by tag, and
     * executeBindings never writes to them.
     */
    public final DingTextView headView;
    // One bit per observed field, then the view model bit, then the invalidate-all bit
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView textProductName;
    /**
     * An ImageView in spite of its name; executeBindings fills it through loadImage. In the same
     * way, textProductName shows goodsName, textProductSales shows priceText, and tvProductName,
     * tvProductPrice and tvProductSales show content1, content2 and content3 over tagBackground1,
     * 2 and 3.
     */
    public final ImageView textProductPrice;
    public final TextView textProductSales;
    public final Space spaceView;
    public final DingTextView tvBadge;
    public final TextView tvProductName;
    public final TextView tvProductPrice;
    public final TextView tvProductSales;
    private Major2ItemVM viewModel;

    public static class OnClickListenerImpl implements View.OnClickListener {
        private Major2ItemVM value;

        /**
         * A null view model yields null, which clears the root's click listener instead of
         * installing one that would throw.
         */
        public OnClickListenerImpl setValue(Major2ItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here, because the instance reaches the root only after setValue
            // was given a non-null view model.
            this.value.onItemClick(arg0);
        }
    }

    static {
        sIncludes = null;
        // These two views carry no binding tag, so mapBindings finds them by id and stores them at
        // 9 and 10, after tags 0 to 8.
        sViews = new SparseIntArray();
        sViews.put(R.id.space, 9);
        sViews.put(R.id.head, 10);
    }

    public ItemMajor2ChildBinding(DataBindingComponent bindingComponent, View root) {
        // 14 observable slots, one for each local field id 0 to 13 in onFieldChange.
        super(bindingComponent, root, 14);
        // -1 sets every bit, and invalidateAll below narrows it to 32768. Every mask in
        // executeBindings includes that bit, so the first bind still refreshes every view.
        this.mDirtyFlags = -1;
        // 11 slots: the nine tagged views plus the two found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViews);
        this.priceText = (TextView) bindings[8];
        this.priceText.setTag(null);
        // headView and spaceView keep their tags because mapBindings did not find them by a
        // binding tag.
        this.headView = (DingTextView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textProductName = (TextView) bindings[2];
        this.textProductName.setTag(null);
        this.textProductPrice = (ImageView) bindings[1];
        this.textProductPrice.setTag(null);
        this.textProductSales = (TextView) bindings[6];
        this.textProductSales.setTag(null);
        this.spaceView = (Space) bindings[9];
        this.tvBadge = (DingTextView) bindings[7];
        this.tvBadge.setTag(null);
        this.tvProductName = (TextView) bindings[3];
        this.tvProductName.setTag(null);
        this.tvProductPrice = (TextView) bindings[4];
        this.tvProductPrice.setTag(null);
        this.tvProductSales = (TextView) bindings[5];
        this.tvProductSales.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32768 is bit 15, above the fourteen field bits and the view model bit 16384;
            // assigning it drops field bits it already covers.
            this.mDirtyFlags = 32768;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26 is the view model variable id, the same one setViewModel announces; any other id
        // reports false.
        switch (variableId) {
            case 26:
                setViewModel((Major2ItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(Major2ItemVM viewModel) {
        // The field is written before the bit is set, so the rebind this schedules reads the new
        // view model.
        this.viewModel = viewModel;
        synchronized (this) {
            // 16384 is the view model bit, part of every mask in executeBindings.
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public Major2ItemVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n: slot 1 (content2) sets 2, slot 9 (installmentText) sets 512, and
        // slot 13 (icon) sets 8192.
        switch (localFieldId) {
            case 0:
                return onChangeVmCount((ObservableInt) object, fieldId);
            case 1:
                return onChangeVmInfo((ObservableField) object, fieldId);
            case 2:
                return onChangeVmLabelIcon((ObservableField) object, fieldId);
            case 3:
                return onChangeVmPrice((ObservableField) object, fieldId);
            case 4:
                return onChangeVmFlag((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeVmMore((ObservableField) object, fieldId);
            case 6:
                return onChangeVmMoreIcon((ObservableField) object, fieldId);
            case 7:
                return onChangeVmSubtitle((ObservableField) object, fieldId);
            case 8:
                return onChangeVmTag((ObservableField) object, fieldId);
            case 9:
                return onChangeVmBadge((ObservableField) object, fieldId);
            case 10:
                return onChangeVmLabel((ObservableField) object, fieldId);
            case 11:
                return onChangeVmRank((ObservableInt) object, fieldId);
            case 12:
                return onChangeVmTrailIcon((ObservableField) object, fieldId);
            case 13:
                return onChangeVmExtra((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmCount(ObservableInt VmCount, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and leaves mDirtyFlags
        // unchanged. The same rule holds in every handler below.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmInfo(ObservableField<String> VmInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmLabelIcon(ObservableField<Drawable> VmLabelIcon, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmPrice(ObservableField<SpannableString> VmPrice, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmFlag(ObservableBoolean VmFlag, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmMore(ObservableField<String> VmMore, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmMoreIcon(ObservableField<Drawable> VmMoreIcon, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmSubtitle(ObservableField<String> VmSubtitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmTag(ObservableField<String> VmTag, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmBadge(ObservableField<String> VmBadge, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmLabel(ObservableField<String> VmLabel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmRank(ObservableInt VmRank, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmTrailIcon(ObservableField<Drawable> VmTrailIcon, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmExtra(ObservableField<String> VmExtra, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a change that lands while views
        // are being set marks a bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A local keeps its default (0, false or null) when its block is skipped. Each view is
        // written under the same mask as the block that fetches its value, so a skipped default
        // never reaches a view.
        int vmRankGet = 0;
        String vmLabelGet = null;
        ObservableInt vmCount = null;
        int vmCountGet = 0;
        String vmInfoGet = null;
        Drawable vmTrailIconGet = null;
        String vmMoreGet = null;
        String vmExtraGet = null;
        Major2ItemVM viewModel = this.viewModel;
        Drawable vmLabelIconGet = null;
        Drawable vmMoreIconGet = null;
        String vmBadgeGet = null;
        boolean vmFlagGet = false;
        SpannableString vmPriceGet = null;
        String vmTagGet = null;
        OnClickListenerImpl onClickListenerImpl = null;
        String vmSubtitleGet = null;
        ObservableField<Drawable> vmLabelIcon = null;
        ObservableField<String> vmExtra = null;
        ObservableBoolean vmFlag = null;
        ObservableField<Drawable> vmTrailIcon = null;
        ObservableField<String> vmTag = null;
        ObservableField<String> vmInfo = null;
        ObservableInt vmRank = null;
        ObservableField<String> vmMore = null;
        ObservableField<String> vmLabel = null;
        ObservableField<SpannableString> vmPrice = null;
        ObservableField<String> vmSubtitle = null;
        ObservableField<String> vmBadge = null;
        ObservableField<Drawable> vmMoreIcon = null;
        // 65535 covers bits 0 to 15, every bit this binding uses; with none set, no value is
        // fetched.
        if ((65535 & dirtyFlags) != 0) {
            // 57361 = 32768 + 16384 + 8192 + 16 + 1. Width, visible and icon, the three inputs of
            // loadImage, are fetched together, so a change to any one of them reloads the image
            // with all current values.
            if ((dirtyFlags & 57361) != 0) {
                if (viewModel != null) {
                    vmCount = viewModel.width;
                    vmFlag = viewModel.visible;
                    vmExtra = viewModel.icon;
                }
                // Registering on each pass moves change listeners to the current view model's
                // observables, or releases them when the view model is null.
                updateRegistration(0, vmCount);
                updateRegistration(4, vmFlag);
                updateRegistration(13, vmExtra);
                if (vmCount != null) {
                    vmCountGet = vmCount.get();
                }
                if (vmFlag != null) {
                    vmFlagGet = vmFlag.get();
                }
                if (vmExtra != null) {
                    vmExtraGet = vmExtra.get();
                }
            }
            // From here each block serves one field, with mask 49152 plus that field's bit: 49154
            // is content2 at bit 2, and 49160 is installmentSpan at bit 8.
            if ((dirtyFlags & 49154) != 0) {
                if (viewModel != null) {
                    vmInfo = viewModel.content2;
                }
                updateRegistration(1, vmInfo);
                if (vmInfo != null) {
                    vmInfoGet = vmInfo.get();
                }
            }
            if ((dirtyFlags & 49156) != 0) {
                if (viewModel != null) {
                    vmLabelIcon = viewModel.tagBackground1;
                }
                updateRegistration(2, vmLabelIcon);
                if (vmLabelIcon != null) {
                    vmLabelIconGet = vmLabelIcon.get();
                }
            }
            if ((dirtyFlags & 49160) != 0) {
                if (viewModel != null) {
                    vmPrice = viewModel.installmentSpan;
                }
                updateRegistration(3, vmPrice);
                if (vmPrice != null) {
                    vmPriceGet = vmPrice.get();
                }
            }
            if ((dirtyFlags & 49184) != 0) {
                if (viewModel != null) {
                    vmMore = viewModel.content3;
                }
                updateRegistration(5, vmMore);
                if (vmMore != null) {
                    vmMoreGet = vmMore.get();
                }
            }
            if ((dirtyFlags & 49216) != 0) {
                if (viewModel != null) {
                    vmMoreIcon = viewModel.tagBackground2;
                }
                updateRegistration(6, vmMoreIcon);
                if (vmMoreIcon != null) {
                    vmMoreIconGet = vmMoreIcon.get();
                }
            }
            if ((dirtyFlags & 49280) != 0) {
                if (viewModel != null) {
                    vmSubtitle = viewModel.goodsName;
                }
                updateRegistration(7, vmSubtitle);
                if (vmSubtitle != null) {
                    vmSubtitleGet = vmSubtitle.get();
                }
            }
            if ((dirtyFlags & 49408) != 0) {
                if (viewModel != null) {
                    vmTag = viewModel.priceText;
                }
                updateRegistration(8, vmTag);
                if (vmTag != null) {
                    vmTagGet = vmTag.get();
                }
            }
            if ((dirtyFlags & 49664) != 0) {
                if (viewModel != null) {
                    vmBadge = viewModel.installmentText;
                }
                updateRegistration(9, vmBadge);
                if (vmBadge != null) {
                    vmBadgeGet = vmBadge.get();
                }
            }
            // 49152 alone, because the listener follows the view model and not any field; without
            // a view model it stays null and the root's listener is removed below.
            if ((dirtyFlags & 49152) != 0 && viewModel != null) {
                if (this.mViewModelOnItemClickAndroidViewViewOnClickListener == null) {
                    onClickListenerImpl = new OnClickListenerImpl();
                    this.mViewModelOnItemClickAndroidViewViewOnClickListener = onClickListenerImpl;
                } else {
                    onClickListenerImpl = this.mViewModelOnItemClickAndroidViewViewOnClickListener;
                }
                onClickListenerImpl = onClickListenerImpl.setValue(viewModel);
            }
            if ((dirtyFlags & 50176) != 0) {
                if (viewModel != null) {
                    vmLabel = viewModel.content1;
                }
                updateRegistration(10, vmLabel);
                if (vmLabel != null) {
                    vmLabelGet = vmLabel.get();
                }
            }
            if ((dirtyFlags & 51200) != 0) {
                if (viewModel != null) {
                }
                updateRegistration(11, vmRank);
                if (vmRank != null) {
                    vmRankGet = vmRank.get();
                }
            }
            if ((dirtyFlags & 53248) != 0) {
                if (viewModel != null) {
                    vmTrailIcon = viewModel.tagBackground3;
                }
                updateRegistration(12, vmTrailIcon);
                if (vmTrailIcon != null) {
                    vmTrailIconGet = vmTrailIcon.get();
                }
            }
        }
        // Each view update repeats its field's mask. A change only to goodsName (bit 128) passes
        // 49280 and resets textProductName, while 128 & 57361 and every other test come to 0.
        if ((dirtyFlags & 49160) != 0) {
            TextViewBindingAdapter.setText(this.priceText, vmPriceGet);
        }
        if ((dirtyFlags & 49152) != 0) {
            this.mboundView0.setOnClickListener(onClickListenerImpl);
        }
        if ((dirtyFlags & 49280) != 0) {
            TextViewBindingAdapter.setText(this.textProductName, vmSubtitleGet);
        }
        if ((dirtyFlags & 57361) != 0) {
            // Width is passed for both trailing size arguments; with no view model the URL is
            // null, the sizes are 0 and the flag is false.
            XMLBinding.loadImage(this.textProductPrice, vmExtraGet, getDrawableFromResource(this.textProductPrice, R.drawable.bg_img_load_square), vmFlagGet, (Animation) null, vmCountGet, vmCountGet);
        }
        if ((dirtyFlags & 49408) != 0) {
            TextViewBindingAdapter.setText(this.textProductSales, vmTagGet);
        }
        if ((dirtyFlags & 49664) != 0) {
            TextViewBindingAdapter.setText(this.tvBadge, vmBadgeGet);
        }
        // Background and text of one label are set under separate masks, so a change to content1
        // alone leaves tagBackground1 untouched.
        if ((dirtyFlags & 49156) != 0) {
            // Written out in full because the imported simple name ViewBindingAdapter refers to a
            // different class.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvProductName, vmLabelIconGet);
        }
        if ((dirtyFlags & 50176) != 0) {
            TextViewBindingAdapter.setText(this.tvProductName, vmLabelGet);
        }
        if ((dirtyFlags & 49216) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvProductPrice, vmMoreIconGet);
        }
        if ((dirtyFlags & 49154) != 0) {
            TextViewBindingAdapter.setText(this.tvProductPrice, vmInfoGet);
        }
        if ((dirtyFlags & 53248) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvProductSales, vmTrailIconGet);
        }
        if ((dirtyFlags & 49184) != 0) {
            TextViewBindingAdapter.setText(this.tvProductSales, vmMoreGet);
        }
    }

    /**
     * Each overload without a component passes DataBindingUtil's default component on.
     */
    public static ItemMajor2ChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMajor2ChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMajor2ChildBinding) DataBindingUtil.inflate(inflater, R.layout.item_major2_child, root, attachToRoot, bindingComponent);
    }

    public static ItemMajor2ChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself;
     * bind then checks its tag.
     */
    public static ItemMajor2ChildBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_major2_child, null, false), bindingComponent);
    }

    public static ItemMajor2ChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMajor2ChildBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws rather than binding views of a different layout.
        if ("layout/item_major2_child_0".equals(view.getTag())) {
            return new ItemMajor2ChildBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
