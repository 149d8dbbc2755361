/*
 * Centred two-button dialog built through a Builder. The setters store texts, listeners and
 * cancelability, and create() inflates the layout, applies them and returns the dialog for the
 * caller to show. The Builder also keeps the built dialog for getDialog, which returns null until
 * create has run.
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
import com.framework.core.utils.MiscUtils;

public class TwoButtonDialog extends Dialog {
    /**
     * Package-private, so code outside this package gets dialogs through the Builder.
     */
    TwoButtonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder{
        String title;
        String content;

        TextView titleView;
        TextView contentView;
        TextView sureView;
        String sureText;
        String confirmText;

        TextView cancelView;
        String cancelText;
        String cancelButtonText;
        View.OnClickListener sureListener;
        View.OnClickListener cancelListener;

        Context context;

        TwoButtonDialog dialog;
        /**
         * Dialogs are not cancelable unless setCancelable(true) is called.
         */
        boolean cancelable = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title){
            this.title = title;
            return this;
        }

        public Builder setContent(String content){
            this.content = content;
            return this;
        }

        public Builder setSureText(String text){
            this.sureText = text;
            return this;
        }

        public Builder setCancelText(String text){
            this.cancelButtonText = text;
            return this;
        }

        public Builder setSureListener(View.OnClickListener listener){
            this.sureListener = listener;
            return this;
        }

        public Builder setCancelListener(View.OnClickListener listener){
            this.cancelListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable){
            this.cancelable = cancelable;
            return this;
        }

        public TwoButtonDialog getDialog(){
            return dialog;
        }

        public TwoButtonDialog create(){
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new TwoButtonDialog(context, R.style.CommonDialog);
            View layout = inflater.inflate(R.layout.dialog_two_button, null);
            titleView = (TextView) layout.findViewById(R.id.tv_title);
            // The title is set only when MiscUtils.isEmpty reports it non-empty; otherwise the
            // layout's own text stays.
            if (!MiscUtils.isEmpty(title)){
                titleView.setText(title);
            }
            contentView = (TextView) layout.findViewById(R.id.tv_content);
            contentView = (TextView)layout.findViewById(R.id.tv_content);
            // Content is set without a check, so the value from setContent is used as is.
            contentView.setText(content);
            sureView = (TextView)layout.findViewById(R.id.tv_sure);
            if (!MiscUtils.isEmpty(sureText)){
                sureView.setText(sureText);
            }
            // The sure listener is attached as given; the dialog only closes on sure if that
            // listener dismisses it.
            sureView.setOnClickListener(sureListener);
            // Applied after sureText, so when both are non-empty, confirmText is shown.
            if (!MiscUtils.isEmpty(confirmText)){
                sureView.setText(confirmText);
            }

            cancelView = (TextView)layout.findViewById(R.id.tv_cancel);
            // This dismissing listener is replaced in both branches below.
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            if (!MiscUtils.isEmpty(cancelText)){
                cancelView.setText(cancelText);
            }
            // setCancelText fills cancelButtonText, which is applied after cancelText and so takes
            // precedence.
            if (!MiscUtils.isEmpty(cancelButtonText)){
                cancelView.setText(cancelButtonText);
            }
            // A caller-supplied cancel listener replaces dismissal, so that listener must dismiss
            // the dialog if it should close.
            if(cancelListener == null){
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }else{
                cancelView.setOnClickListener(cancelListener);
            }
            Window window = dialog.getWindow();
            if (window != null) {
                // Cancelability, content and layout attributes are applied only when the dialog
                // has a window.
                dialog.setCancelable(cancelable);
                dialog.setContentView(layout);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                // 80% of the display width; for example, 1080 px gives 864 px.
                attributes.width = (int) (DataUtils.getDisplayMetrics().widthPixels * 0.8);
            }
            return dialog;
        }


    }
}
