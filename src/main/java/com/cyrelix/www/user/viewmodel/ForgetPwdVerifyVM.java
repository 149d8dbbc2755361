package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.databinding.ActivityForgetPwdVerifyBinding;
import com.cyrelix.www.main.ui.AccountAppealActivity;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.ui.ForgetPwdResetActivity;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Forgotten password, step 2: an SMS code to the phone, checked before the new password is asked. A user who no
 * longer has the phone appeals the account (btn_appeal).
 */
public class ForgetPwdVerifyVM extends BaseVM {

    public final ObservableField<ViewBindingAdapter.MobileWatcher> emptyMobileWatcher = new ObservableField<>();
    public final LinkedList<EditText> edList = new LinkedList<>();
    public final ObservableField<Boolean> enabled = new ObservableField<>(false);
    private final Activity activity;
    private final ActivityForgetPwdVerifyBinding binding;

    public EditTextFormat.EditTextFormatWatcher watcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String text) {
            enabled.set(LoginVM.allFilled(edList));
        }
    };

    public ForgetPwdVerifyVM(Activity activity, ActivityForgetPwdVerifyBinding binding) {
        this.activity = activity;
        this.binding = binding;
        String mobile = activity.getIntent().getStringExtra("extra_mobile");
        if (mobile != null) {
            binding.mobileInput.setText(mobile);
        }
        binding.appealButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(AccountAppealActivity.class);
            }
        });
    }

    private String mobile() {
        return binding.mobileInput.getText().toString().trim();
    }

    public void clickGetVerifyCode(View view) {
        LoginVM.sendCode(activity, RDClient.getService(UserApi.class).getVerifyCode(LoginVM.codeParams(mobile(), "forget")),
                binding.getVerifyCodeButton);
    }

    public void clickNext(View view) {
        final String mobile = mobile();
        final String code = binding.verifyCodeInput.getText().toString().trim();
        JSONObject params = LoginVM.codeParams(mobile, "forget");
        params.put("verifyCode", code);
        Call<Boolean> call = RDClient.getService(UserApi.class).checkVerifyCode(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<Boolean>() {
            @Override
            public void onSuccess(Call<Boolean> call, Response<Boolean> response) {
                if (!Boolean.TRUE.equals(response.body())) {
                    UIUtils.showToast("验证码错误");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("extra_mobile", mobile);
                intent.putExtra("extra_verify_code", code);
                ActivityUtils.startActivity(ForgetPwdResetActivity.class, intent);
            }
        });
    }
}
