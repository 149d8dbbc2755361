/*
 * Retrofit declarations for the instalment purchase flows: coupon and instalment quotes, receiving
 * addresses and order cancelling. Each method returns a Call that has not started and is typed to
 * its answer model. Callers enqueue it, as CreateAddressActivity does with addUserAddress and
 * MangeAddressActivity does with getUserAddressList.
 */
package com.cyrelix.www.steadbuy;

import com.cyrelix.www.steadbuy.model.CancelResources;
import com.cyrelix.www.steadbuy.model.ReceivingAddressListModel;
import com.cyrelix.www.steadbuy.model.ReceivingAddressModel;
import com.cyrelix.www.steadbuy.model.SteadBuyModel;
import com.cyrelix.www.user.model.MyTicketListModel;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.entity.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Endpoints of the steadbuy area (instalment purchase), in the convention of MainApi and UserApi:
 * POST "/steadbuy/<method>" with a JSON body.
 */
public interface SteadBuyApi {

    @POST("/steadbuy/getAgencyCouponList")
    Call<MyTicketListModel> getAgencyCouponList(@Body JSONObject o);

    @POST("/steadbuy/getTradeNperInfo")
    Call<SteadBuyModel> getTradeNperInfo(@Body JSONObject o);

    /**
     * Takes no body, like getUserAddressList below.
     */
    @POST("/steadbuy/getDefaultUserAddress")
    Call<ReceivingAddressModel> getDefaultUserAddress();

    @POST("/steadbuy/getUserAddressList")
    Call<ReceivingAddressListModel> getUserAddressList();

    /**
     * The body carries the keys consignee, mobile, province, city, county and address, as
     * CreateAddressActivity builds it.
     */
    @POST("/steadbuy/addUserAddress")
    Call<ReceivingAddressModel> addUserAddress(@Body JSONObject o);

    @POST("/steadbuy/getAgencyNperInfo")
    Call<SteadBuyModel> getAgencyNperInfo(@Body JSONObject o);

    @POST("/steadbuy/getResourceConfig")
    Call<CancelResources> getResourceConfig(@Body JSONObject o);

    /**
     * Answers with the common ApiResponse only, not with a model of its own.
     */
    @POST("/steadbuy/cancelAgencyBuyOrder")
    Call<ApiResponse> cancelAgencyBuyOrder(@Body JSONObject o);
}
