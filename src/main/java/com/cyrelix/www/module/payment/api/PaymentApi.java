package com.cyrelix.www.module.payment.api;

import com.cyrelix.www.business.model.WxOrAlaPayModel;
import com.cyrelix.www.module.payment.model.OrderStatusModel;
import com.cyrelix.www.module.payment.model.PaymentModel;
import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Endpoints of the payment area, in the convention of MainApi and UserApi: POST "/payment/<method>" with a JSON body.
 */
public interface PaymentApi {

    @POST("/payment/getRepayCashByOrderId")
    Call<OrderStatusModel> getRepayCashByOrderId(@Body JSONObject o);

    /** Opens an Alipay (Yeepay cashier) payment of an order or renewal: its URL scheme and trade number. */
    @POST("/payment/alipay")
    Call<PaymentModel> alipay(@Body JSONObject o);

    /** Pays a loan renewal with a bank card and the pay password, or prepares it for WeChat (payId -1). */
    @POST("/payment/renewal")
    Call<WxOrAlaPayModel> renewal(@Body JSONObject o);
}
