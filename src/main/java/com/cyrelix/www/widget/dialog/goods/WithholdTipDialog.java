/*
 * Centred single-button tip dialog built by a Builder. create() inflates the layout, sets the
 * content text, wires the button and returns the dialog for the caller to show. The dialog is made
 * non-cancelable, so the button is what closes it.
 */
package com.cyrelix.www.widget.dialog.goods;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.framework.core.utils.DataUtils;

public class WithholdTipDialog extends Dialog {
    public WithholdTipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder{
        String content;

        TextView tipView;
        TextView contentView;
        TextView sureView;

        View.OnClickListener clickListener;
        Context context;

        WithholdTipDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content){
            this.content = content;
            return this;
        }

        public Builder setClickListener(View.OnClickListener cancelListener){
            this.clickListener = cancelListener;
            return this;
        }

        public WithholdTipDialog create(){
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The dialog is stored in the field before the click handler is made, and the handler
            // reads that field when clicked.
            dialog = new WithholdTipDialog(context, R.style.CommonDialog);
            View layout = inflater.inflate(R.layout.dialog_withhold_tip, null);
            contentView = (TextView)layout.findViewById(R.id.tv_content);
            // Content is set without a check, so whatever setContent stored is shown.
            contentView.setText(content);
            sureView = (TextView)layout.findViewById(R.id.tv_sure);
            // The button dismisses the dialog and then runs the caller's listener, if one was set.
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });
            Window window = dialog.getWindow();
            dialog.setCancelable(false);
            dialog.setContentView(layout);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            // Full display width, unlike the 80% used by TwoButtonDialog.
            attributes.width = (int) (DataUtils.getDisplayMetrics().widthPixels);
            return dialog;
        }


    }
}
