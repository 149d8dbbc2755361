/*
 * Construction does all the setup: it copies the intent extras into one OrderPayParams, shows the
 * ComplexPayView with them and routes each result that view reports through onPayViewResult. That
 * method chooses one of four outcomes from payType and nper. Only the last outcome opens the
 * password dialog, whose input goes to pay and then to BrandApi.payOrder. The params object is
 * shared by the view and by pay, so the orderId and type sent to the server are the ones read from
 * the intent.
 */
package com.cyrelix.www.cashier.viewmodel;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.R;
import com.cyrelix.www.brand.BrandApi;
import com.cyrelix.www.business.model.WxOrAlaPayModel;
import com.cyrelix.www.module.payment.callback.IViewResultCallBack;
import com.cyrelix.www.module.payment.model.ComPayResultModel;
import com.cyrelix.www.module.payment.params.OrderPayParams;
import com.cyrelix.www.module.payment.view.ComplexPayView;
import com.cyrelix.www.user.ui.BankCardAddIdActivity;
import com.cyrelix.www.widget.dialog.PwdDialog;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 组合支付: an order that credit does not cover (extras orderId, orderType, goodsName, numId and
 * amount, the credit part) is paid with credit in periods plus a bank card for the rest, behind the
 * pay password. A paid order closes the screen with RESULT_OK; "other ways" closes it cancelled; a
 * new card (request 4099) closes it with -3 (CombPayActivity).
 */
public class CombPayVM extends BaseVM {

    /**
     * This request code is used only for card binding; SelectPaymentVM uses 514 for its own
     * add-card row.
     */
    static final int REQUEST_ADD_CARD = 4099;

    private final Activity activity;
    private final OrderPayParams params = new OrderPayParams();
    private final ComplexPayView payView;

    public CombPayVM(Activity activity, Intent intent) {
        this.activity = activity;
        params.orderId = intent.getStringExtra("orderId");
        params.type = intent.getStringExtra("orderType");
        params.goodName = intent.getStringExtra("goodsName");
        params.numId = intent.getStringExtra("numId");
        params.amount = intent.getStringExtra("amount");
        payView = new ComplexPayView(activity);
        payView.registerCallBack(new IViewResultCallBack<ComPayResultModel>() {
            @Override
            public void onResult(ComPayResultModel result) {
                onPayViewResult(result);
            }
        });
        payView.show(params);
    }

    private void onPayViewResult(final ComPayResultModel result) {
        // The checks run in order, adding a card first and then other ways; only the payment
        // branch needs an nper.
        if ("ala_payment_add_card".equals(result.getPayType())) {
            Intent intent = new Intent();
            intent.putExtra("band_card_name", result.getRealName());
            intent.putExtra("credit_promote_scene", "ONLINE");
            ActivityUtils.startActivityForResult(BankCardAddIdActivity.class, intent, REQUEST_ADD_CARD);
        } else if ("ala_order_payment_other".equals(result.getPayType())) {
            // SelectPaymentVM ignores a cancelled 4098 result, so the cashier stays as it was.
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        } else if (MiscUtils.isEmpty(result.getNper())) {
            UIUtils.showToast(activity.getString(R.string.cashier_choose_nper));
        } else {
            new PwdDialog.Builder(activity).setOnFinishListener(new PwdDialog.onFinishListener() {
                @Override
                public void onFinish(String password) {
                    pay(result, password);
                }
            }).create().show();
        }
    }

    private void pay(ComPayResultModel result, String password) {
        JSONObject body = new JSONObject();
        body.put("orderId", params.orderId);
        body.put("type", params.type);
        // The pay id comes from the view's result and is sent as a string.
        body.put("payId", String.valueOf(result.getRid()));
        body.put("nper", result.getNper());
        body.put("isCombinationPay", "Y");
        // Only the MD5 of the typed password is sent.
        body.put("payPwd", MD5Util.md5(password));
        Call<WxOrAlaPayModel> call = RDClient.getService(BrandApi.class).payOrder(body);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<WxOrAlaPayModel>() {
            @Override
            public void onSuccess(Call<WxOrAlaPayModel> call, Response<WxOrAlaPayModel> response) {
                // SelectPaymentVM, which started this screen with request 4098, opens the success
                // page on RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onFailure(Call<WxOrAlaPayModel> call, Throwable t) {
                super.onFailure(call, t);
                // Not paid: the combination dialog (closed on confirm) shows again for another try.
                payView.getDialog().show();
            }
        });
    }
}
