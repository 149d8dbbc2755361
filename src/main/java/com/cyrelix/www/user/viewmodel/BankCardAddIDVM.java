package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityBankCardAddIdBinding;
import com.cyrelix.www.user.ui.BankCardAddActivity;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseVM;

/**
 * First step of binding a card: the card number, beside the holder's name when the caller knows it
 * (locked) or the ID number otherwise. Submit hands them with the caller's extras to
 * BankCardAddActivity (bank, phone, SMS code); a result it returns goes back to the caller.
 */
public class BankCardAddIDVM extends BaseVM {

    private static final int REQUEST_ADD = 0x0502;
    public final ObservableField<String> titleText = new ObservableField<>("添加银行卡");
    public final ObservableField<String> hintText = new ObservableField<>("请绑定持卡人本人的银行卡");
    public final ObservableField<String> errorText = new ObservableField<>();
    public final ObservableBoolean submitEnabled = new ObservableBoolean(false);
    public final ObservableBoolean backVisible = new ObservableBoolean(true);
    public final ObservableBoolean cardNumberEnabled = new ObservableBoolean(true);
    public final ObservableBoolean locked = new ObservableBoolean(false);
    private final Activity activity;
    private final ActivityBankCardAddIdBinding binding;

    public final EditTextFormat.EditTextFormatWatcher watcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String text) {
            errorText.set(null);
            submitEnabled.set(MiscUtils.isNotEmpty(cardNumber())
                    && (locked.get() || MiscUtils.isNotEmpty(binding.idNumberInput.getText().toString().trim())));
        }
    };
    public final EditTextFormat.EditTextFormatWatcher idWatcher = watcher;

    public BankCardAddIDVM(Activity activity, ActivityBankCardAddIdBinding binding) {
        this.activity = activity;
        this.binding = binding;
        String name = activity.getIntent().getStringExtra("band_card_name");
        locked.set(MiscUtils.isNotEmpty(name));
        if (locked.get()) {
            binding.nameInput.setText(AppUtils.maskName(name));
            binding.nameInput.setEnabled(false);
        }
        String cardNumber = activity.getIntent().getStringExtra("setting_pay_card_number");
        if (MiscUtils.isNotEmpty(cardNumber)) {
            binding.cardNumberInput.setText(cardNumber);
            cardNumberEnabled.set(false);
        }
        watcher.onTextChanged(null);
    }

    private String cardNumber() {
        return binding.cardNumberInput.getText().toString().replace(" ", "");
    }

    public void submitClickEvent(View view) {
        String cardNumber = cardNumber();
        if (MiscUtils.isEmpty(cardNumber)) {
            errorText.set(activity.getString(R.string.band_card_add_card_no_hit));
        } else if (cardNumber.length() < 14 || cardNumber.length() > 30) {
            errorText.set(activity.getString(R.string.band_card_add_card_no_err_hit));
        } else {
            // The caller's extras go on, so the next step routes by the same stage_jump.
            Intent intent = new Intent(activity.getIntent());
            intent.putExtra("setting_pay_card_number", cardNumber);
            if (!locked.get()) {
                intent.putExtra("setting_pay_id_number", binding.idNumberInput.getText().toString().trim());
            }
            ActivityUtils.startActivityForResult(BankCardAddActivity.class, intent, REQUEST_ADD);
        }
    }

    public void clearClickEvent(View view) {
        if (cardNumberEnabled.get()) {
            binding.cardNumberInput.setText("");
        }
    }

    public void backClickEvent(View view) {
        ActivityUtils.finishActivity(activity);
    }

    /** A result of the next step (cashier, bank selection) is handed on to this screen's caller. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_ADD && resultCode == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK, data);
            ActivityUtils.finishActivity(activity);
        }
    }
}
