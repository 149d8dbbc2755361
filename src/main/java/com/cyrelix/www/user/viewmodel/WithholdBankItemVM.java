package com.cyrelix.www.user.viewmodel;

import android.databinding.ObservableField;

import com.framework.core.vm.ViewModel;

/**
 * A bank card row of the withhold settings list (list_item_withhold_bank): the card's name.
 */
public class WithholdBankItemVM implements ViewModel {
    public final ObservableField<String> name = new ObservableField<>();
}
