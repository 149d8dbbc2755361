/*
 * Shows one lender row from a CashLoanSupermarketItemVM with three observable strings: the icon
 * URL, the name and the description. Each pass of executeBindings re-registers all three slots and
 * rewrites all views, whatever bit is set. The click listener on the root is reassigned only when
 * the model bit or the full-rebind bit is set. One OnClickListenerImpl is created lazily and
 * retargeted with setValue on later passes, so replacing the model reuses the same listener
 * object.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.CashLoanSupermarketItemVM;

/**
 * Binds one lender of the loan supermarket: its icon, name and description; a tap opens it.
 */
public class ListItemCashLoanSupermarketBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView descText;
    // variables
    private CashLoanSupermarketItemVM viewModel;
    /**
     * Created on the first pass that has a non-null model and kept for the life of the binding.
     */
    private OnClickListenerImpl onClickListener;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ListItemCashLoanSupermarketBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed slots, numbered 0 to 2 in executeBindings.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.descText = (android.widget.TextView) bindings[3];
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other pending bits in favour of the full-rebind
            // bit 0x4.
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
        if (variableId == 26) {
            setViewModel((CashLoanSupermarketItemVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CashLoanSupermarketItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public CashLoanSupermarketItemVM getViewModel() {
        return viewModel;
    }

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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashLoanSupermarketItemVM viewModel = this.viewModel;
        android.databinding.ObservableField<String> iconUrlField = viewModel == null ? null : viewModel.iconUrl;
        // Registers before reading, so later changes to this field reach onFieldChange. A null
        // model passes null, which empties slot 0.
        updateRegistration(0, iconUrlField);
        String iconUrl = iconUrlField == null ? null : iconUrlField.get();
        android.databinding.ObservableField<String> nameTextField = viewModel == null ? null : viewModel.nameText;
        updateRegistration(1, nameTextField);
        String nameText = nameTextField == null ? null : nameTextField.get();
        android.databinding.ObservableField<String> descTextField = viewModel == null ? null : viewModel.descText;
        updateRegistration(2, descTextField);
        String descText = descTextField == null ? null : descTextField.get();
        // Stays null when there is no model, so the root loses its listener.
        OnClickListenerImpl rootLayoutClick = null;
        if (viewModel != null) {
            if (onClickListener == null) {
                onClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself for a non-null model, ready to pass to
            // setOnClickListener.
            rootLayoutClick = onClickListener.setValue(viewModel);
        }
        // 0x6 is the model bit 0x2 plus the full-rebind bit 0x4. After the constructor the flags
        // are 0x4, so the listener is set; a later change to the name gives 0x1, so this is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(rootLayoutClick);
        }
        // The placeholder comes from bg_img_load_square and is resolved against the icon view's
        // resources.
        com.framework.core.XMLBinding.loadImage(this.iconImage, iconUrl, getDrawableFromResource(this.iconImage, R.drawable.bg_img_load_square));
        android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameText);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, descText);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CashLoanSupermarketItemVM value;

        public OnClickListenerImpl setValue(CashLoanSupermarketItemVM value) {
            this.value = value;
            // Returns null for a null model, so callers can hand the result straight to
            // setOnClickListener to clear the click.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model set by the last setValue call.
            value.onItemClick(arg0);
        }
    }

    public static ListItemCashLoanSupermarketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemCashLoanSupermarketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with data binding, substituting the default component in the overload above.
        return DataBindingUtil.<ListItemCashLoanSupermarketBinding>inflate(inflater, R.layout.list_item_cash_loan_supermarket, root, attachToRoot, bindingComponent);
    }
    public static ListItemCashLoanSupermarketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemCashLoanSupermarketBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root through bind.
        return bind(inflater.inflate(R.layout.list_item_cash_loan_supermarket, null, false), bindingComponent);
    }
    public static ListItemCashLoanSupermarketBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemCashLoanSupermarketBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only roots tagged by data binding for list_item_cash_loan_supermarket pass; anything
        // else throws with its actual tag.
        if (!"layout/list_item_cash_loan_supermarket_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemCashLoanSupermarketBinding(bindingComponent, view);
    }
}
