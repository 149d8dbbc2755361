/*
 * Backs the code-check step of adding a card. It shows a title with the masked phone from the
 * band_card_check extra, enables submit from the registered fields, and on submit goes back to
 * UserInfoActivity.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityBandCardCheckBinding;
import com.cyrelix.www.user.ui.UserInfoActivity;
import com.cyrelix.www.utils.InputCheck;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

public class BandCardCheckVM extends BaseVM {
    private Activity activity;
    private final ActivityBandCardCheckBinding binding;
    public final ObservableField<String> title = new ObservableField<>();

    private final String phoneNumber;
    public LinkedList<EditText> editTexts = new LinkedList<>();
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);

    public EditTextFormat.EditTextFormatWatcher editWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String s) {
            // This screen has no checkboxes, so null is passed and only the text fields count.
            submitEnabled.set(InputCheck.checkInputs(false, editTexts, null));
            submitEnabled.notifyChange();
        }
    };

    public BandCardCheckVM(Activity activity, ActivityBandCardCheckBinding binding) {
        this.activity = activity;
        this.binding = binding;
        phoneNumber = activity.getIntent().getStringExtra("band_card_check");
        refreshTitle();
    }

    private void refreshTitle() {
        // The title resource is a format string, and the phone is masked before it is inserted, so
        // the full number never appears in the title.
        String infoText = String.format(activity.getResources().getString(R.string.band_card_check_title), MiscUtils.maskPhone(phoneNumber));
        title.set(infoText);
    }

    public void onSubmit(View view) {
        String captcha = binding.etCaptcha.getText().toString();
        if (MiscUtils.isEmpty(captcha)) {
            UIUtils.showToast(R.string.band_card_check_captcha_toast);
        } else {
            ActivityUtils.finishUntil(UserInfoActivity.class);
        }
    }
}
