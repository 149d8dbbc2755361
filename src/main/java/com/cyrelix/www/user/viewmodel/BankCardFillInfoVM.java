/*
 * Backs the screen where a bank card's details are entered: it shows a default bank name, opens
 * the bank-type picker, and forwards the reserved phone number to the card check screen. Both
 * watchers recompute the submit button's enabled state over the shared editTexts and checkBoxes
 * lists, so those lists must hold the form's views before the watchers can reflect them.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityBankCardFillInfoBinding;
import com.cyrelix.www.user.ui.BankCardCheckActivity;
import com.cyrelix.www.user.ui.BankCardTypeActivity;
import com.cyrelix.www.utils.InputCheck;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

public class BankCardFillInfoVM extends BaseVM {

    private Activity activity;
    private final ActivityBankCardFillInfoBinding binding;

    public final ObservableField<String> bankName = new ObservableField<>();

    public BankCardFillInfoVM(Activity activity, ActivityBankCardFillInfoBinding binding) {
        this.activity = activity;
        this.binding = binding;
        initBankName();
    }

    private void initBankName() {
        // Seeds the displayed bank with a fixed default until a type is picked.
        bankName.set("中国银行");
    }

    public void onNextClick(View view) {
        String reservedPhone = binding.etPhone.getText().toString();
        // Only emptiness is checked here; any non-empty text, e.g. a single digit, is passed on
        // under band_card_check.
        if (MiscUtils.isEmpty(reservedPhone)) {
            UIUtils.showToast(R.string.bank_card_fill_info_phone_hit);
        } else {
            Intent intent = new Intent();
            intent.putExtra("band_card_check", reservedPhone);
            ActivityUtils.startActivity(BankCardCheckActivity.class, intent);
        }
    }

    public void onSelectBankClick(View view) {
        // BankCardTypeItemVM.onSelect answers this request with the chosen type under
        // band_card_type_result.
        ActivityUtils.startActivityForResult(BankCardTypeActivity.class);
    }

    public LinkedList<EditText> editTexts = new LinkedList<>();
    public LinkedList<CheckBox> checkBoxes = new LinkedList<>();

    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);

    public EditTextFormat.EditTextFormatWatcher editTextWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String s) {
            // Passing true asks InputCheck to consider the check boxes as well; notifyChange
            // forces a rebind because ObservableField.set skips notifying when the same Boolean
            // instance is stored.
            submitEnabled.set(InputCheck.checkInputs(true, editTexts, checkBoxes));
            submitEnabled.notifyChange();
        }
    };

    public EditTextFormat.CheckBoxCheckedWatcher checkBoxWatcher = new EditTextFormat.CheckBoxCheckedWatcher() {
        @Override
        public void onCheckedChanged(boolean isChecked) {
            submitEnabled.set(InputCheck.checkInputs(true, editTexts, checkBoxes));
            submitEnabled.notifyChange();
        }
    };
}
