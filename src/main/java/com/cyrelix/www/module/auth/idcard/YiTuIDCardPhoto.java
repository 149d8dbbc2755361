/*
 * Captures either side of an ID card on its own, uploads both saved images, then submits the card
 * fields that the server recognised. Each capture result is handed alone to HandlePicTask with the
 * bound callback. Unlike the chained flow in YiTuIDCard, a front result does not start the back
 * capture, so the caller must call startBackCapture. After a two-file upload reply, submitCardInfo
 * posts the recognised fields and both image URLs to a second endpoint. When that call succeeds,
 * the host activity finishes with RESULT_OK.
 */
package com.cyrelix.www.module.auth.idcard;

import android.app.Activity;
import android.content.Intent;

import com.cyrelix.www.AppApi;
import com.cyrelix.www.R;
import com.cyrelix.www.business.BusinessApi;
import com.cyrelix.www.business.model.YiTuUploadCardResultModel;
import com.cyrelix.www.module.auth.idcard.impl.IDCardScanImpl;
import com.cyrelix.www.module.auth.utils.HandlePicCallBack;
import com.cyrelix.www.module.auth.utils.HandlePicTask;
import com.cyrelix.www.utils.Permissions;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.PermissionCheck;
import com.framework.core.utils.UIUtils;
import com.oliveapp.liveness.sample.idcard_captor.SampleIdcardCaptorActivity;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class YiTuIDCardPhoto implements IDCardScanImpl {
    private static final int FRONT_CARD_TYPE = 0x110;
    private static final int BACK_CARD_TYPE = 0x111;
    private Activity activity;
    /**
     * Each side is stored as it arrives, but only the side just captured is sent on; neither field
     * is read again later.
     */
    private byte[] frontImage;
    private byte[] backImage;
    /**
     * Read at each capture result, so it must be bound before the first capture returns.
     */
    private HandlePicCallBack callBack;

    @Override
    public IDCardScanImpl setCallBack(HandlePicCallBack callBack) {
        return bindCallBack(callBack);
    }

    /**
     * Nothing is read from the host's intent here; the flow ends by finishing the host, not by
     * opening another screen.
     */
    public YiTuIDCardPhoto(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void startFrontCapture() {
        startCapture(FRONT_CARD_TYPE);
    }

    @Override
    public void startBackCapture() {
        startCapture(BACK_CARD_TYPE);
    }

    public YiTuIDCardPhoto bindCallBack(HandlePicCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Launches the capture screen only if the camera permission is already granted; otherwise it
     * only asks for the permission.
     */
    private void startCapture(int cardType) {
        Intent intent = new Intent(activity, SampleIdcardCaptorActivity.class);
        //只拍证件照
        intent.putExtra("card_type", cardType);
        //检测模式，0结合姿态和遮挡全面检测（默认），1结合姿态检测（只考虑角度不考虑遮挡），2结合遮挡检测（只考虑遮挡比例，角度恒定为0），4快速检测（效果最差，速度最快）
        intent.putExtra("capture_mode", 1);
        //图片完全稳定后到自动截屏的时长，有pause，有menu键，或者界面处于后台截屏会截不到
        intent.putExtra("duration_time", 10);
        boolean hasPermission = PermissionCheck.getInstance().hasPermissions(activity, Permissions.CAMERA_PERMISSIONS);
        if (hasPermission) {
            // These request codes must match the cases in onActivityResult; any other card type
            // shows an error.
            if (cardType == FRONT_CARD_TYPE)
                activity.startActivityForResult(intent, 0x401);
            else if (cardType == BACK_CARD_TYPE)
                activity.startActivityForResult(intent, 0x402);
            else
                UIUtils.showToast(R.string.rr_identification_err);
        } else {
            // The capture is not retried after this request, so the caller has to start it again
            // once the permission is granted.
            PermissionCheck.getInstance().requestPermissions(activity, Permissions.CAMERA_PERMISSIONS, 0xAAAA);
            UIUtils.showToast(R.string.rr_identification_permissions_err);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture or a null intent is ignored, with no toast.
        if (resultCode == Activity.RESULT_OK && null != data) {
            switch (requestCode) {
                case 0x401:
                    // The front image is processed on its own as a one-element array; the back
                    // capture is not started from here.
                    frontImage = data.getByteArrayExtra("rr_idf_yitu_pic");
                    if (null != frontImage && frontImage.length > 0)
                        new HandlePicTask().setCallBack(callBack).execute(new byte[][]{frontImage});
                    else
                        UIUtils.showToast(R.string.rr_identification_err);
                    break;
                case 0x402:
                    backImage = data.getByteArrayExtra("rr_idf_yitu_pic");
                    // The back image is likewise processed alone, so the two sides may reach the
                    // callback in separate calls.
                    if (null != backImage && backImage.length > 0)
                        new HandlePicTask().setCallBack(callBack).execute(new byte[][]{backImage});
                    else
                        UIUtils.showToast(R.string.rr_identification_err);
                    break;
            }
        }
    }

    @Override
    public void uploadCardImages(String[] paths) {
        // Exactly two paths are required, front at index 0 and back at index 1; anything else
        // shows an error and returns.
        if (null == paths || paths.length != 2) {
            UIUtils.showToast(R.string.rr_identification_err);
            return;
        }
        String url = AlaConfig.getServerProvider().getApiUrl() + "/file/uploadIdNumberCard.htm";
        // The two files share the form field "file" and are told apart only by the names front.jpg
        // and back.jpg.
        RequestBody rf = RequestBody.create(MediaType.parse("multipart/form-data"), new File(paths[0]));
        RequestBody rb = RequestBody.create(MediaType.parse("multipart/form-data"), new File(paths[1]));
        // reqData is sent as an empty JSON object, "{}".
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("reqData", new JSONObject().toJSONString());
        builder.addFormDataPart("file", "front.jpg", rf);
        builder.addFormDataPart("file", "back.jpg", rb);
        List<MultipartBody.Part> parts = builder.build().parts();
        RDClient.getService(AppApi.class).uploadFile(url, parts).enqueue(new RequestCallBack<YiTuUploadCardResultModel>() {

            @Override
            public void onSuccess(Call<YiTuUploadCardResultModel> call, Response<YiTuUploadCardResultModel> response) {
                // The size check matters because submitCardInfo reads list entries 0 and 1
                // directly.
                if (null != response.body() && MiscUtils.isNotEmpty(response.body().getList()) && response.body().getList().size() == 2)
                    submitCardInfo(response.body());
                else
                    UIUtils.showToast(R.string.rr_identification_err);
            }

            @Override
            public void onFailure(Call<YiTuUploadCardResultModel> call, Throwable t) {
                super.onFailure(call, t);
                UIUtils.showToast(t.getMessage());
            }
        });
    }

    /**
     * Does nothing, with no message, when the reply carries no recognised card info.
     */
    private void submitCardInfo(YiTuUploadCardResultModel model) {
        if (null != model.getCardInfo()) {
            JSONObject reqData = new JSONObject();
            reqData.put("address", model.getCardInfo().getAddress());
            // Concatenating with "" sends the id as a string; if the getter returns null, the
            // value becomes the text "null".
            reqData.put("citizenId", model.getCardInfo().getCitizen_id() + "");
            reqData.put("gender", model.getCardInfo().getGender());
            reqData.put("nation", model.getCardInfo().getNation());
            reqData.put("name", model.getCardInfo().getName());
            reqData.put("validDateBegin", model.getCardInfo().getValid_date_begin());
            reqData.put("validDateEnd", model.getCardInfo().getValid_date_end());
            reqData.put("birthday", model.getCardInfo().getBirthday());
            reqData.put("agency", model.getCardInfo().getAgency());
            // This assumes the reply lists the front file first and the back second; unlike
            // YiTuIDCard, it does not match entries by source file name.
            reqData.put("idFrontUrl", model.getList().get(0).getUrl());
            reqData.put("idBehindUrl", model.getList().get(1).getUrl());
            reqData.put("type", "YITU_CARD");
            // Marks the submission as coming from this card-scan flow.
            Call<ApiResponse> call = RDClient.getService(BusinessApi.class).submitIdNumberInfo(reqData);
            // The loading indicator is tied to this call, so it is shown while the submission is
            // in flight.
            NetworkUtil.showLoading(activity, call);
            call.enqueue(new RequestCallBack<ApiResponse>() {
                @Override
                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                    // Only the success path is handled here; on failure, RequestCallBack's own
                    // handling runs and the host stays open.
                    UIUtils.showToast(R.string.rr_identification_success);
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            });
        }
    }
}
