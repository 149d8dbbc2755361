/*
 * Second step of the pay-password reset flow. It titles the screen with the masked name received
 * from the captcha step. It Base64-encodes the entered ID number and sends it to the server for
 * checking. When the server answers true, it opens the new-password screen, passing on stage_jump
 * and the ID number as typed.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityPwdPayIdfBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.ui.PwdPayIdfActivity;
import com.cyrelix.www.user.ui.PwdPayNewActivity;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.InputCheck;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.BASE64Encoder;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * <p>Description: PwdPayIdfVM </p>
 */

public class PwdPayIdfVM extends BaseVM {
    public final ObservableField<String> title = new ObservableField<>();
    public LinkedList<EditText> editTexts = new LinkedList<>();
    public ObservableField<Boolean> formValid = new ObservableField<>(false);

    private Activity activity;
    private final ActivityPwdPayIdfBinding binding;
    private final String stageJump;
    private final String bandCardName;

    public PwdPayIdfVM(PwdPayIdfActivity activity, ActivityPwdPayIdfBinding binding) {
        this.activity = activity;
        this.binding = binding;
        stageJump = activity.getIntent().getStringExtra("stage_jump");
        bandCardName = activity.getIntent().getStringExtra("band_card_name");
        // bandCardName comes from the band_card_name extra that PwdPayCaptchaVM filled with the
        // server's realName.
        title.set(String.format(activity.getResources().getString(R.string.pwd_pay_id_no_title), AppUtils.maskName(bandCardName)));
    }

    public EditTextFormat.EditTextFormatWatcher formWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String s) {
            // Recomputed over every EditText in editTexts; notifyChange forces a refresh even when
            // the value has not changed.
            formValid.set(InputCheck.checkInputs(false, editTexts, null));
            formValid.notifyChange();
        }
    };

    /**
     * 下一步
     */
    public void onNextClick(View view) {
        final String idNumber = binding.etIdNumber.getText().toString();
        // An empty ID number stops here with a toast and sends no request.
        if (MiscUtils.isEmpty(idNumber)) {
            UIUtils.showToast(R.string.pwd_pay_id_no_hit);
            return;
        }

        JSONObject map = new JSONObject();
        // The request carries the Base64 form of the ID number, not the typed text.
        map.put("idNumber", BASE64Encoder.encode(idNumber));
        Call<Boolean> call = RDClient.getService(UserApi.class).checkIdNumber(map);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<Boolean>() {
            @Override
            public void onSuccess(Call<Boolean> call, Response<Boolean> response) {
                // A body of false leaves the user on this screen; this callback shows nothing for
                // that case.
                if (response.body()) {
                    Intent intent = new Intent();
                    intent.putExtra("stage_jump", stageJump);
                    // The ID number is forwarded exactly as typed, not in its Base64 form.
                    intent.putExtra("setting_pay_id_number", idNumber);
                    ActivityUtils.startActivity(PwdPayNewActivity.class, intent);
                }
            }
        });

    }
}
