package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
        LinearLayout card = DialogViews.card(context);
        TextView message = DialogViews.message(context);
        message.setText("很抱歉，您的借款申请未通过审核");
        card.addView(message);
        LinearLayout buttons = DialogViews.buttonRow(context);
        buttons.addView(DialogViews.button(context, "关闭", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        buttons.addView(DialogViews.button(context, "去看看", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onLookClickListener != null) {
                    onLookClickListener.onLookClick();
                }
            }
        }));
        card.addView(buttons);
        DialogViews.setCard(this, card);
    }

    public void setOnLookClickListener(OnLookClickListener onLookClickListener) {
        this.onLookClickListener = onLookClickListener;
    }
}
