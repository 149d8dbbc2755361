package com.cyrelix.www.module.payment.callback;

/**
 * Result of a payment view (selected card, instalment, password ...).
 */
public interface IViewResultCallBack<T> {
    void onResult(T value);
}
