/*
 * Represents one selectable bank in the picker list; choosing it marks the model selected and
 * returns it to the caller as the activity's result.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.cyrelix.www.user.model.BankCardTypeModel;
import com.framework.core.vm.ViewModel;

public class BankCardTypeItemVM implements ViewModel {

    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableField<String> bankIcon = new ObservableField<>();
    public final ObservableField<String> bankName = new ObservableField<>();
    public final ObservableField<String> bankDesc = new ObservableField<>();

    public BankCardTypeModel bankCardType;
    /**
     * Needed to set the result and finish the hosting picker screen.
     */
    private Activity activity;

    public BankCardTypeItemVM(Activity activity, BankCardTypeModel bankCardTypeModel) {
        this.activity = activity;
        this.bankCardType = bankCardTypeModel;

        bankIcon.set(bankCardType.getBankIcon());
        bankName.set(bankCardType.getBankName());
        // Mirrors the model's flag at construction only; later changes to the model are not
        // reflected until onSelect.
        if (bankCardType.isSelect()) {
            selected.set(true);
        } else {
            selected.set(false);
        }
    }

    public void onSelect(View view) {
        bankCardType.setSelect(true);
        if (bankCardType.isSelect()) {
            selected.set(true);
        } else {
            selected.set(false);
        }

        // The caller receives the model under band_card_type_result with RESULT_OK, and the picker
        // activity closes at once.
        Intent intent = new Intent();
        intent.putExtra("band_card_type_result", bankCardType);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
