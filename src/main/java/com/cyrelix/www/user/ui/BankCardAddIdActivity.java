/*
 * Hosts the card-number step of adding a bank card. onCreate inflates the layout through
 * DataBindingUtil, builds a BankCardAddIDVM from the activity and binding, and hands it to the
 * layout. Activity results are later forwarded to that view model, which is why it is kept in a
 * field.
 */
package com.cyrelix.www.user.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityBankCardAddIdBinding;
import com.cyrelix.www.user.viewmodel.BankCardAddIDVM;
import com.framework.core.config.AlaActivity;

/** 添加银行卡: the card number step; its layout holds its own title and back button. */
public class BankCardAddIdActivity extends AlaActivity {

    private BankCardAddIDVM viewModel;

    @Override
    public String getStatName() {
        return "添加银行卡卡号页面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBankCardAddIdBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_card_add_id);
        viewModel = new BankCardAddIDVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is passed on unfiltered, after the base class has handled it; any
        // choice between codes is left to the view model.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
