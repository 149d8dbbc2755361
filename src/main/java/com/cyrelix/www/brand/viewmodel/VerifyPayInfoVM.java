/*
 * Runs the screen where a user confirms and pays for a brand order. The constructor reads the
 * order id and platform from the launching Intent and fetches the order. The reply fills
 * data-bound observable fields and starts a payment countdown that can set the shared payTimeout
 * flag. The confirm, WeChat and bank-card handlers check orderModel and payTimeout, then either
 * route to auth, credit, card-binding or installment screens, or call payOrder. payOrder hands
 * server prepay data to the WeChat SDK, whose result comes back through a local broadcast
 * receiver, or it goes straight to the success flow. The host activity must register and
 * unregister that receiver and forward onActivityResult.
 */
package com.cyrelix.www.brand.viewmodel;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.business.ui.CreditPromoteActivity;
import com.cyrelix.www.brand.BrandApi;
import com.cyrelix.www.brand.model.BrandOrderDetailUrlModel;
import com.cyrelix.www.brand.model.BrandPayOrderModel;
import com.cyrelix.www.brand.ui.BrandPaySuccessActivity;
import com.cyrelix.www.brand.ui.FanbeiPayActivity;
import com.cyrelix.www.brand.ui.VerifyPayInfoActivity;
import com.cyrelix.www.business.model.WxOrAlaPayModel;
import com.cyrelix.www.business.ui.RRIdAuthActivity;
import com.cyrelix.www.databinding.ActivityVerifyPayInfoBinding;
import com.cyrelix.www.main.model.CashLoanModel;
import com.cyrelix.www.user.model.BankCardModel;
import com.cyrelix.www.user.ui.BankCardAddIdActivity;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.utils.Permissions;
import com.cyrelix.www.utils.StageJumpEnum;
import com.cyrelix.www.utils.TimerCountDownUtils;
import com.cyrelix.www.widget.dialog.BrandTipDialog;
import com.cyrelix.www.widget.dialog.PayBankSelectDialog;
import com.cyrelix.www.widget.dialog.PayConfirmDialog;
import com.cyrelix.www.widget.dialog.PwdDialog;
import com.cyrelix.www.widget.dialog.ValidateDialog;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.location.LocationResult;
import com.framework.core.location.LocationUtils;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.PermissionCheck;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Call;
import retrofit2.Response;

public class VerifyPayInfoVM extends BaseVM {

    private Context context;
    private ActivityVerifyPayInfoBinding binding;
    /**
     * Stays null until the order request in loadOrderInfo succeeds, and is replaced on every
     * reload; each click handler either checks it for null or runs only after such a check.
     */
    private BrandPayOrderModel orderModel;
    /**
     * Created anew by each onBankCardClick; onActivityResult writes a newly added card into it, so
     * the add-card result relies on the dialog already existing.
     */
    private PayConfirmDialog payConfirmDialog;
    /**
     * Bound by data binding, so each set() here updates the matching view without touching the
     * layout directly.
     */
    public final ObservableField<String> timeText = new ObservableField<>();
    public final ObservableField<String> goodsName = new ObservableField<>();
    public final ObservableField<String> shouldPayText = new ObservableField<>();
    public final ObservableField<String> rebateText = new ObservableField<>();
    public final ObservableField<String> usableText = new ObservableField<>();
    public final ObservableField<String> bankCardTip = new ObservableField<>();
    private String orderId;// 订单ID
    private String platform;// 平台
    /**
     * Set to false for DiDi ride orders, which also never start a timer.
     */
    public final ObservableBoolean countdownVisible = new ObservableBoolean(true);//默认显示
    /**
     * Set only by the countdown's onFinish and never reset, even when the order is reloaded; once
     * true, the confirm, WeChat and bank-card actions show the timeout toast instead of paying.
     */
    private boolean payTimeout = false;//是否倒计时结束---订单失效，默认为false

    /**
     * Created in onWxPayClick; sendWxPay uses it, so a WeChat prepay reply is only handled after
     * that click has run.
     */
    private IWXAPI wxApi;

    /**
     * The context is cast to Activity here and in several handlers, so it must be the hosting
     * Activity; the order request starts as soon as the view model is built.
     */
    public VerifyPayInfoVM(Context context, ActivityVerifyPayInfoBinding binding) {
        this.context = context;
        this.binding = binding;
        orderId = ((Activity) context).getIntent().getStringExtra("brand_boluome_orderid");
        platform = ((Activity) context).getIntent().getStringExtra("brand_platform");
        loadOrderInfo(orderId, platform);
    }

    /**
     * Does nothing when the order id is empty, which leaves orderModel null so every button falls
     * back to the order-error toast; the platform is sent under the key exactly as the server
     * expects it.
     */
    private void loadOrderInfo(String boluomeId, String platform) {
        if (MiscUtils.isNotEmpty(boluomeId)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orderId", boluomeId);
            jsonObject.put("plantform", platform);
            Call<BrandPayOrderModel> call = RDClient.getService(BrandApi.class).getBrandPayOrderInfo(jsonObject);
            NetworkUtil.showLoading(context, call);
            call.enqueue(new RequestCallBack<BrandPayOrderModel>() {
                @Override
                public void onSuccess(Call<BrandPayOrderModel> call, Response<BrandPayOrderModel> response) {
                    orderModel = response.body();
                    // Remaining time comes from two server timestamps, so the device clock plays
                    // no part: e.g. pay end 1,800,000 minus current 1,200,000 gives 600,000 ms, a
                    // ten-minute countdown. A negative result (already past the end) is clamped to
                    // 0.
                    long timeInterval = orderModel.getGmtPayEnd() - orderModel.getCurrentTime();
                    if (timeInterval < 0) {
                        timeInterval = 0;
                    }
                    // DiDi orders skip the timer entirely, so payTimeout can never become true for
                    // them.
                    if (ModelEnum.BOLUOME_TYPE_DIDI.getModel().equals(response.body().getSecType())) {//滴滴打车 订单支付时间不显示
                        countdownVisible.set(false);
                    } else {
                        countdownVisible.set(true);
                        // Ticks every 1000 ms with millisecond-level formatting; each reload after
                        // returning from auth starts another timer.
                        startCountdown(timeInterval, 1000L, true);
                    }
                    //商品名称
                    if (MiscUtils.isNotEmpty(response.body().getGoodsName())) {
                        goodsName.set(response.body().getGoodsName());
                    } else {
                        goodsName.set("");
                    }
                    //应付金额
                    shouldPayText.set(context.getResources().getString(R.string.verify_pay_info_should_tip) + response.body().getSaleAmount());
                    //预计返现
                    rebateText.set(context.getResources().getString(R.string.verify_pay_info_rebate_tip) + response.body().getRebateAmount());
                    // When consumption is allowed, virtual goods show the virtual-goods quota and
                    // other goods the general usable amount. The text uses the important colour
                    // only when that quota is strictly greater than the sale amount: quota 500
                    // against 120 is highlighted, while 120 against 120 uses the other colour.
                    if (ModelEnum.Y.getModel().equals(orderModel.getAllowConsume())) {
                        if (MiscUtils.isNotEmpty(orderModel.getIsVirtualGoods()) && ModelEnum.Y.getModel().equals(orderModel.getIsVirtualGoods())) {//虚拟商品提示
                            usableText.set(context.getResources().getString(R.string.verify_pay_info_useable_virtualgoods_tip) + response.body().getVirtualGoodsUsableAmount());
                            if (ModelEnum.N.getModel().equals(orderModel.getIsSupplyCertify())) {
                                usableText.set(context.getResources().getString(R.string.verify_pay_info_useable_virtualgoods_tip) + response.body().getVirtualGoodsUsableAmount());
                            }
                            if (response.body().getVirtualGoodsUsableAmount().doubleValue() > response.body().getSaleAmount().doubleValue()) {
                                binding.tvUsableAmount.setTextColor(ContextCompat.getColor(context, R.color.text_important_color));
                            } else {
                                binding.tvUsableAmount.setTextColor(ContextCompat.getColor(context, R.color.text_other_color));
                            }
                        } else {
                            usableText.set(context.getResources().getString(R.string.verify_pay_info_useable_tip) + response.body().getUseableAmount());
                            if (ModelEnum.N.getModel().equals(orderModel.getIsSupplyCertify())) {
                                usableText.set(context.getResources().getString(R.string.verify_pay_info_useable_tip) + response.body().getUseableAmount());
                            }
                            if (response.body().getUseableAmount().doubleValue() > response.body().getSaleAmount().doubleValue()) {
                                binding.tvUsableAmount.setTextColor(ContextCompat.getColor(context, R.color.text_important_color));
                            } else {
                                binding.tvUsableAmount.setTextColor(ContextCompat.getColor(context, R.color.text_other_color));
                            }
                        }
                    } else {
                        // Consumption not allowed: the amount is replaced by an auth prompt,
                        // always in the important colour.
                        usableText.set(context.getResources().getString(R.string.verify_pay_info_auth_tip));
                        binding.tvUsableAmount.setTextColor(ContextCompat.getColor(context, R.color.text_important_color));
                    }
                    // An empty status leaves bankCardTip unchanged; "Y" clears it and any other
                    // value shows the binding tip.
                    String bankStatus = orderModel.getBankCardStatus();
                    if (MiscUtils.isNotEmpty(bankStatus)) {
                        if (ModelEnum.Y.getModel().equals(bankStatus)) {
                            bankCardTip.set("");
                        } else {
                            bankCardTip.set(context.getResources().getString(R.string.verify_pay_info_bank_tip));
                        }
                    }
                }
            });
        }
    }

    /**
     * time is the total duration and inter the tick interval, both passed straight to
     * TimerCountDownUtils; millisLevel only affects how each tick is formatted.
     */
    private void startCountdown(long time, long inter, final boolean millisLevel) {
        TimerCountDownUtils countDownUtils = new TimerCountDownUtils(time, inter) {
            @Override
            public void onTick(long l) {
                timeText.set(formatTime(l));
            }

            @Override
            public String formatTime(long ms) {
                return super.formatCountdown(ms, millisLevel);
            }

            @Override
            public void onFinish() {
                timeText.set(context.getResources().getString(R.string.toast_pay_timeout));
                payTimeout = true;
                super.onFinish();
            }
        };
        countDownUtils.start();
    }

    /**
     * Checks run in a fixed order: timeout, missing order, face status exactly "N" (goes to auth),
     * bank card "Y" (credit checks). Any other bank status, including empty, goes to card binding.
     * A face status other than "N", even empty, passes the auth check.
     */
    public void onConfirmClick(View v) {
        if (payTimeout) {//订单失效
            UIUtils.showToast(context.getString(R.string.toast_pay_timeout));
        } else if (orderModel == null) {//提示错误，稍后重试
            UIUtils.showToast(context.getResources().getString(R.string.toast_fanbeipay_order_err));
        } else if (ModelEnum.N.getModel().equals(orderModel.getFaceStatus())) {//未认证
            goRiskAuth();
        } else if (ModelEnum.Y.getModel().equals(orderModel.getBankCardStatus())) {//已绑定银行卡
            if (ModelEnum.Y.getModel().equals(orderModel.getAllowConsume())) {
                // Amounts go through String to Double before comparing. E.g. quota 80 against sale
                // 120 is short: a quota of 0 or less opens credit promotion, while a positive
                // quota opens the installment pay screen with the same extras as the sufficient
                // case.
                if (MiscUtils.isNotEmpty(orderModel.getIsVirtualGoods()) && ModelEnum.Y.getModel().equals(orderModel.getIsVirtualGoods()) && Double.valueOf(String.valueOf(orderModel.getVirtualGoodsUsableAmount())) < Double.valueOf(String.valueOf(orderModel.getSaleAmount()))) {//虚拟商品额度不足
                    if (orderModel.getVirtualGoodsUsableAmount().doubleValue() <= 0) {
                        Intent intent = new Intent();
                        intent.putExtra("stead_buy_order_amount", 1);
                        intent.putExtra("credit_promote_scene", "ONLINE");
                        ActivityUtils.startActivity(CreditPromoteActivity.class, intent);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("brand_boluome_orderid", orderId);
                        intent.putExtra("brand_fanbei_orderid", String.valueOf(orderModel.getRid()));
                        intent.putExtra("brand_boluome_orderprice", String.valueOf(orderModel.getSaleAmount()));
                        ActivityUtils.startActivity(FanbeiPayActivity.class, intent);
                    }
                } else if (Double.parseDouble(String.valueOf(orderModel.getSaleAmount())) > Double.parseDouble(String.valueOf(orderModel.getUseableAmount()))) {//额度不足
                    if (orderModel.getUseableAmount().doubleValue() <= 0) {
                        Intent intent = new Intent();
                        intent.putExtra("stead_buy_order_amount", 1);
                        intent.putExtra("credit_promote_scene", "ONLINE");
                        ActivityUtils.startActivity(CreditPromoteActivity.class, intent);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("brand_boluome_orderid", orderId);
                        intent.putExtra("brand_fanbei_orderid", String.valueOf(orderModel.getRid()));
                        intent.putExtra("brand_boluome_orderprice", String.valueOf(orderModel.getSaleAmount()));
                        ActivityUtils.startActivity(FanbeiPayActivity.class, intent);
                    }
                } else if ("102".equals(orderModel.getOverduedCode()) || "103".equals(orderModel.getOverduedCode())) {
                    //逾期，弹出提示
                    CashLoanModel cashLoanModel = new CashLoanModel();
                    // Null amounts are left unset on the CashLoanModel instead of being defaulted;
                    // the jfb amount is truncated to int.
                    if (orderModel.getJfbAmount() != null) {
                        cashLoanModel.setJfbAmount(orderModel.getJfbAmount().intValue());
                    }
                    if (orderModel.getUserRebateAmount() != null) {
                        cashLoanModel.setRebateAmount(orderModel.getUserRebateAmount());
                    }
                    if (orderModel.getRepaymentAmount() != null) {
                        cashLoanModel.setReturnAmount(orderModel.getRepaymentAmount());
                    }
                    showOverdueDialog(orderModel.getOverduedCode(), orderModel.getBillId(), cashLoanModel, orderModel.getBorrowId());
                } else {//可用余额足够
                    Intent intent = new Intent();
                    intent.putExtra("brand_boluome_orderid", orderId);
                    intent.putExtra("brand_fanbei_orderid", String.valueOf(orderModel.getRid()));
                    intent.putExtra("brand_boluome_orderprice", String.valueOf(orderModel.getSaleAmount()));
                    ActivityUtils.startActivity(FanbeiPayActivity.class, intent);
                }
            } else {
                // Consumption not allowed: only when risk status and supply-certify are both "N"
                // does the credit promotion get the extra order-amount flag; otherwise only the
                // scene is passed.
                if (ModelEnum.N.getModel().equals(orderModel.getRiskStatus()) && ModelEnum.N.getModel().equals(orderModel.getIsSupplyCertify())) {
                    Intent intent = new Intent();
                    intent.putExtra("stead_buy_order_amount", 1);
                    intent.putExtra("credit_promote_scene", "ONLINE");//消费场景标记
                    ActivityUtils.startActivity(CreditPromoteActivity.class, intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("credit_promote_scene", "ONLINE");//消费场景标记
                    ActivityUtils.startActivity(CreditPromoteActivity.class, intent);
                }
            }

        } else {//未绑卡，绑卡页面
            // Prefills the card-binding screen with the user's name and id number from the order,
            // then finishes this screen so the user does not come back here afterwards.
            Intent intent = new Intent();
            intent.putExtra("band_card_name", orderModel.getRealName());
            intent.putExtra("setting_pay_id_number", orderModel.getIdNumber());
            intent.putExtra("credit_promote_scene", "ONLINE");//消费场景标记
            ActivityUtils.startActivity(BankCardAddIdActivity.class, intent);
            ActivityUtils.finishActivity();//关闭该页面
        }
    }

    /**
     * The WeChat path passes a null card and "-1", which payOrder recognises as a no-card,
     * no-password payment.
     */
    public void onWxPayClick(View v) {
        if (payTimeout) {//订单失效
            UIUtils.showToast(context.getString(R.string.toast_pay_timeout));
        } else if (orderModel == null) {//提示错误，稍后重试
            UIUtils.showToast(context.getResources().getString(R.string.toast_fanbeipay_order_err));
        } else {
            wxApi = WXAPIFactory.createWXAPI(AlaConfig.getContext(), "YOUR_WECHAT_APP_ID");
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            // Prefers the last known location; without one it asks for location permission and
            // requests a fix on a background thread.
            LocationResult location = LocationUtils.getLastLocation();
            if (location != null) {
                payOrder(null, "-1", "", location.getLatitude(), location.getLongitude());
            } else {
                PermissionCheck.getInstance().requestPermissions((Activity) context, Permissions.LOCATION_PERMISSIONS, 43690);
                AlaConfig.executeInBackground(new Runnable() {
                    @Override
                    public void run() {
                        // If the request fails, a toast is shown and no payment is sent; a success
                        // with no stored location pays with 0,0, which payOrder treats as no
                        // location.
                        LocationUtils.requestLocation(10000L);
                        if (LocationUtils.isLocationFailed()) {
                            UIUtils.showToast(context.getResources().getString(R.string.toast_get_location_fail));
                        } else {
                            LocationResult location = LocationUtils.getLastLocation();
                            if (location != null) {
                                payOrder(null, "-1", "", location.getLatitude(), location.getLongitude());
                            } else {
                                payOrder(null, "-1", "", 0, 0);
                            }
                        }
                    }
                });
            }
        }

    }

    /**
     * A success broadcast goes to checkBankCardAndPay with null, which skips card verification and
     * opens the success screen. The cancel action is matched but nothing is done.
     */
    private BroadcastReceiver wxResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("__broad_cast_wx_success".equals(action)) {
                checkBankCardAndPay(null);
            } else if ("__broad_cast_wx_cancel".equals(action)) {
            }
        }
    };

    /**
     * Must be paired with unregisterWxReceiver in the host's lifecycle, or the receiver stays
     * registered with the application-wide broadcast manager.
     */
    public void registerWxReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("__broad_cast_wx_success");
        filter.addAction("__broad_cast_wx_cancel");
        AlaConfig.getBroadcastManager().registerReceiver(wxResultReceiver, filter);
    }

    public void unregisterWxReceiver() {
        AlaConfig.getBroadcastManager().unregisterReceiver(wxResultReceiver);
    }

    /**
     * Unlike onConfirmClick, an empty or "N" card status leads to auth, not card binding, and
     * these checks come before the timeout check. Only a bound card on a live order opens the
     * confirm dialog.
     */
    public void onBankCardClick(View v) {
        if (orderModel == null) {//提示错误，稍后重试
            UIUtils.showToast(context.getResources().getString(R.string.toast_fanbeipay_order_err));
        } else if (MiscUtils.isEmpty(orderModel.getBankCardStatus())) {//银行卡状态为空
            goRiskAuth();
        } else if (ModelEnum.N.getModel().equals(orderModel.getBankCardStatus())) {//未绑卡
            goRiskAuth();
        } else if (payTimeout) {//订单失效
            UIUtils.showToast(context.getString(R.string.toast_pay_timeout));
        } else {
            BankCardModel cardModel = new BankCardModel();
            cardModel.setBankIcon(orderModel.getBankIcon());
            cardModel.setBankName(orderModel.getBankName());
            cardModel.setRid(orderModel.getBankId());
            cardModel.setIsValid(orderModel.getIsValid());
            // Missing channel and mobile become empty strings, so the KUAIJIE comparison and
            // mobile extra later work on non-null values.
            if (TextUtils.isEmpty(orderModel.getBankChennal())) {
                cardModel.setBankChannel("");
            } else {
                cardModel.setBankChannel(orderModel.getBankChennal());
            }
            if (TextUtils.isEmpty(orderModel.getMobile())) {
                cardModel.setMobile("");
            } else {
                cardModel.setMobile(orderModel.getMobile());
            }
            payConfirmDialog = new PayConfirmDialog(context);
            payConfirmDialog.setBankCard(cardModel);
            payConfirmDialog.setAmount(orderModel.getSaleAmount());
            payConfirmDialog.setListener(new PayConfirmDialog.OnListener() {
                @Override
                public void onConfirm(PayConfirmDialog dialog, View view, BankCardModel data) {//确认按钮
                    // The password dialog reads the card from payConfirmDialog when it finishes,
                    // not from data, so a card switched by onChangeBank or returned through
                    // onActivityResult is the one charged.
                    new PwdDialog.Builder(context).setOnFinishListener(new PwdDialog.onFinishListener() {
                        @Override
                        public void onFinish(String password) {
                            if (payConfirmDialog.getBankCard() == null) {
                                UIUtils.showToast(context.getResources().getString(R.string.verify_pay_info_bank_err));
                                return;
                            }
                            LocationResult location = LocationUtils.getLastLocation();
                            if (location != null) {
                                double latitude = location.getLatitude();
                                double longitude = location.getLongitude();
                                payOrder(payConfirmDialog.getBankCard(), "", password, latitude, longitude);
                            } else {
                                // Same location fallback as the WeChat path, but carrying the
                                // chosen card and entered password.
                                PermissionCheck.getInstance().requestPermissions((Activity) context, Permissions.LOCATION_PERMISSIONS, 43690);
                                AlaConfig.executeInBackground(new Runnable() {
                                    @Override
                                    public void run() {
                                        LocationUtils.requestLocation(10000L);
                                        if (LocationUtils.isLocationFailed()) {
                                            UIUtils.showToast(context.getResources().getString(R.string.toast_get_location_fail));
                                        } else {
                                            LocationResult location = LocationUtils.getLastLocation();
                                            if (location != null) {
                                                payOrder(payConfirmDialog.getBankCard(), "", password, location.getLatitude(), location.getLongitude());
                                            } else {
                                                payOrder(payConfirmDialog.getBankCard(), "", password, 0, 0);
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }).create().show();
                }

                @Override
                public void onChangeBank(PayConfirmDialog dialog, View view, BankCardModel data) {//更换银行卡按钮
                    new PayBankSelectDialog.Builder(context).setSelectedCard(data).setTitle(context.getResources().getString(R.string.dialog_pay_select_bank_title_select)).setOnSelectedListener(new PayBankSelectDialog.OnSelectedListener() {
                        @Override
                        public void onSelected(int index, BankCardModel bank) {
                            // A rid of -1 marks the "add card" entry; request code 514 makes
                            // onActivityResult put the newly added card into the confirm dialog.
                            if (bank.getRid() == -1) {//添加银行卡
                                Intent intent = new Intent();
                                intent.putExtra("band_card_name", orderModel.getRealName());
                                intent.putExtra("stage_jump", StageJumpEnum.STAGE_SELECT_BANK.getModel());
                                intent.putExtra("credit_promote_scene", "ONLINE");//消费场景标记
                                ActivityUtils.startActivityForResult(BankCardAddIdActivity.class, intent, 514);
                            } else {//刷新选中的银行卡
                                // Selecting an existing card only updates the dialog; nothing is
                                // charged until the password is entered.
                                payConfirmDialog.setBankCard(bank);
                            }
                        }
                    }).create().show();
                }
            });
            payConfirmDialog.show();
        }
    }

    /**
     * Builds the pay request. WeChat sends {orderId, payId:"-1"}. A card sends the card rid as
     * payId and the MD5 of the password, and a KUAIJIE card adds its channel and mobile.
     * Coordinates are sent only if both are non-zero: lat 31.2 with lng 0 sends neither.
     */
    private void payOrder(final BankCardModel bankCard, String supportDiscount, String pwd, double lat, double lng) {//支付接口

        JSONObject js = new JSONObject();
        js.put("orderId", String.valueOf(orderModel.getRid()));
        if ("-1".equals(supportDiscount)) {
            js.put("payId", supportDiscount);
        } else {
            js.put("payId", String.valueOf(bankCard.getRid()));
            js.put("payPwd", MD5Util.md5(pwd));
            if ("KUAIJIE".equals(bankCard.getBankChannel())) {//KUAIJIE 需增加这个参数
                js.put("bankChannel", bankCard.getBankChannel());
                js.put("mobile", bankCard.getMobile());
            }
        }
        if (0 != lat && 0 != lng) {
            js.put("lat", lat);
            js.put("lng", lng);
        }
        Call<WxOrAlaPayModel> requestCall = RDClient.getService(BrandApi.class).payOrder(js);
        // The loading indicator is attached to the top activity, because this may run from the
        // background location thread after other screens opened.
        NetworkUtil.showLoading(ActivityUtils.getTopActivity(), requestCall);
        requestCall.enqueue(new RequestCallBack<WxOrAlaPayModel>() {
            @Override
            public void onSuccess(Call<WxOrAlaPayModel> call, Response<WxOrAlaPayModel> response) {
                // A non-empty WeChat package means the server wants the WeChat SDK to finish
                // payment; otherwise the payment is done server-side and the card decides whether
                // extra validation is needed.
                if (MiscUtils.isNotEmpty(response.body().getWxpackage())) {
                    sendWxPay(response.body());
                } else {
                    checkBankCardAndPay(bankCard);
                }

            }
        });
    }

    /**
     * Copies the server's prepay fields unchanged into the SDK request. The outcome arrives later
     * as one of the broadcasts handled by wxResultReceiver, not as a return value.
     */
    private void sendWxPay(WxOrAlaPayModel wx) {
        PayReq req = new PayReq();
        req.appId = wx.getAppid();
        req.partnerId = wx.getPartnerid();
        req.prepayId = wx.getPrepayid();
        req.nonceStr = wx.getNoncestr();
        req.timeStamp = wx.getTimestamp();
        req.packageValue = wx.getWxpackage();
        req.sign = wx.getSign();
        wxApi.sendReq(req);
    }

    /**
     * Request code 513 makes onActivityResult reload the order, so updated auth and quota values
     * replace the old ones.
     */
    private void goRiskAuth() {
        //跳转认证页面
        Intent bindPhoneIntent = new Intent();
        bindPhoneIntent.putExtra("credit_promote_scene", "ONLINE");
        ActivityUtils.startActivityForResult(RRIdAuthActivity.class, bindPhoneIntent, 513);
    }

    /**
     * The result code is not checked: returning from auth with 513 reloads the order whenever the
     * id and platform exist, and a 514 result is used whenever it carries a card.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 514 && data != null) {
            BankCardModel bank = (BankCardModel) data.getSerializableExtra("dialog_select_bank_card_result");
            if (bank != null) {
                payConfirmDialog.setBankCard(bank);
            }
        }
        if (requestCode == 513 && MiscUtils.isNotEmpty(orderId) && MiscUtils.isNotEmpty(platform)) {
            loadOrderInfo(orderId, platform);
        }
    }

    /**
     * Null (WeChat) and non-KUAIJIE cards go straight to success; a KUAIJIE card first needs the
     * validation dialog, shown with the card's mobile, to finish.
     */
    private void checkBankCardAndPay(final BankCardModel bank) {
        if (bank == null) {
            navigateToSuccess();
        } else if ("KUAIJIE".equals(bank.getBankChannel())) {
            new ValidateDialog.Builder(context).setMobile(bank.getMobile()).setOnFinishListener(new ValidateDialog.OnFinishListener() {
                @Override
                public void onFinish(WxOrAlaPayModel model) {
                    navigateToSuccess();
                }
            }).create().show();
        } else {
            navigateToSuccess();
        }
    }

    /**
     * Passes the order rid to the success screen, then closes the web view and this screen so back
     * navigation skips the finished order.
     */
    private void navigateToSuccess() {
        Intent intent = new Intent();
        intent.putExtra("brand_fanbei_orderid", String.valueOf(orderModel.getRid()));
        ActivityUtils.startActivity(BrandPaySuccessActivity.class, intent);
        ActivityUtils.finishActivity(HTML5WebView.class);

        ActivityUtils.finishActivity(VerifyPayInfoActivity.class);
    }

    /**
     * The message depends on the code: 102 and 103 get the overdue text, anything else the
     * virtual-goods quota text. Bill and borrow ids are set only when non-empty.
     */
    private void showOverdueDialog(String code, String billId, CashLoanModel cashLoanModel, String borrowId) {
        BrandTipDialog dialog = new BrandTipDialog(context, R.style.TelDialog);
        dialog.setCode(code);
        if ("102".equals(code) || "103".equals(code)) {
            dialog.setMessage(context.getResources().getString(R.string.toast_fanbeipay_overdue));
        } else {
            dialog.setMessage(context.getResources().getString(R.string.toast_fanbeipay_quota_virtualgoods));
        }
        if (MiscUtils.isNotEmpty(billId)) {
            dialog.setBillId(billId);
        }
        if (MiscUtils.isNotEmpty(borrowId)) {
            dialog.setBorrowId(borrowId);
        }
        dialog.setCashLoanModel(cashLoanModel);
        dialog.show();
    }

    /**
     * Back action: shows the order detail page if the server returns one, and closes this screen
     * in every case.
     */
    public void onReturnClick() {//返回查看详情
        openOrderDetailAndFinish();
    }

    /**
     * Finishes this screen on every outcome: no order, empty URL, request failure, or after
     * opening the detail URL in a web view. CLEAR_TOP reuses an existing web view in the stack.
     */
    private void openOrderDetailAndFinish() {
        if (orderModel != null) {
            JSONObject js = new JSONObject();
            js.put("orderId", "" + orderModel.getRid());
            Call<BrandOrderDetailUrlModel> call = RDClient.getService(BrandApi.class).getOrderDetailUrl(js);
            NetworkUtil.showLoading(context, call);
            call.enqueue(new RequestCallBack<BrandOrderDetailUrlModel>() {
                @Override
                public void onSuccess(Call<BrandOrderDetailUrlModel> call, Response<BrandOrderDetailUrlModel> response) {
                    if (MiscUtils.isEmpty(response.body().getDetailUrl())) {
                        ((Activity) context).finish();
                    } else {
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//清除栈中目标Activity之上的Activity
                        intent.putExtra("urlString", response.body().getDetailUrl());
                        ActivityUtils.startActivity(HTML5WebView.class, intent);
                        ((Activity) context).finish();
                    }
                }

                @Override
                public void onFailure(Call<BrandOrderDetailUrlModel> call, Throwable t) {
                    super.onFailure(call, t);
                    ((Activity) context).finish();
                }
            });
        } else {
            ((Activity) context).finish();
        }
    }
}
