// Stand-in for the Alibaba TAE SDK (Taobao trade service): its global settings.
package com.alibaba.sdk.android.trade;

public class TradeConfigs {
    public static String defaultISVCode;
}
