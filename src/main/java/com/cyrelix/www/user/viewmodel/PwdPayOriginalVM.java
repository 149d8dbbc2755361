/*
 * Adds an old-password step in front of PwdPayNewVM's new-password entry. Until
 * UserApi.checkPayPwd accepts an entry, oldPassword stays null and each finished entry is checked
 * against the server. After that, entries go to the base two-entry flow, and putProof sends the
 * old password's MD5 hash in place of an ID number. The forgot link leaves for the SMS code
 * screen.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityPwdPayNewBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.ui.PwdPayCaptchaActivity;
import com.cyrelix.www.utils.StageJumpEnum;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.encryption.MD5Util;

import retrofit2.Call;
import retrofit2.Response;

/**
 * View model of the pay password change (PwdPayOriginalActivity): the old password, checked by
 * UserApi.checkPayPwd, then the new one as on PwdPayNewVM, sent with the old. A forgotten one is
 * reset through the SMS code and ID number steps.
 */
public class PwdPayOriginalVM extends PwdPayNewVM {
    /**
     * MD5 hash of the old password once the server has accepted it; null before that.
     */
    private String oldPassword;

    public PwdPayOriginalVM(Activity activity, ActivityPwdPayNewBinding binding) {
        super(activity, binding);
        View forget = binding.getRoot().findViewById(R.id.tv_forget);
        forget.setVisibility(View.VISIBLE);
        forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onForgetClick();
            }
        });
    }

    @Override
    protected void askNewPassword() {
        super.askNewPassword();
        // Still null when the base constructor calls this method, since the field has no
        // initializer, so the old-password title shows first. After a failed setPayPwd the field
        // is already set, so the new-password prompt stays.
        if (oldPassword == null) {
            binding.tvTitle.setText("请输入原支付密码");
            binding.tvHint.setText("");
        }
    }

    @Override
    protected void onPasswordInput(String password) {
        if (oldPassword != null) {
            super.onPasswordInput(password);
            return;
        }
        // Kept in a final local so that the callback can store the same hash that was checked.
        final String md5 = MD5Util.md5(password);
        JSONObject params = new JSONObject();
        params.put("password", md5);
        Call<ApiResponse> call = RDClient.getService(UserApi.class).checkPayPwd(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                oldPassword = md5;
                askNewPassword();
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                super.onFailure(call, t);
                // Clears the pad so the old password can be typed again; oldPassword stays null.
                binding.pwd.clear();
            }
        });
    }

    @Override
    protected void putProof(JSONObject params) {
        // Replaces the ID-number proof, so the base class's idNumber is never sent from this
        // screen.
        params.put("oldPwd", oldPassword);
    }

    /** 忘记密码: the SMS code, the ID number, then a new password; back to the pay settings. */
    private void onForgetClick() {
        Intent intent = new Intent();
        intent.putExtra("stage_jump", StageJumpEnum.STAGE_FORGET_PWD.getModel());
        intent.putExtra("setting_pay_phone", InfoUtils.getStoredMobile());
        ActivityUtils.startActivity(PwdPayCaptchaActivity.class, intent);
        // This screen is closed, so returning from the reset steps does not land on it.
        ActivityUtils.finishActivity(activity);
    }
}
