/*
 * Retrofit interface with one POST that sends a JSONObject body and returns a generic ApiResponse.
 */
package com.cyrelix.www.api;

import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.entity.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WebApi {
    @POST("/user/submitShareAction")
    Call<ApiResponse> submitShareAction(@Body JSONObject json);
}
