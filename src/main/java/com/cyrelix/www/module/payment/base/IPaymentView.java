package com.cyrelix.www.module.payment.base;

import com.cyrelix.www.module.payment.callback.IViewResultCallBack;

/**
 * A payment step shown to the user: shown with a value of type V, reports a result of type R.
 */
public interface IPaymentView<V, R> {
    void show(V value);

    void refresh(V value);

    void dismiss();

    void registerCallBack(IViewResultCallBack<R> callBack);

    void unregisterCallBack(IViewResultCallBack<R> callBack);
}
