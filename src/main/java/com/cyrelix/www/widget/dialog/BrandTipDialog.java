package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.main.model.CashLoanModel;

/**
 * Tells the user why a brand order cannot be paid with credit (overdue bill code 102/103, or too
 * little credit), with the bill, loan and amounts behind it.
 */
public class BrandTipDialog extends Dialog {

    private final TextView messageText;
    private String code;
    private String billId;
    private String borrowId;
    private CashLoanModel cashLoanModel;

    public BrandTipDialog(Context context, int theme) {
        super(context, theme);
        DialogViews.setCard(this, R.layout.dialog_brand_tip);
        messageText = findViewById(R.id.tv_message);
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
    }

    public void setCashLoanModel(CashLoanModel cashLoanModel) {
        this.cashLoanModel = cashLoanModel;
    }
}
