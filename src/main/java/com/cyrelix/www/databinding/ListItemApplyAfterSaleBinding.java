/*
 * Connects one row of the after-sale application list to an AfterSaleItemVM. The constructor maps
 * the five views and marks everything dirty. setViewModel, or setVariable with id 26, stores the
 * model and requests a rebind. executeBindings then copies the model's four plain String fields
 * onto the views. Because those fields are read as plain values rather than observables, edits
 * inside the same model show up only on the next rebind pass, which setViewModel or invalidateAll
 * requests.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.AfterSaleItemVM;

/**
 * Binds one goods of an after-sale application: its picture, name, count and amount.
 */
public class ListItemApplyAfterSaleBinding extends ViewDataBinding {

    /**
     * Both tables are null: there are no included layouts, and no views are matched by id, so
     * mapBindings finds each of the five views through its binding tag.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView goodsIcon;
    public final android.widget.TextView goodsName;
    public final android.widget.TextView countText;
    public final android.widget.TextView amountText;
    // variables
    private AfterSaleItemVM viewModel;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ListItemApplyAfterSaleBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, which matches executeBindings never calling
        // updateRegistration.
        super(bindingComponent, root, 0);
        // Index 0 is the root layout and 1 to 4 are the tagged children, in the order the fields
        // below are assigned.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsIcon = (android.widget.ImageView) bindings[1];
        this.goodsIcon.setTag(null);
        this.goodsName = (android.widget.TextView) bindings[2];
        this.goodsName.setTag(null);
        this.countText = (android.widget.TextView) bindings[3];
        this.countText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[4];
        this.amountText.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views show the null-model values (empty texts,
        // placeholder image) even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits already pending are replaced by the single
            // full-rebind bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 26 is the only variable this layout declares; any other id returns false so the caller
        // knows it was not applied.
        if (variableId == 26) {
            setViewModel((AfterSaleItemVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AfterSaleItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on the binding itself that variable 26 changed, before the view update
        // is queued.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public AfterSaleItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed field of this item is read in one pass, so any change rebinds them all
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits a setter sets while this pass runs stay
            // in the field and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AfterSaleItemVM viewModel = this.viewModel;
        // With a null model all four values are null, so the texts are cleared and the image gets
        // null as its URL.
        String goodsIcon = viewModel == null ? null : viewModel.goodsIcon;
        String goodsName = viewModel == null ? null : viewModel.goodsName;
        String countText = viewModel == null ? null : viewModel.countText;
        String amountText = viewModel == null ? null : viewModel.amountText;
        // The placeholder is resolved from bg_img_load_square against the image view's own
        // resources and passed with the URL to XMLBinding.loadImage.
        com.framework.core.XMLBinding.loadImage(this.goodsIcon, goodsIcon, getDrawableFromResource(this.goodsIcon, R.drawable.bg_img_load_square));
        android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goodsName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countText);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountText);
    }

    /**
     * Every inflate overload ends in DataBindingUtil or bind, substituting the default binding
     * component when none is given.
     */
    public static ListItemApplyAfterSaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemApplyAfterSaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemApplyAfterSaleBinding>inflate(inflater, R.layout.list_item_apply_after_sale, root, attachToRoot, bindingComponent);
    }
    public static ListItemApplyAfterSaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemApplyAfterSaleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is not attached anywhere and bind must still
        // validate its tag.
        return bind(inflater.inflate(R.layout.list_item_apply_after_sale, null, false), bindingComponent);
    }
    public static ListItemApplyAfterSaleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemApplyAfterSaleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag that data binding writes into list_item_apply_after_sale; a
        // view from any other layout throws, and the message includes the tag it actually had.
        if (!"layout/list_item_apply_after_sale_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemApplyAfterSaleBinding(bindingComponent, view);
    }
}
