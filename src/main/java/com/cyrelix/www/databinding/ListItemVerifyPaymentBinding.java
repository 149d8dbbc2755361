/*
 * Holds direct references to the image and text views of the list_item_verify_payment layout and
 * binds no data to them. Every inflate and bind overload ends in bind(View, DataBindingComponent),
 * which checks the root view's tag before the constructor runs. The constructor takes the views
 * from the array that mapBindings fills using the sViewsWithIds slots, then marks everything
 * dirty. setVariable and onFieldChange always return false, and executeBindings only clears the
 * dirty flags, so a rebind changes nothing on screen.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;

public class ListItemVerifyPaymentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the mapBindings array: iv_payment_img to 1 and tv_payment_info to
     * 2. Slot 0 holds the root layout.
     */
    private static final SparseIntArray sViewsWithIds;

    public final ImageView ivPaymentImg;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll lowers the flags to 1.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public final TextView tvPaymentInfo;

    public ListItemVerifyPaymentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 3 is the slot count: the root at 0 plus the two id-mapped views at 1 and 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivPaymentImg = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the root carried from the layout; setRootTag then attaches this binding
        // to the root.
        this.rootLayout.setTag(null);
        this.tvPaymentInfo = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags is the whole rebind here, because there are no bound
        // expressions to apply.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    public static ListItemVerifyPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemVerifyPaymentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemVerifyPaymentBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_verify_payment, root, attachToRoot, bindingComponent);
    }

    public static ListItemVerifyPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemVerifyPaymentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_verify_payment, null, false), bindingComponent);
    }

    public static ListItemVerifyPaymentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemVerifyPaymentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects views from any other layout. A view with a null tag, for example,
        // fails with the message "view tag isn't correct on view:null".
        if (!"layout/list_item_verify_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemVerifyPaymentBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_payment_img, 1);
        sViewsWithIds.put(R.id.tv_payment_info, 2);
    }
}
