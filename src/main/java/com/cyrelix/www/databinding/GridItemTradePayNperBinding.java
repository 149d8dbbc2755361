/*
 * Binds the grid_item_trade_pay_nper layout to a TradePayVM.TradePayNperAdapter reference and
 * exposes five child views that are found by their resource ids. Every static inflate and bind
 * factory ends in the constructor, which maps the views and marks the binding dirty. The adapter
 * is only held here. No observable slots are registered, and executeBindings clears the dirty bits
 * without writing to any view.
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
import com.cyrelix.www.business.viewmodel.TradePayVM;

public class GridItemTradePayNperBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each resource id to its index in the array that mapBindings returns. Index 0 is the
     * root, so ids 1 to 5 fill the public view fields below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_item, 1);
        sViewsWithIds.put(R.id.tv_limit, 2);
        sViewsWithIds.put(R.id.tv_sign, 3);
        sViewsWithIds.put(R.id.tv_rebate, 4);
        sViewsWithIds.put(R.id.iv_free_icon, 5);
    }

    public final ImageView freeIcon;

    public final LinearLayout llItem;

    private final RelativeLayout rootLayout;

    public final TextView limitText;

    public final TextView rebateText;

    public final TextView signText;

    private TradePayVM.TradePayNperAdapter adapter;

    // bit flags of the bindings still to be executed
    private long dirtyFlags = -1L;

    public GridItemTradePayNperBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // There are six slots: the root plus the five ids above. Only the root's tag is cleared
        // afterwards, and the views matched by id keep theirs.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.freeIcon = (ImageView) bindings[5];
        this.llItem = (LinearLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.limitText = (TextView) bindings[2];
        this.rebateText = (TextView) bindings[4];
        this.signText = (TextView) bindings[3];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class ever sets. Assigning it replaces any earlier value,
            // including the -1 the field starts with, so hasPendingBindings reports true until
            // executeBindings runs.
            dirtyFlags = 0x2L;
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

        // Only id 1 is accepted, and its value must be a TradePayNperAdapter or the cast throws
        // ClassCastException. Any other id returns false, which tells the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 1: {
                setAdapter(((TradePayVM.TradePayNperAdapter) variable));
                return true;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    /**
     * Stores the reference only. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    public void setAdapter(TradePayVM.TradePayNperAdapter Adapter) {
        this.adapter = Adapter;
    }

    public TradePayVM.TradePayNperAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero observable slots, so no field change can ever be reported
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and zeroed under the same lock that invalidateAll uses, so a
            // concurrent invalidation is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static GridItemTradePayNperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GridItemTradePayNperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and returns the binding object
        // created for it.
        return (GridItemTradePayNperBinding) DataBindingUtil.inflate(inflater, R.layout.grid_item_trade_pay_nper, root, attachToRoot, bindingComponent);
    }

    public static GridItemTradePayNperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GridItemTradePayNperBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container. bind then
        // checks the root tag.
        return bind(inflater.inflate(R.layout.grid_item_trade_pay_nper, null, false), bindingComponent);
    }

    public static GridItemTradePayNperBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GridItemTradePayNperBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout is rejected with a
        // RuntimeException before fields are cast.
        if (!"layout/grid_item_trade_pay_nper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridItemTradePayNperBinding(bindingComponent, view);
    }
}
