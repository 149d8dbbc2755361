/*
 * Drives one row of a credit-limit list from a LimitListItemVM: three text fields, the visibility
 * of a divider taken from the view model's style, and a click handler on the whole row. The
 * constructor finds the five tagged views and queues a first pass; setViewModel, invalidateAll and
 * onFieldChange record what changed in mDirtyFlags and request a rebind. executeBindings reads all
 * four observables, re-registering each on its own slot, and writes them to the views on every
 * pass. One reusable OnClickListenerImpl carries the current view model and is reattached to the
 * row only when the flags show the view model was replaced or everything was invalidated.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.LimitListItemVM;

/**
 * Binds one credit limit record: its name, date and amount, and the divider the row style shows; a tap
 * opens the record's details.
 */
public class ListItemLimitListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView title;
    public final android.widget.TextView createTime;
    public final android.widget.TextView amountText;
    /**
     * Kept private: only its visibility is driven, from the view model's style.
     */
    private final android.view.View divider;
    // variables
    private LimitListItemVM viewModel;
    /**
     * Created lazily on the first pass that has a view model, then reused with its target swapped
     * by setValue.
     */
    private OnClickListenerImpl onClickListener;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ListItemLimitListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the three text fields and the visibility int, registered as ids 0 to 3 in
        // executeBindings.
        super(bindingComponent, root, 4);
        // Five views in tag order: root layout, title, create time, amount text, and the divider
        // at index 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.createTime = (android.widget.TextView) bindings[2];
        this.createTime.setTag(null);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and queues the first pass; until then they hold -1 from the field
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 26 goes to setViewModel and any other id is refused with false.
        if (variableId == 26) {
            setViewModel((LimitListItemVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(LimitListItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is one of the two bits that make executeBindings reattach the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public LimitListItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed field of this item is read in one pass, so any change rebinds them all
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0 alone rebinds the texts and divider but leaves the row's click listener as
                // it was.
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
            // Reading and zeroing together under the lock keeps a change that arrives mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LimitListItemVM viewModel = this.viewModel;
        android.databinding.ObservableField<String> titleField = viewModel == null ? null : viewModel.title;
        updateRegistration(0, titleField);
        String title = titleField == null ? null : titleField.get();
        android.databinding.ObservableField<String> createTimeField = viewModel == null ? null : viewModel.createTime;
        updateRegistration(1, createTimeField);
        String createTime = createTimeField == null ? null : createTimeField.get();
        android.databinding.ObservableField<String> amountTextField = viewModel == null ? null : viewModel.amountText;
        updateRegistration(2, amountTextField);
        String amountText = amountTextField == null ? null : amountTextField.get();
        // The divider's visibility comes from the view model's style object and is watched in slot
        // 3 like the text fields.
        android.databinding.ObservableInt visibilityField = viewModel == null ? null : viewModel.style.visibility;
        updateRegistration(3, visibilityField);
        // With no view model the visibility falls back to 0, which is the value of View.VISIBLE.
        int visibility = visibilityField == null ? 0 : visibilityField.get();
        OnClickListenerImpl rootLayoutClick = null;
        if (viewModel != null) {
            if (onClickListener == null) {
                onClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself when given a view model, so the same instance
            // is reused across passes.
            rootLayoutClick = onClickListener.setValue(viewModel);
        }
        // 0x6 covers bits 1 and 2. After setViewModel the flags hold 0x2, and 0x2 & 0x6 = 2, so
        // the listener is set; after a field change they hold 0x1, and 0x1 & 0x6 = 0, so it is
        // left alone, since it depends only on the view model reference.
        if ((dirtyFlags & 0x6L) != 0) {
            // When no view model is set, rootLayoutClick is null here and the row loses its click
            // listener.
            this.rootLayout.setOnClickListener(rootLayoutClick);
        }
        android.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, createTime);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountText);
        com.framework.core.XMLBinding.setVisibility(this.divider, visibility);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The view model that clicks are forwarded to, replaced on each pass through setValue.
         */
        private LimitListItemVM value;

        public OnClickListenerImpl setValue(LimitListItemVM value) {
            this.value = value;
            // Returns null for a null value so the caller attaches no listener at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Hands the tapped view to the view model's onItemClick.
            value.onItemClick(arg0);
        }
    }

    public static ListItemLimitListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemLimitListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemLimitListBinding>inflate(inflater, R.layout.list_item_limit_list, root, attachToRoot, bindingComponent);
    }
    public static ListItemLimitListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemLimitListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.list_item_limit_list, null, false), bindingComponent);
    }
    public static ListItemLimitListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemLimitListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from list_item_limit_list carries this tag; any other view throws.
        if (!"layout/list_item_limit_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemLimitListBinding(bindingComponent, view);
    }
}
