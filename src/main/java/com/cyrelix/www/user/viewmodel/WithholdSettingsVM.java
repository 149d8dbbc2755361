/*
 * Drives the withhold settings screen through three views it finds by ID: a switch, a card label
 * and a container of card rows. On creation it loads the current state from
 * UserApi.getWithholdInfo. Tapping the switch sends the new state, then shows whatever the server
 * returns, or reverts the switch on failure. The change link lists the user's cards as rows under
 * it. Tapping a row makes that card the withhold card, clears the rows and reloads the state, so
 * the label shows the new card.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ListItemWithholdBankBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.BankCardModel;
import com.cyrelix.www.user.model.WithholdBankCardResponseModel;
import com.cyrelix.www.user.model.WithholdSettingsModel;
import com.cyrelix.www.user.model.WithholdSwitchModel;
import com.cyrelix.www.user.model.WithholdUseBalanceModel;
import com.cyrelix.www.utils.ModelEnum;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

/**
 * View model of the withhold settings: shows the server's withhold state and card
 * (getWithholdInfo), turns withholding on or off (updateWithholdSwitch), and changes the card to
 * one of the user's (showUserBankCard, then updateWithholdCard).
 */
public class WithholdSettingsVM extends BaseVM {
    private final Activity activity;
    private final Switch withholdSwitch;
    private final TextView cardText;
    /**
     * Holds one inflated row per card from the last showUserBankCard response; it is emptied
     * before each refill and again after a card is chosen.
     */
    private final LinearLayout cardList;

    public WithholdSettingsVM(Activity activity) {
        this.activity = activity;
        withholdSwitch = (Switch) activity.findViewById(R.id.sw_withhold);
        cardText = (TextView) activity.findViewById(R.id.tv_card);
        cardList = (LinearLayout) activity.findViewById(R.id.ll_cards);
        withholdSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click arrives after the switch has toggled itself, so isChecked is the state
                // the user asked for.
                onSwitchClick(withholdSwitch.isChecked());
            }
        });
        activity.findViewById(R.id.tv_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangeCardClick();
            }
        });
        loadWithholdInfo();
    }

    /**
     * Keeps the last four characters of the number, or all of a shorter one; a null number gives
     * an empty tail. Example: 6222020012345678 gives the bank name followed by (尾号5678), and 12
     * gives (尾号12).
     */
    private static String cardName(String bankName, String cardNumber) {
        String tail = cardNumber == null ? "" : cardNumber.substring(Math.max(0, cardNumber.length() - 4));
        return bankName + "(尾号" + tail + ")";
    }

    private void loadWithholdInfo() {
        Call<WithholdSettingsModel> call = RDClient.getService(UserApi.class).getWithholdInfo();
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<WithholdSettingsModel>() {
            @Override
            public void onSuccess(Call<WithholdSettingsModel> call, Response<WithholdSettingsModel> response) {
                WithholdSettingsModel model = response.body();
                // Only Y turns the switch on; any other value, including null, leaves it off.
                withholdSwitch.setChecked(ModelEnum.Y.getModel().equals(model.getIsWithhold()));
                // An empty bank name shows the unset text instead of a card.
                cardText.setText("代扣银行卡：" + (MiscUtils.isEmpty(model.getBankName()) ? "未设置"
                        : cardName(model.getBankName(), model.getCardNumber())));
            }
        });
    }

    private void onSwitchClick(final boolean on) {
        JSONObject params = new JSONObject();
        // The server takes Y or N, as ModelEnum gives them.
        params.put("isWithhold", on ? ModelEnum.Y.getModel() : ModelEnum.N.getModel());
        Call<WithholdSwitchModel> call = RDClient.getService(UserApi.class).updateWithholdSwitch(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<WithholdSwitchModel>() {
            @Override
            public void onSuccess(Call<WithholdSwitchModel> call, Response<WithholdSwitchModel> response) {
                // Shows the server's answer rather than the state that was requested.
                withholdSwitch.setChecked(ModelEnum.Y.getModel().equals(response.body().getIsWithhold()));
            }

            @Override
            public void onFailure(Call<WithholdSwitchModel> call, Throwable t) {
                super.onFailure(call, t);
                // Puts the switch back to where it was before the tap.
                withholdSwitch.setChecked(!on);
            }
        });
    }

    /** Lists the user's cards under the link; tapping one makes it the withhold card. */
    private void onChangeCardClick() {
        Call<WithholdBankCardResponseModel> call = RDClient.getService(UserApi.class).showUserBankCard();
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<WithholdBankCardResponseModel>() {
            @Override
            public void onSuccess(Call<WithholdBankCardResponseModel> call, Response<WithholdBankCardResponseModel> response) {
                // Cleared first so that repeated taps on the link do not stack duplicate rows; a
                // null list leaves the container empty.
                cardList.removeAllViews();
                if (response.body().getBankCardList() == null) {
                    return;
                }
                for (final BankCardModel card : response.body().getBankCardList()) {
                    // Inflated with attachToParent set to true, so each row is added to cardList
                    // directly.
                    ListItemWithholdBankBinding row = DataBindingUtil.inflate(activity.getLayoutInflater(),
                            R.layout.list_item_withhold_bank, cardList, true);
                    WithholdBankItemVM item = new WithholdBankItemVM();
                    item.name.set(cardName(card.getBankName(), card.getCardNumber()));
                    row.setViewModel(item);
                    // Binds now, so the name shows without waiting for the next frame.
                    row.executePendingBindings();
                    row.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tapped card's getRid value is the ID that is sent.
                            updateWithholdCard(card.getRid());
                        }
                    });
                }
            }
        });
    }

    private void updateWithholdCard(long cardId) {
        JSONObject params = new JSONObject();
        // The ID is sent as a string.
        params.put("cardId", String.valueOf(cardId));
        Call<WithholdUseBalanceModel> call = RDClient.getService(UserApi.class).updateWithholdCard(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<WithholdUseBalanceModel>() {
            @Override
            public void onSuccess(Call<WithholdUseBalanceModel> call, Response<WithholdUseBalanceModel> response) {
                // The rows are removed and the state reloaded, so the label names the new card.
                cardList.removeAllViews();
                loadWithholdInfo();
            }
        });
    }
}
