package com.cyrelix.www.cashier.viewmodel;

import android.content.Intent;
import android.view.View;

import com.cyrelix.www.user.ui.BankCardAddIdActivity;
import com.cyrelix.www.utils.StageJumpEnum;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.vm.BaseVM;

/**
 * The cashier's "add a bank card" row, shown while the user has no card: a tap opens card binding,
 * whose result (request 514) makes the cashier reload.
 */
public class ItemBankVM extends BaseVM {

    private final String scene;

    ItemBankVM(String scene) {
        this.scene = scene;
    }

    public void onItemClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("stage_jump", StageJumpEnum.STAGE_SELECT_BANK.getModel());
        intent.putExtra("credit_promote_scene", scene);
        ActivityUtils.startActivityForResult(BankCardAddIdActivity.class, intent, SelectPaymentVM.REQUEST_ADD_CARD);
    }
}
