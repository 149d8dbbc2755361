package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.databinding.ActivityFeedBackBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.utils.InputCheck;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Feedback screen: the submit button is enabled once the text is filled; the text goes to
 * UserApi.sendFeedback and the screen closes on success.
 */
public class FeedBackVM extends BaseVM {
    public LinkedList<EditText> editTexts = new LinkedList<>();
    public ObservableField<Boolean> enabled = new ObservableField<>(false);
    public EditTextFormat.EditTextFormatWatcher formatWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String s) {
            enabled.set(InputCheck.checkInputs(false, editTexts, null));
        }
    };

    private final Activity activity;
    private final ActivityFeedBackBinding binding;

    public FeedBackVM(Activity activity, ActivityFeedBackBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public void submit(View view) {
        JSONObject request = new JSONObject();
        request.put("content", binding.contentEdit.getText().toString().trim());
        Call<ApiResponse> call = RDClient.getService(UserApi.class).sendFeedback(request);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                UIUtils.showToast("提交成功");
                activity.finish();
            }
        });
    }
}
