/*
 * Loads the user's bank cards from the server and exposes them as a list of BankCardItemVM rows,
 * showing the empty state when none come back. Each row gets a delete listener that reloads the
 * whole list. The last response is kept in bankListModel so the add-card action can pass on the
 * user's real name and ID number.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.business.ui.RRIdAuthActivity;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.BankCardModel;
import com.cyrelix.www.user.model.BankListModel;
import com.cyrelix.www.user.ui.BankCardAddIdActivity;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.utils.StageJumpEnum;
import com.cyrelix.www.widget.dialog.CreditPromoteDialog;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.BASE64Encoder;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class BankCardListVM extends BaseRecyclerViewVM<BankCardItemVM> {

    /**
     * Null until the first successful load, and goToAddCard does nothing while it is null.
     */
    private BankListModel bankListModel;
    private Activity activity;

    public BankCardListVM(Activity activity) {
        this.activity = activity;
        variableId = -1;
    }

    @Override
    public void selectItemView(ItemView itemView, int position, BankCardItemVM vm) {
        // Every row uses list_item_bank_card_list with binding variable id 26.
        itemView.set(26, R.layout.list_item_bank_card_list);
    }

    public void loadBankCards() {
        // Starts the request with a loading indicator bound to the call; rows change only in
        // onSuccess, so a failed request leaves the current list and empty state as they were.
        Call<BankListModel> cardList = RDClient.getService(UserApi.class).getBankCardList();
        NetworkUtil.showLoading(activity, cardList);

        cardList.enqueue(new RequestCallBack<BankListModel>() {
            @Override
            public void onSuccess(Call<BankListModel> call, Response<BankListModel> response) {
                // Clearing first lets a reload after a deletion replace the rows instead of
                // appending to them.
                items.clear();

                bankListModel = response.body();
                // A missing body and an empty card list are treated alike: both show only the
                // empty state.
                if (bankListModel == null || MiscUtils.isEmpty(bankListModel.getBankCardList())) {
                    emptyState.setVisible(true);
                } else {
                    emptyState.setVisible(false);
                    for (BankCardModel bankCard : bankListModel.getBankCardList()) {
                        BankCardItemVM vm = new BankCardItemVM(activity, bankCard);
                        vm.setDeleteListener(new BankCardItemVM.DeleteListener() {
                            @Override
                            public void onDeleted(BankCardItemVM vm) {
                                loadBankCards();
                            }
                        });

                        items.add(vm);
                    }
                }
            }
        });
    }

    /**
     * Does nothing before a list has loaded; after that it opens BankCardAddIdActivity whatever
     * the card count.
     */
    public void goToAddCard() {

        if (bankListModel != null) {
            //初次添加卡
            Intent intent = new Intent();
            // Passes the real name, the ID number Base64-encoded only when present, and the
            // bank-card stage marker.
            intent.putExtra("band_card_name", bankListModel.getRealName());
            if (MiscUtils.isNotEmpty(bankListModel.getIdNumber()))
                intent.putExtra("setting_pay_id_number", BASE64Encoder.encode(bankListModel.getIdNumber()));
            intent.putExtra("stage_jump", StageJumpEnum.STAGE_BANK_CARD.getModel());
            ActivityUtils.startActivity(BankCardAddIdActivity.class, intent);
        }
    }

    private void showCreditPromoteDialog() {
        final CreditPromoteDialog dialog = new CreditPromoteDialog(activity);
        dialog.setContent(activity.getResources().getString(R.string.card_list_credit_promote));
        dialog.setMakeSureListener(new CreditPromoteDialog.MakeSureListener() {
            @Override
            public void onMakeSure(Dialog d, View view) {
                Intent intent = new Intent();
                if (ModelEnum.N.getModel().equals(bankListModel.getFaceStatus())) {
                    //未进行人脸识别，去人脸识别
                    intent.putExtra("stage_jump", StageJumpEnum.STAGE_BANK_CARD.getModel());
                    ActivityUtils.startActivity(RRIdAuthActivity.class, intent);
                } else {
                    if (ModelEnum.N.getModel().equals(bankListModel.getBankcardStatus())) {
                        //初次添加卡
                        intent.putExtra("band_card_name", bankListModel.getRealName());
                        if (MiscUtils.isNotEmpty(bankListModel.getIdNumber()))
                            intent.putExtra("setting_pay_id_number", BASE64Encoder.encode(bankListModel.getIdNumber()));
                        intent.putExtra("stage_jump", StageJumpEnum.STAGE_BANK_CARD.getModel());
                        ActivityUtils.startActivity(BankCardAddIdActivity.class, intent);
                    }
                    d.dismiss();
                }
            }
        });
        dialog.show();
    }
}
