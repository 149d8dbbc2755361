package com.cyrelix.www.loan;

import com.cyrelix.www.loan.model.LoanRecordListModel;
import com.cyrelix.www.loan.model.OrderRepaymentLegalModel;
import com.cyrelix.www.loan.model.RenewalModel;
import com.cyrelix.www.loan.model.RepaymentListModel;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.entity.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Endpoints of the loan area, in the convention of MainApi and UserApi: POST "/loan/<method>" with a JSON body.
 */
public interface LoanApi {

    @POST("/loan/getBorrowCashList")
    Call<LoanRecordListModel> getBorrowCashList(@Body JSONObject o);

    @POST("/loan/applyLegalRenewal")
    Call<RenewalModel> applyLegalRenewal(@Body JSONObject o);

    @POST("/loan/applyRenewal")
    Call<RenewalModel> applyRenewal(@Body JSONObject o);

    @POST("/loan/getOrderRepaymentInfo")
    Call<OrderRepaymentLegalModel> getOrderRepaymentInfo(@Body JSONObject o);

    @POST("/loan/getRepayCashList")
    Call<RepaymentListModel> getRepayCashList(@Body JSONObject o);

    @POST("/loan/applyBorrowCash")
    Call<ApiResponse> applyBorrowCash(@Body JSONObject o);

    /** Repays a cash loan (borrowId) or bills (billIds) behind the pay password: the fields of LoanPayParams / StagePayParams. */
    @POST("/loan/repayment")
    Call<ApiResponse> repayment(@Body JSONObject o);
}
