package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyrelix.www.R;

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
        DialogViews.setCard(this, R.layout.dialog_cash_loan_vip);
        rateView = findViewById(R.id.tv_rate);
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (makeSureListener != null) {
                    makeSureListener.onMakeSure(CashLoanVipDialog.this, v);
                } else {
                    dismiss();
                }
            }
        });
    }

    public void setRateText(String rate) {
        rateView.setText("您的借款手续费率已降至 " + rate);
    }

    public void setMakeSureListener(MakeSureListener makeSureListener) {
        this.makeSureListener = makeSureListener;
    }
}
