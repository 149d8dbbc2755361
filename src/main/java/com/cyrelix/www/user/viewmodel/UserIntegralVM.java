/*
 * Drives a withdrawal form for a points balance passed in through the launching intent. A text
 * watcher keeps the submit flag true only while InputCheck accepts the registered input fields. On
 * submit, the amount and account are validated in a fixed order. After a short delay, a password
 * dialog collects the pay password, and withdrawIntegral sends the request and closes the screen
 * on success.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityUserIntegralBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.InputCheck;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.widget.dialog.PwdDialog;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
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

public class UserIntegralVM extends BaseVM {
    private final ActivityUserIntegralBinding binding;

    public final ObservableField<String> limitHint = new ObservableField<>();
    /**
     * Filled from outside this class; the watcher rechecks the fields in this list on each text
     * change.
     */
    public LinkedList<EditText> inputFields = new LinkedList<>();
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);
    public EditTextFormat.EditTextFormatWatcher inputWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String s) {
            submitEnabled.set(InputCheck.checkInputs(false, inputFields, null));
            // notifyChange sends a notification even when the boolean value stayed the same.
            submitEnabled.notifyChange();
        }
    };
    private Activity activity;
    private final String integral;

    public UserIntegralVM(Activity activity, ActivityUserIntegralBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Balance string from the launching intent; it is shown in the hint and later parsed as
        // the upper limit.
        this.integral = this.activity.getIntent().getStringExtra("user_integral");
        limitHint.set(String.format(this.activity.getResources().getString(R.string.user_integral_limit_hit), integral));
    }

    /**
     * The checks run in order, and the first failure shows its toast: empty amount, amount above
     * the balance, amount below 20, empty account, then an account that is neither a valid phone
     * nor a valid email. With a balance of 100, 150 fails the limit check, 10 fails the minimum,
     * and 50 with a valid email passes.
     */
    public void submitWithdraw(View view) {
        MiscUtils.hideKeyboard(view);
        final String amountText = binding.etAmount.getText().toString();
        final String accountText = binding.etAccount.getText().toString();
        if (MiscUtils.isEmpty(amountText)) {
            UIUtils.showToast(activity.getResources().getString(R.string.user_integral_count_tip));
        } else if (parseAmount(amountText) > parseAmount(integral)) {
            UIUtils.showToast(String.format(activity.getResources().getString(R.string.user_integral_limit_hit), integral));
        } else if (parseAmount(amountText) < 20.0) {
            UIUtils.showToast(activity.getResources().getString(R.string.user_integral_limit_tip_min));
        } else if (MiscUtils.isEmpty(accountText)) {
            UIUtils.showToast(R.string.user_integral_alipay_account_hit);
        } else if (AppUtils.isValidPhone(accountText) || AppUtils.isValidEmail(accountText)) {
            // The password dialog is posted with a 600 ms delay rather than shown at once.
            AlaConfig.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new PwdDialog.Builder(activity)
                            .setOnFinishListener(new PwdDialog.onFinishListener() {
                                @Override
                                public void onFinish(String psw) {
                                    withdrawIntegral(psw, amountText, accountText);
                                }
                            }).create().show();
                }
            }, 600l);
        } else {
            UIUtils.showToast(activity.getResources().getString(R.string.user_integral_alipay_account_tip));
        }
    }

    /**
     * Null or unparsable text becomes 0. With a non-negative balance, a non-numeric amount
     * therefore fails the minimum check instead of throwing. An unparsable balance makes any
     * positive amount exceed the limit.
     */
    private static double parseAmount(String s) {
        if (s == null) {
            return 0;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The password is sent only as its MD5 hash, while amount and account go as typed. A loading
     * indicator is tied to the call. On success the server message is toasted and the activity
     * finishes.
     */
    private void withdrawIntegral(String psw, final String amount, final String account) {
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("type", ModelEnum.WITH_DRAW_REBATE_JFB.getModel());
        jsonParam.put("amount", amount);
        jsonParam.put("account", account);
        jsonParam.put("payPwd", MD5Util.md5(psw));
        Call<ApiResponse> applycashCall = RDClient.getService(UserApi.class).withdrawCash(jsonParam);
        NetworkUtil.showLoading(activity, applycashCall);
        applycashCall.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                UIUtils.showToast(response.body().getMsg());
                activity.finish();
            }
        });
    }
}
