/*
 * Runs the change-login-password screen. Two checkboxes show or mask the old and new password
 * fields. Text watchers keep the oldPwdFilled and newPwdFilled flags and the formValid flag
 * current for data binding. Submit checks both fields locally, sends MD5 hashes of both passwords,
 * and closes the screen once the call succeeds. formValid only covers the EditTexts that have been
 * added to the public editTexts list.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.databinding.ActivityPwdLoginSetBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.ui.PwdLoginSetActivity;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.InputCheck;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * <p>Description: PwdLoginSetVM </p>
 */

public class PwdLoginSetVM extends BaseVM {
    public LinkedList<EditText> editTexts = new LinkedList<>();
    public ObservableField<Boolean> formValid = new ObservableField<>(false);
    private final ActivityPwdLoginSetBinding binding;
    /**
     * Set by oldPwdWatcher; true whenever the old password field holds text.
     */
    public ObservableBoolean oldPwdFilled = new ObservableBoolean();
    /**
     * Set by newPwdWatcher; true whenever the new password field holds text.
     */
    public ObservableBoolean newPwdFilled = new ObservableBoolean();

    private Activity activity;

    public PwdLoginSetVM(PwdLoginSetActivity activity, ActivityPwdLoginSetBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // 旧密码可见
        bindOldPwdToggle();
        // 新密码可见
        bindNewPwdToggle();
    }

    public EditTextFormat.EditTextFormatWatcher formWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String s) {
            // Recomputed on every text change over all EditTexts in editTexts.
            formValid.set(InputCheck.checkInputs(false, editTexts, null));
            // ObservableField.set notifies only when the value changes, so this forces observers
            // to refresh even when the result equals the previous one.
            formValid.notifyChange();
        }
    };

    /**
     * 提交
     */
    public void onSubmitClick(View view) {
        final String oldPwd = binding.etOldPwd.getText().toString();
        final String newPwd = binding.etNewPwd.getText().toString();
        // Checks run in order (empty old, empty new, then the password rule on the new one only),
        // and each failure shows a toast and returns before any request is made.
        if (MiscUtils.isEmpty(oldPwd)) {
            UIUtils.showToast(R.string.pwd_hit_old);
            return;
        }
        if (MiscUtils.isEmpty(newPwd)) {
            UIUtils.showToast(R.string.pwd_hit_new);
            return;
        }
        if (!AppUtils.isValidPassword(newPwd)) {
            UIUtils.showToast(activity.getResources().getString(R.string.pwd_err_tip));
            return;
        }
        JSONObject map = new JSONObject();
        // Both passwords are put in the request map as MD5 hashes, not as typed text.
        map.put("oldPwd", MD5Util.md5(oldPwd));
        map.put("newPwd", MD5Util.md5(newPwd));
        Call<ApiResponse> call = RDClient.getService(UserApi.class).changeLoginPwd(map);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                // On success the server's message is shown and the screen closes, returning to the
                // previous Activity.
                UIUtils.showToast(response.body().getMsg());
                activity.finish();
            }
        });
    }

    private void bindOldPwdToggle() {
        binding.cbOldPwdVisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String pwd = binding.etOldPwd.getText().toString();
                // Checked shows the text in plain form; unchecked masks it again.
                if (isChecked) {
                    binding.etOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.etOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method can move the cursor, so it is put back after
                // the last character; an empty field has nowhere to move it.
                if (MiscUtils.isNotEmpty(pwd)) {
                    binding.etOldPwd.setSelection(pwd.length());
                }
            }
        });
    }

    private void bindNewPwdToggle() {
        binding.cbNewPwdVisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String pwd = binding.etNewPwd.getText().toString();
                if (isChecked) {
                    binding.etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (MiscUtils.isNotEmpty(pwd)) {
                    binding.etNewPwd.setSelection(pwd.length());
                }
            }
        });
    }


    /**
     * Bound to the old password field; flips oldPwdFilled between empty and non-empty text on each
     * change.
     */
    public ViewBindingAdapter.OnWatchListener oldPwdWatcher = new ViewBindingAdapter.OnWatchListener() {

        @Override
        public void onWatch(EditText view, String newStr) {
            if (MiscUtils.isEmpty(newStr)) {
                oldPwdFilled.set(false);
            } else {
                oldPwdFilled.set(true);
            }
        }

    };

    /**
     * Same as oldPwdWatcher, but for the new password field and newPwdFilled.
     */
    public ViewBindingAdapter.OnWatchListener newPwdWatcher = new ViewBindingAdapter.OnWatchListener() {
        @Override
        public void onWatch(EditText view, String newStr) {
            if (MiscUtils.isEmpty(newStr)) {
                newPwdFilled.set(false);
            } else {
                newPwdFilled.set(true);
            }
        }
    };
}
