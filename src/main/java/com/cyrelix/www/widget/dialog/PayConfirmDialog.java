/*
 * Confirms a bank card payment. The caller sets the amount and card, then the dialog shows the
 * formatted amount and the bank name. "Confirm" closes the dialog before reporting the stored
 * card, while "change card" leaves it open so the listener can pick another card and call
 * setBankCard.
 */
package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.user.model.BankCardModel;
import com.cyrelix.www.utils.AppUtils;

import java.math.BigDecimal;

/**
 * Confirms a bank card payment: shows the amount and the card, and lets the user pay with it or
 * change the card.
 */
public class PayConfirmDialog extends Dialog {

    private final TextView amountText;
    private final TextView bankText;
    private BankCardModel bankCard;
    private OnListener listener;

    public PayConfirmDialog(Context context) {
        super(context);
        DialogViews.setCard(this, R.layout.dialog_pay_confirm);
        amountText = findViewById(R.id.tv_amount);
        bankText = findViewById(R.id.tv_bank);
        // The dialog stays open here, so after a new card is chosen the listener can update it in
        // place.
        findViewById(R.id.btn_change_bank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onChangeBank(PayConfirmDialog.this, view, bankCard);
                }
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener runs, so the listener starts with it
                // already closed.
                dismiss();
                if (listener != null) {
                    listener.onConfirm(PayConfirmDialog.this, view, bankCard);
                }
            }
        });
    }

    public void setAmount(BigDecimal amount) {
        // The amount is first formatted by AppUtils.formatAmount and then placed into a format
        // string resource.
        amountText.setText(getContext().getString(R.string.dialog_pwd_title_other_pay_amount_format, AppUtils.formatAmount(amount)));
    }

    public void setBankCard(BankCardModel bankCard) {
        this.bankCard = bankCard;
        // Only the bank name is shown, and a null card shows an empty line. The card itself is
        // kept for both callbacks.
        bankText.setText(bankCard == null ? "" : bankCard.getBankName());
    }

    public BankCardModel getBankCard() {
        return bankCard;
    }

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    public interface OnListener {
        void onConfirm(PayConfirmDialog dialog, View view, BankCardModel bankCard);

        void onChangeBank(PayConfirmDialog dialog, View view, BankCardModel bankCard);
    }
}
