package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import com.cyrelix.www.databinding.ActivityForgetPwdResetBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.ui.ForgetPwdActivity;
import com.cyrelix.www.user.ui.ForgetPwdVerifyActivity;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Forgotten password, step 3: the new password, sent with the checked SMS code. Back to the login screen after.
 */
public class ForgetPwdResetVM extends BaseVM {

    public final ObservableField<Boolean> enabled = new ObservableField<>(false);
    public final LinkedList<EditText> edList = new LinkedList<>();
    private final Activity activity;
    private final ActivityForgetPwdResetBinding binding;

    public EditTextFormat.EditTextFormatWatcher watcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String text) {
            enabled.set(LoginVM.allFilled(edList));
        }
    };

    public ForgetPwdResetVM(Activity activity, ActivityForgetPwdResetBinding binding) {
        this.activity = activity;
        this.binding = binding;
        LoginVM.bindPasswordToggle(binding.eyeCheckBox, binding.passwordEdit);
    }

    public void clickFinish(View view) {
        JSONObject params = new JSONObject();
        params.put("mobile", activity.getIntent().getStringExtra("extra_mobile"));
        params.put("verifyCode", activity.getIntent().getStringExtra("extra_verify_code"));
        params.put("password", MD5Util.md5(binding.passwordEdit.getText().toString()));
        Call<Boolean> call = RDClient.getService(UserApi.class).resetPwd(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<Boolean>() {
            @Override
            public void onSuccess(Call<Boolean> call, Response<Boolean> response) {
                UIUtils.showToast("密码已重置，请登录");
                ActivityUtils.finishActivity(ForgetPwdActivity.class);
                ActivityUtils.finishActivity(ForgetPwdVerifyActivity.class);
                ActivityUtils.finishActivity(activity);
            }
        });
    }
}
