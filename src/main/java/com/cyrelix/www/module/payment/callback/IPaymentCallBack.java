package com.cyrelix.www.module.payment.callback;

/**
 * Outcome of a payment.
 */
public interface IPaymentCallBack {
    /** 支付开始 */
    void onStart();

    /** 支付成功 */
    <T> void onSuccess(T data);

    /** 支付待处理 */
    void onPending();

    /** 支付失败 */
    void onCancel(Throwable throwable);
}
