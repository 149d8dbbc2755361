/*
 * Drives the bank-card picker screen: it reads the current card from the launching intent, fetches
 * the user's cards, and binds them plus an extra add-card row to the list view. A tap on the extra
 * row starts the add-card flow for a result, a tap on a card marked invalid only shows a toast,
 * and any other tap returns the card as the activity result and closes the screen. The adapter
 * marks the row whose rid matches the card passed in.
 */
package com.cyrelix.www.cashier.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivitySelectBankBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.BankCardModel;
import com.cyrelix.www.user.model.BankListModel;
import com.cyrelix.www.user.ui.BankCardAddIdActivity;
import com.cyrelix.www.utils.StageJumpEnum;
import com.bumptech.glide.Glide;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.ViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SelectBankVM implements ViewModel {

    private Activity activity;
    private ActivitySelectBankBinding binding;
    public ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Card passed in under "defaultBankCardModel"; the adapter reads its rid for every row it
     * draws.
     */
    private BankCardModel defaultCard;
    private List<BankCardModel> bankCardList;

    public SelectBankVM(Activity activity, ActivitySelectBankBinding binding) {
        this.activity = activity;
        this.binding = binding;
        defaultCard = (BankCardModel) activity.getIntent().getSerializableExtra("defaultBankCardModel");
        // The request starts straight from the constructor; the list has no adapter until the
        // response arrives.
        loadBankCards();
    }

    private void loadBankCards() {
        RDClient.getService(UserApi.class).getBankCardList().enqueue(new RequestCallBack<BankListModel>() {

            @Override
            public void onSuccess(Call<BankListModel> call, Response<BankListModel> response) {
                // loading is cleared in both callbacks so the indicator ends whether the call
                // succeeds or fails.
                loading.set(false);
                // A null or empty card list becomes a fresh list so the add-card row can still be
                // appended, which leaves at least one row.
                if (MiscUtils.isEmpty(response.body().getBankCardList())) {
                    bankCardList = new ArrayList<>();
                } else {
                    bankCardList = response.body().getBankCardList();
                }
                // Sentinel row: rid -1 marks it as the add-card entry in both the click handler
                // and getView, and it always sits last.
                BankCardModel model = new BankCardModel();
                model.setRid(-1L);
                model.setBankName(activity.getResources().getString(R.string.dialog_pay_select_bank));
                bankCardList.add(model);

                final SelectBankVM.SelectAdapter adapter = new SelectBankVM.SelectAdapter(activity, bankCardList, defaultCard);
                binding.listView.setAdapter(adapter);
                binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                        BankCardModel selectedCard = adapter.getBankCard(pos);
                        // The sentinel opens BankCardAddIdActivity instead of returning a card,
                        // forwarding the stage marker and the credit_promote_scene extra this
                        // screen received; its result comes back under request code 514.
                        if (selectedCard.getRid() == -1) {
                            Intent intent = new Intent();
                            intent.putExtra("stage_jump", StageJumpEnum.STAGE_SELECT_BANK.getModel());
                            intent.putExtra("credit_promote_scene", activity.getIntent().getStringExtra("credit_promote_scene"));
                            ActivityUtils.startActivityForResult(BankCardAddIdActivity.class, intent, 514);
                        } else {
                            // Only an isValid of exactly "N" blocks the choice; null, empty or any
                            // other value lets the card be returned.
                            if (MiscUtils.isNotEmpty(selectedCard.getIsValid()) && "N".equals(selectedCard.getIsValid())) {
                                UIUtils.showToast(String.format(activity.getResources().getString(R.string.dialog_pay_select_bank_toast_support_N), selectedCard.getBankName()));
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("select_bank_card_result", selectedCard);
                                // The chosen card goes back to the caller under
                                // "select_bank_card_result" with RESULT_OK before the screen
                                // finishes.
                                activity.setResult(Activity.RESULT_OK,intent);
                                ActivityUtils.finishActivity(activity);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<BankListModel> call, Throwable t) {
                super.onFailure(call, t);
                loading.set(false);
            }
        });
    }

    /**
     * Adapter over the fetched list including the sentinel; item ids are simply positions.
     */
    private class SelectAdapter extends BaseAdapter {

        private Context context;
        private List<BankCardModel> bankCards;
        private BankCardModel selectedCard;

        public SelectAdapter(Context context, List<BankCardModel> bankCards, BankCardModel selectedCard) {
            this.context = context;
            this.bankCards = bankCards;
            this.selectedCard = selectedCard;
        }

        @Override
        public int getCount() {
            return bankCards.size();
        }

        @Override
        public Object getItem(int i) {
            return getBankCard(i);
        }

        public BankCardModel getBankCard(int i) {
            return bankCards.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Replaces the card that gets the right-hand marker and redraws the visible rows.
         */
        public void setSelectedCard(BankCardModel selectedCard) {
            this.selectedCard = selectedCard;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int pos, View view, ViewGroup viewGroup) {
            SelectBankVM.SelectAdapter.ViewHolder holder;
            // Inflation and view lookups happen only for new rows; recycled rows reuse the
            // ViewHolder stored in the view's tag.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.layout__dialog_select_bank_list_item, null);
                holder = new SelectBankVM.SelectAdapter.ViewHolder();
                holder.leftIcon = (ImageView) view.findViewById(R.id.iv_left);
                holder.name = (TextView) view.findViewById(R.id.tv_name);
                holder.rightIcon = (ImageView) view.findViewById(R.id.iv_right);
                holder.tip = (TextView) view.findViewById(R.id.tv_tip);
                view.setTag(holder);
            } else {
                holder = (SelectBankVM.SelectAdapter.ViewHolder) view.getTag();
            }

            BankCardModel bankCard = bankCards.get(pos);
            // Cards with a number show the bank name followed by its last four digits, e.g. a
            // number ending 1234 gives Name(1234); the sentinel has no number and shows only its
            // label.
            if (MiscUtils.isNotEmpty(bankCard.getCardNumber())) {
                int start = bankCard.getCardNumber().length() - 4;
                int end = bankCard.getCardNumber().length();
                holder.name.setText(bankCard.getBankName() + "(" + bankCard.getCardNumber().substring(start, end) + ")");
            } else {
                holder.name.setText(bankCard.getBankName());
            }

            // Every row sets its tip, because a recycled view would otherwise keep the text of an
            // earlier invalid card.
            if (MiscUtils.isNotEmpty(bankCard.getIsValid()) && "N".equals(bankCard.getIsValid())) {
                String tip = String.format(context.getResources().getString(R.string.dialog_pay_select_bank_tip_support_N), bankCard.getBankName());
                holder.tip.setText(tip);
            } else {
                holder.tip.setText("");
            }

            // The right icon is shown only on the row whose rid equals the rid of the card passed
            // in.
            if (selectedCard.getRid() == bankCard.getRid()) {
                holder.rightIcon.setVisibility(View.VISIBLE);
            } else {
                holder.rightIcon.setVisibility(View.GONE);
            }

            if (bankCard.getRid() == -1) {
                holder.leftIcon.setImageResource(R.drawable.ic_add_select_bank);
            } else {
                // Clearing the image first keeps a recycled row from showing another bank's icon
                // until Glide finishes loading, which then fades in over 1000 ms.
                holder.leftIcon.setImageDrawable(null);
                Glide.with(context)
                        .load(bankCard.getBankIcon())
                        .crossFade(1000)
                        .into(holder.leftIcon);
            }
            return view;
        }

        class ViewHolder {
            ImageView leftIcon;
            TextView name;
            ImageView rightIcon;
            TextView tip;
        }
    }

    // 选择列表的回调
    public interface OnSelectedListener {
        void onBankSelected(int pos, BankCardModel bankCard);
    }
}
