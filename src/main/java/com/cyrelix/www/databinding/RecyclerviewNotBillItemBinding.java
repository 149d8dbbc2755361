/*
 * Binds one row of the not-yet-billed list to a NotBillItemVM. The row shows the model's month and
 * amount strings in two text views and its icon drawable in an image view, and a tap on the row is
 * sent to the model. setViewModel, invalidateAll and onFieldChange only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, registers the two
 * observed strings again and writes the views. The static inflate and bind overloads build an
 * instance from the row layout.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.NotBillItemVM;

/**
 * Binds one not-yet-billed month: the bill icon, the month and the amount; a tap opens the bill's
 * details.
 */
public class RecyclerviewNotBillItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView icon;
    public final android.widget.TextView monthText;
    public final android.widget.TextView amountText;
    // variables
    private NotBillItemVM viewModel;
    private OnClickListenerImpl onClickListener;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public RecyclerviewNotBillItemBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves two observed-field slots. updateRegistration(0, …) fills one with the month
        // string and updateRegistration(1, …) fills the other with the amount string.
        super(bindingComponent, root, 2);
        // Finds the four views of the layout. bindings[0] is the root itself, so rootLayout and
        // root are the same view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been found. The root therefore no longer carries
        // the marker string that bind checks, and calling bind on this root a second time throws.
        this.rootLayout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.monthText = (android.widget.TextView) bindings[2];
        this.monthText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with only the full-rebind bit, so the first
        // executeBindings writes the click listener and icon as well as the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 2 alone already passes the 0x6 mask in executeBindings,
            // so other pending bits would add nothing.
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
        // Id 26 is the only variable this row accepts. Any other id returns false so the caller
        // knows it was not taken.
        if (variableId == 26) {
            setViewModel((NotBillItemVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(NotBillItemVM viewModel) {
        // The model is stored before the dirty bit is set, so the rebind that follows reads the
        // new model. A null model is accepted and leaves the texts, the icon and the click
        // listener empty.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public NotBillItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed field of this item is read in one pass, so any change rebinds them all
        if (fieldId == 0) {
            // localFieldId is not consulted, so a change to either string sets the same bit 0.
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
        // The flags are read and zeroed in one locked step. A change that arrives while the views
        // are being written sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotBillItemVM viewModel = this.viewModel;
        android.databinding.ObservableField<String> monthTextField = viewModel == null ? null : viewModel.monthText;
        // Registration runs on every pass, so after a model swap the observer moves to the new
        // model's field. Passing null drops the old registration.
        updateRegistration(0, monthTextField);
        String monthText = monthTextField == null ? null : monthTextField.get();
        android.databinding.ObservableField<String> amountTextField = viewModel == null ? null : viewModel.amountText;
        updateRegistration(1, amountTextField);
        String amountText = amountTextField == null ? null : amountTextField.get();
        // The icon is read but not observed. A new drawable from getIcon() only reaches the view
        // when the model is set again or everything is invalidated.
        android.graphics.drawable.Drawable icon = viewModel == null ? null : viewModel.getIcon();
        OnClickListenerImpl rootLayoutClick = null;
        if (viewModel != null) {
            // One listener object is kept per binding and pointed at the current model, rather
            // than a new one being built on each pass.
            if (onClickListener == null) {
                onClickListener = new OnClickListenerImpl();
            }
            rootLayoutClick = onClickListener.setValue(viewModel);
        }
        // Mask 0x6 is the model-replaced bit plus the invalidate-all bit. For example, after
        // monthText.set(...) dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so the listener and icon are
        // left alone and only the two texts below are rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(rootLayoutClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, icon);
        }
        // Both texts are written on every pass whichever bit is set, and they are written as null
        // when there is no model.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, monthText);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountText);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private NotBillItemVM value;

        /**
         * Returns null for a null model, so the row ends up with no click listener rather than one
         * that would call into null.
         */
        public OnClickListenerImpl setValue(NotBillItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the tapped view to the model's onDetailClick.
            value.onDetailClick(arg0);
        }
    }

    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    public static RecyclerviewNotBillItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RecyclerviewNotBillItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the row to root when attachToRoot is
        // true.
        return DataBindingUtil.<RecyclerviewNotBillItemBinding>inflate(inflater, R.layout.recyclerview_not_bill_item, root, attachToRoot, bindingComponent);
    }
    public static RecyclerviewNotBillItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RecyclerviewNotBillItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the view and wraps it through
        // bind.
        return bind(inflater.inflate(R.layout.recyclerview_not_bill_item, null, false), bindingComponent);
    }
    public static RecyclerviewNotBillItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecyclerviewNotBillItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's marker. A view from another layout throws
        // here instead of failing on a cast in the constructor.
        if (!"layout/recyclerview_not_bill_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerviewNotBillItemBinding(bindingComponent, view);
    }
}
