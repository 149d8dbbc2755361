/*
 * Backs a nickname-editing screen. It seeds the observable nick from the launching intent and
 * keeps a submit-enabled flag in step with the registered edit texts. On submit it checks the
 * trimmed input locally, sends it to the user-info update endpoint, and on success returns the new
 * nickname to the caller as an activity result and closes the screen.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivitySettingNickBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.utils.InputCheck;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

public class SettingNickVM extends BaseVM {
	public final ObservableField<String> nick = new ObservableField<>();

	private Activity activity;
	private ActivitySettingNickBinding binding;
	private final String initialNick;

	public SettingNickVM(Activity activity, ActivitySettingNickBinding binding){
		this.activity = activity;
		this.binding = binding;
		// Null when the launching intent has no such extra; the watcher and submit never read this
		// copy again.
		initialNick = this.activity.getIntent().getStringExtra("setting_nick");
		nick.set(initialNick);
	}

	/**
	 * Filled by the owning view; the watcher checks only the fields in this list, so a field left
	 * out never affects canSubmit.
	 */
	public LinkedList<EditText> editTexts=new LinkedList<>();
	public ObservableField<Boolean> canSubmit= new ObservableField<>(false);

	public EditTextFormat.EditTextFormatWatcher textWatcher = new EditTextFormat.EditTextFormatWatcher(){
		@Override
		public void onTextChanged(String remark) {
			canSubmit.set(InputCheck.checkInputs(false,editTexts,null));
			// ObservableField.set notifies only when the value reference changes, so this forces
			// bound views to refresh even when the result is the same as before.
			canSubmit.notifyChange();
		}
	};

    public void submit(final View view) {
        // Reads the view directly, not the nick field, and trims it, so "  a " becomes "a" of
        // length 1 and gets the minimum-length toast.
        final String nickText = binding.etNick.getText().toString().trim();

        if (MiscUtils.isEmpty(nickText)) {
            UIUtils.showToast(activity.getResources().getString(R.string.setting_nick_hit));
            return;
        } else if (nickText.length() < 2) {
            UIUtils.showToast(activity.getResources().getString(R.string.setting_nick_tip_min));
            return;
        } else if (nickText.length() > 10) {
            UIUtils.showToast(activity.getResources().getString(R.string.setting_nick_tip_max));
            return;
        }

        MiscUtils.hideKeyboard(view);

		final JSONObject request = new JSONObject();
        request.put("nick", nickText);
        Call<ApiResponse> call = RDClient.getService(UserApi.class).updateUserInfo(request);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
			@Override
			public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The toast shows the server message, but the result extra carries the locally
                // trimmed text, not anything from the response.
                UIUtils.showToast(response.body().getMsg());
                Intent intent = new Intent();
				intent.putExtra("setting_nick_result", nickText);
				activity.setResult(Activity.RESULT_OK, intent);
				activity.finish();
			}
		});

    }
}
