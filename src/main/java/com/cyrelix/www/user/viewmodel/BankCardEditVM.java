package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.BankCardModel;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One card of the list (extra bank_card_edit_model), drawn as in the list. A card that is not the
 * main one can be made the main card (first button); the second button deletes the card with the
 * pay password, as the list does. Either closes the screen, and the list reloads.
 */
public class BankCardEditVM extends BaseVM {

    public final ObservableBoolean buttonVisible = new ObservableBoolean(false);
    public final ObservableField<String> cardNumber = new ObservableField<>();
    public final ObservableField<Drawable> background = new ObservableField<>();
    public final ObservableField<String> bankName = new ObservableField<>();
    public final ObservableField<String> logoUrl = new ObservableField<>();
    private final Activity activity;
    private final BankCardItemVM card;

    public BankCardEditVM(Activity activity) {
        this.activity = activity;
        card = new BankCardItemVM(activity, (BankCardModel) activity.getIntent().getSerializableExtra("bank_card_edit_model"));
        buttonVisible.set(!card.mainCard.get());
        cardNumber.set(card.maskedCardNumber.get());
        background.set(card.background.get());
        bankName.set(card.bankName.get());
        logoUrl.set(card.bankIcon.get());
        card.setDeleteListener(new BankCardItemVM.DeleteListener() {
            @Override
            public void onDeleted(BankCardItemVM vm) {
                ActivityUtils.finishActivity(BankCardEditVM.this.activity);
            }
        });
    }

    /** 设为主卡 */
    public void onFirstButtonClick(View view) {
        JSONObject params = new JSONObject();
        params.put("bankId", String.valueOf(card.bankCard.getRid()));
        Call<ApiResponse> call = RDClient.getService(UserApi.class).replaceMainCard(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                UIUtils.showToast("已设为主卡");
                ActivityUtils.finishActivity(activity);
            }
        });
    }

    /** 删除银行卡 */
    public void onSecondButtonClick(View view) {
        card.onDeleteClick(view);
    }
}
