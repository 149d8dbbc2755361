package com.cyrelix.www.module.payment.base;

import com.cyrelix.www.module.payment.callback.IPaymentCallBack;

/**
 * One way of paying: set up with the params, reports to the callback, may show a view.
 */
public interface IPayment {
    void init(PaymentParams params);

    void setCallBack(IPaymentCallBack callBack);

    void pay();

    void cancel(IPaymentCallBack callBack);

    IPaymentView getView();
}
