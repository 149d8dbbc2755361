package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The loan market's sign-in: the days signed in a row, the prompt under them and "查看详情", which closes
 * the dialog and calls the sign listener back.
 */
public class SupermarketSignedDialog extends Dialog {

    public interface OnSupermarketSignClickListener {
        void onSignClick(View view);
    }

    private final TextView signDaysView;
    private final TextView promptView;
    private OnSupermarketSignClickListener listener;

    public SupermarketSignedDialog(Context context) {
        super(context);
        LinearLayout card = DialogViews.card(context);
        signDaysView = DialogViews.title(context);
        promptView = DialogViews.message(context);
        card.addView(signDaysView);
        card.addView(promptView);
        LinearLayout buttons = DialogViews.buttonRow(context);
        buttons.addView(DialogViews.button(context, "查看详情", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onSignClick(v);
                }
            }
        }));
        card.addView(buttons);
        DialogViews.setCard(this, card);
    }

    public void setSignDays(String signDays) {
        DialogViews.show(signDaysView, signDays);
    }

    public void setPrompt(String prompt) {
        promptView.setText(prompt);
    }

    public void setOnSupermarketSignClickListener(OnSupermarketSignClickListener listener) {
        this.listener = listener;
    }
}
