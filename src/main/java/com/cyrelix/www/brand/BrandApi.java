package com.cyrelix.www.brand;

import com.cyrelix.www.brand.model.BrandOrderDetailUrlModel;
import com.cyrelix.www.brand.model.BrandPayOrderModel;
import com.cyrelix.www.brand.model.FanbeiPayNperModel;
import com.cyrelix.www.business.model.WxOrAlaPayModel;
import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Endpoints of the brand area, in the convention of MainApi and UserApi: POST "/brand/<method>" with a JSON body.
 */
public interface BrandApi {

    @POST("/brand/getPayAmount")
    Call<FanbeiPayNperModel> getPayAmount(@Body JSONObject o);

    @POST("/brand/payOrder")
    Call<WxOrAlaPayModel> payOrder(@Body JSONObject o);

    @POST("/brand/getBrandPayOrderInfo")
    Call<BrandPayOrderModel> getBrandPayOrderInfo(@Body JSONObject o);

    @POST("/brand/getOrderDetailUrl")
    Call<BrandOrderDetailUrlModel> getOrderDetailUrl(@Body JSONObject o);
}
