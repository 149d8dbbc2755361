/*
 * Shows the sign-in days and a prompt, set through setSignDays and setPrompt, and reports the
 * detail tap to the listener.
 */
package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyrelix.www.R;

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
        DialogViews.setCard(this, R.layout.dialog_supermarket_signed);
        signDaysView = findViewById(R.id.tv_sign_days);
        promptView = findViewById(R.id.tv_prompt);
        findViewById(R.id.btn_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs. The listener gets the tapped button
                // view rather than the dialog, so it cannot reach this dialog through the
                // callback.
                dismiss();
                if (listener != null) {
                    listener.onSignClick(v);
                }
            }
        });
    }

    public void setSignDays(String signDays) {
        // The days go through DialogViews.show, while the prompt below is set straight onto its
        // view.
        DialogViews.show(signDaysView, signDays);
    }

    public void setPrompt(String prompt) {
        promptView.setText(prompt);
    }

    public void setOnSupermarketSignClickListener(OnSupermarketSignClickListener listener) {
        this.listener = listener;
    }
}
