package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyrelix.www.R;

/**
 * A tip: an optional title, the message and one "我知道了" button. The button calls the make-sure listener
 * back when one is set (it decides whether to close), else it just closes the dialog.
 */
public class TipsDialog extends Dialog {

    public interface MakeSureListener {
        void onMakeSure(Dialog dialog, View view);
    }

    private final TextView titleView;
    private final TextView contentView;
    private MakeSureListener makeSureListener;

    public TipsDialog(Context context) {
        super(context);
        DialogViews.setCard(this, R.layout.dialog_tips);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (makeSureListener != null) {
                    makeSureListener.onMakeSure(TipsDialog.this, v);
                } else {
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

    public void setMakeSureListener(MakeSureListener makeSureListener) {
        this.makeSureListener = makeSureListener;
    }
}
