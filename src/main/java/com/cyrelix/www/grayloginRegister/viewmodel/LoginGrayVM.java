/*
 * Logs in with a phone or user name and a password. The constructor wires the show-password
 * checkbox. Login sends the trimmed name and the MD5 of the untrimmed password to the login
 * endpoint. On success it saves the session and hands off to LoginVM.finishLoggedIn. The other two
 * links either return to the code login below this screen or open the forgotten-password flow.
 */
package com.cyrelix.www.grayloginRegister.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.databinding.ActivityGrayLoginBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.LoginModel;
import com.cyrelix.www.user.ui.ForgetPwdActivity;
import com.cyrelix.www.user.viewmodel.LoginVM;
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
 * Password login of the code-login flow.
 */
public class LoginGrayVM extends BaseVM {

    /**
     * Nothing in this class adds to this list; enabled follows LoginVM.allFilled over its contents
     * on each text change.
     */
    public final LinkedList<EditText> editTexts = new LinkedList<>();
    public final ObservableField<Boolean> enabled = new ObservableField<>(false);
    private final Activity activity;
    private final ActivityGrayLoginBinding binding;

    public EditTextFormat.EditTextFormatWatcher watcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String text) {
            enabled.set(LoginVM.allFilled(editTexts));
        }
    };

    public LoginGrayVM(Activity activity, ActivityGrayLoginBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Done once here, so toggling works from the moment the screen shows.
        LoginVM.bindPasswordToggle(binding.showPasswordCheckBox, binding.passwordInput);
    }

    public void onLoginClick(View view) {
        // The trimmed input is sent as userName and also saved as the mobile in saveLogin, so both
        // use the same string.
        final String mobile = binding.userInput.getText().toString().trim();
        JSONObject params = new JSONObject();
        params.put("userName", mobile);
        // Matches the hashing used when a password is set in FirstPwdSetGrayVM and PwdSetGrayVM,
        // so a password set there hashes to the same value here.
        params.put("password", MD5Util.md5(binding.passwordInput.getText().toString()));
        Call<LoginModel> call = RDClient.getService(UserApi.class).login(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<LoginModel>() {
            @Override
            public void onSuccess(Call<LoginModel> call, Response<LoginModel> response) {
                // Passes null where the code login passes a CodeConfirmModel; the body goes in
                // without a null check.
                LoginVM.saveLogin(response.body(), mobile, null);
                UIUtils.showToast("登录成功");
                // The code-login screen below finishes itself on restart once logged in, so
                // closing this one also clears that screen.
                LoginVM.finishLoggedIn(activity);
            }
        });
    }

    /** Back to the code login. */
    public void onCodeLoginClick(View view) {
        ActivityUtils.finishActivity(activity);
    }

    /**
     * Opened on top without finishing this screen, so back returns here.
     */
    public void onForgotPasswordClick(View view) {
        ActivityUtils.startActivity(ForgetPwdActivity.class);
    }
}
