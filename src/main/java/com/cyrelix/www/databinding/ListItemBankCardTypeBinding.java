/*
 * Drives one entry of the bank picker list from a BankCardTypeItemVM with three observed fields:
 * the name, the icon URL and the selected flag. Each field has its own slot and dirty bit, so a
 * change to selected, for example, re-evaluates only the arrow. The tap listener is rebuilt only
 * when the model is replaced or the whole binding is invalidated, and it calls onSelect on the
 * model it captured.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.user.viewmodel.BankCardTypeItemVM;
import com.framework.core.XMLBinding;

/**
 * Binds list_item_bank_card_type to a BankCardTypeItemVM (variable 26): the bank's icon and name,
 * a mark on the selected bank, a tap picks it. Dirty bits: 0x1 bankName, 0x2 bankIcon, 0x4
 * selected, 0x8 the view model, 0x10 full rebind.
 */
public class ListItemBankCardTypeBinding extends ViewDataBinding {

    public final ImageView ivIcon;
    public final TextView tvName;
    public final ImageView ivArrow;
    private final RelativeLayout rootLayout;
    private BankCardTypeItemVM viewModel;
    private long dirtyFlags = -1L;

    public ListItemBankCardTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed slots (name, icon, selected), while mapBindings below collects four
        // views: the root and three children.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        ivIcon = (ImageView) bindings[1];
        ivIcon.setTag(null);
        tvName = (TextView) bindings[2];
        tvName.setTag(null);
        ivArrow = (ImageView) bindings[3];
        ivArrow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches every mask in executeBindings, so every block runs.
            dirtyFlags = 0x10L;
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
        if (variableId == 26) {
            setViewModel((BankCardTypeItemVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(BankCardTypeItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public BankCardTypeItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 on slots 0 to 2 counts; slot 2 (selected) sets bit 1 << 2 = 0x4.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BankCardTypeItemVM viewModel = this.viewModel;
        ObservableField<String> bankName = viewModel == null ? null : viewModel.bankName;
        ObservableField<String> bankIcon = viewModel == null ? null : viewModel.bankIcon;
        ObservableBoolean selected = viewModel == null ? null : viewModel.selected;
        // 0x19 is full rebind 0x10, plus model 0x8, plus the name's bit 0x1.
        if ((dirtyFlags & 0x19L) != 0) {
            updateRegistration(0, bankName);
            TextViewBindingAdapter.setText(tvName, bankName == null ? null : bankName.get());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Re-registering slot 1 moves the listener to the current model's icon field; with a
            // null model the slot is left empty.
            updateRegistration(1, bankIcon);
            XMLBinding.loadImage(ivIcon, bankIcon == null ? null : bankIcon.get(), (Drawable) null, false);
        }
        // 0x1c covers the selected bit 0x4. The arrow shows only for a non-null, true selected, so
        // a row with no model hides it.
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, selected);
            XMLBinding.setVisible(ivArrow, selected != null && selected.get());
        }
        // 0x18 is the model and full-rebind bits, so toggling selected does not rebuild the
        // listener.
        if ((dirtyFlags & 0x18L) != 0) {
            rootLayout.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the final local captured at this pass, not the field, so a tap always
                    // reaches the model that was current when the listener was built.
                    viewModel.onSelect(v);
                }
            });
        }
    }

    public static ListItemBankCardTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from list_item_bank_card_type, naming the tag they carry.
        if (!"layout/list_item_bank_card_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemBankCardTypeBinding(bindingComponent, view);
    }

    public static ListItemBankCardTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
