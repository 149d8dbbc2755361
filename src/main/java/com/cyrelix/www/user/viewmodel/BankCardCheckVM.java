/*
 * Backs the bank-card check screen: the title shows the card number from the launching intent,
 * formatted by MiscUtils.formatCardNumber, and the next button is enabled only while InputCheck
 * accepts the listed text fields. Pressing next checks that the captcha field is non-empty and
 * opens UserInfoActivity.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityBankCardCheckBinding;
import com.cyrelix.www.user.ui.UserInfoActivity;
import com.cyrelix.www.utils.InputCheck;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

public class BankCardCheckVM extends BaseVM {

    public final ObservableField<String> titleText = new ObservableField<>();
    private final String cardNumber;
    /**
     * InputCheck reads this list on every edit; it starts empty.
     */
    public LinkedList<EditText> editTexts = new LinkedList<>();
    private final ActivityBankCardCheckBinding binding;
    private Activity activity;
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);
    public EditTextFormat.EditTextFormatWatcher editWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String s) {
            // No checkboxes are passed here, and false is used where the add-card screen passes
            // true.
            submitEnabled.set(InputCheck.checkInputs(false, editTexts, null));
            submitEnabled.notifyChange();
        }
    };

    public BankCardCheckVM(Activity activity, ActivityBankCardCheckBinding binding) {
        this.activity = activity;
        this.binding = binding;
        cardNumber = activity.getIntent().getStringExtra("band_card_check");
        setTitle();
    }

    private void setTitle() {
        String title = String.format(activity.getResources().getString(R.string.bank_card_check_title), MiscUtils.formatCardNumber(cardNumber));
        titleText.set(title);
    }

    public void onNextClick(View view) {
        // The captcha is only checked for emptiness; its text is not passed on to
        // UserInfoActivity.
        String captcha = binding.cardNoInput.getText().toString();
        if (MiscUtils.isEmpty(captcha)) {
            UIUtils.showToast(R.string.bank_card_check_captcha_toast);
        } else {
            ActivityUtils.startActivity(UserInfoActivity.class);
        }
    }
}
