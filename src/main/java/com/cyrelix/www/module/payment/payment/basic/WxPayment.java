/*
 * Subclasses supply the request through createCall. pay() shows loading, sends the request and, on
 * success, copies the response fields into a PayReq for the WeChat SDK. The class has no view and
 * needs no setup, so init does nothing and getView returns null. cancel only detaches the
 * callback, so a response that arrives later no longer reports.
 */
package com.cyrelix.www.module.payment.payment.basic;

import android.content.Context;

import com.cyrelix.www.business.model.WxOrAlaPayModel;
import com.cyrelix.www.module.payment.base.IPayment;
import com.cyrelix.www.module.payment.base.IPaymentView;
import com.cyrelix.www.module.payment.base.PaymentParams;
import com.cyrelix.www.module.payment.callback.IPaymentCallBack;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RequestCallBack;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description : 微信支付. The server prepares a WeChat order; its signed request goes to the WeChat
 * app through the WeChat SDK. When the request cannot be sent (no WeChat app), the payment is
 * reported cancelled.
 */
public abstract class WxPayment implements IPayment {

    private final Context context;
    private IPaymentCallBack callBack;

    public WxPayment(Context context) {
        this.context = context;
    }

    @Override
    public void init(PaymentParams params) {
    }

    @Override
    public void setCallBack(IPaymentCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void pay() {
        Call<WxOrAlaPayModel> call = createCall();
        NetworkUtil.showLoading(context, call);
        call.enqueue(new RequestCallBack<WxOrAlaPayModel>() {
            @Override
            public void onSuccess(Call<WxOrAlaPayModel> call, Response<WxOrAlaPayModel> response) {
                WxOrAlaPayModel wx = response.body();
                // The app id comes from each server response; the SDK needs the app registered
                // before sendReq.
                IWXAPI api = WXAPIFactory.createWXAPI(context, wx.getAppid());
                api.registerApp(wx.getAppid());
                PayReq req = new PayReq();
                req.appId = wx.getAppid();
                req.partnerId = wx.getPartnerid();
                req.prepayId = wx.getPrepayid();
                req.nonceStr = wx.getNoncestr();
                req.timeStamp = wx.getTimestamp();
                req.packageValue = wx.getWxpackage();
                req.sign = wx.getSign();
                // Only a send the SDK rejects is reported here, with no throwable; this class
                // never calls the callback's onSuccess.
                if (!api.sendReq(req) && callBack != null) {
                    callBack.onCancel(null);
                }
            }

            @Override
            public void onFailure(Call<WxOrAlaPayModel> call, Throwable t) {
                // The base RequestCallBack handles the failure first; the payment is then reported
                // cancelled with its cause.
                super.onFailure(call, t);
                if (callBack != null) {
                    callBack.onCancel(t);
                }
            }
        });
    }

    @Override
    public void cancel(IPaymentCallBack callBack) {
        // The argument is ignored; clearing the stored callback lets the null checks above keep a
        // late response from reporting.
        this.callBack = null;
    }

    @Override
    public IPaymentView getView() {
        return null;
    }

    /**
     * Builds the request for the server-side WeChat order and is called anew on each pay().
     */
    protected abstract Call<WxOrAlaPayModel> createCall();
}
