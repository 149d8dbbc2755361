/*
 * Runs the payment settings screen: it reads the pay-password flag and phone number from the
 * launching Activity's intent and asks the server for the withhold status as soon as it is built,
 * so the withholdEnabled switch follows the server. The password click opens either the
 * original-password screen or the captcha reset flow, depending on that flag. The withhold click
 * asks the server again and opens the withhold settings only when the fresh answer allows it. Both
 * requests show a loading indicator tied to their call.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;
import android.view.View;

import com.cyrelix.www.databinding.ActivityPaySettingsBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.WithholdSettingsCheckModel;
import com.cyrelix.www.user.ui.PwdPayCaptchaActivity;
import com.cyrelix.www.user.ui.PwdPayOriginalActivity;
import com.cyrelix.www.user.ui.WithholdSettingsActivity;
import com.cyrelix.www.utils.ModelEnum;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

public class PaySettingsVM extends BaseVM {
    private final String payPwd;
    private Context context;
    private ActivityPaySettingsBinding binding;
    private String payPhone;
    public ObservableBoolean withholdEnabled = new ObservableBoolean(false);

    public PaySettingsVM(Context context, ActivityPaySettingsBinding binding) {
        this.context = context;
        this.binding = binding;
        // The context is cast to Activity, so this view model must be built with an Activity; any
        // other Context throws ClassCastException here.
        Intent intent = ((Activity) context).getIntent();
        payPwd = intent.getStringExtra("setting_pay_pwd");
        payPhone = intent.getStringExtra("setting_pay_phone");
        // Started from the constructor, so withholdEnabled keeps its initial false until this
        // response arrives.
        loadWithholdStatus();
    }

    /**
     * 加载代扣状态
     */
    private void loadWithholdStatus() {
        Call<WithholdSettingsCheckModel> call = RDClient.getService(UserApi.class).withholdCheck();
        NetworkUtil.showLoading(context, call);
        call.enqueue(new RequestCallBack<WithholdSettingsCheckModel>() {
            @Override
            public void onSuccess(Call<WithholdSettingsCheckModel> call, Response<WithholdSettingsCheckModel> response) {
                if (response != null) {
                    WithholdSettingsCheckModel model = response.body();
                    // isUserSeed decides the case: when it matches Y or is empty, the switch
                    // follows isMain (Y gives true, anything else gives false); any other
                    // isUserSeed value gives false whatever isMain says. For example, isUserSeed
                    // empty and isMain Y gives true, while isUserSeed N and isMain Y gives false.
                    if (ModelEnum.Y.getModel().equals(model.getIsUserSeed())) {
                        if (ModelEnum.Y.getModel().equals(model.getIsMain())) {
                            withholdEnabled.set(true);
                        } else {
                            withholdEnabled.set(false);
                        }
                    } else if (TextUtils.isEmpty(model.getIsUserSeed())) {
                        if (ModelEnum.Y.getModel().equals(response.body().getIsMain())) {
                            withholdEnabled.set(true);
                        } else {
                            withholdEnabled.set(false);
                        }
                    } else {
                        withholdEnabled.set(false);
                    }
                }
            }
        });
    }

    /**
     * 支付密码设置
     */
    public void onPwdSettingClick(View view) {
        Intent intent = new Intent();
        // A flag matching Y leads to the original-password screen; any other value, including null
        // when the extra was absent, starts the captcha flow instead.
        if (ModelEnum.Y.getModel().equals(payPwd)) {
            ActivityUtils.startActivity(PwdPayOriginalActivity.class, intent);
        } else {
            // Forwarded under the same key that PwdPayCaptchaVM reads to build its masked-phone
            // title.
            intent.putExtra("setting_pay_phone", payPhone);
            ActivityUtils.startActivity(PwdPayCaptchaActivity.class, intent);
        }
    }

    /**
     * 代扣设置
     */
    public void onWithholdClick(View view) {
        checkWithholdSettings();
    }

    /**
     * 代扣设置检查
     */
    private void checkWithholdSettings() {
        // Each click runs a new check rather than reusing the result loaded in the constructor.
        Call<WithholdSettingsCheckModel> call = RDClient.getService(UserApi.class).withholdCheck();
        NetworkUtil.showLoading(context, call);
        call.enqueue(new RequestCallBack<WithholdSettingsCheckModel>() {
            @Override
            public void onSuccess(Call<WithholdSettingsCheckModel> call, Response<WithholdSettingsCheckModel> response) {
                if (response != null) {
                    // Only an isDeal matching N opens the settings screen; any other value shows
                    // the server's message and stays on this screen.
                    if (ModelEnum.N.getModel().equals(response.body().getIsDeal())) {
                        ActivityUtils.startActivity(WithholdSettingsActivity.class);
                    } else {
                        UIUtils.showToast(response.body().getMessage());
                    }
                }
            }
        });
    }
}
