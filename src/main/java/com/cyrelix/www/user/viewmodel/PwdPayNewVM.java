/*
 * Collects a new pay password on a custom keypad, asks for it a second time, then sends its MD5
 * hash together with a proof to UserApi.setPayPwd. firstPassword holds the first entry: while it
 * is empty, the next finished entry becomes it; otherwise the entry is compared with it.
 * askNewPassword resets to the start. Subclasses override askNewPassword, onPasswordInput and
 * putProof to add steps, as PwdPayOriginalVM does with its old-password check. On success the
 * screen closes back to where the stage_jump extra points.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityPwdPayNewBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.ui.BankCardListActivity;
import com.cyrelix.www.user.ui.PwdPayCaptchaActivity;
import com.cyrelix.www.user.ui.SettingActivity;
import com.cyrelix.www.utils.StageJumpEnum;
import com.cyrelix.www.widget.pwd.Keyboard;
import com.cyrelix.www.widget.pwd.PayEditText;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.BASE64Encoder;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

/**
 * View model of the pay password pad (PwdPayNewActivity): the new password twice, then
 * UserApi.setPayPwd, with the ID number of the reset (setting_pay_id_number) when there is one;
 * then back as stage_jump says, as BottomPwdSetDialog does.
 */
public class PwdPayNewVM extends BaseVM {
    protected final Activity activity;
    protected final ActivityPwdPayNewBinding binding;
    private final String stageJump;
    /**
     * ID number from the reset steps, or null when none was passed; putProof sends it only when it
     * is not empty.
     */
    private final String idNumber;
    /**
     * First entry of the new password; null or empty means the pad is waiting for the first entry.
     */
    private String firstPassword;

    public PwdPayNewVM(Activity activity, ActivityPwdPayNewBinding binding) {
        this.activity = activity;
        this.binding = binding;
        stageJump = activity.getIntent().getStringExtra("stage_jump");
        idNumber = activity.getIntent().getStringExtra("setting_pay_id_number");
        binding.pwd.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String password) {
                onPasswordInput(password);
            }
        });
        binding.keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int key, String value) {
                // Keys below 11, except 9, type their value; key 11 deletes one digit; key 9 and
                // any key above 11 do nothing.
                if (key < 11 && key != 9) {
                    PwdPayNewVM.this.binding.pwd.add(value);
                } else if (key == 11) {
                    PwdPayNewVM.this.binding.pwd.remove();
                }
            }
        });
        binding.getRoot().findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(PwdPayNewVM.this.activity);
            }
        });
        // Called from the constructor, so a subclass's override runs before that subclass's
        // constructor body.
        askNewPassword();
    }

    protected void askNewPassword() {
        // Clearing it restarts the two-entry sequence from the first entry.
        firstPassword = null;
        binding.pwd.clear();
        binding.tvTitle.setText("设置支付密码");
        binding.tvHint.setText("为保障您的资金安全，请设置密码");
    }

    protected void onPasswordInput(String password) {
        // Example: entering 123456 stores it and clears the pad. Entering 123456 again submits it,
        // while entering 654321 shows a toast and starts over.
        if (MiscUtils.isEmpty(firstPassword)) {
            firstPassword = password;
            binding.pwd.clear();
            binding.tvTitle.setText("再次确认支付密码");
            binding.tvHint.setText("");
        } else if (!firstPassword.equals(password)) {
            UIUtils.showToast("两次输入不一致");
            askNewPassword();
            binding.tvHint.setText("与上次输入不一致，请重新输入");
        } else {
            JSONObject params = new JSONObject();
            // Only the MD5 hash of the password is sent.
            params.put("password", MD5Util.md5(password));
            // Adds whatever lets the server accept the change; subclasses replace this step.
            putProof(params);
            Call<ApiResponse> call = RDClient.getService(UserApi.class).setPayPwd(params);
            NetworkUtil.showLoading(activity, call);
            call.enqueue(new RequestCallBack<ApiResponse>() {
                @Override
                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                    UIUtils.showToast("支付密码设置成功");
                    navigate();
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    super.onFailure(call, t);
                    // After a failed request the user must enter the new password twice again.
                    askNewPassword();
                }
            });
        }
    }

    /** What lets the server replace a password: here the ID number of the reset. */
    protected void putProof(JSONObject params) {
        // Without an ID number, no proof field is added.
        if (MiscUtils.isNotEmpty(idNumber)) {
            params.put("idNumber", BASE64Encoder.encode(idNumber));
        }
    }

    private void navigate() {
        // The constant's equals is called, so a missing stage_jump falls through to the last
        // branch, which only closes this screen.
        if (StageJumpEnum.STAGE_FORGET_PWD.getModel().equals(stageJump)) {
            // In the forgotten-password flow, ActivityUtils.finishUntil is given
            // PwdPayCaptchaActivity, and then one more activity is finished.
            ActivityUtils.finishUntil(PwdPayCaptchaActivity.class);
            ActivityUtils.finishActivity();
        } else if (StageJumpEnum.STAGE_SET_PAY_PWD.getModel().equals(stageJump)) {
            ActivityUtils.finishUntil(SettingActivity.class);
        } else if (StageJumpEnum.STAGE_BANK_CARD.getModel().equals(stageJump)) {
            ActivityUtils.finishUntil(BankCardListActivity.class);
        } else {
            ActivityUtils.finishActivity(activity);
        }
    }
}
