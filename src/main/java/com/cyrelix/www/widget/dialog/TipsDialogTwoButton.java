/*
 * Wires a cancel button and a sure button to one listener interface, with different closing rules.
 * Cancel always dismisses and then calls onCancel. Sure, when a listener is set, only calls onSure
 * and leaves the dialog open. A caller that sets a listener must therefore dismiss the dialog
 * itself in onSure.
 */
package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyrelix.www.R;

/**
 * A question with two answers: title, message, "取消" and the sure button (its text settable). Cancel
 * closes the dialog and tells the listener; sure only tells the listener, which decides what follows.
 */
public class TipsDialogTwoButton extends Dialog {

    public interface DialogClickListener {
        void onSure(Dialog dialog, View view);

        void onCancel(Dialog dialog, View view);
    }

    private final TextView titleView;
    private final TextView contentView;
    private final TextView sureButton;
    private DialogClickListener dialogClickListener;

    public TipsDialogTwoButton(Context context) {
        super(context);
        DialogViews.setCard(this, R.layout.dialog_tips_two_button);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        sureButton = findViewById(R.id.btn_sure);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.onCancel(TipsDialogTwoButton.this, v);
                }
            }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogClickListener != null) {
                    dialogClickListener.onSure(TipsDialogTwoButton.this, v);
                } else {
                    // With no listener there is nobody to decide, so sure simply closes the dialog
                    // as cancel does.
                    dismiss();
                }
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        DialogViews.show(titleView, title);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setSureText(String sureText) {
        sureButton.setText(sureText);
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
