/*
 * Runs an identity check in three network steps. It sends the scanned ID card fields and image
 * URLs, then opens a liveness-detection screen for a result. When the host activity forwards that
 * result, it uploads the captured face package as a multipart file and sends the returned face
 * list. It then opens the bank-card page with the card holder's name, ID number and stageJump.
 * uploadCardResult is set in startLiveness and read at every later step, so startLiveness must
 * come before handleLivenessResult.
 */
package com.cyrelix.www.module.auth.liveness;

import android.app.Activity;
import android.content.Intent;

import com.cyrelix.www.AppApi;
import com.cyrelix.www.R;
import com.cyrelix.www.business.BusinessApi;
import com.cyrelix.www.business.model.YiTuLivenessModel;
import com.cyrelix.www.business.model.YiTuUploadCardResultModel;
import com.cyrelix.www.module.auth.liveness.impl.LivenessImpl;
import com.cyrelix.www.user.ui.BankCardAddIdActivity;
import com.cyrelix.www.utils.Event;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.DataUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.StatisticsUtils;
import com.framework.core.utils.UIUtils;
import com.oliveapp.liveness.sample.liveness.LivenessData;
import com.oliveapp.liveness.sample.liveness.SampleLivenessActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class YiTuLiveness implements LivenessImpl {
    /**
     * Request code that handleLivenessResult matches to pick out the liveness screen's result from
     * any others the host forwards.
     */
    private final int livenessRequestCode = 546;
    private Activity activity;
    private String stageJump;
    private String yituUrl;
    /**
     * Null until startLiveness runs; the card submission, the face upload and the final extras all
     * read from it.
     */
    private YiTuUploadCardResultModel uploadCardResult;

    public YiTuLiveness(Activity activity) {
        this.activity = activity;
        // Read once at construction; stageJump is passed on to BankCardAddIdActivity after the face
        // upload.
        stageJump = activity.getIntent().getStringExtra("stage_jump");
        yituUrl = activity.getIntent().getStringExtra("rr_idf_yitu_url");
    }

    @Override
    public void startLiveness(YiTuUploadCardResultModel uploadCardResult) {
        this.uploadCardResult = uploadCardResult;
        submitCardInfo();
    }

    /**
     * 上传身份证信息
     */
    public void submitCardInfo() {
        JSONObject jsonObject = new JSONObject();
        // Copies each parsed card field into the request under the key names the
        // submitIdNumberInfo endpoint receives here.
        jsonObject.put("address", uploadCardResult.getCardInfo().getAddress());
        // Appending an empty string sends the citizen id as text.
        jsonObject.put("citizenId", uploadCardResult.getCardInfo().getCitizen_id() + "");
        jsonObject.put("gender", uploadCardResult.getCardInfo().getGender());
        jsonObject.put("nation", uploadCardResult.getCardInfo().getNation());
        jsonObject.put("name", uploadCardResult.getCardInfo().getName());
        jsonObject.put("validDateBegin", uploadCardResult.getCardInfo().getValid_date_begin());
        jsonObject.put("validDateEnd", uploadCardResult.getCardInfo().getValid_date_end());
        jsonObject.put("birthday", uploadCardResult.getCardInfo().getBirthday());
        jsonObject.put("agency", uploadCardResult.getCardInfo().getAgency());
        // Index 0 is the front image and index 1 the back, so the list must hold at least two
        // entries or get throws IndexOutOfBoundsException.
        jsonObject.put("idFrontUrl", uploadCardResult.getList().get(0).getUrl());
        jsonObject.put("idBehindUrl", uploadCardResult.getList().get(1).getUrl());
        // The same endpoint is called again after the face upload with type YITU_FACE, so this tag
        // marks the request as the card submission.
        jsonObject.put("type", "YITU_CARD");
        Call<ApiResponse> call = RDClient.getService(BusinessApi.class).submitIdNumberInfo(jsonObject);
        NetworkUtil.showLoading(activity, call);
        // Only success is overridden, so on failure RequestCallBack's default handling runs and
        // the liveness screen is never opened.
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                startLivenessActivity();
            }
        });
    }

    /**
     * 跳转活体检测页面
     */
    private void startLivenessActivity() {
        // Started with livenessRequestCode; its outcome arrives through the host's
        // onActivityResult, which must call handleLivenessResult.
        ActivityUtils.startActivityForResult(SampleLivenessActivity.class, new Intent(), livenessRequestCode);
    }

    @Override
    public void handleLivenessResult(int requestCode, int resultCode, Intent data) {
        // A cancelled screen or a missing intent ends the flow quietly, with no message.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == livenessRequestCode) {
            // The liveness screen returns a LivenessData parcel under the "result" extra.
            LivenessData livenessData = data.getParcelableExtra("result");
            // A null package means detection produced no data, so its error message is shown as a
            // toast and nothing is uploaded.
            if (livenessData.getmPackageByteArray() != null) {
                try {
                    uploadFace(livenessData.getmPackageByteArray(), activity);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                UIUtils.showToast(livenessData.getErrorMsg());
            }
        }
    }

    /**
     * 上传人脸图片
     *
     * @param pFile 图片信息
     * @throws IOException
     */
    private void uploadFace(byte[] pFile, final Activity activity) throws IOException {
        NetworkUtil.showLoading(activity, "处理中", "处理中...");
        // Full URL from the configured API base plus a fixed path, passed directly to
        // uploadLivenessFile.
        String path = AlaConfig.getServerProvider().getApiUrl() + "/file/uploadFace.htm";
        // The byte package is written to a temporary file so it can be sent as a file request
        // body.
        File file = DataUtils.createFile("face");
        DataUtils.writeToFile(pFile, file);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        JSONObject reqData = new JSONObject();
        // Sends the front card image URL, the same one submitted earlier as idFrontUrl, together
        // with the face file.
        reqData.put("facesUrl",uploadCardResult.getList().get(0).getUrl());
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("reqData", reqData.toJSONString());
        // The "file" part carries the face package; the filename text is sent as built.
        builder.addFormDataPart("file", "filename=\"" + "front" + ".png", requestBody);
        // uploadLivenessFile takes a list of parts, so the built body is broken back into its
        // parts.
        List<MultipartBody.Part> parts = builder.build().parts();
        Call<YiTuLivenessModel> call = RDClient.getService(AppApi.class).uploadLivenessFile(path, parts);

        call.enqueue(new RequestCallBack<YiTuLivenessModel>() {
            @Override
            public void onSuccess(Call<YiTuLivenessModel> call, Response<YiTuLivenessModel> response) {
                // Goes on only when the body holds a non-empty face list; otherwise the
                // identification error toast is shown.
                if (response != null && MiscUtils.isNotEmpty(response.body().getList())) {
                    JSONObject object = new JSONObject();
                    // The whole face list is stored as a JSON text string in the faceUrl field.
                    object.put("faceUrl", JSON.toJSONString(response.body().getList()));
                    object.put("type", "YITU_FACE");
                    RDClient.getService(BusinessApi.class).submitIdNumberInfo(object).enqueue(new RequestCallBack<ApiResponse>() {
                        @Override
                        public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                            // Records the face-authentication success event before leaving the
                            // screen.
                            StatisticsUtils.onEvent(Event.DO_AUTH_FACE_SUCCESS.getEventId(),Event.DO_AUTH_FACE_SUCCESS.getEventName());
                            NetworkUtil.dismissLoading();
                            Intent intent = new Intent();
                            // The name and ID number from the card result, plus stageJump, go to
                            // the bank-card page.
                            intent.putExtra("band_card_name", uploadCardResult.getCardInfo().getName());
                            intent.putExtra("setting_pay_id_number", uploadCardResult.getCardInfo().getCitizen_id());
                            intent.putExtra("stage_jump", stageJump);
                            ActivityUtils.startActivity(BankCardAddIdActivity.class, intent);

                            // Returns RESULT_OK to whoever started this activity, then closes it
                            // so Back does not return to the liveness flow.
                            activity.setResult(Activity.RESULT_OK);
                            ActivityUtils.finishActivity(activity);
                        }

                        @Override
                        public void onFailure(Call<ApiResponse> call, Throwable e) {
                            // RequestCallBack's default failure handling runs first, then the
                            // loading dialog is closed.
                            super.onFailure(call, e);
                            NetworkUtil.dismissLoading();
                        }
                    });

                } else {
                    // NetworkUtil.dismissLoading() is called on every exit from the upload, including both
                    // failure handlers.
                    NetworkUtil.dismissLoading();
                    UIUtils.showToast(R.string.rr_identification_err);
                }
            }

            @Override
            public void onFailure(Call<YiTuLivenessModel> call, Throwable e) {
                // A failed face upload skips the second submission and only closes the loading
                // dialog after the default handling.
                super.onFailure(call, e);
                NetworkUtil.dismissLoading();
            }
        });
    }

}
