/*
 * Handles the phone step of the code login. The Get Code button calls getVerifyCode2 with type
 * "login" for the trimmed phone number. When that succeeds, it opens GrayConfirmCodeActivity and
 * passes the phone in extra_register_phone, which the next view model reads. A second link opens
 * the password login on top of this screen.
 */
package com.cyrelix.www.grayloginRegister.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import com.cyrelix.www.databinding.ActivityGrayCodeLoginBinding;
import com.cyrelix.www.grayloginRegister.model.CodeConfirmModel;
import com.cyrelix.www.grayloginRegister.ui.GrayConfirmCodeActivity;
import com.cyrelix.www.grayloginRegister.ui.GrayLoginActivity;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.viewmodel.LoginVM;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Code login (login_type "new"), step 1: the phone. An SMS code is sent and GrayConfirmCodeActivity asks for it.
 */
public class CodeLoginGrayVM extends BaseVM {

    /**
     * Nothing in this class adds to this list; enabled reflects what LoginVM.allFilled reports for
     * its contents at the moment.
     */
    public final LinkedList<EditText> editTexts = new LinkedList<>();
    /**
     * Starts false, so the bound button stays off until the watcher first reports every field
     * filled.
     */
    public final ObservableField<Boolean> enabled = new ObservableField<>(false);
    private final Activity activity;
    private final ActivityGrayCodeLoginBinding binding;

    /**
     * Runs on each text change of a watched field and recomputes enabled from every field, not
     * just the one that changed.
     */
    public EditTextFormat.EditTextFormatWatcher watcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String text) {
            enabled.set(LoginVM.allFilled(editTexts));
        }
    };

    public CodeLoginGrayVM(Activity activity, ActivityGrayCodeLoginBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public void onGetCodeClick(View view) {
        // The number is only trimmed here and gets no local format check, so any rejection comes
        // from the server.
        final String mobile = binding.phoneInput.getText().toString().trim();
        // LoginVM.codeParams builds the body from the phone and the purpose "login";
        // ConfirmCodeGrayVM's resend sends the same purpose.
        Call<CodeConfirmModel> call = RDClient.getService(UserApi.class).getVerifyCode2(LoginVM.codeParams(mobile, "login"));
        NetworkUtil.showLoading(activity, call);
        // Only the success path is overridden, so on failure no navigation happens and this screen
        // stays as it was.
        call.enqueue(new RequestCallBack<CodeConfirmModel>() {
            @Override
            public void onSuccess(Call<CodeConfirmModel> call, Response<CodeConfirmModel> response) {
                Intent intent = new Intent();
                // ConfirmCodeGrayVM and the password screens read this key name, so it must match
                // on both sides.
                intent.putExtra("extra_register_phone", mobile);
                ActivityUtils.startActivity(GrayConfirmCodeActivity.class, intent);
            }
        });
    }

    /**
     * This screen is not finished here; LoginGrayVM.onCodeLoginClick returns to it by finishing
     * the password screen.
     */
    public void onPwdLoginClick(View view) {
        ActivityUtils.startActivity(GrayLoginActivity.class);
    }
}
