package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cyrelix.www.R;

/**
 * The cash loan was refused: the message, "关闭" and "去看看"; "去看看" closes the dialog and calls the
 * look listener back (which may show the "refused, compensated" red packet).
 */
public class CashLoanRefuseDialog extends Dialog {

    public interface OnLookClickListener {
        void onLookClick();
    }

    private OnLookClickListener onLookClickListener;

    public CashLoanRefuseDialog(Context context, int themeResId) {
        super(context, themeResId);
        DialogViews.setCard(this, R.layout.dialog_cash_loan_refuse);
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onLookClickListener != null) {
                    onLookClickListener.onLookClick();
                }
            }
        });
    }

    public void setOnLookClickListener(OnLookClickListener onLookClickListener) {
        this.onLookClickListener = onLookClickListener;
    }
}
