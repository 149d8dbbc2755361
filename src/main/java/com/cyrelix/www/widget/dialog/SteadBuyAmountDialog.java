/*
 * Reads an amount from the edit box when the sure button is tapped. Anything that does not parse
 * to a number above zero is rejected with a toast. Otherwise the dialog closes first and then the
 * amount goes to the listener set by setMakeSureListener.
 */
package com.cyrelix.www.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.cyrelix.www.R;

import com.framework.core.utils.UIUtils;

/** Asks the amount of a stead-buy (代买) order; a positive amount is handed to the listener. */
public class SteadBuyAmountDialog extends Dialog {

    private MakeSureListener makeSureListener;

    public SteadBuyAmountDialog(Activity activity) {
        super(activity);
        DialogViews.setCard(this, R.layout.dialog_stead_buy_amount);
        final EditText amountEdit = findViewById(R.id.et_amount);
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = amountEdit.getText().toString().trim();
                double value;
                // Text that fails to parse, an empty box included, falls to 0, so the single check
                // below rejects it together with negatives; for example "abc" and "-3" both end in
                // the toast.
                try {
                    value = Double.parseDouble(amount);
                } catch (NumberFormatException e) {
                    value = 0;
                }
                if (value <= 0) {
                    UIUtils.showToast("请输入正确的金额");
                    return;
                }
                dismiss();
                if (makeSureListener != null) {
                    // The listener gets the trimmed text, not the parsed value, so "12.50" arrives
                    // as "12.50" rather than 12.5.
                    makeSureListener.onMakeSure(SteadBuyAmountDialog.this, amount);
                }
            }
        });
    }

    public void setMakeSureListener(MakeSureListener makeSureListener) {
        this.makeSureListener = makeSureListener;
    }

    public interface MakeSureListener {
        void onMakeSure(Dialog dialog, String amount);
    }
}
