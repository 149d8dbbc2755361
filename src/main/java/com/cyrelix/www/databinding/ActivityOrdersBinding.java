/*
 * Holds the views of the orders screen: a TabLayout and a ViewPager, exposed as public fields for
 * the caller to set up, plus a stored view model. No expression reads the model, so no observable
 * is watched, onFieldChange always returns false and executeBindings only clears the dirty flags.
 * Every inflate and bind factory ends in the constructor after the root tag has been checked.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;

/** Binding of activity_orders: the status tabs and the pager of order lists; the OrdersVM binds no expression. */
public class ActivityOrdersBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both views are found by resource id, at indices 1 and 2 of the array that mapBindings
        // builds.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    private final android.widget.LinearLayout mboundView0;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.support.v4.view.ViewPager viewPager;
    private com.cyrelix.www.user.viewmodel.OrdersVM mViewModel;
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityOrdersBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since no field of the model is watched.
        super(bindingComponent, root, 0);
        // Three views: the root LinearLayout at index 0 and the two views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[1];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set; it keeps hasPendingBindings true until the
                // scheduled executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Only id 26 is accepted; a value that is not an OrdersVM makes the cast throw
            // ClassCastException, and other ids return false.
            case 26 :
                setViewModel((com.cyrelix.www.user.viewmodel.OrdersVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.user.viewmodel.OrdersVM viewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from the model.
        this.mViewModel = viewModel;
    }
    public com.cyrelix.www.user.viewmodel.OrdersVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to refresh; clearing the flags is what lets hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }

    public static ActivityOrdersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrdersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOrdersBinding>inflate(inflater, R.layout.activity_orders, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrdersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrdersBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root, which
        // bind then checks.
        return bind(inflater.inflate(R.layout.activity_orders, null, false), bindingComponent);
    }
    public static ActivityOrdersBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrdersBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries the tag layout/activity_orders_0, so a view from another
        // layout is refused.
        if (!"layout/activity_orders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrdersBinding(bindingComponent, view);
    }
}
