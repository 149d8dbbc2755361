/*
 * Drives both appeal steps from one view model, choosing the step in the constructor from the
 * presence of the "new_phone" extra. Step 1 posts the three inputs. On success it stores the host
 * and phone in the static fields and finishes, because the face check screen it starts is given no
 * extras. Step 2 validates the new password locally, then posts the static newPhone with the
 * password's MD5 hash. Because the statics are shared, step 2 depends on step 1 or the constructor
 * having set newPhone first.
 */
package com.cyrelix.www.main.viewmodel;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.business.ui.RRIdAuthActivity;
import com.cyrelix.www.databinding.ActivityAccountAppealBinding;
import com.cyrelix.www.main.ui.AccountAppealActivity;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.viewmodel.LoginVM;
import com.cyrelix.www.utils.AppUtils;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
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
 * Account appeal, for a user who lost the account's phone. Step 1: the account's phone, a new phone and an SMS code
 * sent to the new phone (accountAppealCheckSms), then the face check in appeal mode (YiTuILiveness reads
 * appealHost), which comes back here with "new_phone". Step 2: a new login password (accountAppealDo).
 */
public class AppealPhoneVM extends BaseVM {

    /** Set while an appeal is under way: the host the face check uploads to; empty otherwise. */
    public static String appealHost;
    /** The new phone of the appeal under way. */
    public static String newPhone;

    public final LinkedList<EditText> editTexts = new LinkedList<>();
    public final ObservableInt indexColor = new ObservableInt(Color.parseColor("#333333"));
    public final ObservableField<ViewBindingAdapter.MobileWatcher> mobileWatcher = new ObservableField<>();
    public final ObservableBoolean phoneVisible = new ObservableBoolean();
    public final ObservableField<Drawable> icon = new ObservableField<>();
    public final ObservableField<String> oldPhone = new ObservableField<>();
    public final ObservableField<String> msgText = new ObservableField<>();
    public final ObservableBoolean msgEnabled = new ObservableBoolean();
    public final ObservableBoolean newPhoneVisible = new ObservableBoolean();
    public final ObservableField<Drawable> arrow = new ObservableField<>();
    private final AccountAppealActivity activity;
    private final ActivityAccountAppealBinding binding;
    /**
     * Fixed at construction. The constructor, formatWatcher and onNextClick all branch on it to
     * choose between step 1 and step 2.
     */
    private final boolean faceChecked;

    public EditTextFormat.EditTextFormatWatcher formatWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String text) {
            // In step 2 only the new password must be non-empty. In step 1 all three inputs must
            // pass LoginVM.allFilled before msgEnabled turns true.
            msgEnabled.set(faceChecked ? MiscUtils.isNotEmpty(binding.etNewPwd.getText().toString())
                    : LoginVM.allFilled(inputsOfStep1()));
        }
    };

    public AppealPhoneVM(AccountAppealActivity activity, Intent intent, ActivityAccountAppealBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // This tests presence, not content, so an empty "new_phone" extra still selects step 2.
        faceChecked = intent.getStringExtra("new_phone") != null;
        if (faceChecked) {
            newPhone = intent.getStringExtra("new_phone");
            oldPhone.set("身份验证已通过，请为新手机号设置登录密码");
            msgText.set("提交");
        } else {
            // Starting step 1 clears the statics, so a host or phone left over from an earlier
            // appeal does not carry into this one.
            appealHost = null;
            newPhone = null;
            msgText.set("下一步");
        }
        // The old-phone row shows only in step 2, and the new-phone inputs only in step 1. The
        // password field and its label follow step 2.
        phoneVisible.set(faceChecked);
        newPhoneVisible.set(!faceChecked);
        binding.etNewPwd.setVisibility(faceChecked ? View.VISIBLE : View.GONE);
        binding.lblNewPwd.setVisibility(faceChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a fresh list on each call, in the order phone, code, new phone, for the step 1 fill
     * check.
     */
    private LinkedList<EditText> inputsOfStep1() {
        LinkedList<EditText> inputs = new LinkedList<>();
        inputs.add(binding.etPhone);
        inputs.add(binding.etMsgCode);
        inputs.add(binding.etNewPhone);
        return inputs;
    }

    /** Sends the SMS code to the new phone. */
    public void onSubmitClick(View view) {
        // Sends the code to the trimmed new phone with the scene "appeal", handing lblSubmit to
        // LoginVM.sendCode.
        LoginVM.sendCode(activity, RDClient.getService(UserApi.class)
                .getVerifyCode(LoginVM.codeParams(binding.etNewPhone.getText().toString().trim(), "appeal")), binding.lblSubmit);
    }

    public void onNextClick(View view) {
        if (faceChecked) {
            submitAppeal();
            return;
        }
        // Captured as final before the request so the callback stores the number that was checked,
        // even if the field is edited while the call runs.
        final String mobile = binding.etNewPhone.getText().toString().trim();
        JSONObject params = new JSONObject();
        params.put("userName", binding.etPhone.getText().toString().trim());
        params.put("mobile", mobile);
        params.put("verifyCode", binding.etMsgCode.getText().toString().trim());
        Call<ApiResponse> call = RDClient.getService(UserApi.class).accountAppealCheckSms(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Setting appealHost marks an appeal as under way, using the configured server URL
                // plus "/". These statics are the only carriers of host and phone, since the
                // started intent has no extras.
                appealHost = AlaConfig.getInstance().getServerUrl() + "/";
                newPhone = mobile;
                Intent intent = new Intent();
                ActivityUtils.startActivity(RRIdAuthActivity.class, intent);
                // This screen finishes. Step 2 arrives as a new AccountAppealActivity carrying
                // "new_phone", which rebuilds this view model with faceChecked true.
                ActivityUtils.finishActivity(activity);
            }
        });
    }

    private void submitAppeal() {
        // An invalid password shows a toast and returns before any request is built.
        if (!AppUtils.isValidPassword(binding.etNewPwd.getText().toString())) {
            UIUtils.showToast(activity.getResources().getString(R.string.pwd_err_tip));
            return;
        }
        JSONObject params = new JSONObject();
        // Uses the static newPhone, taken from the extra in the constructor, and sends only the
        // MD5 hash of the password, not its text.
        params.put("mobile", newPhone);
        params.put("password", MD5Util.md5(binding.etNewPwd.getText().toString()));
        Call<ApiResponse> call = RDClient.getService(UserApi.class).accountAppealDo(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Clearing appealHost ends the appeal. newPhone is not cleared here and keeps the
                // submitted number.
                appealHost = null;
                UIUtils.showToast("申诉成功，请用新手机号登录");
                ActivityUtils.finishActivity(activity);
            }
        });
    }
}
