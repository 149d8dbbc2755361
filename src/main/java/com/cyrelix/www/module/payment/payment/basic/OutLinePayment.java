/*
 * Offline payment placeholder: every method does nothing and getView returns null. OtherPayment
 * recognizes it with instanceof and opens its web repayment page instead of calling pay.
 */
package com.cyrelix.www.module.payment.payment.basic;

import android.content.Context;

import com.cyrelix.www.module.payment.base.IPayment;
import com.cyrelix.www.module.payment.base.IPaymentView;
import com.cyrelix.www.module.payment.base.PaymentParams;
import com.cyrelix.www.module.payment.callback.IPaymentCallBack;

public abstract class OutLinePayment  implements IPayment{
    private Context context;


    public OutLinePayment(Context context) {
        this.context = context;
    }

    @Override
    public void init(PaymentParams params) {

    }

    @Override
    public void setCallBack(IPaymentCallBack paymentCallBack) {

    }

    @Override
    public void pay() {

    }

    @Override
    public void cancel(IPaymentCallBack paymentCallBack) {

    }

    /**
     * No view, so nothing is shown for this payment.
     */
    @Override
    public IPaymentView getView() {
        return null;
    }


}
