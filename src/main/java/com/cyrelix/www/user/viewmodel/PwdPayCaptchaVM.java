/*
 * First step of the pay-password reset flow. It titles the screen with the masked phone number
 * passed in the intent, asks the server to send a verification code, and runs a countdown on the
 * request button once the send succeeds. It then checks the entered code with the server. On
 * success it opens the ID-check screen, passing on stage_jump and the real name from the response.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityPwdPayCaptchaBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.BankCardGetCaptchaodel;
import com.cyrelix.www.user.ui.PwdPayIdfActivity;
import com.cyrelix.www.utils.InputCheck;
import com.cyrelix.www.utils.TimeCountButton;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * <p>Description: PwdPayCaptchaVM </p>
 */

public class PwdPayCaptchaVM extends BaseVM {
    public final ObservableField<String> title = new ObservableField<>();
    public LinkedList<EditText> editTexts = new LinkedList<>();
    public ObservableField<Boolean> formValid = new ObservableField<>(false);

    private Activity activity;
    private final ActivityPwdPayCaptchaBinding binding;
    private final String stageJump;
    private final String phone;
    private final String bandCardName;
    private final TimeCountButton countDownButton;

    public PwdPayCaptchaVM(Activity activity, ActivityPwdPayCaptchaBinding binding) {
        this.activity = activity;
        this.binding = binding;
        stageJump = activity.getIntent().getStringExtra("stage_jump");
        phone = activity.getIntent().getStringExtra("setting_pay_phone");
        bandCardName = activity.getIntent().getStringExtra("band_card_name");
        // The phone comes from the setting_pay_phone extra, which PaySettingsVM sets, and only its
        // masked form reaches the title.
        title.set(String.format(activity.getResources().getString(R.string.pwd_pay_captcha_title), MiscUtils.maskPhone(phone)));
        // 60 * 1000 = 60000 ms in total with a tick every 1000 ms, which makes 60 one-second
        // steps.
        this.countDownButton = new TimeCountButton(60 * 1000, 1000);
    }

    public EditTextFormat.EditTextFormatWatcher formWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String s) {
            // Recomputed over every EditText in editTexts; notifyChange forces a refresh even when
            // the value has not changed.
            formValid.set(InputCheck.checkInputs(false, editTexts, null));
            formValid.notifyChange();
        }
    };

    /**
     * 下一步
     */
    public void onNextClick(View view) {
        final String captcha = binding.etCaptcha.getText().toString();
        // An empty code stops here with a toast and sends no request.
        if (MiscUtils.isEmpty(captcha)) {
            UIUtils.showToast(R.string.pwd_pay_captcha_toast);
            return;
        }
        JSONObject map = new JSONObject();
        map.put("verifyCode", captcha);
        Call<BankCardGetCaptchaodel> call = RDClient.getService(UserApi.class).checkPayPwdVerifyCode(map);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<BankCardGetCaptchaodel>() {
            @Override
            public void onSuccess(Call<BankCardGetCaptchaodel> call, Response<BankCardGetCaptchaodel> response) {
                Intent intent = new Intent();
                intent.putExtra("stage_jump", stageJump);
                // The name sent to the next step is the realName from this response, which
                // PwdPayIdfVM then masks for its title.
                intent.putExtra("band_card_name", response.body().getRealName());
                ActivityUtils.startActivity(PwdPayIdfActivity.class, intent);
            }
        });
    }

    /**
     * 获取验证码
     */
    public void onGetCaptchaClick(View view) {
        Call<ApiResponse> call = RDClient.getService(UserApi.class).getPayPwdVerifyCode();
        NetworkUtil.showLoading(activity, call);
        // The button is attached before the call is queued, so both the success and the failure
        // callbacks act on this button.
        countDownButton.setButton(binding.btnGetCaptcha);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                UIUtils.showToast(activity.getResources().getString(R.string.register_get_captcha_tip));
                // The countdown starts only after the server accepts the send request.
                countDownButton.start();
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                super.onFailure(call, t);
                // After the base failure handling, the countdown's finish handler is called right
                // away, without waiting the 60 seconds.
                countDownButton.onFinish();
            }
        });

    }
}
