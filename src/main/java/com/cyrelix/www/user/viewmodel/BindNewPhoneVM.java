/*
 * Drives the step of binding a new phone number. It validates the number and requests an SMS code
 * with a 60-second resend countdown. It then has the server check the code and routes to the next
 * verification screen by the account's real-name and payment-password status. validateInput calls
 * readPhoneNumber and readVerifyCode, which refresh the shared phoneNumber and verifyCode fields,
 * so each request sends what is on screen at click time; cancelCountDown stops the countdown for
 * the host.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityBindNewPhoneBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.MobileCheckStatusModel;
import com.cyrelix.www.user.ui.VerifyOriginalPhoneActivity;
import com.cyrelix.www.user.ui.VerifyPayPwdActivity;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.InputCheck;
import com.cyrelix.www.utils.UIHelper;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

public class BindNewPhoneVM extends BaseVM {

    private String phoneNumber;
    private String verifyCode;

    private CountDownTimer countDownTimer;
    private Activity activity;
    private ActivityBindNewPhoneBinding binding;
    private String originalPhone;

    public LinkedList<EditText> editTexts = new LinkedList<>();
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);
    public EditTextFormat.EditTextFormatWatcher editTextWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String s) {
            String newPhone = readPhoneNumber();
            // Submit needs the new number to be non-empty with exactly 11 characters after
            // trimming and removeBlanks, plus InputCheck passing on editTexts without check boxes;
            // e.g. a 10-character entry keeps submit disabled whatever the code field holds.
            boolean phoneValid = MiscUtils.isNotEmpty(newPhone) && newPhone.length() == 11;
            boolean otherValid = InputCheck.checkInputs(false, editTexts, null);

            submitEnabled.set(phoneValid && otherValid);
            // Forces a rebind even when set stored the same Boolean instance and so notified
            // nothing.
            submitEnabled.notifyChange();
        }
    };

    public BindNewPhoneVM(Activity activity, ActivityBindNewPhoneBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Kept to reject an unchanged number and to pass on to the next screen.
        originalPhone = activity.getIntent().getStringExtra("setting_original_phone");
        //获取验证码倒计时
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                binding.tvGetCode.setEnabled(false);
                binding.tvGetCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.x24));
                // l is the milliseconds left, shown as whole seconds by integer division; e.g.
                // 42,700 ms shows 42.
                binding.tvGetCode.setText("重新获取(" + l / 1000 + ")");
            }

            @Override
            public void onFinish() {
                // Restores the enabled button at its normal text size; the code request's failure
                // path also calls this directly.
                binding.tvGetCode.setEnabled(true);
                binding.tvGetCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.x28));
                binding.tvGetCode.setText("重新获取");
            }
        };

        UIHelper.setHintWithSize(binding.etPhone,activity.getResources().getString(R.string.setting_bind_change_phone_hit),activity.getResources().getDimensionPixelSize(R.dimen.x24) );
        UIHelper.setHintWithSize(binding.etVerifyCode,"请输入短信验证码",activity.getResources().getDimensionPixelSize(R.dimen.x24) );
    }

    private String readPhoneNumber() {
        // Updates the phoneNumber field as well as returning it, so later requests send this
        // cleaned value.
        phoneNumber = binding.etPhone.getText().toString().trim();
        phoneNumber = UIHelper.removeBlanks(phoneNumber);
        return phoneNumber;
    }

    private String readVerifyCode() {
        verifyCode = binding.etVerifyCode.getText().toString().trim();
        verifyCode = UIHelper.removeBlanks(verifyCode);
        return verifyCode;
    }

    public void onSendCodeClick(View view) {
        // validateInput checks only the phone number here, so a code can be requested with the
        // code field empty.
        if (validateInput()) {
            JSONObject params = new JSONObject();
            params.put("mobile", phoneNumber);
            params.put("type", "M");

            Call<Boolean> captchaCall = RDClient.getService(UserApi.class).getVerifyCode(params);
            NetworkUtil.showLoading(activity, captchaCall);
            captchaCall.enqueue(new RequestCallBack<Boolean>() {
                @Override
                public void onSuccess(Call<Boolean> call, Response<Boolean> response) {
                    // The countdown starts on any successful response, even when the body is
                    // false; the tip toast appears only for true.
                    countDownTimer.start();
                    if (response.body()) {
                        UIUtils.showToast(activity.getResources().getString(R.string.register_get_captcha_tip));
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    super.onFailure(call, t);
                    // Calling onFinish directly resets the button text and enabled state without
                    // waiting for the timer.
                    if (countDownTimer != null)
                        countDownTimer.onFinish();
                }
            });
        }
    }

    public void onNextClick(View view) {
        // Only the phone number is checked locally; verifyCode, refreshed by validateInput, goes
        // to the server as read.
        if (validateInput()) {
            JSONObject params = new JSONObject();
            params.put("verifyCode", verifyCode);
            params.put("newMobile", phoneNumber);
            params.put("type", "M");
            Call<MobileCheckStatusModel> call = RDClient.getService(UserApi.class).changeMobileCheckVerifyCode(params);
            NetworkUtil.showLoading(activity, call);
            call.enqueue(new RequestCallBack<MobileCheckStatusModel>() {
                @Override
                public void onSuccess(Call<MobileCheckStatusModel> call, Response<MobileCheckStatusModel> response) {
                    checkStatus = response.body();

                    String idStatus = checkStatus.getRealnameStatus();
                    String payStatus = checkStatus.getPasswordStatus();

                    Intent intent = new Intent();
                    // Real-name Y with password Y goes to payment-password verification; real-name
                    // Y without it goes to original-phone verification flagged
                    // setting_id_authed_no_pwd; any other real-name status goes to original-phone
                    // verification without the flag. Every route carries both the original and new
                    // numbers.
                    if ("Y".equals(idStatus)) {
                        if ("Y".equals(payStatus)) {
                            intent.putExtra("setting_original_phone", originalPhone);
                            intent.putExtra("setting_new_phone", phoneNumber);
                            ActivityUtils.startActivity(VerifyPayPwdActivity.class, intent);
                        } else {
                            intent.putExtra("setting_original_phone", originalPhone);
                            intent.putExtra("setting_new_phone", phoneNumber);
                            intent.putExtra("setting_id_authed_no_pwd", true);
                            ActivityUtils.startActivity(VerifyOriginalPhoneActivity.class, intent);
                        }
                    } else {
                        intent.putExtra("setting_original_phone", originalPhone);
                        intent.putExtra("setting_new_phone", phoneNumber);
                        ActivityUtils.startActivity(VerifyOriginalPhoneActivity.class, intent);
                    }
                }
            });
        }
    }

    /**
     * Holds the most recent code-check response.
     */
    private MobileCheckStatusModel checkStatus;

    /**
     * Reads both fields, then checks in order: empty number, number rejected by
     * AppUtils.isMobileNumber, number equal to originalPhone; the first failing check shows its
     * toast and returns false.
     */
    private boolean validateInput() {

        boolean ok = false;

        phoneNumber = readPhoneNumber();
        verifyCode = readVerifyCode();

        if (MiscUtils.isEmpty(phoneNumber)) {
            UIUtils.showToast(activity.getResources().getString(R.string.setting_bind_change_phone_hit));
        } else if (!AppUtils.isMobileNumber(phoneNumber)) {
            UIUtils.showToast(activity.getResources().getString(R.string.user_info_phone_err_tip));
        } else if (MiscUtils.isNotEmpty(phoneNumber) && phoneNumber.equals(originalPhone)) {
            UIUtils.showToast("新手机号不能与原号码相同");
        } else {
            ok = true;
        }
        return ok;
    }

    public void cancelCountDown() {
        // Stops further onTick and onFinish calls so the countdown no longer touches the binding.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }
}
