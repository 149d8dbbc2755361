package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.databinding.ActivityForgetPwdBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.MobileRegisterModel;
import com.cyrelix.www.user.ui.ForgetPwdVerifyActivity;
import com.cyrelix.www.utils.ModelEnum;
import com.alibaba.fastjson.JSONObject;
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
 * Forgotten password, step 1: the phone of the account. Only a registered phone goes on to ForgetPwdVerifyActivity.
 */
public class ForgetPwdVM extends BaseVM {

    public final LinkedList<EditText> edList = new LinkedList<>();
    public final ObservableField<Boolean> pwdVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> enabled = new ObservableField<>(false);
    private final Activity activity;
    private final ActivityForgetPwdBinding binding;

    public EditTextFormat.EditTextFormatWatcher mobileWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String text) {
            enabled.set(LoginVM.allFilled(edList));
        }
    };

    public ViewBindingAdapter.OnWatchListener watcherVerifyInput = new ViewBindingAdapter.OnWatchListener() {
        @Override
        public void onWatch(EditText view, String newStr) {
            pwdVisible.set(MiscUtils.isNotEmpty(newStr));
        }
    };

    public ForgetPwdVM(Activity activity, ActivityForgetPwdBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public void next(View view) {
        final String phone = binding.phoneInput.getText().toString().trim();
        JSONObject params = new JSONObject();
        params.put("mobile", phone);
        Call<MobileRegisterModel> call = RDClient.getService(UserApi.class).checkMobileRegistered(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<MobileRegisterModel>() {
            @Override
            public void onSuccess(Call<MobileRegisterModel> call, Response<MobileRegisterModel> response) {
                if (!ModelEnum.Y.getModel().equals(response.body().getIsRegister())) {
                    UIUtils.showToast("该手机号未注册");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("extra_mobile", phone);
                ActivityUtils.startActivity(ForgetPwdVerifyActivity.class, intent);
            }
        });
    }
}
