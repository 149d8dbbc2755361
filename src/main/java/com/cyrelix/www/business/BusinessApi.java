/*
 * Declares the business-area calls as a Retrofit interface, whose implementation Retrofit builds
 * at runtime. Each method returns a Call that sends nothing until execute or enqueue is called,
 * and a Call runs only once unless it is cloned. Every path starts with a slash, so Retrofit
 * resolves it from the host root of the base URL and drops any path in that URL. Each reply is
 * bound to the type named in its Call.
 */
package com.cyrelix.www.business;

import com.cyrelix.www.business.model.AfterSaleInfo;
import com.cyrelix.www.business.model.BorrowHomeModel;
import com.cyrelix.www.business.model.CashLoanModel;
import com.cyrelix.www.business.model.CashLoanRespModel;
import com.cyrelix.www.business.model.CombinationPayModel;
import com.cyrelix.www.business.model.CreditPromoteModel;
import com.cyrelix.www.business.model.HistoryBillListModel;
import com.cyrelix.www.business.model.InsufficientBalanceModel;
import com.cyrelix.www.business.model.LimitDetailModel;
import com.cyrelix.www.business.model.LimitListModel;
import com.cyrelix.www.business.model.MyBillModel;
import com.cyrelix.www.business.model.RefundModel;
import com.cyrelix.www.business.model.StageHomeModel;
import com.cyrelix.www.steadbuy.model.SteadBuyOrderModel;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.entity.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Endpoints of the business area, in the convention of MainApi and UserApi: POST "/business/<method>" with a JSON body.
 */
public interface BusinessApi {

    @POST("/business/getCreditPromoteInfoV1")
    Call<CreditPromoteModel> getCreditPromoteInfoV1(@Body JSONObject o);

    @POST("/business/getOrderAfterSaleInfo")
    Call<AfterSaleInfo> getOrderAfterSaleInfo(@Body JSONObject o);

    /**
     * Replies with the framework's generic ApiResponse and no endpoint-specific model, as do
     * cancelAfterSaleApply, applyWithdrawCash and submitIdNumberInfo.
     */
    @POST("/business/refundOrderApply")
    Call<ApiResponse> refundOrderApply(@Body JSONObject o);

    @POST("/business/cancelAfterSaleApply")
    Call<ApiResponse> cancelAfterSaleApply(@Body JSONObject o);

    /**
     * Takes no body parameter, as do getBillListByStatus, getMyBorrowV1 and getBorrowHomeInfo.
     * Every other endpoint takes exactly one JSONObject, whose keys the caller must assemble.
     */
    @POST("/business/getCashConfirmInfo")
    Call<CashLoanModel> getCashConfirmInfo();

    @POST("/business/applyCash")
    Call<CashLoanRespModel> applyCash(@Body JSONObject o);

    @POST("/business/applyWithdrawCash")
    Call<ApiResponse> applyWithdrawCash(@Body JSONObject o);

    @POST("/business/getMyHistoryBorrowV1")
    Call<HistoryBillListModel> getMyHistoryBorrowV1(@Body JSONObject o);

    @POST("/business/insufficientBalance")
    Call<InsufficientBalanceModel> insufficientBalance(@Body JSONObject o);

    @POST("/business/getLimitDetailList")
    Call<LimitListModel> getLimitDetailList(@Body JSONObject o);

    @POST("/business/getBillListByStatus")
    Call<MyBillModel> getBillListByStatus();

    @POST("/business/getMyRepaymentHistoryV1")
    Call<RefundModel> getMyRepaymentHistoryV1(@Body JSONObject o);

    @POST("/business/getLimitDetailInfo")
    Call<LimitDetailModel> getLimitDetailInfo(@Body JSONObject o);

    /**
     * SteadBuyOrderModel is the only reply type drawn from outside the business model package.
     */
    @POST("/business/tradeOrder")
    Call<SteadBuyOrderModel> tradeOrder(@Body JSONObject o);

    @POST("/business/getMyBorrowV1")
    Call<BorrowHomeModel> getMyBorrowV1();

    @POST("/business/getBorrowHomeInfo")
    Call<StageHomeModel> getBorrowHomeInfo();

    @POST("/business/submitIdNumberInfo")
    Call<ApiResponse> submitIdNumberInfo(@Body JSONObject o);

    /**
     * The reply carries card details (bank name, card number, isValid) for the combined payment.
     */
    @POST("/business/combinationPay")
    Call<CombinationPayModel> combinationPay(@Body JSONObject o);
}
