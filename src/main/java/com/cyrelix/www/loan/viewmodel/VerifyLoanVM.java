/*
 * Backs the loan confirmation screen. The constructor reads the loan details and an optional
 * coupon from the launching intent, fills the bound text fields and requests the permissions in
 * Permissions.REQUIRED_PERMISSIONS. Submitting needs the agreement box checked and then a password
 * dialog. The entered password goes to applyWithPassword, which adds location, loan fields and the
 * hashed password, and then to applyLoan, which adds goods and address ids and posts the request.
 * A successful response opens the success screen and closes this one with RESULT_OK.
 */
package com.cyrelix.www.loan.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import cn.tongdun.android.shell.FMAgent;

import com.cyrelix.www.FanLiApplication;
import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityVerifyLoanBinding;
import com.cyrelix.www.loan.LoanApi;
import com.cyrelix.www.loan.model.VerifyLoanModel;
import com.cyrelix.www.loan.ui.LoanSuccessActivity;
import com.cyrelix.www.main.model.CashGoodsModel;
import com.cyrelix.www.steadbuy.model.ReceivingAddressModel;
import com.cyrelix.www.user.model.LoginModel;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.Event;
import com.cyrelix.www.utils.Permissions;
import com.cyrelix.www.widget.dialog.PwdDialog;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.info.SharedInfo;
import com.framework.core.location.LocationResult;
import com.framework.core.location.LocationUtils;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.PermissionCheck;
import com.framework.core.utils.StatisticsUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能：确认借款
 */

public class VerifyLoanVM extends BaseVM {
    private Activity activity;
    private ActivityVerifyLoanBinding binding;
    /**
     * Loan details from the intent extra "verify_pay_info". The constructor dereferences it at
     * once, so the launching screen must always supply it.
     */
    private VerifyLoanModel model;
    /**
     * Optional coupon id from "use_coupon_id"; it is sent as couponId only when it is not empty.
     */
    private String couponId;
    public final ObservableField<String> amountText = new ObservableField<>();
    public final ObservableField<String> dayText = new ObservableField<>();
    public final ObservableField<String> serviceAmountText = new ObservableField<>();
    public final ObservableField<String> arrivalAmountText = new ObservableField<>();
    public final ObservableField<String> cardText = new ObservableField<>();
    public final ObservableField<String> agreementText = new ObservableField<>();

    public VerifyLoanVM(Activity activity, ActivityVerifyLoanBinding binding) {
        this.activity = activity;
        this.binding = binding;
        model = (VerifyLoanModel) activity.getIntent().getSerializableExtra("verify_pay_info");
        couponId = activity.getIntent().getStringExtra("use_coupon_id");
        // Each display string is a format resource filled with model values. The service and
        // arrival amounts go through AppUtils.formatAmount first, while the loan amount and the
        // day count (from getType) are inserted as returned.
        amountText.set(String.format(activity.getResources().getString(R.string.verify_loan_money_formatter), model.getAmount()));
        dayText.set(String.format(activity.getResources().getString(R.string.verify_loan_day_formatter), model.getType()));
        serviceAmountText.set(String.format(activity.getResources().getString(R.string.verify_loan_money_formatter), AppUtils.formatAmount(model.getServiceAmount())));
        arrivalAmountText.set(String.format(activity.getResources().getString(R.string.verify_loan_money_formatter), AppUtils.formatAmount(model.getArrivalAmount())));
        agreementText.set(activity.getResources().getString(R.string.verify_loan_agreement));
        // Only the last four characters of the card number are shown: a 16-character card string
        // ending in 6789 gives substring(12, 16) = "6789". A card string shorter than four
        // characters would make substring throw.
        int length = model.getBankCard().length();
        cardText.set(String.format(activity.getResources().getString(R.string.verify_loan_card_formatter), model.getBanKName(), model.getBankCard().substring(length - 4, length)));
        // The permission request is sent as soon as the view model is built. Nothing here waits
        // for the result, and submission goes ahead whatever the user grants.
        PermissionCheck.getInstance().requestPermissions(activity, Permissions.REQUIRED_PERMISSIONS, 0xAAAA);
    }

    /**
     * Bound to the submit button. With the agreement unchecked it only shows a toast. Otherwise it
     * opens a password dialog, and no request is sent until the dialog's finish callback passes
     * the password on.
     */
    public void onSubmitClick(View view) {
        if (!binding.agreementCheckBox.isChecked()) {
            UIUtils.showToast(activity.getResources().getString(R.string.verify_loan_agreement_info));
        } else {
            PwdDialog.Builder builder = new PwdDialog.Builder(activity);
            builder.setOnFinishListener(new PwdDialog.onFinishListener() {
                @Override
                public void onFinish(String password) {
                    applyWithPassword(password);
                }
            });
            builder.setTip(activity.getResources().getString(R.string.verify_loan_tip_info));
            builder.create().show();
        }
    }

    /**
     * Builds the request body from a location fix. It first tries the last known location
     * synchronously. If there is none, it asks for a new fix on a background thread, and if that
     * also returns null it shows a location-failure toast instead of submitting. Both branches put
     * the same fields, so any change to the body must be made in both.
     */
    private void applyWithPassword(final String password) {
        LocationResult result = LocationUtils.getLastLocation();
        if (result != null) {
            JSONObject object = new JSONObject();
            // Latitude and longitude are sent as strings by joining them to an empty string.
            object.put("latitude", "" + result.getLatitude());
            object.put("longitude", "" + result.getLongitude());
            object.put("province", result.getProvince());
            object.put("city", result.getCityName());
            object.put("county", result.getDistrict());
            object.put("amount", model.getAmount());
            object.put("type", model.getType());
            // The password leaves this method only as its MD5 hash.
            object.put("pwd", MD5Util.md5(password));
            object.put("blackBox", FMAgent.onEvent(activity));
            if (MiscUtils.isNotEmpty(couponId)) {
                object.put("couponId", couponId);
            }
            applyLoan(object);
        } else AlaConfig.executeInBackground(new Runnable() {
            // 没有已知定位时在后台重新定位后再提交
            @Override
            public void run() {
                LocationResult result = LocationUtils.requestLocation(5 * 10000);
                if (result != null) {
                    JSONObject object = new JSONObject();
                    object.put("latitude", "" + result.getLatitude());
                    object.put("longitude", "" + result.getLongitude());
                    object.put("province", result.getProvince());
                    object.put("city", result.getCityName());
                    object.put("county", result.getDistrict());
                    object.put("amount", model.getAmount());
                    object.put("type", model.getType());
                    object.put("pwd", MD5Util.md5(password));
                    object.put("blackBox", FMAgent.onEvent(activity));
                    if (MiscUtils.isNotEmpty(couponId)) {
                        object.put("couponId", couponId);
                    }
                    applyLoan(object);
                } else {
                    // This code runs on the background thread, and the toast must be shown from
                    // the UI thread, so it is posted with runOnUiThread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UIUtils.showToast(activity.getResources().getString(R.string.toast_get_location_fail));
                        }
                    });
                }
            }
        });
    }

    /**
     * Completes the body with the optional goodsId and addressId, then posts it through
     * LoanApi.applyBorrowCash. A loading indicator tied to the call is shown meanwhile, and only
     * the success callback is overridden here.
     */
    private void applyLoan(JSONObject object) {
        // The goods and the address that the legal order-confirm page hands on.
        CashGoodsModel goods = (CashGoodsModel) activity.getIntent().getSerializableExtra("cash_loan_goods_model");
        // Each id is added only when its intent extra is present, so a loan started without them
        // sends neither key.
        if (goods != null) {
            object.put("goodsId", goods.getGoodsId());
        }
        ReceivingAddressModel address = (ReceivingAddressModel) activity.getIntent().getSerializableExtra("cash_loan_receiving_address");
        if (address != null) {
            object.put("addressId", address.getRid());
        }
        Call<ApiResponse> call = RDClient.getService(LoanApi.class).applyBorrowCash(object);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Logs the success event and opens LoanSuccessActivity with submit_type
                // "loan_success". It then reports RESULT_OK to the screen that started this one
                // and finishes this screen.
                StatisticsUtils.onEvent(Event.DO_LOAN_SUCCESS.getEventId(), Event.DO_LOAN_SUCCESS.getEventName());
                Intent intent = new Intent();
                intent.putExtra("submit_type", "loan_success");
                ActivityUtils.startActivity(LoanSuccessActivity.class, intent);
                activity.setResult(Activity.RESULT_OK);
                ActivityUtils.finishActivity(activity);
            }
        });
    }

    /**
     * Opens the loan protocol page in HTML5WebView. The URL is the application base URL plus a
     * path whose three placeholders take the logged-in user name, the formatted loan amount and an
     * empty string, so the query ends in "borrowId=" with nothing after it.
     */
    public void onProtocolClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("urlString", String.format(((FanLiApplication) AlaConfig.getContext()).getBaseUrl() + "app/sys/cashLoanProtocol?userName=%1$s&borrowAmount=%2$s&borrowId=%3$s",
                SharedInfo.getInstance().getEntity(LoginModel.class).getUser().getUserName(), AppUtils.formatAmount(model.getAmount()), ""));
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }
}
