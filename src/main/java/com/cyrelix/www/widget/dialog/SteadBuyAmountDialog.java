package com.cyrelix.www.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.framework.core.utils.UIUtils;

/** Asks the amount of a stead-buy (代买) order; a positive amount is handed to the listener. */
public class SteadBuyAmountDialog extends Dialog {

    private MakeSureListener makeSureListener;

    public SteadBuyAmountDialog(Activity activity) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText("请输入代买金额");
        final EditText amountEdit = new EditText(activity);
        amountEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        Button sure = new Button(activity);
        sure.setText("确定");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = amountEdit.getText().toString().trim();
                double value;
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
                    makeSureListener.onMakeSure(SteadBuyAmountDialog.this, amount);
                }
            }
        });
        content.addView(title);
        content.addView(amountEdit);
        content.addView(sure);
        setContentView(content);
    }

    public void setMakeSureListener(MakeSureListener makeSureListener) {
        this.makeSureListener = makeSureListener;
    }

    public interface MakeSureListener {
        void onMakeSure(Dialog dialog, String amount);
    }
}
