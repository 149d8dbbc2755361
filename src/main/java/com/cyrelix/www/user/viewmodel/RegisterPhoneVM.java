/*
 * Takes a phone number and asks UserApi.checkMobileRegistered whether it already has an account.
 * If it does not, it requests a register SMS code and opens RegisterSecondActivity with the phone.
 * The two requests run one after the other, each with a loading indicator. The next button's
 * enable flag is recomputed from inputEdits on every text change.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.databinding.ActivityRegisterPhoneBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.MobileRegisterModel;
import com.cyrelix.www.user.ui.LoginVerificationActivity;
import com.cyrelix.www.user.ui.RegisterSecondActivity;
import com.cyrelix.www.utils.ModelEnum;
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
 * Register, step 1: the phone. A phone with no account gets an SMS code and goes on to RegisterSecondActivity.
 */
public class RegisterPhoneVM extends BaseVM {

    public final ObservableField<ViewBindingAdapter.MobileWatcher> mobile = new ObservableField<>();
    public final ObservableField<Boolean> enable = new ObservableField<>(false);
    /**
     * Fields that LoginVM.allFilled checks on each text change to set enable.
     */
    public final LinkedList<EditText> inputEdits = new LinkedList<>();
    private final Activity activity;
    private final ActivityRegisterPhoneBinding binding;

    public EditTextFormat.EditTextFormatWatcher xmlBinding = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String text) {
            enable.set(LoginVM.allFilled(inputEdits));
        }
    };

    public RegisterPhoneVM(Activity activity, ActivityRegisterPhoneBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public void onClickNext(View view) {
        // Trimmed, so spaces around the number are not sent in either request.
        final String phone = binding.phoneEdit.getText().toString().trim();
        JSONObject params = new JSONObject();
        params.put("mobile", phone);
        Call<MobileRegisterModel> call = RDClient.getService(UserApi.class).checkMobileRegistered(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<MobileRegisterModel>() {
            @Override
            public void onSuccess(Call<MobileRegisterModel> call, Response<MobileRegisterModel> response) {
                // An isRegister value of Y stops here with a toast that points to login. Any other
                // value, including null, goes on to send the code.
                if (ModelEnum.Y.getModel().equals(response.body().getIsRegister())) {
                    UIUtils.showToast("该手机号已注册，请直接登录");
                    return;
                }
                sendRegisterCode(phone);
            }
        });
    }

    private void sendRegisterCode(final String phone) {
        // LoginVM.codeParams builds the request parameters from the phone and the purpose
        // register.
        Call<Boolean> call = RDClient.getService(UserApi.class).getVerifyCode(LoginVM.codeParams(phone, "register"));
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<Boolean>() {
            @Override
            public void onSuccess(Call<Boolean> call, Response<Boolean> response) {
                UIUtils.showToast("验证码已发送");
                Intent intent = new Intent();
                // RegisterSecondVM reads the phone back from this extra. This screen stays open,
                // and RegisterSecondVM closes it after login.
                intent.putExtra("extra_register_phone", phone);
                ActivityUtils.startActivity(RegisterSecondActivity.class, intent);
            }
        });
    }

    /** Logs in with an SMS code instead. */
    public void onClickAction(View view) {
        ActivityUtils.startActivity(LoginVerificationActivity.class);
    }
}
