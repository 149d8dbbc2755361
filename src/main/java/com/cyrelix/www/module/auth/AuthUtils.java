package com.cyrelix.www.module.auth;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.business.ui.CreditPromoteActivity;
import com.cyrelix.www.goods.model.GoodsAllowConsumeModel;
import com.cyrelix.www.module.auth.model.AuthModel;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.widget.dialog.TipsDialog;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.UIUtils;

/**
 * The credit check before a loan or a purchase on credit. A loan goes on once the risk review has passed
 * (riskStatus "Y"); a purchase needs credit promotion when it is not allowed on credit, unless the user has no
 * quota at all (isNoneQuota "Y"), which is only told. When asked to, the check opens credit promotion itself
 * (CreditPromoteActivity, scene CASH for a loan, ONLINE for a purchase), after a tip dialog when showDialog is set.
 */
public class AuthUtils {

    private Context context;
    private boolean showDialog;

    public AuthUtils setContext(Context context) {
        this.context = context;
        return this;
    }

    public AuthUtils setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public boolean checkAuth(AuthModel model, boolean openPromote) {
        if (ModelEnum.Y.getModel().equals(model.getRiskStatus())) return true;
        if (openPromote) openCreditPromote("CASH");
        return false;
    }

    public boolean needCreditPromote(GoodsAllowConsumeModel model, boolean openPromote) {
        if (ModelEnum.Y.getModel().equals(model.getIsNoneQuota())) {
            UIUtils.showToast(R.string.mall_order_none_quota);
            return false;
        }
        if (ModelEnum.Y.getModel().equals(model.getAllowConsume())) return false;
        if (openPromote) openCreditPromote("ONLINE");
        return true;
    }

    private void openCreditPromote(String scene) {
        final Intent intent = new Intent();
        intent.putExtra("credit_promote_scene", scene);
        if (!showDialog) {
            ActivityUtils.startActivity(context, CreditPromoteActivity.class, intent);
            return;
        }
        TipsDialog dialog = new TipsDialog(context);
        dialog.setContent(context.getString(R.string.auth_credit_promote_tips));
        dialog.setMakeSureListener(new TipsDialog.MakeSureListener() {
            @Override
            public void onMakeSure(Dialog dialog, View view) {
                dialog.dismiss();
                ActivityUtils.startActivity(context, CreditPromoteActivity.class, intent);
            }
        });
        dialog.show();
    }
}
