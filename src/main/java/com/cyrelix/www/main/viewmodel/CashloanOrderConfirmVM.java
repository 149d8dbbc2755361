/*
 * Backs a cash-loan order confirmation screen: the constructor reads the coupon id, the verify-pay
 * info and the goods model from the launching Activity's intent, starts an asynchronous load of
 * the default receiving address, and fills the goods and fee fields that the layout binds to. The
 * chosen address can later be replaced by the address-management screen's result or reloaded after
 * a new address is created, both through onActivityResult. The next button forwards the intent
 * data plus the current address to VerifyLoanActivity, and an OK result from it finishes this
 * screen. The context must be an Activity, because it is cast for the intent and for finishing.
 */
package com.cyrelix.www.main.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.loan.model.VerifyLoanModel;
import com.cyrelix.www.loan.ui.VerifyLoanActivity;
import com.cyrelix.www.main.model.AgreementModel;
import com.cyrelix.www.main.model.CashGoodsModel;
import com.cyrelix.www.shoppingMall.ui.ShoppingMallActivity;
import com.cyrelix.www.steadbuy.SteadBuyApi;
import com.cyrelix.www.steadbuy.model.ReceivingAddressModel;
import com.cyrelix.www.steadbuy.ui.CreateAddressActivity;
import com.cyrelix.www.steadbuy.ui.MangeAddressActivity;
import com.cyrelix.www.user.model.LoginModel;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.widget.CashAgreementDialog;
import com.cyrelix.www.widget.dialog.TipsDialogTwoButton;
import com.framework.core.config.AlaConfig;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseVM;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 现金贷订单确认页
 */
public class CashloanOrderConfirmVM extends BaseVM {

    /**
     * Kept only to be passed on by onNextClick, which adds it only when it is not empty.
     */
    private String useCouponId;
    /**
     * Any of these three extras may be absent, so the fill methods check for null before using
     * them.
     */
    private VerifyLoanModel verifyPayInfo;
    public final AddressView addressView = new AddressView();
    public final GoodsView goodsView = new GoodsView();
    public ObservableField<String> orderAmount = new ObservableField<>();
    public ObservableField<String> termText = new ObservableField<>();
    public ObservableField<String> serviceFeeText = new ObservableField<>();
    public ObservableField<String> interestFeeText = new ObservableField<>();
    public ObservableBoolean hasAddress = new ObservableBoolean(false);
    public ObservableField<SpannableString> nextTipText = new ObservableField<>();

    private String receivingAddressId;

    /**
     * Set either from the default-address response or from the manage-address result; it may still
     * be null when onNextClick passes it on.
     */
    private ReceivingAddressModel receivingAddress;//最终确定的收货地址

    private CashGoodsModel goodsModel;

    private Context context;

    public CashloanOrderConfirmVM(Context context) {
        this.context = context;
        Intent intent = ((Activity) context).getIntent();
        useCouponId = intent.getStringExtra("use_coupon_id");
        verifyPayInfo = (VerifyLoanModel) intent.getSerializableExtra("verify_pay_info");
        goodsModel = (CashGoodsModel) intent.getSerializableExtra("cash_loan_goods_model");
        //加载默认地址
        loadDefaultAddress();
        fillGoodsInfo();
        fillPayInfo();
    }

    /**
     * 填充商品相关数据
     */
    private void fillGoodsInfo() {
        if (goodsModel != null) {
            goodsView.icon.set(goodsModel.getGoodsIcon());
            goodsView.name.set(goodsModel.getGoodsName());
            // The sale amount goes through AppUtils.formatAmount and the same formatter resource,
            // so amountText and orderAmount always show identical text.
            goodsView.amountText.set(String.format(context.getResources().getString(R.string.cash_loan_order_amount_formatter), AppUtils.formatAmount(goodsModel.getSaleAmount())));
            orderAmount.set(String.format(context.getResources().getString(R.string.cash_loan_order_amount_formatter), AppUtils.formatAmount(goodsModel.getSaleAmount())));
        }
        // Set even without a goods model, so the quantity label never stays empty.
        goodsView.defaultNum.set(context.getResources().getString(R.string.cash_loan_order_confirm_default_num));
    }

    /**
     * 填充支付相关信息
     */
    private void fillPayInfo() {
        if (verifyPayInfo != null) {
            // The term shows only when verify-pay info exists, and the two fees also need the
            // goods model, so either missing extra leaves those fields unset.
            termText.set(String.format(context.getResources().getString(R.string.cash_loan_order_confirm_term_formatter), verifyPayInfo.getType()));
            if (goodsModel != null) {
                serviceFeeText.set(String.format(context.getResources().getString(R.string.cash_loan_order_amount_formatter), AppUtils.formatAmount(goodsModel.getGoodsServiceFee())));
                interestFeeText.set(String.format(context.getResources().getString(R.string.cash_loan_order_amount_formatter), AppUtils.formatAmount(goodsModel.getGoodsInterestFee())));
            }
        }

        SpannableString spannableString = new SpannableString(context.getResources().getString(R.string.cash_loan_order_confirm_tip_next));
        // The blue color covers the tip text from index 9 to its end, so the resource string must
        // be longer than 9 characters, or setSpan throws.
        int startIndex = 9;
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color_agreement_blue)), startIndex, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        nextTipText.set(spannableString);
    }

    /**
     * 填充收货地址数据
     */
    private void loadDefaultAddress() {
        Call<ReceivingAddressModel> call = RDClient.getService(SteadBuyApi.class).getDefaultUserAddress();
        // Ties a loading indicator to this call while the request runs.
        NetworkUtil.showLoading(context, call);
        call.enqueue(new RequestCallBack<ReceivingAddressModel>() {
            @Override
            public void onSuccess(Call<ReceivingAddressModel> call, Response<ReceivingAddressModel> response) {
                receivingAddress = response.body();
                // The rid is kept as a string, so a numeric rid of 12 becomes "12".
                receivingAddressId = receivingAddress.getRid() + "";
                showAddress(receivingAddress);
            }
        });
    }

    private void showAddress(ReceivingAddressModel receivingAddress) {
        // A non-null consignee is the only test for a usable address, and both hasAddress flags
        // are kept in step so the bindings on either one agree.
        if (receivingAddress.getConsignee() != null) {
            addressView.hasAddress.set(true);
            String name = String.format(context.getResources().getString(R.string.submit_order_add_address_name), receivingAddress.getConsignee());
            addressView.consignee.set(name);
            // The parts are joined with no separator in the order province, city, county, street.
            addressView.fullAddress.set(receivingAddress.getProvince() + receivingAddress.getCity() + receivingAddress.getCounty() + receivingAddress.getAddress());
            addressView.mobile.set(receivingAddress.getMobile());
            hasAddress.set(true);
        } else {
            addressView.hasAddress.set(false);
            hasAddress.set(false);
        }
    }

    /**
     * 新建地址
     */
    public void onCreateAddressClick(View view) {
        // The request code 1540 is matched in onActivityResult, which reloads the default address
        // after an OK result.
        ActivityUtils.startActivityForResult(CreateAddressActivity.class, new Intent(), 1540);
    }

    /**
     * 管理地址
     */
    public void onManageAddressClick(View view) {
        // The request code 1541 is matched in onActivityResult, which uses the returned
        // "select_address" extra or falls back to reloading the default address.
        ActivityUtils.startActivityForResult(MangeAddressActivity.class, new Intent(), 1541);
    }

    public void onGoodsClick(View view) {
        MobclickAgent.onEvent(context, "newborrow_goods_button");
        Intent intent = new Intent();
        // Needs a non-null goodsModel, because the goods id is read from it with no check.
        intent.putExtra("goods_detail_goods_id", goodsModel.getGoodsId());
        intent.putExtra("cash_loan_goods_info", true);
        ActivityUtils.startActivity(ShoppingMallActivity.class, intent);
    }

    public void onAgreementClick(View view) {
        // Builds three entries in the order stage service, digital, risk, and the click listener
        // maps each entry's value to a web page.
        CashAgreementDialog dialog = new CashAgreementDialog(context);
        List<AgreementModel> data = new ArrayList<>();
        AgreementModel model01 = new AgreementModel();
        model01.setName(context.getResources().getString(R.string.dialog_agreements_stage_service));
        model01.setValue(ModelEnum.AGREEMENTS_TYPE_STAGE.getModel());
        AgreementModel model02 = new AgreementModel();
        model02.setName(context.getResources().getString(R.string.agreements_digital));
        model02.setValue(ModelEnum.AGREEMENTS_TYPE_DIGITAL.getModel());
        AgreementModel model03 = new AgreementModel();
        model03.setName(context.getResources().getString(R.string.agreements_risk));
        model03.setValue(ModelEnum.AGREEMENTS_TYPE_RISK.getModel());
        data.add(model01);
        data.add(model02);
        data.add(model03);
        dialog.setTitle(context.getResources().getString(R.string.dialog_agreement_title_stage));
        dialog.setAgreements(data);
        dialog.setOnAgreementItemClickListener(new CashAgreementDialog.OnAgreementItemClickListener() {
            @Override
            public void onItemClick(int position, AgreementModel agreement) {
                if (agreement != null)
                    switch (agreement.getValue()) {
                        case "AGREEMENT_STAGE":
                            Intent intent = new Intent();
                            // The five positional placeholders are userName, nper, amount, type
                            // and orderId; nper and orderId are always filled with empty strings
                            // here.
                            String url = AlaConfig.getInstance().getBaseUrl() + "/fanbei-web/app/protocolLegalInstalment" + "?userName=%1$s&nper=%2$s&amount=%3$s&type=%4$s&orderId=%5$s";
                            LoginModel loginModel = SharedInfo.getInstance().getEntity(LoginModel.class);
                            if (loginModel != null && loginModel.getUser() != null) {
                                intent.putExtra("urlString", String.format(url, loginModel.getUser().getUserName(), "", goodsModel != null ? goodsModel.getSaleAmount() : "", verifyPayInfo != null ? verifyPayInfo.getType() : "", ""));
                            } else {
                                // With no logged-in user the template is passed unformatted,
                                // placeholders included.
                                intent.putExtra("urlString", url);
                            }
                            ActivityUtils.startActivity(HTML5WebView.class, intent);
                            break;
                        case "AGREEMENT_DIGITAL":
                            intent = new Intent();
                            String urlString = AlaConfig.getInstance().getBaseUrl() + "/fanbei-web/app/numProtocol?userName=%s";
                            loginModel = SharedInfo.getInstance().getEntity(LoginModel.class);
                            if (loginModel != null && loginModel.getUser() != null) {
                                // The username is filled in only for a logged-in user; otherwise
                                // the raw %s stays in the URL.
                                urlString = String.format(urlString, loginModel.getUser().getUserName());
                            }
                            intent.putExtra("urlString", urlString);
                            ActivityUtils.startActivity(HTML5WebView.class, intent);
                            break;
                        case "AGREEMENT_RISK":
                            //风险提示
                            intent = new Intent();
                            intent.putExtra("urlString", AlaConfig.getInstance().getBaseUrl() + "/app/sys/riskWarning");
                            ActivityUtils.startActivity(HTML5WebView.class, intent);
                            break;
                    }

            }
        });
        dialog.show();

    }

    /**
     * 下一步
     */
    public void onNextClick(View view) {
        MobclickAgent.onEvent(context, "newborrow_nextstep_button");
        Intent intent = new Intent();
        intent.putExtra("verify_pay_info", verifyPayInfo);
        // MiscUtils.isNotEmpty decides whether the coupon extra is sent, so an empty id sends no
        // coupon extra at all.
        if (MiscUtils.isNotEmpty(useCouponId))
            intent.putExtra("use_coupon_id", useCouponId);
        intent.putExtra("cash_loan_goods_model", goodsModel);
        intent.putExtra("cash_loan_receiving_address", receivingAddress);
        // The request code 768 makes onActivityResult finish this screen once verification returns
        // OK.
        ActivityUtils.startActivityForResult(VerifyLoanActivity.class, intent, 768);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, so cancelling a child screen keeps the
        // current address unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1540:
                    loadDefaultAddress();
                    break;
                case 1541:
                    // A missing intent or a missing "select_address" extra both fall back to
                    // reloading the server's default address.
                    if (data == null) {
                        loadDefaultAddress();
                        break;
                    }
                    ReceivingAddressModel addressModel = (ReceivingAddressModel) data.getSerializableExtra("select_address");
                    if (addressModel == null) {
                        loadDefaultAddress();
                        break;
                    }
                    receivingAddress = addressModel;
                    receivingAddressId = addressModel.getRid() + "";
                    showAddress(addressModel);
                    break;
                case 768:
                    ActivityUtils.finishActivity();
                    break;
            }
        }
    }

    /**
     * Confirming dismisses the dialog and finishes the Activity, while the cancel callback adds no
     * action of its own.
     */
    public void showExitDialog() {
        TipsDialogTwoButton dialog = new TipsDialogTwoButton(context);
        dialog.setTitle(context.getResources().getString(R.string.dialog_tips_two_dialog_title_default));
        dialog.setContent(context.getResources().getString(R.string.dialog_tips_two_dialog_content_default));
        dialog.setSureText(context.getResources().getString(R.string.dialog_tips_two_dialog_sure));
        dialog.setDialogClickListener(new TipsDialogTwoButton.DialogClickListener() {
            @Override
            public void onSure(Dialog dialog, View view) {
                dialog.dismiss();
                ((Activity) context).finish();
            }

            @Override
            public void onCancel(Dialog dialog, View view) {

            }
        });
        dialog.show();
    }

    /**
     * Holds the address fields that showAddress fills and the layout binds to.
     */
    public class AddressView {
        public final ObservableBoolean hasAddress = new ObservableBoolean(false);
        public final ObservableField<String> consignee = new ObservableField<>();
        public final ObservableField<String> mobile = new ObservableField<>();
        public final ObservableField<String> fullAddress = new ObservableField<>();
    }

    /**
     * Holds the goods fields that fillGoodsInfo fills for the layout.
     */
    public class GoodsView {
        public final ObservableField<String> icon = new ObservableField<>();
        public final ObservableField<String> name = new ObservableField<>();
        public final ObservableField<String> price = new ObservableField<>();
        public final ObservableField<String> amountText = new ObservableField<>();
        public final ObservableField<String> defaultNum = new ObservableField<>();
    }

}
