/*
 * Builds a pick list of payment ways and hands the tapped row to the registered callback. show()
 * fetches the user's bank cards, adds rows with negative rids for the other ways, and opens a
 * single-choice dialog. The params field, set through setParams and not through show's argument,
 * decides whether the offline row is offered. The dialog field holds the one dialog this view has
 * open.
 */
package com.cyrelix.www.module.payment.view.basic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.cyrelix.www.R;
import com.cyrelix.www.module.payment.base.IPaymentView;
import com.cyrelix.www.module.payment.base.PaymentParams;
import com.cyrelix.www.module.payment.callback.IViewResultCallBack;
import com.cyrelix.www.module.payment.params.OrderPayParams;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.BankCardModel;
import com.cyrelix.www.user.model.BankListModel;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Choice of the other ways to pay: the user's bank cards, then WeChat (rid -1), Alipay (rid -3) and,
 * for repayments, offline (rid -4). The chosen row goes to the callback.
 */
public class OtherSelectView implements IPaymentView<PaymentParams, BankCardModel> {
    private final Context context;
    private PaymentParams params;
    /**
     * The only receiver of the chosen row; it is null until registerCallBack, and a tap with no
     * callback registered does nothing.
     */
    private IViewResultCallBack<BankCardModel> resultCallBack;
    /**
     * The dialog from the latest load, or null; showDialog replaces it on every load, so a refresh
     * does not stack two dialogs.
     */
    private AlertDialog dialog;

    public OtherSelectView(Context context) {
        this.context = context;
    }

    public void setParams(PaymentParams params) {
        this.params = params;
    }

    @Override
    public void show(PaymentParams value) {
        Call<BankListModel> call = RDClient.getService(UserApi.class).getBankCardList();
        NetworkUtil.showLoading(context, call);
        call.enqueue(new RequestCallBack<BankListModel>() {
            @Override
            public void onSuccess(Call<BankListModel> call, Response<BankListModel> response) {
                // Cards come first, in server order, so the other ways always sit at the end; a
                // null card list leaves only those ways.
                List<BankCardModel> rows = new ArrayList<>();
                if (response.body().getBankCardList() != null) {
                    rows.addAll(response.body().getBankCardList());
                }
                rows.add(way(-1L, R.string.payment_way_wx));
                rows.add(way(-3L, R.string.payment_way_ali));
                // A null params is not an OrderPayParams, so offline is offered when setParams was
                // never called.
                if (!(params instanceof OrderPayParams)) {
                    rows.add(way(-4L, R.string.payment_way_outline));
                }
                showDialog(rows);
            }
        });
    }

    /**
     * Only rid and bank name are set on the row; no card number is set.
     */
    private BankCardModel way(long rid, int name) {
        BankCardModel model = new BankCardModel();
        model.setRid(rid);
        model.setBankName(context.getString(name));
        return model;
    }

    private void showDialog(final List<BankCardModel> rows) {
        String[] names = new String[rows.size()];
        for (int i = 0; i < names.length; i++) {
            BankCardModel row = rows.get(i);
            String number = row.getCardNumber();
            // Example: a bank name B with number 6222000011112345 shows as B(2345); a null number,
            // or one under 4 characters, shows the bank name alone.
            names[i] = number != null && number.length() >= 4
                    ? row.getBankName() + "(" + number.substring(number.length() - 4) + ")" : row.getBankName();
        }
        // Closes the dialog of an earlier load before the field is replaced.
        dismiss();
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.cashier_other_pay)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (resultCallBack != null) {
                            // names was built in the same order as rows, so which maps straight
                            // back to the tapped row.
                            resultCallBack.onResult(rows.get(which));
                        }
                    }
                })
                .show();
    }

    @Override
    public void refresh(PaymentParams value) {
        // A refresh fetches the card list from the server again and reopens the dialog.
        show(value);
    }

    @Override
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so a second dismiss does
        // nothing.
        dialog = null;
    }

    @Override
    public void registerCallBack(IViewResultCallBack<BankCardModel> callBack) {
        resultCallBack = callBack;
    }

    @Override
    public void unregisterCallBack(IViewResultCallBack<BankCardModel> callBack) {
        // Clears whatever callback is held, not just the one passed in.
        resultCallBack = null;
    }
}
