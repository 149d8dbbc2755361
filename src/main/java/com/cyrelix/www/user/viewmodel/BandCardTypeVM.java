/*
 * Loads the bank list from the server and turns each entry into a row view model for a
 * bank-card-type picker. It marks the entry whose rid matches the card type the calling screen
 * passed in its intent. The constructor reads that earlier choice and then starts the request, and
 * the success callback fills the inherited items list that the layout binds to.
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

/**
 * 选择银行类型ViewModel
 */
public class BandCardTypeVM extends BaseRecyclerViewVM<BandCardTypeItemVM> {

    private final ActivityBankCardTypeBinding binding;
    private Activity activity;
    private final BankCardTypeModel bankCardType;

    @Override
    public void selectItemView(ItemView itemView, int position, BandCardTypeItemVM item) {
        // Every row uses the same layout, whatever its position or item.
        itemView.set(19, R.layout.list_item_band_card_type);
    }

    public BandCardTypeVM(Activity activity,ActivityBankCardTypeBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Read before loadBankList so the callback has the earlier choice to compare against; it
        // is null when the extra is absent, and then no row is marked.
        bankCardType = (BankCardTypeModel) activity.getIntent().getSerializableExtra("bank_card_type_select");
        loadBankList();
    }

    /**
     * 获取银行列表
     */
    private void loadBankList() {
        Call<BankCardTypeListModel> retCall = RDClient.getService(UserApi.class).getBankList();
        NetworkUtil.showLoading(activity, retCall);
        retCall.enqueue(new RequestCallBack<BankCardTypeListModel>() {
            @Override
            public void onSuccess(Call<BankCardTypeListModel> call, Response<BankCardTypeListModel> response) {

                for (int i = 0; i < response.body().getBankList().size(); i++) {
                    // Rids are compared by value with equals, so if several server entries share
                    // the selected rid, each of them is marked.
                    if (bankCardType != null && response.body().getBankList().get(i).getRid().equals(bankCardType.getRid())) {
                        response.body().getBankList().get(i).setSelect(true);
                    }
                    items.add(new BandCardTypeItemVM(activity,response.body().getBankList().get(i)));
                }
            }
        });
    }
}
