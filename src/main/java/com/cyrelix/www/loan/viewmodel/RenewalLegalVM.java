/*
 * Drives the legal-renewal form for one loan. The constructor starts three independent steps:
 * fetching the renewal quote, fetching the default delivery address, and building the payment
 * factory. The quote's success handler formats every fee into bound text fields and only then
 * requests the goods, using the quote's renewal amount and day, so goods data can never arrive
 * before a quote. Submitting needs both goods and an address; it copies quote, goods and address
 * into the shared RenewalParams and hands them to the payment factory. The factory's callback
 * sends success and pending outcomes to the result screen, while address changes come back through
 * onActivityResult.
 */
package com.cyrelix.www.loan.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import cn.tongdun.android.shell.FMAgent;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.business.model.WxOrAlaPayModel;
import com.cyrelix.www.databinding.ActivityRenewalLegalBinding;
import com.cyrelix.www.loan.LoanApi;
import com.cyrelix.www.loan.model.RenewalModel;
import com.cyrelix.www.loan.ui.RenewalSuccessActivity;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.model.AgreementModel;
import com.cyrelix.www.main.model.CashGoodsModel;
import com.cyrelix.www.module.payment.PaymentFactory;
import com.cyrelix.www.module.payment.callback.IPaymentCallBack;
import com.cyrelix.www.module.payment.params.RenewalParams;
import com.cyrelix.www.shoppingMall.ui.ShoppingMallActivity;
import com.cyrelix.www.steadbuy.SteadBuyApi;
import com.cyrelix.www.steadbuy.model.ReceivingAddressModel;
import com.cyrelix.www.steadbuy.ui.CreateAddressActivity;
import com.cyrelix.www.steadbuy.ui.MangeAddressActivity;
import com.cyrelix.www.user.model.LoginModel;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.widget.CashAgreementDialog;
import com.cyrelix.www.widget.dialog.ValidateDialog;
import com.alibaba.fastjson.JSONObject;
import com.bqs.risk.df.android.BqsDF;
import com.framework.core.config.AlaConfig;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.exception.ApiException;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Quote, goods and address arrive through separate asynchronous calls and sit in fields that stay
 * null until their call succeeds, which is why the click handlers test them before use.
 */
public class RenewalLegalVM extends BaseVM {

    private Context context;
    private ActivityRenewalLegalBinding binding;
    /**
     * Sent in the quote request and embedded in the renewal agreement URL; submission instead
     * takes the borrow id from the quote's rid.
     */
    private String borrowId;

    // 续期信息
    private String renewalLegalAmount;
    /**
     * Latest quote, null until loadRenewal succeeds; onSubmitClick reads it without a null check,
     * relying on goods being requested only after a quote has arrived.
     */
    private RenewalModel renewalModel;

    // 商品信息
    private CashGoodsModel cashGoods;
    /**
     * Reassigned together with receivingAddress whenever the default is reloaded or a choice is
     * returned from the manage screen.
     */
    private String receivingAddressId;
    private ReceivingAddressModel receivingAddress;
    private PaymentFactory paymentFactory;
    /**
     * Created once in initPayment and filled in onSubmitClick; verifyAndFinish reads its
     * bankChannel and mobile, which this class never assigns.
     */
    private RenewalParams renewalParams;

    public ObservableField<String> renewalAmountText = new ObservableField<>();
    public ObservableField<String> renewalDayText = new ObservableField<>();
    public ObservableField<String> renewalPayAmountText = new ObservableField<>();
    public ObservableField<String> rateAmountText = new ObservableField<>();
    public ObservableField<String> overdueAmountText = new ObservableField<>();
    public ObservableField<String> poundageText = new ObservableField<>();
    public ObservableField<String> goodsOrderAmountText = new ObservableField<>();
    public ObservableField<String> capitalText = new ObservableField<>();
    /**
     * True only when the quote's capital is strictly greater than zero.
     */
    public ObservableBoolean capitalVisible = new ObservableBoolean();

    /**
     * Groups the address fields bound by the layout; showAddress sets hasAddress from whether the
     * consignee is non-null.
     */
    public class AddressView {
        public final ObservableBoolean hasAddress = new ObservableBoolean(false);
        public ObservableField<String> consigneeName = new ObservableField<>();
        public ObservableField<String> mobile = new ObservableField<>();
        public ObservableField<String> fullAddress = new ObservableField<>();
    }

    /**
     * Always set to the same value as address.hasAddress inside showAddress.
     */
    public ObservableBoolean addressVisible = new ObservableBoolean(false);
    public final ObservableField<String> goodsName = new ObservableField<>();
    public final ObservableField<String> goodsAmountText = new ObservableField<>();
    public final ObservableField<SpannableString> agreementText = new ObservableField<>();

    public final AddressView address = new AddressView();

    /**
     * The context is cast to Activity here and in finishWithStatus, so it must be the hosting
     * Activity. Fields are assigned before the loads start because their callbacks use context.
     */
    public RenewalLegalVM(Context context, ActivityRenewalLegalBinding binding, String borrowId) {
        this.context = context;
        this.binding = binding;

        this.borrowId = borrowId;
        this.renewalLegalAmount = ((Activity) context).getIntent().getStringExtra("renewal_legal_amount");
        SpannableString span = new SpannableString(context.getResources().getString(R.string.verify_loan_agreement_renewal));
        // Colours from character index 9 to the end of the string, so the resource text must be at
        // least 9 characters long or setSpan throws.
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color_agreement_blue)), 9, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.set(span);
        // The three loads are asynchronous and their callbacks may finish in any order; each one
        // writes only its own fields.
        loadRenewal(borrowId, renewalLegalAmount);

        loadDefaultAddress();
        initPayment();
    }

    public void onResume() {
    }

    /**
     * Posts borrowId, plus renewalAmount only when one was supplied, and on success fills the fee
     * fields and chains loadGoodsInfo.
     */
    private void loadRenewal(String borrowId, final String renewalAmount) {

        JSONObject params = new JSONObject();
        params.put("borrowId", borrowId);

        if (MiscUtils.isNotEmpty(renewalAmount)) {
            params.put("renewalAmount", renewalAmount);
        }

        Call<RenewalModel> call = RDClient.getService(LoanApi.class).applyLegalRenewal(params);

        // Shows a loading indicator tied to this call.
        NetworkUtil.showLoading(context, call);

        call.enqueue(new RequestCallBack<RenewalModel>() {

            @Override
            public void onSuccess(Call<RenewalModel> call, Response<RenewalModel> response) {

                // A null body leaves every field untouched and skips the goods request, so a later
                // submit shows the goods-missing toast.
                if (response.body() != null) {
                    renewalModel = response.body();
                    // The day count is passed as a string into the resource's format placeholder,
                    // e.g. a renewalDay of 14 becomes "14" inside the title text.
                    String strDay = String.format(context.getResources().getString(R.string.cash_loan_title_renewal_day), String.valueOf(response.body().getRenewalDay()));
                    renewalDayText.set(strDay);

                    String formatAmount = String.format(context.getResources().getString(R.string.cash_loan_title_renewal_amount), AppUtils.formatAmount(response.body().getRenewalAmount()));
                    SpannableString spannableString = new SpannableString(formatAmount);
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimaryNew)), 4,
                            formatAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    renewalAmountText.set(formatAmount);

                    // The same amount format resource is reused for pay, rate, overdue, poundage,
                    // capital and goods-order amounts, each passed through AppUtils.formatAmount
                    // first.
                    renewalPayAmountText.set(String.format(context.getResources().getString(R.string.cash_loan_title_renewal_amount_format), AppUtils.formatAmount(response.body().getRenewalPayAmount())));
                    String rateText = String.format(context.getResources().getString(R.string.cash_loan_title_renewal_amount_format), AppUtils.formatAmount(response.body().getRateAmount()));
                    rateAmountText.set(rateText);
                    String overdueText = String.format(context.getResources().getString(R.string.cash_loan_title_renewal_amount_format), AppUtils.formatAmount(response.body().getOverdueAmount()));
                    overdueAmountText.set(overdueText);
                    String poundageText = String.format(context.getResources().getString(R.string.cash_loan_title_renewal_amount_format), AppUtils.formatAmount(response.body().getPoundage()));
                    RenewalLegalVM.this.poundageText.set(poundageText);
                    // compareTo returns a positive value only for amounts above zero, so a capital
                    // of 0.00 hides the row and 100.00 shows it.
                    if (response.body().getCapital().compareTo(BigDecimal.ZERO) > 0) {
                        capitalVisible.set(true);
                        String poundageText2 = String.format(context.getResources().getString(R.string.cash_loan_title_renewal_amount_format), AppUtils.formatAmount(response.body().getCapital()));
                        RenewalLegalVM.this.capitalText.set(poundageText2);
                    } else {
                        capitalVisible.set(false);
                    }
                    String orderText = String.format(context.getResources().getString(R.string.cash_loan_title_renewal_amount_format), AppUtils.formatAmount(response.body().getGoodsOrderAmount()));
                    goodsOrderAmountText.set(orderText);

                    // Amount goes through String.valueOf, while the day uses toString(), which
                    // requires getRenewalDay() to be non-null.
                    loadGoodsInfo(String.valueOf(renewalModel.getRenewalAmount()), renewalModel.getRenewalDay().toString());
                }
            }

            @Override
            public void onFailure(Call<RenewalModel> call, Throwable e) {
                super.onFailure(call, e);
            }

        });
    }

    /**
     * Sends the amount as borrowAmount and the day as borrowType, along with the tokens returned
     * by the two SDK calls. Unlike the quote request, it shows no loading indicator.
     */
    private void loadGoodsInfo(String amount, String day) {

        JSONObject params = new JSONObject();
        params.put("borrowAmount", amount);
        params.put("borrowType", day);
        params.put("blackBox", FMAgent.onEvent(context));
        params.put("bqsBlackBox", BqsDF.getTokenKey());
        MainApi network = RDClient.getService(MainApi.class);
        Call<CashGoodsModel> call = network.getBorrowCashGoodInfo(params);

        call.enqueue(new RequestCallBack<CashGoodsModel>() {

            @Override
            public void onSuccess(Call<CashGoodsModel> call, Response<CashGoodsModel> response) {
                // A null body leaves cashGoods null, which makes both onGoodsClick and
                // onSubmitClick do nothing useful.
                if (response.body() != null) {
                    cashGoods = response.body();
                    fillGoodsInfo();
                }
            }

        });

    }

    /**
     * Requires cashGoods to be non-null; it is only called right after that field is assigned.
     */
    private void fillGoodsInfo() {
        goodsName.set(cashGoods.getGoodsName());
        String strAmount = String.format(context.getResources().getString(R.string.cash_loan_title_renewal_amount_goods), AppUtils.formatAmount(cashGoods.getSaleAmount()));
        goodsAmountText.set(strAmount);
    }

    /**
     * Replaces the current address with the server's default. It runs at start and again after
     * returning from the address screens.
     */
    private void loadDefaultAddress() {
        Call<ReceivingAddressModel> call = RDClient.getService(SteadBuyApi.class).getDefaultUserAddress();
        NetworkUtil.showLoading(context, call);
        call.enqueue(new RequestCallBack<ReceivingAddressModel>() {
            @Override
            public void onSuccess(Call<ReceivingAddressModel> call, Response<ReceivingAddressModel> response) {
                receivingAddress = response.body();
                receivingAddressId = receivingAddress.getRid() + "";
                showAddress(receivingAddress);
            }
        });
    }

    /**
     * A null consignee counts as having no address. Otherwise the full address is built by joining
     * province, city, county and street with no separators between them.
     */
    private void showAddress(ReceivingAddressModel addressModel) {
        if (addressModel.getConsignee() != null) {
            address.hasAddress.set(true);
            String name = String.format(context.getResources().getString(R.string.submit_order_add_address_name), addressModel.getConsignee());
            address.consigneeName.set(name);
            address.fullAddress.set(addressModel.getProvince() + addressModel.getCity() + addressModel.getCounty() + addressModel.getAddress());
            address.mobile.set(addressModel.getMobile());
            addressVisible.set(true);
        } else {
            address.hasAddress.set(false);
            addressVisible.set(false);
        }
    }

    /**
     * Must run before onSubmitClick, since that method writes to renewalParams and calls
     * paymentFactory.
     */
    private void initPayment() {
        renewalParams = new RenewalParams();
        paymentFactory = new PaymentFactory(context);
        paymentFactory.setCallBack(new IPaymentCallBack() {
            @Override
            public void onStart() {
                // 支付开始.
            }

            @Override
            public void onPending() {
                // A pending payment still leaves the form and opens the result screen, but with
                // the to-do status text.
                finishWithStatus(R.string.cash_loan_title_pay_todo);
            }

            @Override
            public <T> void onSuccess(T results) {
                // Only WxOrAlaPayModel results may need the validation dialog; any other result
                // type goes straight to the result screen.
                if (results instanceof WxOrAlaPayModel) {
                    verifyAndFinish((WxOrAlaPayModel) results, R.string.cash_loan_title_pay_success);
                    return;
                }
                finishWithStatus(R.string.cash_loan_title_pay_success);
            }

            // A cancelled or failed payment keeps the user on this form. The toast uses the
            // ApiException message when it is non-empty and the generic failure text otherwise.
            @Override
            public void onCancel(Throwable e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    if (MiscUtils.isNotEmpty(apiException.getMsg())) {
                        Toast.makeText(context, apiException.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, R.string.cash_loan_toast_failed, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, R.string.cash_loan_toast_failed, Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * The dialog is shown only for the "KUAIJIE" channel with a non-null result, and it receives
     * the order number as tradeNo plus the stored mobile. Navigation waits for the dialog's
     * onFinish, and every other case navigates at once.
     */
    private void verifyAndFinish(WxOrAlaPayModel paySuccess, final int status) {
        if ("KUAIJIE".equals(renewalParams.bankChannel) && paySuccess != null) {
            JSONObject paramsValue = new JSONObject();
            paramsValue.put("tradeNo", paySuccess.getOrderNo());
            ValidateDialog dialog01 = new ValidateDialog.Builder(context)
                    .setParams(paramsValue)
                    .setMobile(renewalParams.mobile)
                    .setOnFinishListener(new ValidateDialog.OnFinishListener() {

                        @Override
                        public void onFinish(WxOrAlaPayModel paySuccess) {
                            finishWithStatus(status);
                        }
                    }).create();
            dialog01.show();
        } else {
            finishWithStatus(status);
        }
    }

    /**
     * Request code 1540 is matched in onActivityResult, which reloads the default address.
     */
    public void onCreateAddressClick(View view) {
        Intent intent = new Intent();
        ActivityUtils.startActivityForResult(CreateAddressActivity.class, intent, 1540);
    }

    /**
     * Request code 1541 is matched in onActivityResult, which reads a "select_address" extra from
     * the returned data.
     */
    public void onManageAddressClick(View view) {
        Intent intent = new Intent();
        ActivityUtils.startActivityForResult(MangeAddressActivity.class, intent, 1541);
    }

    /**
     * Ignored until the goods request has succeeded.
     */
    public void onGoodsClick(View view) {
        if (cashGoods == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("goods_detail_goods_id", cashGoods.getGoodsId());
        intent.putExtra("cash_loan_goods_info", true);
        intent.putExtra("replace_malldetail", true);
        ActivityUtils.startActivity(ShoppingMallActivity.class, intent);
    }

    /**
     * Builds four agreement entries whose values come from ModelEnum. The listener compares
     * getValue() against literal strings, so an entry whose value matches no case does nothing
     * when tapped.
     */
    public void onAgreementClick(View view) {
        String certificationTitle = context.getResources().getString(R.string.dialog_agreement_title_renewal);
        CashAgreementDialog agreementDialog = new CashAgreementDialog(context);
        List<AgreementModel> agreements = new ArrayList<>();
        AgreementModel renewal = new AgreementModel();
        renewal.setName(context.getResources().getString(R.string.dialog_agreements_renewal));
        renewal.setValue(ModelEnum.AGREEMENTS_TYPE_RENEWAL.getModel());
        AgreementModel stage = new AgreementModel();
        stage.setName(context.getResources().getString(R.string.dialog_agreements_stage_service));
        stage.setValue(ModelEnum.AGREEMENTS_TYPE_STAGE.getModel());
        AgreementModel digital = new AgreementModel();
        digital.setName(context.getResources().getString(R.string.agreements_digital));
        digital.setValue(ModelEnum.AGREEMENTS_TYPE_DIGITAL.getModel());
        AgreementModel risk = new AgreementModel();
        risk.setName(context.getResources().getString(R.string.agreements_risk));
        risk.setValue(ModelEnum.AGREEMENTS_TYPE_RISK.getModel());

        agreements.add(renewal);
        agreements.add(stage);
        agreements.add(digital);
        agreements.add(risk);

        agreementDialog.setTitle(certificationTitle);
        agreementDialog.setAgreements(agreements);
        agreementDialog.setOnAgreementItemClickListener(new CashAgreementDialog.OnAgreementItemClickListener() {

            @Override
            public void onItemClick(int position, AgreementModel agreement) {
                if (agreement != null) {
                    switch (agreement.getValue()) {
                        case "AGREEMENT_RENEWAL":
                            // The renewal agreement needs the quote; before it arrives the tap is
                            // ignored.
                            if (renewalModel != null) {
                                Intent intent = new Intent();
                                // Six positional placeholders are filled in order: user name,
                                // renewal id fixed at "0", borrowId, renewal day, renewal amount,
                                // and the renewal day again for type.
                                intent.putExtra("urlString", String.format(AlaConfig.getServerProvider().getH5Url() + "/fanbei-web/app/protocolLegalRenewal?userName=%1$s&renewalId=%2$s&borrowId=%3$s&renewalDay=%4$s&renewalAmount=%5$s&type=%6$s",
                                        SharedInfo.getInstance().getEntity(LoginModel.class).getUser().getUserName(), "0", borrowId, String.valueOf(renewalModel.getRenewalDay()), String.valueOf(renewalModel.getRenewalAmount()), renewalModel.getRenewalDay()));
                                ActivityUtils.startActivity(HTML5WebView.class, intent);
                            }
                            break;
                        case "AGREEMENT_STAGE":
                            // The installment agreement needs both goods and quote.
                            if (cashGoods == null || renewalModel == null) {
                                break;
                            }
                            Intent intent = new Intent();
                            String stageUrl = AlaConfig.getServerProvider().getH5Url() + "/fanbei-web/app/protocolLegalInstalment?userName=%1$s&nper=%2$s&amount=%3$s&type=%4$s&orderId=%5$s";
                            LoginModel loginModel = SharedInfo.getInstance().getEntity(LoginModel.class);
                            // Without a logged-in user the URL is passed on with its placeholders
                            // unformatted. Otherwise nper and orderId are filled with empty
                            // strings.
                            if (loginModel != null && loginModel.getUser() != null) {
                                stageUrl = String.format(stageUrl, loginModel.getUser().getUserName(),
                                        "", cashGoods.getSaleAmount(), renewalModel.getRenewalDay(), "");
                            }
                            intent.putExtra("urlString", stageUrl);
                            ActivityUtils.startActivity(HTML5WebView.class, intent);
                            break;
                        case "AGREEMENT_DIGITAL":
                            // This intent variable was declared in the AGREEMENT_STAGE case. Java
                            // keeps it in scope across the whole switch but not assigned, so it
                            // must be assigned again here.
                            intent = new Intent();
                            LoginModel loginM = SharedInfo.getInstance().getEntity(LoginModel.class);
                            String digitalUrl = AlaConfig.getServerProvider().getH5Url() + "/fanbei-web/app/numProtocol?userName=%s";
                            if (loginM != null && loginM.getUser() != null) {
                                digitalUrl = String.format(digitalUrl, loginM.getUser().getUserName());
                            }
                            intent.putExtra("urlString", digitalUrl);
                            ActivityUtils.startActivity(HTML5WebView.class, intent);
                            break;
                        case "AGREEMENT_RISK":
                            intent = new Intent();
                            // The risk page needs no user data appended.
                            intent.putExtra("urlString", AlaConfig.getServerProvider().getH5Url() + "/app/sys/riskWarning");
                            ActivityUtils.startActivity(HTML5WebView.class, intent);
                            break;
                    }
                }
            }
        });
        agreementDialog.show();
    }

    /**
     * Checks goods (with a non-empty id) before the address, so a user missing both sees only the
     * goods-missing toast.
     */
    public void onSubmitClick(View view) {
        if (cashGoods != null && !MiscUtils.isEmpty(cashGoods.getGoodsId())) {
            if (receivingAddress == null) {
                UIUtils.showToast(context.getResources().getString(R.string.verify_loan_legal_address_null));
                return;
            }

            // The borrow id sent comes from the quote's rid, not from the borrowId field.
            renewalParams.borrowId = renewalModel.getRid() + "";
            // amount carries the amount to pay now and renewalAmount the renewal amount; both are
            // taken from the quote's BigDecimal values as strings.
            renewalParams.amount = renewalModel.getRenewalPayAmount().toString();
            renewalParams.renewalAmount = renewalModel.getRenewalAmount().toString();

            renewalParams.goodsId = cashGoods.getGoodsId();

            renewalParams.deliveryUser = receivingAddress.getConsignee();
            renewalParams.deliveryPhone = receivingAddress.getMobile();
            // Joined the same way as the displayed address, with no separators.
            renewalParams.address = receivingAddress.getProvince() + receivingAddress.getCity()
                    + receivingAddress.getCounty() + receivingAddress.getAddress();

            renewalParams.pageType = ModelEnum.CASH_PAGE_TYPE_NEW_V1.getModel();
            // The pay type is set before pay() so the factory has it when the payment starts.
            paymentFactory.setPayType("ala_renewal_payment_other");
            paymentFactory.pay(renewalParams);
        } else {
            UIUtils.showToast(context.getResources().getString(R.string.verify_loan_legal_goods_null));
        }
    }

    /**
     * Lets the owning screen release the factory created in initPayment.
     */
    public void cancelPayment() {
        paymentFactory.release();
    }

    @Deprecated
    private void navigateToSuccess() {
        ActivityUtils.startActivity(RenewalSuccessActivity.class, new Intent());
        ((Activity) context).finish();
    }

    /**
     * Results other than RESULT_OK are ignored, so backing out of either address screen keeps the
     * current address.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == android.app.Activity.RESULT_OK) {
            switch (requestCode) {
                case 1540:
                    loadDefaultAddress();
                    break;
                case 1541:
                    if (data == null) {
                        loadDefaultAddress();
                        break;
                    }
                    // This local variable shadows the address field (AddressView); showAddress
                    // still updates the bound field.
                    ReceivingAddressModel address = (ReceivingAddressModel) data.getSerializableExtra("select_address");
                    if (address != null) {
                        receivingAddress = address;
                        receivingAddressId = address.getRid() + "";
                        showAddress(address);
                    } else {
                        loadDefaultAddress();
                    }
                    break;
            }
        }
    }

    /**
     * Passes the resolved status string under "txt_renew_status", which RenewalSuccessVM reads. It
     * then finishes this Activity, so going back does not return to the submitted form.
     */
    private void finishWithStatus(int status) {
        Intent intent = new Intent();
        intent.putExtra("txt_renew_status", context.getResources().getString(status));
        ActivityUtils.startActivity(RenewalSuccessActivity.class, intent);
        ((Activity) context).finish();
    }

}
