/*
 * Pays after password entry with the same flow as BankPayment: init builds the subclass input view
 * and result callback and registers one with the other, and pay sends the subclass request through
 * NetworkUtil.showLoading, reporting the response to the stored callback as onSuccess or onCancel.
 * cancel clears the callback and tears down the view.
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

public abstract class PwdPayment implements IPayment {

    private Context context;
    private IPaymentCallBack callBack;
    private PwdInputView inputView;
    private PaymentParams params;
    /**
     * Kept so cancel unregisters the same instance that init registered.
     */
    private IViewResultCallBack<String> resultCallBack;

    public PwdPayment(Context context) {
        this.context = context;
    }

    @Override
    public void init(PaymentParams params) {
        this.params = params;
        inputView = createInputView(params);
        resultCallBack = createResultCallBack();
        inputView.registerCallBack(resultCallBack);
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
                if (callBack != null) {
                    WxOrAlaPayModel body = response.body();
                    // Copies the bank channel and mobile from params onto the response before
                    // reporting it.
                    body.setBankChannel(params.bankChannel);
                    body.setMobile(params.mobile);
                    callBack.onSuccess(body);
                }
            }

            @Override
            public void onFailure(Call<WxOrAlaPayModel> call, Throwable t) {
                // Runs RequestCallBack's own failure handling first, then reports the error as a
                // cancel.
                super.onFailure(call, t);
                if (callBack != null) {
                    callBack.onCancel(t);
                }
            }
        });
    }

    /**
     * Requires init, which creates inputView; clearing the callback first makes a late response
     * report nothing.
     */
    @Override
    public void cancel(IPaymentCallBack mCallBack) {
        if (callBack != null) {
            callBack = null;
        }
        inputView.unregisterCallBack(resultCallBack);
        inputView.dismiss();
    }

    public Context getContext(){
        return context;
    }

    @Override
    public IPaymentView getView() {
        return inputView;
    }

    protected abstract PwdInputView createInputView(PaymentParams params);

    protected abstract Call<WxOrAlaPayModel> createCall();

    protected abstract IViewResultCallBack<String> createResultCallBack();

}
