/*
 * Fills one coupon row from a CouponListItemVM's plain fields. Four strings go into text views,
 * and the usable flag sets the row's alpha. executeBindings copies every value on each pass. The
 * reused OnClickListenerImpl is attached to the root only when the model bit or the full-rebind
 * bit is set. No observable is registered, so edits to the model's fields appear only after
 * setViewModel or invalidateAll requests another pass.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.CouponListItemVM;

/**
 * Binds one coupon: its amount, name, the order amount it needs and its validity, faded unless usable;
 * a tap in an order's coupon picker chooses it.
 */
public class ListItemCouponBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView amountText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView limitText;
    public final android.widget.TextView validityText;
    // variables
    private CouponListItemVM viewModel;
    private OnClickListenerImpl onClickListener;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ListItemCouponBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots; executeBindings reads plain fields and never calls
        // updateRegistration.
        super(bindingComponent, root, 0);
        // Index 0 is the root and 1 to 4 are the text views, in the order assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[1];
        this.amountText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.limitText = (android.widget.TextView) bindings[3];
        this.limitText.setTag(null);
        this.validityText = (android.widget.TextView) bindings[4];
        this.validityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bits are replaced by the full-rebind bit 0x4.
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
        if (variableId == 26) {
            setViewModel((CouponListItemVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CouponListItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public CouponListItemVM getViewModel() {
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
            // Snapshot and clear under the lock, so bits set during the pass stay in the field and
            // cause another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponListItemVM viewModel = this.viewModel;
        String amountText = viewModel == null ? null : viewModel.amountText;
        String name = viewModel == null ? null : viewModel.name;
        String limitText = viewModel == null ? null : viewModel.limitText;
        String validityText = viewModel == null ? null : viewModel.validityText;
        // A missing model counts as not usable, so an empty row is dimmed too.
        boolean usable = viewModel == null ? false : viewModel.usable;
        OnClickListenerImpl rootLayoutClick = null;
        // With no model the listener stays null and the root loses its click.
        if (viewModel != null) {
            if (onClickListener == null) {
                onClickListener = new OnClickListenerImpl();
            }
            rootLayoutClick = onClickListener.setValue(viewModel);
        }
        // 0x6 means the model was replaced or everything was invalidated; a plain field-change bit
        // 0x1 leaves the listener as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(rootLayoutClick);
        }
        android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountText);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.limitText, limitText);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.validityText, validityText);
        // Full opacity for a usable coupon, half for any other, including a row with no model.
        this.rootLayout.setAlpha(usable ? 1f : 0.5f);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CouponListItemVM value;

        public OnClickListenerImpl setValue(CouponListItemVM value) {
            this.value = value;
            // A null model yields null, so the root's click is removed rather than pointed at
            // nothing.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the model from the latest setValue call.
            value.onItemClick(arg0);
        }
    }

    public static ListItemCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for list_item_coupon.
        return DataBindingUtil.<ListItemCouponBinding>inflate(inflater, R.layout.list_item_coupon, root, attachToRoot, bindingComponent);
    }
    public static ListItemCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_coupon, null, false), bindingComponent);
    }
    public static ListItemCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects roots that lack the tag data binding writes into list_item_coupon, and reports
        // the tag found.
        if (!"layout/list_item_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemCouponBinding(bindingComponent, view);
    }
}
