/*
 * Retrofit interface with one bodyless POST that returns a HomeZmDialogModel.
 */
package com.cyrelix.www.api;

import com.cyrelix.www.main.model.HomeZmDialogModel;

import retrofit2.Call;
import retrofit2.http.POST;

public interface SystemApi {
    @POST("/system/zmAuthPopImage")
    Call<HomeZmDialogModel> zmAuthPopImage();
}
