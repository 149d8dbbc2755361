/*
 * Checks the password rule, then sends to UserApi.setRegisterPwd the phone from RegisterPhoneVM,
 * the SMS code, the MD5 hash of the password and any referrer. On success it logs in with the same
 * hash, saves the login through LoginVM, closes RegisterPhoneActivity and ends the flow with
 * LoginVM.finishLoggedIn. The register button is enabled only while every box in checkBoxes is
 * ticked and LoginVM.allFilled accepts xmlEditTextList; this is rechecked on any change.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityRegisterSecondBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.LoginModel;
import com.cyrelix.www.user.ui.RegisterPhoneActivity;
import com.cyrelix.www.utils.AppUtils;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Register, step 2: the SMS code (et_phone), a password, an optional referrer and the agreement tick. Registers,
 * then logs in with the new password.
 */
public class RegisterSecondVM extends BaseVM {

    public final LinkedList<CheckBox> checkBoxes = new LinkedList<>();
    public final LinkedList<EditText> xmlEditTextList = new LinkedList<>();
    public final ObservableField<Boolean> enable = new ObservableField<>(false);
    private final Activity activity;
    private final ActivityRegisterSecondBinding binding;
    /**
     * Phone passed by RegisterPhoneVM as extra_register_phone; it is used as the mobile to
     * register and as the login user name.
     */
    private final String phone;

    public EditTextFormat.CheckBoxCheckedWatcher checkBoxListener = new EditTextFormat.CheckBoxCheckedWatcher() {
        @Override
        public void onCheckedChanged(boolean checked) {
            updateEnable();
        }
    };

    public EditTextFormat.EditTextFormatWatcher xmlEdittext = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String text) {
            updateEnable();
        }
    };

    public RegisterSecondVM(Activity activity, ActivityRegisterSecondBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.phone = activity.getIntent().getStringExtra("extra_register_phone");
        LoginVM.bindPasswordToggle(binding.cbShow, binding.etPassword);
    }

    private void updateEnable() {
        // Starts as true and ANDs in each box, so with no boxes listed only the fields decide.
        boolean ticked = true;
        for (CheckBox box : checkBoxes) {
            ticked &= box.isChecked();
        }
        enable.set(ticked && LoginVM.allFilled(xmlEditTextList));
    }

    public void onClickRegister(View view) {
        // The rule of a login password, as PwdLoginSetVM applies it.
        if (!AppUtils.isValidPassword(binding.etPassword.getText().toString())) {
            UIUtils.showToast(activity.getResources().getString(R.string.pwd_err_tip));
            return;
        }
        // The hash is kept so that login can reuse it without reading the field again.
        final String password = MD5Util.md5(binding.etPassword.getText().toString());
        JSONObject params = new JSONObject();
        params.put("mobile", phone);
        // etPhone holds the SMS code, not the phone number.
        params.put("verifyCode", binding.etPhone.getText().toString().trim());
        params.put("password", password);
        String referrer = binding.etReferrer.getText().toString().trim();
        // An empty referrer leaves recommendCode out of the request.
        if (MiscUtils.isNotEmpty(referrer)) {
            params.put("recommendCode", referrer);
        }
        Call<Boolean> call = RDClient.getService(UserApi.class).setRegisterPwd(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<Boolean>() {
            @Override
            public void onSuccess(Call<Boolean> call, Response<Boolean> response) {
                UIUtils.showToast("注册成功");
                login(password);
            }
        });
    }

    private void login(String password) {
        JSONObject params = new JSONObject();
        params.put("userName", phone);
        params.put("password", password);
        Call<LoginModel> call = RDClient.getService(UserApi.class).login(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<LoginModel>() {
            @Override
            public void onSuccess(Call<LoginModel> call, Response<LoginModel> response) {
                LoginVM.saveLogin(response.body(), phone, null);
                // RegisterPhoneActivity is still open under this screen, so it is closed before
                // the logged-in finish.
                ActivityUtils.finishActivity(RegisterPhoneActivity.class);
                LoginVM.finishLoggedIn(activity);
            }
        });
    }

    /** Opens the registration agreement that the tick accepts. */
    public void onClickGoto(View view) {
        LoginVM.openAgreement();
    }
}
