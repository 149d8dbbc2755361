package com.cyrelix.www;

import com.cyrelix.www.business.model.YiTuLivenessModel;
import com.cyrelix.www.business.model.YiTuUploadCardResultModel;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * App-level endpoints: the launch image and version check under "/system" (beside MainApi's
 * appPopImage), and the two file uploads, which post multipart parts to the full URL the caller builds.
 */
public interface AppApi {

    @POST("/system/appLaunchImage")
    Call<SplashModel> appLaunchImage(@Body JSONObject o);

    @POST("/system/checkVersion")
    Call<JSONObject> checkVersion(@Body JSONObject o);

    @Multipart
    @POST
    Call<YiTuUploadCardResultModel> uploadFile(@Url String url, @Part List<MultipartBody.Part> parts);

    @Multipart
    @POST
    Call<YiTuLivenessModel> uploadLivenessFile(@Url String url, @Part List<MultipartBody.Part> parts);
}
