/*
 * Lets the user pick another way to pay in a selection view, then hands the payment to a
 * BankPayment, WxPayment, AliPayment or OutLinePayment built by the subclass factory methods. init
 * must run first: it builds the view and listens for the chosen card model. A choice writes card
 * details into the shared params, initializes the chosen payment with them and the stored
 * callback, then starts WxPayment or AliPayment at once, opens a web repayment page for
 * OutLinePayment, and leaves a bank card to a later pay call. cancel forwards to the chosen
 * payment and tears down the view.
 */
package com.cyrelix.www.module.payment.payment;

import android.content.Context;
import android.content.Intent;

import com.cyrelix.www.FanLiApplication;
import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.module.payment.base.IPayment;
import com.cyrelix.www.module.payment.base.IPaymentView;
import com.cyrelix.www.module.payment.base.PaymentParams;
import com.cyrelix.www.module.payment.callback.IPaymentCallBack;
import com.cyrelix.www.module.payment.callback.IViewResultCallBack;
import com.cyrelix.www.module.payment.payment.basic.AliPayment;
import com.cyrelix.www.module.payment.payment.basic.BankPayment;
import com.cyrelix.www.module.payment.payment.basic.OutLinePayment;
import com.cyrelix.www.module.payment.payment.basic.WxPayment;
import com.cyrelix.www.module.payment.view.basic.OtherSelectView;
import com.cyrelix.www.user.model.BankCardModel;
import com.framework.core.config.AlaConfig;
import com.framework.core.utils.ActivityUtils;

/**
 * Description :其他支付管理类
 */

public abstract class OtherPayment implements IPayment {

    private Context context;
    private PaymentParams params;
    private OtherSelectView selectView;
    /**
     * Handed to each chosen payment at the moment of choice, so set it before the user picks;
     * setting it later does not reach a payment already chosen.
     */
    private IPaymentCallBack callBack;
    /**
     * Payment built for the latest choice; null until the view reports one, so pay and cancel
     * forward nothing before then.
     */
    private IPayment currentPayment;


    public OtherPayment(Context context) {
        this.context = context;
    }

    @Override
    public void init(PaymentParams params) {
        this.params = params;
        selectView = new OtherSelectView(context);
        selectView.setParams(params);
        selectView.registerCallBack(bankCardCallBack);
    }


    @Override
    public void setCallBack(IPaymentCallBack callBack) {
        this.callBack = callBack;
    }

    private IViewResultCallBack<BankCardModel> bankCardCallBack = new IViewResultCallBack<BankCardModel>() {
        @Override
        public void onResult(BankCardModel model) {
            // A positive rid is a bank card id and becomes params.paType, while -1, -3 and -4 pick
            // Wx, Ali and offline; card fields are written before init so the bank payment sees
            // them, with a null channel or mobile turned into an empty string.
            if (model.getRid() > 0) {
                //表示是银行卡
                currentPayment = createBankPayment(context);
                params.paType = String.valueOf(model.getRid());
                params.bankChannel = model.getBankChannel() == null ? "" : model.getBankChannel();
                params.mobile = model.getMobile() == null ? "" : model.getMobile();
            } else if (model.getRid() == -1) {
                //表示是微信
                currentPayment = createWxPayment(context);
            } else if (model.getRid() == -3) {
                //表示是阿里
                currentPayment = createAliPayment(context);
            } else if (model.getRid() == -4) {
                //表示线下支付
                currentPayment = createOutLinePayment(context);
            }
            currentPayment.init(params);
            currentPayment.setCallBack(callBack);
            // Only Wx and Ali start right away; a bank card waits for pay().
            if (currentPayment instanceof WxPayment || currentPayment instanceof AliPayment) {
                currentPayment.pay();
            }else if(currentPayment instanceof OutLinePayment){
                openRepayPage();
            }

        }
    };

    private void openRepayPage() {
        Intent intent = new Intent();
        String urlString = ((FanLiApplication) AlaConfig.getContext()).getWebBaseUrl() + "h5/otherRepay/otherRepay.html?javaurl=%1$s&httptype=%2$s";
        String iphost = ((FanLiApplication) AlaConfig.getContext()).getServerUrl();
        String strarray[] = iphost.split(":");
        String http = strarray[0];
        String ip = strarray[1].substring(2, strarray[1].substring(strarray[1].length() - 1).equals("/") ? strarray[1].length() - 1 : strarray[1].length());
        String port = "";
        if (strarray.length == 3) {
            port = strarray[2].substring(0, strarray[2].length() - 1);
        }
        StringBuilder urlStringBuilder = new StringBuilder(String.format(urlString, ip, http));
        if (!"".equals(port)) {
            urlStringBuilder.append("&port=").append(port);
        }
        intent.putExtra("urlString", urlStringBuilder.toString());
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }


    @Override
    public void pay() {
        if (currentPayment != null) {
            currentPayment.pay();
        }
    }

    @Override
    public void cancel(IPaymentCallBack mCallBack) {
        if (currentPayment != null) {
            currentPayment.cancel(mCallBack);
        }
        // Needs init to have built selectView; unhooking it means a late pick cannot start a
        // payment.
        selectView.unregisterCallBack(bankCardCallBack);
        selectView.dismiss();
    }

    @Override
    public IPaymentView getView() {
        return selectView;
    }


    protected abstract BankPayment createBankPayment(Context context);

    protected abstract WxPayment createWxPayment(Context context);

    protected abstract AliPayment createAliPayment(Context context);

    protected abstract OutLinePayment createOutLinePayment(Context context);

}
