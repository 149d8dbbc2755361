/*
 * Declares the auth endpoints for Retrofit. Each returns a Call that the caller enqueues, and the
 * response type fixes how the body is parsed, with ApiResponse used where only success matters.
 * The three ExtraUserIdModel calls feed ExtraAuthVM's supplementary flows, whose results come back
 * through authSupplyVerifying.
 */
package com.cyrelix.www.auth;

import com.cyrelix.www.auth.model.ExtraFundModel;
import com.cyrelix.www.auth.model.ExtraUserIdModel;
import com.cyrelix.www.auth.model.FundModel;
import com.cyrelix.www.business.model.AuthUserBasicInfoModel;
import com.cyrelix.www.business.model.BankCardCheckModel;
import com.cyrelix.www.business.model.ContactsSycModel;
import com.cyrelix.www.business.model.PhoneOperatorModel;
import com.cyrelix.www.business.model.SendAddBindBankcardMsgModel;
import com.cyrelix.www.business.model.ZMXYModel;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.entity.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Endpoints of the auth area, in the convention of MainApi and UserApi: POST "/auth/<method>" with a JSON body.
 */
public interface AuthApi {

    /**
     * Sends no body. Like authSocialSecurity, authOnlineBank, authFundSwitch, authFund and
     * authFundNew below, it takes no parameters.
     */
    @POST("/auth/authMobile")
    Call<PhoneOperatorModel> authMobile();

    @POST("/auth/authCredit")
    Call<ZMXYModel> authCredit(@Body JSONObject o);

    @POST("/auth/authContacts")
    Call<ContactsSycModel> authContacts(@Body JSONObject o);

    /**
     * Returns a transPara that ExtraAuthVM passes to MXAuthUtils as the user id before starting
     * the social security flow. authOnlineBank and authFund below serve their own flows the same
     * way.
     */
    @POST("/auth/authSocialSecurity")
    Call<ExtraUserIdModel> authSocialSecurity();

    @POST("/auth/authOnlineBank")
    Call<ExtraUserIdModel> authOnlineBank();

    /**
     * FundModel carries only a fundSwitch string. authFundNew below returns a url in
     * ExtraFundModel where authFund returns a transPara.
     */
    @POST("/auth/authFundSwitch")
    Call<FundModel> authFundSwitch();

    @POST("/auth/authFund")
    Call<ExtraUserIdModel> authFund();

    @POST("/auth/authFundNew")
    Call<ExtraFundModel> authFundNew();

    /**
     * The body is {"authType": ...} with FUND, SOCIAL_SECURITY or ONLINEBANK, as
     * ExtraAuthVM.supplyVerifying sends it.
     */
    @POST("/auth/authSupplyVerifying")
    Call<ApiResponse> authSupplyVerifying(@Body JSONObject o);

    @POST("/auth/giveBack")
    Call<ApiResponse> giveBack(@Body JSONObject o);

    @POST("/auth/submitIdNumberInfo")
    Call<ApiResponse> submitIdNumberInfo(@Body JSONObject o);

    @POST("/auth/checkUserBasicInfo")
    Call<AuthUserBasicInfoModel> checkUserBasicInfo(@Body JSONObject o);

    @POST("/auth/submitBindBankcard")
    Call<ApiResponse> submitBindBankcard(@Body JSONObject o);

    @POST("/auth/applyBindBankcard")
    Call<SendAddBindBankcardMsgModel> applyBindBankcard(@Body JSONObject o);

    @POST("/auth/bindingBankcard")
    Call<BankCardCheckModel> bindingBankcard(@Body JSONObject o);
}
