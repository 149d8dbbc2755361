/*
 * Fills the bank picker with the server's bank list, pre-marking the entry whose rid matches the
 * type passed in by the caller.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityBankCardTypeBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.BankCardTypeListModel;
import com.cyrelix.www.user.model.BankCardTypeModel;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.vm.BaseRecyclerViewVM;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class BankCardTypeVM extends BaseRecyclerViewVM<BankCardTypeItemVM> {

    private Activity activity;
    private final ActivityBankCardTypeBinding binding;
    private final BankCardTypeModel selectedType;

    public BankCardTypeVM(Activity activity, ActivityBankCardTypeBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Null when the caller sent no bank_card_type_select extra; then nothing is pre-marked
        // here.
        selectedType = (BankCardTypeModel) activity.getIntent().getSerializableExtra("bank_card_type_select");
        loadBankList();
    }

    private void loadBankList() {
        Call<BankCardTypeListModel> bankCardList = RDClient.getService(UserApi.class).getBankList();
        NetworkUtil.showLoading(activity, bankCardList);

        bankCardList.enqueue(new RequestCallBack<BankCardTypeListModel>() {
            @Override
            public void onSuccess(Call<BankCardTypeListModel> call, Response<BankCardTypeListModel> response) {

                // Each entry is marked before its item VM is built, because BankCardTypeItemVM
                // reads isSelect only in its constructor; e.g. with a passed type of rid 3, the
                // list entry whose rid equals 3 starts selected.
                for (int i = 0; i < response.body().getBankList().size(); i++) {
                    if (selectedType != null && ((BankCardTypeModel) response.body().getBankList().get(i)).getRid().equals(selectedType.getRid())) {
                        ((BankCardTypeModel) response.body().getBankList().get(i)).setSelect(true);
                    }
                    items.add(new BankCardTypeItemVM(activity, (BankCardTypeModel) response.body().getBankList().get(i)));
                }
            }
        });
    }

    @Override
    public void selectItemView(ItemView itemView, int position, BankCardTypeItemVM vm) {
        // Rows use list_item_bank_card_type with binding variable id 26.
        itemView.set(26, R.layout.list_item_bank_card_type);
    }
}
