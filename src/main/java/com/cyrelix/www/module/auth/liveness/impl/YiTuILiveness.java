/*
 * Runs the identity check that follows an ID card upload: it may submit the card fields, opens a
 * face liveness screen, uploads the captured face package, and then routes the user onward.
 * startLiveness must be called first because it stores the card result that the later upload and
 * navigation read. The host activity's results must be passed to handleLivenessResult for the
 * chain to continue. The static AppealPhoneVM.appealHost selects between two flows. When it is
 * empty, the card is submitted, the face goes to the normal endpoint and is recorded, and a
 * bound-card check picks the next screen. When it is set, card submission is skipped and a
 * successful upload opens the account appeal screen. Each network step starts only from the
 * previous step's success callback.
 */
package com.cyrelix.www.module.auth.liveness.impl;

import android.app.Activity;
import android.content.Intent;

import com.cyrelix.www.AppApi;
import com.cyrelix.www.R;
import com.cyrelix.www.auth.AuthApi;
import com.cyrelix.www.business.ui.CreditPromoteActivity;
import com.cyrelix.www.business.model.AuthUserBasicInfoModel;
import com.cyrelix.www.business.model.YiTuLivenessModel;
import com.cyrelix.www.business.model.YiTuUploadCardResultModel;
import com.cyrelix.www.main.ui.AccountAppealActivity;
import com.cyrelix.www.main.viewmodel.AppealPhoneVM;
import com.cyrelix.www.module.auth.liveness.ILiveness;
import com.cyrelix.www.user.model.UrlModel;
import com.cyrelix.www.user.ui.BankCardAddIdActivity;
import com.cyrelix.www.utils.Event;
import com.cyrelix.www.widget.dialog.TipsDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.network.exception.ApiException;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.DataUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.SPUtil;
import com.framework.core.utils.StatisticsUtils;
import com.framework.core.utils.UIUtils;
import com.oliveapp.liveness.sample.liveness.LivenessData;
import com.oliveapp.liveness.sample.liveness.SampleLivenessActivity;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 易图活体检测
 */
public class YiTuILiveness implements ILiveness {

    /**
     * Request code used to launch the liveness screen and matched again when its result comes
     * back.
     */
    public final static int livenessRequestCode = 0x222;

    /**
     * Set by startLiveness. Index 0 of its list is read as the card front image URL and index 1 as
     * the back, and its card info supplies the name and ID number passed on to the bank card
     * screen.
     */
    private YiTuUploadCardResultModel cardResult;

    /**
     * Host activity that launches the liveness screen, receives its result and is finished once
     * navigation moves on.
     */
    private Activity activity;

    private String stageJump;
    private String creditPromoteScene;


    public YiTuILiveness(Activity activity) {
        this.activity = activity;

        // Captured once from the launching intent and forwarded unchanged to whichever screen
        // checkBasicInfoAndNavigate opens.
        this.stageJump = activity.getIntent().getStringExtra("stage_jump");
        this.creditPromoteScene = activity.getIntent().getStringExtra("credit_promote_scene");
    }

    /**
     * Sends the liveness package bytes as a multipart upload and, on a non-empty result, continues
     * the flow; an IOException from writing the temporary file propagates to the caller.
     */
    private void uploadFaceImage(byte[] data, final Activity context) throws IOException {
        NetworkUtil.showLoading(context, "处理中", "处理中...");
        // With no appeal host the normal upload path is used, otherwise the appeal path, which is
        // also sent to the appeal host service below.
        String url = MiscUtils.isEmpty(AppealPhoneVM.appealHost) ? "/file/uploadFace.htm" : "/file/yituUploadFaceFree.htm";
        url = AlaConfig.getInstance().getServerUrl() + url;
        // The bytes are written to a file first because the request body is built from that file.
        File file = DataUtils.createFile("face");
        DataUtils.writeToFile(data, file);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        JSONObject reqData = new JSONObject();
        // The upload also carries the card front image URL, so cardResult must hold at least one
        // image even in the appeal flow.
        reqData.put("facesUrl", ((UrlModel) cardResult.getList().get(0)).getUrl());//正面

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("reqData", reqData.toJSONString());

        builder.addFormDataPart("file", "filename=\"front.png", requestFile);
        List<MultipartBody.Part> parts = builder.build().parts();

        Call<YiTuLivenessModel> call;
        if (MiscUtils.isEmpty(AppealPhoneVM.appealHost)) {
            call = RDClient.getService(AppApi.class).uploadLivenessFile(url, parts);
        } else {
            call = RDClient.getService(AppApi.class, AppealPhoneVM.appealHost).uploadLivenessFile(url, parts);
        }
        NetworkUtil.showLoading(context, call);
        call.enqueue(new RequestCallBack<YiTuLivenessModel>() {
            @Override
            public void onSuccess(Call<YiTuLivenessModel> call, Response<YiTuLivenessModel> response) {
                // A body whose list is empty counts as a failed recognition; it only dismisses
                // loading and shows the error toast.
                if (response != null && MiscUtils.isNotEmpty((Collection<?>) response.body().getList())) {
                    // In the appeal flow the upload alone ends the check: the new phone saved in
                    // AppealPhoneVM goes to the appeal screen and nothing is submitted.
                    if (!MiscUtils.isEmpty(AppealPhoneVM.appealHost)) {//手机解封
                        Intent intent = new Intent();
                        intent.putExtra("new_phone", AppealPhoneVM.newPhone);
                        ActivityUtils.startActivity(AccountAppealActivity.class, intent);
                        return;
                    }

                    JSONObject bodyData = new JSONObject();
                    // The whole returned list is stored as one JSON string under faceUrl, tagged
                    // as a face record.
                    bodyData.put("faceUrl", JSON.toJSONString(response.body().getList()));
                    bodyData.put("type", "YITU_FACE");
                    Call<ApiResponse> post = RDClient.getService(AuthApi.class).submitIdNumberInfo(bodyData);
                    NetworkUtil.showLoading(context, post);
                    post.enqueue(new RequestCallBack<ApiResponse>() {
                        @Override
                        public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                            //上传活体成功埋点
                            StatisticsUtils.onEvent(Event.DO_AUTH_FACE_SUCCESS.getEventId(), Event.DO_AUTH_FACE_SUCCESS.getEventName());

                            // Loading is not dismissed here; the check below shows loading on the
                            // same host and settles navigation.
                            checkBasicInfoAndNavigate();
                        }

                        @Override
                        public void onFailure(Call<ApiResponse> call, Throwable t) {
                            super.onFailure(call, t);
                            NetworkUtil.dismissLoading();
                        }

                        @Override
                        protected boolean onApiError(Call<ApiResponse> call, ApiException e) {
                            // Code 1310 shows the server message in a dialog and any other code in
                            // a toast; returning true reports the error as handled here.
                            if (e.getCode() == 1310) {
                                TipsDialog tipsDialog = new TipsDialog(context);
                                tipsDialog.setTitle("提示");
                                tipsDialog.setContent(e.getMessage());
                                tipsDialog.show();
                            } else {
                                UIUtils.showToast(e.getMessage());
                            }
                            return true;
                        }
                    });
                } else {
                    NetworkUtil.dismissLoading();
                    UIUtils.showToast(R.string.rr_identification_err);
                }
            }

            @Override
            public void onFailure(Call<YiTuLivenessModel> call, Throwable t) {
                super.onFailure(call, t);
                NetworkUtil.dismissLoading();
            }
        });
    }

    /**
     * 检查用户是否已绑卡，并跳转到下一个页面
     */
    private void checkBasicInfoAndNavigate() {
        JSONObject params = new JSONObject();
        // The user id sent is the value saved under user_phone.
        params.put("userId", SPUtil.getString("user_phone"));
        Call<AuthUserBasicInfoModel> checkCall = RDClient.getService(AuthApi.class).checkUserBasicInfo(params);
        NetworkUtil.showLoading(activity, checkCall);
        checkCall.enqueue(new RequestCallBack<AuthUserBasicInfoModel>() {
            @Override
            public void onSuccess(Call<AuthUserBasicInfoModel> call, Response<AuthUserBasicInfoModel> response) {
                // If the response or its body is null, nothing happens and the user stays on the
                // host screen.
                if (response != null && response.body() != null) {
                    // Users with a bound card go straight to CreditPromoteActivity; the host is
                    // marked RESULT_OK and finished before the new screen starts.
                    if (response.body().isBindIcCard()) {
                        Intent intent = new Intent();
                        intent.putExtra("stage_jump", stageJump);
                        intent.putExtra("credit_promote_scene", creditPromoteScene);
                        activity.setResult(Activity.RESULT_OK);
                        ActivityUtils.finishActivity(activity);
                        ActivityUtils.finishActivity();
                        ActivityUtils.startActivity(CreditPromoteActivity.class, intent);
                    } else {
                        NetworkUtil.dismissLoading();
                        Intent intent = new Intent();
                        // Without a bound card, the name and ID number from the card result
                        // prefill the bank card screen, which opens with request code 2050 before
                        // the host is finished.
                        intent.putExtra("band_card_name", cardResult.getCardInfo().getName());
                        intent.putExtra("setting_pay_id_number", cardResult.getCardInfo().getCitizen_id());
                        intent.putExtra("stage_jump", stageJump);
                        intent.putExtra("credit_promote_scene", creditPromoteScene);
                        // 跳转绑卡页面
                        ActivityUtils.startActivityForResult(BankCardAddIdActivity.class, intent, 2050);
                        activity.setResult(Activity.RESULT_OK);
                        ActivityUtils.finishActivity(activity);
                        ActivityUtils.finishActivity();
                    }
                }
            }
        });
    }

    @Override
    public void startLiveness(YiTuUploadCardResultModel result, String scene) {

        // Stored before either branch, since both lead to the liveness result handling that reads
        // it.
        this.cardResult = result;

        // 非申诉流程先提交身份证信息
        if (MiscUtils.isEmpty(AppealPhoneVM.appealHost)) {
            // Outside the appeal flow, the card fields must be accepted before the face check
            // begins.
            submitCardInfo();
        } else {
            startLivenessActivity();
        }
    }

    /**
     * 提交身份证信息，成功后开始活体识别
     */
    private void submitCardInfo() {
        JSONObject params = new JSONObject();
        params.put("address", cardResult.getCardInfo().getAddress());
        // Concatenating with an empty string sends the ID as text whatever type the getter
        // returns, so a null becomes "null".
        params.put("citizenId", "" + cardResult.getCardInfo().getCitizen_id());
        params.put("gender", cardResult.getCardInfo().getGender());
        params.put("nation", cardResult.getCardInfo().getNation());
        params.put("name", cardResult.getCardInfo().getName());
        params.put("validDateBegin", cardResult.getCardInfo().getValid_date_begin());
        params.put("validDateEnd", cardResult.getCardInfo().getValid_date_end());
        params.put("birthday", cardResult.getCardInfo().getBirthday());
        params.put("agency", cardResult.getCardInfo().getAgency());
        // Needs at least two images in the list, front then back; with fewer, get(1) throws.
        params.put("idFrontUrl", ((UrlModel) cardResult.getList().get(0)).getUrl());
        params.put("idBehindUrl", ((UrlModel) cardResult.getList().get(1)).getUrl());
        // This uses the same submit endpoint as the face record; the type value tells the two
        // submissions apart.
        params.put("type", "YITU_CARD");
        Call<ApiResponse> imgCall = RDClient.getService(AuthApi.class).submitIdNumberInfo(params);
        NetworkUtil.showLoading(activity, imgCall);
        imgCall.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The liveness screen opens only after the card submission succeeds; API errors
                // show a message and stop the flow.
                startLivenessActivity();
            }

            @Override
            protected boolean onApiError(Call<ApiResponse> call, ApiException e) {
                if (e.getCode() == 1310) {
                    TipsDialog tipsDialog = new TipsDialog(activity);
                    tipsDialog.setTitle("提示");
                    tipsDialog.setContent(e.getMessage());
                    tipsDialog.show();
                } else {
                    UIUtils.showToast(e.getMessage());
                }
                return true;
            }
        });
    }

    /**
     * 开始活体识别页面
     */
    private void startLivenessActivity() {
        Intent livenessIntent = new Intent(activity, SampleLivenessActivity.class);
        // The result returns to the host activity with livenessRequestCode, which
        // handleLivenessResult checks.
        activity.startActivityForResult(livenessIntent, livenessRequestCode);
    }

    /**
     * 处理活体识别页面返回的结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void handleLivenessResult(final int requestCode, final int resultCode, final Intent data) {
        // Cancelled results, missing data and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == livenessRequestCode) {
                LivenessData livenessData = (LivenessData) data.getParcelableExtra("result");
                // A non-null package means the capture succeeded; a null one is treated as an
                // error carrying a message.
                byte[] result = livenessData.getmPackageByteArray();
                if (result != null) {//成功
                    try {
                        uploadFaceImage(result, activity);
                    } catch (IOException e) {
                        // A failed temporary file write is only logged, so the upload request is
                        // never sent.
                        e.printStackTrace();
                    }
                } else { //错误
                    String msg = livenessData.getErrorMsg();
                    // Empty messages show nothing; messages containing 已被认证 get a dialog and
                    // others a toast.
                    if (MiscUtils.isNotEmpty(msg)) {
                        if (livenessData.getErrorMsg().contains("已被认证")) {
                            TipsDialog tipsDialog = new TipsDialog(activity);
                            tipsDialog.setTitle("提示");
                            tipsDialog.setContent(livenessData.getErrorMsg());
                            tipsDialog.show();
                        } else {
                            UIUtils.showToast(livenessData.getErrorMsg());
                        }
                    }
                }
            }
        }
    }

}
