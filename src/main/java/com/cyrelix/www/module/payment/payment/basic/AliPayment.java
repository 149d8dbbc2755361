/*
 * Pays through Alipay by asking the server for a payment model, launching the Alipay app with its
 * URL scheme, and checking the order status when the hosting activity resumes. The constructor
 * hooks onResume only when the context is an AlaActivity, and only then are activity and
 * sourceType stored. paying marks that the app was launched, so each launch leads to at most one
 * status query. Subclasses shape the request through prepareParams, called from init, and
 * createPaymentCall, called from pay.
 */
package com.cyrelix.www.module.payment.payment.basic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.cyrelix.www.module.payment.api.PaymentApi;
import com.cyrelix.www.module.payment.base.IPayment;
import com.cyrelix.www.module.payment.base.IPaymentView;
import com.cyrelix.www.module.payment.base.PaymentParams;
import com.cyrelix.www.module.payment.callback.IPaymentCallBack;
import com.cyrelix.www.module.payment.model.OrderStatusModel;
import com.cyrelix.www.module.payment.model.PaymentModel;
import com.cyrelix.www.utils.ModelEnum;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaActivity;
import com.framework.core.config.AlaActivityInterceptor;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.yeepay.cashierandroid.openapi.YPCashierCallback;

import java.net.URLEncoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description :阿里支付
 */

public abstract class AliPayment implements IPayment, YPCashierCallback {

    private AlaActivity activity;
    private IPaymentCallBack callBack;
    /**
     * Kept from the payment response; its order id drives the status query and the model itself is
     * passed to onSuccess.
     */
    private PaymentModel paymentModel;
    /**
     * True from a successful app launch until the next resume consumes it.
     */
    private boolean paying = false;
    /**
     * Compared with the renewal source type to choose how an order status maps to callbacks.
     */
    private String sourceType;

    public AliPayment(Context context, String sourceType) {
        if (context instanceof AlaActivity) {
            this.activity = (AlaActivity) context;
            this.sourceType = sourceType;
            // Every resume calls queryOrderStatus, which returns at once unless a launch is
            // pending.
            activity.getInterceptor().addLifeCycleListener(new AlaActivityInterceptor.ILeftCycleListener() {
                @Override
                public void onResume() {
                    queryOrderStatus();
                }
            });
        }
    }

    @Override
    public void init(PaymentParams params) {
        this.prepareParams(params);
    }

    /**
     * Cashier result hook; it only logs the code and the first result string.
     */
    @Override
    public void onResp(int s, String s1, String s2) {
        Log.d("阿里支付宝支付", "onResp: code" + s + "result1" + s1 + "reslit");
    }

    @Override
    public void setCallBack(IPaymentCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The call goes to NetworkUtil.showLoading before it is enqueued; a response stores the model
     * and opens Alipay, a failure reports onCancel with the error.
     */
    @Override
    public void pay() {
        Call<PaymentModel> paymentModelCall = createPaymentCall();
        NetworkUtil.showLoading(this.activity, paymentModelCall);
        paymentModelCall.enqueue(new RequestCallBack<PaymentModel>() {
            @Override
            public void onSuccess(Call<PaymentModel> call, Response<PaymentModel> response) {
                paymentModel = response.body();
                openAlipay(paymentModel);
            }

            @Override
            public void onFailure(Call<PaymentModel> call, Throwable t) {
                super.onFailure(call, t);
                if (callBack != null) {
                    callBack.onCancel(t);
                }
            }
        });
    }

    private void openAlipay(PaymentModel model) {
        try {
            // The server's URL scheme is URL-encoded as UTF-8 and passed as the url parameter; if
            // encoding or starting the activity throws, onCancel gets the exception and paying
            // stays false, so no status query follows.
            String alipaysUrl = "alipays://platformapi/startApp?appId=10000011&url=" + URLEncoder.encode(model.getUrlscheme(), "UTF-8");
            Intent aliPayIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(alipaysUrl));
            activity.startActivity(aliPayIntent);
        } catch (Exception e) {
            e.printStackTrace();
            if (callBack != null) {
                callBack.onCancel(e);
            }
            return;
        }
        // Set once the app has been launched, so the next resume queries the order.
        paying = true;
    }

    /**
     * Only drops the stored callback, so a status query still running, or one started on a later
     * resume, reports to nobody.
     */
    @Override
    public void cancel(IPaymentCallBack callBack) {
        if (this.callBack != null) {
            this.callBack = null;
        }
    }

    @Override
    public IPaymentView getView() {
        return null;
    }

    protected abstract void prepareParams(PaymentParams params);

    protected abstract Call<PaymentModel> createPaymentCall();

    private void queryOrderStatus() {
        if (paymentModel != null && paying) {
            // Cleared before the request so another resume while it runs cannot send a second
            // query.
            paying = false;
            JSONObject obj = new JSONObject();
            obj.put("orderNo", paymentModel.getOrderId());
            Call<OrderStatusModel> orderStatusModelCall = RDClient.getService(PaymentApi.class).getRepayCashByOrderId(obj);
            NetworkUtil.showLoading(activity, orderStatusModelCall);
            orderStatusModelCall.enqueue(new RequestCallBack<OrderStatusModel>() {
                @Override
                public void onSuccess(Call<OrderStatusModel> call, Response<OrderStatusModel> response) {
                    OrderStatusModel body = response.body();
                    //在续借页面时候 有未支付-》未支付
                    if (ModelEnum.SOURCE_TYPE_RENEWAL.getModel().equals(sourceType)) {
                        if (callBack != null) {
                            // On the renewal source Y is success, P is pending and N is cancel;
                            // any other status reports nothing.
                            if (ModelEnum.Y.getModel().equals(body.getStatus())){
                                callBack.onSuccess(paymentModel);
                            }else if(ModelEnum.P.getModel().equals(body.getStatus())){
                                callBack.onPending();
                            }else if(ModelEnum.N.getModel().equals(body.getStatus())){
                                callBack.onCancel(null);
                            }
                        }
                    } else {
                        // Other sources report success for Y or P, an unpaid N as not finished.
                        // An unknown status reports nothing.
                        if (ModelEnum.Y.getModel().equals(body.getStatus()) ||
                                ModelEnum.P.getModel().equals(body.getStatus())) {
                            if (callBack != null) {
                                callBack.onSuccess(paymentModel);
                            }
                        } else if (ModelEnum.N.getModel().equals(body.getStatus()) && callBack != null) {
                            callBack.onCancel(null);
                        }
                    }
                }

                @Override
                public void onFailure(Call<OrderStatusModel> call, Throwable t) {
                    super.onFailure(call, t);
                    if (callBack != null) {
                        callBack.onCancel(t);
                    }
                }
            });
        }
    }
}
