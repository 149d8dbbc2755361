/*
 * Binds one list row to an AllBrandItemVM. The row's text follows the view model's name field, the
 * divider's visibility follows its showDivider field, and a click on the root row goes to the view
 * model's openBrand. The constructor maps three views and schedules a first pass. setViewModel, or
 * setVariable with id 27, marks bit 0x2 and requests a rebind. Each executeBindings pass registers
 * the two observable fields under local ids 0 and 1, so a later change to either reaches
 * onFieldChange and triggers another pass. One OnClickListenerImpl is created lazily and reused
 * for every view model the row receives.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.sort.viewModel.AllBrandItemVM;

/**
 * Binds one brand of a letter group: its name, a divider unless it is the last, and a tap that opens the brand page.
 */
public class ItemAllbrandBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView brandName;
    private final android.view.View divider;
    // variables
    private AllBrandItemVM viewModel;
    /**
     * Created for the first non-null view model and then kept. Only its target is swapped on later
     * passes.
     */
    private OnClickListenerImpl onClickListener;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemAllbrandBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots, matching local ids 0 and 1 passed to updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 2);
        // Three views by tag index: 0 is the root row, 1 the name text and 2 the divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brandName = (android.widget.TextView) bindings[1];
        this.brandName.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies inside the 0x6 mask, so a full pass also re-attaches the click
            // listener.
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
        // 27 is the only variable this row takes. Any other id returns false.
        if (variableId == 27) {
            setViewModel((AllBrandItemVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AllBrandItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public AllBrandItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed field of this item is read in one pass, so any change rebinds them all
        if (fieldId == 0) {
            // localFieldId is not checked, so a change from either name or showDivider sets the
            // same bit 0x1.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllBrandItemVM viewModel = this.viewModel;
        android.databinding.ObservableField<String> nameField = viewModel == null ? null : viewModel.name;
        // Moves the slot-0 listener from the previous observable to this one. With a null view
        // model, both slots end up registered to nothing.
        updateRegistration(0, nameField);
        android.databinding.ObservableField<Boolean> showDividerField = viewModel == null ? null : viewModel.showDivider;
        updateRegistration(1, showDividerField);
        OnClickListenerImpl clickListener = null;
        // With a null view model clickListener stays null, so the row's click listener is cleared.
        if (viewModel != null) {
            if (onClickListener == null) {
                onClickListener = new OnClickListenerImpl();
            }
            // setValue returns the same reused instance, now pointing at the current view model.
            clickListener = onClickListener.setValue(viewModel);
        }
        // 0x6 covers a replaced view model (0x2) and a full pass (0x4). A pass caused only by a
        // field change (0x1) leaves the listener alone, which works because the reused instance
        // already points at the current view model.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        // Text and divider are written on every pass whatever the bits are. A missing name field
        // passes null text.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, (nameField == null ? null : nameField.get()));
        // safeUnbox turns a null Boolean into false, so a missing view model or an unset
        // showDivider value passes false to setVisible.
        com.framework.core.XMLBinding.setVisible(this.divider, android.databinding.DynamicUtil.safeUnbox((showDividerField == null ? null : showDividerField.get())));
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AllBrandItemVM value;

        /**
         * Returning null for a null value lets the caller hand the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(AllBrandItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls whichever view model the last setValue stored.
            value.openBrand(arg0);
        }
    }

    public static ItemAllbrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAllbrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAllbrandBinding>inflate(inflater, R.layout.item_allbrand, root, attachToRoot, bindingComponent);
    }
    public static ItemAllbrandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAllbrandBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new root goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_allbrand, null, false), bindingComponent);
    }
    public static ItemAllbrandBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAllbrandBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views without this row's root layout tag, including one already bound, are rejected with
        // a RuntimeException.
        if (!"layout/item_allbrand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAllbrandBinding(bindingComponent, view);
    }
}
