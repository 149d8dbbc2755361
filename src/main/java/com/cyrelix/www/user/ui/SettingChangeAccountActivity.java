package com.cyrelix.www.user.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.R;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.AlaTopBarActivity;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Binds a new email (from UserInfoVM / SettingBindAccountVM, setting_bind_is_tel false): a code sent to the
 * email (getEmailVerifyCode) and the email are sent to changeEmail; answers RESULT_OK, on which the profile
 * reloads (MAIL_REQUEST).
 */
public class SettingChangeAccountActivity extends AlaTopBarActivity<ViewDataBinding> {

    private EditText emailEdit;
    private EditText codeEdit;

    @Override
    public String getStatName() {
        return "更换账号";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_change_account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getStatName());
        emailEdit = (EditText) findViewById(R.id.et_email);
        codeEdit = (EditText) findViewById(R.id.et_email_code);
        findViewById(R.id.btn_get_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private String readEmail() {
        String email = emailEdit.getText().toString().trim();
        if (!AppUtils.isValidEmail(email)) {
            UIUtils.showToast("请输入正确的邮箱");
            return null;
        }
        return email;
    }

    private void sendCode() {
        String email = readEmail();
        if (email == null) {
            return;
        }
        JSONObject params = new JSONObject();
        params.put("email", email);
        Call<ApiResponse> call = RDClient.getService(UserApi.class).getEmailVerifyCode(params);
        NetworkUtil.showLoading(this, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                UIUtils.showToast("验证码已发送至邮箱");
            }
        });
    }

    private void submit() {
        String email = readEmail();
        if (email == null) {
            return;
        }
        String code = codeEdit.getText().toString().trim();
        if (MiscUtils.isEmpty(code)) {
            UIUtils.showToast("请输入邮箱验证码");
            return;
        }
        JSONObject params = new JSONObject();
        params.put("email", email);
        params.put("verifyCode", code);
        Call<ApiResponse> call = RDClient.getService(UserApi.class).changeEmail(params);
        NetworkUtil.showLoading(this, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                UIUtils.showToast("邮箱绑定成功");
                ActivityUtils.finishWithResult(SettingChangeAccountActivity.this, RESULT_OK);
            }
        });
    }
}
