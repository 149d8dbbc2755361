/*
 * Connects a row of three TextViews to a RepaymentListItemVM1, whose amountText, timeText and
 * statusText observable strings become the row's texts. executeBindings points those strings at
 * slots 0 to 2, reads them and sets all three texts on every pass. setViewModel, invalidateAll and
 * a change in any registered string each schedule that pass. With no view model each text is set
 * to null, and no click handling is bound.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.loan.viewmodel.RepaymentListItemVM1;

/**
 * Binds one repayment of a cash loan: its amount, time and status.
 */
public class ItemRepaymentInfoBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts and no extra views to map by
     * id.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * The views are public so callers can reach them directly; they come from indexes 1 to 3 of
     * the bindings array.
     */
    public final android.widget.TextView amountText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView statusText;
    // variables
    private RepaymentListItemVM1 viewModel;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemRepaymentInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots, one for each string read in executeBindings.
        super(bindingComponent, root, 3);
        // 4 bound views: the root at index 0 and the three TextViews after it; a different view
        // type at an index throws ClassCastException at its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[1];
        this.amountText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        // Stores this binding on the root, so the root view can later be mapped back to it.
        setRootTag(root);
        // Schedules the first pass, so the texts are set, as null, even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing; in this class every bit leads to the same full pass, so
        // earlier bits add nothing.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags, and true again after a
        // setter or field change.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 26 is handled; any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (variableId == 26) {
            setViewModel((RepaymentListItemVM1) variable);
            return true;
        }
        return false;
    }

    /**
     * Null is accepted: the next pass drops the three registrations and sets every text to null.
     */
    public void setViewModel(RepaymentListItemVM1 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports id 26 to property-change callbacks on this binding before the rebind is
        // requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public RepaymentListItemVM1 getViewModel() {
        return viewModel;
    }

    /**
     * Returning true lets the base class schedule the rebind; other field ids return false and
     * change nothing.
     */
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
        // Snapshots and clears the flags under the lock, so a change made during the pass sets a
        // fresh bit instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are never tested below, because every pass rewrites all three texts whatever
        // triggered it.
        RepaymentListItemVM1 viewModel = this.viewModel;
        android.databinding.ObservableField<String> amountTextField = viewModel == null ? null : viewModel.amountText;
        // Points slot 0 at this string so its changes reach onFieldChange; null stops watching
        // whatever the slot held.
        updateRegistration(0, amountTextField);
        // A missing field gives null; for example, a null view model leaves amountText, timeText
        // and statusText all null.
        String amountText = amountTextField == null ? null : amountTextField.get();
        android.databinding.ObservableField<String> timeTextField = viewModel == null ? null : viewModel.timeText;
        updateRegistration(1, timeTextField);
        String timeText = timeTextField == null ? null : timeTextField.get();
        android.databinding.ObservableField<String> statusTextField = viewModel == null ? null : viewModel.statusText;
        updateRegistration(2, statusTextField);
        String statusText = statusTextField == null ? null : statusTextField.get();
        // TextViewBindingAdapter.setText returns early when the text has not changed, so a change
        // in one string leaves the other two views untouched.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountText);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeText);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusText);
    }

    /**
     * Overloads that take a parent go through DataBindingUtil, which creates the binding; the
     * parentless ones inflate the layout themselves and go through bind.
     */
    public static ItemRepaymentInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRepaymentInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRepaymentInfoBinding>inflate(inflater, R.layout.item_repayment_info, root, attachToRoot, bindingComponent);
    }
    public static ItemRepaymentInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflated with no parent, so the root gets no layout params from a container before bind
     * checks its tag.
     */
    public static ItemRepaymentInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_repayment_info, null, false), bindingComponent);
    }
    public static ItemRepaymentInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRepaymentInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout; a view with no tag also throws, since
        // equals on null is false.
        if (!"layout/item_repayment_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRepaymentInfoBinding(bindingComponent, view);
    }
}
