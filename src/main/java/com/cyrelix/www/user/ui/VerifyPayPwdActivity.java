package com.cyrelix.www.user.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.R;
import com.cyrelix.www.user.UserApi;
import com.framework.core.AlaTopBarActivity;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Phone change, second step of an identified user with a pay password (from BindNewPhoneVM, extras
 * setting_original_phone, setting_new_phone): the pay password is checked (checkPayPwd), then the phone is
 * changed as after the original phone's code.
 */
public class VerifyPayPwdActivity extends AlaTopBarActivity<ViewDataBinding> {

    private EditText pwdEdit;

    @Override
    public String getStatName() {
        return "验证支付密码";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_pay_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getStatName());
        pwdEdit = (EditText) findViewById(R.id.et_pay_pwd);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verify();
            }
        });
    }

    private void verify() {
        String pwd = pwdEdit.getText().toString().trim();
        if (MiscUtils.isEmpty(pwd)) {
            UIUtils.showToast("请输入支付密码");
            return;
        }
        JSONObject params = new JSONObject();
        params.put("password", MD5Util.md5(pwd));
        Call<ApiResponse> call = RDClient.getService(UserApi.class).checkPayPwd(params);
        NetworkUtil.showLoading(this, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                VerifyOriginalPhoneActivity.changeMobile(VerifyPayPwdActivity.this,
                        getIntent().getStringExtra("setting_new_phone"), true);
            }
        });
    }
}
