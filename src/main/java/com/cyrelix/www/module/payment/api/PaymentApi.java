package com.cyrelix.www.module.payment.api;

import com.cyrelix.www.module.payment.model.OrderStatusModel;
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
}
