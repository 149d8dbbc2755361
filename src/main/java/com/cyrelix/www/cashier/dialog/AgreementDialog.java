/*
 * Builds a centered dialog with four agreement links and a close button. Tapping a link opens an
 * in-app web page whose address starts with the configured base URL, then dismisses the dialog.
 * The builder collects the instalment count, amount and fee through chained setters. Only the
 * second link reads them, so they must be set before that link is tapped. The second and third
 * links also insert the user name from the stored login entity when one exists.
 */
package com.cyrelix.www.cashier.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.user.model.LoginModel;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.config.AlaConfig;
import com.framework.core.info.SharedInfo;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.DataUtils;

import java.math.BigDecimal;

/**
 * A plain Dialog subclass; all of its content and click behaviour is attached from outside by
 * Builder.
 */
public class AgreementDialog extends Dialog {

    /**
     * Package-private, so callers get instances through Builder.create(), which always passes the
     * shared CommonDialog style.
     */
    AgreementDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        Context context;
        /**
         * Assigned by create() and read by every click listener to dismiss itself; a second
         * create() call replaces it, so earlier listeners then dismiss the newer dialog.
         */
        AgreementDialog dialog;
        /**
         * These three values are formatted into the second link's query string only at click time,
         * so changing them after create() still affects that link.
         */
        int nper;
        String amount;
        BigDecimal poundageAmount;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setNper(int nper) {
            this.nper = nper;
            return this;
        }

        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder setPoundageAmount(BigDecimal poundageAmount) {
            this.poundageAmount = poundageAmount;
            return this;
        }

        /**
         * Inflates the layout with no parent and wires one listener per link plus the close
         * button. It then centers the window and sizes it, and returns the dialog without showing
         * it; the caller must call show().
         */
        public AgreementDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new AgreementDialog(context, R.style.CommonDialog);
            View view = inflater.inflate(R.layout.dialog_cashier_agreement, null);
            view.findViewById(R.id.txt_agreement_first).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    String str = AlaConfig.getInstance().getBaseUrl() + "fanbei-web/app/protocolDaimai";
                    intent.putExtra("urlString", str);
                    ActivityUtils.startActivity(HTML5WebView.class, intent);
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.txt_agreement_second).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    String str = AlaConfig.getInstance().getBaseUrl()+"/fanbei-web/app/protocolLegalInstalmentV2?userName=%1$s&nper=%2$s&amount=%3$s&poundage=%4$s&borrowId=%5$s";
                    LoginModel model = SharedInfo.getInstance().getEntity(LoginModel.class);
                    // Without a stored user the template is passed on unformatted, placeholders
                    // included. With one, the int nper goes through %2$s, so 6 becomes "6", and
                    // the fee is formatted by AppUtils first.
                    if (model!=null && model.getUser()!=null) {
                        str=String.format(str,model.getUser().getUserName(), nper, amount,
                                AppUtils.formatAmount(poundageAmount),"");
                    }
                    intent.putExtra("urlString", str);
                    ActivityUtils.startActivity(HTML5WebView.class, intent);
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.txt_agreement_third).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    LoginModel model = SharedInfo.getInstance().getEntity(LoginModel.class);
                    String str = AlaConfig.getInstance().getBaseUrl()+"/fanbei-web/app/numProtocol?userName=%s";
                    // Same rule as the second link: the user name fills the single placeholder
                    // only when a logged-in user is stored.
                    if (model!=null && model.getUser()!=null) {
                        str=String.format(str,model.getUser().getUserName());
                    }
                    intent.putExtra("urlString", str);
                    ActivityUtils.startActivity(HTML5WebView.class, intent);
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.txt_agreement_forth).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    String str = AlaConfig.getInstance().getBaseUrl()+"/app/sys/riskWarning";
                    intent.putExtra("urlString", str);
                    ActivityUtils.startActivity(HTML5WebView.class, intent);
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            Window window = dialog.getWindow();
            // Lets the back key cancel the dialog as well as the close button.
            dialog.setCancelable(true);
            dialog.setContentView(view);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // Integer arithmetic multiplies before dividing, so a 1080 px wide screen gives
            // 1080*3/4 = 810 px, and 1081 px gives 3243/4, truncated to 810.
            params.width = DataUtils.getDisplayMetrics().widthPixels * 3 / 4;
            return dialog;
        }
    }
}
