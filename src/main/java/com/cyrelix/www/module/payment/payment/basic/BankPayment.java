/*
 * Pays with a bank card behind a password view: init asks the subclass for the input view and
 * result callback and links them, and pay sends the subclass request and reports the response
 * through the stored callback. On success the bank channel and mobile from params are copied onto
 * the response body; these are the values a card choice in OtherPayment writes there.
 */
package com.cyrelix.www.module.payment.payment.basic;

import android.content.Context;

import com.cyrelix.www.business.model.WxOrAlaPayModel;
import com.cyrelix.www.module.payment.base.IPayment;
import com.cyrelix.www.module.payment.base.IPaymentView;
import com.cyrelix.www.module.payment.base.PaymentParams;
import com.cyrelix.www.module.payment.callback.IPaymentCallBack;
import com.cyrelix.www.module.payment.callback.IViewResultCallBack;
import com.cyrelix.www.module.payment.view.basic.PwdInputView;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RequestCallBack;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description : 银行卡支付
 */

public abstract class BankPayment implements IPayment {

    private Context context;
    private PaymentParams params;
    private PwdInputView inputView;
    private IViewResultCallBack<String> resultCallBack;
    private IPaymentCallBack callBack;


    public BankPayment(Context context) {
        this.context = context;
    }

    @Override
    public void init(PaymentParams params) {
        this.params = params;
        inputView = createInputView(params);
        // Kept in a field so cancel unregisters the same instance.
        resultCallBack = createResultCallBack();
        inputView.registerCallBack(resultCallBack);
    }


    public Context getContext(){
        return context;
    }

    @Override
    public void setCallBack(IPaymentCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void pay() {
        Call<WxOrAlaPayModel> call = createCall();
        // The call is passed to NetworkUtil.showLoading with the constructor's context before it
        // is enqueued.
        NetworkUtil.showLoading(context, call);
        call.enqueue(new RequestCallBack<WxOrAlaPayModel>() {
            @Override
            public void onSuccess(Call<WxOrAlaPayModel> call, Response<WxOrAlaPayModel> response) {
                // With no callback, as after cancel, the response is dropped.
                if (callBack != null) {
                    WxOrAlaPayModel body = response.body();
                    body.setBankChannel(params.bankChannel);
                    body.setMobile(params.mobile);
                    callBack.onSuccess(body);
                }
            }

            @Override
            public void onFailure(Call<WxOrAlaPayModel> call, Throwable t) {
                super.onFailure(call, t);
                if (callBack != null) {
                    callBack.onCancel(t);
                }
            }
        });
    }

    /**
     * Clears the callback first so a later response is dropped, then unhooks and dismisses the
     * view; init must have run, or inputView is null.
     */
    @Override
    public void cancel(IPaymentCallBack mCallBack) {
        if (callBack != null) {
            callBack = null;
        }
        inputView.unregisterCallBack(resultCallBack);
        inputView.dismiss();
    }

    @Override
    public IPaymentView getView() {
        return inputView;
    }

    protected abstract PwdInputView createInputView(PaymentParams params);

    protected abstract Call<WxOrAlaPayModel> createCall();

    protected abstract IViewResultCallBack<String> createResultCallBack();

}
