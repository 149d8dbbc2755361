/*
 * Backs the password login screen and holds static helpers that the SMS-code login screen also
 * calls. The mobile and password fields feed onLoginClick, which posts the trimmed mobile with an
 * MD5 digest of the password. On success, saveLogin stores the returned LoginModel, the mobile and
 * an account provider, then finishLoggedIn closes the screen with RESULT_OK. Both text watchers
 * recompute loginEnabled from editTexts. sendCode, codeParams, allFilled, saveLogin,
 * finishLoggedIn and openAgreement are shared with LoginVerificationVM, so a change to them
 * affects both screens.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.FanLiApplication;
import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.databinding.ActivityLoginBinding;
import com.cyrelix.www.grayloginRegister.model.CodeConfirmModel;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.LoginModel;
import com.cyrelix.www.user.ui.ForgetPwdActivity;
import com.cyrelix.www.user.ui.RegisterPhoneActivity;
import com.framework.core.config.AccountProvider;
import com.framework.core.config.AlaConfig;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.SPUtil;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Password login (activity_login / activity_login_new). Also holds what every login screen shares: storing the
 * login, the stored account and the SMS code countdown.
 */
public class LoginVM extends BaseVM {

    /** The account of the stored login: its token and the stored mobile go into every request. */
    public static final AccountProvider STORED_ACCOUNT = new AccountProvider() {
        @Override
        public String getMobile() {
            // Reads the stored mobile at each call instead of caching it, so a later login is
            // picked up without replacing the provider.
            return InfoUtils.getStoredMobile();
        }

        @Override
        public String getToken() {
            // Looked up at each call, so the token of the most recently saved login is what
            // requests carry.
            LoginModel model = SharedInfo.getInstance().getEntity(LoginModel.class);
            // Falls back to the empty string when no login is stored or it has no token, so
            // callers always get a non-null value.
            return model == null || model.getToken() == null ? "" : model.getToken();
        }
    };

    /**
     * These inputs gate loginEnabled, and nothing in this class adds to the list. Until something
     * fills it, allFilled returns false and the button stays disabled.
     */
    public final LinkedList<EditText> editTexts = new LinkedList<>();
    /**
     * Drives the login button. It starts false and is recomputed by both watchers on every edit.
     */
    public final ObservableField<Boolean> loginEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> checked = new ObservableField<>(false);
    public final ObservableField<ViewBindingAdapter.MobileWatcher> mobileWatcher = new ObservableField<>();
    private final Activity activity;
    private final EditText userInput;
    private final EditText passwordInput;

    /**
     * Both watchers run the same recompute, so whichever binding hook the layout uses keeps
     * loginEnabled current.
     */
    public EditTextFormat.EditTextFormatWatcher formatWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String text) {
            loginEnabled.set(allFilled(editTexts));
        }
    };

    public ViewBindingAdapter.OnWatchListener watchListener = new ViewBindingAdapter.OnWatchListener() {
        @Override
        public void onWatch(EditText view, String newStr) {
            loginEnabled.set(allFilled(editTexts));
        }
    };

    /**
     * The show-password box is wired at construction, so the toggle works before any text is
     * typed.
     */
    public LoginVM(Activity activity, ActivityLoginBinding binding) {
        this.activity = activity;
        this.userInput = binding.userEditText;
        this.passwordInput = binding.passwordEditText;
        bindPasswordToggle(binding.showPasswordCheckBox, passwordInput);
    }

    public void onLoginClick(View view) {
        // Only the mobile is trimmed; the password is taken as typed, so its spaces count.
        final String mobile = userInput.getText().toString().trim();
        String password = passwordInput.getText().toString();
        // Checked again here because the button state depends on editTexts, which need not hold
        // these two fields.
        if (MiscUtils.isEmpty(mobile) || MiscUtils.isEmpty(password)) {
            UIUtils.showToast("请输入手机号和密码");
            return;
        }
        JSONObject params = new JSONObject();
        params.put("userName", mobile);
        // The server gets the MD5 hex digest of the password in place of the plain text.
        params.put("password", MD5Util.md5(password));
        Call<LoginModel> call = RDClient.getService(UserApi.class).login(params);
        // Shows a loading indicator tied to this call while it runs.
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<LoginModel>() {
            @Override
            public void onSuccess(Call<LoginModel> call, Response<LoginModel> response) {
                // Passes null as the CodeConfirmModel, unlike the code login, which passes a fresh
                // instance.
                saveLogin(response.body(), mobile, null);
                UIUtils.showToast("登录成功");
                finishLoggedIn(activity);
            }
        });
    }

    public void onRegisterClick(View view) {
        ActivityUtils.startActivity(RegisterPhoneActivity.class);
    }

    public void onForgotPasswordClick(View view) {
        ActivityUtils.startActivity(ForgetPwdActivity.class);
    }

    /** The layout bound focus changes here; focus needs no handling beyond the views' own. */
    public void onFocusChange(View view, boolean hasFocus) {
    }

    /** Stores the login (and, for a code login, its CodeConfirmModel), as SplashVM.loadLoginState reads it back. */
    public static void saveLogin(LoginModel model, String mobile, CodeConfirmModel codeConfirm) {
        SharedInfo.getInstance().saveInfo(LoginModel.class, model);
        SharedInfo.getInstance().saveInfo(CodeConfirmModel.class, codeConfirm);
        SPUtil.setValue("user_phone", mobile);
        // Installs the provider that reads the token and mobile from storage for each request.
        AlaConfig.setAccountProvider(STORED_ACCOUNT);
        AlaConfig.setLogin(true);
        // The login, the mobile and the provider are all stored before the broadcast, so receivers
        // of action_user_changed already see the new state.
        AlaConfig.getContext().sendBroadcast(new Intent("action_user_changed"));
    }

    /** Closes a login screen with RESULT_OK, the result the login-gated callers wait for. */
    public static void finishLoggedIn(Activity activity) {
        // The result must be set before finishing, or the caller receives RESULT_CANCELED.
        activity.setResult(Activity.RESULT_OK);
        ActivityUtils.finishActivity(activity);
    }

    /**
     * Returns true only when the list is non-empty and every input has text after trimming. For
     * example, inputs holding "138" and "  " give false, and an empty list gives false.
     */
    public static boolean allFilled(LinkedList<EditText> inputs) {
        for (EditText input : inputs) {
            if (MiscUtils.isEmpty(input.getText().toString().trim())) {
                return false;
            }
        }
        return !inputs.isEmpty();
    }

    /** Ticking the box shows the password as plain text. */
    public static void bindPasswordToggle(CompoundButton box, final EditText password) {
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The hide-returns method shows the characters; the password method masks them
                // again.
                password.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // Swapping the transformation moves the cursor, so it is put back at the end of
                // the text.
                password.setSelection(password.getText().length());
            }
        });
    }

    /** Sends an SMS code request; on success the button counts down 60 s before it can send again. */
    public static <T> void sendCode(Activity activity, Call<T> call, final TextView button) {
        // The loading indicator is tied to the call, so it follows the request's lifetime.
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<T>() {
            @Override
            public void onSuccess(Call<T> call, Response<T> response) {
                UIUtils.showToast("验证码已发送");
                // Disabled before the timer starts, so the code cannot be requested again while
                // the countdown runs.
                button.setEnabled(false);
                new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division shows whole seconds left. For example, 45300 ms left
                        // displays "45s".
                        button.setText(millisUntilFinished / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        // Once 60 seconds pass, the button is enabled again with its retry text.
                        button.setEnabled(true);
                        button.setText("重新获取");
                    }
                }.start();
            }
        });
    }

    /** Opens the user agreement page. */
    public static void openAgreement() {
        Intent intent = new Intent();
        // The page URL is built from the application's base URL, so it follows whichever server
        // the app points at.
        intent.putExtra("urlString", ((FanLiApplication) AlaConfig.getContext()).getBaseUrl() + "app/sys/registerProtocol");
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }

    /** The body of an SMS code request: the mobile and what the code is for. */
    public static JSONObject codeParams(String mobile, String type) {
        JSONObject params = new JSONObject();
        params.put("mobile", mobile);
        // Type tells the server which flow the code is for; LoginVerificationVM passes "login".
        params.put("type", type);
        return params;
    }
}
