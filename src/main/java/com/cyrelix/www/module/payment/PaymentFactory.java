/*
 * Creates a new OtherPayment on each pay() call and supplies its bank card, WeChat, Alipay and
 * offline steps as anonymous subclasses. Those steps read the factory's current params and
 * payType. Request bodies come from body(), which serializes the params with fastjson and adds
 * payId. payCall() sends OrderPayParams to BrandApi.payOrder and all other params to
 * PaymentApi.renewal. setCallBack must come before pay(), because pay() hands the callback to the
 * new payment straight away.
 */
package com.cyrelix.www.module.payment;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.brand.BrandApi;
import com.cyrelix.www.business.model.WxOrAlaPayModel;
import com.cyrelix.www.module.payment.api.PaymentApi;
import com.cyrelix.www.module.payment.base.IPayment;
import com.cyrelix.www.module.payment.base.PaymentParams;
import com.cyrelix.www.module.payment.callback.IPaymentCallBack;
import com.cyrelix.www.module.payment.callback.IViewResultCallBack;
import com.cyrelix.www.module.payment.model.PaymentModel;
import com.cyrelix.www.module.payment.params.OrderPayParams;
import com.cyrelix.www.module.payment.payment.OtherPayment;
import com.cyrelix.www.module.payment.payment.basic.AliPayment;
import com.cyrelix.www.module.payment.payment.basic.BankPayment;
import com.cyrelix.www.module.payment.payment.basic.OutLinePayment;
import com.cyrelix.www.module.payment.payment.basic.WxPayment;
import com.cyrelix.www.module.payment.view.basic.PwdInputView;
import com.cyrelix.www.utils.ModelEnum;
import com.framework.core.network.RDClient;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.encryption.MD5Util;

import retrofit2.Call;

/**
 * Runs the payment of a pay type: "ala_order_payment_other" pays an order (OrderPayParams, through
 * BrandApi.payOrder), "ala_renewal_payment_other" a loan renewal (RenewalParams, through
 * PaymentApi.renewal). Both let the user choose a bank card (then the pay password), WeChat,
 * Alipay or, for renewals, offline; the outcome goes to the callback.
 */
public class PaymentFactory {

    /**
     * Order payments use this type; every pay type other than RENEWAL_PAYMENT_OTHER is also passed
     * to Alipay as its own source.
     */
    public static final String ORDER_PAYMENT_OTHER = "ala_order_payment_other";
    public static final String RENEWAL_PAYMENT_OTHER = "ala_renewal_payment_other";

    private final Context context;
    private IPaymentCallBack callBack;
    private String payType;
    /**
     * Set by pay() and read by body() whenever a request is built, not when a step is created.
     */
    private PaymentParams params;
    private IPayment payment;

    public PaymentFactory(Context context) {
        this.context = context;
    }

    public void setCallBack(IPaymentCallBack callBack) {
        this.callBack = callBack;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /** Shows the ways to pay for the params; the chosen one pays. */
    public void pay(PaymentParams params) {
        // Cancels the payment left from an earlier pay() before the new one replaces it.
        release();
        this.params = params;
        payment = new OtherPayment(context) {
            @Override
            protected BankPayment createBankPayment(Context context) {
                return new CardPayment(context);
            }

            @Override
            protected WxPayment createWxPayment(Context context) {
                return new WxPayment(context) {
                    @Override
                    protected Call<WxOrAlaPayModel> createCall() {
                        // payId "-1" marks WeChat; payCall then picks the order or renewal
                        // endpoint from the type of the params.
                        return payCall(body("-1"));
                    }
                };
            }

            @Override
            protected AliPayment createAliPayment(Context context) {
                // Renewals send the ModelEnum renewal source type; every other pay type,
                // ORDER_PAYMENT_OTHER included, is sent as the source unchanged.
                String source = RENEWAL_PAYMENT_OTHER.equals(payType) ? ModelEnum.SOURCE_TYPE_RENEWAL.getModel() : payType;
                return new AliPayment(context, source) {
                    @Override
                    protected void prepareParams(PaymentParams params) {
                        // The factory keeps the params; body() reads them when the call is made.
                    }

                    @Override
                    protected Call<PaymentModel> createPaymentCall() {
                        // Alipay always goes through PaymentApi.alipay, for orders and renewals
                        // alike.
                        return RDClient.getService(PaymentApi.class).alipay(body("-3"));
                    }
                };
            }

            @Override
            protected OutLinePayment createOutLinePayment(Context context) {
                // An empty subclass, so the offline step keeps OutLinePayment's own behaviour.
                return new OutLinePayment(context) {
                };
            }
        };
        // The callback is attached before init and before the view shows, so any step started from
        // the view can report.
        payment.setCallBack(callBack);
        payment.init(params);
        payment.getView().show(params);
    }

    /** Drops the running payment and closes its views. */
    public void release() {
        if (payment != null) {
            // cancel receives the factory's callback; clearing the field makes a second release do
            // nothing.
            payment.cancel(callBack);
            payment = null;
        }
    }

    /** The params' fields as the request body, with the way to pay. */
    private JSONObject body(String payId) {
        // Every field fastjson serializes from the params, subclass fields included, becomes a key
        // of the body.
        JSONObject body = (JSONObject) JSON.toJSON(params);
        // Added after serialization, so it replaces any payId value taken from the params.
        body.put("payId", payId);
        return body;
    }

    private Call<WxOrAlaPayModel> payCall(JSONObject body) {
        // Any params that are not OrderPayParams are sent as a renewal.
        if (params instanceof OrderPayParams) {
            return RDClient.getService(BrandApi.class).payOrder(body);
        }
        return RDClient.getService(PaymentApi.class).renewal(body);
    }

    /** A bank card payment: asks the pay password, then pays with the card. */
    private class CardPayment extends BankPayment {
        /**
         * init relies on super.init having called createInputView; otherwise this is still null
         * when init shows it.
         */
        private PwdInputView inputView;
        /**
         * Null until the password view reports a value.
         */
        private String password;

        CardPayment(Context context) {
            super(context);
        }

        @Override
        public void init(PaymentParams params) {
            super.init(params);
            inputView.show(null);
        }

        @Override
        protected PwdInputView createInputView(PaymentParams params) {
            inputView = new PwdInputView(getContext());
            return inputView;
        }

        @Override
        protected IViewResultCallBack<String> createResultCallBack() {
            return new IViewResultCallBack<String>() {
                @Override
                public void onResult(String value) {
                    // Stored before pay() because createCall reads it.
                    password = value;
                    pay();
                }
            };
        }

        @Override
        protected Call<WxOrAlaPayModel> createCall() {
            // A card payment sends the chosen paType as payId, where WeChat sends "-1".
            JSONObject body = body(params.paType);
            // Only the MD5 digest of the password goes into the body.
            body.put("payPwd", MD5Util.md5(password));
            // bankChannel and mobile are added together, and only when a channel is set; mobile
            // itself is not checked.
            if (MiscUtils.isNotEmpty(params.bankChannel)) {
                body.put("bankChannel", params.bankChannel);
                body.put("mobile", params.mobile);
            }
            return payCall(body);
        }
    }
}
