/*
 * Binds a repayment-info layout to a RepaymentInfoLegalVM, showing a repay amount and a recycler
 * view that is hidden when the list is empty. The view model's repayAmountText and listEmpty
 * observables are registered in slots 0 and 1, and their whole-object notifications set bits 0x1
 * and 0x2 through onFieldChange. setViewModel adds 0x4, and invalidateAll replaces the flags with
 * 0x8. executeBindings snapshots and clears the bits, reads only the sources its masks select,
 * then pushes the values to the views in the same order.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.BR;
import com.cyrelix.www.R;

/** Binds fragment_repayment_info_legal to a RepaymentInfoLegalVM: the amount to repay and the list of repayments. */
public class FragmentRepaymentInfoLegalBinding extends ViewDataBinding {

    /**
     * Null because no other layout is included.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because each bound view is located by its binding tag, not by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView repayAmountText;
    private com.cyrelix.www.loan.viewmodel.RepaymentInfoLegalVM mViewModel;
    /**
     * Begins with all bits set, and the constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1;

    public FragmentRepaymentInfoLegalBinding(DataBindingComponent bindingComponent, View root) {
        // Tracks two observable slots, matching the ids 0 and 1 given to updateRegistration.
        super(bindingComponent, root, 2);
        // Slot 0 is the root layout, 1 the repay amount text and 2 the recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.repayAmountText = (android.widget.TextView) bindings[1];
        this.repayAmountText.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Requests the first bind so the layout manager is installed and the empty-list visibility
        // is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single 0x8 is enough, because it appears in each of the masks 0xd, 0xe and
                // 0xc.
                mDirtyFlags = 0x8L;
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
            case 26 :
                setViewModel((com.cyrelix.www.loan.viewmodel.RepaymentInfoLegalVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.loan.viewmodel.RepaymentInfoLegalVM viewModel) {
        // Stored before the dirty bit is raised, so the resulting bind pass reads this model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.loan.viewmodel.RepaymentInfoLegalVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is repayAmountText and slot 1 is listEmpty; any other slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRepayAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelListEmpty((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRepayAmountText(android.databinding.ObservableField<java.lang.String> viewModelRepayAmountText, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all), the id ObservableField uses when set, marks
            // the amount dirty.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelListEmpty(android.databinding.ObservableBoolean viewModelListEmpty, int fieldId) {
        switch (fieldId) {
            // Likewise only a whole-object change of listEmpty raises bit 0x2; other ids return
            // false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under one lock, so a notification arriving mid-bind is kept for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.loan.viewmodel.RepaymentInfoLegalVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelRepayAmountText = null;
        java.lang.String viewModelRepayAmountTextGet = null;
        android.databinding.ObservableBoolean viewModelListEmpty = null;
        boolean viewModelListEmptyGet = false;
        me.tatarka.bindingcollectionadapter.ItemViewSelector viewModelItemView = null;
        java.util.List viewModelItems = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1 | 0x4 | 0x8; for example, a new view model gives 0x4 & 0xd = 4, so the
            // amount is reread from it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repayAmountText
                        viewModelRepayAmountText = viewModel.repayAmountText;
                    }
                    // Called even with null so that replacing the view model unregisters the old
                    // observable and watches the new one.
                    updateRegistration(0, viewModelRepayAmountText);

                    // With no field the text stays null, and setText then clears the view.
                    if (viewModelRepayAmountText != null) {
                        // read viewModel.repayAmountText.get()
                        viewModelRepayAmountTextGet = viewModelRepayAmountText.get();
                    }
            }

            // 0xe = 0x2 | 0x4 | 0x8: the empty flag changed, the model was replaced, or everything
            // was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listEmpty
                        viewModelListEmpty = viewModel.listEmpty;
                    }
                    updateRegistration(1, viewModelListEmpty);

                    // A missing flag leaves false, so the list stays visible.
                    if (viewModelListEmpty != null) {
                        // read viewModel.listEmpty.get()
                        viewModelListEmptyGet = viewModelListEmpty.get();
                    }
            }
            // 0xc = 0x4 | 0x8; a field notification alone never rebuilds the adapter.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemViewSelector
                        viewModelItemView = viewModel.itemViewSelector;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.repayAmountText, viewModelRepayAmountTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.recyclerView.setVisibility(viewModelListEmptyGet ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Only a full invalidate sets the layout manager; swapping view models keeps it.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        // A null view model passes a null selector and items; the other arguments are null so
        // library defaults apply.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null, (me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener) null, false);
        }
    }

    public static FragmentRepaymentInfoLegalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRepaymentInfoLegalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRepaymentInfoLegalBinding>inflate(inflater, R.layout.fragment_repayment_info_legal, root, attachToRoot, bindingComponent);
    }
    public static FragmentRepaymentInfoLegalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRepaymentInfoLegalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout parameters are not applied and nothing is
        // attached.
        return bind(inflater.inflate(R.layout.fragment_repayment_info_legal, null, false), bindingComponent);
    }
    public static FragmentRepaymentInfoLegalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRepaymentInfoLegalBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root passes; any other view, including one with a
        // null tag, raises a RuntimeException.
        if (!"layout/fragment_repayment_info_legal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRepaymentInfoLegalBinding(bindingComponent, view);
    }
}
