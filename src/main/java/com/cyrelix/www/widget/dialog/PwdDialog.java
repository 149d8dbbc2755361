/*
 * Asks for the six-digit pay password. The constructor sets the title, which falls back to a
 * string resource, and the tip, which is made visible only when one is given. It then watches the
 * input field. As soon as the text length equals PASSWORD_LENGTH, the dialog dismisses itself and
 * hands the typed text to the Builder's listener, so nothing needs to be confirmed with a button.
 */
package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;

import com.cyrelix.www.R;

/**
 * Pay password entry: a title, an optional tip and a six-digit password field. When the sixth digit
 * is typed the dialog closes and hands the password to its listener.
 */
public class PwdDialog extends Dialog {

    /**
     * This is the exact length that triggers completion. The check is for equality, so a field
     * that somehow skips from five to seven characters would not fire.
     */
    public static final int PASSWORD_LENGTH = 6;

    private PwdDialog(Context context, Builder builder) {
        super(context);
        DialogViews.setCard(this, R.layout.dialog_pwd);
        TextView title = findViewById(R.id.tv_title);
        // A null title falls back to the dialog_pwd_title_other_pay resource.
        title.setText(builder.title != null ? builder.title : context.getString(R.string.dialog_pwd_title_other_pay));
        // The tip view is made visible only when a tip is given; otherwise it keeps whatever
        // visibility the layout gives it.
        if (builder.tip != null) {
            TextView tip = findViewById(R.id.tv_tip);
            tip.setText(builder.tip);
            tip.setVisibility(View.VISIBLE);
        }
        final EditText input = findViewById(R.id.et_pwd);
        // The listener is captured once at construction, so setting a new one on the Builder
        // afterwards does not affect this dialog.
        final onFinishListener listener = builder.listener;
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Dismiss comes before the callback, so the listener sees a closed dialog. The
                // password is passed as a String copy of the field's text.
                if (s.length() == PASSWORD_LENGTH) {
                    dismiss();
                    if (listener != null) {
                        listener.onFinish(s.toString());
                    }
                }
            }
        });
    }

    public interface onFinishListener {
        void onFinish(String password);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String tip;
        private onFinishListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTip(String tip) {
            this.tip = tip;
            return this;
        }

        public Builder setOnFinishListener(onFinishListener listener) {
            this.listener = listener;
            return this;
        }

        public PwdDialog create() {
            return new PwdDialog(context, this);
        }
    }
}
