/*
 * Shows a bottom sheet for paying an order with credit plus a bank card. The caller fills it
 * through setNperInfo and setPayModel, and every tap is passed to one OnListener, which gets the
 * dialog and the current pay model. The dialog never closes itself on a tap, so the listener must
 * dismiss it or update it, for example by calling setPayModel again after another card is picked.
 * If no listener is set, taps do nothing.
 */
package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.business.model.CombinationPayModel;
import com.cyrelix.www.user.model.BankCardModel;

/**
 * Paying an order with credit and a bank card together: the instalment line (a tap asks for the plans),
 * the card line (a tap asks for another card), "确认支付" and "其他支付方式". Each tap is handed to the
 * listener with this dialog and the pay model; the listener decides what follows.
 */
public class CombinationPayDialog extends Dialog {

    /**
     * These are the four taps the dialog reports. The model argument is whatever setPayModel last
     * stored, so it can be null if setPayModel was never called.
     */
    public interface OnListener {
        void onConfirm(CombinationPayDialog dialog, View view, CombinationPayModel model);

        void onOtherPay(CombinationPayDialog dialog, View view, CombinationPayModel model);

        void onNperClick(CombinationPayDialog dialog, View view, CombinationPayModel model);

        void onBankClick(CombinationPayDialog dialog, View view, CombinationPayModel model, BankCardModel bankCard);
    }

    /**
     * The instalment line. It is both a label and a button that asks for the instalment plans.
     */
    private final TextView nperView;
    private final TextView bankView;
    /**
     * This is the single piece of state that all four callbacks read. It changes only through
     * setPayModel.
     */
    private CombinationPayModel payModel;
    private OnListener listener;

    public CombinationPayDialog(Context context) {
        super(context, R.style.BottomSelectDialog);
        DialogViews.setCard(this, R.layout.dialog_combination_pay);
        nperView = findViewById(R.id.tv_nper);
        bankView = findViewById(R.id.tv_bank);
        nperView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNperClick(CombinationPayDialog.this, v, payModel);
                }
            }
        });
        // The card tap also passes a fresh BankCardModel built from the pay model, so a card
        // picker can mark the current card without knowing about CombinationPayModel.
        bankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBankClick(CombinationPayDialog.this, v, payModel, toBankCard(payModel));
                }
            }
        });
        findViewById(R.id.btn_other_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOtherPay(CombinationPayDialog.this, v, payModel);
                }
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(CombinationPayDialog.this, v, payModel);
                }
            }
        });
        // This anchors the window to the bottom of the screen at full width, so the card appears
        // as a bottom sheet. The attributes are skipped when there is no window.
        if (getWindow() != null) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(attributes);
        }
    }

    /**
     * A null or empty value shows "分期：请选择" instead of a plan.
     */
    public void setNperInfo(String nperInfo) {
        nperView.setText("分期：" + (nperInfo == null || nperInfo.isEmpty() ? "请选择" : nperInfo));
    }

    /** The pay model and the card it pays with ("招商银行(1234)"). */
    public void setPayModel(CombinationPayModel payModel) {
        this.payModel = payModel;
        // Only the last four digits of the card number are shown. For example, "6222020012341234"
        // gives "(1234)", so the line reads "银行卡：<bank>(1234)". A number that is missing or
        // shorter than four characters gets no suffix, and a null model shows "请选择".
        String number = payModel == null ? null : payModel.getCardNumber();
        bankView.setText("银行卡：" + (payModel == null ? "请选择" : payModel.getBankName()
                + (number == null || number.length() < 4 ? "" : "(" + number.substring(number.length() - 4) + ")")));
    }

    public CombinationPayModel getPayModel() {
        return payModel;
    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a new BankCardModel on every call, copying rid, icon, bank name, card number and
     * validity from the pay model. It returns null when there is no model.
     */
    private static BankCardModel toBankCard(CombinationPayModel payModel) {
        if (payModel == null) {
            return null;
        }
        BankCardModel bankCard = new BankCardModel();
        bankCard.setRid(payModel.getRid());
        bankCard.setBankIcon(payModel.getBankIcon());
        bankCard.setBankName(payModel.getBankName());
        bankCard.setCardNumber(payModel.getCardNumber());
        bankCard.setIsValid(payModel.getIsValid());
        return bankCard;
    }
}
