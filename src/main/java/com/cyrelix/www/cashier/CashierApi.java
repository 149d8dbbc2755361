/*
 * Retrofit interface for the cashier endpoints: each method POSTs a fastjson JSONObject body to a
 * fixed path and returns a Call, typed by its response model, to execute or enqueue.
 */
package com.cyrelix.www.cashier;

import com.cyrelix.www.cashier.model.CashierModel;
import com.cyrelix.www.cashier.model.CashierSubmitResponseModel;
import com.cyrelix.www.cashier.model.NperListModel;
import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CashierApi {

    @POST("/cashier/start")
    Call<CashierModel> start(@Body JSONObject param);

    @POST("/cashier/getNperList")
    Call<NperListModel> getNperList(@Body JSONObject param);

    @POST("/cashier/pre")
    Call<CashierSubmitResponseModel> pre(@Body JSONObject param);
}
