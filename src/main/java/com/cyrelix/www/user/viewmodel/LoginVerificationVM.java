/*
 * Backs the SMS-code login screen, reusing LoginVM's static helpers. onSendCodeClick builds a code
 * request of type "login" for the typed mobile and hands the call and the send button to
 * LoginVM.sendCode, which runs the countdown. onSubmitClick passes the trimmed mobile and code to
 * quickLogin. On success, quickLogin stores the login with a fresh CodeConfirmModel and closes the
 * screen with RESULT_OK. submitEnabled is recomputed from the listeners inputs on each formatted
 * edit.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.databinding.ActivityLoginVerificationBinding;
import com.cyrelix.www.grayloginRegister.model.CodeConfirmModel;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.LoginModel;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Log in (or register) with the phone and an SMS code.
 */
public class LoginVerificationVM extends BaseVM {

    public final ObservableField<ViewBindingAdapter.MobileWatcher> mobileWatcher = new ObservableField<>();
    /**
     * Inputs checked by allFilled; nothing in this class fills the list, and while it is empty the
     * submit button stays disabled.
     */
    public final LinkedList<EditText> listeners = new LinkedList<>();
    public final ObservableField<Boolean> submitEnabled = new ObservableField<>(false);
    private final Activity activity;
    private final ActivityLoginVerificationBinding binding;

    public EditTextFormat.EditTextFormatWatcher mobileFormatWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String text) {
            // Recomputed on each formatted edit of the bound field.
            submitEnabled.set(LoginVM.allFilled(listeners));
        }
    };

    public LoginVerificationVM(Activity activity, ActivityLoginVerificationBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public void onSendCodeClick(View view) {
        // The request is sent with whatever the trimmed field holds, even an empty string; there
        // is no local check.
        LoginVM.sendCode(activity, RDClient.getService(UserApi.class)
                .getVerifyCode(LoginVM.codeParams(binding.mobileInput.getText().toString().trim(), "login")), binding.sendCodeView);
    }

    public void onSubmitClick(View view) {
        // Both the mobile and the code are trimmed before sending.
        quickLogin(activity, binding.mobileInput.getText().toString().trim(), binding.codeInput.getText().toString().trim());
    }

    /** quickLoginOrRegister: logs the phone in, registering it first when it has no account. */
    public static void quickLogin(final Activity activity, final String mobile, String verifyCode) {
        JSONObject params = new JSONObject();
        params.put("mobile", mobile);
        params.put("verifyCode", verifyCode);
        // One endpoint covers both existing and new phones, so no separate register step runs on
        // this screen.
        Call<LoginModel> call = RDClient.getService(UserApi.class).quickLoginOrRegister(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<LoginModel>() {
            @Override
            public void onSuccess(Call<LoginModel> call, Response<LoginModel> response) {
                // A new CodeConfirmModel is stored where the password login stores null; this is
                // what sets the two logins apart in stored state.
                LoginVM.saveLogin(response.body(), mobile, new CodeConfirmModel());
                UIUtils.showToast("登录成功");
                // Closes with RESULT_OK, the same result the password login gives its caller.
                LoginVM.finishLoggedIn(activity);
            }
        });
    }

    public void onAgreementClick(View view) {
        // Opens the same agreement page that LoginVM builds from the base URL.
        LoginVM.openAgreement();
    }
}
