/*
 * Wraps an inflated market layout with a LinearLayout root, a PagerSlidingTabStrip and a
 * ViewPager, and holds the SupermarketNewVM its parent sets. The static inflate and bind methods
 * build it, and the constructor pulls the three views out of one mapped array. tabLayout and
 * viewPager are public, so the owner can reach them directly. setViewModel raises a dirty bit and
 * requests a rebind, and executeBindings clears the bits under the lock hasPendingBindings reads.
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

/** Binds include_cash_loan_market_view (the loan supermarket tabs and pages of the cash loan tab) to the SupermarketNewVM the parent hands over. */
public class IncludeCashLoanMarketViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills: tab_layout goes to 1 and
        // view_pager to 2. The root always takes 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    private final android.widget.LinearLayout mboundView0;
    public final com.cyrelix.www.widget.PagerSlidingTabStrip tabLayout;
    public final android.support.v4.view.ViewPager viewPager;
    private com.cyrelix.www.loan.viewmodel.SupermarketNewVM mViewModel;
    /**
     * Dirty bits: setViewModel raises 0x1 and invalidateAll sets 0x2. Starting at -1 keeps the
     * binding pending until the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public IncludeCashLoanMarketViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3 matches the root plus the two ids listed above, since the highest index is 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's layout tag is cleared; the tab strip and pager are found by id, not by
        // tag.
        this.mboundView0.setTag(null);
        this.tabLayout = (com.cyrelix.www.widget.PagerSlidingTabStrip) bindings[1];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced: 0x3 becomes 0x2.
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
            // 26 is the id that setViewModel notifies. Other ids return false, and a value that is
            // not a SupermarketNewVM throws ClassCastException.
            case 26 :
                setViewModel((com.cyrelix.www.loan.viewmodel.SupermarketNewVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.loan.viewmodel.SupermarketNewVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.loan.viewmodel.SupermarketNewVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change, so state inside the view model reaches this binding only through
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // One locked read-and-clear, so a setter running during the pass leaves its bit for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static IncludeCashLoanMarketViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCashLoanMarketViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeCashLoanMarketViewBinding>inflate(inflater, R.layout.include_cash_loan_market_view, root, attachToRoot, bindingComponent);
    }
    public static IncludeCashLoanMarketViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCashLoanMarketViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies and the caller
        // must attach the view.
        return bind(inflater.inflate(R.layout.include_cash_loan_market_view, null, false), bindingComponent);
    }
    public static IncludeCashLoanMarketViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCashLoanMarketViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the tag is exactly this string; a null tag fails as well.
        if (!"layout/include_cash_loan_market_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeCashLoanMarketViewBinding(bindingComponent, view);
    }
}
