/*
 * Construction reads the three extras and starts loadCashier at once. Its success fills the header
 * fields, chooses between the instalment path and the combination path, and only on the instalment
 * path chains loadNperList, which selects the first plan. The handlers share three pieces of
 * state: cashier, nperList and selectedNper. selectNper feeds the fee, note and confirm fields,
 * and onConfirmClick reads listVisible and selectedNper to choose between CombPayActivity and the
 * password dialog. onActivityResult turns the results of the two requests into a reload or the
 * success page. release must run when the screen is destroyed, so that a PaymentFactory made by
 * onNextStepClick is freed.
 */
package com.cyrelix.www.cashier.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.BR;
import com.cyrelix.www.R;
import com.cyrelix.www.brand.BrandApi;
import com.cyrelix.www.brand.ui.BrandPaySuccessActivity;
import com.cyrelix.www.business.model.WxOrAlaPayModel;
import com.cyrelix.www.cashier.CashierApi;
import com.cyrelix.www.cashier.model.CashierModel;
import com.cyrelix.www.cashier.model.NperListModel;
import com.cyrelix.www.cashier.model.NperModel;
import com.cyrelix.www.cashier.ui.CombPayActivity;
import com.cyrelix.www.module.payment.PaymentFactory;
import com.cyrelix.www.module.payment.callback.IPaymentCallBack;
import com.cyrelix.www.module.payment.params.OrderPayParams;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.widget.dialog.PwdDialog;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.exception.ApiException;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.AlaObservableArrayList;
import com.framework.core.vm.BaseVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.BaseItemViewSelector;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The cashier of an order (extras orderId, orderType, credit_promote_scene): loads the order and the
 * instalment plans, pays with credit in the chosen number of periods behind the pay password
 * (BrandApi.payOrder, payId "0"), or another way (bank card, WeChat, Alipay) through the payment
 * module, or, when credit does not cover the order, with credit plus a bank card (CombPayActivity).
 * A paid order opens the success page.
 */
public class SelectPaymentVM extends BaseVM {

    /**
     * The add-card row (ItemBankVM) starts card binding with this code, so its result arrives in
     * onActivityResult here.
     */
    static final int REQUEST_ADD_CARD = 514;
    /**
     * This is the request code for CombPayActivity; onActivityResult acts on RESULT_OK and on -3
     * for it and ignores any other result.
     */
    static final int REQUEST_COMB_PAY = 4098;

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> payTitle = new ObservableField<>();
    public final ObservableField<Drawable> logo = new ObservableField<>();
    public final ObservableField<String> detail = new ObservableField<>();
    public final ObservableField<String> payType = new ObservableField<>();
    /**
     * The fee text with its trailing amount coloured, built in selectNper.
     */
    public final ObservableField<SpannableString> fee = new ObservableField<>();
    public final ObservableField<String> note = new ObservableField<>();
    public final ObservableField<String> confirmText = new ObservableField<>();
    /** The order is loaded. */
    public final ObservableBoolean sectionVisible = new ObservableBoolean(false);
    /** Some credit is usable: the confirm button shows (instalments, or credit plus a bank card). */
    public final ObservableBoolean fanbeiFlag = new ObservableBoolean(false);
    /** Credit covers the order: the instalment list and the agreement show. */
    public final ObservableBoolean listVisible = new ObservableBoolean(false);
    /** Credit does not cover the order. */
    public final ObservableBoolean hintVisible = new ObservableBoolean(false);
    /** The agreement is accepted. */
    public final ObservableBoolean checked = new ObservableBoolean(false);
    /**
     * loadCashier sets this true on the combination path; otherwise it follows checked and
     * selectedNper.
     */
    public final ObservableBoolean confirmEnabled = new ObservableBoolean(false);
    /**
     * Toggled by onFeeClick and set nowhere else.
     */
    public final ObservableBoolean feeVisible = new ObservableBoolean(false);
    /** The chosen plan is interest-free. */
    public final ObservableBoolean itemVisible = new ObservableBoolean(false);
    /**
     * Holds at most one add-card row; loadCashier clears and refills it on each load.
     */
    public final AlaObservableArrayList<ItemBankVM> bankItems = new AlaObservableArrayList<>();
    /**
     * Every row uses item_cashier_bank_list_add, bound as viewModel, whatever its position.
     */
    public final ItemViewSelector<ItemBankVM> bankItemView = new BaseItemViewSelector<ItemBankVM>() {
        @Override
        public void select(ItemView itemView, int position, ItemBankVM item) {
            itemView.set(BR.viewModel, R.layout.item_cashier_bank_list_add);
        }
    };
    /**
     * The instalment rows; the activity binds this as the cashier list model and showNperList
     * refills it.
     */
    public final CashierPerListVM perListVM;

    private final Activity activity;
    private final String orderId;
    private final String orderType;
    private final String scene;
    /**
     * Null until the first loadCashier succeeds; openCombPay reads it.
     */
    private CashierModel cashier;
    private List<NperModel> nperList;
    /**
     * The plan that payWithCredit sends as nper; it stays null until a non-empty plan list
     * arrives.
     */
    private NperModel selectedNper;
    /**
     * Created on the first onNextStepClick and reused after that.
     */
    private PaymentFactory paymentFactory;

    public SelectPaymentVM(Activity activity) {
        this.activity = activity;
        perListVM = new CashierPerListVM(activity);
        orderId = activity.getIntent().getStringExtra("orderId");
        orderType = activity.getIntent().getStringExtra("orderType");
        scene = activity.getIntent().getStringExtra("credit_promote_scene");
        payTitle.set(activity.getString(R.string.cashier_pay_title));
        payType.set(activity.getString(R.string.cashier_other_pay));
        logo.set(ContextCompat.getDrawable(activity, R.drawable.ic_cashier_fanbei));
        loadCashier();
    }

    private JSONObject orderParams() {
        JSONObject params = new JSONObject();
        params.put("orderId", orderId);
        params.put("orderType", orderType);
        return params;
    }

    private void loadCashier() {
        Call<CashierModel> call = RDClient.getService(CashierApi.class).start(orderParams());
        // The loading indicator is tied to this call; loadNperList shows none.
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<CashierModel>() {
            @Override
            public void onSuccess(Call<CashierModel> call, Response<CashierModel> response) {
                cashier = response.body();
                title.set(activity.getString(R.string.fanbei_pay_price, AppUtils.formatAmount(cashier.getAmount())));
                subtitle.set(cashier.getGoodsName());
                detail.set(activity.getString(R.string.fanbei_pay_price_usable, AppUtils.formatAmount(cashier.getUseableAmount())));
                // Example: usable credit 500 against an amount of 800 gives compareTo -1, so
                // enough is false and the combination path is chosen; usable credit of 800 or more
                // gives true. A null on either side also counts as not enough.
                boolean enough = cashier.getUseableAmount() != null && cashier.getAmount() != null
                        && cashier.getUseableAmount().compareTo(cashier.getAmount()) >= 0;
                // Any positive usable credit shows the confirm button, even when it does not cover
                // the order; zero or null hides it.
                fanbeiFlag.set(cashier.getUseableAmount() != null && cashier.getUseableAmount().signum() > 0);
                listVisible.set(enough);
                hintVisible.set(!enough);
                // On the combination path the button needs neither the agreement nor a plan, so it
                // is enabled at once with the combination label.
                if (!enough) {
                    confirmText.set(activity.getString(R.string.cashier_comb_pay));
                    confirmEnabled.set(true);
                }
                // Cleared first so that a reload after binding a card does not stack rows.
                bankItems.clear();
                // The add-card row appears only when bankcardStatus equals the model value of
                // ModelEnum.N.
                if (ModelEnum.N.getModel().equals(cashier.getBankcardStatus())) {
                    bankItems.add(new ItemBankVM(scene));
                }
                // Shown only after every header field is set.
                sectionVisible.set(true);
                // Plans are fetched only when credit covers the order; on the combination path
                // nperList and selectedNper are left alone.
                if (enough) {
                    loadNperList();
                }
            }
        });
    }

    private void loadNperList() {
        RDClient.getService(CashierApi.class).getNperList(orderParams()).enqueue(new RequestCallBack<NperListModel>() {
            @Override
            public void onSuccess(Call<NperListModel> call, Response<NperListModel> response) {
                nperList = response.body().getNperList();
                // An empty or null list selects nothing, so selectedNper keeps its value and
                // confirm returns early while it is null.
                if (MiscUtils.isNotEmpty(nperList)) {
                    showNperList(0);
                }
            }
        });
    }

    /** Rebuilds the instalment rows with the one at position selected. */
    private void showNperList(int position) {
        // The click listener calls back into this method with the row's position, so every tap
        // rebuilds the rows with the new selection and selects that plan again.
        perListVM.setNperList(nperList, position, new CashierPerListVM.onItemClickListener() {
            @Override
            public void onClick(ItemCashierPerVM vm) {
                showNperList(vm.position);
            }
        });
        // position must lie inside nperList; the callers pass either 0 on a non-empty list or a
        // row's own position.
        selectNper(nperList.get(position));
    }

    private void selectNper(NperModel model) {
        selectedNper = model;
        // The amount is formatted once, and the same string serves both the text and the span
        // length.
        String poundage = AppUtils.formatAmount(model.getPoundageAmount());
        String feeText = activity.getString(R.string.cashier_fee, poundage);
        SpannableString span = new SpannableString(feeText);
        // The span colours the last poundage.length() characters, so the cashier_fee text must end
        // with the amount. For a 10-character text ending in the 5-character "12.00", characters 5
        // to 10 are coloured.
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_other_pay_way)),
                feeText.length() - poundage.length(), feeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        fee.set(span);
        note.set(activity.getString(R.string.cashier_fee_note, String.valueOf(model.getNper()),
                AppUtils.formatAmount(model.getAmount()), AppUtils.formatAmount(model.getTotalAmount())));
        // The plan counts as interest-free only when isFree is present and equals 1; null or any
        // other value hides the item.
        itemVisible.set(model.getIsFree() != null && model.getIsFree().intValue() == 1);
        confirmText.set(activity.getString(R.string.cashier_confirm, String.valueOf(model.getNper())));
        // A plan is now set, so the agreement alone decides whether confirm is enabled.
        confirmEnabled.set(checked.get());
    }

    public void onCheckClick(View view) {
        // The view must be a CompoundButton; its state is copied rather than toggled.
        checked.set(((CompoundButton) view).isChecked());
        // Confirm needs both an accepted agreement and a chosen plan.
        confirmEnabled.set(checked.get() && selectedNper != null);
    }

    public void onFeeClick(View view) {
        feeVisible.set(!feeVisible.get());
    }

    public void onArrowClick(View view) {
        activity.finish();
    }

    /** Pays with credit in the chosen periods once the pay password is typed. */
    public void onConfirmClick(View view) {
        // A hidden list means credit does not cover the order, so confirm goes to combination pay
        // without the agreement check.
        if (!listVisible.get()) {
            openCombPay();
            return;
        }
        if (!checked.get()) {
            UIUtils.showToast(activity.getString(R.string.toast_agreement_unchecked));
            return;
        }
        // If no plan exists yet, because the list has not loaded or is empty, nothing happens, not
        // even a toast.
        if (selectedNper == null) {
            return;
        }
        new PwdDialog.Builder(activity).setOnFinishListener(new PwdDialog.onFinishListener() {
            @Override
            public void onFinish(String password) {
                payWithCredit(password);
            }
        }).create().show();
    }

    private void payWithCredit(String password) {
        JSONObject params = new JSONObject();
        params.put("orderId", orderId);
        params.put("type", orderType);
        params.put("payId", "0");
        // The period count of the chosen plan, sent as a string.
        params.put("nper", String.valueOf(selectedNper.getNper()));
        // Only the MD5 of the typed password leaves the device.
        params.put("payPwd", MD5Util.md5(password));
        Call<WxOrAlaPayModel> call = RDClient.getService(BrandApi.class).payOrder(params);
        NetworkUtil.showLoading(activity, call);
        // Only success is handled here, and nothing in this callback finishes the screen on
        // failure.
        call.enqueue(new RequestCallBack<WxOrAlaPayModel>() {
            @Override
            public void onSuccess(Call<WxOrAlaPayModel> call, Response<WxOrAlaPayModel> response) {
                goToSuccessPage();
            }
        });
    }

    /** Credit in periods for the usable credit, a bank card for the rest. */
    private void openCombPay() {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderType", orderType);
        intent.putExtra("goodsName", cashier.getGoodsName());
        intent.putExtra("numId", cashier.getGoodsId());
        // Only the usable credit is passed as amount, because it is the credit part of the
        // combination payment.
        intent.putExtra("amount", AppUtils.formatAmount(cashier.getUseableAmount()));
        ActivityUtils.startActivityForResult(CombPayActivity.class, intent, REQUEST_COMB_PAY);
    }

    /** Other ways to pay: a bank card with the pay password, WeChat or Alipay. */
    public void onNextStepClick(View view) {
        // The factory and its callback are made once; later taps reuse them with fresh params.
        if (paymentFactory == null) {
            paymentFactory = new PaymentFactory(activity);
            paymentFactory.setCallBack(new IPaymentCallBack() {
                @Override
                public void onStart() {
                }

                @Override
                public <T> void onSuccess(T data) {
                    goToSuccessPage();
                }

                @Override
                public void onPending() {
                }

                @Override
                public void onCancel(Throwable throwable) {
                    // An ApiException cancellation gets no toast here; any other throwable shows
                    // the unfinished-payment toast.
                    if (!(throwable instanceof ApiException)) {
                        UIUtils.showToast(activity.getString(R.string.cashier_pay_unfinished));
                    }
                }
            });
        }
        OrderPayParams params = new OrderPayParams();
        params.orderId = orderId;
        params.type = orderType;
        // The pay type is set on every tap before pay, so the factory here always runs the
        // other-ways flow.
        paymentFactory.setPayType(PaymentFactory.ORDER_PAYMENT_OTHER);
        paymentFactory.pay(params);
    }

    private void goToSuccessPage() {
        Intent intent = new Intent();
        intent.putExtra("brand_fanbei_orderid", orderId);
        // The success page starts, keyed by the order id, before this screen finishes.
        ActivityUtils.startActivity(BrandPaySuccessActivity.class, intent);
        // The order detail that opened the cashier reloads the paid order.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /** A new card (514 OK, or -3 from CombPayActivity) reloads the cashier; a paid combination opens the success page. */
    public void onActivityResult(int requestCode, int resultCode) {
        // Example: 4098 with RESULT_OK opens the success page, while 4098 with -3 or 514 with
        // RESULT_OK reloads. A cancelled 4098, or 514 without OK, is ignored.
        if (requestCode == REQUEST_COMB_PAY && resultCode == Activity.RESULT_OK) {
            goToSuccessPage();
        } else if ((requestCode == REQUEST_ADD_CARD && resultCode == Activity.RESULT_OK)
                || (requestCode == REQUEST_COMB_PAY && resultCode == -3)) {
            // Reloading rebuilds the bank row and the chosen path, and fetches the plans again if
            // credit now covers the order.
            loadCashier();
        }
    }

    /**
     * Does nothing if onNextStepClick never created the factory.
     */
    public void release() {
        if (paymentFactory != null) {
            paymentFactory.release();
        }
    }
}
