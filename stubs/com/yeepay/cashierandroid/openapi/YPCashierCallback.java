// Stand-in for the Yeepay cashier SDK (a payment service): the callback type its cashier reports to. No cashier is
// opened here, so nothing calls it: a payment is never reported as made.
package com.yeepay.cashierandroid.openapi;

public interface YPCashierCallback {
    void onResp(int code, String result, String message);
}
