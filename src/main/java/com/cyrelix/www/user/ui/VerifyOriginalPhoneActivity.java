package com.cyrelix.www.user.ui;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.R;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.utils.contacts.ContactsUtils;
import com.framework.core.AlaTopBarActivity;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.PermissionCheck;
import com.framework.core.utils.SPUtil;
import com.framework.core.utils.UIUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Phone change, second step (from BindNewPhoneVM, extras setting_original_phone, setting_new_phone,
 * setting_id_authed_no_pwd): a code sent to the original phone (changeMobileIfAble) is checked
 * (changeMobileVerify), then the phone is changed (changeMobile) and the profile shown again.
 */
public class VerifyOriginalPhoneActivity extends AlaTopBarActivity<ViewDataBinding> {

    private EditText codeEdit;

    @Override
    public String getStatName() {
        return "验证原手机号";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_original_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getStatName());
        ((TextView) findViewById(R.id.tv_original_phone)).setText(
                "原手机号 " + MiscUtils.maskPhone(getIntent().getStringExtra("setting_original_phone")));
        codeEdit = (EditText) findViewById(R.id.et_verify_code);
        findViewById(R.id.btn_get_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verify();
            }
        });
    }

    private void sendCode() {
        Call<ApiResponse> call = RDClient.getService(UserApi.class).changeMobileIfAble();
        NetworkUtil.showLoading(this, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                UIUtils.showToast("验证码已发送至原手机号");
            }
        });
    }

    private void verify() {
        String code = codeEdit.getText().toString().trim();
        if (MiscUtils.isEmpty(code)) {
            UIUtils.showToast("请输入短信验证码");
            return;
        }
        final String newPhone = getIntent().getStringExtra("setting_new_phone");
        JSONObject params = new JSONObject();
        params.put("verifyCode", code);
        params.put("newMobile", newPhone);
        Call<ApiResponse> call = RDClient.getService(UserApi.class).changeMobileVerify(params);
        NetworkUtil.showLoading(this, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                changeMobile(VerifyOriginalPhoneActivity.this, newPhone,
                        getIntent().getBooleanExtra("setting_id_authed_no_pwd", false));
            }
        });
    }

    /**
     * Binds the verified new phone; an identified user's phone book is synced to it (when the app may read it).
     * Then back to the profile, which reloads on PHONE_REQUEST.
     */
    static void changeMobile(final Activity activity, final String newPhone, final boolean syncContacts) {
        JSONObject params = new JSONObject();
        params.put("newMobile", newPhone);
        Call<ApiResponse> call = RDClient.getService(UserApi.class).changeMobile(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                SPUtil.setValue("user_phone", newPhone);
                UIUtils.showToast("手机号更换成功");
                if (syncContacts && PermissionCheck.getInstance().hasPermissions(activity, "android.permission.READ_CONTACTS")) {
                    JSONObject contacts = new JSONObject();
                    contacts.put("newMobile", newPhone);
                    contacts.put("contacts", ContactsUtils.getContactsJson(activity));
                    RDClient.getService(UserApi.class).changeMobileSyncConacts(contacts).enqueue(new RequestCallBack<ApiResponse>() {
                    });
                }
                ActivityUtils.finishUntil(UserInfoActivity.class);
            }
        });
    }
}
