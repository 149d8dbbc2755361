/*
 * Lists the user's bank cards so one can be picked. Cards come from the builder's list when it was
 * given one; otherwise they are fetched from the server while a loading indicator is shown.
 * showCards rebuilds a model list, rows, and a matching list of display strings, so a tapped
 * position indexes straight into rows. A tap dismisses the dialog and passes the row's card to the
 * builder's listener, including the extra "add card" row marked with rid -1.
 */
package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.BankCardModel;
import com.cyrelix.www.user.model.BankListModel;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Bank card picker: the user's cards (loaded from the server unless the builder was given a list),
 * the selected one marked, and a last row "add a card" with rid -1. A tap closes the dialog and
 * reports the row's card.
 */
public class PayBankSelectDialog extends Dialog {

    private final Builder builder;
    /**
     * rows holds the same items in the same order as the adapter's strings, so an adapter position
     * is also an index into rows.
     */
    private final List<BankCardModel> rows = new ArrayList<>();
    private final ArrayAdapter<String> adapter;

    private PayBankSelectDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        DialogViews.setCard(this, R.layout.dialog_pay_bank_select);
        ((TextView) findViewById(R.id.tv_title)).setText(builder.title);
        ListView list = findViewById(R.id.lv_bank);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (PayBankSelectDialog.this.builder.listener != null) {
                    PayBankSelectDialog.this.builder.listener.onSelected(position, rows.get(position));
                }
            }
        });
        // A non-null builder list skips the network entirely. Even an empty list skips it and
        // shows only the "add card" row.
        if (builder.bankList != null) {
            showCards(builder.bankList);
        } else {
            // Until the response arrives the list stays empty. When the server returns a null card
            // list, only the "add card" row is shown.
            Call<BankListModel> call = RDClient.getService(UserApi.class).getBankCardList();
            NetworkUtil.showLoading(context, call);
            call.enqueue(new RequestCallBack<BankListModel>() {
                @Override
                public void onSuccess(Call<BankListModel> call, Response<BankListModel> response) {
                    List<BankCardModel> cards = response.body().getBankCardList();
                    showCards(cards == null ? new ArrayList<BankCardModel>() : cards);
                }
            });
        }
    }

    /**
     * Rebuilds both lists from scratch. It adds the cards in the given order, then a last row with
     * rid -1 whose label comes from a string resource.
     */
    private void showCards(List<BankCardModel> cards) {
        rows.clear();
        rows.addAll(cards);
        BankCardModel add = new BankCardModel();
        add.setRid(-1L);
        add.setBankName(getContext().getString(R.string.dialog_pay_add_bank));
        rows.add(add);
        adapter.clear();
        for (BankCardModel card : rows) {
            String name = card.getBankName();
            String number = card.getCardNumber();
            // A label gets the last four digits of the card number only when the number has at
            // least four characters. For example, "6222001234" becomes "<bank>(1234)".
            if (MiscUtils.isNotEmpty(number) && number.length() >= 4) {
                name += "(" + number.substring(number.length() - 4) + ")";
            }
            // The selected card's row gets " ✓". It is matched by comparing rids with ==, and if
            // no selected card is set, nothing is marked.
            if (builder.selectedCard != null && builder.selectedCard.getRid() == card.getRid()) {
                name += " ✓";
            }
            adapter.add(name);
        }
    }

    public interface OnSelectedListener {
        void onSelected(int position, BankCardModel bankCard);
    }

    public static class Builder {
        private final Context context;
        private List<BankCardModel> bankList;
        private BankCardModel selectedCard;
        private String title;
        private OnSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBankList(List<BankCardModel> bankList) {
            this.bankList = bankList;
            return this;
        }

        public Builder setSelectedCard(BankCardModel selectedCard) {
            this.selectedCard = selectedCard;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOnSelectedListener(OnSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public PayBankSelectDialog create() {
            return new PayBankSelectDialog(context, this);
        }
    }
}
