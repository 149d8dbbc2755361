/*
 * Built only through Builder, since the constructor is private. create inflates the card, fills
 * the message, wires the resend and sure buttons, and starts the 60 s resend countdown at once
 * because a code has just been sent. Resend restarts the countdown and posts the same params to
 * quickPaymentResendCode; sure posts those params plus the typed code to confirmPayment. Only a
 * successful confirm closes the dialog and reaches the finish listener, so after a failed confirm
 * the dialog stays open for another try.
 */
package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.R;
import com.cyrelix.www.api.ConfirmOrderApi;
import com.cyrelix.www.business.model.WxOrAlaPayModel;
import com.cyrelix.www.utils.TimeCountButton;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The SMS check of a quick-pay bank payment: the bank sent a code to the card's phone; the user types it
 * and the payment is confirmed (ConfirmOrderApi.confirmPayment with the payment's params and "smsCode").
 * "重新发送" asks for a new code (quickPaymentResendCode) after a 60 s countdown. Once confirmed the dialog
 * closes and the finish listener gets the payment result.
 */
public class ValidateDialog extends Dialog {

    public interface OnFinishListener {
        void onFinish(WxOrAlaPayModel model);
    }

    private ValidateDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String mobile;
        /**
         * Starts as an empty object, so create still has params to send when setParams is never
         * called.
         */
        private JSONObject params = new JSONObject();
        private OnFinishListener onFinishListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        /** The payment's request params (its "tradeNo"), sent with the code. */
        public Builder setParams(JSONObject params) {
            this.params = params;
            return this;
        }

        public Builder setOnFinishListener(OnFinishListener onFinishListener) {
            this.onFinishListener = onFinishListener;
            return this;
        }

        public ValidateDialog create() {
            final ValidateDialog dialog = new ValidateDialog(context);
            DialogViews.setCard(dialog, R.layout.dialog_validate);
            ((TextView) dialog.findViewById(R.id.tv_message)).setText("验证码已发送至 " + (MiscUtils.isEmpty(mobile) ? "银行预留手机号" : MiscUtils.maskPhone(mobile)));
            final EditText codeEdit = dialog.findViewById(R.id.et_code);
            // 60 * 1000 ms in total with 1000 ms ticks: a 60 s countdown that updates once a
            // second.
            final TimeCountButton countDown = new TimeCountButton(60 * 1000, 1000);
            TextView resend = dialog.findViewById(R.id.btn_resend);
            resend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The countdown starts at the tap, not on success, so it runs while the
                    // request is still in flight.
                    countDown.start();
                    RDClient.getService(ConfirmOrderApi.class).quickPaymentResendCode(params)
                            .enqueue(new RequestCallBack<ApiResponse>() {
                                @Override
                                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                                    UIUtils.showToast("验证码已发送");
                                }

                                @Override
                                public void onFailure(Call<ApiResponse> call, Throwable t) {
                                    super.onFailure(call, t);
                                    // super.onFailure keeps the base callback's failure handling.
                                    // Calling the countdown's onFinish then ends it early, so a
                                    // failed resend does not hold the user for the rest of the 60
                                    // s.
                                    countDown.onFinish();
                                }
                            });
                }
            });
            countDown.setButton(resend);
            dialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String code = codeEdit.getText().toString().trim();
                    // An empty code is stopped here with a toast and never reaches the server.
                    if (MiscUtils.isEmpty(code)) {
                        UIUtils.showToast("请输入短信验证码");
                        return;
                    }
                    // The request body is built from the payment params with smsCode added, so the
                    // server gets the fields the resend call uses plus the code.
                    JSONObject body = new JSONObject(params);
                    body.put("smsCode", code);
                    Call<WxOrAlaPayModel> call = RDClient.getService(ConfirmOrderApi.class).confirmPayment(body);
                    // The loading indicator is tied to this call.
                    NetworkUtil.showLoading(context, call);
                    call.enqueue(new RequestCallBack<WxOrAlaPayModel>() {
                        @Override
                        public void onSuccess(Call<WxOrAlaPayModel> call, Response<WxOrAlaPayModel> response) {
                            dialog.dismiss();
                            if (onFinishListener != null) {
                                onFinishListener.onFinish(response.body());
                            }
                        }
                    });
                }
            });
            // A touch outside cannot close the dialog, so the payment check is left only through
            // its buttons or the back key.
            dialog.setCanceledOnTouchOutside(false);
            countDown.start();
            return dialog;
        }
    }
}
