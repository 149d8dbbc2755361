/*
 * Runs the combination-payment step. show fetches a combination model from the server once, caches
 * it and presents it in a CombinationPayDialog. From that dialog the user can open an instalment
 * picker (NperSelectView) or a bank card picker (BankSelectView), and their results are written
 * into the shared payResult and the cached model, then pushed back into the dialog. Confirm,
 * other-pay and add-card actions report payResult to the registered callback, each with its own
 * pay type. payParams is set only by show and is read by the dialog and the instalment picker, so
 * show must come before refresh or any picker.
 */
package com.cyrelix.www.module.payment.view;

import android.content.Context;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.business.BusinessApi;
import com.cyrelix.www.business.model.CombinationPayModel;
import com.cyrelix.www.module.payment.base.IPaymentView;
import com.cyrelix.www.module.payment.callback.IViewResultCallBack;
import com.cyrelix.www.module.payment.model.ComPayResultModel;
import com.cyrelix.www.module.payment.params.OrderPayParams;
import com.cyrelix.www.module.payment.view.basic.BankSelectView;
import com.cyrelix.www.module.payment.view.basic.NperSelectView;
import com.cyrelix.www.steadbuy.model.SteadBuyItemModel;
import com.cyrelix.www.user.model.BankCardModel;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.widget.dialog.CombinationPayDialog;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.Response;

public class ComplexPayView implements IPaymentView<OrderPayParams, ComPayResultModel> {
    private Context context;
    private OrderPayParams payParams;
    /**
     * Created lazily by showCombinationDialog and set to null by dismiss, so the next show builds
     * a new dialog with a new listener.
     */
    private CombinationPayDialog combinationDialog;
    /**
     * Set by registerCallBack. Each report to it is skipped while it is null.
     */
    private IViewResultCallBack<ComPayResultModel> resultCallBack;

    /**
     * 组合支付
     */
    private CombinationPayModel combinationModel;

    /**
     * 分期支付
     */
    private NperSelectView nperSelectView;

    /**
     * 银行卡选择
     */
    private BankSelectView bankSelectView;

    /**
     * Shared by all callbacks. Each callback sets only some fields, so values set earlier (rid,
     * nper) are still present in later reports; confirm sets the pay type again.
     */
    private ComPayResultModel payResult;

    /**
     * The pay type starts as the combination type, so payResult carries a pay type even before any
     * action sets one.
     */
    public ComplexPayView(Context context) {
        this.context = context;
        payResult = new ComPayResultModel();
        payResult.setPayType("ala_order_payment_combination");
    }

    /**
     * While combinationModel is null the model is requested from the server; once cached, it is
     * shown again without a new request.
     */
    @Override
    public void show(OrderPayParams value) {
        payParams = value;
        if(combinationModel == null){
            requestCombinationPay(value);
        }else{
            showCombinationDialog(combinationModel);
        }
    }

    public CombinationPayDialog getDialog(){
        return  combinationDialog;
    }

    /**
     * Always refetches, even with a cached model. It does not store value in payParams, so the
     * dialog and pickers keep the params from the last show.
     */
    @Override
    public void refresh(OrderPayParams value) {
        requestCombinationPay(value);
    }



    /**
     * Sends the goods name and order id. Nothing is sent when checkCombinationParams fails, and
     * then no dialog appears. A response replaces the cached model and is pushed into the dialog.
     */
    private void requestCombinationPay(OrderPayParams value){
        if(value.checkCombinationParams()){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("goodsName",value.goodName);
            jsonObject.put("orderId",value.orderId);
            Call<CombinationPayModel> call  = RDClient.getService(BusinessApi.class).combinationPay(jsonObject);
            NetworkUtil.showLoading(context,call);
            call.enqueue(new RequestCallBack<CombinationPayModel>() {
                @Override
                public void onSuccess(Call<CombinationPayModel> call, Response<CombinationPayModel> response) {
                    combinationModel = response.body();
                    showCombinationDialog(combinationModel);
                }
            });
        }

    }

    private void  showCombinationDialog(final CombinationPayModel payModel){
        // The dialog and its listener are built only once. The nper info is taken from payParams
        // only at creation; later calls swap the pay model and show the dialog again.
        if(combinationDialog == null){
            combinationDialog = new CombinationPayDialog(context);
            combinationDialog.setNperInfo(payParams.nperInfo);
            combinationDialog.setOnListener(new CombinationPayDialog.OnListener() {
                @Override
                public void onConfirm(CombinationPayDialog dialog, View listener, CombinationPayModel model) {
                    // Confirm reports the rid of the dialog's model, which is the card picked in
                    // the bank picker if one was picked, since that handler writes the rid into
                    // combinationModel.
                    if(resultCallBack != null){
                        payResult.setPayType("ala_order_payment_combination");
                        payResult.setRid(model.getRid());
                        resultCallBack.onResult(payResult);
                    }
                    // The dialog is dismissed even with no callback registered; other-pay, by
                    // contrast, leaves it open.
                    dialog.dismiss();
                }

                @Override
                public void onOtherPay(CombinationPayDialog dialog, View listener, CombinationPayModel model) {
                    if(resultCallBack != null){
                        // Only the pay type changes here; rid, nper and amount set by earlier
                        // picks stay in payResult.
                        payResult.setPayType("ala_order_payment_other");
                        resultCallBack.onResult(payResult);
                    }
                }

                @Override
                public void onNperClick(CombinationPayDialog dialog, View listener, CombinationPayModel model) {
                    showNperSelect();
                }

                @Override
                public void onBankClick(CombinationPayDialog dialog, View listener, CombinationPayModel model, BankCardModel bankCard) {
                    // Uses the listener's model argument, which is the dialog's current model.
                    showBankSelect(model);
                }
            });
            // Shown first and filled with the model afterwards; the else branch instead sets the
            // model first and shows only if hidden.
            combinationDialog.show();

            combinationDialog.setPayModel(payModel);
        }else{
            combinationDialog.setPayModel(payModel);
            // Showing only when hidden avoids calling show on a dialog already on screen, as when
            // a refresh answers while it is open.
            if(!combinationDialog.isShowing()){
                combinationDialog.show();
            }
        }

    }

    /**
     * The first call builds the picker, shows it with the current card and registers the handler.
     * Later calls only refresh it, which refetches the card list.
     */
    private void showBankSelect(final CombinationPayModel payModel){
        if(bankSelectView == null){
            bankSelectView = new BankSelectView(context);
            BankCardModel model = toBankCardModel(payModel);
            bankSelectView.show(model);
            bankSelectView.registerCallBack(new IViewResultCallBack<BankCardModel>() {
                @Override
                public void onResult(BankCardModel value) {
                    // A rid of -1 marks the add-card entry. The report carries the real name from
                    // the cached combination model and the add-card pay type, and the dialog's
                    // model is left unchanged.
                    if(value.getRid() == -1L){
                        payResult.setRealName(combinationModel.getRealName());

                        payResult.setPayType("ala_payment_add_card");
                        if(resultCallBack != null){
                            resultCallBack.onResult(payResult);
                        }
                    }else{
                        // Otherwise the picked card is copied into payResult and the cached model,
                        // and the dialog is updated so that it shows the new card and a later
                        // confirm sends its rid.
                        payResult.setRid(value.getRid());
                        combinationModel.setRid(value.getRid());
                        combinationModel.setBankIcon(value.getBankIcon());
                        combinationModel.setBankName(value.getBankName());
                        combinationModel.setCardNumber(value.getCardNumber());
                        combinationModel.setIsValid(value.getIsValid());
                        combinationDialog.setPayModel(combinationModel);
                    }
                }
            });
        }else{
            BankCardModel model = toBankCardModel(payModel);
            bankSelectView.refresh(model);
        }

    }

    /**
     * Copies only the card fields, so the picker receives the dialog's current card as its
     * selection.
     */
    private BankCardModel toBankCardModel(CombinationPayModel payModel){
        BankCardModel model = new BankCardModel();
        model.setRid(payModel.getRid());
        model.setBankIcon(payModel.getBankIcon());
        model.setBankName(payModel.getBankName());
        model.setCardNumber(payModel.getCardNumber());
        model.setIsValid(payModel.getIsValid());
        return model;
    }


    private void showNperSelect() {
        // The picker and its callback are created only once. Later calls show it again.
        if(nperSelectView == null){
            nperSelectView = new NperSelectView(context);
            nperSelectView.show(payParams);
            nperSelectView.registerCallBack(new IViewResultCallBack<SteadBuyItemModel>() {
                @Override
                public void onResult(SteadBuyItemModel value) {
                    // The picked nper is written back to payParams, so a later picker show uses
                    // it. It must parse as an int below.
                    payParams.nper = value.getNper();
                    payResult.setNper(payParams.nper);
                    // The reported pay amount is the picked item's poundage amount.
                    BigDecimal poundageAmount = value.getPoundageAmount();
                    payResult.setPayAmount(poundageAmount);
                    StringBuilder sb = new StringBuilder();
                    // Integer.parseInt throws NumberFormatException if nper, freeNper or isFree is
                    // not a decimal integer.
                    int realPayNper = Integer.parseInt(payParams.nper);
                    int freeNper = Integer.parseInt(value.getFreeNper());
                    int isFree = Integer.parseInt(value.getIsFree());
                    // isFree picks the text. With 0, the amount is shown with the paid nper count.
                    // With 1, the free amount is shown with the free nper count, and the free note
                    // is appended. For example, freeNper "3" gives the item format filled with the
                    // free amount and 3, followed by the note. With 2, a second format is filled
                    // with the free amount and the paid count. Any other value leaves the text
                    // empty.
                    switch (isFree){
                        case 0:
                            sb.append(String.format(context.getResources().getString(R.string.stead_buy_item_info),
                                    AppUtils.formatAmount(value.getAmount()),realPayNper));
                            break;
                        case 1:
                            sb.append(String.format(context.getResources().getString(R.string.stead_buy_item_info ),
                                    AppUtils.formatAmount(value.getFreeAmount() ),freeNper)) ;
                            sb.append(context.getResources().getString(R.string.stead_buy_item_free_info));
                            break;
                        case 2:
                            sb.append(String.format(context.getResources().getString(R.string.stead_buy_nper_item_info),
                                    AppUtils.formatAmount(value.getFreeAmount()),realPayNper));
                            break;
                    }
                    // After dismiss the dialog is null and the text is dropped, but payResult
                    // still keeps the nper and amount.
                    if(combinationDialog != null){
                        combinationDialog.setNperInfo(sb.toString());
                    }
                }
            });
        }else{
            // NperSelectView builds a dialog only when none exists, so dismissing first lets show
            // build a new one from its cached data.
            nperSelectView.dismiss();
            nperSelectView.show(payParams);
        }
    }

    /**
     * Only the combination dialog is closed. The pickers and the cached model stay, so a later
     * show reuses the model in a newly built dialog.
     */
    @Override
    public void dismiss() {
        if(combinationDialog != null && combinationDialog.isShowing()){
            combinationDialog.dismiss();
        }
        combinationDialog = null;
    }

    @Override
    public void registerCallBack(IViewResultCallBack<ComPayResultModel> callBack) {
        resultCallBack = callBack;
    }

    /**
     * Clears whatever callback is set, regardless of the one passed in.
     */
    @Override
    public void unregisterCallBack(IViewResultCallBack<ComPayResultModel> callBack) {
        if(resultCallBack != null){
            resultCallBack = null;
        }
    }
}
