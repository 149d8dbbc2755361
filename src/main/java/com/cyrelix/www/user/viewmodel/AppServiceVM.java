/*
 * Backs a customer-service screen with two click handlers: one shows a dialog with the service
 * phone number, the other opens an online chat filled in with the user's details. Both read a
 * MineModel from the hosting activity's intent and do nothing when it is absent.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.main.model.MineModel;
import com.cyrelix.www.utils.SobotUtils;
import com.cyrelix.www.widget.dialog.TelPhoneDialog;
import com.framework.core.vm.BaseVM;

public class AppServiceVM extends BaseVM {
    private Context context;
    private MineModel mineModel;

    public AppServiceVM(Context context) {
        this.context = context;
        // The context must be an Activity or this cast throws; a missing extra leaves mineModel
        // null.
        mineModel = (MineModel) ((Activity)context).getIntent().getSerializableExtra("mine_user_info");
    }

    public void callService(View view){
        if(mineModel != null){
            String num = mineModel.getCustomerPhone();
            if(num == null){
                // Falls back to a fixed number when the model has no customer phone, so the dialog
                // always gets a number.
                num = "000-00000000";
            }
            TelPhoneDialog telPhoneDialog = new TelPhoneDialog(context, R.style.TelDialog);
            telPhoneDialog.setPhoneNumber(num);
            telPhoneDialog.show();
        }
    }


    public void startOnlineChat(View view){
        if(mineModel != null){
            SobotUtils.Builder builder = new SobotUtils.Builder();
            builder.setUserId(mineModel.getNick());
            builder.setFace(mineModel.getAvata());
            builder.setTel(mineModel.getMobile());
            builder.setRealName(mineModel.getRealName());
            builder.build().startChatWithNotification(context);
        }
    }
}
