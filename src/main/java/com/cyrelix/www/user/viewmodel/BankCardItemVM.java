/*
 * Turns one BankCardModel into the bindable fields of a card row: name, icon, masked number,
 * whether it is the main card and can be deleted, and a background chosen by the card number's
 * last character. Deleting asks for the payment password in a PwdDialog and sends the card id with
 * the password's MD5 hash to the delete endpoint. On success it tells the registered
 * DeleteListener so the owner can refresh.
 */
package com.cyrelix.www.user.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.BankCardModel;
import com.cyrelix.www.user.ui.BankCardEditActivity;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.widget.dialog.PwdDialog;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BankCardItemVM implements ViewModel {

    private Context context;
    public final ObservableField<String> bankName = new ObservableField<>();
    public final ObservableField<String> maskedCardNumber = new ObservableField<>();
    public final ObservableField<String> bankIcon = new ObservableField<>();
    public final ObservableBoolean deletable = new ObservableBoolean(false);
    public final ObservableField<Drawable> background = new ObservableField<>();
    public final ObservableBoolean mainCard = new ObservableBoolean(false);
    public BankCardModel bankCard;

    /**
     * Lookup lists for the background; they start empty and are replaced from string-array
     * resources in the constructor.
     */
    private List<String> endNo0To2 = new ArrayList<>();
    private List<String> endNo3To5 = new ArrayList<>();
    private List<String> endNo6To7 = new ArrayList<>();
    private List<String> endNo8To9 = new ArrayList<>();

    public BankCardItemVM(Context context, BankCardModel bankCard) {
        this.context = context;
        this.bankCard = bankCard;
        // A card whose isMain equals ModelEnum.Y's model is flagged as main and not deletable; any
        // other value, including null, makes it deletable.
        if (ModelEnum.Y.getModel().equals(bankCard.getIsMain())) {
            mainCard.set(true);
            bankName.set(bankCard.getBankName());
            deletable.set(false);
        } else {
            deletable.set(true);
            bankName.set(bankCard.getBankName());
        }
        bankIcon.set(bankCard.getBankIcon());

        maskedCardNumber.set(MiscUtils.formatCardNumber(bankCard.getCardNumber()));
        // The four arrays must be loaded before updateBackground runs below, otherwise every
        // lookup would hit the empty initial lists and fall back to the default background.
        String[] end02 = context.getResources().getStringArray(R.array.bank_card_end_no_0_2);
        String[] end35 = context.getResources().getStringArray(R.array.bank_card_end_no_3_5);
        String[] end67 = context.getResources().getStringArray(R.array.bank_card_end_no_6_7);
        String[] end89 = context.getResources().getStringArray(R.array.bank_card_end_no_8_9);
        endNo0To2 = Arrays.asList(end02);
        endNo3To5 = Arrays.asList(end35);
        endNo6To7 = Arrays.asList(end67);
        endNo8To9 = Arrays.asList(end89);

        updateBackground(bankCard.getCardNumber());
    }


    /**
     * Picks the background from the last character of the card number, testing the lists in order
     * 0-2, 3-5, 6-7, 8-9 and taking the first that contains it; e.g. a number ending in "4" gets
     * ic_bank_bg_3_5 if bank_card_end_no_3_5 holds "4". An empty number, or a last character found
     * in none of the lists, gets bg_bank_car1.
     */
    private void updateBackground(String cardNumber) {
        if (MiscUtils.isEmpty(cardNumber)) {
            background.set(ContextCompat.getDrawable(context, R.drawable.bg_bank_car1));
        } else {
            String lastNo = cardNumber.substring(cardNumber.length() - 1);
            if (endNo0To2.contains(lastNo)) {
                background.set(ContextCompat.getDrawable(context, R.mipmap.ic_bank_bg_0_2));
            } else if (endNo3To5.contains(lastNo)) {
                background.set(ContextCompat.getDrawable(context, R.mipmap.ic_bank_bg_3_5));
            } else if (endNo6To7.contains(lastNo)) {
                background.set(ContextCompat.getDrawable(context, R.mipmap.ic_bank_bg_6_7));
            } else if (endNo8To9.contains(lastNo)) {
                background.set(ContextCompat.getDrawable(context, R.mipmap.ic_bank_bg_8_9));
            } else {
                background.set(ContextCompat.getDrawable(context, R.drawable.bg_bank_car1));
            }
        }
    }

    /**
     * Opens the edit screen with the whole card model under bank_card_edit_model; a null card only
     * shows a toast.
     */
    public void onEditClick(View view) {
        if (bankCard == null) {
            UIUtils.showToast(context.getResources().getString(R.string.toast_edit_main_card_bank_null));
        } else {
            Intent intent = new Intent();
            intent.putExtra("bank_card_edit_model", bankCard);
            ActivityUtils.startActivity(BankCardEditActivity.class, intent);
        }
    }


    /**
     * Implemented by the list owner; called with this item after the server confirms a deletion.
     */
    interface DeleteListener {
        void onDeleted(BankCardItemVM vm);
    }

    private DeleteListener deleteListener;

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void onDeleteClick(View view) {
        PwdDialog.Builder builder = new PwdDialog.Builder(context);
        builder.setTitle("请输入支付密码");
        builder.setOnFinishListener(new PwdDialog.onFinishListener() {
            @Override
            public void onFinish(String textContent) {
                JSONObject params = new JSONObject();
                params.put("bankId", String.valueOf(bankCard.getRid()));
                params.put("pwd", MD5Util.md5(textContent));
                Call<ApiResponse> call = RDClient.getService(UserApi.class).deleteBankCard(params);
                // Shows a loading indicator tied to this call before it is enqueued.
                NetworkUtil.showLoading(context, call);

                call.enqueue(new RequestCallBack<ApiResponse>() {
                    @Override
                    public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // Shows the server's message, then lets the listener react; without a
                        // listener the card stays shown until the list is reloaded another way.
                        UIUtils.showToast(response.body().getMsg());
                        if (deleteListener != null) {
                            deleteListener.onDeleted(BankCardItemVM.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        // Failures get only the base callback's handling; the listener is not
                        // called.
                        super.onFailure(call, t);
                    }
                });
            }
        });

        builder.create().show();
    }
}
