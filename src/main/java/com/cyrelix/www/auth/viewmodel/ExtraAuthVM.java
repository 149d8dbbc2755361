/*
 * Drives the supplementary auth panel. The constructor fixes three row titles and colors. A row
 * click first asks the server for a transPara, gives it to the one shared MXAuthUtils as the user
 * id and starts that row's flow. The flow's success callback posts authSupplyVerifying with the
 * matching auth type. When that post succeeds, the status text shows W's description and
 * bottomRowState turns true; nothing here sets it back, and a flow failure only shows its message
 * as a toast.
 */
package com.cyrelix.www.auth.viewmodel;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.R;
import com.cyrelix.www.auth.AuthApi;
import com.cyrelix.www.auth.model.ExtraUserIdModel;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.module.auth.MXAuthUtils;
import com.cyrelix.www.module.auth.impl.MxAuthCallBack;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.ViewModel;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The supplementary auths that raise the limit further: social security (top row), housing fund
 * (row three) and online bank (row four), each through the Moxie flow; a finished one is reported
 * with AuthApi.authSupplyVerifying.
 */
public class ExtraAuthVM implements ViewModel {

    /**
     * The three row titles (social security, housing fund, online bank) are set once in the
     * constructor.
     */
    public final ObservableField<String> labelText = new ObservableField<>();
    public final ObservableField<String> valueText = new ObservableField<>();
    public final ObservableField<String> captionText = new ObservableField<>();
    public final ObservableField<String> hintText = new ObservableField<>();
    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> subtitleText = new ObservableField<>();
    /**
     * Empty until a supplementary auth is reported, then W's description.
     */
    public final ObservableField<String> statusText = new ObservableField<>();
    public final ObservableInt labelTextColor = new ObservableInt();
    public final ObservableInt valueTextColor = new ObservableInt();
    public final ObservableInt captionTextColor = new ObservableInt();
    public final ObservableInt hintTextColor = new ObservableInt();
    public final ObservableInt titleTextColor = new ObservableInt();
    public final ObservableInt subtitleTextColor = new ObservableInt();
    /**
     * Set in the constructor to the color resource color_auth_status_auth_ing, before any status
     * text exists.
     */
    public final ObservableInt statusTextColor = new ObservableInt();
    public final ObservableField<Drawable> labelDrawable = new ObservableField<>();
    public final ObservableField<Drawable> valueDrawable = new ObservableField<>();
    public final ObservableField<Drawable> captionDrawable = new ObservableField<>();
    public final ObservableField<Drawable> hintDrawable = new ObservableField<>();
    public final ObservableField<Drawable> titleDrawable = new ObservableField<>();
    public final ObservableField<Drawable> subtitleDrawable = new ObservableField<>();
    public final ObservableField<Drawable> statusDrawable = new ObservableField<>();
    /**
     * Holds a View visibility constant; set to View.GONE in the constructor and not changed here,
     * as is actionRowVisibility.
     */
    public final ObservableField<Integer> rowFiveVisibility = new ObservableField<>();
    public final ObservableField<Integer> actionRowVisibility = new ObservableField<>();
    /**
     * False until the first successful authSupplyVerifying; nothing here resets it.
     */
    public final ObservableBoolean bottomRowState = new ObservableBoolean();

    /**
     * One instance serves all three flows. Each click sets the user id just before starting, so a
     * flow runs with the transPara fetched for it.
     */
    private final MXAuthUtils authUtils;

    public ExtraAuthVM(Activity activity) {
        labelText.set("社保认证");
        valueText.set("公积金认证");
        captionText.set("网银认证");
        // One color shared by the three row titles.
        int textColor = ContextCompat.getColor(activity, R.color.text_important_color);
        labelTextColor.set(textColor);
        valueTextColor.set(textColor);
        captionTextColor.set(textColor);
        statusTextColor.set(ContextCompat.getColor(activity, R.color.color_auth_status_auth_ing));
        labelDrawable.set(ContextCompat.getDrawable(activity, R.mipmap.ic_auth_right_arrow));
        valueDrawable.set(ContextCompat.getDrawable(activity, R.mipmap.ic_auth_right_arrow));
        captionDrawable.set(ContextCompat.getDrawable(activity, R.mipmap.ic_auth_right_arrow));
        rowFiveVisibility.set(View.GONE);
        actionRowVisibility.set(View.GONE);
        authUtils = new MXAuthUtils(activity).setCallBack(new MxAuthCallBack() {
            @Override
            public void onSuccess(String source, String result) {
                // Maps the flow's source to the server auth type: fund to FUND, security to
                // SOCIAL_SECURITY, bank to ONLINEBANK. Any other source is ignored and nothing is
                // reported.
                if ("fund".equals(source)) {
                    supplyVerifying("FUND");
                } else if ("security".equals(source)) {
                    supplyVerifying("SOCIAL_SECURITY");
                } else if ("bank".equals(source)) {
                    supplyVerifying("ONLINEBANK");
                }
            }

            @Override
            public void onFailure(String source, String message) {
                // A failure only shows the message; no status or request changes.
                UIUtils.showToast(message);
            }
        });
    }

    public void onTopRowClick(View view) {
        // The flow starts only from onSuccess, after transPara has come back from the server.
        RDClient.getService(AuthApi.class).authSocialSecurity().enqueue(new RequestCallBack<ExtraUserIdModel>() {
            @Override
            public void onSuccess(Call<ExtraUserIdModel> call, Response<ExtraUserIdModel> response) {
                authUtils.setUserId(response.body().getTransPara());
                authUtils.startSecurityAuth();
            }
        });
    }

    /**
     * Housing fund follows the same sequence through authFund and startFundAuth.
     */
    public void onRowThreeClick(View view) {
        RDClient.getService(AuthApi.class).authFund().enqueue(new RequestCallBack<ExtraUserIdModel>() {
            @Override
            public void onSuccess(Call<ExtraUserIdModel> call, Response<ExtraUserIdModel> response) {
                authUtils.setUserId(response.body().getTransPara());
                authUtils.startFundAuth();
            }
        });
    }

    /**
     * Online bank follows the same sequence through authOnlineBank and startBankAuth.
     */
    public void onRowFourClick(View view) {
        RDClient.getService(AuthApi.class).authOnlineBank().enqueue(new RequestCallBack<ExtraUserIdModel>() {
            @Override
            public void onSuccess(Call<ExtraUserIdModel> call, Response<ExtraUserIdModel> response) {
                authUtils.setUserId(response.body().getTransPara());
                authUtils.startBankAuth();
            }
        });
    }

    /**
     * Reports a finished flow. Example: a fund success sends {"authType": "FUND"}, and a
     * successful reply sets the status and bottomRowState.
     */
    private void supplyVerifying(String authType) {
        JSONObject body = new JSONObject();
        body.put("authType", authType);
        RDClient.getService(AuthApi.class).authSupplyVerifying(body).enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The same status text is shown whichever auth type was reported.
                statusText.set(ModelEnum.W.getDesc());
                bottomRowState.set(true);
            }
        });
    }
}
