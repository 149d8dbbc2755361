/*
 * Builds its views in onCreate, so setPhoneNumber must come before the first show for the number
 * to appear. The call button reads the field at tap time and opens the dialer with a tel: URI.
 */
package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyrelix.www.R;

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
        DialogViews.setCard(this, R.layout.dialog_tel_phone);
        ((TextView) findViewById(R.id.tv_phone)).setText(phoneNumber);
        findViewById(R.id.btn_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // FLAG_ACTIVITY_NEW_TASK lets the dial intent start from the dialog's context even
                // when that context is not an activity.
                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }
}
