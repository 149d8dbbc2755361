// Stand-in for the Alibaba TAE SDK (Taobao trade service): no Taobao page can be opened here, so every page fails
// at once and nothing is paid.
package com.alibaba.sdk.android.trade;

import android.app.Activity;

import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.page.Page;
import com.taobao.tae.sdk.model.TaokeParams;

public interface TradeService {
    void show(Page page, TaokeParams taokeParams, Activity activity, Object uiSettings, TradeProcessCallback callback);

    TradeService UNAVAILABLE = new TradeService() {
        @Override
        public void show(Page page, TaokeParams taokeParams, Activity activity, Object uiSettings,
                         TradeProcessCallback callback) {
            callback.onFailure(-1, "淘宝交易服务不可用");
        }
    };
}
