/*
 * Sets the first login password for the phone passed in extra_register_phone. The constructor
 * shows that phone in phoneTip and wires the show-password toggle. Submit checks the typed
 * password with AppUtils.isValidPassword and stops with the pwd_err_tip toast if the check fails.
 * Otherwise it sends the phone and the MD5 of the password to setQuickFirstPwd. On success it
 * finishes with RESULT_OK.
 */
package com.cyrelix.www.grayloginRegister.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityGrayFirstPwdSetBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.viewmodel.LoginVM;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Settings: the first login password of a code-registered account (setQuickFirstPwd).
 */
public class FirstPwdSetGrayVM extends BaseVM {

    /**
     * Nothing in this class adds to this list; the watcher enables submit only when
     * LoginVM.allFilled accepts every field in it.
     */
    public final LinkedList<EditText> editTexts = new LinkedList<>();
    public final ObservableField<Boolean> enabled = new ObservableField<>(false);
    public final ObservableField<String> phoneTip = new ObservableField<>();
    /**
     * Read once in the constructor and reused on submit, unlike PwdSetGrayVM, which reads the
     * intent again on each submit.
     */
    private final String mobile;
    private final Activity activity;
    private final ActivityGrayFirstPwdSetBinding binding;

    public EditTextFormat.EditTextFormatWatcher watcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String text) {
            enabled.set(LoginVM.allFilled(editTexts));
        }
    };

    public FirstPwdSetGrayVM(Activity activity, ActivityGrayFirstPwdSetBinding binding) {
        this.activity = activity;
        this.binding = binding;
        mobile = activity.getIntent().getStringExtra("extra_register_phone");
        phoneTip.set("为账号 " + mobile + " 设置登录密码");
        // Links the checkbox to the password field's visibility once, for the life of this view
        // model.
        LoginVM.bindPasswordToggle(binding.showPasswordCheckBox, binding.passwordInput);
    }

    public void onSubmitClick(View view) {
        // The raw text is checked without trimming, and the same untrimmed text is hashed below,
        // so spaces count toward both the check and the hash.
        if (!AppUtils.isValidPassword(binding.passwordInput.getText().toString())) {
            UIUtils.showToast(activity.getResources().getString(R.string.pwd_err_tip));
            // Returns before any request is built, so an invalid password never reaches the
            // server.
            return;
        }
        JSONObject params = new JSONObject();
        params.put("mobile", mobile);
        // Only the MD5 digest of the password leaves the device; the server must compare it
        // against digests made the same way, as LoginGrayVM sends at login.
        params.put("password", MD5Util.md5(binding.passwordInput.getText().toString()));
        Call<ApiResponse> call = RDClient.getService(UserApi.class).setQuickFirstPwd(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                UIUtils.showToast("登录密码设置成功");
                // Set before finishing so the caller receives RESULT_OK; a back press or an early
                // return leaves the default RESULT_CANCELED.
                activity.setResult(Activity.RESULT_OK);
                ActivityUtils.finishActivity(activity);
            }
        });
    }
}
