package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyrelix.www.R;

/**
 * Asks to raise the credit (authenticate, update contacts ...): the message, a left button ("取消") and a
 * right button ("去认证"). The right button is the answer that goes on and calls the make-sure listener;
 * when it is hidden, the left one, then alone, does. The other button only closes the dialog.
 */
public class CreditPromoteDialog extends Dialog {

    public interface MakeSureListener {
        void onMakeSure(Dialog dialog, View view);
    }

    private final TextView contentView;
    private final TextView leftButton;
    private final TextView rightButton;
    private MakeSureListener makeSureListener;

    public CreditPromoteDialog(Context context) {
        super(context);
        DialogViews.setCard(this, R.layout.dialog_credit_promote);
        contentView = findViewById(R.id.tv_content);
        leftButton = findViewById(R.id.btn_left);
        rightButton = findViewById(R.id.btn_right);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightButton.getVisibility() == View.VISIBLE) {
                    dismiss();
                } else {
                    makeSure(v);
                }
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeSure(v);
            }
        });
    }

    private void makeSure(View view) {
        if (makeSureListener != null) {
            makeSureListener.onMakeSure(this, view);
        } else {
            dismiss();
        }
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setLeftButtonText(String text) {
        leftButton.setText(text);
    }

    public void setRightButtonText(String text) {
        rightButton.setText(text);
    }

    /** View.VISIBLE or View.GONE. */
    public void setRightButtonVisibility(int visibility) {
        rightButton.setVisibility(visibility);
    }

    public void setMakeSureListener(MakeSureListener makeSureListener) {
        this.makeSureListener = makeSureListener;
    }
}
