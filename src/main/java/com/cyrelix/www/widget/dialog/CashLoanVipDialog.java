package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells a member of the cash loan its lowered fee rate: "会员专享" with the rate; "我知道了" calls the
 * make-sure listener back (which closes the dialog and may open the red packet).
 */
public class CashLoanVipDialog extends Dialog {

    public interface MakeSureListener {
        void onMakeSure(Dialog dialog, View view);
    }

    private final TextView rateView;
    private MakeSureListener makeSureListener;

    public CashLoanVipDialog(Context context) {
        super(context);
        LinearLayout card = DialogViews.card(context);
        TextView title = DialogViews.title(context);
        DialogViews.show(title, "会员专享");
        card.addView(title);
        rateView = DialogViews.message(context);
        card.addView(rateView);
        LinearLayout buttons = DialogViews.buttonRow(context);
        buttons.addView(DialogViews.button(context, "我知道了", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (makeSureListener != null) {
                    makeSureListener.onMakeSure(CashLoanVipDialog.this, v);
                } else {
                    dismiss();
                }
            }
        }));
        card.addView(buttons);
        DialogViews.setCard(this, card);
    }

    public void setRateText(String rate) {
        rateView.setText("您的借款手续费率已降至 " + rate);
    }

    public void setMakeSureListener(MakeSureListener makeSureListener) {
        this.makeSureListener = makeSureListener;
    }
}
