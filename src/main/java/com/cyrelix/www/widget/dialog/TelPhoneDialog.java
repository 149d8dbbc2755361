package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Customer-service phone: shows the number; "呼叫" opens the dialer with it.
 */
public class TelPhoneDialog extends Dialog {
    private String phoneNumber;

    public TelPhoneDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView number = new TextView(getContext());
        number.setText(phoneNumber);
        layout.addView(number);
        Button call = new Button(getContext());
        call.setText("呼叫");
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        layout.addView(call);
        setContentView(layout);
    }
}
