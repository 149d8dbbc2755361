/*
 * Drives a card-details form. Two watchers recompute submitEnabled from the registered text fields
 * and checkboxes, the bank name starts with a fixed value, and onNext moves on once a phone is
 * entered. Only the phone gates the next step; the other fields affect just the submit state.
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

/**
 * Card info form. The next step hands the typed phone to BankCardCheckActivity.
 */
public class BandCardFillInfoVM extends BaseVM {
    private Activity activity;
    private final ActivityBankCardFillInfoBinding binding;
    public final ObservableField<String> bankName = new ObservableField<>();
    public LinkedList<EditText> editTexts = new LinkedList<>();
    public LinkedList<CheckBox> checkBoxes = new LinkedList<>();
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);

    public EditTextFormat.EditTextFormatWatcher editWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String s) {
            // Recomputed over all registered inputs on each change; notifyChange refreshes
            // bindings even when the result is unchanged.
            submitEnabled.set(InputCheck.checkInputs(true, editTexts, checkBoxes));
            submitEnabled.notifyChange();
        }
    };

    public EditTextFormat.CheckBoxCheckedWatcher checkBoxWatcher = new EditTextFormat.CheckBoxCheckedWatcher() {
        @Override
        public void onCheckedChanged(boolean isChecked) {
            // Checkbox toggles run the same check, so a checkbox change alone can flip the submit
            // state.
            submitEnabled.set(InputCheck.checkInputs(true, editTexts, checkBoxes));
            submitEnabled.notifyChange();
        }
    };

    public BandCardFillInfoVM(Activity activity, ActivityBankCardFillInfoBinding binding) {
        this.activity = activity;
        this.binding = binding;
        initBankName();
    }

    private void initBankName() {
        // Set once at construction; nothing in this class changes it afterwards.
        bankName.set("中国银行");
    }

    /**
     * 点击下一步
     */
    public void onNext(View view) {
        String phone = binding.etPhone.getText().toString();
        // Only emptiness is checked, so a malformed number is still passed on.
        if (MiscUtils.isEmpty(phone)) {
            UIUtils.showToast(R.string.band_card_fill_info_phone_hit);
        } else {
            Intent intent = new Intent();
            // band_card_check is the key BandCardCheckVM reads to build its title.
            intent.putExtra("band_card_check", phone);
            ActivityUtils.startActivity(BankCardCheckActivity.class, intent);
        }
    }

    /**
     * 选择银行
     */
    public void openBankTypeSelect(View view) {
        // Returns to an existing BankCardTypeActivity on the stack instead of opening a new one.
        ActivityUtils.finishUntil(BankCardTypeActivity.class);
    }

}
