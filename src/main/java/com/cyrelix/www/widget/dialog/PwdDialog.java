package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;

/**
 * Pay password entry: a title, an optional tip and a six-digit password field. When the sixth digit
 * is typed the dialog closes and hands the password to its listener.
 */
public class PwdDialog extends Dialog {

    public static final int PASSWORD_LENGTH = 6;

    private PwdDialog(Context context, Builder builder) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setId(R.id.tv_title);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        title.setText(builder.title != null ? builder.title : context.getString(R.string.dialog_pwd_title_other_pay));
        root.addView(title);
        if (builder.tip != null) {
            TextView tip = new TextView(context);
            tip.setId(R.id.tv_tip);
            tip.setText(builder.tip);
            root.addView(tip);
        }
        final EditText input = new EditText(context);
        input.setId(R.id.et_pwd);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        input.setGravity(Gravity.CENTER);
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
                if (s.length() == PASSWORD_LENGTH) {
                    dismiss();
                    if (listener != null) {
                        listener.onFinish(s.toString());
                    }
                }
            }
        });
        root.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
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
