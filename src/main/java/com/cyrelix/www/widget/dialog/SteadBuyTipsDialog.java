/*
 * Shows a message with one button whose text the caller sets. The tap closes the dialog first and
 * then, if setSureListener gave one, calls the listener with this dialog, so the listener works
 * with a dialog that is already dismissed.
 */
package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyrelix.www.R;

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
        DialogViews.setCard(this, R.layout.dialog_stead_buy_tips);
        contentView = findViewById(R.id.tv_content);
        button = findViewById(R.id.btn_sure);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing before the callback means that a listener which opens another screen or
                // dialog does not leave this one showing behind it.
                dismiss();
                if (sureListener != null) {
                    sureListener.onSure(SteadBuyTipsDialog.this);
                }
            }
        });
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
