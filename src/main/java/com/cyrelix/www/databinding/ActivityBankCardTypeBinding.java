/*
 * Connects the bank-list screen's layout to a BankCardTypeVM by handing the view model's item
 * selector and item list to a RecyclerView adapter. Setting a view model or invalidating marks
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and applies only the work they select. Bit 0x1 means a new view model and bit 0x2
 * means a full refresh. Only the full refresh installs the linear layout manager; either bit
 * rebuilds the adapter.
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

/** Binds activity_bank_card_type to a BankCardTypeVM: the list of banks to choose from. */
public class ActivityBankCardTypeBinding extends ViewDataBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings finds both views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    private com.cyrelix.www.user.viewmodel.BankCardTypeVM mViewModel;
    /**
     * Starts as -1, with every bit set, so the binding counts as pending before its first
     * executeBindings; the constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityBankCardTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for two slots: index 0 is the root LinearLayout and index 1 is the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag has served its purpose once mapBindings has found the view, so it is
        // cleared to give the view a plain null tag.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs last, after both view fields are assigned, so the first executeBindings can set the
        // layout manager and adapter on a real RecyclerView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced. 0x2 falls inside both
                // masks in executeBindings, so a full refresh redoes every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is still set, that is, after a change and
            // before executeBindings clears the flags.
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
            // Only variable id 26 is accepted; any other id leaves the binding untouched and
            // returns false. A value of the wrong type fails the cast with ClassCastException.
            case 26 :
                setViewModel((com.cyrelix.www.user.viewmodel.BankCardTypeVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.user.viewmodel.BankCardTypeVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets only the view-model bit, so the next pass rebuilds the adapter but keeps the
            // existing layout manager.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.user.viewmodel.BankCardTypeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered: the constructor passes 0
        // observable slots to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change arriving during the
            // pass sets fresh bits and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.user.viewmodel.BankCardTypeVM viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter.ItemViewSelector viewModelItemView = null;
        java.util.List viewModelItems = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null view model, both locals stay null and the adapter is set with a
                    // null selector and null items.
                    if (viewModel != null) {
                        // read viewModel.itemViewSelector
                        viewModelItemView = viewModel.itemViewSelector;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
            }
        }
        // Runs only on a full refresh. For example, after setViewModel the flags are 0x1, 0x1 &
        // 0x2 is 0, and this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        // Runs for either bit. For example, 0x1 & 0x3 = 0x1, so a new view model always gets a new
        // adapter. The null arguments leave the factory, item ids, view-holder factory and
        // listener unset.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null, (me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener) null, false);
        }
    }

    public static ActivityBankCardTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBankCardTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBankCardTypeBinding>inflate(inflater, R.layout.activity_bank_card_type, root, attachToRoot, bindingComponent);
    }
    public static ActivityBankCardTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBankCardTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked like any
        // other view.
        return bind(inflater.inflate(R.layout.activity_bank_card_type, null, false), bindingComponent);
    }
    public static ActivityBankCardTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBankCardTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout tag; any other tag, or none, throws before a
        // binding is built.
        if (!"layout/activity_bank_card_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBankCardTypeBinding(bindingComponent, view);
    }
}
