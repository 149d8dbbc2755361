/*
 * Lets the user pick a bank card. The card list is fetched from the server on first show and
 * cached, then shown in a PayBankSelectDialog with the given card marked as selected. A pick is
 * passed to the registered callback as the chosen BankCardModel, and no dismiss is called here.
 * refresh refetches the list and recreates the dialog, replacing one that is on screen.
 */
package com.cyrelix.www.module.payment.view.basic;

import android.content.Context;

import com.cyrelix.www.module.payment.base.IPaymentView;
import com.cyrelix.www.module.payment.callback.IViewResultCallBack;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.BankCardModel;
import com.cyrelix.www.user.model.BankListModel;
import com.cyrelix.www.widget.dialog.PayBankSelectDialog;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BankSelectView implements IPaymentView<BankCardModel,BankCardModel> {
    private Context context;
    private IViewResultCallBack<BankCardModel> resultCallBack;
    private PayBankSelectDialog.Builder dialogBuilder;
    private PayBankSelectDialog bankDialog;
    /**
     * List from the last response. show reuses it and skips the request while it is set.
     */
    private List<BankCardModel> bankCards;

    private final String title = "选择银行卡";

    /**
     * Card marked in the dialog. Only show sets it.
     */
    private BankCardModel selectedCard;

    public BankSelectView(Context context){
        this.context = context;
    }


    /**
     * On success, the response list replaces the cache and the dialog is rebuilt with it.
     */
    private void requestBankCards(){
        Call<BankListModel> call = RDClient.getService(UserApi.class).getBankCardList();
        NetworkUtil.showLoading(context,call);
        call.enqueue(new RequestCallBack<BankListModel>() {
            @Override
            public void onSuccess(Call<BankListModel> call, Response<BankListModel> response) {
                bankCards =  response.body().getBankCardList();
                showBankDialog(bankCards);
            }
        });
    }

    @Override
    public void show(BankCardModel value) {
        // Stored before the dialog is built, because the builder reads the selected card each time
        // the dialog is created.
        selectedCard = value;
        if(bankCards != null){
            showBankDialog(bankCards);
        }else{
            requestBankCards();
        }
    }

    @Override
    public void refresh(BankCardModel value) {
        // Refetches the list but ignores value, so the selected card stays as last shown.
        requestBankCards();
    }

    private void showBankDialog(List<BankCardModel> bankCards){
        // The first time, the builder is fully configured. Later calls only replace the list and
        // selected card and recreate the dialog, dismissing a visible one first so that two do not stack.
        if(dialogBuilder == null){
            dialogBuilder = new PayBankSelectDialog.Builder(context);
            dialogBuilder.setBankList(bankCards);
            dialogBuilder.setSelectedCard(selectedCard);
            dialogBuilder.setTitle(title);
            // The listener is set only once, on the builder, and stays on every dialog that
            // builder creates later.
            dialogBuilder.setOnSelectedListener(new PayBankSelectDialog.OnSelectedListener() {
                @Override
                public void onSelected(int position, BankCardModel bankModel) {
                    if(resultCallBack != null){
                        resultCallBack.onResult(bankModel);
                    }
                }
            });

            dialogBuilder.setBankList(bankCards);
            bankDialog = dialogBuilder.create();
            bankDialog.show();
        }else{
            dialogBuilder.setBankList(bankCards);
            dialogBuilder.setSelectedCard(selectedCard);
            if(bankDialog != null && bankDialog.isShowing()){
                bankDialog.dismiss();
                bankDialog = null;
            }
            bankDialog =  dialogBuilder.create();
            bankDialog.show();
        }

    }

    /**
     * The builder, list and selected card are kept, so the next show rebuilds the dialog from the
     * cache without a request.
     */
    @Override
    public void dismiss() {
        if(bankDialog != null && bankDialog.isShowing()){
            bankDialog.dismiss();
        }
        bankDialog = null;
    }

    @Override
    public void registerCallBack(IViewResultCallBack<BankCardModel> callBack) {
        resultCallBack = callBack;
    }

    @Override
    public void unregisterCallBack(IViewResultCallBack<BankCardModel> callBack) {
        if(resultCallBack != null){
            resultCallBack = null;
        }
    }
}
