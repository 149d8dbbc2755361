package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tip with one way on: the message and a button (e.g. "去登录", "去试试"); the button closes the dialog
 * and calls the sure listener back.
 */
public class SteadBuyTipsDialog extends Dialog {

    public interface ISureListener {
        void onSure(Dialog dialog);
    }

    private final TextView contentView;
    private final TextView button;
    private ISureListener sureListener;

    public SteadBuyTipsDialog(Context context) {
        super(context);
        LinearLayout card = DialogViews.card(context);
        contentView = DialogViews.message(context);
        card.addView(contentView);
        LinearLayout buttons = DialogViews.buttonRow(context);
        button = DialogViews.button(context, "确定", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (sureListener != null) {
                    sureListener.onSure(SteadBuyTipsDialog.this);
                }
            }
        });
        buttons.addView(button);
        card.addView(buttons);
        DialogViews.setCard(this, card);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setButtonText(String text) {
        button.setText(text);
    }

    public void setSureListener(ISureListener sureListener) {
        this.sureListener = sureListener;
    }
}
