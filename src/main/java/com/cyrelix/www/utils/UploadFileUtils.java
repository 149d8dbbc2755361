/*
 * Sends an image file to the server as a multipart form and hands the reply, read as a UrlModel,
 * to the caller's callback. Both public methods build the same parts through parts(file) and
 * differ only in which FileApi endpoint they post to. RDClient supplies the Retrofit service, and
 * enqueue runs the call asynchronously and reports the result to the callback.
 */
package com.cyrelix.www.utils;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.user.model.UrlModel;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Uploads an image (after-sale photos, the avatar) as a multipart form ("reqData" = "{}", "file" = the
 * image); the server answers the URL under which it keeps it.
 */
public class UploadFileUtils {

    interface FileApi {
        @Multipart
        @POST("/file/uploadImageFile")
        Call<UrlModel> uploadImageFile(@Part List<MultipartBody.Part> parts);

        @Multipart
        @POST("/file/uploadAvatarImage")
        Call<UrlModel> uploadAvatarImage(@Part List<MultipartBody.Part> parts);
    }

    public static void uploadFile(File file, RequestCallBack<UrlModel> callBack) {
        RDClient.getService(FileApi.class).uploadImageFile(parts(file)).enqueue(callBack);
    }

    public static void uploadAvatarImage(File file, RequestCallBack<UrlModel> callBack) {
        RDClient.getService(FileApi.class).uploadAvatarImage(parts(file)).enqueue(callBack);
    }

    private static List<MultipartBody.Part> parts(File file) {
        // OkHttp reads the file when the request is written, not here.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("reqData", new JSONObject().toJSONString())
                .addFormDataPart("file", file.getName(), body)
                .build().parts();
    }
}
