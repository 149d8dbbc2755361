package com.cyrelix.www.utils;

import android.app.Activity;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;

import java.util.HashMap;

/**
 * Opens Taobao trade pages through the Baichuan SDK.
 */
public class ALibcUtils {

    /** Shows the item's Taobao detail page (the SDK picks the client); the callback hears the trade. */
    public static void openItemDetail(Activity activity, String itemId, AlibcTradeCallback callback) {
        AlibcTrade.show(activity, null, null, null, new AlibcDetailPage(itemId),
                new AlibcShowParams(OpenType.Auto, false), null, new HashMap<String, String>(), callback);
    }
}
