/*
 * Handles the code step of the code login. The phone comes from extra_register_phone, and the
 * constructor shows it in phoneTip. Submit sends the phone and the trimmed code to
 * quickLoginOrRegister. On success it saves the login and, when the returned user has an empty
 * password, opens GrayPwdSetActivity before closing this screen through LoginVM.finishLoggedIn.
 * Resend reuses the step-one request through LoginVM.sendCode.
 */
package com.cyrelix.www.grayloginRegister.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.databinding.ActivityGrayConfirmCodeBinding;
import com.cyrelix.www.grayloginRegister.model.CodeConfirmModel;
import com.cyrelix.www.grayloginRegister.ui.GrayPwdSetActivity;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.LoginModel;
import com.cyrelix.www.user.viewmodel.LoginVM;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Code login, step 2: the SMS code. quickLoginOrRegister logs the phone in (registering it when new); an account with no password yet is offered GrayPwdSetActivity.
 */
public class ConfirmCodeGrayVM extends BaseVM {

    /**
     * Nothing in this class adds to this list; the watcher turns on submit only when
     * LoginVM.allFilled accepts every field in it.
     */
    public final LinkedList<EditText> editTexts = new LinkedList<>();
    public final ObservableField<Boolean> enabled = new ObservableField<>(false);
    /**
     * Bound text set once in the constructor; no later step in this class changes it.
     */
    public final ObservableField<String> phoneTip = new ObservableField<>();
    /**
     * Read once from the intent; both resend and submit use this value, so the two requests always
     * target the same phone.
     */
    private final String mobile;
    private final Activity activity;
    private final ActivityGrayConfirmCodeBinding binding;

    public EditTextFormat.EditTextFormatWatcher watcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String text) {
            enabled.set(LoginVM.allFilled(editTexts));
        }
    };

    public ConfirmCodeGrayVM(Activity activity, ActivityGrayConfirmCodeBinding binding) {
        this.activity = activity;
        this.binding = binding;
        mobile = activity.getIntent().getStringExtra("extra_register_phone");
        // String concatenation is used here, so a missing extra shows the text null in place of a
        // number.
        phoneTip.set("验证码已发送至 " + mobile);
    }

    public void onResendClick(View view) {
        // Builds the same "login" code request as CodeLoginGrayVM and passes it to
        // LoginVM.sendCode together with resendText, the view that sendCode gets to update.
        LoginVM.sendCode(activity, RDClient.getService(UserApi.class).getVerifyCode2(LoginVM.codeParams(mobile, "login")), binding.resendText);
    }

    public void onSubmitClick(View view) {
        JSONObject params = new JSONObject();
        params.put("mobile", mobile);
        // The code is trimmed but not checked for length here; the server decides whether it
        // matches.
        params.put("verifyCode", binding.codeInput.getText().toString().trim());
        Call<LoginModel> call = RDClient.getService(UserApi.class).quickLoginOrRegister(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<LoginModel>() {
            @Override
            public void onSuccess(Call<LoginModel> call, Response<LoginModel> response) {
                // The body is used without a null check, so this path depends on a successful
                // response always carrying a body.
                LoginModel model = response.body();
                // Saves the login before the password check below, so the new password screen
                // starts already logged in; the password login passes null here instead of a
                // CodeConfirmModel.
                LoginVM.saveLogin(model, mobile, new CodeConfirmModel());
                UIUtils.showToast("登录成功");
                // With no user object, or with a user that already has a password, the password
                // screen is skipped and only the finish below runs.
                if (model.getUser() != null && MiscUtils.isEmpty(model.getUser().getUserPwd())) {
                    Intent intent = new Intent();
                    intent.putExtra("extra_register_phone", mobile);
                    // Started before finishLoggedIn closes this screen, so the password screen
                    // opens on top and the app does not return to an earlier screen.
                    ActivityUtils.startActivity(GrayPwdSetActivity.class, intent);
                }
                LoginVM.finishLoggedIn(activity);
            }
        });
    }
}
