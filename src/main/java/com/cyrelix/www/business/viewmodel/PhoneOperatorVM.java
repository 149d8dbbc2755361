/*
 * Handles a phone verification screen. initTitle puts the stored user's formatted name into the
 * title. onSendCodeClick sends the entered mobile number to request a code. onConfirmClick checks
 * that both fields are filled and then has the code checked on the server. A true reply finishes
 * the activity with a "stage_loan_phone_result" extra. The two watchers recompute submitEnabled
 * from the registered edit texts and check boxes.
 */
package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityPhoneOperatorBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.LoginModel;
import com.cyrelix.www.utils.InputCheck;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.info.SharedInfo;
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

public class PhoneOperatorVM extends BaseVM {
    private Activity activity;
    private final ActivityPhoneOperatorBinding binding;

    public final ObservableField<String> titleText = new ObservableField<>();
    private boolean verifying;
    /**
     * Callers fill these lists; the watchers pass them to InputCheck.checkInputs each time an
     * input changes.
     */
    public LinkedList<EditText> editTexts = new LinkedList<>();
    public LinkedList<CheckBox> checkBoxes = new LinkedList<>();
    /**
     * An ObservableField<Boolean> is used here rather than ObservableBoolean, which is why the
     * watchers call notifyChange.
     */
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);

    public PhoneOperatorVM(Activity activity, ActivityPhoneOperatorBinding binding) {
        this.activity = activity;
        this.binding = binding;
        initTitle();
    }

    private void initTitle() {
        LoginModel model = SharedInfo.getInstance().getEntity(LoginModel.class);
        // Without a stored login or a non-empty user name, the title is left unset.
        if (model != null && model.getUser() != null) {
            if (MiscUtils.isNotEmpty(model.getUser().getUserName())) {
                String name = model.getUser().getUserName();
                String defaultTitleString = activity.getResources().getString(R.string.phone_operator_title);
                // The resource string is a format pattern whose placeholder receives the name
                // after MiscUtils.formatUserName.
                String fullTitleString = String.format(defaultTitleString, MiscUtils.formatUserName(name));
                titleText.set(fullTitleString);
            }

        }
    }

    public void onConfirmClick(View view) {
        // The mobile field is checked first and the code field second; each shows the same toast
        // and stops early when empty.
        if (isPasswordFilled()) {
            if (MiscUtils.isEmpty(binding.codeEdit.getText().toString().trim())) {
                UIUtils.showToast(activity.getResources().getString(R.string.phone_operator_pwd_hit));
                return;
            }

            verifyCode(binding.codeEdit.getText().toString().trim());
        }
    }

    private boolean isPasswordFilled() {
        boolean ret = true;
        // The field is trimmed before the check, so whitespace alone counts as empty.
        if (MiscUtils.isEmpty(binding.mobileEdit.getText().toString().trim())) {
            UIUtils.showToast(activity.getResources().getString(R.string.phone_operator_pwd_hit));
            ret = false;
        }
        return ret;
    }


    public void onSendCodeClick(View view) {
        if (isPasswordFilled()) {
            String pwdString = binding.mobileEdit.getText().toString().trim();
            JSONObject params = new JSONObject();
            // The trimmed mobile field is sent under the "mobile" key.
            params.put("mobile", pwdString);
            Call<Boolean> call = RDClient.getService(UserApi.class).getVerifyCode(params);
            NetworkUtil.showLoading(activity, call);
            call.enqueue(new RequestCallBack<Boolean>() {
                @Override
                public void onSuccess(Call<Boolean> call, Response<Boolean> response) {

                }
            });

        }
    }

    private void verifyCode(String codeString) {
        JSONObject params = new JSONObject();
        params.put("verifyCode", codeString);
        Call<Boolean> call = RDClient.getService(UserApi.class).checkVerifyCode(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<Boolean>() {
            @Override
            public void onSuccess(Call<Boolean> call, Response<Boolean> response) {
                // The Boolean body is unboxed, and only a true reply closes the screen; false
                // leaves the user on it.
                boolean ret = response.body();
                if (ret) {
                    Intent intent = new Intent();
                    intent.putExtra("stage_loan_phone_result", true);
                    // The caller receives "stage_loan_phone_result" set to true through the
                    // activity result.
                    ActivityUtils.finishWithResult(activity, intent);
                }
            }
        });
    }


    public EditTextFormat.CheckBoxCheckedWatcher checkBoxWatcher = new EditTextFormat.CheckBoxCheckedWatcher() {
        @Override
        public void onCheckedChanged(boolean isChecked) {
            // Passing true together with both lists makes the submit state depend on every
            // registered field and check box.
            submitEnabled.set(InputCheck.checkInputs(true, editTexts, checkBoxes));
            // set notifies only when the stored value changes, so notifyChange forces listeners to
            // refresh even when the same Boolean is set again.
            submitEnabled.notifyChange();
        }
    };

    public EditTextFormat.EditTextFormatWatcher textWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String text) {
            // Runs the same check as the check box watcher, so typing and ticking update the
            // submit state in the same way.
            submitEnabled.set(InputCheck.checkInputs(true, editTexts, checkBoxes));
            submitEnabled.notifyChange();
        }
    };
}
