/*
 * Keeps one bank-card row in step with a BankCardItemVM through six observable fields, so the row
 * refreshes itself when any of them changes. setViewModel sets bit 0x40. onFieldChange sets the
 * bit of the slot whose observable fired. executeBindings then rereads only the fields whose own
 * bit, the model bit or the full-rebind bit is set, and re-registers each slot it touches. The two
 * click listeners are rebuilt only when the model itself changes or everything is invalidated.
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

import com.cyrelix.www.user.viewmodel.BankCardItemVM;
import com.framework.core.XMLBinding;

/**
 * Binds list_item_bank_card_list to a BankCardItemVM (variable 26): one card on its background,
 * the bank's icon and name, the masked number, a main-card mark, a delete button on cards that
 * may be deleted; tapping the card edits it. Dirty bits 0x1 to 0x20 are the six observed fields in
 * the order of executeBindings, 0x40 the view model, 0x80 full rebind.
 */
public class ListItemBankCardListBinding extends ViewDataBinding {

    private final RelativeLayout rootLayout;
    public final ImageView ivBankIcon;
    public final TextView tvBankName;
    public final TextView tvCardNumber;
    public final TextView tvMain;
    public final TextView tvDelete;
    private BankCardItemVM viewModel;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x80.
     */
    private long dirtyFlags = -1L;

    public ListItemBankCardListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, one per observable, matching the indices 0 to 5 passed to updateRegistration.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        ivBankIcon = (ImageView) bindings[1];
        ivBankIcon.setTag(null);
        tvBankName = (TextView) bindings[2];
        tvBankName.setTag(null);
        tvCardNumber = (TextView) bindings[3];
        tvCardNumber.setTag(null);
        tvMain = (TextView) bindings[4];
        tvMain.setTag(null);
        tvDelete = (TextView) bindings[5];
        tvDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 alone matches every mask in executeBindings, so every
            // block runs.
            dirtyFlags = 0x80L;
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
            setViewModel((BankCardItemVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(BankCardItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public BankCardItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores any fieldId other than 0 and any slot outside 0 to 5. For background, in slot 3,
        // the bit is 1 << 3 = 0x8, which the 0xc8 test picks up.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 5) {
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
        // Final so the anonymous listeners below can capture it; each listener keeps the model
        // that was current when it was built.
        final BankCardItemVM viewModel = this.viewModel;
        ObservableField<String> bankName = viewModel == null ? null : viewModel.bankName;
        ObservableField<String> cardNumber = viewModel == null ? null : viewModel.maskedCardNumber;
        ObservableField<String> bankIcon = viewModel == null ? null : viewModel.bankIcon;
        ObservableField<Drawable> background = viewModel == null ? null : viewModel.background;
        ObservableBoolean mainCard = viewModel == null ? null : viewModel.mainCard;
        ObservableBoolean deletable = viewModel == null ? null : viewModel.deletable;
        // 0xc1 is full rebind 0x80, plus model 0x40, plus slot 0's bit 0x1. If only the card
        // number changed, the flags are 0x2 and only the 0xc2 block runs.
        if ((dirtyFlags & 0xc1L) != 0) {
            // Points slot 0 at the current field, or at nothing when the model is null, so fields
            // of a replaced model no longer trigger this row.
            updateRegistration(0, bankName);
            TextViewBindingAdapter.setText(tvBankName, bankName == null ? null : bankName.get());
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            updateRegistration(1, cardNumber);
            TextViewBindingAdapter.setText(tvCardNumber, cardNumber == null ? null : cardNumber.get());
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            updateRegistration(2, bankIcon);
            // Loads the icon with a null placeholder and false as the fourth argument.
            XMLBinding.loadImage(ivBankIcon, bankIcon == null ? null : bankIcon.get(), (Drawable) null, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            updateRegistration(3, background);
            rootLayout.setBackground(background == null ? null : background.get());
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            updateRegistration(4, mainCard);
            // The main-card mark shows only when there is a model and its flag is true; a null
            // model hides it.
            XMLBinding.setVisible(tvMain, mainCard != null && mainCard.get());
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            updateRegistration(5, deletable);
            XMLBinding.setVisible(tvDelete, deletable != null && deletable.get());
        }
        // 0xc0 is the model and full-rebind bits only, so a field change never rebuilds the
        // listeners. A null model removes both listeners.
        if ((dirtyFlags & 0xc0L) != 0) {
            rootLayout.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.onEditClick(v);
                }
            });
            // The delete listener is set whether or not the button is visible; visibility is
            // handled by the 0xe0 block.
            tvDelete.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.onDeleteClick(v);
                }
            });
        }
    }

    public static ListItemBankCardListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not the one data binding writes into
        // list_item_bank_card_list, and puts the actual tag in the message.
        if (!"layout/list_item_bank_card_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemBankCardListBinding(bindingComponent, view);
    }

    public static ListItemBankCardListBinding bind(View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
