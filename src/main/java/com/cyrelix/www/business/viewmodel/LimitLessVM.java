/*
 * Backs the insufficient-limit screen for one order. It reads the order id and a limit type from
 * the launching intent, fetches the balance details for that order, and turns them into bound
 * texts and enabled/visible flags. The repay and credit-promote clicks open other screens with
 * request code 1792, and a successful result from either one refetches the details. Paying starts
 * from the user's card list: the chosen entry decides whether the order is paid at once from
 * balance or after a payment password. The pay response then either hands off to WeChat Pay, whose
 * result comes back as a local broadcast, or finishes here; each completed path opens the
 * order-success screen and closes this activity.
 */
package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ObservableField;
import android.view.View;

import com.cyrelix.www.business.ui.CreditPromoteActivity;
import com.cyrelix.www.brand.BrandApi;
import com.cyrelix.www.business.BusinessApi;
import com.cyrelix.www.business.model.InsufficientBalanceModel;
import com.cyrelix.www.business.model.WxOrAlaPayModel;
import com.cyrelix.www.business.ui.MyBillStageActivity;
import com.cyrelix.www.business.ui.StageRefundActivity;
import com.cyrelix.www.steadbuy.ui.SubmitOrderSuccessActivity;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.BankCardModel;
import com.cyrelix.www.user.model.BankListModel;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.widget.dialog.BottomSelectDialog;
import com.cyrelix.www.widget.dialog.PwdDialog;
import com.cyrelix.www.widget.dialog.ValidateDialog;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.ViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Collection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 额度不足
 *
 */
public class LimitLessVM implements ViewModel {

    /**
     * These are the local-broadcast actions the receiver below listens for. Only the success
     * action leads anywhere; a cancel broadcast is received and ignored, so the screen stays as it
     * is.
     */
    public final static String BROADCAST_WX_SUCCESS = "__broad_cast_wx_success";
    public final static String BROADCAST_WX_CANCEL = "__broad_cast_wx_cancel";

    /**
     * Used for loading indicators, the dialogs, resource-free navigation and finishing the screen
     * once payment completes.
     */
    private Activity activity;
    /**
     * Read from the launching intent once and reused for every refetch and every payment request.
     */
    private final String orderId;

    public final ObservableField<String> needPayAmountText = new ObservableField<>();
    public final ObservableField<String> useableAmountText = new ObservableField<>();
    public final ObservableField<String> totalAmountText = new ObservableField<>();

    public final ObservableField<String> goodsUseableAmountText = new ObservableField<>();
    public final ObservableField<String> goodsTotalAmountText = new ObservableField<>();
    /**
     * Starts true. It is set to false when the order's goods carry a per-category monthly limit,
     * and in that case the two goods texts are filled instead of the general usable and total
     * texts.
     */
    public final ObservableField<Boolean> quotaGoodsVisible = new ObservableField<>(true);

    /**
     * Both click flags start false, so the repay and credit-promote clicks do nothing until the
     * first fetch succeeds.
     */
    public final ObservableField<Boolean> creditPromoteEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> repayEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> creditPromoteVisible = new ObservableField<>(true);
    /**
     * Holds the last fetched body and stays null until the first success. onRepayClick reads it
     * only after repayEnabled has turned true, which happens only in that success callback.
     */
    private InsufficientBalanceModel insufficientBalance;
    /**
     * A value of 1 sends type SELFSUPPORT in the payment params. Any other value, including the
     * default 0 when the extra is absent, sends AGENTBUY.
     */
    private int limitType = 0;

    public LimitLessVM(Activity activity) {
        this.activity = activity;
        this.orderId = activity.getIntent().getStringExtra("limit_less_order_id");
        this.limitType = activity.getIntent().getIntExtra("limit_less_type", 0);
        // The fetch starts at construction, so the bound texts stay empty until the callback
        // arrives.
        loadLimitInfo(orderId);

    }

    /**
     * Posts the order id and ties the loading indicator to the call. Fields are filled only for a
     * non-null body, so a null body on a refetch leaves the previous values shown.
     */
    private void loadLimitInfo(final String orderId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);
        Call<InsufficientBalanceModel> call = RDClient.getService(BusinessApi.class).insufficientBalance(jsonObject);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<InsufficientBalanceModel>() {

            @Override
            public void onSuccess(Call<InsufficientBalanceModel> call, Response<InsufficientBalanceModel> response) {
                if (response.body() != null) {
                    insufficientBalance = response.body();
                    needPayAmountText.set("￥" + AppUtils.formatAmount(response.body().getNeedPayAmount()));
                    if (ModelEnum.Y.getModel().equals(response.body().getIsQuotaGoods())) {
                        quotaGoodsVisible.set(false);
                        goodsTotalAmountText.set("【" + response.body().getCategoryName() +
                                "】类商品单月总额度: ￥" + AppUtils.formatAmount(response.body().getGoodsTotalAmount()));
                        goodsUseableAmountText.set("您本月剩余可用额度: ￥" + AppUtils.formatAmount(response.body().getGoodsUseableAmount()));
                    } else {
                        quotaGoodsVisible.set(true);
                        useableAmountText.set("您的可用额度: ￥" + AppUtils.formatAmount(response.body().getUseableAmount()));
                        totalAmountText.set("您的总额度: ￥" + AppUtils.formatAmount(response.body().getTotalAmount()));
                    }

                    // isRepayment A disables repay, and N or Y enables it. Any other value leaves
                    // repayEnabled unchanged, which is false on the first load.
                    if (ModelEnum.A.getModel().equals(response.body().getIsRepayment())) {
                        repayEnabled.set(false);
                    } else if (ModelEnum.N.getModel().equals(response.body().getIsRepayment())) {
                        repayEnabled.set(true);
                    } else if (ModelEnum.Y.getModel().equals(response.body().getIsRepayment())) {
                        repayEnabled.set(true);
                    }
                    if (ModelEnum.N.getModel().equals(response.body().getIsSupplyCertify())) { //是否可以信用提额
                        creditPromoteEnabled.set(true);
                    } else {
                        creditPromoteEnabled.set(false);
                    }
                    // Visibility depends on both flags. A hides the button whatever the
                    // certification says; otherwise it shows only when isSupplyCertify is N.
                    // Example: A with N gives enabled but hidden, while N with N gives enabled and
                    // visible.
                    if (ModelEnum.A.getModel().equals(response.body().getIsRepayment())) {
                        creditPromoteVisible.set(false);
                    } else if (ModelEnum.N.getModel().equals(response.body().getIsSupplyCertify())) {
                        creditPromoteVisible.set(true);
                    } else {
                        creditPromoteVisible.set(false);
                    }
                }

            }
        });
    }

    /**
     * 点击还款
     */
    public void onRepayClick(View view) {
        if (repayEnabled.get()) {
            // N opens the bill stage screen with an empty intent, and Y opens the refund screen
            // with the borrow details. A never reaches here because it disables repay.
            if (ModelEnum.N.getModel().equals(insufficientBalance.getIsRepayment())) {  //还款
                ActivityUtils.startActivityForResult(MyBillStageActivity.class,new Intent(),1792);
            }else if(ModelEnum.Y.getModel().equals(insufficientBalance.getIsRepayment())){  //现金贷
                Intent intent=new Intent();
                // The borrow id is sent as text by concatenating it with an empty string, while
                // the two amounts are sent through toString.
                intent.putExtra("borrow_id", ""+insufficientBalance.getBorrowID());
                intent.putExtra("max_amount",insufficientBalance.getBorrowAmount().toString());
                intent.putExtra("rebate_amount",insufficientBalance.getBalanceAmount().toString());
                intent.putExtra("jifeng_count",insufficientBalance.getJiFenBaoCount());
                intent.putExtra("cash_loan_repayment_from_page", ModelEnum.CASH_LOAN_REPAYMENT_FROM_PAGE_INDEX.getModel());
                ActivityUtils.startActivityForResult(StageRefundActivity.class,intent,1792);

            }
        }
    }

    /**
     * 信用提额
     */
    public void onCreditPromoteClick(View view) {
        // This is enabled only when supply certification was N. The order-amount extra is a fixed
        // 1 and the scene is ONLINE.
        if (creditPromoteEnabled.get()) {
            Intent intent = new Intent();
            intent.putExtra("stead_buy_order_amount", 1);
            intent.putExtra("credit_promote_scene","ONLINE");
            ActivityUtils.startActivityForResult(CreditPromoteActivity.class, intent, 1792);
        }
    }

    /**
     * 选择银行卡
     */
    public void onChooseBankCardClick(View view) {
        // Fetches the card list each time the picker is opened. The dialog appears only for a
        // non-empty list, so an empty list ends the click after loading with nothing shown.
        Call<BankListModel> call = RDClient.getService(UserApi.class).getBankCardList();
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<BankListModel>() {

            @Override
            public void onSuccess(Call<BankListModel> call, Response<BankListModel> response) {
                List<BankCardModel> bankCards = response.body().getBankCardList();
                showBankCardDialog(bankCards);
            }
        });
    }

    private void showBankCardDialog(List<BankCardModel> bankCards) {
        if (MiscUtils.isNotEmpty((Collection) bankCards)) {
            new BottomSelectDialog.Builder(activity)
                    .setCards(bankCards)
                    .setOnSelectedListener(new BottomSelectDialog.OnSelectedListener() {

                        @Override
                        public void onSelected(int index, BankCardModel bankCard) {
                            // A rid of -1 marks the balance entry, which is submitted at once
                            // without a password. Every other card first goes through the password
                            // dialog.
                            if (bankCard.getRid() == -1L) {
                                JSONObject jsonObject = buildBalancePayParams();
                                payOrder(jsonObject);
                            } else {
                                JSONObject jsonObject = buildPayParams(bankCard);
                                showPasswordDialog(jsonObject);
                            }
                        }
                    })
                    .create()
                    .show();
        }
    }

    /**
     * Builds the params for a card payment, with payId set to the card rid as text. bankChannel
     * and mobile are added only for KUAIJIE cards, which later makes onPayFinished ask for
     * validation with that mobile.
     */
    private JSONObject buildPayParams(BankCardModel bankCard) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);
        jsonObject.put("payId", bankCard.getRid() + "");
        if ("KUAIJIE".equals(bankCard.getBankChannel())) {
            jsonObject.put("bankChannel", bankCard.getBankChannel());
            jsonObject.put("mobile", bankCard.getMobile());
        }
        if(limitType == 1){
            jsonObject.put("type", "SELFSUPPORT");
        }else{
            jsonObject.put("type", "AGENTBUY");
        }
        return jsonObject;
    }

    /**
     * Like the card params but with a fixed payId of "-1" and no bankChannel, so a non-WeChat
     * response goes straight to the success screen.
     */
    private JSONObject buildBalancePayParams() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);
        jsonObject.put("payId", "-1");
        if(limitType == 1){
            jsonObject.put("type", "SELFSUPPORT");
        }else{
            jsonObject.put("type", "AGENTBUY");
        }
        return jsonObject;
    }

    /**
     * The params object is changed in place: the password is added before the same object goes to
     * payOrder and, from there, to onPayFinished.
     */
    private void showPasswordDialog(final JSONObject jsonObject) {
        new PwdDialog.Builder(activity)
                .setOnFinishListener(new PwdDialog.onFinishListener() {

                    @Override
                    public void onFinish(String password) {
                        // Only the MD5 hash of the entered password is put into the request.
                        jsonObject.put("payPwd", MD5Util.md5(password));
                        payOrder(jsonObject);
                    }
                })
                .create()
                .show();
    }

    /**
     * Submits the params. A non-blank wxpackage in the response means WeChat Pay, whose completion
     * arrives through the broadcast receiver. Otherwise the request params themselves go to
     * onPayFinished to choose the completion path.
     */
    private void payOrder(final JSONObject jsonObject) {
        Call<WxOrAlaPayModel> call = RDClient.getService(BrandApi.class).payOrder(jsonObject);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<WxOrAlaPayModel>() {

            @Override
            public void onSuccess(Call<WxOrAlaPayModel> call, Response<WxOrAlaPayModel> response) {
                if (MiscUtils.isNotBlank(response.body().getWxpackage())) {
                    launchWxPay(response.body());
                } else {
                    onPayFinished(jsonObject);
                }
            }
        });
    }

    /**
     * Copies each prepay field from the server response into a PayReq and sends it. No result
     * returns here; success is reported only through the BROADCAST_WX_SUCCESS broadcast.
     */
    private void launchWxPay(WxOrAlaPayModel model) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(AlaConfig.getContext(), "YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = model.getAppid();
        request.partnerId = model.getPartnerid();
        request.prepayId = model.getPrepayid();
        request.nonceStr = model.getNoncestr();
        request.timeStamp = model.getTimestamp();
        request.packageValue = model.getWxpackage();
        request.sign = model.getSign();
        wxApi.sendReq(request);
    }

    /**
     * The host must call this before a WeChat payment can complete and pair it with
     * unregisterWxResultReceiver, because this receiver is the only route from WeChat success to
     * the success screen.
     */
    public void registerWxResultReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST_WX_SUCCESS);
        intentFilter.addAction(BROADCAST_WX_CANCEL);
        AlaConfig.getBroadcastManager().registerReceiver(wxResultReceiver, intentFilter);
    }

    public void unregisterWxResultReceiver() {
        AlaConfig.getBroadcastManager().unregisterReceiver(wxResultReceiver);
    }

    private BroadcastReceiver wxResultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (BROADCAST_WX_SUCCESS.equals(intent.getAction())) {
                onPayFinished(null);
            }
        }
    };

    /**
     * A null argument marks WeChat success and skips validation. KUAIJIE params show a validation
     * dialog with the card's mobile and finish only when that dialog reports completion. All other
     * params, such as balance or non-KUAIJIE cards, finish at once by opening the success screen
     * and closing this one.
     */
    private void onPayFinished(JSONObject jsonObject) {
        if(jsonObject == null) {
            ActivityUtils.startActivity(SubmitOrderSuccessActivity.class);
            activity.finish();

        } else if (jsonObject.containsKey("bankChannel") &&
                "KUAIJIE".equals(jsonObject.getString("bankChannel"))) {
            new ValidateDialog.Builder(activity)
                    .setMobile(jsonObject.getString("mobile"))
                    .setOnFinishListener(new ValidateDialog.OnFinishListener() {

                        @Override
                        public void onFinish(WxOrAlaPayModel model) {
                            ActivityUtils.startActivity(SubmitOrderSuccessActivity.class);
                            activity.finish();
                        }
                    })
                    .create()
                    .show();

        } else {
            ActivityUtils.startActivity(SubmitOrderSuccessActivity.class);
            activity.finish();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1792 is shared by the repay and credit-promote launches, so an OK result
        // from either refetches the limits and recomputes every flag. Any other result changes
        // nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1792) {
            loadLimitInfo(orderId);
        }
    }
}
