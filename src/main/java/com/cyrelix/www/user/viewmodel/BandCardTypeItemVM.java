/*
 * Wraps one bank card type for a list row. Its icon, name and selected state come from the model,
 * and tapping the row returns that model to the caller and closes the list.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.cyrelix.www.user.model.BankCardTypeModel;
import com.framework.core.vm.ViewModel;

public class BandCardTypeItemVM implements ViewModel {
    private Activity activity;
    public BankCardTypeModel model;
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableField<String> bankIcon = new ObservableField<>();
    public final ObservableField<String> bankNameText = new ObservableField<>();
    public final ObservableField<String> extraText = new ObservableField<>();

    public BandCardTypeItemVM(Activity activity, BankCardTypeModel model) {
        this.activity = activity;
        this.model = model;
        bankIcon.set(model.getBankIcon());
        bankNameText.set(model.getBankName());
        // Copies the model's flag once; later model changes reach selected only through onSelect.
        if (model.isSelect()) {
            selected.set(true);
        } else {
            selected.set(false);
        }
   }

    public void onSelect(View view) {
        // Marks this row selected in both the model and the view; other rows are not cleared here.
        model.setSelect(true);
        if (model.isSelect()) {
            selected.set(true);
        } else {
            selected.set(false);
        }
        Intent intent = new Intent();
        // Sent under band_card_type_result, the key BandCardAddVM.handleCardTypeResult reads when
        // the result is OK.
        intent.putExtra("band_card_type_result", model);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
