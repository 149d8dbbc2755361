/*
 * Maps the six views of the grid_item_fanbei_pay_nper layout into fields and binds no values to
 * them. The base class is told of zero observables, onFieldChange always returns false, and
 * executeBindings only clears the dirty flags. After construction the views change only through
 * code that uses the public fields. Instances come from the static inflate and bind factories.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.brand.model.FanbeiPayNperItemModel;
import com.cyrelix.www.brand.viewmodel.FanbeiPayVM;

public class GridItemFanbeiPayNperBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the five untagged views slots 1 to 5; the root occupies slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_item, 1);
        sViewsWithIds.put(R.id.tv_limit, 2);
        sViewsWithIds.put(R.id.tv_sign, 3);
        sViewsWithIds.put(R.id.tv_rebate, 4);
        sViewsWithIds.put(R.id.iv_free_icon, 5);
    }
    // views
    public final ImageView ivFreeIcon;
    public final LinearLayout llItem;
    private final RelativeLayout rootLayout;
    public final TextView tvLimit;
    public final TextView tvRebate;
    public final TextView tvSign;

    private long mDirtyFlags = -1L;

    public GridItemFanbeiPayNperBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivFreeIcon = (ImageView) bindings[5];
        this.llItem = (LinearLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root was tagged, so only its tag is cleared.
        this.rootLayout.setTag(null);
        this.tvLimit = (TextView) bindings[2];
        this.tvRebate = (TextView) bindings[4];
        this.tvSign = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit used. executeBindings has no branches, so the bit is
                // simply consumed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 1 and 19 report success but store nothing, so getModel and getAdapter still
            // return null afterwards.
            case 1 :
            case 19 :
                // accepted, but the layout binds nothing to these variables
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Discards its argument; getModel returns null regardless.
     */
    public void setModel(FanbeiPayNperItemModel Model) {
    }

    public FanbeiPayNperItemModel getModel() {
        return null;
    }

    /**
     * Discards its argument, like setModel.
     */
    public void setAdapter(FanbeiPayVM.FanbeiPayNperAdapter Adapter) {
    }

    public FanbeiPayVM.FanbeiPayNperAdapter getAdapter() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Still clears the flags under the lock, so hasPendingBindings reports false after a
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static GridItemFanbeiPayNperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GridItemFanbeiPayNperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GridItemFanbeiPayNperBinding)DataBindingUtil.inflate(inflater, R.layout.grid_item_fanbei_pay_nper, root, attachToRoot, bindingComponent);
    }
    public static GridItemFanbeiPayNperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GridItemFanbeiPayNperBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.grid_item_fanbei_pay_nper, null, false), bindingComponent);
    }
    public static GridItemFanbeiPayNperBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GridItemFanbeiPayNperBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not the one data binding puts on this layout's root.
        if (!"layout/grid_item_fanbei_pay_nper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridItemFanbeiPayNperBinding(bindingComponent, view);
    }
}
