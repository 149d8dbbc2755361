// Stand-in for the Alibaba TAE SDK (Taobao trade + login service): hands out the trade and login services below,
// which open nothing outside this machine.
package com.alibaba.sdk.android;

import com.alibaba.sdk.android.login.LoginService;
import com.alibaba.sdk.android.trade.TradeService;

public class AlibabaSDK {
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type) {
        if (type == TradeService.class) {
            return (T) TradeService.UNAVAILABLE;
        }
        if (type == LoginService.class) {
            return (T) LoginService.NOT_LOGGED_IN;
        }
        return null;
    }
}
