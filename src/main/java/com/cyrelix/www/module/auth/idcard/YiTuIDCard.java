/*
 * Captures both sides of an ID card in one chain and forwards the result to the next screen.
 * startFrontCapture opens the capture screen, and a non-empty front image starts the back capture
 * at once. Both images then go to HandlePicTask together with the bound callback. uploadCardImages
 * posts two saved files as one multipart form, and a two-item reply opens RRIdfInfoActivity. The
 * front image is kept in a field between the two activity results, and setCallBack must run before
 * the back result arrives.
 */
package com.cyrelix.www.module.auth.idcard;

import android.app.Activity;
import android.content.Intent;

import com.cyrelix.www.AppApi;
import com.cyrelix.www.R;
import com.cyrelix.www.business.model.YiTuUploadCardResultModel;
import com.cyrelix.www.business.ui.RRIdfInfoActivity;
import com.cyrelix.www.module.auth.idcard.impl.IDCardScanImpl;
import com.cyrelix.www.module.auth.utils.HandlePicCallBack;
import com.cyrelix.www.module.auth.utils.HandlePicTask;
import com.cyrelix.www.user.model.UrlModel;
import com.cyrelix.www.utils.Permissions;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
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

public class YiTuIDCard implements IDCardScanImpl {
    /**
     * Sent to the capture screen as card_type, and used in startCapture to choose the request
     * code.
     */
    private static final int FRONT_CARD_TYPE = 0x110;
    private static final int BACK_CARD_TYPE = 0x111;
    private Activity activity;
    /**
     * Read once from the host's intent at construction and passed on unchanged to
     * RRIdfInfoActivity after a good upload; it is null if the extra was absent.
     */
    private String stageJump;
    /**
     * Holds the front image until the back result arrives, so both can be handed to HandlePicTask
     * in one array.
     */
    private byte[] frontImage;
    private byte[] backImage;
    /**
     * Read only when the back result arrives, so it must be bound before the back capture
     * finishes.
     */
    private HandlePicCallBack callBack;

    @Override
    public IDCardScanImpl setCallBack(HandlePicCallBack callBack) {
        // Routes the interface method through bindCallBack, so interface callers and callers
        // chaining on the concrete type set the same field.
        return bindCallBack(callBack);
    }

    public YiTuIDCard(Activity activity) {
        this.activity = activity;
        stageJump = activity.getIntent().getStringExtra("stage_jump");
    }

    @Override
    public void startFrontCapture() {
        startCapture(FRONT_CARD_TYPE);
    }

    @Override
    public void startBackCapture() {
        startCapture(BACK_CARD_TYPE);
    }

    public YiTuIDCard bindCallBack(HandlePicCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Builds the capture intent first, but launches it only when the camera permission is already
     * granted.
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
            // The request codes must match the cases in onActivityResult; a card type that matches
            // neither shows an error and launches nothing.
            if (cardType == FRONT_CARD_TYPE)
                activity.startActivityForResult(intent, 0x401);
            else if (cardType == BACK_CARD_TYPE)
                activity.startActivityForResult(intent, 0x402);
            else
                UIUtils.showToast(R.string.rr_identification_err);
        } else {
            // Only asks for the permission; the capture is not launched here, so it has to be
            // started again after the user grants it.
            PermissionCheck.getInstance().requestPermissions(activity, Permissions.CAMERA_PERMISSIONS, 0xAAAA);
            UIUtils.showToast(R.string.rr_identification_permissions_err);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture or a null intent is dropped silently, with no toast.
        if (resultCode == Activity.RESULT_OK && null != data) {
            switch (requestCode) {
                case 0x401:
                    // A non-empty front result starts the back capture at once, so one
                    // startFrontCapture call drives both steps.
                    frontImage = data.getByteArrayExtra("rr_idf_yitu_pic");
                    if (null != frontImage && frontImage.length > 0)
                        startBackCapture();
                    else
                        UIUtils.showToast(R.string.rr_identification_err);
                    break;
                case 0x402:
                    backImage = data.getByteArrayExtra("rr_idf_yitu_pic");
                    // The task gets a two-element array with the front image first, then the back
                    // image.
                    if (null != backImage && backImage.length > 0)
                        new HandlePicTask().setCallBack(callBack).execute(new byte[][]{frontImage, backImage});
                    else
                        UIUtils.showToast(R.string.rr_identification_err);
                    break;
            }
        }
    }

    @Override
    public void uploadCardImages(String[] paths) {
        // The upload needs exactly two paths, front at index 0 and back at index 1; anything else
        // shows an error and sends nothing.
        if (null == paths || paths.length != 2) {
            UIUtils.showToast(R.string.rr_identification_err);
            return;
        }
        String url = AlaConfig.getServerProvider().getApiUrl() + "/file/uploadIdNumberCard.htm";
        // Both files go under the same form field "file" and are told apart only by their file
        // names, front.jpg and back.jpg.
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
                // The next screen opens only when the reply lists exactly two files; an empty body
                // or any other count shows an error.
                if (null != response.body() && MiscUtils.isNotEmpty(response.body().getList()) && response.body().getList().size() == 2) {
                    JSONObject jsonObject = new JSONObject();
                    for (UrlModel model : response.body().getList()) {
                        if (model.getSrcFileName().contains("front"))
                            jsonObject.put("front", model.getUrl());
                        else
                            jsonObject.put("back", model.getUrl());
                    }
                    YiTuUploadCardResultModel model = response.body();
                    Intent intent = new Intent();
                    intent.putExtra("stage_jump", stageJump);
                    // The face check (YiTuILiveness) reads the scene from its host, the next screen.
                    intent.putExtra("credit_promote_scene", activity.getIntent().getStringExtra("credit_promote_scene"));
                    // Tells the next screen to use this liveness flow.
                    intent.putExtra("liveness_type", "liveness_yi_tu");
                    // The whole upload result is passed to RRIdfInfoActivity, which receives the
                    // card data from here.
                    intent.putExtra("rr_idf_yitu_model", model);
                    ActivityUtils.startActivity(RRIdfInfoActivity.class, intent);
                } else
                    UIUtils.showToast(R.string.rr_identification_err);
            }

            @Override
            public void onFailure(Call<YiTuUploadCardResultModel> call, Throwable t) {
                // The base handling runs first, then the throwable's message is shown as a toast.
                super.onFailure(call, t);
                UIUtils.showToast(t.getMessage());
            }
        });
    }
}
