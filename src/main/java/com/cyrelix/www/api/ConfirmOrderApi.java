/*
 * Retrofit interface for two payment POST calls that each send a fastjson JSONObject body; only
 * confirmPayment returns a typed result.
 */
package com.cyrelix.www.api;

import com.cyrelix.www.business.model.WxOrAlaPayModel;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.entity.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ConfirmOrderApi {
    @POST("/pay/quickPaymentResendCode")
    Call<ApiResponse> quickPaymentResendCode(@Body JSONObject obj);

    @POST("/pay/confirmPayment")
    Call<WxOrAlaPayModel> confirmPayment(@Body JSONObject obj);
}
